/*
 * Glide Key that pairs the app-version signature with the night-mode bits of the current
 * configuration. Cached resources for light and dark themes therefore get separate keys. obtain
 * builds a new instance on each call, but equals and hashCode compare both parts, so instances
 * built from the same values match.
 */
package signature;

import com.bumptech.glide.util.Util;

import android.content.Context;
import android.content.res.Configuration;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

/**
 * A key combining the app version signature with the night-mode bits of the UI mode.
 */
public final class UiModeSignature implements Key {

    public final Key signature;
    public final int uiMode;

    public UiModeSignature(int uiMode, Key signature) {
        this.uiMode = uiMode;
        this.signature = signature;
    }

    public static Key obtain(Context context) {
        Key signature = AppVersionSignatures.obtain(context);
        // The mask keeps only the night-mode bits and drops the UI mode type. Two devices of
        // different types in the same night mode therefore give equal keys.
        int uiMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return new UiModeSignature(uiMode, signature);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof UiModeSignature) {
            UiModeSignature other = (UiModeSignature) o;
            return uiMode == other.uiMode && signature.equals(other.signature);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Util.hashCode(signature, uiMode);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        signature.updateDiskCacheKey(messageDigest);
        // Appends the mode as four big-endian bytes after the signature's bytes. The digest
        // depends on this order.
        messageDigest.update(ByteBuffer.allocate(Integer.BYTES).putInt(uiMode).array());
    }
}
