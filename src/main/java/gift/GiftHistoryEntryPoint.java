/*
 * Hilt fragment-component entry point; both onAttach overloads of GiftHistoryFragmentBase cast the
 * component to it to inject GiftHistoryFragment.
 */
package gift;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = GiftHistoryFragment.class)
@GeneratedEntryPoint
public interface GiftHistoryEntryPoint {
    void injectGiftHistoryFragment(GiftHistoryFragment giftHistoryFragment);
}
