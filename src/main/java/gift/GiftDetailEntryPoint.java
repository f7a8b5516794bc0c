/*
 * Hilt entry point in the fragment component; GiftDetailFragmentBase.inject casts the generated
 * component to this type and calls injectGiftDetailFragment to fill the fragment's injected
 * fields.
 */
package gift;

import com.lorsatra.wplay.gift.GiftDetailFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = GiftDetailFragment.class)
@GeneratedEntryPoint
public interface GiftDetailEntryPoint {
    void injectGiftDetailFragment(GiftDetailFragment giftDetailFragment);
}
