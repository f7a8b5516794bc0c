/*
 * Compose dialog for profile editing that renders from a ScreenState: a loading dialog for
 * LoadingState, an error dialog with retry and dismiss for ErrorState, and nothing for any other
 * state. The changed and defaults bitmasks follow the Compose calling convention, letting the
 * function skip work or fill in omitted arguments, and the restart scope re-runs it with the same
 * arguments.
 */
package app.profile.edit;

import app.cell.ui.ComposeContentLambda2;

import kotlin.Unit;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.lorsatra.domain.error.entity.TargetAction;

import app.feedback.state.ScreenState;

import app.dialog.DialogComponentsKt;

import app.download.DefaultValueFactory;

import app.dispatch.DispatchLambda;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.window.DialogProperties;

public final class ProfileEditDialogKt {
    public static final void ProfileEditDialog(ScreenState screenState, Function0<Unit> onDismiss, Composer composer, int changed, int defaults) {
        ScreenState dialogState = screenState;
        Composer $composer2 = composer.startRestartGroup(274768975);
        // Defaults bit 1 means screenState was omitted and becomes IdleState; bit 2 means
        // onDismiss was omitted and becomes DefaultValueFactory(26).
        int default$iv = defaults & 1;
        int i;
        if (default$iv != 0) {
            i = changed | 6;
        } else if ((changed & 6) == 0) {
            // Adds 4 when the composer sees a new screenState and 2 when it is unchanged; bit 8 of
            // changed selects an instance comparison.
            i = changed | (((changed & 8) == 0 ? $composer2.changed(screenState) : $composer2.changedInstance(screenState)) ? 4 : 2);
        } else {
            i = changed;
        }
        int i4 = defaults & 2;
        Function0 onDismiss2;
        if (i4 != 0) {
            i |= 48;
            onDismiss2 = onDismiss;
        } else if ((changed & 48) == 0) {
            onDismiss2 = onDismiss;
            i |= $composer2.changedInstance(onDismiss) ? 32 : 16;
        } else {
            onDismiss2 = onDismiss;
        }
        // Mask 19 keeps the force bit and both parameters' same bits: with both unchanged i holds
        // 2|16=18 and the body is skipped, while a new screenState gives 4|16=20, masked to 16, so
        // it recomposes.
        if ((i & 19) == 18 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (default$iv != 0) {
                dialogState = ScreenState.IdleState.INSTANCE;
            }
            if (i4 != 0) {
                onDismiss2 = new DefaultValueFactory(26);
            }
            Context context = $composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            if (dialogState instanceof ScreenState.LoadingState) {
                $composer2.startReplaceGroup(-1081615334);
                // Defaults 9 (bits 1 and 8) let the loading dialog use its own values for the
                // first and fourth arguments, passed here as null.
                DialogComponentsKt.MaltLoadingDialog(null, StringResources_androidKt.stringResource(((ScreenState.LoadingState) dialogState).unbox_impl(), $composer2, 0), new DialogProperties(false, false, false, 4, null), null, $composer2, 384, 9);
                $composer2.endReplaceGroup();
            } else if (dialogState instanceof ScreenState.ErrorState) {
                $composer2.startReplaceGroup(-1081248046);
                ScreenState.ErrorState errorState = (ScreenState.ErrorState) dialogState;
                String title = errorState.getTitle();
                String message = errorState.getMessage();
                String stringResource = StringResources_androidKt.stringResource(2132018813, $composer2, 0);
                TargetAction action = errorState.getAction();
                $composer2.startReplaceGroup(1350630063);
                String actionText;
                // The action label is read only when the error carries an action, and otherwise
                // ends up as an empty string.
                if (action == null) {
                    actionText = null;
                } else {
                    actionText = StringResources_androidKt.stringResource(2132018024, $composer2, 0);
                }
                $composer2.endReplaceGroup();
                if (actionText == null) {
                    actionText = "";
                }
                $composer2.startReplaceGroup(1350602739);
                // The retry lambda is rebuilt when the state, the context instance or onDismiss
                // changed, and otherwise reused from the composition.
                boolean invalid$iv = ((i & 14) == 4 || (i & 8) != 0 && $composer2.changedInstance(dialogState))
                        | $composer2.changedInstance(context) | ((i & 112) == 32);
                Object it$iv = $composer2.rememberedValue();
                if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
                    it$iv = new DispatchLambda(errorState, onDismiss2, 2, context);
                    $composer2.updateRememberedValue(it$iv);
                }
                Function0 onRetry = (Function0) it$iv;
                $composer2.endReplaceGroup();
                // Shifts onDismiss's change bits (4 to 6 of i) into the slots of the sixth and
                // eighth arguments, both onDismiss2, by 12 and 18 places.
                DialogComponentsKt.MaltDialog(title, message, stringResource, actionText, onRetry, onDismiss2, null, onDismiss2, $composer2,
                        i << 12 & 458752 | 29360128 & i << 18, 64);
                $composer2.endReplaceGroup();
            } else {
                $composer2.startReplaceGroup(1350636068);
                $composer2.endReplaceGroup();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposeContentLambda2(dialogState, onDismiss2, changed, defaults, 3));
        }
    }
}
