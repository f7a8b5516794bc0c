package com.zenvitec.selberen.benefit.presentation.nativead;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import com.zenvitec.selberen.benefit.base.internal.bi_event.BiSessionProvider;
import com.zenvitec.selberen.benefit.nativead.domain.NativeType;
import com.zenvitec.selberen.benefit.presentation.Launcher;
import com.zenvitec.selberen.benefit.presentation.MultipleClickGuard;
import com.zenvitec.selberen.benefit.presentation.common.ImpressionTracker;
import com.zenvitec.selberen.benefit.presentation.media.MediaView;
import com.zenvitec.selberen.benefit.presentation.navigation.EntryPoint;
import com.zenvitec.selberen.benefit.presentation.navigation.SelbeRenNavigator;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Root view of a native ad layout. It reports the impression of its NativeAd once the view is
 * half on screen, and a click on any of its clickable views (guarded against double taps).
 */
public class NativeAdView extends FrameLayout {
    /** Receives the impression of the bound ad. */
    public interface OnImpressedListener {
        void onImpressed();
    }

    /** Guards the clickable views against repeated taps; ClickDispatcher kind 12 goes through it. */
    public final MultipleClickGuard m = new MultipleClickGuard();
    /** Impression receiver of the current ad, null while no ad is bound. */
    @Nullable
    public OnImpressedListener d;

    @Nullable
    private NativeAd nativeAd;
    @Nullable
    private MediaView mediaView;
    private final List<View> clickableViews = new ArrayList<>();
    @Nullable
    private ImpressionTracker impressionTracker;
    @Nullable
    protected SelbeRenNavigator selbeRenNavigator;
    private boolean feedPromotionView;
    /** Opens the ad's landing; set by the feed view holders from their feed config. */
    @Nullable
    private Launcher launcher;

    /** The BI session the shown ad's events belong to; null outside a tracked screen. */
    @Nullable
    private BiSessionProvider biSessionProvider;

    public NativeAdView(Context context) {
        this(context, null);
    }

    public NativeAdView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NativeAdView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The click action of view, run by ClickDispatcher under the view's click guard. */
    public static Function0<Unit> a(NativeAdView view) {
        return () -> {
            view.onAdClicked();
            return Unit.INSTANCE;
        };
    }

    /** A click reported by an SDK-rendered ad, handled like a click on this view. */
    public void onSdkAdClicked() {
        onAdClicked();
    }

    private void onAdClicked() {
        if (!onClickEvent()) {
            return;
        }
        if (isFeedPromotionView()) {
            if (selbeRenNavigator != null) {
                selbeRenNavigator.open(getContext());
            }
            return;
        }
        if (nativeAd != null) {
            nativeAd.markAsClicked();
        }
    }

    @Nullable
    public NativeAd getNativeAd() {
        return nativeAd;
    }

    /** Binds the ad (or unbinds for null) and restarts impression tracking for it. */
    public void setNativeAd(@Nullable NativeAd nativeAd) {
        this.nativeAd = nativeAd;
        if (impressionTracker != null) {
            impressionTracker.destroy();
            impressionTracker = null;
        }
        if (nativeAd == null) {
            d = null;
            return;
        }
        feedPromotionView = false;
        d = nativeAd::markAsImpressed;
        if (!nativeAd.isImpressed()) {
            impressionTracker = new ImpressionTracker(this, view -> {
                if (d != null) {
                    d.onImpressed();
                }
            });
        }
    }

    @Nullable
    public MediaView getMediaView() {
        return mediaView;
    }

    public void setMediaView(@Nullable MediaView mediaView) {
        this.mediaView = mediaView;
    }

    @NonNull
    public List<View> getClickableViews() {
        return new ArrayList<>(clickableViews);
    }

    public void setClickableViews(@NonNull List<? extends View> views) {
        clearClickableViews();
        for (View view : views) {
            view.setOnClickListener(clicked -> m.tryClick(System.currentTimeMillis(), a(this)));
            clickableViews.add(view);
        }
    }

    public void clearClickableViews() {
        for (View view : clickableViews) {
            view.setOnClickListener(null);
        }
        clickableViews.clear();
    }

    public boolean getFeedPromotionView() {
        return feedPromotionView;
    }

    /** Subclasses that keep the flag themselves override this; the click reads it from here. */
    public boolean isFeedPromotionView() {
        return feedPromotionView;
    }

    /** The native API that shows this view's ads; the native 2.0 view answers NATIVE2. */
    @NonNull
    public NativeType getNativeType() {
        return NativeType.STANDARD;
    }

    /**
     * Runs first on every click of the ad's clickable views; the click goes on (feed or ad) only
     * when this answers true.
     */
    protected boolean onClickEvent() {
        return true;
    }

    /**
     * Opens the feed through the navigator from the feed-entry overlay, with the overlay's
     * deeplink and content type in the entry point. Does nothing without a navigator.
     */
    protected void navigateToFeed(@Nullable Uri deeplink, @Nullable String contentType) {
        if (selbeRenNavigator == null) {
            return;
        }
        EntryPoint.Type type = getNativeType() == NativeType.NATIVE2
                ? EntryPoint.Type.NATIVE2_TO_FEED_OVERLAY
                : EntryPoint.Type.NATIVE_TO_FEED_OVERLAY;
        selbeRenNavigator.setEntryPoint(new EntryPoint(type, selbeRenNavigator.getUnitId(), null, null, contentType, deeplink));
        selbeRenNavigator.open(getContext());
    }

    /** A feed promotion view opens the feed through the navigator instead of an ad. */
    public void setFeedPromotionView(boolean feedPromotionView) {
        this.feedPromotionView = feedPromotionView;
    }

    @Nullable
    public Launcher getLauncher() {
        return launcher;
    }

    public void setLauncher(@Nullable Launcher launcher) {
        this.launcher = launcher;
    }

    public void setSelbeRenNavigator(@Nullable SelbeRenNavigator selbeRenNavigator) {
        this.selbeRenNavigator = selbeRenNavigator;
    }

    @Nullable
    public BiSessionProvider getBiSessionProvider() {
        return biSessionProvider;
    }

    public void setBiSessionProvider(@Nullable BiSessionProvider biSessionProvider) {
        this.biSessionProvider = biSessionProvider;
    }
}
