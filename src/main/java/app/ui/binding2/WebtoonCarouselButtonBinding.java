/*
 * Gives typed access to the icon image and the text view of the carousel button layout. inflate
 * merges the layout into the supplied parent and binds the parent, so the parent becomes rootView.
 * bind looks up the icon and then the text. It throws, naming the first one missing, instead of
 * building a partial binding.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ids.LayoutIds;
import app.ids.ViewIds;

import com.lorsatra.malt_android.typography.MaltTextView;

public final class WebtoonCarouselButtonBinding implements ViewBinding {
  /**
   * Holds the view given to bind. After inflate this is the parent that holds the layout's
   * children.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final MaltTextView text;

  public WebtoonCarouselButtonBinding(@NonNull View rootView, @NonNull AppCompatImageView icon,
      @NonNull MaltTextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WebtoonCarouselButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the annotation does not reject null at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent, so its return value is not kept.
    inflater.inflate(LayoutIds.webtoon_carousel_button, parent);
    return bind(parent);
  }

  @NonNull
  public static WebtoonCarouselButtonBinding bind(@NonNull View rootView) {
    // id holds the id of the lookup in progress. If both views are absent, the message names icon,
    // because icon is checked first.
    int id;
    missingId: {
      id = ViewIds.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ViewIds.text;
      MaltTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Reached only when both icon and text were found.
      return new WebtoonCarouselButtonBinding(rootView, icon, text);
    }
    // Reached only through a break. getResourceName turns the failing id into its readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
