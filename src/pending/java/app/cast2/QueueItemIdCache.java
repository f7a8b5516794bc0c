package app.cast2;

import android.util.LruCache;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.common.internal.Preconditions;

/**
 * LRU cache of queue items by item id that records evicted ids in the queue.
 */
public final class QueueItemIdCache extends LruCache {
  public final MediaQueue queue;

  public QueueItemIdCache(MediaQueue queue, int maxSize) {
    super(maxSize);
    this.queue = queue;
  }

  @Override
  public void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
    Integer itemId = (Integer) key;
    MediaQueueItem oldItem = (MediaQueueItem) oldValue;
    MediaQueueItem newItem = (MediaQueueItem) newValue;

    // Only evicted entries are recorded.
    if (!evicted) {
      return;
    }

    // removedItemIds must be set before the cache can evict anything.
    Preconditions.checkNotNull(queue.removedItemIds);
    queue.removedItemIds.add(itemId);
  }

}
