/*
 * Hilt entry point in the fragment component; the base fragment casts its generated component to
 * this type to inject ProfileEditFragment's members.
 */
package app.profileedit.di;

import com.lorsatra.wplay.ui.profileEdit.ProfileEditFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ProfileEditFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProfileEditFragmentInjector {
  void injectProfileEditFragment(ProfileEditFragment profileEditFragment);
}
