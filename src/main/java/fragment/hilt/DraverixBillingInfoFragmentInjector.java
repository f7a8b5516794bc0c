/*
 * Entry point in the fragment component; HiltDraverixBillingInfoFragment casts its component to
 * this interface during onAttach to inject fields into a DraverixBillingInfoFragment.
 */
package fragment.hilt;

import com.lorsatra.wplay.tv.fragment.draverix.DraverixBillingInfoFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(value = {FragmentComponent.class})
@OriginatingElement(topLevelClass = DraverixBillingInfoFragment.class)
public interface DraverixBillingInfoFragmentInjector {
    void injectDraverixBillingInfoFragment(DraverixBillingInfoFragment fragment);
}
