/*
 * Wraps a single ProgressBar that a layout adds into an existing parent. inflate attaches the
 * content to that parent, and bind then finds the bar under it, throwing with the id's resource
 * name if the bar is absent.
 */
package app.binding2;

import com.lorsatra.wplay.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VolumeBarBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ProgressBar volumeBar;

  public VolumeBarBinding(@NonNull View rootView, @NonNull ProgressBar volumeBar) {
    this.rootView = rootView;
    this.volumeBar = volumeBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VolumeBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Annotations do not stop a null at runtime. This check fails fast with the message parent
    // before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(2131624714, parent);
    return bind(parent);
  }

  @NonNull
  public static VolumeBarBinding bind(@NonNull View rootView) {
    int id = R.id.volume_bar;
    ProgressBar volumeBar = ViewBindings.findChildViewById(rootView, id);
    if (volumeBar == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // No cast is needed, because the root is kept as the plain View that was passed in.
    return new VolumeBarBinding(rootView, volumeBar);
  }
}
