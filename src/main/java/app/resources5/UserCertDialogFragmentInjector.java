/*
 * Hilt entry point in FragmentComponent. The cast component exposes injectUserCertDialogFragment,
 * which fills a UserCertDialogFragment's injected fields.
 */
package app.resources5;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UserCertDialogFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface UserCertDialogFragmentInjector {
  void injectUserCertDialogFragment(UserCertDialogFragment arg0);
}
