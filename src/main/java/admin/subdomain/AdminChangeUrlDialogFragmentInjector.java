/*
 * Entry point in the fragment component. The dialog fragment's base class casts its component to
 * this type in onAttach and calls the method to inject its fields.
 */
package admin.subdomain;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = AdminChangeUrlDialogFragment.class)
@GeneratedEntryPoint
public interface AdminChangeUrlDialogFragmentInjector {
    void injectAdminChangeUrlDialogFragment(AdminChangeUrlDialogFragment adminChangeUrlDialogFragment);
}
