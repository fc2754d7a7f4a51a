// Stand-in for kobjects' Base64 (org.kobjects.base64, shipped with ksoap2-android), which no registry
// serves: handed on to android.util.Base64. Only the member the app calls.
package org.kobjects.base64;

public class Base64 {
    public static String encode(byte[] data) {
        return android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP);
    }
}
