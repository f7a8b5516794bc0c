/*
 * Acts as a Kotlin no-argument supplier whose result is chosen by an index fixed at construction.
 * Each invoke call recomputes the value: index 0 builds a Gson, indexes 1 and 2 build PrefValue
 * holders, and 3 through 25 return whatever the named static party helpers return. Index 26 and
 * above, and any negative index, yield Unit.INSTANCE.
 */
package com.lorsatra.wplay.helpers;

import com.lorsatra.wplay.party.PartyDialogHelper;
import com.lorsatra.wplay.party.PartyPlayHelperImpl;
import com.lorsatra.wplay.party.chat.ChatViewModel;
import com.lorsatra.wplay.party.detail.PartyDetailBodyKt;
import com.lorsatra.wplay.party.detail.PartyDetailFooterKt;
import com.lorsatra.wplay.party.detail.PartyDetailHeaderKt;
import com.lorsatra.wplay.party.detail.PartyDetailScreenKt;
import com.lorsatra.wplay.party.exception.PartyableExceptionHandler;
import com.lorsatra.wplay.party.interact.PlayerStateViewModel;
import com.lorsatra.wplay.party.partypage.ui.loadstate.PartyPagePagingErrorViewKt;
import com.lorsatra.wplay.party.view.PortraitPartyMicVolumePanel;
import com.lorsatra.wplay.party.view.RhombusView;
import com.lorsatra.wplay.party.voice.VoiceVolumeView;
import com.google.gson.Gson;

import app.adultplus.MultiMapper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IndexedSupplier implements Function0 {
    @Override
    public final Object invoke() {
        // Index is final and dispatch holds no state, so the same instance always takes the same
        // branch.
        switch (this.index) {
            case 0:
                // A new Gson is created on every call; a caller that wants to share one instance
                // must keep the first result.
                return new Gson();
            case 1:
                // Each call builds a new PrefValue for the "event_features" key, with
                // MapperFunction codes 3 and 4 as its two mappers.
                return new PrefValue<>("event_features", new MapperFunction(3), new MapperFunction(4));
            case 2:
                // Like case 1, but for the "domains" key, with MapperFunction 7 and MultiMapper 28
                // as its mappers.
                return new PrefValue<>("domains", new MapperFunction(7), new MultiMapper(28));
            case 3:
                // Cases 3 to 25 each forward to one static method on a party class and return its
                // result unchanged.
                return PartyDialogHelper.invoke$lambda$4();
            case 4:
                return PartyDialogHelper.invoke$lambda$6();
            case 5:
                return PartyPlayHelperImpl.createLazyValue();
            case 6:
                return ChatViewModel.emptySendResult_delegate$lambda$0();
            case 7:
                return PartyDetailBodyKt.invoke$lambda$0();
            case 8:
                return PartyDetailFooterKt.PartyDetailFooter$lambda$3$lambda$2();
            case 9:
                return PartyDetailFooterKt.PartyDetailFooter$lambda$1$lambda$0();
            case 10:
                return PartyDetailHeaderKt.PartyDetailHeader$lambda$16();
            case 11:
                return PartyDetailHeaderKt.PartyDetailHeader$lambda$21$lambda$20();
            case 12:
                return PartyDetailScreenKt.PartyDetailScreen$lambda$8();
            case 13:
                return PartyDetailScreenKt.PartyDetailScreen$lambda$9();
            case 14:
                return PartyDetailScreenKt.PartyDetailScreen$lambda$10();
            case 15:
                return PartyDetailScreenKt.PartyDetailScreen$lambda$11();
            case 16:
                return PartyableExceptionHandler.ignoreUnknownDialogAction$lambda$11();
            case 17:
                return PartyableExceptionHandler.ignoreDeviceLimitDialogAction$lambda$8();
            case 18:
                return PartyableExceptionHandler.ignoreNoPossessionDialogAction$lambda$5();
            case 19:
                return PartyableExceptionHandler.ignoreVerificationDialogAction$lambda$14();
            case 20:
                return PartyableExceptionHandler.ignoreNoTicketDialogAction$lambda$2();
            case 21:
                return PlayerStateViewModel.createChatViewModelStore$lambda$1();
            case 22:
                return PartyPagePagingErrorViewKt.PartyPagePagingError$lambda$10$lambda$9$lambda$8();
            case 23:
                return PortraitPartyMicVolumePanel.createSlideInterpolatorAnim_delegate$lambda$0();
            case 24:
                return RhombusView.path_delegate$lambda$0();
            case 25:
                return VoiceVolumeView.createSlideInterpolatorAnim_delegate$lambda$0();
            case 26:
                // From 26 onward every case, including the default, returns the same Unit value.
                // For example, new IndexedSupplier(99).invoke() returns Unit.INSTANCE.
                return Unit.INSTANCE;
            case 27:
                return Unit.INSTANCE;
            case 28:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
    /**
     * Selects the branch that invoke takes; it is set once and never changes.
     */
    public final int index;
    /**
     * Any int is accepted here. Values with no case reach the default branch and produce
     * Unit.INSTANCE, not an error.
     */
    public  IndexedSupplier(int index0)
    {
        this.index = index0;
    }
}
