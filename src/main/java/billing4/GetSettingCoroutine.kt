/*
 * Gives Context a suspending call that returns the helper's setting response.
 */
package billing4

import android.content.Context
import com.lorsatra.remote.setting.SettingResponse

internal suspend fun Context.getSetting(): SettingResponse =
    BillingDialogHelper.getSettingFromCallback(this)
