/*
 * Composable functions for billing result modals, each following the same restart-group steps. It
 * opens a group with a fixed key and folds the caller's changed bits and the defaultFlags mask
 * into a dirty bitmask. When every argument is known unchanged and the composer is skipping, it
 * skips. Otherwise it resolves defaults, looks up string resources and builds MaltModalData. It
 * then calls MaltModal with onDismiss in both dismiss slots. Finally it hands the scope a
 * recompose object built from the arguments so the modal can be redrawn alone.
 */
package billing4;

import com.lorsatra.malt_android.component.modal.MaltModalData;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.res.StringResources_androidKt;
import app.playback3.AnimationSource;
import callbacks.DefaultDismissAction;
import cash.IntCash;
import app.dialog.ButtonComponentsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Compose entry points for the billing result dialogs, each built on ButtonComponentsKt.MaltModal
 * with a single close button.
 */
public final class BillingDialogs {
    /**
     * Each parameter owns a three-bit slot in changed and dirty: message uses bits 1 to 3, tested
     * with mask 6, and onDismiss bits 4 to 6, mask 48. In defaultFlags, bit 1 means message was
     * omitted and bit 2 means onDismiss was.
     */
    public static final void BillingFailDialog(java.lang.String message,
                                               kotlin.jvm.functions.Function0<kotlin.Unit> onDismiss, androidx.compose.runtime.Composer composer,
                                               int changed, int defaultFlags) {
        // Must be closed by the endRestartGroup call below on every path, including the skip path.
        Composer restartComposer = composer.startRestartGroup(1972732606);
        int messageDefault = defaultFlags & 1;
        int dirty;
        String currentMessage;
        if (messageDefault != 0) {
            // An omitted argument is marked 6 (static), so it never counts as changed.
            dirty = changed | 6;
            currentMessage = message;
        } else if ((changed & 6) == 0) {
            currentMessage = message;
            // The caller did not know; the composer compares with the last value, giving 4 if
            // different and 2 if the same.
            dirty = changed | (restartComposer.changed(message) ? 4 : 2);
        } else {
            currentMessage = message;
            dirty = changed;
        }
        int onDismissDefault = defaultFlags & 2;
        Function0<Unit> currentOnDismiss;
        if (onDismissDefault != 0) {
            dirty |= 48;
            currentOnDismiss = onDismiss;
        } else if ((changed & 48) == 0) {
            currentOnDismiss = onDismiss;
            dirty |= restartComposer.changedInstance(onDismiss) ? 32 : 16;
        } else {
            currentOnDismiss = onDismiss;
        }
        // Masks 1 (force), 2 and 16: with both arguments the same, 2 | 16 = 18 and 18 & 19 == 18,
        // so it skips. If message changed, dirty is 4 | 16 = 20 and 20 & 19 = 16, so it
        // recomposes.
        if ((dirty & 19) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (messageDefault != 0) {
                // Defaults are applied only on the recompose path, so an omitted message becomes
                // null and then falls back to the default text.
                currentMessage = null;
            }
            if (onDismissDefault != 0) {
                currentOnDismiss = new DefaultDismissAction(8);
            }
            String title = StringResources_androidKt.stringResource(2132017988, restartComposer, 0);
            // The fallback stringResource call only happens when the message is empty, so it sits
            // in a replace group to keep slot positions stable either way.
            restartComposer.startReplaceGroup(1020673798);
            String givenMessage;
            if (currentMessage == null) {
                givenMessage = "";
            } else {
                givenMessage = currentMessage;
            }
            // An empty message falls back to the default text
            String shownMessage = givenMessage.length() == 0
                    ? StringResources_androidKt.stringResource(2132017989, restartComposer, 0) : givenMessage;
            restartComposer.endReplaceGroup();
            b1.d_2 closeButton = new b1.d_2(StringResources_androidKt.stringResource(2132018054, restartComposer, 0), null, null, 6, null);
            // MaltModalData.$stable << 3 fills MaltModal's second slot; onDismiss bits 4 to 6 are
            // shifted by 3 into bits 7 to 9 and by 12 into bits 16 to 18, matching the two slots
            // where currentOnDismiss is passed.
            ButtonComponentsKt.MaltModal(null, new MaltModalData(null, null, null, title, shownMessage, closeButton, null, false, 199, null), currentOnDismiss, null, null, currentOnDismiss, restartComposer, MaltModalData.$stable << 3 | dirty << 3 & 0x380 | dirty << 12 & 0x70000, 25);
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Runs even after a skip, capturing the resolved values plus the original changed and
            // defaultFlags. The same recompose class serves both fail dialogs, told apart by the
            // last argument, 0 here.
            scope.updateScope(new FailDialogRecompose(currentMessage, currentOnDismiss, changed, defaultFlags, 0));
        }
    }

