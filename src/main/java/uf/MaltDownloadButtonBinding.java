package uf;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.malt_android.component.button.MaltButtonView;
import com.lorsatra.wplay.R;

/**
 * Holds the views of the download button: the button itself and the progress bar over it.
 */
public final class MaltDownloadButtonBinding implements ViewBinding {
  public final View rootView;

  public final ProgressBar maltDownloadButtonProgress;

  public final MaltButtonView maltDownloadButtonView;

  public MaltDownloadButtonBinding(View rootView, ProgressBar maltDownloadButtonProgress,
      MaltButtonView maltDownloadButtonView) {
    this.rootView = rootView;
    this.maltDownloadButtonProgress = maltDownloadButtonProgress;
    this.maltDownloadButtonView = maltDownloadButtonView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static MaltDownloadButtonBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.maltDownloadButtonProgress;
      ProgressBar maltDownloadButtonProgress = ViewBindings.findChildViewById(rootView, id);
      if (maltDownloadButtonProgress == null) {
        break missingId;
      }

      id = R.id.maltDownloadButtonView;
      MaltButtonView maltDownloadButtonView = ViewBindings.findChildViewById(rootView, id);
      if (maltDownloadButtonView == null) {
        break missingId;
      }

      return new MaltDownloadButtonBinding(rootView, maltDownloadButtonProgress, maltDownloadButtonView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates the button's merge layout into parent and binds against parent.
   */
  public static MaltDownloadButtonBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.malt_download_button, parent);
    return bind(parent);
  }
}
