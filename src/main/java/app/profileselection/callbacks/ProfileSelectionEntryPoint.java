/*
 * Declares the hook that HiltInjectedFragment calls on attach, so the fragment component fills a
 * ProfileSelectionFragment's injected members.
 */
package app.profileselection.callbacks;

import com.lorsatra.wplay.ui.profileSelection.ProfileSelectionFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = com.lorsatra.wplay.ui.profileSelection.ProfileSelectionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProfileSelectionEntryPoint {
    /**
     * Called at most once per fragment instance, guarded by HiltInjectedFragment's injected flag.
     */
    void injectProfileSelectionFragment(ProfileSelectionFragment profileSelectionFragment);
}
