/*
 * Installs TvEpisodeModule's bindings into the singleton component by including it; the class has
 * no members of its own.
 */
package app.res3;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(includes = {TvEpisodeModule.class})
@InstallIn(SingletonComponent.class)
@OriginatingElement(
        topLevelClass = TvEpisodeModule.class
)
public final class TvEpisodeSelectHiltModule {
}
