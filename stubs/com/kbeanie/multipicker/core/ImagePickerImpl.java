// Stand-in for com.kbeanie:multipicker (not served here): ImagePickerImpl, the common part of the
// gallery and camera pickers. submit() copies what was picked into the app's cache and hands the
// files to the callback from a worker thread.
package com.kbeanie.multipicker.core;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import com.kbeanie.multipicker.api.callbacks.ImagePickerCallback;
import com.kbeanie.multipicker.api.entity.ChosenImage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public abstract class ImagePickerImpl {
    protected final Activity activity;
    protected final int pickerType;
    protected ImagePickerCallback callback;
    protected String path;
    private int cacheLocation;

    protected ImagePickerImpl(Activity activity, int pickerType) {
        this.activity = activity;
        this.pickerType = pickerType;
    }

    public void setImagePickerCallback(ImagePickerCallback callback) {
        this.callback = callback;
    }

    /** 100 keeps files in the app's external cache, 300 (or anything else) in its internal cache. */
    public void setCacheLocation(int cacheLocation) {
        this.cacheLocation = cacheLocation;
    }

    /** Restores the camera output path after the activity was recreated. */
    public void reinitialize(String path) {
        this.path = path;
    }

    protected File cacheDir() {
        File dir = cacheLocation == 100 ? activity.getExternalCacheDir() : null;
        if (dir == null) dir = activity.getCacheDir();
        File pickerDir = new File(dir, "multipicker");
        pickerDir.mkdirs();
        return pickerDir;
    }

    public void submit(Intent data) {
        final List<Uri> uris = new ArrayList<>();
        if (pickerType == 4222 && path != null) {
            uris.add(Uri.fromFile(new File(path)));
        } else if (data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        new Thread(() -> {
            try {
                List<ChosenImage> images = new ArrayList<>();
                for (Uri uri : uris) images.add(toChosenImage(uri));
                if (callback != null) callback.onImagesChosen(images);
            } catch (Exception e) {
                if (callback != null) callback.onError(e.getMessage());
            }
        }, "multipicker").start();
    }

    private ChosenImage toChosenImage(Uri uri) throws Exception {
        ChosenImage image = new ChosenImage();
        image.setQueryUri(uri.toString());
        if ("file".equals(uri.getScheme())) {
            image.setOriginalPath(uri.getPath());
            return image;
        }
        File out = new File(cacheDir(), "image_" + System.currentTimeMillis() + "_" + images++ + ".jpg");
        try (InputStream in = activity.getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            if (in == null) throw new java.io.FileNotFoundException(uri.toString());
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) os.write(buf, 0, n);
        }
        image.setOriginalPath(out.getAbsolutePath());
        return image;
    }

    private int images;
}
