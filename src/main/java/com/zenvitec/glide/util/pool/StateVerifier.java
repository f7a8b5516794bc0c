/*
 * Tracks whether a pooled object has been recycled: setRecycled records the state, throwIfRecycled
 * throws IllegalStateException while it is set, and newInstance always returns the default
 * implementation.
 */
package com.zenvitec.glide.util.pool;

public abstract class StateVerifier {

    public static StateVerifier newInstance() {
        return new DefaultStateVerifier();
    }

    public abstract void setRecycled(boolean isRecycled);

    public abstract void throwIfRecycled();

    public static final class DefaultStateVerifier extends StateVerifier {

        /**
         * Volatile, so a release on one thread is seen by checks made on another.
         */
        public volatile boolean isReleased;

        @Override
        public void throwIfRecycled() {
            if (isReleased) {
                throw new IllegalStateException("Already released");
            }
        }

        @Override
        public void setRecycled(boolean isRecycled) {
            this.isReleased = isRecycled;
        }
    }
}
