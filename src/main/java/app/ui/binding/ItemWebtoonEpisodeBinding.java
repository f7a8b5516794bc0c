/*
 * Binds the item_webtoon_episode layout, whose root is itself a MaltEpisodeCell and which has no
 * child lookups. inflate builds the view and bind casts the root, so the binding only carries that
 * cell.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.resources4.LayoutIds;

import com.lorsatra.malt_android.component.cell.MaltEpisodeCell;

public final class ItemWebtoonEpisodeBinding implements ViewBinding {
  @NonNull
  public final MaltEpisodeCell rootView;

  public ItemWebtoonEpisodeBinding(@NonNull MaltEpisodeCell rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaltEpisodeCell getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWebtoonEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWebtoonEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the cell rather than the parent. The parent is
    // used only when attachToParent is true and must then be non-null.
    View root = inflater.inflate(LayoutIds.item_webtoon_episode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWebtoonEpisodeBinding bind(@NonNull View rootView) {
    // A null root gives NullPointerException with the message "rootView" instead of failing on the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a MaltEpisodeCell throws ClassCastException here.
    return new ItemWebtoonEpisodeBinding((MaltEpisodeCell) rootView);
  }
}
