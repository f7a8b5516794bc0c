/*
 * Implements InitCallback with empty handlers. Success, failure and migration start all return
 * without effect, so a SendbirdException passed here goes unreported.
 */
package app.di4

import app.callback2.InitCallback
import com.sendbird.android.exception.SendbirdException

internal class SendbirdInitListener : InitCallback {
    override fun onInitSucceed() {
        //init succeed
    }

    override fun onInitFailed(e: SendbirdException) {
        //init failed
    }

    override fun onMigrationStarted() {
        //do nothing
    }


}
