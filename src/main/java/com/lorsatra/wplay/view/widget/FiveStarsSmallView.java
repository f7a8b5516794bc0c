/*
 * Shows a user's reaction to an item as either a short text label or a row of rating stars. A text
 * view and a RatingStars row are stacked in one FrameLayout, and setUserAction picks which one is
 * visible from a UserActionResponse. RatingStars creates five full-star views and one half-star
 * view once, and setRating then only toggles their visibility. Both views pick a different colour
 * or drawables when DeviceHelper reports a television.
 */
package com.lorsatra.wplay.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.lorsatra.remote.action.UserActionResponse;
import com.lorsatra.wplay.core.ui.view.text.font.LegacyRegularView;
import com.lorsatra.wplay.helpers.DeviceHelper;

import app.ui.common.AppResourceUtils;

import app.passcode.ui.ViewUtil2;

public class FiveStarsSmallView extends FrameLayout {
    public RatingStars stars;
    public LegacyRegularView ratingText;

    public FiveStarsSmallView(Context context) {
        super(context);
        initViews();
    }


    public FiveStarsSmallView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public FiveStarsSmallView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Every constructor calls this. The text and the star row overlap in the frame, so
     * setUserAction keeps at most one of them visible.
     */
    public final void initViews() {
        ratingText = new LegacyRegularView(getContext());
        ratingText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        // On a television a fixed colour is used; elsewhere the theme's accent colour.
        int textColor = DeviceHelper.isTelevision() ? AppResourceUtils.getColor(getContext(), 2131100816) : ViewUtil2.getThemeAccentColor(getContext());
        ratingText.setTextColor(textColor);
        ratingText.setPadding(0, 0, (int) ViewUtil2.convertDpToPixel(getContext(), 1), 0);
        addView(ratingText);

        stars = new RatingStars(getContext());
        addView(stars);
    }

    public void setUserAction(UserActionResponse userAction) {
        // INVISIBLE rather than GONE keeps the space reserved, so the view's size stays the same
        // between states.
        if (userAction == null) {
            ratingText.setVisibility(INVISIBLE);
            stars.setVisibility(INVISIBLE);
        } else if (userAction.isWished() && (userAction.getRating() <= 0)) {
            ratingText.setVisibility(VISIBLE);
            stars.setVisibility(INVISIBLE);
            ratingText.setText(2132019487);
        } else if (userAction.isMehed()) {
            ratingText.setVisibility(VISIBLE);
            stars.setVisibility(INVISIBLE);
            ratingText.setText(2132018679);
        } else {
            ratingText.setVisibility(INVISIBLE);
            stars.setVisibility(VISIBLE);
            stars.setRating(userAction.getRating());
        }

    }

    public static class RatingStars extends LinearLayout {
        /**
         * Always five entries, filled in order by initViews; setRating walks this array.
         */
        public final View[] starViews = new View[5];
        /**
         * Added after the five full stars, so it sits to their right.
         */
        public View halfStar;

        public RatingStars(Context context) {
            super(context);
            initViews();
        }


        public RatingStars(Context context, AttributeSet attrs) {
            super(context, attrs);
            initViews();
        }

        public RatingStars(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            initViews();
        }

        public final void initViews() {
            setOrientation(HORIZONTAL);
            final int activeStarDrawable;
            final int halfStarDrawable;

            if (DeviceHelper.isTelevision()) {
                activeStarDrawable = 2131231533;
                halfStarDrawable = 2131231535;
            } else {
                activeStarDrawable = 2131231532;
                halfStarDrawable = 2131231534;
            }
            for (int i = 0; i < 5; i++) {
                // Each star is a 10 dp square.
                int sizeInDp = (int) ViewUtil2.convertDpToPixel(getContext(), 10);
                View fullStar = new View(getContext());
                fullStar.setBackground(AppResourceUtils.getDrawable(getContext(), activeStarDrawable));

                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(sizeInDp, sizeInDp);
                fullStar.setLayoutParams(layoutParams);
                addView(fullStar);
                ((MarginLayoutParams) fullStar.getLayoutParams()).rightMargin = (int) ViewUtil2.convertDpToPixel(getContext(), 1);
                starViews[i] = fullStar;
            }

            int sizeInDp = (int) ViewUtil2.convertDpToPixel(getContext(), 10);
            halfStar = new View(getContext());
            halfStar.setBackground(AppResourceUtils.getDrawable(getContext(), halfStarDrawable));
            halfStar.setLayoutParams(new ViewGroup.LayoutParams(sizeInDp, sizeInDp));
            addView(halfStar);
        }

        public void setRating(double rating) {
            // Example: rating 3.5 gives fullStarCount 3 and hasHalfStar true, so stars 0 to 2
            // show, 3 and 4 are GONE and the half star shows. Rating 4.0 shows four stars and no
            // half star.
            int fullStarCount = (int) Math.floor(rating);
            // any fractional part shows the half star
            boolean hasHalfStar = Double.compare((rating - fullStarCount), 0) > 0;

            for (int i = 0; i < starViews.length; i++) {
                // GONE collapses hidden stars, so the half star sits right after the last full
                // one.
                starViews[i].setVisibility(i >= fullStarCount ? GONE : VISIBLE);
            }
            halfStar.setVisibility(hasHalfStar ? VISIBLE : GONE);
        }
    }
}
