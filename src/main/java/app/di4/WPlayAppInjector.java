/*
 * Entry point on the singleton component through which Hilt injects dependencies into the WPlayApp
 * application instance. Its one method takes that instance and fills in its injected members.
 */
package app.di4;

import com.lorsatra.wplay.WPlayApp;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = WPlayApp.class
)
@GeneratedEntryPoint
public interface WPlayAppInjector {
  /**
   * Injects dependencies into the given {@link WPlayApp} instance.
   */
  void injectWPlayApp(WPlayApp wplayApplication);
}
