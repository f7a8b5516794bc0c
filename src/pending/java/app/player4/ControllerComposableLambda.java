/*
 * Restart lambda for the PlayerSeekbar composable. It captures duration, position and the changed
 * flags. When Compose invokes it again with a composer, it calls PlayerSeekbar with those same
 * values.
 */
package app.player4;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

public final class ControllerComposableLambda implements Function2 {
    public final int $$changed;
    public final long $duration;
    public final long $position;

    public ControllerComposableLambda(long j, long j2, int i) {
        this.$duration = j;
        this.$position = j2;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // OR-ing in 1 sets Compose's force bit, and updateChangedFlags then normalizes the flags
        // for the call.
        int $dirty = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        PlayerControllerKt.PlayerSeekbar(this.$duration, this.$position, $composer, $dirty);
        return Unit.INSTANCE;
    }
}
