/*
 * Hilt entry point for SuccessGiftContentFragment in the fragment component: the component
 * implements injectSuccessGiftContentFragment, and calling it with a fragment fills that
 * fragment's injected fields.
 */
package billing4;

import com.lorsatra.wplay.billing.SuccessGiftContentFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SuccessGiftContentFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SuccessGiftContentFragment_GeneratedInjector {
  void injectSuccessGiftContentFragment(SuccessGiftContentFragment successGiftContentFragment);
}
