/*
 * Sends the user from the feed to outside screens. One method opens a fixed point-history web page
 * through whatever app handles ACTION_VIEW. The other hands inquiry display to InquiryManager with
 * the given unit id.
 */
package com.zenvitec.selberen.benefit.presentation.feed.navigation

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

import com.zenvitec.selberen.benefit.util.InquiryManager
import com.zenvitec.selberen.benefit.presentation.feed.R
import com.zenvitec.booster.internal.library.logger.BuzzLog

class FeedNavigator {
    fun openNaverpayPointHistoryPage(context: Context) {
        val uri = Uri.parse("https://m.pay.naver.com/o/point?tabMenu=POINT_TOTAL")
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = uri
        }
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            BuzzLog.e("FeedNavigator", "openNaverpayPointHistoryPage", e)
            Toast.makeText(context, context.getString(R.string.bz_browser_error_browser), Toast.LENGTH_SHORT).show()
        }
    }

    fun showInquiryPage(context: Context, unitId: String) {
        InquiryManager.showInquiryPage(context, unitId)
    }
}
