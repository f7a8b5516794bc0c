/*
 * Answers RegionRepository's adult verification question by delegating to RegionHelper.
 */
package app.session2

import com.lorsatra.wplay.helpers.RegionHelper
import region.RegionRepository

internal class AdultVerificationChecker : RegionRepository {
    override fun needAdultVerification(): Boolean {
        return RegionHelper.needAdultVerification()
    }
}