    /**
     * Same bit layout and skip rule as BillingFailDialog, with its own group keys, strings and
     * default DismissAction argument.
     */
    public static final void BillingFailPaymentDialog(java.lang.String message,
                                                      kotlin.jvm.functions.Function0<kotlin.Unit> onDismiss, androidx.compose.runtime.Composer composer,
                                                      int changed, int defaultFlags) {
        Composer restartComposer = composer.startRestartGroup(-1991547186);
        int messageDefault = defaultFlags & 1;
        int dirty;
        String currentMessage;
        if (messageDefault != 0) {
            dirty = changed | 6;
            currentMessage = message;
        } else if ((changed & 6) == 0) {
            currentMessage = message;
            dirty = changed | (restartComposer.changed(message) ? 4 : 2);
        } else {
            currentMessage = message;
            dirty = changed;
        }
        int onDismissDefault = defaultFlags & 2;
        Function0<Unit> currentOnDismiss;
        if (onDismissDefault != 0) {
            dirty |= 48;
            currentOnDismiss = onDismiss;
        } else if ((changed & 48) == 0) {
            currentOnDismiss = onDismiss;
            dirty |= restartComposer.changedInstance(onDismiss) ? 32 : 16;
        } else {
            currentOnDismiss = onDismiss;
        }
        if ((dirty & 19) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (messageDefault != 0) {
                currentMessage = null;
            }
            if (onDismissDefault != 0) {
                currentOnDismiss = new DefaultDismissAction(9);
            }
            String title = StringResources_androidKt.stringResource(2132019077, restartComposer, 0);
            restartComposer.startReplaceGroup(711916313);
            String givenMessage;
            if (currentMessage == null) {
                givenMessage = "";
            } else {
                givenMessage = currentMessage;
            }
            // An empty message falls back to the default text
            String shownMessage = givenMessage.length() == 0
                    ? StringResources_androidKt.stringResource(2132019078, restartComposer, 0) : givenMessage;
            restartComposer.endReplaceGroup();
            b1.d_2 closeButton = new b1.d_2(StringResources_androidKt.stringResource(2132018054, restartComposer, 0), null, null, 6, null);
            ButtonComponentsKt.MaltModal(null, new MaltModalData(null, null, null, title, shownMessage, closeButton, null, false, 199, null), currentOnDismiss, null, null, currentOnDismiss, restartComposer, MaltModalData.$stable << 3 | dirty << 3 & 0x380 | dirty << 12 & 0x70000, 25);
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The final 1 marks this dialog in the recompose class it shares with
            // BillingFailDialog.
            scope.updateScope(new FailDialogRecompose(currentMessage, currentOnDismiss, changed, defaultFlags, 1));
        }
    }

    /**
     * Three slots here: title in bits 1 to 3 (mask 6), message in bits 4 to 6 (mask 48), onDismiss
     * in bits 7 to 9 (mask 384). In defaultFlags, title is bit 1, message bit 2 and onDismiss bit
     * 4.
     */
    public static final void BillingSuccessDialog_xzs_m1o(int title, int message,
                                                          kotlin.jvm.functions.Function0<kotlin.Unit> onDismiss, androidx.compose.runtime.Composer composer,
                                                          int changed, int defaultFlags) {
        Composer restartComposer = composer.startRestartGroup(-1844961222);
        int titleDefault = defaultFlags & 1;
        int dirty;
        if (titleDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int messageDefault = defaultFlags & 2;
        if (messageDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(message) ? 32 : 16;
        }
        int onDismissDefault = defaultFlags & 4;
        Function0<Unit> currentOnDismiss;
        if (onDismissDefault != 0) {
            dirty |= 384;
            currentOnDismiss = onDismiss;
        } else if ((changed & 384) == 0) {
            currentOnDismiss = onDismiss;
            dirty |= restartComposer.changedInstance(onDismiss) ? 256 : 128;
        } else {
            currentOnDismiss = onDismiss;
        }
        // 147 = 1 + 2 + 16 + 128 and 146 = 2 + 16 + 128, so skipping needs all three arguments the
        // same and no force bit. A changed message gives 2 + 32 + 128 = 162, and 162 & 147 = 130,
        // which does not skip.
        if ((dirty & 147) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (titleDefault != 0) {
                // When omitted, title and message become IntCash values built from fixed numbers;
                // they are applied only when not skipping.
                title = IntCash.constructor_impl(16000);
            }
            if (messageDefault != 0) {
                message = IntCash.constructor_impl(18000);
            }
            if (onDismissDefault != 0) {
                currentOnDismiss = new DefaultDismissAction(7);
            }
            String imageUrl = AnimationSource.Background.Bg50.INSTANCE.getUrl_ZHL7tWs();
            // Each int is turned into text through IntCash.getText_impl and put into a formatted
            // string resource.
            String titleText = StringResources_androidKt.stringResource(2132017986, new Object[]{IntCash.getText_impl(title)}, restartComposer, 0);
            String messageText = StringResources_androidKt.stringResource(2132019374, new Object[]{IntCash.getText_impl(message)}, restartComposer, 0);
            b1.d_2 closeButton = new b1.d_2(StringResources_androidKt.stringResource(2132018054, restartComposer, 0), null, null, 6, null);
            // onDismiss already sits in bits 7 to 9, so dirty & 0x380 passes it to MaltModal's
            // third slot unshifted, and << 9 moves it to bits 16 to 18 for the sixth.
            ButtonComponentsKt.MaltModal(null, new MaltModalData(null, imageUrl, null, titleText, messageText, closeButton, null, false, 197, null), currentOnDismiss, null, null, currentOnDismiss, restartComposer, MaltModalData.$stable << 3 | dirty & 0x380 | dirty << 9 & 0x70000, 25);
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Captures title and message after default resolution, so a later recompose reuses the
            // resolved numbers.
            scope.updateScope(new SuccessDialogRecompose(title, message, currentOnDismiss, changed, defaultFlags));
        }
    }
}
