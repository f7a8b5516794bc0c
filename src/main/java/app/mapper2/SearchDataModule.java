/*
 * Hilt module in the singleton component whose provider returns a new SearchResponseMapper each
 * time it is called.
 */
package app.mapper2;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

@InstallIn({SingletonComponent.class})
@Module
public final class SearchDataModule {
    public static final SearchDataModule INSTANCE = new SearchDataModule();

    @Provides
    public final SearchResponseMapper provideSearchDataMapper() {
        return new SearchResponseMapper();
    }
}
