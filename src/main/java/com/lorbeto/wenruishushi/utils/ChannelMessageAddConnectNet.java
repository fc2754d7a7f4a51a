/*
 * Builds and sends a new-store upload. upload reads up to three pictures from local paths and
 * Base64-encodes each one into an instance field. It hands them, with the store fields, to
 * connectWebService, which wraps everything as SubmitStoreData properties in a SOAP 1.1 envelope
 * and posts it to HttpPath.SERVER_URL. The reply's string form, or a fixed failure JSON, comes
 * back to upload, which also stores it in the static result shared by every instance. The failure
 * JSON carries ok as the string "false", not as a boolean, so callers must compare it as text.
 */
package com.lorbeto.wenruishushi.utils;

import android.util.Log;

import com.lorbeto.wenruishushi.config.HttpPath;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;

import org.kobjects.base64.Base64;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;

/**
 * Description:新建网点上传
 */
public class ChannelMessageAddConnectNet {
    //上传成功的信息
    public static String result;

    /**
     * Holds each picture's Base64 text. It starts as the empty string and is reassigned only when
     * that picture's directory and name are both non-empty, so on a new instance a skipped picture
     * is sent as an empty image property.
     */
    private String dzBuffer = "";
    private String htBuffer = "";
    private String bpBuffer = "";

    /**
     * Reads up to three local pictures (dz, bp, ht), Base64-encodes each one and sends them with
     * the store fields in one SubmitStoreData call. It returns the server reply or the failure
     * JSON from connectWebService. If reading a file throws, it returns that same failure JSON.
     */
    public String upload(String wdbh, String shid, String jxsbm, String dalx, String wdqd,
                             String fzywxm, String ywygbm, String xtmc, String wdmc, String wdwz,
                             String wdlx, String yymj, String wddz, String wdlxr, String lxfs,
                             String jyzt, String bpzt, String ghly, String sfzm, String jdrq,
                             String yjxs, String bz, String lrr, String cpbm, String dzFilename,
                             String dzDir, String bpFilename, String bpDir, String htFilename,
                             String htDir, String pxfxsfdb, String qtclzpJson, String sfxdzcld,
                             String sfxtfyj, String sfxpxbq, String sfshmd) {

        try {
            // The path is plain concatenation with no separator, so the directory must end with
            // one, e.g. "/sdcard/pics/" + "dz.jpg". A null directory or name does not equal the
            // empty string, so it passes this check and becomes the text null in the path.
            if (!"".equals(dzDir) && !"".equals(dzFilename)) {
                //通过一个文件指定图片的路径得到对应的字节流
                FileInputStream in = new FileInputStream(dzDir + dzFilename);
                //创建一个字节打字流---类似于StringBuild用于缓存读进来的数据
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                //底层代码   创建一个字节类型的缓冲区, 读出的数据存入到字节数组中
                //每次存储1024个字节，0---读完--- 返回---1
                byte[] buffer = new byte[1024];
                // read returns -1 at end of file, which ends the loop. Each pass writes only the
                // len bytes actually read, so a short last chunk adds no stale buffer bytes; e.g.
                // a 2500-byte file typically gives 1024, 1024 and 452.
                int len = 0;
                while ((len = in.read(buffer)) >= 0) {
                    //将数组中存储的数据写出---字节流到代码中
                    baos.write(buffer, 0, len);
                }
                //将计入到内存里面的字节数据读成字节数组
                byte[] byteArray = baos.toByteArray();
                //将字节Base64编码成字符串
                dzBuffer = new String(Base64.encode(byteArray));
                // Only the encoded length is logged. Base64 yields at least four characters per
                // three bytes, so a 3000-byte picture logs at least 4000.
                Log.d("aaaaaaupbul", dzBuffer.length() + "");
                //关流
                in.close();
            }

            // Same steps for the bp picture. An exception here skips the ht picture and the upload
            // and goes straight to the catch.
            if (!"".equals(bpDir) && !"".equals(bpFilename)) {
                //通过一个文件指定图片的路径得到对应的字节流
                FileInputStream in = new FileInputStream(bpDir + bpFilename);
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
                //将计入到内存里面的字节数据读成字节数组
                byte[] byteArray = baos.toByteArray();
                //将字节Base64编码成字符串
                bpBuffer = new String(Base64.encode(byteArray));
                Log.d("aaaaaaupbul", bpBuffer.length() + "");
                //关流
                in.close();
            }

            // Same steps for the ht picture, which is read last even though it is sent before bp.
            if (!"".equals(htDir) && !"".equals(htFilename)) {
                //通过一个文件指定图片的路径得到对应的字节流
                FileInputStream in = new FileInputStream(htDir + htFilename);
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
                //将计入到内存里面的字节数据读成字节数组
                byte[] byteArray = baos.toByteArray();
                //将字节Base64编码成字符串
                htBuffer = new String(Base64.encode(byteArray));
                Log.d("aaaaaaupbul", htBuffer.length() + "");
                //关流
                in.close();
            }

            // The arguments are positional. connectWebService expects the pictures in dz, ht, bp
            // order, unlike upload's dz, bp, ht parameter order, so reordering either list must
            // keep each file name beside its own Base64 text.
            result = connectWebService(wdbh,shid,jxsbm,dalx,wdqd,fzywxm,ywygbm,xtmc,wdmc,wdwz,
                    wdlx,yymj,wddz,wdlxr,lxfs,jyzt,bpzt,ghly,sfzm,jdrq,yjxs,bz,lrr,cpbm,
                    dzFilename,dzBuffer,htFilename,htBuffer,bpFilename,bpBuffer,pxfxsfdb,qtclzpJson,sfxdzcld,
                    sfxtfyj,sfxpxbq,sfshmd);
            // Logged only after the call has already returned.
            Log.i("connectWebService", "start");

        } catch (Exception e) {
            // The stack trace is printed and the failure JSON is stored and returned.
            e.printStackTrace();
            // Reached when reading or encoding a picture throws. Failures inside connectWebService
            // are caught there and come back as the same JSON without an exception.
            result = "{\"ok\":\"false\",\"Message\":\"上传失败\"}";
        }
        return result;
    }

