/*
 * Copies an InputStream into a file as a Glide Encoder, borrowing a 64 KiB byte buffer from the
 * shared ArrayPool. encode returns true only when every chunk was written and the file closed
 * without an IOException; a failure is logged at debug level and reported as false.
 */
package app.media.loader;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public class StreamEncoder implements Encoder<InputStream> {
    private static final String TAG = "StreamEncoder";
    public final ArrayPool byteArrayPool;

    public StreamEncoder(ArrayPool byteArrayPool) {
        this.byteArrayPool = byteArrayPool;
    }

    @Override
    public boolean encode(InputStream data, File file, Options options) {
        byte[] buffer = this.byteArrayPool.get(65536, byte[].class);
        OutputStream fos = null;
        boolean success = false;
        try {
            fos = new FileOutputStream(file);
            while (true) {
                int read = data.read(buffer);
                if (read == -1) {
                    break;
                }
                fos.write(buffer, 0, read);
            }
            // Closing inside the try makes a failed final flush count as failure; the second close
            // in finally then does nothing for an already closed stream.
            fos.close();
            success = true;
        } catch (IOException e) {
            if (Log.isLoggable(TAG, 3)) {
                Log.d(TAG, "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                }
            }
            // The buffer returns to the pool on every path, while the input stream is left open
            // for the caller.
            this.byteArrayPool.put(buffer);
        }
        return success;
    }
}
