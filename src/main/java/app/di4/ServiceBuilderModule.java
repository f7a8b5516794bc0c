/*
 * Registers ServiceSubcomponent as a child of the including component and binds its builder
 * wherever a ServiceComponentBuilder is requested.
 */
package app.di4;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@Module(
    subcomponents = ServiceSubcomponent.class
)
@DisableInstallInCheck
public abstract interface ServiceBuilderModule {
    @Binds
    public abstract ServiceComponentBuilder bind(ServiceSubcomponent.ServiceSubcomponentBuilder builder);
}
