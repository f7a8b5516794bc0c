/*
 * Renders one composable per instance on each recomposition, taking a Composer and an Integer
 * flags value and choosing the target by kind. Kinds 0 to 11 pass the captured changed flags, the
 * composer and the unboxed incoming flags to a helper and return whatever that helper returns.
 * Kind 12 and every other value call a composable directly, passing changed with its low bit set
 * and run through updateChangedFlags, then return Unit. Both fields are final and set once by the
 * constructor, so a given instance always renders the same target.
 */
package com.lorsatra.wplay.party.reserve.ui;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.resources9.NotificationEmptyScreenKtKt;

import kotlin.jvm.functions.Function2;

import app.compose.preview.AutoNextEpisodeAlertKtKt;
import app.compose.preview.CertificationAlertKtKt;
import app.compose.preview.ConcurrentPlayAlertKtKt;
import app.compose.preview.DeviceExcessAlertKtKt;
import app.compose.preview.DeviceSelectDialogKt;
import app.compose.preview.IntervalSkipDialogKt;
import app.compose.preview.NoTicketAlertKtKt;
import app.settings.SettingComposablesKt;
import app.ui.rating.MaltChipKt;
import app.usage.MaltGiftCellKt;

// Recomposes one of many composables; kind selects which, changed carries the caller's flags.
public final class ReserveScreenPreviewRenderer implements Function2 {
    /**
     * Kinds 0 to 28 each pick one target; any other value, negative numbers included, falls to the
     * default UhdDisplayItem branch.
     */
    public final int kind;
    /**
     * Helpers for kinds 0 to 11 get this value as is, while kinds 12 and up get it ORed with 1
     * before updateChangedFlags.
     */
    public final int changed;

    /**
     * Parameters come as (changed, kind), so two swapped ints at a call site quietly pick a
     * different composable rather than failing.
     */
    public ReserveScreenPreviewRenderer(int changed, int kind) {
        this.kind = kind;
        this.changed = changed;
    }

    /**
     * The composer cast and the Integer unboxing run before the switch, so a wrong argument type
     * fails the same way for every kind.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Flags are unboxed once up front; a null second argument throws before any branch.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Only kinds 0 to 11 forward this unboxed value; the later branches never read it.
        int intValue = ((Integer) obj2).intValue();
        // Unit value returned by the branches that call a composable directly rather than a
        // helper.
        Unit unit = Unit.INSTANCE;
        // Kinds 0 to 11 delegate to helpers; 12 and above call the composable here and return
        // unit.
        switch (this.kind) {
            case 0:
                // Each helper branch hands the same three values in the same order, so adding a
                // helper case means keeping that (changed, composer, flags) shape.
                return PartyPasscodeDialogKt.previewPartyWrongPasscodeDialogScope(this.changed, composer, intValue);
            case 1:
                return PartyReserveScreenKt.loadingContent(this.changed, composer, intValue);
            case 2:
                return PartyReserveScreenKt.partyReserveEpisodeContent(this.changed, composer, intValue);
            case 3:
                return PartySuccessDialogKt.partySuccessDialogPreviewRecompose(this.changed, composer, intValue);
            case 4:
                return PartyTimePickerKt.rerunPreviewTimePicker(this.changed, composer, intValue);
            case 5:
                return ReserveButtonKt.enabledReserveButtonPreviewUpdate(this.changed, composer, intValue);
            case 6:
                return ReserveButtonKt.reserveButtonPreviewUpdate(this.changed, composer, intValue);
            case 7:
                return ReserveCancelableWarnTextKt.reserveCancelableWarnTextUpdate(this.changed, composer, intValue);
            case 8:
                return SelectEpisodeViewsKt.renderSelectEpisodeTitle(this.changed, composer, intValue);
            case 9:
                return SelectTimeViewsKt.headerComposable(this.changed, composer, intValue);
            case 10:
                return SelectTimeViewsKt.subHeaderComposable(this.changed, composer, intValue);
            case 11:
                return TopBarKt.topBarPreviewLambda(this.changed, composer, intValue);
            // From here on the incoming flags are unboxed again only to be dropped; the value
            // passed on comes from this.changed alone.
            case 12:
                ((Integer) obj2).intValue();
                // Low bit forced on the caller's flags, then adjusted by updateChangedFlags; for
                // example changed 4 becomes 5 before adjustment.
                NotificationEmptyScreenKtKt.NotificationEmptyScreen(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                // Returning the shared Unit instance gives every direct-call branch the same
                // result object.
                return unit;
            case 13:
                ((Integer) obj2).intValue();
                // Same pattern as kind 12: flags OR 1, adjusted, result discarded and unit
                // returned.
                SettingComposablesKt.SettingsSpacer(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            case 14:
                ((Integer) obj2).intValue();
                SettingComposablesKt.SettingTextFieldPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            case 15:
                ((Integer) obj2).intValue();
                MaltChipKt.TestSelectedChoiceMaltChip(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            case 16:
                ((Integer) obj2).intValue();
                MaltChipKt.TestSelectedFilterMaltChip(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            case 17:
                ((Integer) obj2).intValue();
                MaltChipKt.TestUnselectedChoiceMaltChip(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            case 18:
                ((Integer) obj2).intValue();
                MaltChipKt.TestUnselectedFilterMaltChip(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            // Example: with changed 6, kind 19 calls PreviewMaltGiftCell with
            // updateChangedFlags(7), since 6 OR 1 is 7.
            case 19:
                ((Integer) obj2).intValue();
                MaltGiftCellKt.PreviewMaltGiftCell(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            case 20:
                ((Integer) obj2).intValue();
                AutoNextEpisodeAlertKtKt.AutoNextEpisodePreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            case 21:
                ((Integer) obj2).intValue();
                CertificationAlertKtKt.CertificationAlertPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            case 22:
                ((Integer) obj2).intValue();
                ConcurrentPlayAlertKtKt.ConcurrentPlayPreView(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            case 23:
                ((Integer) obj2).intValue();
                DeviceExcessAlertKtKt.DeviceExcessPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            // Kinds 20 to 25 each reach a different preview composable, but all use the same flag
            // expression as kind 12.
            case 24:
                ((Integer) obj2).intValue();
                DeviceSelectDialogKt.PreviewDeviceList(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            case 25:
                ((Integer) obj2).intValue();
                IntervalSkipDialogKt.IntervalSkipPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            case 26:
                ((Integer) obj2).intValue();
                NoTicketAlertKtKt.PlayUnavailableAlertPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            // Kinds 26, 27 and 28 and the default branch all call into NoTicketAlertKtKt, each
            // picking a different composable there.
            case 27:
                ((Integer) obj2).intValue();
                NoTicketAlertKtKt.UpgradeTicketAlertContent(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            case 28:
                ((Integer) obj2).intValue();
                NoTicketAlertKtKt.SectionDivider(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            // Every kind from 29 upward renders UhdDisplayItem.
            default:
                ((Integer) obj2).intValue();
                // Default branch keeps the same flag handling as the numbered cases.
                NoTicketAlertKtKt.UhdDisplayItem(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                // Every branch returns inside the switch, so the method has no code after it and
                // no path that skips rendering.
                return unit;
        }
    }
}
