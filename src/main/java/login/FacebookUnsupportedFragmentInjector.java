package login;

import com.lorsatra.wplay.ui.login.FacebookUnsupportedFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * BrowseRowSection casts its component to this on attach to inject FacebookUnsupportedFragment's
 * members.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = FacebookUnsupportedFragment.class
)
public abstract interface FacebookUnsupportedFragmentInjector {
  void injectFacebookUnsupportedFragment(FacebookUnsupportedFragment facebookUnsupportedFragment);
}
