/*
 * Shows a progress indicator with a text message, inflated from LoadingBinding2 into this vertical
 * LinearLayout. The XML constructors read progress size, message text size and message text from
 * the LoadingWithMessage styleable. The code-only constructor skips attributes and just sets the
 * orientation. show and hide post a ViewRunnable with modes 0 and 1 instead of changing views
 * directly.
 */
package com.lorsatra.wplay.view.widget;

import runnable.ViewRunnable;

import common.Styleable;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import app.passcode.ui.ViewUtil2;

import app.binding2.LoadingBinding2;

public class LoadingWithMessage extends LinearLayout {

    public static final int DEFAULT_MODE = 0;

    public final LoadingBinding2 binding;

    public LoadingWithMessage(Context context) {
        super(context);
        // Inflating with this layout as parent makes the binding's views children of this view.
        binding = LoadingBinding2.inflate(LayoutInflater.from(context), this);
        setOrientation(VERTICAL);
    }

    public LoadingWithMessage(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LoadingBinding2.inflate(LayoutInflater.from(context), this);
        // Attributes are applied after inflation because they resize and restyle the inflated
        // views.
        applyAttributes(attrs);
    }

    public LoadingWithMessage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = LoadingBinding2.inflate(LayoutInflater.from(context), this);
        applyAttributes(attrs);
    }

    public final void applyAttributes(AttributeSet attrs) {
        setOrientation(VERTICAL);
        // Nothing is read without attributes; the context check also guards the
        // obtainStyledAttributes call.
        if (attrs != null && getContext() != null) {
            final TypedArray a = getContext().obtainStyledAttributes(attrs, Styleable.LoadingWithMessage);
            // index 0: progress size
            if (a.hasValue(0)) {
                final int size = a.getDimensionPixelSize(0, getResources().getDimensionPixelSize(2131166639));
                binding.loadingProgress.getLayoutParams().width = size;
                binding.loadingProgress.getLayoutParams().height = size;
            }
            // index 2: message text size
            if (a.hasValue(2)) {
                final int size = a.getDimensionPixelSize(2, (int) ViewUtil2.convertDpToPixel(getContext(), 18));
                // The dimension is already in pixels, hence COMPLEX_UNIT_PX rather than sp.
                binding.loadingMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
            }
            // index 1: message text
            if (a.hasValue(1)) {
                final String string = a.getString(1);
                binding.loadingMessage.setText(string);
            }
            // recycle releases the TypedArray, so it must not be read after this line.
            a.recycle();
        }
    }

    public void setMessage(int stringRes) {
        // Resolves the string resource, then reuses the String overload.
        setMessage(getContext().getString(stringRes));
    }

    public void setMessage(String message) {
        binding.loadingMessage.setText(message);
    }

    public void setMessageVisibility(int visibility) {
        binding.loadingMessage.setVisibility(visibility);
    }

    public void show() {
        // post may be called from any thread; the runnable runs later on the UI thread.
        post(new ViewRunnable(this, 0));
    }

    public void hide() {
        post(new ViewRunnable(this, 1));
    }
}
