/*
 * Runs the step that follows logout. Ids 0 and 1 finish the hosting activity if the fragment is
 * still attached and return Unit. Any other id returns the SmartLockHelper instance for the
 * activity, and requireActivity throws if the fragment is detached.
 */
package app.setting.userinfo

import com.lorsatra.wplay.helpers.SmartLockHelper
import com.lorsatra.wplay.ui.setting.account.info.SettingUserInfoFragment

internal class UserInfoFinishAction(
    private val fragment: SettingUserInfoFragment,
    private val caseId: Int,
) : () -> Any {
    override fun invoke(): Any =
        when (caseId) {
            0 -> {
                fragment.activity?.run {
                    finish()
                }
                Unit
            }

            1 -> {
                fragment.activity?.run {
                    finish()
                }
                Unit
            }

            else -> {
                SmartLockHelper
                    .getInstance(fragment.requireActivity())
            }
        }
}
