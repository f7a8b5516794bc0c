/*
 * Provides an image view that loads pictures through Glide into a custom target, sizes its height
 * from a ratio type, and applies a tint, circle crop or rounded corners as bitmap transformations.
 * Style attributes read in the constructor, and setters called before load, decide how each
 * request is built. On failure the error bitmap is reshaped by hand to match the circle or rounded
 * style, and clearImage resets the stored URL so the same URL loads again.
 */
package com.lorsatra.wplay.core.ui.view.image;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.request.transition.Transition;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import app.resources7.ColorResources;
import app.resources7.DrawableIds;
import resources.StyleableIds;
import app.resources7.ViewIds;

import ratio.RatioType;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import java.io.File;
import java.security.MessageDigest;
import java.util.HashSet;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class WImageView extends AppCompatImageView {
    /**
     * Applies only when roundImage is set and topRound is not, rounding just the bottom corners of
     * both the image and the error bitmap.
     */
    public boolean bottomRound;
    /**
     * An ARGB color painted over the image with SRC_IN at load time; any value other than the
     * sentinel set in the constructor turns the tint on.
     */
    public int colorFilter;
    public boolean circle;
    public boolean crossfadeDisabled;
    /**
     * Stays 0 unless an attribute sets it; load then picks the poster default for the POSTER ratio
     * and the still-cut default otherwise, and also loads it in place of a missing local file.
     */
    public int errorResId;
    public ImageLoadCallback loadFailCallback;
    public ImageLoadCallback loadSuccessCallback;
    /**
     * Holds the last target given to Glide; load clears it before starting another, and clearImage
     * clears its request.
     */
    public Target target;
    public int placeholderResId;
    public int radius;
    public RatioType ratioType;
    /**
     * An index into ImageView.ScaleType.values(); -1 keeps the CENTER_CROP that load sets.
     */
    public int scaleTypeIndex;
    public boolean roundImage;
    public boolean topRound;

    public WImageView(Context context) {
        this(context, null);
    }

    public WImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Defaults come first, so a view built without attributes or context still has them, and
        // the attribute reads below fall back to the same values.
        this.ratioType = RatioType.NONE;
        this.scaleTypeIndex = -1;
        // 33554430 marks "no color filter"
        this.colorFilter = 33554430;
        this.circle = false;
        this.roundImage = false;
        this.topRound = false;
        this.bottomRound = false;
        this.radius = 0;
        this.crossfadeDisabled = false;
        if (attrs != null && context != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.WImageView);
            setRatioType(RatioType.getType(a.getInt(StyleableIds.WImageView_ratioType, this.ratioType.ordinal())));
            this.errorResId = a.getResourceId(StyleableIds.WImageView_error, 0);
            this.placeholderResId = a.getResourceId(StyleableIds.WImageView_placeholder, 0);
            this.scaleTypeIndex = a.getInt(StyleableIds.WImageView_myScaleType, -1);
            this.colorFilter = a.getInt(StyleableIds.WImageView_colorFilter, 33554430);
            this.circle = a.getBoolean(StyleableIds.WImageView_circle, false);
            this.roundImage = a.getBoolean(StyleableIds.WImageView_roundImage, false);
            this.topRound = a.getBoolean(StyleableIds.WImageView_topRound, false);
            this.bottomRound = a.getBoolean(StyleableIds.WImageView_bottomRound, false);
            this.radius = a.getDimensionPixelSize(StyleableIds.WImageView_radius, 0);
            a.recycle();
        }
        // Runs last, so a subclass's hook sees the base fields already read and the TypedArray
        // recycled.
        initAttributes(context, attrs, defStyle);
    }

    /** The background colour resource of subclasses that fill behind the image; 0 for none. */
    protected int backgroundColorResId;

    /** Lets a subclass read its own attributes once the view's are read. */
    protected void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
    }

    /** Transformations a subclass adds to each load. */
    protected java.util.List<Transformation<Bitmap>> createTransformations() {
        return java.util.Collections.emptyList();
    }

    /**
     * Declared final so subclasses keep ratio sizing. With a ratio type, width is the spec size
     * and height comes from getHeightPixels, falling back to the height spec size when that
     * returns 0; without one, the super measurement stands.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (this.ratioType != RatioType.NONE) {
            int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
            int heightPixels = getHeightPixels(this.ratioType, widthSize);
            if (heightPixels == 0) {
                heightPixels = View.MeasureSpec.getSize(heightMeasureSpec);
            }
            setMeasuredDimension(widthSize, heightPixels);
        }
    }

    /**
     * Fetches the URL into Glide's disk cache with the DATA strategy that load also uses for http
     * URLs, so a later load can read it from disk; a null or empty URL does nothing.
     */
    public static void preloadImage(Context context, String url) {
        if (!TextUtils.isEmpty(url)) {
            Glide.with(FragmentComponentManager.findActivity(context)).load(url).diskCacheStrategy(DiskCacheStrategy.DATA).preload();
        }
    }

    public void setBitmapColorFilter(int colorFilter) {
        this.colorFilter = colorFilter;
    }

    public int getHeightPixels(RatioType ratioType, int width) {
        // Height is width divided by the size ratio, truncated: a width of 1000 and a ratio of 1.5
        // give 666. A null type, a NaN ratio or a ratio of 0 give 0.
        if (ratioType == null || Double.isNaN(ratioType.getSizeRatio()) || ratioType.getSizeRatio() == 0.0d) {
            return 0;
        }
        return (int) (((double) width) / ratioType.getSizeRatio());
    }

    public interface ImageLoadCallback {
        void callback(Drawable drawable, WImageView imageView);
    }

    public WImageView setLoadSuccessCallback(ImageLoadCallback callback) {
        this.loadSuccessCallback = callback;
        return this;
    }

    public WImageView setLoadFailCallback(ImageLoadCallback callback) {
        this.loadFailCallback = callback;
        return this;
    }

    public void clearImage() {
        // Does nothing before the first load, since target is assigned only there.
        Target target = this.target;
        if (target != null) {
            target.getRequest().clear();
            // The view now shows the placeholder, so a later load of the same URL must run again.
            setTag(ViewIds.TAG_ID, null);
        }
    }

    public void enableCrossfade(boolean enable) {
        this.crossfadeDisabled = !enable;
    }

    public void load(String url) {
        RequestBuilder<Drawable> request;
        // The last requested URL lives in a view tag, and a call whose URL equals it returns at
        // once, so repeated binds do not restart the request.
        String prevLoadPath = (String) getTag(ViewIds.TAG_ID);
        if (prevLoadPath == null || !prevLoadPath.equals(url)) {
            setTag(ViewIds.TAG_ID, url);
            // This is chosen here rather than in the constructor, so a ratio type set after
            // construction still picks the matching default.
            if (this.errorResId == 0) {
                this.errorResId = this.ratioType == RatioType.POSTER ? DrawableIds.poster_default : DrawableIds.stillcut_default;
            }
            Context context = FragmentComponentManager.findActivity(getContext());
            // A null URL, or one starting with http, goes to Glide as a remote load cached as
            // source data. Any other string is taken as a file path, loaded uncached when the file
            // exists and replaced by the error resource when it does not.
            if (url == null || url.startsWith("http")) {
                setScaleType(ImageView.ScaleType.CENTER_CROP);
                request = Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.DATA);
            } else {
                setScaleType(ImageView.ScaleType.CENTER_CROP);
                if (new File(url).exists()) {
                    request = Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.NONE);
                } else {
                    request = Glide.with(context).load(Integer.valueOf(this.errorResId)).diskCacheStrategy(DiskCacheStrategy.NONE);
                }
            }
            int i = this.scaleTypeIndex;
            if (i >= 0) {
                setScaleType(ImageView.ScaleType.values()[i]);
            }
            if (this.placeholderResId == 0) {
                this.placeholderResId = ColorResources.background;
            }
            // All transformations go into one set and are passed in a single transform call, which
            // is skipped when the set is empty.
            HashSet<Transformation> transformations = new HashSet<>();
            if (this.colorFilter != 33554430) {
                transformations.add(new BitmapTransformation() {

                    @Override
                    public void updateDiskCacheKey(MessageDigest messageDigest) {
                        // The color is part of the cache key, so results tinted with different
                        // colors are cached apart.
                        messageDigest.update(("ColorFilterTransformation(color=" + WImageView.this.colorFilter + ")").getBytes(Key.CHARSET));
                    }

                    @Override
                    public final Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
                        // Draws the source onto a new bitmap of the same size through a SRC_IN
                        // color filter, so every drawn pixel takes the tint color with the
                        // source's alpha; a source with no config gets ARGB_8888.
                        Bitmap transformedBitmap = Bitmap.createBitmap(toTransform.getWidth(), toTransform.getHeight(), toTransform.getConfig() != null ? toTransform.getConfig() : Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(transformedBitmap);
                        Paint paint = new Paint();
                        paint.setAntiAlias(true);
                        paint.setColorFilter(new PorterDuffColorFilter(WImageView.this.colorFilter, PorterDuff.Mode.SRC_IN));
                        canvas.drawBitmap(toTransform, 0.0f, 0.0f, paint);
                        return transformedBitmap;
                    }
                });
            }
            // circle wins over roundImage; within roundImage, topRound wins over bottomRound, and
            // all corners are rounded when neither is set.
            if (this.circle) {
                transformations.add(new CircleCropTransformation());
            } else if (this.roundImage) {
                if (this.topRound) {
                    transformations.add(new RoundedCornersTransformation(this.radius, 0, RoundedCornersTransformation.CornerType.TOP));
                } else if (this.bottomRound) {
                    transformations.add(new RoundedCornersTransformation(this.radius, 0, RoundedCornersTransformation.CornerType.BOTTOM));
                } else {
                    transformations.add(new RoundedCornersTransformation(this.radius, 0, RoundedCornersTransformation.CornerType.ALL));
                }
            }
            transformations.addAll(createTransformations());
            if (!transformations.isEmpty()) {
                request.transform(transformations.toArray(new Transformation[transformations.size()]));
            }
            if (this.crossfadeDisabled) {
                // A cross-fade of zero duration removes the visible fade; otherwise no transition
                // is set on the request here.
                request.transition(DrawableTransitionOptions.withCrossFade(0));
            }
            if (this.target != null) {
                // The previous target is cleared so that a request still running for an earlier
                // URL is cancelled before the new one starts.
                Glide.with(context).clear(this.target);
            }
            // The custom target sets the drawable itself in these three callbacks, and the
            // returned target is kept for the next load and for clearImage.
            this.target = (Target) request.placeholder(this.placeholderResId).error(this.errorResId).into(new CustomTarget<Drawable>() {

                @Override
                public void onResourceReady(Drawable toDraw, Transition<? super Drawable> transition) {
                    WImageView.this.setImageDrawable(toDraw);
                    ImageLoadCallback imageLoadCallback = WImageView.this.loadSuccessCallback;
                    if (imageLoadCallback != null) {
                        imageLoadCallback.callback(toDraw, WImageView.this);
                    }
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    ImageLoadCallback imageLoadCallback = WImageView.this.loadFailCallback;
                    if (imageLoadCallback != null) {
                        imageLoadCallback.callback(errorDrawable, WImageView.this);
                    }
                    // Only bitmap error drawables are reshaped to match the circle or rounded
                    // style; any other drawable is shown as delivered.
                    if (errorDrawable instanceof BitmapDrawable) {
                        if (WImageView.this.circle) {
                            Resources res = WImageView.this.getResources();
                            Bitmap bitmap = ((BitmapDrawable) errorDrawable).getBitmap();
                            Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
                            Canvas canvas = new Canvas(output);
                            Paint paint = new Paint();
                            Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
                            paint.setAntiAlias(true);
                            canvas.drawARGB(0, 0, 0, 0);
                            paint.setColor(-12434878);
                            // The circle is drawn first and the bitmap over it with SRC_IN, so
                            // only pixels inside the circle remain; the circle is centered, with a
                            // radius of half the bitmap's width.
                            canvas.drawCircle(bitmap.getWidth() / 2, bitmap.getHeight() / 2, bitmap.getWidth() / 2, paint);
                            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                            canvas.drawBitmap(bitmap, rect, rect, paint);
                            errorDrawable = new BitmapDrawable(res, output);
                        } else if (WImageView.this.roundImage) {
                            Resources res = WImageView.this.getResources();
                            Bitmap bitmap = ((BitmapDrawable) errorDrawable).getBitmap();
                            Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
                            Canvas canvas = new Canvas(output);
                            Paint paint = new Paint();
                            // The rounded rectangle is one pixel larger than the bitmap. For
                            // topRound the lower half, and for bottomRound the upper half, is
                            // refilled square, so only the chosen corners stay rounded before
                            // SRC_IN keeps the bitmap inside that shape.
                            RectF rectF = new RectF(0.0f, 0.0f, bitmap.getWidth() + 1, bitmap.getHeight() + 1);
                            float roundPx = (float) WImageView.this.radius;
                            paint.setAntiAlias(true);
                            canvas.drawARGB(0, 0, 0, 0);
                            paint.setColor(-1);
                            canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
                            if (WImageView.this.topRound) {
                                canvas.drawRect(0.0f, rectF.height() / 2.0f, rectF.width(), rectF.height(), paint);
                            } else if (WImageView.this.bottomRound) {
                                canvas.drawRect(0.0f, 0.0f, rectF.width(), rectF.height() / 2.0f, paint);
                            }
                            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                            canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
                            errorDrawable = new BitmapDrawable(res, output);
                        }
                    }
                    WImageView.this.setImageDrawable(errorDrawable);
                }

                @Override
                public void onLoadCleared(Drawable placeholder) {
                    WImageView.this.setImageDrawable(placeholder);
                }
            });
        }
    }

    public WImageView setRatioType(RatioType ratioType) {
        this.ratioType = ratioType;
        return this;
    }

    public static class CircleCropTransformation extends BitmapTransformation {

        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) {
            // The key is only the class name, since the crop has no parameters, so every instance
            // shares cached results.
            messageDigest.update(getClass().getName().getBytes(Key.CHARSET));
        }

        @Override
        public final Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            if (toTransform == null) {
                return null;
            }
            int size = Math.min(toTransform.getWidth(), toTransform.getHeight());
            // Crops the centered square of the shorter side: a 400 by 300 bitmap gives size 300,
            // with offsets of 50 on x and 0 on y.
            Bitmap squared = Bitmap.createBitmap(toTransform, (toTransform.getWidth() - size) / 2, (toTransform.getHeight() - size) / 2, size, size);
            Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            }
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            // The square is painted as a shader through a circle of radius size / 2, so only the
            // inscribed circle is drawn.
            paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            paint.setAntiAlias(true);
            float r = ((float) size) / 2.0f;
            canvas.drawCircle(r, r, r, paint);
            return result;
        }
    }
}
