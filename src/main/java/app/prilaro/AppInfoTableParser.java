/*
 * Decodes a metadata section into AppInfoTable entries. Once the first byte matches table id 116,
 * it walks each application, takes a prefix from descriptor tag 2 with type 3 and a suffix from
 * descriptor tag 21, and joins them. Applications missing either part are dropped, and a section
 * that yields none returns null rather than empty Metadata.
 */
package app.prilaro;

import com.google.common.base.Charsets;

import androidx.media3.extractor.metadata.MetadataInputBuffer;
import androidx.media3.extractor.metadata.SimpleMetadataDecoder;

import androidx.media3.common.util.ParsableBitArray;

import androidx.media3.common.Metadata;
import androidx.media3.extractor.metadata.dvbsi.AppInfoTable;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class AppInfoTableParser extends SimpleMetadataDecoder {
    public static final int APPLICATION_INFORMATION_TABLE_ID = 116;

    @Override // androidx.media3.extractor.metadata.SimpleMetadataDecoder
    public final Metadata decode(MetadataInputBuffer sectionHeader, ByteBuffer byteBuffer) {
        ArrayList entries;
        if (byteBuffer.get() != APPLICATION_INFORMATION_TABLE_ID) {
            return null;
        }
        byte[] data = byteBuffer.array();
        int limit = byteBuffer.limit();
        // Reading restarts at the array's first byte, so the 12 bits skipped next include the
        // table id byte already checked.
        ParsableBitArray bitReader = new ParsableBitArray(data, limit);
        bitReader.skipBits(12);
        // The 12-bit length counts from the current byte; a length of 40 read at byte 3 gives
        // sectionEnd 43.
        int sectionEnd = bitReader.readBits(12) + bitReader.getBytePosition();
        bitReader.skipBits(44);
        int commonDescriptorsLength = bitReader.readBits(12);
        bitReader.skipBytes(commonDescriptorsLength);
        bitReader.skipBits(16);
        ArrayList appInfoTables = new ArrayList();
        // The last 4 bytes of the section are not part of the application loop.
        while (bitReader.getBytePosition() < sectionEnd - 4) {
            bitReader.skipBits(48);
            int code = bitReader.readBits(8);
            bitReader.skipBits(4);
            // Works the same way for each application: its 12-bit length plus the current byte
            // gives where the next application starts.
            int applicationEnd = bitReader.readBits(12) + bitReader.getBytePosition();
            String prefix = null;
            String suffix = null;
            while (bitReader.getBytePosition() < applicationEnd) {
                int descriptorTag = bitReader.readBits(8);
                int descriptorLength = bitReader.readBits(8);
                int descriptorEnd = descriptorLength + bitReader.getBytePosition();
                if (descriptorTag == 2) {
                    int descriptorType = bitReader.readBits(16);
                    bitReader.skipBits(8);
                    if (descriptorType == 3) {
                        while (bitReader.getBytePosition() < descriptorEnd) {
                            // Each pass overwrites prefix, so when there are several strings only
                            // the last is kept; the count-prefixed entries after it are skipped by
                            // their lengths.
                            prefix = bitReader.readBytesAsString(bitReader.readBits(8), Charsets.US_ASCII);
                            int count = bitReader.readBits(8);
                            int i = 0;
                            while (i < count) {
                                bitReader.skipBytes(bitReader.readBits(8));
                                i++;
                            }
                        }
                    }
                } else if (descriptorTag == 21) {
                    suffix = bitReader.readBytesAsString(descriptorLength, Charsets.US_ASCII);
                }
                // Jumping to the recorded end moves past any unread descriptor bytes, whatever the
                // tag.
                bitReader.setPosition(descriptorEnd * 8);
            }
            bitReader.setPosition(applicationEnd * 8);
            if (prefix != null && suffix != null) {
                appInfoTables.add(new AppInfoTable(code, prefix.concat(suffix)));
            }
        }
        if (appInfoTables.isEmpty()) {
            entries = null;
        } else {
            entries = appInfoTables;
        }
        if (entries == null) {
            return null;
        }
        return new Metadata(entries);
    }
}
