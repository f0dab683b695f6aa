/*
 * Signs Google Maps static request URLs with HMAC-SHA1. signGoogleMapsUrl keys a Mac with the
 * URL-safe Base64-decoded value returned by the native getStreetViewApiSecret, and appends the
 * URL-safe Base64 digest as a signature parameter. The static block must load the native "keys"
 * library before that native method can be called.
 */
package nz.co.zenleren.property.util;

import android.util.Base64;

import java.net.MalformedURLException;
import java.net.URL;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class BARGoogleApiUtil {

    ///////////////////////////////////////////////////
    // Utils to sign static google API requests

    static {
        System.loadLibrary("keys");
    }

    /**
     * Only the path, a "?" and the query are signed. The protocol and host are added back
     * afterwards, so the signature covers exactly the text that follows the host in the returned
     * URL.
     */
    public static String signGoogleMapsUrl(String streetViewUrl) throws NoSuchAlgorithmException, InvalidKeyException, MalformedURLException {
        URL url = new URL(streetViewUrl);
        String path = url.getPath();
        String query = url.getQuery();
        byte[] keyBytes = Base64.decode(getStreetViewApiSecret(), Base64.URL_SAFE);
        String queryAndPath = path + "?" + query;
        SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, "HmacSHA1");

        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(secretKeySpec);
        byte[] digest = mac.doFinal(queryAndPath.getBytes());
        String signature = Base64.encodeToString(digest, Base64.URL_SAFE);
        return url.getProtocol() + "://" + url.getHost() + queryAndPath + "&signature=" + signature;
    }

    public static native String getStreetViewApiSecret();

}
