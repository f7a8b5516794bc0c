/*
 * Dagger Hilt module in the singleton component that adds no bindings of its own and only includes
 * SingularEventSenderModule.
 */
package app.analytics2;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@InstallIn({SingletonComponent.class})
@OriginatingElement(topLevelClass = SingularEventSenderModule.class)
@Module(includes = {SingularEventSenderModule.class})
public final class AnalyticsModule {
}
