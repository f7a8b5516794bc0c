/*
 * Restart lambda that redraws one of two billing failure dialogs using the message, dismiss
 * callback and flags captured when it was created.
 */
package billing4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BillingFailDialogLambda implements Function2 {
   public final int $id;

	public final String message;
	public final kotlin.jvm.functions.Function0 onDismiss;

	public BillingFailDialogLambda(final String $message, final kotlin.jvm.functions.Function0 $onDismiss, final int $$changed, final int $$default, final int $id) {
		this.$id = $id;
		this.message = $message;
		this.onDismiss = $onDismiss;
		this.changed = $$changed;
		this.defaultFlags = $$default;
	}

	public final Object invoke(final Object $composer, final Object $changed) {
		// The $changed argument passed to invoke is ignored. Instead the stored flags get their
		// lowest bit set, so 0x6 becomes 0x7, and then go through updateChangedFlags.
		final int $$full$iv = this.changed | 0x1;
		// $id 0 restarts the general failure dialog, any other value the payment failure dialog
		switch (this.$id) {
			case 0:
				BillingDialogs.BillingFailDialog(this.message, this.onDismiss, (Composer)$composer, RecomposeScopeImplKt.updateChangedFlags($$full$iv), this.defaultFlags);
				return Unit.INSTANCE;
			default:
				BillingDialogs.BillingFailPaymentDialog(this.message, this.onDismiss, (Composer)$composer, RecomposeScopeImplKt.updateChangedFlags($$full$iv), this.defaultFlags);
				return Unit.INSTANCE;
		}
	}

	/**
	 * defaultFlags is passed through unchanged on every redraw, whichever dialog $id selects.
	 */
	public final int defaultFlags;
	public final int changed;
}
