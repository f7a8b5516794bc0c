/*
 * Binds the TV image banner layout. It holds an image, a top badge and its text, an info area,
 * title and subtitle texts, and a RatingBar with a star title and a stars area. The layout is
 * inflated straight into the caller's parent, and that parent becomes the root passed to bind.
 * bind resolves nine children in a fixed order and builds the binding only when all are present;
 * otherwise it throws a NullPointerException with the resource name of the first absent id.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.wplay.R;

import com.lorsatra.wplay.core.ui.view.image.WImageView;
import com.lorsatra.wplay.core.ui.view.text.font.LegacyBoldView;
import com.lorsatra.wplay.core.ui.view.text.font.LegacyRegularView;

public final class TvImageBannerBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final LegacyBoldView badgeText;

    @NonNull
    public final WImageView image;

    @NonNull
    public final ConstraintLayout infoArea;

    @NonNull
    public final LegacyRegularView starTitle;

    /**
     * RatingBar is the platform rating widget; it is found by id like any text or layout child.
     */
    @NonNull
    public final RatingBar stars;

    @NonNull
    public final LinearLayout starsArea;

    @NonNull
    public final LegacyRegularView subTitle;

    @NonNull
    public final LegacyBoldView title;

    @NonNull
    public final LinearLayout topBadge;

    public TvImageBannerBinding(@NonNull View rootView, @NonNull LegacyBoldView badgeText,
                                @NonNull WImageView image, @NonNull ConstraintLayout infoArea,
                                @NonNull LegacyRegularView starTitle, @NonNull RatingBar stars,
                                @NonNull LinearLayout starsArea, @NonNull LegacyRegularView subTitle,
                                @NonNull LegacyBoldView title, @NonNull LinearLayout topBadge) {
        this.rootView = rootView;
        this.badgeText = badgeText;
        this.image = image;
        this.infoArea = infoArea;
        this.starTitle = starTitle;
        this.stars = stars;
        this.starsArea = starsArea;
        this.subTitle = subTitle;
        this.title = title;
        this.topBadge = topBadge;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TvImageBannerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // parent is required because the layout's views are inflated straight into it and parent
        // becomes the root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_tv_image_banner, parent);
        return bind(parent);
    }

    @NonNull
    public static TvImageBannerBinding bind(@NonNull View rootView) {
        // id is set before each of the nine lookups, so after a break it names the first absent
        // view. If badge_text, image and info_area are found but star_title is missing, the
        // message carries the star_title resource name, and stars onward are never searched.
        int id;
        missingId: {
            id = R.id.badge_text;
            // Layout ids use underscores while fields use camel case, so badge_text fills
            // badgeText and info_area fills infoArea. Each result is cast to its local's declared
            // type, so a view of another class under an id throws ClassCastException.
            LegacyBoldView badgeText = ViewBindings.findChildViewById(rootView, id);
            if (badgeText == null) {
                break missingId;
            }

            id = R.id.image;
            WImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.info_area;
            ConstraintLayout infoArea = ViewBindings.findChildViewById(rootView, id);
            if (infoArea == null) {
                break missingId;
            }

            id = R.id.star_title;
            LegacyRegularView starTitle = ViewBindings.findChildViewById(rootView, id);
            if (starTitle == null) {
                break missingId;
            }

            id = R.id.stars;
            RatingBar stars = ViewBindings.findChildViewById(rootView, id);
            if (stars == null) {
                break missingId;
            }

            id = R.id.stars_area;
            LinearLayout starsArea = ViewBindings.findChildViewById(rootView, id);
            if (starsArea == null) {
                break missingId;
            }

            id = R.id.sub_title;
            LegacyRegularView subTitle = ViewBindings.findChildViewById(rootView, id);
            if (subTitle == null) {
                break missingId;
            }

            id = R.id.title;
            LegacyBoldView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.top_badge;
            LinearLayout topBadge = ViewBindings.findChildViewById(rootView, id);
            if (topBadge == null) {
                break missingId;
            }

            // This is reached only when all nine lookups returned non-null. rootView is stored
            // uncast, so the root may be any View containing these children.
            return new TvImageBannerBinding(rootView, badgeText, image, infoArea, starTitle, stars, starsArea,
                    subTitle, title, topBadge);
        }
        // The failed id is turned into its full resource name, so the message identifies which
        // layout entry is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
