package signature;

import com.bumptech.glide.util.Preconditions;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

/**
 * A key that wraps an object and uses its {@link Object#toString()} for the disk cache key.
 */
public final class ObjectSignature implements Key {
    public final Object object;

    /**
     * Constructor that calls {@link Preconditions#checkNotNull(Object)} on the given object.
     *
     * @param object the object to wrap.
     */
    public ObjectSignature(Object object) {
        // Null is rejected here, so equals, hashCode and the digest never see a null object.
        this.object = Preconditions.checkNotNull(object);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ObjectSignature) {
            ObjectSignature other = (ObjectSignature) o;
            // Equality follows the wrapped object's equals, while the disk key uses its toString;
            // objects with equal strings but unequal values collide on disk only.
            return object.equals(other.object);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return object.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{" + "object=" + object + '}';
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Encoded with the shared key charset so the same string always yields the same bytes.
        messageDigest.update(object.toString().getBytes(Key.CHARSET));
    }
}
