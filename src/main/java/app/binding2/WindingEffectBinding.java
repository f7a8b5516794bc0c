/*
 * Binds the views of a layout that is inflated straight into a caller's parent: a text view in a
 * container, a background view, and image views for a circle, an icon in its own container and a
 * time image. inflate adds the content to the parent and hands the parent to bind, so the parent
 * serves as the root. bind resolves the seven children in order and throws, naming the first id
 * not found.
 */
package app.binding2;

import com.lorsatra.wplay.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lorsatra.malt_android.typography.MaltTextView;
import com.lorsatra.wplay.core.ui.view.image.WImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WindingEffectBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate or bind, not a view created by the layout, hence the plain
   * View type.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final MaltTextView effectText;

  @NonNull
  public final FrameLayout effectTextContainer;

  @NonNull
  public final View windingBackground;

  @NonNull
  public final WImageView windingCircle;

  @NonNull
  public final WImageView windingIcon;

  @NonNull
  public final FrameLayout windingIconContainer;

  @NonNull
  public final WImageView windingTimeImage;

  public WindingEffectBinding(@NonNull View rootView, @NonNull MaltTextView effectText,
      @NonNull FrameLayout effectTextContainer, @NonNull View windingBackground,
      @NonNull WImageView windingCircle, @NonNull WImageView windingIcon,
      @NonNull FrameLayout windingIconContainer, @NonNull WImageView windingTimeImage) {
    this.rootView = rootView;
    this.effectText = effectText;
    this.effectTextContainer = effectTextContainer;
    this.windingBackground = windingBackground;
    this.windingCircle = windingCircle;
    this.windingIcon = windingIcon;
    this.windingIconContainer = windingIconContainer;
    this.windingTimeImage = windingTimeImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WindingEffectBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here with the message parent. @NonNull is only an annotation, and
    // the inflation below needs a root to attach to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null root attaches the content to parent, so bind below finds the
    // children by searching parent.
    inflater.inflate(2131624715, parent);
    return bind(parent);
  }

  @NonNull
  public static WindingEffectBinding bind(@NonNull View rootView) {
    int id;
    // A failing lookup breaks out with id unchanged. For example, if every view through
    // windingIcon is found but windingIconContainer is not, the error names the
    // windingIconContainer resource.
    missingId: {
      id = R.id.effectText;
      MaltTextView effectText = ViewBindings.findChildViewById(rootView, id);
      if (effectText == null) {
        break missingId;
      }

      id = R.id.effectTextContainer;
      FrameLayout effectTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (effectTextContainer == null) {
        break missingId;
      }

      id = R.id.windingBackground;
      View windingBackground = ViewBindings.findChildViewById(rootView, id);
      if (windingBackground == null) {
        break missingId;
      }

      id = R.id.windingCircle;
      WImageView windingCircle = ViewBindings.findChildViewById(rootView, id);
      if (windingCircle == null) {
        break missingId;
      }

      id = R.id.windingIcon;
      WImageView windingIcon = ViewBindings.findChildViewById(rootView, id);
      if (windingIcon == null) {
        break missingId;
      }

      id = R.id.windingIconContainer;
      FrameLayout windingIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (windingIconContainer == null) {
        break missingId;
      }

      id = R.id.windingTimeImage;
      WImageView windingTimeImage = ViewBindings.findChildViewById(rootView, id);
      if (windingTimeImage == null) {
        break missingId;
      }

      return new WindingEffectBinding(rootView, effectText, effectTextContainer, windingBackground,
          windingCircle, windingIcon, windingIconContainer, windingTimeImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
