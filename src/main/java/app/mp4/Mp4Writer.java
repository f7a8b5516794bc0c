/*
 * Writes MP4 fields into a big-endian byte buffer, with four-character codes written in the same
 * byte order that Mp4Reader reads them.
 */
package app.mp4;

import io.bytes.ByteBufferWriter;

import java.nio.ByteOrder;

public class Mp4Writer extends ByteBufferWriter {
    @Override
    public void reset(int size) {
        super.reset(size);
        // Sets big-endian order again after every reset.
        buffer.order(ByteOrder.BIG_ENDIAN);
    }

    /**
     * Writes the lowest byte first, so a value from Mp4Reader.readFourCC writes back the same four
     * bytes.
     */
    public void writeFourCC(int fourcc) {
        byte b;
        b = (byte) (0xff & fourcc);
        putByte(b);
        b = (byte) (0xff & (fourcc >> 8));
        putByte(b);
        b = (byte) (0xff & (fourcc >> 16));
        putByte(b);
        b = (byte) (0xff & (fourcc >> 24));
        putByte(b);
    }

    /**
     * Most significant byte first: 256 becomes 00 00 01 00.
     */
    public void writeInt(int v) {
        byte b;
        b = (byte) (0xff & (v >> 24));
        putByte(b);
        b = (byte) (0xff & (v >> 16));
        putByte(b);
        b = (byte) (0xff & (v >> 8));
        putByte(b);
        b = (byte) (0xff & v);
        putByte(b);
    }
}
