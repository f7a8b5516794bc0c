/*
 * Declares no bindings of its own and only pulls CashServiceModule into the singleton component
 * through its includes list.
 */
package app.cash.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = {CashServiceModule.class}
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = CashServiceModule.class
)
public final class CashServiceHiltModule {
}
