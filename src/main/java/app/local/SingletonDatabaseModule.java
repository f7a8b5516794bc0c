/*
 * Installs LocalDataSourceModule's bindings into Hilt's SingletonComponent through an empty module
 * that only includes it.
 */
package app.local;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
  includes = LocalDataSourceModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = LocalDataSourceModule.class
)
public final class SingletonDatabaseModule {}
