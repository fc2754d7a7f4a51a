package com.lorbeto.wenruishushi.utils;

import java.io.IOException;

import org.ksoap2.transport.HttpTransportSE;
import org.ksoap2.transport.ServiceConnection;
import org.ksoap2.transport.ServiceConnectionSE;

/**
 * ksoap2 HTTP transport whose connections carry a configurable timeout of 20000 unless the
 * two-argument constructor sets another.
 */
public class MyAndroidHttpTransport extends HttpTransportSE {

    private int timeout=20000;
    public MyAndroidHttpTransport(String url)
    {
        super( url);
    }

    public MyAndroidHttpTransport(String url,int timeout) {
         super(url);
         this.timeout = timeout;
    }


    /**
     * Overrides the base factory so each connection is a ServiceConnectionSE built with this
     * timeout.
     */
    public  ServiceConnection getServiceConnection() throws IOException {

        return  new ServiceConnectionSE(url,timeout);
    }
}
