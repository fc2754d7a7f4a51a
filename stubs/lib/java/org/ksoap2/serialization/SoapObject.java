// Stand-in for ksoap2-android (org.ksoap2.serialization), which no registry serves: the method call
// to send, with its parameters in the order they were added. Only the members the app calls.
package org.ksoap2.serialization;

import java.util.ArrayList;
import java.util.List;

public class SoapObject {
    final String namespace;
    final String name;
    final List<String[]> properties = new ArrayList<>();

    public SoapObject(String namespace, String name) {
        this.namespace = namespace;
        this.name = name;
    }

    public void addProperty(String name, String value) {
        properties.add(new String[]{name, value});
    }
}
