/*
 * Sends a back press to the owning PurchaseSuccessDialog first. The dialog's default back handling
 * runs only when the owner reports it did not consume the press.
 */
package app.devices;

import android.app.Dialog;
import android.content.Context;

public final class BackPressDialog extends Dialog {
    public final PurchaseSuccessDialog owner;

    public BackPressDialog(PurchaseSuccessDialog owner, Context context) {
        super(context);
        this.owner = owner;
    }

    @Override // android.app.Dialog
    public void onBackPressed() {
        if (PurchaseSuccessDialog._access$onBackPressed(this.owner)) {
            return;
        }
        super.onBackPressed();
    }
}
