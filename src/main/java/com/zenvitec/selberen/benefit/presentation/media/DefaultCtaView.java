/*
 * A call-to-action view that inflates its own layout of a reward image, a reward amount text and a
 * CTA label, and switches between reward available, reward not available, participating and
 * participated displays. Reward and participated icons come from the ZenvitecTheme in
 * selbeRenTheme. refreshIcons, run from the constructor and from setSelbeRenTheme, resolves both
 * icons and wraps them in a StateListDrawable on the reward image, while setRewardImageDrawable
 * builds the same kind of drawable from caller-supplied icons with built-in fallbacks. The render
 * methods set text, visibility and the image drawable directly for each display, and
 * showRewardImage instead passes a participated flag to the image view. Enabling or disabling the
 * view carries down to every descendant.
 */
package com.zenvitec.selberen.benefit.presentation.media;

import androidx.core.content.ContextCompat;
import androidx.appcompat.content.res.AppCompatResources;
import com.zenvitec.selberen.benefit.presentation.theme.CtaView;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.appcompat.app.AppCompatDelegate;

import com.zenvitec.selberen.benefit.nativead.R;
import com.zenvitec.selberen.benefit.presentation.SelbeRenTheme;
import com.zenvitec.selberen.benefit.presentation.theme.ZenvitecTheme;

import java.util.Locale;

public class DefaultCtaView extends CtaView {

    public final ParticipatableImageView rewardImage;
    public final TextView rewardText;
    public final TextView ctaText;

    /**
     * Icons come from this theme; replacing it through setSelbeRenTheme also rebuilds the icons,
     * while assigning the field directly does not.
     */
    public ZenvitecTheme selbeRenTheme = SelbeRenTheme.getGlobalTheme();
    /**
     * Last icons resolved by refreshIcons or setRewardImageDrawable; showRewardImage reads them
     * only when stateIcon is null.
     */
    public Drawable rewardIcon;
    public Drawable participatedIcon;
    /**
     * Holds participatedIcon for the buzz_native_state_participated state and rewardIcon for every
     * other state.
     */
    public StateListDrawable stateIcon;

    public DefaultCtaView(Context context) {
        this(context, null);
    }

    public DefaultCtaView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DefaultCtaView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Turned on before inflation and icon loading so vector resources used there can load on
        // older platform versions; this is a process-wide AppCompat setting, not one limited to
        // this view.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        // Inflates into this view itself, so the three children below are found through this
        // view's findViewById.
        View.inflate(getContext(), R.layout.buzz_native_view_cta, this);

        rewardImage = findViewById(R.id.imageReward);
        rewardText = findViewById(R.id.textReward);
        ctaText = findViewById(R.id.textCta);

