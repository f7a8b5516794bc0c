/*
 * Hilt entry point in the fragment component through which a TakeGiftFragment gets its fields
 * injected.
 */
package gift;

import com.lorsatra.wplay.gift.TakeGiftFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
   topLevelClass = TakeGiftFragment.class
)
@GeneratedEntryPoint
public interface TakeGiftFragmentEntryPoint {
   void injectTakeGiftFragment(TakeGiftFragment fragment);
}
