/*
 * Hilt entry point in the fragment component. PurchaseContentFragmentHilt casts its component to
 * this type and calls the one method to inject a fragment's fields.
 */
package app.compose.lazy;

import com.lorsatra.tv.theater.cash.PurchaseContentFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PurchaseContentFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface PurchaseContentFragmentInjector {
  void injectPurchaseContentFragment(PurchaseContentFragment purchaseContentFragment);
}
