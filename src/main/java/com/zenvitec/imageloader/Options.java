package com.zenvitec.imageloader;

import android.graphics.Bitmap;
import androidx.annotation.Nullable;

/**
 * Per-call options of {@link ImageLoader#displayImage}: a listener told when the load starts, ends
 * or fails, and a processor applied to the decoded bitmap before it is shown.
 */
public class Options {
    public interface ImageLoaderListener {
        void onStart();

        void onSuccess();

        void onError(Exception e);
    }

    public interface BitmapProcessor {
        Bitmap process(Bitmap bitmap);
    }

    @Nullable
    private ImageLoaderListener imageLoaderListener;
    @Nullable
    private BitmapProcessor bitmapProcessor;

    @Nullable
    public ImageLoaderListener getImageLoaderListener() {
        return imageLoaderListener;
    }

    public void setImageLoaderListener(@Nullable ImageLoaderListener imageLoaderListener) {
        this.imageLoaderListener = imageLoaderListener;
    }

    @Nullable
    public BitmapProcessor getBitmapProcessor() {
        return bitmapProcessor;
    }

    public void setBitmapProcessor(@Nullable BitmapProcessor bitmapProcessor) {
        this.bitmapProcessor = bitmapProcessor;
    }
}
