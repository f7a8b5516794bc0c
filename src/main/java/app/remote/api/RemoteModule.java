package app.remote.api;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Hilt Modules
 */

@Module(includes = RemoteDataSourceModule.class)
@InstallIn(SingletonComponent.class)
@OriginatingElement(topLevelClass = RemoteDataSourceModule.class)
public final class RemoteModule {

}
