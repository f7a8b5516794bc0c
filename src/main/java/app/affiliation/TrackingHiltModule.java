/*
 * Hilt wrapper module with no members of its own that installs AffiliationDataSourceModule's
 * bindings into the singleton component by including it.
 */
package app.affiliation;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = {AffiliationDataSourceModule.class}
)
@InstallIn({SingletonComponent.class})
@OriginatingElement(
    topLevelClass = AffiliationDataSourceModule.class
)
public final class TrackingHiltModule {
}
