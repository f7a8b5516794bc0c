/*
 * Hilt entry point installed in the fragment component; calling injectBillingFragment with a
 * BillingFragment fills that fragment's fields.
 */
package billing4;

import com.lorsatra.wplay.billing.BillingFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
@OriginatingElement(
        topLevelClass = BillingFragment.class
)
public interface BillingFragmentInjector {
   void injectBillingFragment(BillingFragment billingFragment);
}
