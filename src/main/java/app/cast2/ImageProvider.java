package app.cast2;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.media.ImageHints;
import com.google.android.gms.common.images.WebImage;

/**
 * Binder interface for picking a cast image from media metadata, by maximum width or by image
 * hints.
 */
public interface ImageProvider extends IInterface {
  /**
   * Returns the picker itself wrapped for passing across the binder.
   */
  IObjectWrapper getWrappedImagePicker() throws RemoteException;
  WebImage getImage(MediaMetadata metadata, int maxWidthDp) throws RemoteException;
  WebImage getImage(MediaMetadata metadata, ImageHints hints) throws RemoteException;
}
