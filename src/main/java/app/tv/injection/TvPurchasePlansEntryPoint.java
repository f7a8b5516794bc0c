/*
 * Hilt entry point installed in the fragment component, through which TvPurchasePlansFragment has
 * its fields filled by injectTvPurchasePlansFragment.
 */
package app.tv.injection;

import com.lorsatra.wplay.tv.fragment.TvPurchasePlansFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = TvPurchasePlansFragment.class
)
@GeneratedEntryPoint
public interface TvPurchasePlansEntryPoint {
  void injectTvPurchasePlansFragment(TvPurchasePlansFragment fragment);
}
