/*
 * Wraps a back-click callback as a Compose content lambda that draws a top app bar with an empty
 * title and a left-arrow icon wired to that callback. The generic invoke unboxes the composer and
 * the change flags, delegates to the typed overload and returns Unit.
 */
package app.person2;

import app.player.ui.MaltTopAppBarKt;

import app.resources10.DrawableIds;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BackButtonComposable implements Function2 {
    public final Function0<Unit> onBackClick;

    public BackButtonComposable(Function0<Unit> onBackClick) {
        this.onBackClick = onBackClick;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // When the low two change bits equal 2 and the composer allows skipping, the group is
        // skipped and the bar is not emitted again.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MaltTopAppBarKt.MaltTopAppBar("", DrawableIds.malt_ic_arrow_left_24, null, onBackClick, null, false, composer, 6, 52);
        }
    }
}
