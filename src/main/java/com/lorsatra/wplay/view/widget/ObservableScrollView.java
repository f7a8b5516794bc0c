/*
 * A NestedScrollView that reports each scroll position change to one optional listener, set
 * through setScrollListener. The listener gets this view with the new and old horizontal and
 * vertical offsets, after the superclass has handled the change.
 */
package com.lorsatra.wplay.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

public class ObservableScrollView extends NestedScrollView {

	/**
	 * Only one listener is kept: a new one replaces the old, and null stops reporting.
	 */
	public OnScrollChangedListener scrollListener;

	public ObservableScrollView(Context context) {
		super(context);
	}

	public ObservableScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ObservableScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public interface OnScrollChangedListener {
		void onScrollChanged(NestedScrollView who, int l, int t, int oldl, int oldt);
	}

	@Override
	public final void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		// The field is read once, so the null check and the call use the same listener.
		OnScrollChangedListener listener = scrollListener;
		if (listener != null) {
			listener.onScrollChanged(this, l, t, oldl, oldt);
		}
	}

	public void setScrollListener(OnScrollChangedListener scrollListener) {
		this.scrollListener = scrollListener;
	}
}
