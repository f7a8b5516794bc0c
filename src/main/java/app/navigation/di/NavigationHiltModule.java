/*
 * Installs NavigationUriModule's bindings into the singleton component by including it; the class
 * itself has no members.
 */
package app.navigation.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(includes = {NavigationUriModule.class})
@InstallIn(SingletonComponent.class)
@OriginatingElement(
        topLevelClass = NavigationUriModule.class
)
public final class NavigationHiltModule {
}
