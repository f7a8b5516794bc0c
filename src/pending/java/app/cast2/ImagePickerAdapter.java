package app.cast2;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.media.ImageHints;
import com.google.android.gms.cast.framework.media.ImagePicker;
import com.google.android.gms.common.images.WebImage;

/**
 * Exposes a local ImagePickerCallback as a binder image provider by forwarding each call to it.
 */
public final class ImagePickerAdapter extends ImagePickerStub {
  public final ImagePicker picker;

  public ImagePickerAdapter(ImagePicker picker) {
    this.picker = picker;
  }

  @Override
  public WebImage getImage(MediaMetadata metadata, int maxWidthDp) {
    return picker.onPickImage(metadata, maxWidthDp);
  }

  @Override
  public WebImage getImage(MediaMetadata metadata, ImageHints hints) {
    return picker.onPickImage(metadata, hints);
  }

  @Override
  public IObjectWrapper getWrappedImagePicker() {
    // Wraps the callback object itself, not this adapter.
    return ObjectWrapper.wrap(picker);
  }
}
