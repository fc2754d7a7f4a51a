// Stand-in for ksoap2-android (org.ksoap2.transport), which no registry serves: a SOAP 1.1 call over
// HTTP. call() posts the envelope (text/xml, SOAPAction header) through getServiceConnection(),
// which subclasses may override, and lets the envelope parse the answer.
package org.ksoap2.transport;

import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class HttpTransportSE extends Transport {
    public HttpTransportSE(String url) {
        super(url);
    }

    public ServiceConnection getServiceConnection() throws IOException {
        return new ServiceConnectionSE(url, 20000);
    }

    public void call(String soapAction, SoapSerializationEnvelope envelope) throws IOException, XmlPullParserException {
        ServiceConnection connection = getServiceConnection();
        try {
            connection.setRequestProperty("Content-Type", "text/xml;charset=utf-8");
            connection.setRequestProperty("SOAPAction", "\"" + soapAction + "\"");
            OutputStream out = connection.openOutputStream();
            envelope.write(out);
            out.close();
            InputStream in = connection.openInputStream();
            try {
                envelope.parse(in);
            } finally {
                in.close();
            }
        } finally {
            connection.disconnect();
        }
    }
}
