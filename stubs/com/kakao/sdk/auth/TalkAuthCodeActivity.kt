// Stand-in for the Kakao SDK v2 (com.kakao.sdk, not served here): TalkAuthCodeActivity, the activity that
// asks KakaoTalk for a login code. h handles the answer: without Kakao login it finishes as
// cancelled.
package com.kakao.sdk.auth

import android.app.Activity
import androidx.activity.result.ActivityResult

class TalkAuthCodeActivity : Activity() {
    companion object {
        @JvmStatic
        fun h(activity: TalkAuthCodeActivity, result: ActivityResult) {
            activity.setResult(Activity.RESULT_CANCELED)
            activity.finish()
        }
    }
}
