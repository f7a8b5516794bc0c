/*
 * Zero-argument function holding a timestamp; each call asks the shared ThumbnailIndexer for that
 * timestamp's thumbnail index and returns the result.
 */
package player.thumbnail;

import app.resources12.ThumbnailIndexer;

import kotlin.jvm.functions.Function0;

public final class ThumbnailIndexLambda implements Function0 {
    public final long $timestamp;

    public ThumbnailIndexLambda(long timestamp) {
        this.$timestamp = timestamp;
    }

    @Override
    public final Object invoke() {
        return ThumbnailIndexer.INSTANCE.getThumbnailIndex_LRDsOJo(this.$timestamp);
    }
}
