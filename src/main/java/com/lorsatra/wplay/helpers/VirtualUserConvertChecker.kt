/*
 * Implements VirtualUserConversionChecker by forwarding to ProfileConvertHelper.checkConvertible.
 * It adds null as a fifth argument between passCode and pendingAction.
 */
package com.lorsatra.wplay.helpers

import android.content.Context
import com.lorsatra.domain.action.PendingAction
import com.lorsatra.domain.user.entity.VirtualUser
import app.user.conversion.VirtualUserConversionChecker

class VirtualUserConvertChecker : VirtualUserConversionChecker {
    override fun checkConvertible(
        context: Context,
        virtualUserCode: String,
        virtualUserType: VirtualUser.VirtualUserType,
        passCode: String?,
        pendingAction: PendingAction.ActionUri
    ) {
        // The other arguments pass through unchanged and in the same order.
        ProfileConvertHelper.checkConvertible(context, virtualUserCode, virtualUserType, passCode, null, pendingAction)
    }

}
