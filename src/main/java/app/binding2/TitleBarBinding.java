/*
 * Wraps the title_bar layout: a FrameLayout root holding a back control, a title and a
 * description, each a text view in a bold or regular font. Both inflate overloads inflate the
 * layout detached and hand the root to bind. bind finds the three children by id and constructs
 * the instance, or throws a NullPointerException naming the first missing id.
 */
package app.binding2;

import com.lorsatra.wplay.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lorsatra.wplay.core.ui.view.text.font.LegacyBoldView;
import com.lorsatra.wplay.core.ui.view.text.font.LegacyRegularView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TitleBarBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The back control is a bold text view, not an image or button type.
   */
  @NonNull
  public final LegacyBoldView back;

  @NonNull
  public final LegacyRegularView descriptionView;

  @NonNull
  public final LegacyBoldView titleView;

  public TitleBarBinding(@NonNull FrameLayout rootView, @NonNull LegacyBoldView back,
      @NonNull LegacyRegularView descriptionView, @NonNull LegacyBoldView titleView) {
    this.rootView = rootView;
    this.back = back;
    this.descriptionView = descriptionView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of inflation so the returned view is the layout root used by bind.
    // With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order back, description_view, title_view. The first null stops the
    // search and leaves id set for the error below.
    missingId: {
      id = R.id.back;
      LegacyBoldView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.description_view;
      LegacyRegularView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.title_view;
      LegacyBoldView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException after all three
      // children were found.
      return new TitleBarBinding((FrameLayout) rootView, back, descriptionView, titleView);
    }
    // The failing id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
