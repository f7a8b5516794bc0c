/*
 * A Function0 that acts as sixteen no-argument callbacks for the reserve and choose-config
 * screens, the passcode and success dialogs, the reserve button and the top bar. kind is the only
 * state: it maps to one static helper, and invoke returns that helper's result. Because the object
 * holds nothing else, two instances with the same kind behave the same.
 */
package com.lorsatra.wplay.party.reserve.ui;

import kotlin.jvm.functions.Function0;

// kind selects which no-argument callback runs.
public final class ReserveScreenComposableProvider implements Function0 {
    public final int kind;

    public ReserveScreenComposableProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kinds 0 to 2 call the back, dismiss and confirm helpers of the choose-config
            // singleton.
            case 0:
                return ComposableSingletons$PartyChooseConfigScreenKt$2.onBack();
            case 1:
                return ComposableSingletons$PartyChooseConfigScreenKt$2.onDismiss();
            case 2:
                return ComposableSingletons$PartyChooseConfigScreenKt$2.onConfirm();
            case 3:
                return PartyPasscodeDialogKt.onPreviewPasscodeClose();
            case 4:
                return PartyPasscodeDialogKt.onPreviewWrongPasscodeClose();
            case 5:
                return PartyReserveScreenKt.emptyBackAction();
            case 6:
                return PartyReserveScreenKt.emptyReserveAction();
            case 7:
                return PartyReserveScreenKt.emptyDismissAction();
            case 8:
                return PartyReserveScreenKt.emptyRetryAction();
            case 9:
                return PartySuccessDialogKt.onPreviewConfirm();
            case 10:
                return PartySuccessDialogKt.onPreviewDismiss();
            case 11:
                return ReserveButtonKt.enabledReserveButtonPreviewEmptyLambda();
            case 12:
                return ReserveButtonKt.reserveButtonPreviewEmptyLambda();
            case 13:
                return TopBarKt.previewContentLambda();
            case 14:
                return TopBarKt.topBarPreviewEmptyLambda();
            // Kind 15 and any value outside 0 to 14 end up at navigationButtonEmptyLambda, so an
            // out-of-range kind runs this helper instead of failing.
            default:
                return TopBarKt.navigationButtonEmptyLambda();
        }
    }
}
