/*
 * Hilt aggregating module that installs BannerUseCaseModule into the singleton component through
 * its include, with no bindings of its own.
 */
package app.di.banner;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(includes = BannerUseCaseModule.class)
@OriginatingElement(topLevelClass = BannerUseCaseModule.class)
@InstallIn(SingletonComponent.class)
public final class RelationBannerUseCaseModule2 {
}
