/*
 * Registers ViewWithFragmentSubcomponent with the parent component and binds its builder to
 * ViewWithFragmentComponentBuilder, the type Hilt asks for when creating view components inside
 * fragments.
 */
package app.di4;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@dagger.Module(
    subcomponents = ViewWithFragmentSubcomponent.class
)
@DisableInstallInCheck
public interface ViewWithFragmentBuilderModule {
  @Binds
  ViewWithFragmentComponentBuilder bind(ViewWithFragmentSubcomponent.ViewWithFragmentSubcomponentBuilder builder);
}
