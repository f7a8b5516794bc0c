package com.zenvitec.selberen.benefit.presentation.media;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.zenvitec.selberen.benefit.core.models.Creative;
import com.zenvitec.selberen.benefit.presentation.video.VideoEventListener;

/**
 * Area of an ad view that shows its creative. A drawable set with setDrawable (feed promotions)
 * is shown in place of the creative; setting a creative clears it.
 */
public class MediaView extends FrameLayout {
    private final ImageView imageView;
    @Nullable
    private Creative creative;
    @Nullable
    private VideoEventListener videoEventListener;

    public MediaView(Context context) {
        this(context, null);
    }

    public MediaView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MediaView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Nullable
    public Creative getCreative() {
        return creative;
    }

    public void setCreative(@Nullable Creative creative) {
        this.creative = creative;
        imageView.setImageDrawable(null);
    }

    /** Shows a drawable resource, or clears the image for null. */
    public void setDrawable(@Nullable @DrawableRes Integer drawableRes) {
        if (drawableRes == null) {
            imageView.setImageDrawable(null);
        } else {
            imageView.setImageResource(drawableRes);
        }
    }

    @Nullable
    public VideoEventListener getVideoEventListener() {
        return videoEventListener;
    }

    public void setVideoEventListener(@Nullable VideoEventListener videoEventListener) {
        this.videoEventListener = videoEventListener;
    }
}
