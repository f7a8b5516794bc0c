/*
 * A single Compose callback that draws one of thirty preview composables, chosen by an integer
 * index, so that many previews share one Function2 class. The constructor stores the caller's
 * changed flags and the index. Each invoke casts its first argument to a Composer, unboxes but
 * does not use the second, and calls the selected preview with the stored flags. Indexes 0 through
 * 28 pick the listed previews, and any other value falls through to the purchase-success preview.
 */
package app.preview;

import app.screens.CertificationScreenKt;
import app.screens.ChargeCashViewKtKt;
import app.screens.CouponRegistrationScreenKt;
import app.screens.ProfileEditScreenKt;
import app.screens.PurchaseScreenKt;
import app.screens.DraveRixScreenKtKt;
import app.screens.TicketInfoKtKt;
import app.screens.UpgradeScreenKtKt;

import app.faq.DeviceInformationScreenKt;
import app.faq.FaqScreenKtKt;
import app.faq.NoticeScreenKt;

import app.profile.ProfileItemKtKt;

import app.comment3.TicketCellKt;

import app.ui.components.MaltCheckBoxKt;

import adult.AdultPlusInfoKt;
import adult.AdultPlusConsentKtKt;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class PreviewDispatcher implements kotlin.jvm.functions.Function2 {
    /**
     * Selects which preview invoke draws. It is fixed at construction, so a given instance always
     * draws the same preview.
     */
    public final int index;
    /**
     * Changed-flag mask from the original call; each re-run passes it on with bit 0 set.
     */
    public final int flags;

    /**
     * The arguments come as flags then index, the reverse of the field order; swapping them at a
     * call site silently selects a different preview.
     */
    public PreviewDispatcher(int flags, int index) {
        this.index = index;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        // The first argument must be a Composer; any other type throws ClassCastException before a
        // preview is chosen.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changed).intValue();
        // Each case returns right away, so only the chosen preview runs. With no default case,
        // unmatched indexes drop to the statement after the switch.
        switch (this.index) {
            case 0:
                // OR-ing 1 marks the call as forced before updateChangedFlags adjusts the mask.
                // For example, stored flags 6 reach the preview as updateChangedFlags(7).
                LogOutScreenKtKt.LogOutPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 1:
                ChargeCashViewKtKt.ChargeCashView(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 2:
                CertificationScreenKt.CertificatePreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 3:
                CouponRegistrationScreenKt.CouponRegistrationPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 4:
                ProfileEditScreenKt.ProfileEditPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 5:
                PurchaseScreenKt.PurchasePreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 6:
                DraveRixScreenKtKt.DraveRixPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 7:
                TicketInfoKtKt.TicketPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 8:
                UpgradeScreenKtKt.UpgradePreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 9:
                // Indexes 9 to 11 are the standard, Japan and long device-information previews.
                DeviceInformationScreenKt.DeviceInformationPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 10:
                DeviceInformationScreenKt.DeviceInformationJapanPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 11:
                DeviceInformationScreenKt.DeviceInformationLongPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 12:
                FaqScreenKtKt.FAQPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 13:
                FaqScreenKtKt.FAQJapanPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 14:
                NoticeScreenKt.NoticePreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 15:
                // Indexes 15 to 22 are eight profile-item previews. A new preview needs its own
                // case number, because any index past 28 already lands on the fallback below.
                ProfileItemKtKt.PreviewRestrictedProfileItem(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 16:
                ProfileItemKtKt.PreviewActivateProfileItem(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 17:
                ProfileItemKtKt.PreviewBasicProfileItem(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 18:
                ProfileItemKtKt.PreviewActivateCurrentProfileItem(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 19:
                ProfileItemKtKt.PreviewLongNameProfileItem(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 20:
                ProfileItemKtKt.PreviewEditableProfileItem(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 21:
                ProfileItemKtKt.PreviewAddProfileItem(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 22:
                ProfileItemKtKt.PreviewLockProfileItem(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 23:
                TicketCellKt.MaltTicketCellLongTitlePreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 24:
                TicketCellKt.MaltTicketCellSubtitlePreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 25:
                TicketCellKt.MaltTicketCellNoSubtitlePreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 26:
                MaltCheckBoxKt.MaltCheckBoxPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 27:
                // AdultPlusInfo is called directly as a preview entry and receives the same
                // composer and forced flags as the Preview-named functions.
                AdultPlusInfoKt.AdultPlusInfo(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 28:
                AdultPlusConsentKtKt.PreviewAdultPlusConsentScreen(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
        // Reached for any index outside 0 to 28, negative values included; index 29 and index -1
        // both draw the purchase-success preview.
        com.lorsatra.tv.theater.cash.PurchaseSuccessScreenKt.PurchaseSuccessScreenPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
