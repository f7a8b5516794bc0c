package com.lorsatra.wplay.view.widget.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import activity.base.BaseActivity;
import com.lorsatra.wplay.recyclerview.ObservableRecyclerView;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public class ParentSwipeRefreshLayout extends SwipeRefreshLayout {

    private ObservableRecyclerView recyclerView;

    public ParentSwipeRefreshLayout(Context context) {
        super(context);
    }

    public ParentSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The lookup is cached, so only the first ObservableRecyclerView child found is used.
     */
    private void findRecyclerView() {
        if (recyclerView != null)
            return;
        for (int i = 0; i < getChildCount(); ++i) {
            View v = getChildAt(i);
            if (v instanceof ObservableRecyclerView) {
                recyclerView = (ObservableRecyclerView) v;
                break;
            }
        }
    }

    /**
     * The refresh gesture is allowed only when the list is at its top and the activity header is
     * not scrolled.
     */
    @Override
    public boolean canChildScrollUp() {
        Context context = FragmentComponentManager.findActivity(getContext());
        if (context instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) context;
            int headerContainerTop = activity.getHeaderContainer().getTop();
            boolean headerScrolled = headerContainerTop < 0;

            findRecyclerView();
            if (recyclerView == null) {
                return super.canChildScrollUp();
            }

            int spans = recyclerView.getSpans();
            // One slot per span, because the staggered layout reports the first visible position
            // for each column.
            int[] firstVisibleItems = new int[spans];
            int dominatedFirstVisibleItem = Integer.MAX_VALUE;

            if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
                ((StaggeredGridLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPositions(firstVisibleItems);
                for (int item : firstVisibleItems) {
                    // The smallest position across spans is the item nearest the top.
                    if (dominatedFirstVisibleItem > item) {
                        dominatedFirstVisibleItem = item;
                    }
                }
            } else if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                dominatedFirstVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
            }

            // NO_POSITION (for example, an empty list) falls back to the default check.
            if (dominatedFirstVisibleItem == RecyclerView.NO_POSITION) {
                return super.canChildScrollUp();
            }

            // List is at its top: only the header position decides
            if (dominatedFirstVisibleItem == 0
                    && recyclerView.getChildAt(dominatedFirstVisibleItem).getTop() >= 0) {
                // Returning true while the header is scrolled away blocks refresh until the header
                // is back in view.
                return headerScrolled;
            }
        }
        return super.canChildScrollUp();
    }
}
