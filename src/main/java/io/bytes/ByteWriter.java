/*
 * Contract for a positioned byte sink that can skip ahead, be reset to a minimum buffer size and
 * expose its bytes as an array.
 */
package io.bytes;

import java.io.IOException;

public interface ByteWriter {
    public int position();

    public void skip(int bytes);

    public void putByte(byte value);

    public void putBytes(byte[] value);

    public void close() throws IOException;

    public byte[] toByteArray();

    public void reset(int minBuffSize);
}
