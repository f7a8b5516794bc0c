/*
 * One restart lambda shared by two composables, chosen by the mode that the constructor sets. Mode
 * 0 calls SubtitleAndroidView again with a CueProvider, and mode 1 calls EndingContinueMenuItemUi
 * again with a FocusRequester. Each constructor overload fixes the mode, so content always holds
 * the type its branch casts to. The two int fields change roles by mode. In mode 0, modifierFlags
 * feeds the changed value and changedBits is passed before the composer. In mode 1, changedBits
 * feeds the changed value and modifierFlags is passed after it.
 */
package tvplayer;

import app.cue.CueProvider;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import ending.EndingContinueMenuItemUiKt;

import kotlin.jvm.functions.Function2;

public final class DualModeComposeLambda implements Function2 {
    // 0: subtitle view, 1: ending continue menu item
    public final int mode;
    public final Object content;
    public final boolean flag;
    public final int changedBits;
    public final int modifierFlags;

    public DualModeComposeLambda(CueProvider content, boolean flag, int changedBits, int modifierFlags) {
        this.mode = 0;
        this.content = content;
        this.flag = flag;
        this.changedBits = changedBits;
        this.modifierFlags = modifierFlags;
    }

    public DualModeComposeLambda(boolean flag, androidx.compose.ui.focus.FocusRequester content, int changedBits, int modifierFlags) {
        this.mode = 1;
        this.flag = flag;
        this.content = content;
        this.changedBits = changedBits;
        this.modifierFlags = modifierFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int mode = this.mode;
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        switch (mode) {
            case 0:
                int subtitleFlags = RecomposeScopeImplKt.updateChangedFlags(this.modifierFlags | 1);
                SubtitleUiKt.SubtitleAndroidView((CueProvider) this.content, this.flag, this.changedBits, composer, subtitleFlags);
                return Unit.INSTANCE;
            // Any mode other than 0 takes this branch; only the constructors set mode, to 0 or 1.
            default:
                int menuFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                EndingContinueMenuItemUiKt.EndingContinueMenuItemUi(this.flag, (androidx.compose.ui.focus.FocusRequester) this.content, composer, menuFlags, this.modifierFlags);
                return Unit.INSTANCE;
        }
    }
}
