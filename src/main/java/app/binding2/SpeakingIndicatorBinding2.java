/*
 * Binds speaking_indicator by inflating it directly into a caller's parent, then finding the
 * indicator, speaking icon and volume bar beneath that parent. The parent becomes the binding's
 * root, so getRoot returns the caller's group rather than a view created here. There is no inflate
 * overload without a parent, and bind throws NullPointerException naming the first child it cannot
 * find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.wplay.R;

public final class SpeakingIndicatorBinding2 implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View indicator;

  @NonNull
  public final AppCompatImageView speaking;

  @NonNull
  public final ProgressBar volumeBar;

  public SpeakingIndicatorBinding2(@NonNull View rootView, @NonNull View indicator,
      @NonNull AppCompatImageView speaking, @NonNull ProgressBar volumeBar) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.speaking = speaking;
    this.volumeBar = volumeBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeakingIndicatorBinding2 inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message parent rather than letting the inflater receive null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this overload attaches the inflated views to it; bind then searches
    // the parent.
    inflater.inflate(R.layout.speaking_indicator, parent);
    return bind(parent);
  }

  @NonNull
  public static SpeakingIndicatorBinding2 bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; its id is then reported.
    int id;
    missingId: {
      // Order is indicator, speaking, volume bar; a tree lacking both speaking and volume_bar
      // reports speaking.
      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.speaking;
      AppCompatImageView speaking = ViewBindings.findChildViewById(rootView, id);
      if (speaking == null) {
        break missingId;
      }

      id = R.id.volume_bar;
      ProgressBar volumeBar = ViewBindings.findChildViewById(rootView, id);
      if (volumeBar == null) {
        break missingId;
      }

      // rootView is typed as plain View, so any parent group is accepted without a cast.
      return new SpeakingIndicatorBinding2(rootView, indicator, speaking, volumeBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
