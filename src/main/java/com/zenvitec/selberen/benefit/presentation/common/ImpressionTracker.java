package com.zenvitec.selberen.benefit.presentation.common;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;

/**
 * Calls its listener once, the first time at least {@code minVisibleRatio} of the view's area is
 * on screen. destroy() stops watching.
 */
public class ImpressionTracker {
    public interface OnImpressListener {
        void onImpress(View view);
    }

    private static final float DEFAULT_VISIBLE_RATIO = 0.5f;

    private final View view;
    private final float minVisibleRatio;
    private final OnImpressListener listener;
    private final Rect visibleRect = new Rect();
    private boolean impressed;
    private boolean destroyed;

    private final ViewTreeObserver.OnPreDrawListener preDrawListener = () -> {
        check();
        return true;
    };

    private final View.OnAttachStateChangeListener attachListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(@NonNull View v) {
            v.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
        }

        @Override
        public void onViewDetachedFromWindow(@NonNull View v) {
            v.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
        }
    };

    public ImpressionTracker(@NonNull View view, @NonNull OnImpressListener listener) {
        this(view, DEFAULT_VISIBLE_RATIO, listener);
    }

    public ImpressionTracker(@NonNull View view, float minVisibleRatio, @NonNull OnImpressListener listener) {
        this.view = view;
        this.minVisibleRatio = minVisibleRatio;
        this.listener = listener;
        view.addOnAttachStateChangeListener(attachListener);
        if (view.isAttachedToWindow()) {
            view.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
        }
    }

    private void check() {
        if (impressed || destroyed || !view.isShown()) {
            return;
        }
        long area = (long) view.getWidth() * view.getHeight();
        if (area <= 0 || !view.getGlobalVisibleRect(visibleRect)) {
            return;
        }
        long visibleArea = (long) visibleRect.width() * visibleRect.height();
        if (visibleArea >= area * minVisibleRatio) {
            impressed = true;
            listener.onImpress(view);
            destroy();
        }
    }

    public void destroy() {
        destroyed = true;
        view.removeOnAttachStateChangeListener(attachListener);
        view.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
    }
}
