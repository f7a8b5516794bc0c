/*
 * Reads the fields of an MP4 stream from a rewindable source: four-character codes, and big-endian
 * ints and shorts. All reads share one four-byte scratch array per thread, so a reader needs no
 * buffer of its own.
 */
package app.mp4;

import io.bytes.Rewindable;
import io.bytes.RewindableWrapper;

import android.text.TextUtils;

import java.io.IOException;

public class Mp4Reader extends RewindableWrapper {

    /**
     * One four-byte buffer per thread, created on first use; each read overwrites it.
     */
    public static final ThreadLocal<byte[]> scratchBuffer = new ThreadLocal<>();

    public Mp4Reader(Rewindable reader) {
        super(reader);
    }

    public static byte[] getScratchBuffer() {
        byte[] buffer = scratchBuffer.get();
        if (buffer == null) {
            buffer = new byte[4];
            scratchBuffer.set(buffer);
        }
        return buffer;
    }

    public boolean matchFourCC(String fourCC) throws IOException {
        // A null code, or one whose length is not 4, returns false before anything is read, so the
        // stream does not move.
        if (TextUtils.isEmpty(fourCC) || fourCC.length() != 4) {
            return false;
        }

        int fourCCInt = readFourCC();
        for (int i = 0; i < 4; i++) {
            // Byte i of the stream sits in bits i*8 to i*8+7, so the code's characters are
            // compared in stream order.
            int charInt = (fourCCInt >> (i * 8)) & 0xFF;
            if (charInt != fourCC.charAt(i)) return false;
        }
        return true;
    }

    public int readFourCC() throws IOException {
        byte[] buffer = getScratchBuffer();
        read(buffer, 0, 4);

        // Packs the first stream byte into the lowest bits: the bytes 'm','o','o','v' give an int
        // with 'm' in bits 0 to 7.
        int l = ((buffer[0] & 0xff)) |
                ((buffer[1] & 0xff) << 8) |
                ((buffer[2] & 0xff) << 16) |
                ((buffer[3] & 0xff) << 24);

        return l;
    }

    public int readInt() throws IOException {
        byte[] buffer = getScratchBuffer();
        read(buffer, 0, 4);

        // Big-endian: the bytes 00 00 01 00 give 256.
        int l = ((buffer[3] & 0xff)) |
                ((buffer[2] & 0xff) << 8) |
                ((buffer[1] & 0xff) << 16) |
                ((buffer[0] & 0xff) << 24);

        return l;
    }

    public short readShort() throws IOException {
        byte[] buffer = getScratchBuffer();
        read(buffer, 0, 2);

        int l = ((buffer[1] & 0xff)) |
                ((buffer[0] & 0xff) << 8);

        // The cast keeps the sign bit, so the bytes FF FF give -1.
        return (short) l;
    }
}
