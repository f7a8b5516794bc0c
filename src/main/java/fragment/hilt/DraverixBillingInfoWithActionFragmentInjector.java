package fragment.hilt;

import com.lorsatra.wplay.tv.fragment.draverix.DraverixBillingInfoWithActionFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point in the fragment component, used by the base fragment to inject a
 * DraverixBillingInfoWithActionFragment.
 */
@GeneratedEntryPoint
@InstallIn(value = {FragmentComponent.class})
@OriginatingElement(topLevelClass = DraverixBillingInfoWithActionFragment.class)
public interface DraverixBillingInfoWithActionFragmentInjector {
    void injectDraverixBillingInfoWithActionFragment(DraverixBillingInfoWithActionFragment fragment);
}
