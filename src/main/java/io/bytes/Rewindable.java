package io.bytes;

import java.io.IOException;
import java.io.InputStream;

/**
 * Positioned byte source that can be rewound; reset() goes back to the start and position() counts
 * from there. The read side of ByteWriter.
 */
public interface Rewindable {
    public int available() throws IOException;

    public void close() throws IOException;

    public byte peek() throws IOException;

    public int position();

    public int read(byte[] buffer, int offset, int length) throws IOException;

    public void reset() throws IOException;

    public long skip(long count) throws IOException;

    public InputStream toInputStream() throws IOException;
}
