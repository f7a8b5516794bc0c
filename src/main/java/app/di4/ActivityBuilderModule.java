/*
 * Registers the activity subcomponent as a child of any component that includes this module, and
 * exposes its builder as Hilt's generic activity builder.
 */
package app.di4;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@DisableInstallInCheck
@Module(subcomponents = {
    ActivityInjectionComponent.class
})
public interface ActivityBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityInjectionComponent.ActivityBuilder builder);
}
