/*
 * Supplies the singleton-scoped ContentCacheManager to Dagger by delegating to
 * ContentCacheModule.INSTANCE. create() hands out one shared factory, and each get() call asks the
 * module again.
 */
package app.contentcache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import cache.ContentCacheManager;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ContentCacheManagerFactory implements Factory<ContentCacheManager> {

    public static final class ContentCacheManagerFactoryHolder {

        public static final ContentCacheManagerFactory INSTANCE = new ContentCacheManagerFactory();
    }

    @Override
    public ContentCacheManager get() {
        return provideContentCacheManager();
    }

    public static ContentCacheManagerFactory create() {
        return ContentCacheManagerFactoryHolder.INSTANCE;
    }

    public static ContentCacheManager provideContentCacheManager() {
        // Fails fast with an exception if the module's provider returns null, so injected callers
        // never receive a null manager.
        return Preconditions.checkNotNullFromProvides(ContentCacheModule.INSTANCE.provideContentCacheManager());
    }
}
