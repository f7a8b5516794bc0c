/*
 * Hilt module, installed in the singleton component, that declares no bindings of its own and only
 * pulls in DataSourceModule.
 */
package app.di8;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
   includes = {DataSourceModule.class}
)
@InstallIn({SingletonComponent.class})
@OriginatingElement(
   topLevelClass = DataSourceModule.class
)
public final class DetailDataModule {
}
