/*
 * Dagger factory for the singleton-scoped SearchResponseMapper. create() returns one factory kept
 * in a holder, and get() forwards to the static provider, which calls SearchDataModule.INSTANCE.
 */
package app.mapper2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class SearchDataMapperFactory implements Factory<SearchResponseMapper> {

    public static final class SearchDataMapperFactoryHolder {

        public static final SearchDataMapperFactory INSTANCE = new SearchDataMapperFactory();
    }

    @Override
    public SearchResponseMapper get() {
        return provideSearchDataMapper();
    }

    public static SearchDataMapperFactory create() {
        return SearchDataMapperFactoryHolder.INSTANCE;
    }

    public static SearchResponseMapper provideSearchDataMapper() {
        // Throws rather than returning null if the module's provider ever yields null.
        return Preconditions.checkNotNullFromProvides(SearchDataModule.INSTANCE.provideSearchDataMapper());
    }
}
