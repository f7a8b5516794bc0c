/*
 * Empty Hilt module whose only role is to install RepositoryModule into the singleton component.
 */
package app.di.repository;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(includes = RepositoryModule.class)
@OriginatingElement(topLevelClass = RepositoryModule.class)
@InstallIn(SingletonComponent.class)
public final class AppModule {
}
