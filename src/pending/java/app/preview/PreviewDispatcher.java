package app.preview;

import app.screens.CertificationScreen;
import app.screens.ChargeCashViewKt;
import app.screens.CouponRegistrationScreen;
import app.screens.ProfileEditScreen;
import app.screens.PurchaseScreen;
import app.screens.DraveRixScreenKt;
import app.screens.TicketInfoKt;
import app.screens.UpgradeScreenKt;

import app.faq.DeviceInformationScreen;
import app.faq.FaqScreenKt;
import app.faq.NoticeScreen;

import app.profile.ProfileItemKt;

import app.comment3.TicketCellKt;

import app.ui.components.MaltCheckBoxKt;

import adult.AdultPlusInfoKt;
import adult.AdultPlusConsentKt;

import Uv.C_2;

import d0.a1_2;

/**
 * One composable lambda serves many previews; the index picks which preview runs, and the stored
 * flags are passed through unchanged.
 */
public final class PreviewDispatcher implements lw.p_2 {
    public final int index;
    public final int flags;

    public PreviewDispatcher(int flags, int index) {
        this.index = index;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        d0.p_2 composer = (d0.p_2) composerArg;
        ((Integer) changed).intValue();
        // Every branch ORs in bit 1 before updating the changed flags, which forces recomposition
        // of the callee rather than letting it skip. Indexes 0 to 28 map to the cases below; any
        // other value, including negatives, falls through to the purchase success preview after
        // the switch, so new previews must take a new case number rather than rely on the
        // fallback.
        switch (this.index) {
            case 0:
                LogOutScreenKt.LogOutPreview(composer, a1_2.updateChangedFlags(this.flags | 1));
                return C_2.INSTANCE;
            case 1:
                ChargeCashViewKt.ChargeCashView(composer, a1_2.updateChangedFlags(this.flags | 1));
                return C_2.INSTANCE;
            case 2:
                CertificationScreen.CertificatePreview(composer, a1_2.updateChangedFlags(this.flags | 1));
                return C_2.INSTANCE;
            case 3:
                CouponRegistrationScreen.CouponRegistrationPreview(composer, a1_2.updateChangedFlags(this.flags | 1));
                return C_2.INSTANCE;
            case 4:
                ProfileEditScreen.ProfileEditPreview(composer, a1_2.updateChangedFlags(this.flags | 1));
                return C_2.INSTANCE;
            case 5:
                PurchaseScreen.PurchasePreview(composer, a1_2.updateChangedFlags(this.flags | 1));
                return C_2.INSTANCE;
            case 6:
                DraveRixScreenKt.DraveRixPreview(composer, a1_2.updateChangedFlags(this.flags | 1));
                return C_2.INSTANCE;
            case 7:
                TicketInfoKt.TicketPreview(composer, a1_2.updateChangedFlags(this.flags | 1));
                return C_2.INSTANCE;
            case 8:
                UpgradeScreenKt.UpgradePreview(composer, a1_2.updateChangedFlags(this.flags | 1));
                return C_2.INSTANCE;
            case 9:
                DeviceInformationScreen.DeviceInformationPreview(composer, a1_2.updateChangedFlags(this.flags | 1));
                return C_2.INSTANCE;
            case 10:
                DeviceInformationScreen.DeviceInformationJapanPreview(composer, a1_2.updateChangedFlags(this.flags | 1));
                return C_2.INSTANCE;
            case 11:
                DeviceInformationScreen.DeviceInformationLongPreview(composer, a1_2.updateChangedFlags(this.flags | 1));
                return C_2.INSTANCE;
            case 12:
                FaqScreenKt.FAQPreview(composer, a1_2.updateChangedFlags(this.flags | 1));
                return C_2.INSTANCE;
            case 13:
                FaqScreenKt.FAQJapanPreview(composer, a1_2.updateChangedFlags(this.flags | 1));
                return C_2.INSTANCE;
            case 14:
                NoticeScreen.NoticePreview(composer, a1_2.updateChangedFlags(this.flags | 1));
                return C_2.INSTANCE;
            case 15:
                ProfileItemKt.PreviewRestrictedProfileItem(composer, a1_2.updateChangedFlags(this.flags | 1));
                return C_2.INSTANCE;
            case 16:
                ProfileItemKt.PreviewActivateProfileItem(composer, a1_2.updateChangedFlags(this.flags | 1));
                return C_2.INSTANCE;
            case 17:
                ProfileItemKt.PreviewBasicProfileItem(composer, a1_2.updateChangedFlags(this.flags | 1));
                return C_2.INSTANCE;
            case 18:
                ProfileItemKt.PreviewActivateCurrentProfileItem(composer, a1_2.updateChangedFlags(this.flags | 1));
                return C_2.INSTANCE;
            case 19:
                ProfileItemKt.PreviewLongNameProfileItem(composer, a1_2.updateChangedFlags(this.flags | 1));
                return C_2.INSTANCE;
            case 20:
                ProfileItemKt.PreviewEditableProfileItem(composer, a1_2.updateChangedFlags(this.flags | 1));
                return C_2.INSTANCE;
            case 21:
                ProfileItemKt.PreviewAddProfileItem(composer, a1_2.updateChangedFlags(this.flags | 1));
                return C_2.INSTANCE;
            case 22:
                ProfileItemKt.PreviewLockProfileItem(composer, a1_2.updateChangedFlags(this.flags | 1));
                return C_2.INSTANCE;
            case 23:
                TicketCellKt.MaltTicketCellLongTitlePreview(composer, a1_2.updateChangedFlags(this.flags | 1));
                return C_2.INSTANCE;
            case 24:
                TicketCellKt.MaltTicketCellSubtitlePreview(composer, a1_2.updateChangedFlags(this.flags | 1));
                return C_2.INSTANCE;
            case 25:
                TicketCellKt.MaltTicketCellNoSubtitlePreview(composer, a1_2.updateChangedFlags(this.flags | 1));
                return C_2.INSTANCE;
            case 26:
                MaltCheckBoxKt.MaltCheckBoxPreview(composer, a1_2.updateChangedFlags(this.flags | 1));
                return C_2.INSTANCE;
            case 27:
                AdultPlusInfoKt.AdultPlusInfo(composer, a1_2.updateChangedFlags(this.flags | 1));
                return C_2.INSTANCE;
            case 28:
                AdultPlusConsentKt.PreviewAdultPlusConsentScreen(composer, a1_2.updateChangedFlags(this.flags | 1));
                return C_2.INSTANCE;
        }
        com.lorsatra.tv.theater.cash.PurchaseSuccessScreenKt.PurchaseSuccessScreenPreview(composer, a1_2.updateChangedFlags(this.flags | 1));
        return C_2.INSTANCE;
    }
}
