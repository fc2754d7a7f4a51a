// Stand-in for ksoap2-android (org.ksoap2), which no registry serves: the SOAP version marker.
// Only the members the app calls.
package org.ksoap2;

public class SoapEnvelope {
    public static final int VER11 = 110;
    public static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";
    public static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";

    /** Only SOAP 1.1 is written. */
    public SoapEnvelope(int version) {
    }
}
