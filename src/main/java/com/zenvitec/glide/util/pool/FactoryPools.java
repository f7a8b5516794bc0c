/*
 * Builds androidx object pools that reuse instances and create new ones only when the pool is
 * empty. Each factory method wraps a SimplePool or SynchronizedPool in ResettingPool, together
 * with a Factory used on a miss and a Resetter run on release. For Poolable objects, acquire and
 * release also flip the StateVerifier recycled flag, so code that checks the flag can catch use
 * after release.
 */
package com.zenvitec.glide.util.pool;

import androidx.core.util.Pools.Pool;
import androidx.core.util.Pools.SimplePool;
import androidx.core.util.Pools.SynchronizedPool;

import java.util.ArrayList;
import java.util.List;

public final class FactoryPools {
    /**
     * Shared resetter that leaves objects untouched; simple and threadSafe cast it to a raw
     * Resetter so one instance serves every element type.
     */
    public static final Resetter<Object> noopResetter = new Resetter<Object>() {
        @Override
        public void reset(Object object) {
        }
    };

    public static <T extends Poolable> Pool<T> simple(
            int size,
            Factory<T> factory
    ) {
        return new ResettingPool<>(new SimplePool<>(size), factory, (Resetter) noopResetter);
    }

    public static <T extends Poolable> Pool<T> threadSafe(
            int size,
            Factory<T> factory
    ) {
        return new ResettingPool<>(new SynchronizedPool<>(size), factory, (Resetter) noopResetter);
    }

    public static <T> Pool<List<T>> threadSafeList() {
        // Default capacity of 20 idle lists kept for reuse.
        return threadSafeList(20);
    }

    public static <T> Pool<List<T>> threadSafeList(int size) {
        return new ResettingPool<List<T>>(
                new SynchronizedPool<List<T>>(size),
                new Factory<List<T>>() {
                    @Override
                    public List<T> create() {
                        return new ArrayList<>();
                    }
                },
                new Resetter<List<T>>() {
                    @Override
                    public void reset(List<T> object) {
                        // Because lists are cleared on release, every list returned by acquire is
                        // empty, whether it is new or reused.
                        object.clear();
                    }
                }
        );
    }

    public interface Poolable {
        StateVerifier getVerifier();
    }

    public interface Factory<T> {
        T create();
    }

    public interface Resetter<T> {
        void reset(T object);
    }

    public static final class ResettingPool<T> implements Pool<T> {
        public final SimplePool pool;
        public final Factory<T> factory;
        public final Resetter<T> resetter;

        public ResettingPool(
                SimplePool pool,
                Factory<T> factory,
                Resetter<T> resetter
        ) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            // SimplePool.acquire returns null when nothing is stored, and that is the only case in
            // which the factory is called.
            Object created = pool.acquire();
            if (created == null) {
                created = factory.create();
            }
            if (created instanceof Poolable) {
                ((Poolable) created).getVerifier().setRecycled(false);
            }
            return (T) created;
        }

        @Override
        public boolean release(T instance) {
            if (instance instanceof Poolable) {
                ((Poolable) instance).getVerifier().setRecycled(true);
            }
            // The reset runs before the pool decides whether to keep the instance, so an object
            // that is dropped because the pool is full has still been reset and marked recycled.
            resetter.reset(instance);
            return pool.release(instance);
        }
    }
}
