/*
 * Packs three pictures, each read from disk and sent as Base64 with its file name, plus the slip's
 * amount fields and the stored user name, into one SOAP 1.1 call to HuiZhiDanPictures at
 * HttpPath.SERVER_URL, and returns the reply as text. Any exception, from a missing picture file
 * or from the call itself, is logged and turned into a fixed failure JSON instead of propagating.
 */
package com.lorbeto.wenruishushi.utils;

import android.util.Log;

import com.lorbeto.wenruishushi.config.HttpPath;
import com.lorbeto.wenruishushi.config.SharedData;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;

import org.kobjects.base64.Base64;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;

/**
 * Uploads a guide's pay slip (up to three pictures, each as a directory and a file name, "" for
 * none) with its amounts through the picture web service, like DaoGouConnectNet.
 */
public class HuiZhiDanConnectNet {

    /**
     * Returns the service's JSON answer, or {"ok":"false",...} when reading or sending fails.
     */
    public String upload(String filePath, String fileName, String dgysid, String hzsjje,
                             String filePath2, String fileName2, String gsbt, String scjxgz, String hfbt,
                             String jrflj, String rmgz, String filePath3, String fileName3, String hssqgz,
                             String sjxse, String sfwzxbys, String dxxs) {
        try {
            SoapObject soapObject = new SoapObject("http://tempuri.org/", "HuiZhiDanPictures");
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
            // The user name is read from SharedData at send time rather than passed in by the
            // caller.
            soapObject.addProperty("yhm", SharedData.getUserName());
            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            // dotNet makes ksoap2 encode the parameters in the form that ASP.NET web services
            // read.
            envelope.dotNet = true;
            envelope.setOutputSoapObject(soapObject);
            new MyAndroidHttpTransport(HttpPath.SERVER_URL, 180000)
                    .call("http://tempuri.org/HuiZhiDanPictures", envelope);
            // getResponse is the operation's returned value; its text goes back unparsed.
            return envelope.getResponse().toString();
        } catch (Exception e) {
            Log.d("HuiZhiDanConnectNet", "upload: " + e);
            // Callers get JSON with ok set to "false" rather than an exception, so one parse path
            // handles failures too.
            return "{\"ok\":\"false\",\"Message\":\"上传失败\"}";
        }
    }

    /** The picture's bytes as Base64 text, "" when there is no picture. */
    private String encode(String dirPath, String fileName) throws Exception {
        // Either part empty means no picture in that slot; the service then gets an empty image
        // string alongside the file name.
        if ("".equals(dirPath) || "".equals(fileName)) {
            return "";
        }
        // The directory and file name are joined with no separator added, so dirPath has to end
        // with one.
        FileInputStream in = new FileInputStream(dirPath + fileName);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len;
        while ((len = in.read(buffer)) >= 0) {
            baos.write(buffer, 0, len);
        }
        in.close();
        return new String(Base64.encode(baos.toByteArray()));
    }
}
