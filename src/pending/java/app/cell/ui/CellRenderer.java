/*
 * Compose restart callback that re-runs one of two composables with the arguments captured at
 * construction. Variant 0 calls ContentDetailHeaderImpl, and variant 1 calls BottomSheet. The
 * constructor used sets the variant, and the two constructors take their parameters in different
 * orders. On invoke, the first argument is the Composer and the second is ignored.
 */
package app.cell.ui;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import app.dialog.BottomSheetKt;

public final class CellRenderer implements Function2 {
    // Selects which of the two composables this callback re-invokes.
    public final int variant;
    public final Modifier modifier;
    public final int index;
    public final String title;
    public final String subtitle;
    public final int startIndex;
    public final int changedFlags;

    public CellRenderer(Modifier modifier, String str, int i, int i2, String str2, int changedFlags) {
        this.variant = 0;
        this.modifier = modifier;
        this.title = str;
        this.index = i;
        this.startIndex = i2;
        this.subtitle = str2;
        this.changedFlags = changedFlags;
    }

    public CellRenderer(Modifier modifier, int i, String str, String str2, int startIndex, int changedFlags) {
        this.variant = 1;
        this.modifier = modifier;
        this.index = i;
        this.title = str;
        this.subtitle = str2;
        this.startIndex = startIndex;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // Sets the lowest bit of the stored changed flags before passing them through
                // updateChangedFlags; startIndex goes to the header as its own argument.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ContentDetailHeaderKt.ContentDetailHeaderImpl(this.modifier, this.index, this.title, this.subtitle, composer, this.startIndex, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                // In this variant the startIndex field supplies the changed flags, and the
                // changedFlags field is passed last, so here the field names do not match what the
                // fields carry.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.startIndex | 1);
                BottomSheetKt.BottomSheet(this.modifier, this.index, this.title, this.subtitle, composer, updatedFlags, this.changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
