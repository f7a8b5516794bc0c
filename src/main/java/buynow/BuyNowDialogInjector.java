/*
 * Hilt entry point on the fragment component, through which BuyNowBaseDialogFragment has its
 * BuyNowDialogFragment subclass's members injected during attach.
 */
package buynow;

import com.lorsatra.billing.buynow.BuyNowDialogFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BuyNowDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BuyNowDialogInjector {
  void injectBuyNowDialogFragment(BuyNowDialogFragment buyNowDialogFragment);
}
