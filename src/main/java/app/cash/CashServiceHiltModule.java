/*
 * Hilt wrapper that installs CashServiceModule into the SingletonComponent by including it; it
 * declares no bindings of its own.
 */
package app.cash;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
        includes = CashServiceModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
        topLevelClass = CashServiceModule.class
)
public final class CashServiceHiltModule {

}
