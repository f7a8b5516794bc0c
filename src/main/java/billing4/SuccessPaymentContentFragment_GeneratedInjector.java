/*
 * Hilt entry point for SuccessPaymentContentFragment in the fragment component: the component
 * implements injectSuccessPaymentContentFragment, and calling it with a fragment fills that
 * fragment's injected fields.
 */
package billing4;

import com.lorsatra.wplay.billing.SuccessPaymentContentFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SuccessPaymentContentFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SuccessPaymentContentFragment_GeneratedInjector {
  void injectSuccessPaymentContentFragment(SuccessPaymentContentFragment successPaymentContentFragment);
}
