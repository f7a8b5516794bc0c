package app.di2;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Installs {@link PlayerPrefModule} into the singleton component.
 */
@dagger.Module(
    includes = PlayerPrefModule.class
)
@OriginatingElement(
    topLevelClass = PlayerPrefModule.class
)
@InstallIn(SingletonComponent.class)
public final class MediaHiltModule {
}
