/*
 * Downloads an image from one URI and decodes it into a Bitmap, returning null for bad input, a
 * non-200 response or an I/O error. When both max dimensions are positive, a first request reads
 * only the image bounds to choose a power-of-two sample size. A second request then decodes with
 * that size. With scaleToBounds set, the decoded bitmap is afterwards resized to fit inside the
 * bounds while keeping its aspect ratio.
 */
package cast;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.Uri;
import android.os.AsyncTask;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public abstract class ScaledBitmapLoader extends AsyncTask<Uri, Void, Bitmap> {
    public final boolean scaleToBounds;
    public final int maxHeight;
    public final int maxWidth;

    public ScaledBitmapLoader(int maxWidth, int maxHeight) {
        this(maxWidth, maxHeight, false);
    }

    /**
     * Zero bounds turn off both the sample-size pass and the final scaling, so the image is
     * decoded at full size.
     */
    public ScaledBitmapLoader() {
        this(0, 0);
    }

    /**
     * Uses the shared thread pool instead of AsyncTask's default serial executor, so several loads
     * can run in parallel.
     */
    public void execute(Uri uri) {
        this.executeOnExecutor(THREAD_POOL_EXECUTOR, uri);
    }

    @Override
    public final Bitmap doInBackground(Uri... uris) {
        // Anything other than exactly one non-null URI yields null without opening a connection.
        if ((uris.length == 1) && (uris[0] != null)) {
            URL url;
            try {
                url = new URL(uris[0].toString());
            } catch (MalformedURLException ignore) {
                return null;
            }

            BitmapFactory.Options option = new BitmapFactory.Options();
            option.inJustDecodeBounds = false;
            option.inSampleSize = 1;
            int maxHeight = this.maxHeight;
            int maxWidth = this.maxWidth;
            if ((maxWidth > 0) && (maxHeight > 0)) {
                // Read only the image bounds first to pick a sample size
                BitmapFactory.Options boundsOptions = new BitmapFactory.Options();
                boundsOptions.inJustDecodeBounds = true;
                boundsOptions.inSampleSize = 0;
                HttpURLConnection boundsConnection = null;
                InputStream boundsStream = null;
                Point size;
                try {
                    boundsConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                    boundsStream = boundsConnection.getInputStream();
                    BitmapFactory.decodeStream(boundsStream, null, boundsOptions);
                    size = new Point(boundsOptions.outWidth, boundsOptions.outHeight);
                } catch (IOException ignore) {
                    // A failed bounds request gives a zero size, so the sample size stays 1 and
                    // the full image is decoded.
                    size = new Point(0, 0);
                } finally {
                    if (boundsConnection != null) {
                        boundsConnection.disconnect();
                    }

                    if (boundsStream != null) {
                        try {
                            boundsStream.close();
                        } catch (IOException ignore) {
                        }
                    }
                }

                int width = size.x;
                if (width > 0) {
                    int height = size.y;
                    if (height > 0) {
                        int sampleSize;
                        // An image already inside both bounds is decoded at full size.
                        if (height <= maxHeight && width <= maxWidth) {
                            sampleSize = 1;
                        } else {
                            int halfHeight = height / 2;
                            int halfWidth = width / 2;

                            // Doubles the sample size while both halved sides still exceed their
                            // bounds, so the decoded image stays at least as large as the bounds.
                            // Example: a 4000x3000 image with 500x500 bounds gives halves of
                            // 2000x1500. The loop reaches 2 and then 4, and stops at 4 because
                            // 2000/4 is not above 500, so the decode is 1000x750.
                            for (sampleSize = 1; halfHeight / sampleSize > maxHeight && halfWidth / sampleSize > maxWidth; sampleSize *= 2) {
                            }
                        }

                        option.inSampleSize = sampleSize;
                    }
                }
            }

            HttpURLConnection connection = null;
            InputStream inputStream = null;
            try {
                connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                connection.setDoInput(true);
                // Only a 200 response is decoded; any other status returns null.
                if (connection.getResponseCode() != 200) {
                    return null;
                }

                BufferedInputStream bufferedInputStream = new BufferedInputStream(connection.getInputStream());
                inputStream = bufferedInputStream;

                Bitmap result = BitmapFactory.decodeStream(bufferedInputStream, null, option);
                if (result != null && maxWidth > 0 && maxHeight > 0 && this.scaleToBounds) {
                    int width = result.getWidth();
                    int height = result.getHeight();
                    // Any size that differs from the bounds is rescaled, up or down, by the
                    // smaller of the two axis ratios. Example: 1000x750 into 500x500 gives a scale
                    // of min(0.667, 0.5) = 0.5, so the result is 500x375. Adding 0.5 before the
                    // int cast rounds to the nearest pixel.
                    if ((width - maxWidth != 0) || (height - maxHeight != 0)) {
                        float scale = Math.min((float) maxHeight / (float) height, (float) maxWidth / (float) width);
                        result = Bitmap.createScaledBitmap(result, (int) ((float) width * scale + 0.5F), (int) ((float) height * scale + 0.5F), false);
                    }
                }

                return result;
            } catch (IOException ignore) {
                return null;
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }

                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException ignore) {
                    }
                }
            }
        } else {
            return null;
        }
    }

    public ScaledBitmapLoader(int maxWidth, int maxHeight, boolean scaleToBounds) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.scaleToBounds = scaleToBounds;
    }
}
