package composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda implements Function2 {
    public final float rating;
    public final boolean enabled;
    public final int changed;

    public ComposableLambda(int changed, float rating, boolean enabled) {
        this.rating = rating;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // Setting bit 0 forces this recomposition, so it is not skipped as unchanged.
        int i = this.changed | 1;

        float f = this.rating;
        boolean z = this.enabled;
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(i);

        RatingBarKt.RatingBar(f, z, (Composer) composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
