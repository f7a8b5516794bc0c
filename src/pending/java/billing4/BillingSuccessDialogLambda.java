/*
 * Restart lambda that redraws the billing success dialog from a title resource id, a message
 * resource id, a dismiss callback and the flags captured at creation.
 */
package billing4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BillingSuccessDialogLambda implements Function2 {
	public final int changed;
	public final int defaultFlags;
	public final kotlin.jvm.functions.Function0 onDismiss;
	public final int titleResId;
	public final int messageResId;

	public BillingSuccessDialogLambda(final int $titleResId, final int $messageResId, final kotlin.jvm.functions.Function0 $onDismiss, final int $$changed, final int $$default) {
		this.titleResId = $titleResId;
		this.messageResId = $messageResId;
		this.onDismiss = $onDismiss;
		this.changed = $$changed;
		this.defaultFlags = $$default;
	}

	public final Object invoke(final Object $composer, final Object $changed) {
		// Only the stored flags are used and the incoming $changed is ignored. The stored value
		// has its lowest bit set, so 0x4 becomes 0x5.
		final int $$full$iv = this.changed | 0x1;
		BillingDialogs.BillingSuccessDialog_xzs_m1o(this.titleResId, this.messageResId, this.onDismiss, (Composer)$composer, RecomposeScopeImplKt.updateChangedFlags($$full$iv), this.defaultFlags);
		return Unit.INSTANCE;
	}
}
