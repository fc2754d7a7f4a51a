package com.lorbeto.wenruishushi.utils;

import android.util.Log;

import com.lorbeto.wenruishushi.config.HttpPath;
import com.lorbeto.wenruishushi.config.SharedData;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;

import org.kobjects.base64.Base64;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;

/**
 * Uploads a pay slip (回执单) with its pay fields and up to three pictures (slip, second slip, welfare) through
 * the SOAP service, in the same read, encode and send steps as DaoGouConnectNet. The method name of the
 * service is not known from the app; "ReceiptPictures" follows the names of its siblings.
 */
public class HuiZhiDanConnectNet {
    //上传成功的信息
    public static String result;

    /**
     * A path and name left empty sends no picture for that slot. On any failure the failure JSON is returned.
     */
    public String testUpload(String filePath, String fileName, String dgysid, String hzsjje, String filePath2,
                             String fileName2, String gsbt, String scjxgz, String hfbt, String jrflj, String rmgz,
                             String filePath3, String fileName3, String hssqgz, String sjxse, String sfwzxbys,
                             String dxxs) {
        try {
            SoapObject soapObject = new SoapObject("http://tempuri.org/", "ReceiptPictures");
            soapObject.addProperty("filename", fileName);
            soapObject.addProperty("image", encode(filePath, fileName));
            soapObject.addProperty("filename2", fileName2);
            soapObject.addProperty("image2", encode(filePath2, fileName2));
            soapObject.addProperty("filename3", fileName3);
            soapObject.addProperty("image3", encode(filePath3, fileName3));
            soapObject.addProperty("dgysid", dgysid);
            soapObject.addProperty("hzsjje", hzsjje);
            soapObject.addProperty("gsbt", gsbt);
            soapObject.addProperty("scjxgz", scjxgz);
            soapObject.addProperty("hfbt", hfbt);
            soapObject.addProperty("jrflj", jrflj);
            soapObject.addProperty("rmgz", rmgz);
            soapObject.addProperty("hssqgz", hssqgz);
            soapObject.addProperty("sjxse", sjxse);
            soapObject.addProperty("sfwzxbys", sfwzxbys);
            soapObject.addProperty("dxxs", dxxs);
            soapObject.addProperty("yhm", SharedData.getUserName());
            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            envelope.dotNet = true;//.net开发的必须写这个
            envelope.setOutputSoapObject(soapObject);
            new MyAndroidHttpTransport(HttpPath.SERVER_URL, 180000).call("http://tempuri.org/ReceiptPictures", envelope);
            result = envelope.getResponse().toString();
        } catch (Exception e) {
            Log.d("HuiZhiDanConnectNet", e + "");
            result = "{\"ok\":\"false\",\"Message\":\"上传失败\"}";
        }
        return result;
    }

    /** The picture as a Base64 string, or "" when the slot is empty. */
    private static String encode(String dirPath, String fileName) throws IOException {
        if ("".equals(dirPath) || "".equals(fileName)) {
            return "";
        }
        try (FileInputStream in = new FileInputStream(dirPath + fileName)) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            for (int len; (len = in.read(buffer)) >= 0; ) {
                baos.write(buffer, 0, len);
            }
            return new String(Base64.encode(baos.toByteArray()));
        }
    }
}
