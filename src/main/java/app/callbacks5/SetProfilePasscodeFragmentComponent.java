/*
 * Hilt entry point installed in the fragment component. Its inject method fills in the
 * dependencies of a SetProfilePasscodeFragment, and HiltInjectedFragment calls it once on attach.
 */
package app.callbacks5;

import com.lorsatra.wplay.settings.profile.passcode.SetProfilePasscodeFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = SetProfilePasscodeFragment.class)
@GeneratedEntryPoint
public interface SetProfilePasscodeFragmentComponent {
    public void injectSetProfilePasscodeFragment(SetProfilePasscodeFragment fragment);
}
