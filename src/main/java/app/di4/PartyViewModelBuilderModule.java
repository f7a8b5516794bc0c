/*
 * Registers PartyViewModelSubcomponent with the parent component and lets its builder be injected
 * under Hilt's ViewModelComponentBuilder type.
 */
package app.di4;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@dagger.Module(
    subcomponents = PartyViewModelSubcomponent.class
)
@DisableInstallInCheck
public interface PartyViewModelBuilderModule {
  @Binds
  ViewModelComponentBuilder bind(PartyViewModelSubcomponent.PartyViewModelSubcomponentBuilder builder);
}
