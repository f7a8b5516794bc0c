/*
 * Base LRU cache that starts with a limit of 10 and keeps a list of update listeners, telling each
 * about a key removed through deleteData. Subclasses decide how a value is stored by implementing
 * putData.
 */
package cache;

import androidx.collection.LruCache;

import java.util.ArrayList;

public abstract class ListenerLruCache<K, V> extends LruCache<K, V> {
	public interface UpdateListener<C extends ListenerLruCache, K, V> {
		void onRemoveCache(ListenerLruCache cacheManager, K key);

		void onAddCache(C cacheManager, V content);
	}

	/**
	 * Stays null until the first listener is added, so every reader checks for null first.
	 */
	public ArrayList<ListenerLruCache.UpdateListener> updateListeners = null;

	public ListenerLruCache() {
		super(10);
	}

	public <C extends ListenerLruCache<K, V>> void addUpdateListener(ListenerLruCache.UpdateListener<C, K, V> listener) {

		if (updateListeners == null) {
			updateListeners = new ArrayList<>();
		}

		// Adding a listener that is already present, by equals, leaves one entry.
		if (!updateListeners.contains(listener)) {
			updateListeners.add(listener);
		}
	}

	public void deleteData(K key) {
		// Listeners are told only after the entry is gone; a plain remove() call notifies no one.
		remove(key);
		if (updateListeners != null && !updateListeners.isEmpty()) {
			for (ListenerLruCache.UpdateListener listener : updateListeners) {
				listener.onRemoveCache(this, key);
			}
		}
	}

	public <C extends ListenerLruCache<K, V>> void removeUpdateListener(ListenerLruCache.UpdateListener<C, K, V> listener) {
		if (listener != null && updateListeners != null) {
			updateListeners.remove(listener);
		}
	}

	public abstract void putData(V content);
}
