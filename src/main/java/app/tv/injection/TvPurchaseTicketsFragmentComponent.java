/*
 * Hilt FragmentComponent entry point; calling injectTvPurchaseTicketsFragment field-injects a
 * TvPurchaseTicketsFragment, the fragment whose subscriptionLauncher field
 * TvPurchaseTicketsFragmentInjector sets.
 */
package app.tv.injection;

import com.lorsatra.wplay.tv.fragment.TvPurchaseTicketsFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TvPurchaseTicketsFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface TvPurchaseTicketsFragmentComponent {
  void injectTvPurchaseTicketsFragment(TvPurchaseTicketsFragment fragment);
}
