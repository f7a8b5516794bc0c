/*
 * Card view for a banner item: initialize inflates the banner layout into the binding, and the
 * setters then fill in title, subtitle, image, badge and rating, hiding the badge or the rating
 * area when there is nothing to show.
 */
package app.card;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import app.resources11.ColorRes;
import app.resources11.Drawable2;
import app.ui.binding3.TvImageBannerBinding;
import app.ui.card.AppBaseCardView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.Glide;

import androidx.appcompat.content.res.AppCompatResources;

public class ContentCardView extends AppBaseCardView {
    public TvImageBannerBinding binding;

    public ContentCardView(Context context) {
        super(context);
    }

    public static int getColor(Context context, int resId) {
        // A null context yields 0; on API 23 and above the theme-aware overload resolves the
        // color, and below it the older overload is used.
        return context == null ? 0 : Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? context.getResources().getColor(resId, context.getTheme()) : context.getResources().getColor(resId);
    }

    @Override
    public final void initialize() {
        // binding stays null until this runs, and every setter below dereferences it, so none of
        // them may be called before initialize.
        this.binding = TvImageBannerBinding.inflate(LayoutInflater.from(getContext()), this);
    }

    public Drawable getDrawable(Context context, int resId) {
        return context == null ? null : AppCompatResources.getDrawable(context, resId);
    }

    public void setBadgeMessage(CharSequence message) {
        // Null and empty messages both hide the badge; the text is written either way.
        this.binding.topBadge.setVisibility(TextUtils.isEmpty(message) ? GONE : VISIBLE);
        this.binding.badgeText.setText(message);
    }

    public void setImage(String url) {
        try {
            // DATA caches the fetched source data on disk; any exception is printed and the view
            // keeps whatever image it already had.
            Glide.with(this.binding.image.getContext()).load(url).diskCacheStrategy(DiskCacheStrategy.DATA).into(this.binding.image);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setRating(String starTitle, double rating) {
        // Ratings of zero, negative values and NaN all fail this test and hide the whole stars
        // area; a positive rating is narrowed to float for the bar.
        if (rating > 0.0d) {
            this.binding.starsArea.setVisibility(VISIBLE);
            this.binding.starTitle.setText(starTitle);
            this.binding.stars.setRating((float) rating);
        } else {
            this.binding.starsArea.setVisibility(GONE);
        }
    }

    public void setRatingColor(boolean accent) {
        this.binding.starTitle.setTextColor(getColor(getContext(), accent ? ColorRes.tv_accent : ColorRes.tv_font_bright));
        this.binding.stars.setProgressDrawableTiled(getDrawable(getContext(), accent ? Drawable2.ic_star_14_dp_progress : Drawable2.ic_star_14_dp_progress_white));
    }

    public void setSubTitleText(String subTitle) {
        // Each CRLF becomes a space, then each pair of spaces becomes one, so "A \r\nB" becomes "A
        // B" and then "A B"; a lone \n is left as it is.
        this.binding.subTitle.setText(subTitle != null ? subTitle.replaceAll("\r\n", " ").replaceAll("  ", " ") : null);
    }

    public void setTitleText(String title) {
        this.binding.title.setText(title != null ? title.replaceAll("\r\n", " ").replaceAll("  ", " ") : null);
    }

    public ContentCardView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ContentCardView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
