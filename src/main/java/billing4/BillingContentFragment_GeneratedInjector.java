/*
 * Hilt entry point for BillingContentFragment in the fragment component: the component implements
 * injectBillingContentFragment, and calling it with a fragment fills that fragment's injected
 * fields.
 */
package billing4;

import com.lorsatra.wplay.billing.BillingContentFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BillingContentFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BillingContentFragment_GeneratedInjector {
  void injectBillingContentFragment(BillingContentFragment billingContentFragment);
}