        // Must come after the three lookups, because it sets rewardImage's drawable.
        refreshIcons(context);
    }

    public TextView ctaTextView() {
        return ctaText;
    }

    public TextView getCtaTextView() {
        return ctaText;
    }

    public ImageView getRewardImageView() {
        return rewardImage;
    }

    @Override
    public void renderViewParticipatedState(String ctaText) {
        ctaTextView().setVisibility(VISIBLE);
        ctaTextView().setText(getContext().getString(R.string.buzz_native_cta_done));
        rewardText.setVisibility(GONE);
        rewardImage.setVisibility(VISIBLE);
        // Loads a new drawable from the theme, replacing the state-list drawable on the image.
        rewardImage.setImageDrawable(getParticipatedIcon());
        setSelected(true);
    }

    @Override
    public void renderViewParticipatingState(String ctaText) {
        // Hides both reward views and shows a fixed participating string from the base resources.
        ctaTextView().setVisibility(VISIBLE);
        ctaTextView().setText(getContext().getString(
                com.zenvitec.selberen.benefit.base.R.string.buzz_base_action_ad_participating));
        rewardImage.setVisibility(GONE);
        rewardText.setVisibility(GONE);
        setSelected(false);
    }

    @Override
    public void renderViewRewardAvailableState(String ctaText, int rewardAmount) {
        ctaTextView().setVisibility(VISIBLE);
        ctaTextView().setText(ctaText);
        rewardText.setVisibility(VISIBLE);
        // Locale.US fixes the grouping style, so 1500 always shows as +1,500 whatever the device
        // locale, and 0 shows as +0.
        rewardText.setText(String.format(Locale.US, "+%,d", rewardAmount));
        rewardImage.setVisibility(VISIBLE);
        rewardImage.setImageDrawable(getRewardIcon());
        setSelected(false);
    }

    @Override
    public void renderViewRewardNotAvailableState(String ctaText) {
        ctaTextView().setVisibility(VISIBLE);
        ctaTextView().setText(ctaText);
        rewardText.setVisibility(GONE);
        rewardImage.setVisibility(GONE);
        setSelected(false);
    }

    public ImageView rewardImage() {
        return rewardImage;
    }

    public TextView rewardText() {
        return rewardText;
    }

    public void setSelbeRenTheme(ZenvitecTheme selbeRenTheme) {
        this.selbeRenTheme = selbeRenTheme;
        refreshIcons(getContext());
    }

    public void setCallToActionText(String callToActionText) {
        // TextUtils.isEmpty treats null and the empty string alike, so either one hides the label.
        if (TextUtils.isEmpty(callToActionText)) {
            ctaText.setVisibility(GONE);
        } else {
            ctaText.setVisibility(VISIBLE);
            ctaText.setText(callToActionText);
        }
    }

    public void setCtaBackground(Drawable ctaBackground) {
        setBackground(ctaBackground);
        invalidate();
    }

    public void setCtaTextColor(@ColorInt int color) {
        rewardText.setTextColor(color);
        ctaText.setTextColor(color);
    }

    /**
     * Converts sp to px with densityDpi / 160, e.g. 14 at 480 dpi gives 14 * 3 = 42 px, then
     * applies that to both texts.
     */
    public void setCtaTextSize(int sp) {
        final float density = getContext().getResources().getDisplayMetrics().densityDpi / 160f; // default density
        setCtaTextSizeInPixel(sp * density);
    }

    private void setCtaTextSizeInPixel(float px) {
        rewardText.setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
        ctaText.setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        setChildrenEnabled(this, enabled);
    }

    public void setRewardImageDrawable(Drawable rewardIcon, Drawable participatedIcon) {
        // A null icon falls back to a built-in reward drawable; a null participatedIcon likewise
        // falls back below.
        if (rewardIcon == null) {
            rewardIcon = ContextCompat.getDrawable(getContext(),
                    com.zenvitec.buzzresource.R.drawable.zenvitec_ic_reward);
        }
        this.rewardIcon = rewardIcon;

        if (participatedIcon == null) {
            participatedIcon = ContextCompat.getDrawable(getContext(),
                    com.zenvitec.selberen.benefit.base.R.drawable.buzz_base_ic_default_cta_participated);
        }
        this.participatedIcon = participatedIcon;

        StateListDrawable stateListDrawable = new StateListDrawable();
        // The participated state is added before the wildcard because a StateListDrawable uses the
        // first matching entry, and the wildcard matches every state.
        stateListDrawable.addState(new int[]{ R.attr.buzz_native_state_participated }, this.participatedIcon);
        stateListDrawable.addState(StateSet.WILD_CARD, this.rewardIcon);
        stateIcon = stateListDrawable;

        rewardImage.setImageDrawable(stateIcon);
    }

    public void setRewardText(String rewardText) {
        if (TextUtils.isEmpty(rewardText)) {
            this.rewardText.setVisibility(GONE);

            // The padding view is hidden only when the image is also gone.
            if (this.rewardText.getVisibility() == GONE && rewardImage.getVisibility() == GONE) {
                findViewById(R.id.rewardPadding).setVisibility(GONE);
            }

            return;
        }

        this.rewardText.setVisibility(VISIBLE);
        this.rewardText.setText(rewardText);
    }

    public void showRewardImage(ImageType imageType) {
        // A null type hides the image and, if the text is also gone, the padding next to them.
        if (imageType == null) {
            rewardImage.setVisibility(GONE);

            if (rewardText.getVisibility() == GONE && rewardImage.getVisibility() == GONE) {
                findViewById(R.id.rewardPadding).setVisibility(GONE);
            }
            return;
        }

        rewardImage.setVisibility(VISIBLE);
        // refreshIcons sets stateIcon in the constructor, so this direct-drawable branch runs only
        // if the public field has since been set to null.
        if (stateIcon == null) {
            rewardImage.setImageDrawable(imageType.equals(ImageType.Default) ? rewardIcon : participatedIcon);
        } else {
            // Passes true only for Participated to the image view's setParticipated.
            rewardImage.setParticipated(imageType == ImageType.Participated);
        }
    }

    public static void setChildrenEnabled(ViewGroup viewGroup, boolean enabled) {
        // Recurses depth-first through nested groups, so every descendant gets the same flag.
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            child.setEnabled(enabled);
            if (child instanceof ViewGroup) {
                setChildrenEnabled((ViewGroup) child, enabled);
            }
        }
    }

    private Drawable getRewardIcon() {
        // Loads a fresh drawable from the theme resource on each call, apart from the cached
        // rewardIcon field.
        return ContextCompat.getDrawable(getContext(), selbeRenTheme.getRewardIcon());
    }

    private Drawable getParticipatedIcon() {
        return ContextCompat.getDrawable(getContext(), selbeRenTheme.getParticipatedIcon());
    }

    public final void refreshIcons(Context context) {
        // AppCompatResources is used so vector icons resolve on older platform versions.
        rewardIcon = AppCompatResources.getDrawable(context, this.selbeRenTheme.getRewardIcon());
        participatedIcon = AppCompatResources.getDrawable(context, this.selbeRenTheme.getParticipatedIcon());

        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.addState(new int[]{ R.attr.buzz_native_state_participated }, participatedIcon);
        stateListDrawable.addState(StateSet.WILD_CARD, rewardIcon);
        stateIcon = stateListDrawable;

        // Replaces whatever image a render method set last.
        rewardImage.setImageDrawable(stateIcon);
    }

    public enum ImageType {
        Default,
        Participated
    }
}
