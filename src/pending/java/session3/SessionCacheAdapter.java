package session3;

import com.zenvitec.lib.session.data.cache.SessionSharedPreferenceCache;

import lv.L_2;
import lv.N_2;
import lv.e_2;
import lv.g_2;

/**
 * Bridges the cache to two subscription interfaces; each subscribe call hands the emitter or
 * observer to a static helper on the cache.
 */
public final class SessionCacheAdapter implements N_2, g_2 {
    public final SessionSharedPreferenceCache cache;

    public SessionCacheAdapter(SessionSharedPreferenceCache cache) {
        this.cache = cache;
    }

    @Override
    public void subscribe(e_2 emitter) {
        SessionSharedPreferenceCache.a(cache, emitter);
    }

    @Override
    public void subscribe(L_2 observer) {
        SessionSharedPreferenceCache.b(cache, observer);
    }
}
