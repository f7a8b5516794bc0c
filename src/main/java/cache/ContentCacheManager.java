/*
 * Holds one process-wide ContentLruCache, created when the nested holder class is first used, and
 * offers static put, get, remove and clear calls on it, keyed by each Content's code. Null Content
 * is ignored by put and remove, and the two instance methods just forward to the static ones.
 */
package cache;

import com.lorsatra.remote.legacy.Content;

public final class ContentCacheManager {
	public final ContentLruCache contentCache = new ContentLruCache();

	public static void clear() {
		getInstance().contentCache.evictAll();
	}

	public static void putContent(final Content content) {
		if (content != null) {
			getInstance().contentCache.putData(content);
		}
	}

	public static Content getContent(final String code) {
		return getInstance().contentCache.get(code);
	}

	public static void removeContent(final Content content) {
		if (content != null) {
			getInstance().contentCache.remove(content.getCode());
		}
	}

	public void putCachedContent(final Content content) {
		putContent(content);
	}

	public Content getCachedContent(final String code) {
		return getContent(code);
	}

	public static ContentCacheManager getInstance() {
		return SingletonHolder.instance;
	}

	public static final class SingletonHolder {
		public static final ContentCacheManager instance = new ContentCacheManager();
	}
}
