package billing4

import android.content.Context
import com.lorsatra.domain.user.entity.User

/**
 * Waits for the helper's user response, which the helper has already mapped to the domain User.
 */
internal suspend fun Context.pendCancel(): User? =
    BillingDialogHelper.pendCancelFromCallback(this)
