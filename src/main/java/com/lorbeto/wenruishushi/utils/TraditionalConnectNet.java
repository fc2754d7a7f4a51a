package com.lorbeto.wenruishushi.utils;

import android.util.Log;

import com.lorbeto.wenruishushi.config.HttpPath;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;

import org.kobjects.base64.Base64;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;

//WebService网络交互工具类
public class TraditionalConnectNet {
    /**
     * Reset to null at the start of each upload, so an upload without a file never resends the
     * previous image.
     */
    private String uploadBuffer;
    public static String result;

    /**
     * Uploads a picture to a SOAP web service. upload reads the whole file into memory and
     * Base64-encodes it, then passes it with the record fields to connectWebService. That method
     * sends a TraditionPictures request to HttpPath.SERVER_URL and returns the reply as text. Each
     * method turns any exception into the same JSON failure string.
     */
    public String upload(String filePath,String fileName,String fyzpid,String fyid,String yf,String jxsbm, String wdbh,String zpxh) {
        try {
            // With an empty path or name no file is read and no image data is sent.
            uploadBuffer = null;
            if (!"".equals(filePath) && !"".equals(fileName)) {
                FileInputStream fis = new FileInputStream((filePath + fileName));
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                int count = 0;
                // read returns -1 at end of stream, so a 2500-byte file is copied as 1024, 1024
                // and 452 bytes.
                while ((count = fis.read(buffer)) >= 0) {
                    baos.write(buffer, 0, count);
                }
                File f = new File(filePath + fileName);
                Log.d("aaaaim", f.length() + "");
                Log.d("aaaaaabaos",baos.size()+"");
                // The Base64 text is 4 characters per 3 bytes, rounded up, so 2500 bytes become
                // 3336 characters.
                uploadBuffer = new String(Base64.encode(baos.toByteArray()));

                Log.d("aaaaaaupbul",uploadBuffer.length()+"");
               fis.close();
            }
             // When no file was read, the image property is sent as null.
             result = connectWebService(fileName, uploadBuffer,fyzpid,fyid,yf,jxsbm,wdbh,zpxh);
            Log.i("connectWebService", "start");
        } catch (Exception ex) {
            ex.printStackTrace();
            result = "{\"ok\":\"false\",\"Message\":\"上传失败\"}";
        }
        return result;
    }

    public String connectWebService(String filename,String image,String fyzpid,String fyid,String yf,String jxsbm, String wdbh,String zpxh) {
        String SERVICE_NS = "http://tempuri.org/";
        String SERVICE_MN = "TraditionPictures";
        try {
            Log.d("aaaast","进入");
            String SERVICE_URL = HttpPath.SERVER_URL;
            Log.d("aaaast","进入1");
            SoapObject rpc = new SoapObject(SERVICE_NS, SERVICE_MN);
            rpc.addProperty("filename", filename);
            rpc.addProperty("image", image);
            rpc.addProperty("fyzpid", fyzpid);
            rpc.addProperty("fyid", fyid);
            rpc.addProperty("yf", yf);
            rpc.addProperty("jxsbm", jxsbm);
            rpc.addProperty("wdbh", wdbh);
            rpc.addProperty("zpxh", zpxh);
            rpc.addProperty("zpxh", zpxh);
            Log.d("aaaast","进入2");
            SoapSerializationEnvelope envelope =
                    new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
            // This makes ksoap2 format the request the way a .NET service expects.
            envelope.dotNet = true;
            envelope.setOutputSoapObject(rpc);
          MyAndroidHttpTransport myAndroidHttpTransport = new MyAndroidHttpTransport(SERVICE_URL, 180000);
            myAndroidHttpTransport.call(SERVICE_NS + SERVICE_MN, envelope);
            Object result = envelope.getResponse();
            Log.d("aaaaaresult", "123000");
            // The service's own reply text is returned unparsed; only failures produce the local
            // JSON.
            return result.toString();
        } catch (Exception ex) {
            ex.printStackTrace();
            Log.d("aaaaep", ""+ex);
           return  "{\"ok\":\"false\",\"Message\":\"上传失败\"}";
        }
    }
}
