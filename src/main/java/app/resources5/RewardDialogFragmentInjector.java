/*
 * Hilt entry point in FragmentComponent. The cast component exposes injectRewardDialogFragment,
 * which fills a RewardDialogFragment's injected fields.
 */
package app.resources5;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RewardDialogFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface RewardDialogFragmentInjector {
  void injectRewardDialogFragment(RewardDialogFragment arg0);
}
