/*
 * Glide data rewinder for ByteBuffer data. Each rewindAndGet moves the same buffer back to
 * position zero so a decoder can read it again from the start, and the nested factory wraps any
 * ByteBuffer it is given in one of these.
 */
package app.buffer;

import com.bumptech.glide.load.data.DataRewinder;

import java.nio.ByteBuffer;

public class ByteBufferResource implements DataRewinder<ByteBuffer> {
    public final ByteBuffer buffer;

    public ByteBufferResource(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public ByteBuffer rewindAndGet() {
        // Only the position is reset and the limit is left unchanged, so the readable range stays
        // the same on every rewind.
        buffer.position(0);
        return buffer;
    }

    @Override
    public void cleanup() {
        // Do nothing.
    }

    public static class Factory2 implements DataRewinder.Factory<ByteBuffer> {

        public Factory2() {
        }

        @Override
        public Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }

        @Override
        public DataRewinder<ByteBuffer> build(ByteBuffer data) {
            return new ByteBufferResource(data);
        }
    }
}
