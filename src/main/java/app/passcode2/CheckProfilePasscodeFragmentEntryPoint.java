/*
 * Declares the Hilt entry point in the fragment component. The base fragment's onAttach casts its
 * generated component to this type to inject fields into the passcode fragment.
 */
package app.passcode2;

import com.lorsatra.wplay.ui.common.passcode.CheckProfilePasscodeFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = CheckProfilePasscodeFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface CheckProfilePasscodeFragmentEntryPoint {
   void injectCheckProfilePasscodeFragment(CheckProfilePasscodeFragment fragment);
}
