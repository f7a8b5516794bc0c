package signature;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

/**
 * A key that adds nothing to the disk cache key.
 */
public final class EmptySignature implements Key {

    /**
     * Shared singleton; all instances are equal by identity, since equals is not overridden.
     */
    public static final EmptySignature INSTANCE = new EmptySignature();

    public static EmptySignature obtain() {
        return INSTANCE;
    }

    /**
     * Contributes no bytes, so keys using it depend only on their other parts.
     */
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Do nothing.
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }
}
