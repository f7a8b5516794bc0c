/*
 * Hilt module, installed in the singleton component, that declares no bindings of its own and only
 * pulls in PartyMapperModule.
 */
package app.party.di3;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
   includes = {PartyMapperModule.class}
)
@InstallIn({SingletonComponent.class})
@OriginatingElement(
   topLevelClass = PartyMapperModule.class
)
public final class PartyCodeSetMapperModule {
}
