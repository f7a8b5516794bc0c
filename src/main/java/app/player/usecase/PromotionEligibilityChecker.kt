/*
 * Decides whether the current session user may get a promotion. In Japan a missing user counts as
 * eligible; elsewhere a user must be present with isPromotionApplicable set.
 */
package app.player.usecase

import com.lorsatra.domain.user.entity.User
import com.lorsatra.wplay.helpers.RegionHelper
import com.lorsatra.wplay.helpers.UserSession

class PromotionEligibilityChecker(regionHelper: RegionHelper) {
    operator fun invoke(): Boolean {
        val user: User? = UserSession.user
        return if (RegionHelper.isJapan()) {
            user == null || user.isPromotionApplicable
        } else {
            user != null && user.isPromotionApplicable
        }
    }
}
