/*
 * Holds an offline DRM key set id with timing data and converts it to and from bytes. encode
 * writes a framed layout: marker int, id length, id bytes, version int, four longs and one flag
 * byte. The byte constructor reads that layout back. Any input whose marker or length does not
 * match is taken whole as a bare key set id with default timing.
 */
package app.drm;

import pool.GeneralHelpers;

import android.util.Log;

import java.math.BigInteger;
import java.nio.ByteBuffer;

/**
 * An offline DRM key set id together with its timing information.
 */
public class OfflineKeyRecord {
    public final byte[] keySetId;
    public final long serverToLocalOffsetMs;
    public final long keyValidUntilMs;
    public final long syncLocalTime;
    public final long syncElapsedTime;
    public final byte flags;

    public OfflineKeyRecord(byte[] keySetId,
                            long serverToLocalOffsetMs,
                            long keyValidUntilMs,
                            long syncLocalTime,
                            long syncElapsedTime,
                            byte flags) {
        this.keySetId = keySetId;
        this.serverToLocalOffsetMs = serverToLocalOffsetMs;
        this.keyValidUntilMs = keyValidUntilMs;
        this.syncLocalTime = syncLocalTime;
        this.syncElapsedTime = syncElapsedTime;
        this.flags = flags;
    }

    /**
     * Default timing values: offset 0 and -1 for the three time fields and flags 0. These match
     * what the byte constructor assigns for unframed input.
     */
    public static OfflineKeyRecord createWithoutTimingInfo(byte[] keySetId) {
        return new OfflineKeyRecord(keySetId, 0L, -1L, -1L, -1L, (byte) 0);
    }

    private final static int MAGIC = 0xca571ab5;

    public OfflineKeyRecord(byte[] data) {
        final ByteBuffer bb = ByteBuffer.wrap(data);
        final int magic = bb.getInt();
        final int size = bb.getInt();
        // The fixed overhead is 45 bytes: 4 marker, 4 length, 4 version, 32 for four longs, 1
        // flag. With a 16-byte id the framed data must be exactly 61 bytes, or it is read as the
        // legacy form.
        if (magic != MAGIC || size + 45 != data.length) {
            Log.i("DrmKeyStorage", "Magic not found or length not matching, assuming old format");
            this.keySetId = data;
            this.serverToLocalOffsetMs = 0;
            this.keyValidUntilMs = -1;
            this.syncLocalTime = -1;
            this.syncElapsedTime = -1;
            this.flags = 0;
        } else {
            this.keySetId = new byte[size];
            bb.get(this.keySetId);

            final int version = bb.getInt();
            // Only versions up to 1 are accepted, and encode always writes 1. A higher version
            // fails instead of being read with the wrong field layout.
            if (version > 1) {
                throw new IllegalArgumentException(GeneralHelpers.appendIntToString(version, "Unexpected version: "));
            }
            this.serverToLocalOffsetMs = bb.getLong();
            this.keyValidUntilMs = bb.getLong();
            this.syncLocalTime = bb.getLong();
            this.syncElapsedTime = bb.getLong();
            this.flags = bb.get();
        }
    }

    @Override
    public String toString() {
        // The id prints as unsigned hex, and flags as binary without leading zeros, so flags 5
        // prints as 101.
        return "DrmKeyStorage{"
                + "keySetId=" + new BigInteger(1, keySetId).toString(16)
                + ", serverToLocalOffsetMs=" + serverToLocalOffsetMs
                + ", keyValidUntilMs=" + keyValidUntilMs
                + ", syncLocalTime=" + syncLocalTime
                + ", syncElapsedTime=" + syncElapsedTime
                + ", flags=" + new BigInteger(1, new byte[]{flags}).toString(2)
                + "}";
    }

    public byte[] encode() {
        // Capacity is exactly the id length plus 45. The buffer is therefore fully filled and
        // array returns it with no spare bytes.
        return ByteBuffer.allocate(keySetId.length + 45)
                .putInt(MAGIC)
                .putInt(keySetId.length)
                .put(keySetId)
                .putInt(1) // version
                .putLong(serverToLocalOffsetMs)
                .putLong(keyValidUntilMs)
                .putLong(syncLocalTime)
                .putLong(syncElapsedTime)
                .put(flags)
                .array();
    }
}
