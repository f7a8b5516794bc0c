/*
 * Empty Hilt module in the singleton component whose only job is to include CashRepositoryModule,
 * which it also names as its originating element.
 */
package app.cash.di2;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
        includes = {
                CashRepositoryModule.class,
        }
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
        topLevelClass = CashRepositoryModule.class
)
public final class PlayerModule {
}
