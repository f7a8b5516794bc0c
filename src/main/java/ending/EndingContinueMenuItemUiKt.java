/*
 * Draws the ending menu's continue item as an EndingMenuItemUi with the play icon, a title chosen
 * by fromBeginning, and a click action built from fromBeginning and the EndingMenuEvent read from
 * EndingMenuLocals. It follows the Compose calling convention: the changed and defaults masks
 * decide whether the body may be skipped, and a restart lambda is registered so this item can be
 * recomposed by itself.
 */
package ending;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.functions.Function0;

import app.player.ui.ActionLambda;
import app.resources11.Drawable2;
import app.resources11.ResourceStrings;
import tvplayer.DualModeComposeLambda;

public final class EndingContinueMenuItemUiKt {
    public static final void EndingContinueMenuItemUi(final boolean fromBeginning, FocusRequester focusRequester, Composer composer, final int changed, final int defaults) {
        // Compose change-tracking flags for the parameters
        int dirty;
        Composer restartComposer = composer.startRestartGroup(817423186);
        int fromBeginningDefault = defaults & 1;
        if (fromBeginningDefault != 0) {
            // Bit 1 of defaults marks fromBeginning as not supplied; its slot (mask 14) then gets
            // 6 without comparing the value.
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // With no answer from the caller (changed & 6 is 0), the value is compared with the
            // stored one: 4 if it differs, 2 if equal.
            dirty = (restartComposer.changed(fromBeginning) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int focusRequesterDefault = defaults & 2;
        if ((changed & 48) == 0) {
            // focusRequester's slot is mask 48; a defaulted argument counts as same (16) without
            // being compared.
            dirty |= (focusRequesterDefault == 0 && restartComposer.changed(focusRequester)) ? 32 : 16;
        }
        // 19 keeps the force bit 1 and the low bit of each slot (2 and 16); 18 means both
        // parameters are unchanged and nothing is forced, e.g. dirty 2|16 = 18 can skip.
        if ((dirty & 19) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            restartComposer.startDefaults();
            if ((changed & 1) == 0 || restartComposer.getDefaultsInvalid()) {
                if (focusRequesterDefault != 0) {
                    focusRequester = new FocusRequester();
                    // -113 is ~112 and clears bits 16, 32 and 64, the slot of the freshly made
                    // FocusRequester; e.g. 18 & -113 = 2.
                    dirty &= -113;
                }
            } else {
                // Bit 0 of changed with valid defaults skips the stored defaults group instead of
                // running it again.
                restartComposer.skipToGroupEnd();
                if (focusRequesterDefault != 0) {
                    dirty &= -113;
                }
            }
            restartComposer.endDefaults();
            EndingMenuEvent endingMenuEvent = restartComposer.consume(EndingMenuLocals.getLocalEndingMenuEvent());
            int icon = Drawable2.ic_tv_play_24;
            String title = StringResources_androidKt.stringResource(fromBeginning ? ResourceStrings.aos_tv_play_from_beginning : ResourceStrings.see_last_scene, restartComposer, 0);
            restartComposer.startReplaceGroup(685494345);
            // The remembered click action is rebuilt only when fromBeginning's slot reads 4, when
            // the event instance differs, or when nothing is stored yet.
            boolean invalid = ((dirty & 14) == 4) | restartComposer.changedInstance(endingMenuEvent);
            Object onClick = restartComposer.rememberedValue();
            if (invalid || onClick == Composer.Companion.getEmpty()) {
                onClick = new ActionLambda(4, fromBeginning, endingMenuEvent);
                restartComposer.updateRememberedValue(onClick);
            }
            restartComposer.endReplaceGroup();
            // Shifting by 6 moves focusRequester's bits (16 to 64) to 1024 to 4096, the slot of
            // EndingMenuItemUi's fourth parameter; e.g. 32 << 6 = 2048.
            EndingMenuItemUiKtKt.EndingMenuItemUi(icon, title, (Function0) onClick, focusRequester, restartComposer, (dirty << 6) & 7168, 0);
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Null when no restart is needed; otherwise the lambda reruns this item with these
            // arguments and masks.
            scope.updateScope(new DualModeComposeLambda(fromBeginning, focusRequester, changed, defaults));
        }
    }
}
