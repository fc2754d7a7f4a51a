// Stand-in for ksoap2-android (org.ksoap2.transport), which no registry serves: an HTTP POST over
// java.net.HttpURLConnection with the given connect/read timeout.
package org.ksoap2.transport;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ServiceConnectionSE implements ServiceConnection {
    private final HttpURLConnection connection;

    public ServiceConnectionSE(String url, int timeout) throws IOException {
        connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(timeout);
        connection.setReadTimeout(timeout);
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setUseCaches(false);
    }

    @Override
    public void setRequestProperty(String key, String value) {
        connection.setRequestProperty(key, value);
    }

    @Override
    public OutputStream openOutputStream() throws IOException {
        return connection.getOutputStream();
    }

    @Override
    public InputStream openInputStream() throws IOException {
        // For status 400 and up, this stub returns the error body here; ksoap2's openInputStream
        // calls getInputStream, which throws, and offers that body through getErrorStream.
        if (connection.getResponseCode() >= 400 && connection.getErrorStream() != null) {
            return connection.getErrorStream();
        }
        return connection.getInputStream();
    }

    @Override
    public void disconnect() {
        connection.disconnect();
    }
}
