/*
 * Adapts a SessionSharedPreferenceCache to RxJava creation callbacks. Used as a
 * CompletableOnSubscribe or a SingleOnSubscribe, it passes each subscriber's emitter, together
 * with the cache, to the cache class's static methods a or b.
 */
package session3;

import com.zenvitec.lib.session.data.cache.SessionSharedPreferenceCache;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

public final class SessionCacheAdapter implements SingleOnSubscribe, CompletableOnSubscribe {
    public final SessionSharedPreferenceCache cache;

    public SessionCacheAdapter(SessionSharedPreferenceCache cache) {
        this.cache = cache;
    }

    @Override
    public void subscribe(CompletableEmitter emitter) {
        SessionSharedPreferenceCache.a(cache, emitter);
    }

    @Override
    public void subscribe(SingleEmitter observer) {
        SessionSharedPreferenceCache.b(cache, observer);
    }
}
