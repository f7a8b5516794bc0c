package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lorsatra.wplay.R;
import com.lorsatra.wplay.core.ui.view.image.WImageView;

/**
 * Binds tv_content_page_info: TvContentPageInfoView's title (text or logo), detail texts with their panels, and badge row.
 */
public final class TvContentPageInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayoutCompat titleLogoContainer;

  @NonNull
  public final WImageView titleLogo;

  @NonNull
  public final TextView titleLogoDescription;

  @NonNull
  public final LinearLayout badgeContainer;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView hanmadi;

  @NonNull
  public final TextView story;

  @NonNull
  public final LinearLayout directorPanel;

  @NonNull
  public final TextView director;

  @NonNull
  public final LinearLayout actorsPanel;

  @NonNull
  public final TextView actors;

  @NonNull
  public final LinearLayout summaryPanel;

  @NonNull
  public final TextView summary;

  private TvContentPageInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull LinearLayoutCompat titleLogoContainer, @NonNull WImageView titleLogo, @NonNull TextView titleLogoDescription, @NonNull LinearLayout badgeContainer, @NonNull TextView description, @NonNull TextView hanmadi, @NonNull TextView story, @NonNull LinearLayout directorPanel, @NonNull TextView director, @NonNull LinearLayout actorsPanel, @NonNull TextView actors, @NonNull LinearLayout summaryPanel, @NonNull TextView summary) {
    this.rootView = rootView;
    this.title = title;
    this.titleLogoContainer = titleLogoContainer;
    this.titleLogo = titleLogo;
    this.titleLogoDescription = titleLogoDescription;
    this.badgeContainer = badgeContainer;
    this.description = description;
    this.hanmadi = hanmadi;
    this.story = story;
    this.directorPanel = directorPanel;
    this.director = director;
    this.actorsPanel = actorsPanel;
    this.actors = actors;
    this.summaryPanel = summaryPanel;
    this.summary = summary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TvContentPageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvContentPageInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tv_content_page_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvContentPageInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleLogoContainer;
      LinearLayoutCompat titleLogoContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleLogoContainer == null) {
        break missingId;
      }

      id = R.id.titleLogo;
      WImageView titleLogo = ViewBindings.findChildViewById(rootView, id);
      if (titleLogo == null) {
        break missingId;
      }

      id = R.id.titleLogoDescription;
      TextView titleLogoDescription = ViewBindings.findChildViewById(rootView, id);
      if (titleLogoDescription == null) {
        break missingId;
      }

      id = R.id.badgeContainer;
      LinearLayout badgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (badgeContainer == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.hanmadi;
      TextView hanmadi = ViewBindings.findChildViewById(rootView, id);
      if (hanmadi == null) {
        break missingId;
      }

      id = R.id.story;
      TextView story = ViewBindings.findChildViewById(rootView, id);
      if (story == null) {
        break missingId;
      }

      id = R.id.directorPanel;
      LinearLayout directorPanel = ViewBindings.findChildViewById(rootView, id);
      if (directorPanel == null) {
        break missingId;
      }

      id = R.id.director;
      TextView director = ViewBindings.findChildViewById(rootView, id);
      if (director == null) {
        break missingId;
      }

      id = R.id.actorsPanel;
      LinearLayout actorsPanel = ViewBindings.findChildViewById(rootView, id);
      if (actorsPanel == null) {
        break missingId;
      }

      id = R.id.actors;
      TextView actors = ViewBindings.findChildViewById(rootView, id);
      if (actors == null) {
        break missingId;
      }

      id = R.id.summaryPanel;
      LinearLayout summaryPanel = ViewBindings.findChildViewById(rootView, id);
      if (summaryPanel == null) {
        break missingId;
      }

      id = R.id.summary;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      return new TvContentPageInfoBinding((LinearLayout) rootView, title, titleLogoContainer, titleLogo, titleLogoDescription, badgeContainer, description, hanmadi, story, directorPanel, director, actorsPanel, actors, summaryPanel, summary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
