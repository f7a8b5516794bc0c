/*
 * Hilt entry point installed on the fragment component. ErrorPageFullModalDialogBase casts its
 * component to this type to inject ErrorPageFullModalFragment during attach.
 */
package errorpage;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ErrorPageFullModalFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ErrorPageFullModalDialogInjector {
  void injectErrorPageFullModalDialog(ErrorPageFullModalFragment errorPageFullModalFragment);
}
