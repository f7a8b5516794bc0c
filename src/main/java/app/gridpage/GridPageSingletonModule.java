/*
 * Installs GridPageModule into the application-wide singleton component by listing it as an
 * included module; the class has no members.
 */
package app.gridpage;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = GridPageModule.class
)
@Module(
    includes = GridPageModule.class
)
@InstallIn(SingletonComponent.class)
public final class GridPageSingletonModule {
}