    /**
     * Wraps the 36 values as named properties of one SubmitStoreData request, sends it, and
     * returns the reply's string form, or the failure JSON if any step throws.
     */
    public String connectWebService(String wdbh, String shid, String jxsbm, String dalx,
                                    String wdqd, String fzywxm, String ywygbm, String xtmc,
                                    String wdmc, String wdwz, String wdlx, String yymj,
                                    String wddz, String wdlxr, String lxfs, String jyzt,
                                    String bpzt, String ghly, String sfzm, String jdrq,
                                    String yjxs, String bz, String lrr, String cpbm,
                                    String dzFilename,String dzImage,String htFilename, String htImage,
                                    String bpFilename,String bpImage,String pxfxsfdb,String qtclzpJson,
                                    String sfxdzcld,String sfxtfyj,String sfxpxbq,String sfshmd) {

        try {
            //创建一个soapObject
            Log.d("aaaast", "进入");
            //文档路径---
            String WSDL_URL = HttpPath.SERVER_URL;
            Log.d("aaaast", "进入1");
            // SOAP_ACTION is NAMESPACE followed by METHOD_NAME, so changing the method means
            // changing both constants.
            final String NAMESPACE = "http://tempuri.org/";
            final String METHOD_NAME = "SubmitStoreData";
            final String SOAP_ACTION = "http://tempuri.org/SubmitStoreData";

            //1)指定webService的命名空间和调用的方法名
            SoapObject soapObject = new SoapObject(NAMESPACE, METHOD_NAME);

            // These names are the server's parameter names and must be copied exactly: the picture
            // names are all lower case (dzfilename, dzimage), while qtclzpJson keeps its capital
            // J.
            soapObject.addProperty("wdbh", wdbh);
            soapObject.addProperty("shid", shid);
            soapObject.addProperty("jxsbm", jxsbm);
            soapObject.addProperty("dalx", dalx);
            soapObject.addProperty("wdqd", wdqd);
            soapObject.addProperty("fzywxm", fzywxm);
            soapObject.addProperty("ywygbm", ywygbm);
            soapObject.addProperty("xtmc", xtmc);
            soapObject.addProperty("wdmc", wdmc);
            soapObject.addProperty("wdwz", wdwz);
            soapObject.addProperty("wdlx", wdlx);
            soapObject.addProperty("yymj", yymj);
            soapObject.addProperty("wddz", wddz);
            soapObject.addProperty("wdlxr", wdlxr);
            soapObject.addProperty("lxfs", lxfs);
            soapObject.addProperty("jyzt", jyzt);
            soapObject.addProperty("bpzt", bpzt);
            soapObject.addProperty("ghly", ghly);
            soapObject.addProperty("sfzm", sfzm);
            soapObject.addProperty("jdrq", jdrq);
            soapObject.addProperty("yjxs", yjxs);
            soapObject.addProperty("bz", bz);
            soapObject.addProperty("lrr", lrr);
            soapObject.addProperty("cpbm", cpbm);
            soapObject.addProperty("dzfilename", dzFilename);
            soapObject.addProperty("dzimage", dzImage);
            soapObject.addProperty("htfilename", htFilename);
            soapObject.addProperty("htimage", htImage);
            soapObject.addProperty("bpfilename", bpFilename);
            soapObject.addProperty("bpimage", bpImage);
            soapObject.addProperty("pxfxsfdb", pxfxsfdb);
            soapObject.addProperty("qtclzpJson", qtclzpJson);
            soapObject.addProperty("sfxdzcld", sfxdzcld);
            soapObject.addProperty("sfxtfyj", sfxtfyj);
            soapObject.addProperty("sfxpxbq", sfxpxbq);
            soapObject.addProperty("sfshmd", sfshmd);

            Log.d("aaaast", "进入2");
            //2)生成调用webservice方法的soap请求消息的信息，并指定soap版本
            SoapSerializationEnvelope soapSerializationEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);

            // ksoap2's dotNet flag changes how the request body is written so that a .NET service
            // can read the parameters.
            soapSerializationEnvelope.dotNet = true;//.net开发的必须写这个

            //把要发送的信息放入soap请求消息中
            soapSerializationEnvelope.setOutputSoapObject(soapObject);
            // ht.call below blocks until the reply has been parsed into the envelope.
            MyAndroidHttpTransport ht = new MyAndroidHttpTransport(WSDL_URL, 180000);
            //3)向webService发送请求---请求webService地址
            ht.call(SOAP_ACTION, soapSerializationEnvelope);

            //4)等待服务器返回的消息
            Object soapResult = soapSerializationEnvelope.getResponse();
            Log.d("aaaaaresult", "123000");
            // The response's toString is what callers receive as JSON.
            String jsonData = soapResult.toString();

            return jsonData;

        } catch (Exception e) {
            e.printStackTrace();
            Log.d("aaaaep", e + "");
            // Any exception from building, sending or reading is caught here, so upload never sees
            // a network failure as an exception.
            return "{\"ok\":\"false\",\"Message\":\"上传失败\"}";
        }
    }
}
