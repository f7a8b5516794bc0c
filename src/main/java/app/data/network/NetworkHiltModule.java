/*
 * Installs RepositoryModule's bindings in the singleton component by including that module.
 */
package app.data.network;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
        includes = {
                RepositoryModule.class,
        }
)
@InstallIn({SingletonComponent.class})
@OriginatingElement(
        topLevelClass = RepositoryModule.class
)
public final class NetworkHiltModule {
}
