/*
 * Gives Context a suspending call that returns the helper's purchased-item data.
 */
package billing4

import android.content.Context
import com.lorsatra.remote.model.PurchasedItemData

internal suspend fun Context.getPurchasedIabId(): PurchasedItemData =
    BillingDialogHelper.getPurchasedIabIdFromCallback(this)
