package billing4

import android.content.Context
import app.mapper2.UserMapper
import com.lorsatra.domain.user.entity.User

/**
 * Waits for the helper's user response, then maps it to the domain User.
 */
internal suspend fun Context.pendCancel(): User =
    UserMapper.toDto(BillingDialogHelper.pendCancelFromCallback(this))
