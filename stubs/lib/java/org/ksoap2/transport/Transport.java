// Stand-in for ksoap2-android (org.ksoap2.transport), which no registry serves: a transport to one
// service address. Only the members the app uses.
package org.ksoap2.transport;

public abstract class Transport {
    protected String url;

    public Transport(String url) {
        this.url = url;
    }
}
