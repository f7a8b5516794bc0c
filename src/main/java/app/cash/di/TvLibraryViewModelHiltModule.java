/*
 * Adds no bindings itself; its includes list installs CashRemoteDataSourceModule into the
 * singleton component.
 */
package app.cash.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = {CashRemoteDataSourceModule.class}
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = CashRemoteDataSourceModule.class
)
public final class TvLibraryViewModelHiltModule {
}
