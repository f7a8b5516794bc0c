// Stand-in for com.kbeanie:multipicker (not served here): CameraImagePicker, which takes a photo with
// the camera app (request code 4222) into a file of the app's cache, through the app's
// androidx.core FileProvider at <package>.multipicker.fileprovider.
package com.kbeanie.multipicker.api;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.kbeanie.multipicker.core.ImagePickerImpl;

import java.io.File;

public final class CameraImagePicker extends ImagePickerImpl {
    public static final int PICK_IMAGE_CAMERA = 4222;

    public CameraImagePicker(Activity activity) {
        super(activity, PICK_IMAGE_CAMERA);
    }

    /** Starts the camera and returns the path the photo will be written to. */
    public String pickImage() {
        File file = new File(cacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".multipicker.fileprovider", file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        path = file.getAbsolutePath();
        activity.startActivityForResult(intent, PICK_IMAGE_CAMERA);
        return path;
    }
}
