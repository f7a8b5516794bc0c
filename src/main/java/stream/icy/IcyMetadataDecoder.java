/*
 * Turns one ICY metadata block into a Metadata with a single IcyInfo entry. The bytes are decoded
 * as UTF-8, falling back to ISO-8859-1. If neither decode succeeds, the entry holds only the raw
 * bytes. Otherwise the text is scanned for key='value'; pairs, and the StreamTitle and StreamUrl
 * values are kept.
 */
package stream.icy;

import androidx.media3.extractor.metadata.MetadataInputBuffer;
import androidx.media3.extractor.metadata.SimpleMetadataDecoder;

import androidx.media3.common.Metadata;
import androidx.media3.extractor.metadata.icy.IcyInfo;

import com.google.common.base.Charsets;
import com.google.common.base.Ascii;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetDecoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class IcyMetadataDecoder extends SimpleMetadataDecoder {

    //matching пример: StreamTitle='OnAir_part';StreamUrl='';
    public static final Pattern metadataPattern =
            Pattern.compile("(.+?)='(.*?)';", Pattern.DOTALL);

    public final CharsetDecoder utf8Decoder = Charsets.UTF_8.newDecoder();
    public final CharsetDecoder latin1Decoder = Charsets.ISO_8859_1.newDecoder();

    @Override
    public final Metadata decode(MetadataInputBuffer inputBuffer, ByteBuffer buffer) {
        String icyString = null;
        try {
            icyString = utf8Decoder.decode(buffer).toString();
        } catch (CharacterCodingException e) {
            //не UTF-8, ниже пробуем ISO-8859-1
        } finally {
            // The decoders are reused fields, so reset clears leftover state. Rewind lets the next
            // decode and the raw copy below read from the start; without it, buffer.get would
            // throw BufferUnderflowException.
            utf8Decoder.reset();
            buffer.rewind();
        }

        if (icyString == null) {
            try {
                icyString = latin1Decoder.decode(buffer).toString();
            } catch (CharacterCodingException e) {
                //ни одна кодировка не подошла, строка остаётся null
            } finally {
                latin1Decoder.reset();
                buffer.rewind();
            }
        }

        byte[] rawMetadata = new byte[buffer.limit()];
        buffer.get(rawMetadata);
        if (icyString == null) {
            Metadata.Entry[] entries = new Metadata.Entry[1];
            entries[0] = new IcyInfo(rawMetadata, null, null);
            return new Metadata(entries);
        }

        String title = null;
        String url = null;
        Matcher matcher = metadataPattern.matcher(icyString);
        int matchPos = 0;
        // Each search restarts at the previous match end, so matches never overlap. For
        // StreamTitle='OnAir_part';StreamUrl=''; the first match ends at 25 and gives the title
        // OnAir_part, and the second gives the url as an empty string, not null.
        while (matcher.find(matchPos)) {
            String key = matcher.group(1);
            String value = matcher.group(2);
            if (key != null) {
                // Keys are compared lowercased, so any casing matches, and a repeated key keeps
                // its last value.
                switch (Ascii.toLowerCase(key)) {
                    case "streamtitle":
                        title = value;
                        break;
                    case "streamurl":
                        url = value;
                        break;
                    default:
                        break;
                }
            }
            matchPos = matcher.end();
        }
        Metadata.Entry[] entries = new Metadata.Entry[1];
        entries[0] = new IcyInfo(rawMetadata, title, url);
        return new Metadata(entries);
    }

}
