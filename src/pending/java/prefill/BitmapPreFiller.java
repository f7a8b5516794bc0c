/*
 * Prefills Glide's memory cache with bitmaps taken from a PreFillQueue, in slices run on the main
 * looper. Each type's first bitmap comes from the pool via getDirty, and later ones are newly
 * created. Each bitmap goes into the memory cache if it fits, otherwise back into the pool. The
 * runnable reposts itself until the queue empties or cancel is called.
 */
package prefill;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.cache.MemoryCache;
import com.bumptech.glide.load.engine.prefill.PreFillType;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.util.Util;

import java.security.MessageDigest;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

public final class BitmapPreFiller implements Runnable {
    public static final Clock CLOCK = new Clock();
    public static final long MAX_DELAY_MILLIS = TimeUnit.SECONDS.toMillis(1L);
    public final BitmapPool bitmapPool;
    public boolean cancelled;
    /**
     * Delay before the next repost. It quadruples after each repost, so 40, 160, 640, then capped
     * at 1000 ms.
     */
    public long delayMillis = 40L;

    public final Clock clock;

    public final Handler handler;

    public final MemoryCache memoryCache;

    public final PreFillQueue queue;

    public final HashSet seenTypes;

    public static final class Clock {
    }

    /**
     * Each instance is a distinct cache key, because equals is not overridden, so prefilled
     * entries never replace each other. updateDiskCacheKey throws, so the entry cannot be keyed
     * for the disk cache.
     */
    public static final class NonDiskCacheableKey implements Key {
        @Override // com.zenvitec.glide.load.Key
        public final void updateDiskCacheKey(MessageDigest messageDigest) {
            throw new UnsupportedOperationException();
        }
    }

    public BitmapPreFiller(BitmapPool bitmapPool, MemoryCache memoryCache, PreFillQueue queue) {
        Clock clock = CLOCK;
        Handler handler = new Handler(Looper.getMainLooper());
        this.seenTypes = new HashSet();

        this.bitmapPool = bitmapPool;
        this.memoryCache = memoryCache;
        this.queue = queue;
        this.clock = clock;
        this.handler = handler;
    }

    /**
     * Checked only after the current batch ends, so a running batch still completes; the flag
     * stops further reposts.
     */
    public final void cancel() {
        this.cancelled = true;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Bitmap createBitmap;
        this.clock.getClass();
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // Work for at most 32 ms of thread time, then reschedule with a growing delay
        while (true) {
            PreFillQueue preFillQueue = this.queue;
            if (preFillQueue.isEmpty() || SystemClock.currentThreadTimeMillis() - currentThreadTimeMillis >= 32) {
                break;
            }
            PreFillType remove = preFillQueue.remove();
            HashSet hashSet = this.seenTypes;
            if (hashSet.contains(remove)) {
                createBitmap = Bitmap.createBitmap(remove.a, remove.b, remove.c);
            } else {
                hashSet.add(remove);
                createBitmap = this.bitmapPool.getDirty(remove.a, remove.b, remove.c);
            }
            int bitmapByteSize = Util.getBitmapByteSize(createBitmap);
            MemoryCache memoryCache = this.memoryCache;
            // Compares free cache space with this bitmap's byte size; a bitmap that does not fit
            // is returned to the pool rather than dropped.
            if (memoryCache.getMaxSize() - memoryCache.getCurrentSize() >= bitmapByteSize) {
                memoryCache.put(new NonDiskCacheableKey(), BitmapResource.obtain(createBitmap, this.bitmapPool));
            } else {
                this.bitmapPool.put(createBitmap);
            }
        }
        if (this.cancelled || this.queue.isEmpty()) {
            return;
        }
        long j = this.delayMillis;
        // The repost uses the old delay j, while delayMillis is advanced for the following round.
        this.delayMillis = Math.min(4 * j, MAX_DELAY_MILLIS);
        this.handler.postDelayed(this, j);
    }
}
