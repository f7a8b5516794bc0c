package app.cast2;

import com.google.android.gms.dynamic.ObjectWrapper;
import app.wrappers.ObjectWrappers;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.media.ImageHints;
import com.google.android.gms.common.images.WebImage;

/**
 * Exposes a local ImagePickerCallback as a binder image provider by forwarding each call to it.
 */
public final class ImagePickerAdapter extends ImagePickerStub {
  public final ImagePickerCallback picker;

  public ImagePickerAdapter(ImagePickerCallback picker) {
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
  public ObjectWrapper getWrappedImagePicker() {
    // Wraps the callback object itself, not this adapter.
    return ObjectWrappers.wrap(picker);
  }
}
