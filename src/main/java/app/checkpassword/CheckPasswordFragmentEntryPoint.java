/*
 * Hilt entry point installed in FragmentComponent. The fragment base casts its component to this
 * interface and calls the single method to inject CheckPasswordFragment during onAttach.
 */
package app.checkpassword;

import com.lorsatra.wplay.settings.account.password.CheckPasswordFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = CheckPasswordFragment.class)
@GeneratedEntryPoint
public interface CheckPasswordFragmentEntryPoint {
    void injectCheckPasswordFragment(CheckPasswordFragment checkPasswordFragment);
}
