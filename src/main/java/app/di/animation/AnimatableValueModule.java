/*
 * An empty module installed in the singleton component whose only effect is to pull
 * EmailUseCaseModule into that component through its includes list.
 */
package app.di.animation;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
        includes = {
                EmailUseCaseModule.class
        }
)
@InstallIn({SingletonComponent.class})
@OriginatingElement(
        topLevelClass = EmailUseCaseModule.class
)
public final class AnimatableValueModule {
}
