/*
 * Makes the retained-lifetime subcomponent a child of the including component and exposes its
 * builder as Hilt's generic ActivityRetainedComponentBuilder binding.
 */
package app.di4;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@Module(
    subcomponents = ActivityRetainedInjectionComponent.class
)
@DisableInstallInCheck
public interface ActivityRetainedBuilderModule {
  @Binds
  ActivityRetainedComponentBuilder bind(ActivityRetainedInjectionComponent.ActivityRetainedBuilder
      builder);
}
