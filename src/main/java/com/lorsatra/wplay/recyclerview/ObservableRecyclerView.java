package com.lorsatra.wplay.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * RecyclerView that also tells how many spans its layout manager lays items out in.
 */
public class ObservableRecyclerView extends RecyclerView {

	public ObservableRecyclerView(Context context) {
		super(context);
	}

	public ObservableRecyclerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ObservableRecyclerView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * The span count of a grid or staggered grid layout manager; 1 for any other layout manager or
	 * none.
	 */
	public int getSpans() {
		LayoutManager layoutManager = getLayoutManager();
		if (layoutManager instanceof StaggeredGridLayoutManager) {
			return ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
		} else if (layoutManager instanceof GridLayoutManager) {
			return ((GridLayoutManager) layoutManager).getSpanCount();
		}
		return 1;
	}
}
