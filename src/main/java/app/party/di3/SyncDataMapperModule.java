/*
 * Hilt module, installed in the singleton component, that declares no bindings of its own and only
 * pulls in RepositoryBindingModule.
 */
package app.party.di3;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
   includes = {RepositoryBindingModule.class}
)
@InstallIn({SingletonComponent.class})
@OriginatingElement(
   topLevelClass = RepositoryBindingModule.class
)
public final class SyncDataMapperModule {
}
