/*
 * Composable body of the rating bottom sheet. It reads the view model's rating LiveData as state,
 * remembers two callbacks bound to the fragment, and passes all three to HapticRatingDropdown. The
 * Function2 bridge unboxes the composer and the change flags and then runs the typed invoke. Each
 * callback sits in its own replace group and is rebuilt only on first composition or when the
 * fragment instance changes.
 */
package app.player.rating2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;

import app.person2.SwitchedThunk;

import cell2.HapticRatingDropdownKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlayerRatingBottomSheetContent implements Function2 {
    public final PlayerRatingDialog fragment;

    public PlayerRatingBottomSheetContent(PlayerRatingDialog playerRatingDialog) {
        this.fragment = playerRatingDialog;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The change bits arrive boxed through the generic Function2 signature and are unboxed
        // here.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Skip recomposition when the inputs are unchanged and skipping is allowed.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            // Worked case: changed = 2 gives 2 & 3 = 2, so a skipping composer reuses the previous
            // output. changed = 0, 1 or 3 never matches and always recomposes.
            composer.skipToGroupEnd();
        } else {
            PlayerRatingDialog fragment = this.fragment;
            // The rating is 0.0F until the LiveData emits. Observing also subscribes, so each new
            // rating triggers recomposition.
            float rating = ((Number) LiveDataAdapterKt.observeAsState(PlayerRatingDialog._access$getViewModel(fragment).getRating(),
                    Float.valueOf(0.0F), composer, 48).getValue()).floatValue();
            composer.startReplaceGroup(-1410057101);
            boolean changedInstance = composer.changedInstance(fragment);
            Object remembered = composer.rememberedValue();
            // Empty means this slot holds nothing yet, which is the first composition. A different
            // fragment instance also forces a fresh callback.
            if (changedInstance || remembered == Composer.Companion.getEmpty()) {
                remembered = new BottomSheetCallbacks(fragment, 1);
                composer.updateRememberedValue(remembered);
            }
            Function1 ratingCallback = (Function1) remembered;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1410053368);
            boolean changedInstance1 = composer.changedInstance(fragment);
            Object rememberedThunk = composer.rememberedValue();
            // This follows the same rule as the first group: the stored thunk is reused until the
            // fragment instance changes.
            if (changedInstance1 || rememberedThunk == Composer.Companion.getEmpty()) {
                rememberedThunk = new SwitchedThunk(12, fragment);
                composer.updateRememberedValue(rememberedThunk);
            }
            Function0 thunk = (Function0) rememberedThunk;
            composer.endReplaceGroup();
            // Arguments go in this order: current rating, the one-argument callback, then the
            // no-argument thunk.
            HapticRatingDropdownKt.HapticRatingDropdown(rating, ratingCallback, thunk, composer, 0);
        }
    }
}
