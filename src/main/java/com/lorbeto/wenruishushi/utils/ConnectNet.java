/*
 * Sends one optional picture for a cost record. upload reads the file at dirPath + fileName into
 * memory, Base64-encodes it into uploadBuffer, and passes it with the record fields to
 * connectWebService. connectWebService posts them as ModernCostPictures properties in a SOAP 1.1
 * envelope to HttpPath.SERVER_URL. The reply text, or a fixed failure JSON, is returned and also
 * kept in the static result shared by all instances. When no directory or name is given, the
 * request still goes out with whatever uploadBuffer holds.
 */
package com.lorbeto.wenruishushi.utils;

import android.util.Log;

import com.lorbeto.wenruishushi.config.HttpPath;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;

import org.kobjects.base64.Base64;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;

/**
 * Description:请求网络数据
 */
public class ConnectNet {
    //上传成功的信息
    public static String result;

    //  图片转化为Base64字符串
    private String uploadBuffer;

    /**
     * Reads at most one picture, Base64-encodes it and sends it through ModernCostPictures. If the
     * read throws, nothing is sent and the failure JSON is returned.
     */
    public String upload(String czlx, String dirPath, String fileName, String fyzpid, String fyid
            , String yf, String jxsbm, String wdbh, String xmid, String zpxh) {

        try {
            // Both parts must be non-empty. The directory needs a trailing separator, since the
            // two are joined directly.
            if (!"".equals(dirPath) && !"".equals(fileName)) {
                //通过一个文件指定图片的路径得到对应的字节流
                FileInputStream in = new FileInputStream(dirPath + fileName);
                // The finally closes the stream even when a read throws. The exception still
                // reaches the outer catch, so nothing is sent.
                try {
                //创建一个字节打字流---类似于StringBuild用于缓存读进来的数据
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                //底层代码   创建一个字节类型的缓冲区, 读出的数据存入到字节数组中
                //每次存储1024个字节，0---读完--- 返回---1
                byte[] buffer = new byte[1024];
                int len = 0;
                while ((len = in.read(buffer)) >= 0) {
                    //将数组中存储的数据写出---字节流到代码中
                    baos.write(buffer, 0, len);
                }
                // Logs the size on disk next to the number of bytes read; the two match when the
                // whole file came in.
                Log.d("aaaaim", new File(dirPath + fileName).length() + "");
                Log.d("aaaaaabaos", String.valueOf(baos.size()));
                //将计入到内存里面的字节数据读成字节数组
                byte[] byteArray = baos.toByteArray();
                //将字节Base64编码成字符串
                uploadBuffer = new String(Base64.encode(byteArray));
                Log.d("aaaaaaupbul", String.valueOf(uploadBuffer.length()));
                } finally {
                    //关流
                    in.close();
                }
            }

            // czlx comes first in both parameter lists but is sent as the last property; filename
            // and image go first.
            result = connectWebService(czlx, fileName, uploadBuffer, fyzpid, fyid
                    , yf, jxsbm, wdbh, xmid, zpxh);
            Log.i("connectWebService", "start");

        } catch (Exception e) {
            e.printStackTrace();
            // Set only when reading or encoding fails, since connectWebService catches its own
            // errors.
            result = "{\"ok\":\"false\",\"Message\":\"上传失败\"}";
        }
        return result;
    }

    /**
     * Returns the string form of the ModernCostPictures reply, or the failure JSON when anything
     * throws.
     */
    public String connectWebService(String czlx, String filename, String image, String fyzpid, String fyid
            , String yf, String jxsbm, String wdbh, String xmid, String zpxh) {

        try {
            //创建一个soapObject
            Log.d("aaaast", "进入");
            //文档路径---
            String WSDL_URL = HttpPath.SERVER_URL;
            Log.d("aaaast", "进入1");
            final String NAMESPACE = "http://tempuri.org/";
            final String METHOD_NAME = "ModernCostPictures";
            final String SOAP_ACTION = "http://tempuri.org/ModernCostPictures";

            //1)指定webService的命名空间和调用的方法名
            SoapObject soapObject = new SoapObject(NAMESPACE, METHOD_NAME);
            //设置进入服务器的参数，
            soapObject.addProperty("filename", filename);
            // uploadBuffer has no initial value, so image is null on a fresh instance when no
            // picture was read.
            soapObject.addProperty("image", image);
            soapObject.addProperty("fyzpid", fyzpid);
            soapObject.addProperty("fyid", fyid);
            soapObject.addProperty("yf", yf);
            soapObject.addProperty("jxsbm", jxsbm);
            soapObject.addProperty("wdbh", wdbh);
            soapObject.addProperty("xmid", xmid);
            soapObject.addProperty("zpxh", zpxh);
            soapObject.addProperty("czlx", czlx);

            Log.d("aaaast", "进入2");
            //2)生成调用webservice方法的soap请求消息的信息，并指定soap版本
            SoapSerializationEnvelope soapSerializationEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);

            // The dotNet flag is needed so the .NET service can read these properties.
            soapSerializationEnvelope.dotNet = true;//.net开发的必须写这个

            //把要发送的信息放入soap请求消息中
            soapSerializationEnvelope.setOutputSoapObject(soapObject);
            MyAndroidHttpTransport ht = new MyAndroidHttpTransport(WSDL_URL, 180000);
            //3)向webService发送请求---请求webService地址
            ht.call(SOAP_ACTION, soapSerializationEnvelope);

            //4)等待服务器返回的消息
            Object soapResult = soapSerializationEnvelope.getResponse();
            Log.d("aaaaaresult", "123000");
            String jsonData = soapResult.toString();

            return jsonData;

        } catch (Exception e) {
            e.printStackTrace();
            Log.d("aaaaep", e + "");
            // A SOAP fault also ends here, because getResponse throws it.
            return "{\"ok\":\"false\",\"Message\":\"上传失败\"}";
        }
    }
}
