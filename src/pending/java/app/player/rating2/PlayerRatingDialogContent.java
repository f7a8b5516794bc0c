/*
 * Compose content of PlayerRatingDialog2. It turns the view model's rating LiveData into state and
 * remembers a rating callback and a thunk, each keyed to the fragment instance. It then renders
 * HapticRatingDropdown with them. The untyped Function2 invoke adapts the call to the typed invoke
 * that does the work.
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

public final class PlayerRatingDialogContent implements Function2 {
    public final PlayerRatingDialog2 fragment;

    public PlayerRatingDialogContent(PlayerRatingDialog2 playerRatingDialog) {
        this.fragment = playerRatingDialog;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Unboxes the int flags that reach this method as a Number.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Skip recomposition when the inputs are unchanged and skipping is allowed.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            // For example, changed = 2 yields 2 & 3 = 2 and allows skipping. A value such as 1
            // yields 1 and forces the body to run.
            composer.skipToGroupEnd();
        } else {
            PlayerRatingDialog2 fragment = this.fragment;
            // Until the LiveData has a value, -1.0F stands in as the rating passed to the
            // dropdown. Any later value recomposes this body.
            float rating = ((Number) LiveDataAdapterKt.observeAsState(PlayerRatingDialog2._access$getViewModel(fragment).getRating(),
                    Float.valueOf(-1.0F), composer, 0).getValue()).floatValue();
            composer.startReplaceGroup(-2086966291);
            boolean changedInstance = composer.changedInstance(fragment);
            Object remembered = composer.rememberedValue();
            // A new DialogCallbacks is built only when nothing is remembered yet or the fragment
            // instance changed. Otherwise the same object is handed back.
            if (changedInstance || remembered == Composer.Companion.getEmpty()) {
                remembered = new DialogCallbacks(fragment, 1);
                composer.updateRememberedValue(remembered);
            }
            Function1 ratingCallback = (Function1) remembered;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-2086962558);
            boolean changedInstance1 = composer.changedInstance(fragment);
            Object rememberedThunk = composer.rememberedValue();
            // The thunk is cached the same way in its own group, so the two remembered slots never
            // mix.
            if (changedInstance1 || rememberedThunk == Composer.Companion.getEmpty()) {
                rememberedThunk = new SwitchedThunk(13, fragment);
                composer.updateRememberedValue(rememberedThunk);
            }
            Function0 thunk = (Function0) rememberedThunk;
            // Each startReplaceGroup is closed before the dropdown is emitted, keeping the group
            // structure balanced across recompositions.
            composer.endReplaceGroup();
            HapticRatingDropdownKt.HapticRatingDropdown(rating, ratingCallback, thunk, composer, 0);
        }
    }
}
