/*
 * Binds the TV focused-item layout: a background image with two gradient views, a logo and its
 * container, title, subtitle and story texts, two rating texts, duration and episode-count texts,
 * two badge containers and two constraint barriers. The layout is inflated straight into the
 * caller's parent, which becomes the root handed to bind. bind resolves seventeen children in a
 * fixed order and builds the binding only when every one is present. The first absent id ends the
 * search and is reported by its resource name in a NullPointerException. All eighteen fields are
 * final and set once by the constructor.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.wplay.R;

import com.lorsatra.malt_android.typography.MaltTextView;
import com.google.android.flexbox.FlexboxLayout;

public final class TvFocusedBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final MaltTextView averageRating;

    /**
     * FlexboxLayout comes from the Google flexbox library and arranges its children in lines that
     * wrap when space runs out.
     */
    @NonNull
    public final FlexboxLayout badgeContainer;

    @NonNull
    public final View bgGradientBottom;

    @NonNull
    public final View bgGradientStart;

    @NonNull
    public final AppCompatImageView bgImage;

    /**
     * A Barrier is a ConstraintLayout helper placed at the edge of the views it references. It
     * draws no content of its own, but it is still a child found by id, and bind requires it.
     */
    @NonNull
    public final Barrier descriptionBarrier;

    @NonNull
    public final MaltTextView duration;

    @NonNull
    public final MaltTextView episodeCount;

    @NonNull
    public final LinearLayoutCompat iconBadgeContainer;

    @NonNull
    public final AppCompatImageView logo;

    @NonNull
    public final ConstraintLayout logoContainer;

    @NonNull
    public final FrameLayout playInfoContainer;

    @NonNull
    public final MaltTextView predictRating;

    @NonNull
    public final MaltTextView story;

    @NonNull
    public final MaltTextView subtitle;

    @NonNull
    public final MaltTextView title;

    /**
     * This is the same kind of helper as descriptionBarrier, and bind requires it as well even
     * though it only affects positioning.
     */
    @NonNull
    public final Barrier titleBarrier;

    public TvFocusedBinding(@NonNull View rootView, @NonNull MaltTextView averageRating,
                            @NonNull FlexboxLayout badgeContainer, @NonNull View bgGradientBottom,
                            @NonNull View bgGradientStart, @NonNull AppCompatImageView bgImage,
                            @NonNull Barrier descriptionBarrier, @NonNull MaltTextView duration,
                            @NonNull MaltTextView episodeCount, @NonNull LinearLayoutCompat iconBadgeContainer,
                            @NonNull AppCompatImageView logo, @NonNull ConstraintLayout logoContainer,
                            @NonNull FrameLayout playInfoContainer, @NonNull MaltTextView predictRating,
                            @NonNull MaltTextView story, @NonNull MaltTextView subtitle, @NonNull MaltTextView title,
                            @NonNull Barrier titleBarrier) {
        this.rootView = rootView;
        this.averageRating = averageRating;
        this.badgeContainer = badgeContainer;
        this.bgGradientBottom = bgGradientBottom;
        this.bgGradientStart = bgGradientStart;
        this.bgImage = bgImage;
        this.descriptionBarrier = descriptionBarrier;
        this.duration = duration;
        this.episodeCount = episodeCount;
        this.iconBadgeContainer = iconBadgeContainer;
        this.logo = logo;
        this.logoContainer = logoContainer;
        this.playInfoContainer = playInfoContainer;
        this.predictRating = predictRating;
        this.story = story;
        this.subtitle = subtitle;
        this.title = title;
        this.titleBarrier = titleBarrier;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TvFocusedBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // parent must be non-null because the layout's views are added directly to it and parent
        // itself becomes the binding's root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // inflate with a non-null parent attaches the new views. Repeating the call on the same
        // parent would add a second set, and bind would then take the first match among the
        // children.
        inflater.inflate(R.layout.view_tv_focused, parent);
        return bind(parent);
    }

    @NonNull
    public static TvFocusedBinding bind(@NonNull View rootView) {
        // id is updated before each of the seventeen lookups, so after a break it holds the first
        // id that was not found. If the first eight views exist but iconBadgeContainer does not,
        // the message names iconBadgeContainer, and logo through titleBarrier are never searched.
        int id;
        missingId: {
            id = R.id.averageRating;
            // Each result is cast to the local variable's type, so a view of a different class
            // under one of these ids fails with ClassCastException instead of the missing-view
            // error.
            MaltTextView averageRating = ViewBindings.findChildViewById(rootView, id);
            if (averageRating == null) {
                break missingId;
            }

            id = R.id.badgeContainer;
            FlexboxLayout badgeContainer = ViewBindings.findChildViewById(rootView, id);
            if (badgeContainer == null) {
                break missingId;
            }

            id = R.id.bgGradientBottom;
            View bgGradientBottom = ViewBindings.findChildViewById(rootView, id);
            if (bgGradientBottom == null) {
                break missingId;
            }

            id = R.id.bgGradientStart;
            View bgGradientStart = ViewBindings.findChildViewById(rootView, id);
            if (bgGradientStart == null) {
                break missingId;
            }

            id = R.id.bgImage;
            AppCompatImageView bgImage = ViewBindings.findChildViewById(rootView, id);
            if (bgImage == null) {
                break missingId;
            }

            id = R.id.descriptionBarrier;
            Barrier descriptionBarrier = ViewBindings.findChildViewById(rootView, id);
            if (descriptionBarrier == null) {
                break missingId;
            }

            id = R.id.duration;
            MaltTextView duration = ViewBindings.findChildViewById(rootView, id);
            if (duration == null) {
                break missingId;
            }

            id = R.id.episodeCount;
            MaltTextView episodeCount = ViewBindings.findChildViewById(rootView, id);
            if (episodeCount == null) {
                break missingId;
            }

            id = R.id.iconBadgeContainer;
            LinearLayoutCompat iconBadgeContainer = ViewBindings.findChildViewById(rootView, id);
            if (iconBadgeContainer == null) {
                break missingId;
            }

            id = R.id.logo;
            AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.logoContainer;
            ConstraintLayout logoContainer = ViewBindings.findChildViewById(rootView, id);
            if (logoContainer == null) {
                break missingId;
            }

            id = R.id.playInfoContainer;
            FrameLayout playInfoContainer = ViewBindings.findChildViewById(rootView, id);
            if (playInfoContainer == null) {
                break missingId;
            }

            id = R.id.predictRating;
            MaltTextView predictRating = ViewBindings.findChildViewById(rootView, id);
            if (predictRating == null) {
                break missingId;
            }

            id = R.id.story;
            MaltTextView story = ViewBindings.findChildViewById(rootView, id);
            if (story == null) {
                break missingId;
            }

            id = R.id.subtitle;
            MaltTextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.title;
            MaltTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.titleBarrier;
            Barrier titleBarrier = ViewBindings.findChildViewById(rootView, id);
            if (titleBarrier == null) {
                break missingId;
            }

            // This is reached only when all seventeen lookups succeeded. rootView is passed
            // uncast, so any View that holds these children can be the root.
            return new TvFocusedBinding(rootView, averageRating, badgeContainer, bgGradientBottom, bgGradientStart,
                    bgImage, descriptionBarrier, duration, episodeCount, iconBadgeContainer, logo, logoContainer,
                    playInfoContainer, predictRating, story, subtitle, title, titleBarrier);
        }
        // getResourceName returns the full package:type/entry name of the failed id, which the
        // message appends to its fixed prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
