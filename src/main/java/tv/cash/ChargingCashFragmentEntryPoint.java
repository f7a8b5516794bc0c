/*
 * Hilt entry point in the fragment component, used by HiltChargingCashFragment to inject the cash
 * charging fragment.
 */
package tv.cash;

import com.lorsatra.tv.ui.cash.ChargingCashFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ChargingCashFragment.class)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface ChargingCashFragmentEntryPoint {
    // Called once per fragment instance from onAttach.
    void injectChargingCashFragment(ChargingCashFragment chargingCashFragment);
}
