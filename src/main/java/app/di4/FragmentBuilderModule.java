/*
 * Registers FragmentInjectComponent as a child component and hands its builder to anything that
 * asks for Hilt's FragmentComponentBuilder.
 */
package app.di4;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@Module(
    subcomponents = FragmentInjectComponent.class
)
@DisableInstallInCheck
public abstract interface FragmentBuilderModule {
    @Binds
    public abstract FragmentComponentBuilder bind(FragmentInjectComponent.FragmentSubcomponentBuilder builder);
}
