package host;

import android.media.MediaDrm;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

/**
 * The device's DRM module behind the platform's MediaDrm (the vendor's Widevine plugin), which the
 * host has no native side for: it opens sessions, and a key request carries the content's init data
 * as its challenge for the licence server. Keys would come only from a licence the server grants;
 * without one nothing is decrypted. Tests that play through the player name it in their @Config.
 */
@Implements(MediaDrm.class)
public class ShadowDrmModule {
    private int sessions;

    @Implementation
    protected static boolean isCryptoSchemeSupportedNative(byte[] uuid, String mimeType, int securityLevel) {
        return true;
    }

    @Implementation
    protected byte[] openSessionNative(int securityLevel) {
        return ("session-" + ++sessions).getBytes(StandardCharsets.UTF_8);
    }

    /** The plugin's version, vendor and security level, as the player reads them. */
    @Implementation
    protected String getPropertyString(String name) {
        switch (name) {
            case MediaDrm.PROPERTY_VERSION: return "16.0.0";
            case MediaDrm.PROPERTY_VENDOR: return "host";
            case "securityLevel": return "L3";
            default: return "";
        }
    }

    @Implementation
    protected MediaDrm.KeyRequest getKeyRequestNative(byte[] scope, byte[] init, String mimeType, int keyType,
            HashMap<String, String> optionalParameters) {
        MediaDrm.KeyRequest request = ReflectionHelpers.callConstructor(MediaDrm.KeyRequest.class);
        ReflectionHelpers.setField(request, "mData", init != null ? init : new byte[0]);
        ReflectionHelpers.setField(request, "mDefaultUrl", "");
        ReflectionHelpers.setField(request, "mRequestType", MediaDrm.KeyRequest.REQUEST_TYPE_INITIAL);
        return request;
    }
}
