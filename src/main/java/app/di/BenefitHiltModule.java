/*
 * Installs a singleton-scoped Hilt module that adds no bindings of its own and only includes
 * TheaterRepositoryModule.
 */
package app.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(includes = TheaterRepositoryModule.class)
@InstallIn(SingletonComponent.class)
@OriginatingElement(topLevelClass = TheaterRepositoryModule.class)
public final class BenefitHiltModule {
}
