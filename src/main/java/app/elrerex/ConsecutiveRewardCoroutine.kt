/*
 * Keeps a dialog open for three seconds, then closes it on the main thread and tells the
 * activity's view model that the consecutive reward is complete.
 */
package app.elrerex

import android.app.Dialog
import com.zenvitec.selberen.benefit.feed.solrator.elrerex.ElreRexActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 연속보상 다이얼로그를 3초 후 닫고 완료를 알린다
 */
class ConsecutiveRewardCoroutine(private val dialog: Dialog, private val activity: ElreRexActivity) {



    suspend fun run() {
        withContext(Dispatchers.IO) {// 3초 delay
            delay(3000L)
        }
        // Closing the dialog and calling the view model happen only after the delay, on the UI
        // thread.
        withContext(Dispatchers.Main) {
            dialog.dismiss()
            activity.viewModel.onConsecutiveRewardComplete()
        }
    }
}
