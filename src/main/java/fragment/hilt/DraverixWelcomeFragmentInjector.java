package fragment.hilt;

import com.lorsatra.wplay.tv.fragment.draverix.DraverixWelcomeFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point in the fragment component, used by the base fragment to inject a
 * DraverixWelcomeFragment.
 */
@GeneratedEntryPoint
@InstallIn(value = {FragmentComponent.class})
@OriginatingElement(topLevelClass = DraverixWelcomeFragment.class)
public interface DraverixWelcomeFragmentInjector {
    void injectDraverixWelcomeFragment(DraverixWelcomeFragment fragment);
}
