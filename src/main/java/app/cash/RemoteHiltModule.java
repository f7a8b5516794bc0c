/*
 * Hilt wrapper that installs CategoryDataSourceModule into the SingletonComponent; it adds no
 * bindings itself.
 */
package app.cash;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
        includes = CategoryDataSourceModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
        topLevelClass = CategoryDataSourceModule.class
)
public final class RemoteHiltModule {

}
