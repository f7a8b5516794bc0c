/*
 * Hilt entry point on the fragment component; the base fragment calls its inject method from
 * onAttach to fill the logger fragment's fields.
 */
package app.sort;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LoggerViewFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface LoggerViewFragmentComponent {
  /**
   * Injects dependencies into the fragment.
   */
  void injectLoggerViewFragment(LoggerViewFragment fragment);
}
