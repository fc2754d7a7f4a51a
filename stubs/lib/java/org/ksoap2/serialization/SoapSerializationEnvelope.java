// Stand-in for ksoap2-android (org.ksoap2.serialization), which no registry serves: writes a SOAP 1.1
// request envelope for the SoapObject and reads the response envelope (the text of the first element
// inside the method's response, or the fault). Only the members the app calls, plus write/parse for
// the transport.
package org.ksoap2.serialization;

import org.ksoap2.SoapEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class SoapSerializationEnvelope extends SoapEnvelope {
    /** true: the parameters are written in the method's namespace, as ASP.NET services read them. */
    public boolean dotNet;
    private SoapObject bodyOut;
    private Object response;
    private String fault;

    public SoapSerializationEnvelope(int version) {
        super(version);
    }

    public void setOutputSoapObject(SoapObject soapObject) {
        bodyOut = soapObject;
    }

    public Object getResponse() throws IOException {
        if (fault != null) {
            // A fault becomes a plain IOException here, with the faultstring in its message;
            // ksoap2 throws a SoapFault, an IOException subclass that keeps faultcode and
            // faultstring as separate fields.
            throw new IOException("SOAP fault: " + fault);
        }
        // The answer is a String or null in this stub, and only the first part is kept; ksoap2
        // gives a SoapPrimitive for a simple value and a Vector when the response has several
        // parts.
        return response;
    }

    public void write(OutputStream out) throws IOException {
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>");
        sb.append("<soap:Envelope xmlns:soap=\"").append(ENV).append("\" xmlns:xsi=\"").append(XSI).append("\">");
        sb.append("<soap:Body>");
        String tag = dotNet ? bodyOut.name : "m:" + bodyOut.name;
        sb.append('<').append(tag).append(dotNet ? " xmlns=\"" : " xmlns:m=\"").append(escape(bodyOut.namespace)).append("\">");
        for (String[] p : bodyOut.properties) {
            if (p[1] == null) {
                sb.append('<').append(p[0]).append(" xsi:nil=\"true\"/>");
            } else {
                sb.append('<').append(p[0]).append('>').append(escape(p[1])).append("</").append(p[0]).append('>');
            }
        }
        sb.append("</").append(tag).append("></soap:Body></soap:Envelope>");
        out.write(sb.toString().getBytes(StandardCharsets.UTF_8));
    }

    public void parse(InputStream in) throws IOException, XmlPullParserException {
        XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
        factory.setNamespaceAware(true);
        XmlPullParser parser = factory.newPullParser();
        parser.setInput(in, null);
        response = null;
        fault = null;
        // depth 1 Envelope, 2 Body/Header, 3 the method's response or Fault, 4 its parts
        boolean inBody = false;
        boolean inFault = false;
        boolean answered = false;
        for (int ev = parser.next(); ev != XmlPullParser.END_DOCUMENT; ev = parser.next()) {
            if (ev != XmlPullParser.START_TAG) {
                continue;
            }
            int depth = parser.getDepth();
            String name = parser.getName();
            if (depth == 2) {
                inBody = "Body".equals(name);
            } else if (depth == 3 && inBody) {
                inFault = "Fault".equals(name);
                if (inFault) {
                    fault = "";
                }
            } else if (depth == 4 && inBody) {
                if (inFault) {
                    if ("faultstring".equals(name)) {
                        fault = text(parser);
                    }
                } else if (!answered) {
                    answered = true;
                    response = "true".equals(parser.getAttributeValue(XSI, "nil")) ? null : text(parser);
                }
            }
        }
    }

    /** The text inside the current element, nested elements' text included. */
    private static String text(XmlPullParser parser) throws IOException, XmlPullParserException {
        StringBuilder sb = new StringBuilder();
        int depth = parser.getDepth();
        for (int ev = parser.next(); !(ev == XmlPullParser.END_TAG && parser.getDepth() == depth); ev = parser.next()) {
            if (ev == XmlPullParser.TEXT) {
                sb.append(parser.getText());
            }
        }
        return sb.toString();
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
