// Stand-in for ksoap2-android (org.ksoap2.transport), which no registry serves: one HTTP exchange
// with the service, as HttpTransportSE uses it.
package org.ksoap2.transport;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface ServiceConnection {
    void setRequestProperty(String key, String value) throws IOException;

    OutputStream openOutputStream() throws IOException;

    /** The response body, also when the service answered with an error status (a SOAP fault). */
    InputStream openInputStream() throws IOException;

    void disconnect();
}
