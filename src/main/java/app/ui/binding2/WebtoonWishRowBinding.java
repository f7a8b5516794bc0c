/*
 * Wraps a layout whose root is the webtoon wish row component, so there are no child lookups.
 * inflate builds the root without attaching it, adds it to the parent only on request, and binds
 * it. bind casts the root to the component type.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.ids.LayoutIds;

import com.lorsatra.malt_android.component.row.section.keep_webtoon.MaltWebtoonWishRow;

public final class WebtoonWishRowBinding implements ViewBinding {
  @NonNull
  public final MaltWebtoonWishRow rootView;

  public WebtoonWishRowBinding(@NonNull MaltWebtoonWishRow rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaltWebtoonWishRow getRoot() {
    return rootView;
  }

  @NonNull
  public static WebtoonWishRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root gets no layout params from a parent, and the
    // caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebtoonWishRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching still lets the inflater produce layout params suited to
    // parent. A true attachToParent with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(LayoutIds.view_malt_webtoon_wish_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebtoonWishRowBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a MaltWebtoonWishRow.
    return new WebtoonWishRowBinding((MaltWebtoonWishRow) rootView);
  }
}
