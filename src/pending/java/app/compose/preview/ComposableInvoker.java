/*
 * Single Function2 that recomposes one of seven composables chosen by id, taking a Composer and an
 * Integer. Every branch passes the stored changed value, ORed with 1, through updateChangedFlags
 * before calling the composable.
 */
package app.compose.preview;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import cell3.SearchRelatedHeaderKtKt;

import ending.EndingRatingMenuItemUiKt;

public final class ComposableInvoker implements Function2 {
    // Selects which composable is recomposed.
    public final int id;
    /**
     * Flags recorded when the invoker was made; ORed with 1 before each call, so 4 becomes 5 while
     * 5 stays 5.
     */
    public final int changed;

    public ComposableInvoker(int changed, int id) {
        this.id = id;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The Integer argument above is unboxed and then discarded; only the stored flags reach
        // the composables.
        Composer composer = (Composer) obj;
        switch (this.id) {
            case 0:
                NoTicketAlertKt.FourDevicesItem(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 1:
                NoTicketAlertKt.SupportDevicesItem(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 2:
                NoTicketAlertKt.NoSessionAlertContent(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 3:
                NoTicketAlertKt.NoTicketAlertContent(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 4:
                NoTicketAlertKt.FeatureList(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 5:
                SearchRelatedHeaderKtKt.DefaultSearchRelatedHeader(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            // Any id outside 0 to 5, such as 6 or -1, lands here.
            default:
                EndingRatingMenuItemUiKt.PreviewEndingRatingContentUi(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
