/*
 * Hilt entry point for RetryPaymentContentFragment in the fragment component: the component
 * implements injectRetryPaymentContentFragment, and calling it with a fragment fills that
 * fragment's injected fields.
 */
package billing4;

import com.lorsatra.wplay.billing.RetryPaymentContentFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RetryPaymentContentFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RetryPaymentContentFragment_GeneratedInjector {
  void injectRetryPaymentContentFragment(RetryPaymentContentFragment retryPaymentContentFragment);
}
