/*
 * Scroll listener that preloads Glide images for a RecyclerView. The constructors turn an
 * activity, fragment or RequestManager into a ListPreloader. The preloader is wrapped in a
 * ListScrollAdapter, which converts RecyclerView scroll callbacks into the list-view callbacks the
 * preloader expects. The host passed in picks the RequestManager, so its lifecycle governs the
 * preload requests.
 */
package app.scroll;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.ListPreloader;
import com.bumptech.glide.RequestManager;

/**
 * A {@link RecyclerView.OnScrollListener} that manages the preloading of items in a
 * RecyclerView using a {@link ListPreloader}.
 */
public final class GlideScrollPreloader<T> extends RecyclerView.OnScrollListener {
  /**
   * Holds the ListPreloader through the adapter, and this reference is the only way this class
   * reaches it.
   */
  public final ListScrollAdapter scrollAdapter;

  public GlideScrollPreloader(Activity activity, ListPreloader.PreloadModelProvider<T> preloadModelProvider,
    ListPreloader.PreloadSizeProvider<T> preloadDimensionProvider, int maxPreload) {
    // Each host-specific constructor only obtains a RequestManager for that host and delegates to
    // the RequestManager constructor.
    this(Glide.with(activity), preloadModelProvider, preloadDimensionProvider, maxPreload);
  }

  public GlideScrollPreloader(FragmentActivity activity, ListPreloader.PreloadModelProvider<T> preloadModelProvider,
    ListPreloader.PreloadSizeProvider<T> preloadDimensionProvider, int maxPreload) {
    this(Glide.with(activity), preloadModelProvider, preloadDimensionProvider, maxPreload);
  }

  public GlideScrollPreloader(Fragment fragment, ListPreloader.PreloadModelProvider<T> preloadModelProvider,
    ListPreloader.PreloadSizeProvider<T> preloadDimensionProvider, int maxPreload) {
    this(Glide.with(fragment), preloadModelProvider, preloadDimensionProvider, maxPreload);
  }

  @Deprecated
  public GlideScrollPreloader(android.app.Fragment fragment, ListPreloader.PreloadModelProvider<T> preloadModelProvider,
    ListPreloader.PreloadSizeProvider<T> preloadDimensionProvider, int maxPreload) {
    this(Glide.with(fragment), preloadModelProvider, preloadDimensionProvider, maxPreload);
  }

  public GlideScrollPreloader(RequestManager requestManager,
    ListPreloader.PreloadModelProvider<T> preloadModelProvider,
    ListPreloader.PreloadSizeProvider<T> preloadDimensionProvider,
    int maxPreload) {
    // maxPreload is passed through untouched, and ListPreloader applies it as the number of items
    // to load ahead.
    ListPreloader<T> preloader =
      new ListPreloader<>(requestManager, preloadModelProvider, preloadDimensionProvider, maxPreload);
    this.scrollAdapter = new ListScrollAdapter(preloader);
  }

  /**
   * Only scroll offsets are forwarded. Scroll state changes are not passed on from this class.
   */
  @Override public void onScrolled(RecyclerView view, int x, int y) {
    scrollAdapter.onScrolled(view, x, y);
  }
}
