/*
 * Caches Content by code; a new code arriving at capacity raises the limit instead of evicting,
 * until the cache holds 1000 entries.
 */
package cache;

import com.lorsatra.remote.legacy.Content;

import java.util.Map;

public class ContentLruCache extends ListenerLruCache<String, Content> {

	@Override
	public void putData(final Content content) {
		if (content != null) {
			final String code = content.getCode();

			// When full, grow by 10 entries (below 1000) instead of evicting
			if (this.maxSize() <= this.size() && this.get(code) == null) {
				if (this.size() < 1000) {
					final Map<String, Content> temp = this.snapshot();
					// For example, 10 entries with a limit of 10 become a limit of 20 with the
					// snapshot's entries put back, and the new entry is added below.
					this.resize(this.size() + 10);
					for (Map.Entry<String, Content> item : temp.entrySet()) {
						this.put(item.getKey(), item.getValue());
					}
				}
			}

			this.put(code, content);
		}
	}
}
