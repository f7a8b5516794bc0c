/*
 * Adapts RecyclerView scroll callbacks to an AbsListView scroll listener. State values are mapped
 * to list-view numbers, and onScroll is reported only when the visible range or item count
 * changes.
 */
package app.scroll;

import android.widget.AbsListView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class ListScrollAdapter extends RecyclerView.OnScrollListener {
  public static final int UNKNOWN_SCROLL_STATE = Integer.MIN_VALUE;

  public final AbsListView.OnScrollListener listener;
  /**
   * Starting at -1 makes the first onScrolled always notify, since positions and counts are never
   * -1 on a populated list.
   */
  public int lastFirstVisible = -1;
  public int lastVisibleCount = -1;
  public int lastItemCount = -1;

  public ListScrollAdapter(AbsListView.OnScrollListener listener) {
    this.listener = listener;
  }

  @Override public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    // Maps to the list-view values idle 0, touch scroll 1, fling 2. Any other value passes on the
    // sentinel.
    int state = UNKNOWN_SCROLL_STATE;
    switch (newState) {
      case RecyclerView.SCROLL_STATE_IDLE:
        state = 0;
        break;
      case RecyclerView.SCROLL_STATE_DRAGGING:
        state = 1;
        break;
      case RecyclerView.SCROLL_STATE_SETTLING:
        state = 2;
        break;
    }
    // There is no AbsListView to hand over, so the view argument is always null.
    listener.onScrollStateChanged(null, state);
  }

  @Override public void onScrolled(RecyclerView recyclerView, int x, int y) {
    // The layout manager must be a LinearLayoutManager, and anything else throws
    // ClassCastException.
    LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
    int firstVisible = lm.findFirstVisibleItemPosition();
    // This is the difference between the first and last visible positions. For positions 3 through
    // 7 it gives 4, one less than the five items shown.
    int visibleCount = Math.abs(firstVisible - lm.findLastVisibleItemPosition());
    int itemCount = recyclerView.getAdapter().getItemCount();

    // Only notify the listener when the visible range or the item count changed.
    if (firstVisible != lastFirstVisible || visibleCount != lastVisibleCount
      || itemCount != lastItemCount) {
      listener.onScroll(null, firstVisible, visibleCount, itemCount);
      lastFirstVisible = firstVisible;
      lastVisibleCount = visibleCount;
      lastItemCount = itemCount;
    }
  }
}
