/*
 * A WebView that reports vertical scroll and touch events to a ScrollCallbacks instance and tracks
 * the scroll direction. onTouchEvent records whether a finger is down and whether a gesture has
 * just begun. onScrollChanged passes those flags with each new offset and derives a ScrollState
 * from the previous offset. When the touch ends, the last direction goes to the callbacks. Nothing
 * is tracked while no callbacks are set.
 */
package com.lorsatra.wplay.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

import com.lorsatra.wplay.recyclerview.ScrollCallbacks;
import com.lorsatra.wplay.recyclerview.ScrollState;

public class ObservableWebView extends WebView {
	public ScrollCallbacks scrollViewCallbacks;
	public ScrollState scrollState;
	/**
	 * True from ACTION_DOWN until the next scroll event, so only the first scroll of a gesture is
	 * flagged.
	 */
	public boolean touchStarted;
	public boolean touching;
	public int prevScrollY;
	public int currentScrollY;

	public ObservableWebView(Context context) {
		super(context);
	}

	public ObservableWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ObservableWebView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public int getCurrentScrollY() {
		return currentScrollY;
	}

	@Override
	public final void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);

		if (scrollViewCallbacks != null) {
			currentScrollY = t;
			scrollViewCallbacks.onScrollChanged(t, touchStarted, touching);
			if (touchStarted) {
				// Cleared after the callback, so later scroll events of the same gesture report
				// false.
				touchStarted = !touchStarted;
			}

			// Example: prevScrollY 100 and t 140 give UP, t 60 gives DOWN, and t 100 gives STOP.
			if (prevScrollY < t) {
				scrollState = ScrollState.UP;
			} else if (t < prevScrollY) {
				scrollState = ScrollState.DOWN;
			} else {
				scrollState = ScrollState.STOP;
			}

			prevScrollY = t;
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (scrollViewCallbacks != null) {
			switch (event.getActionMasked()) {
				case MotionEvent.ACTION_DOWN:
					touching = true;
					touchStarted = true;
					scrollViewCallbacks.onDownMotionEvent();
					break;
				case MotionEvent.ACTION_UP:
				case MotionEvent.ACTION_CANCEL:
					touching = false;
					// Before any scroll event there is no direction to report.
					if (scrollState != null) {
						scrollViewCallbacks.onUpOrCancelMotionEvent(scrollState);
					}
					break;
			}
		}
		// The WebView still handles every touch; the callbacks only observe it.
		return super.onTouchEvent(event);
	}

	public void setScrollViewCallbacks(ScrollCallbacks scrollViewCallbacks) {
		this.scrollViewCallbacks = scrollViewCallbacks;
	}
}
