/*
 * Reads the device advertising ID through Google Play services and passes it to a callback.
 * doInBackground fetches the ID info, and onPostExecute turns it into a flag and ID string, logs
 * both, then calls the callback with them.
 */
package com.zenrovel.cashblock.library.adid

import android.content.Context
import androidx.annotation.Keep
import com.zenrovel.cashblock.domain.support.task.CoroutineTask
import com.google.android.gms.ads.identifier.AdvertisingIdClient

internal class AndroidAdvertiseIdTask(
    private val context: Context,
    private val callback: ((Boolean, String) -> Unit)
) : CoroutineTask<Void, AdvertisingIdClient.Info>() {

    private val sourceName: String = "AndroidAdvertiseIdTask"

    override fun doInBackground(vararg params: Void?): AdvertisingIdClient.Info = AdvertisingIdClient.getAdvertisingIdInfo(context)

    override fun onPostExecute(result: AdvertisingIdClient.Info) {
        val isLimitAdTrackingEnabled = result.isLimitAdTrackingEnabled
        // Limit ad tracking wins: even a present ID is reported as EmptyValue, and a null ID also
        // becomes EmptyValue.
        val adid = if (isLimitAdTrackingEnabled) EmptyValue else result.id ?: EmptyValue
        AdidSettings.pixel.info(source = sourceName) {
            "onPostExecute -> { adid: ${adid}, isLimitAdTrackingEnabled: ${isLimitAdTrackingEnabled} }"
        }
        callback(isLimitAdTrackingEnabled, adid)
    }

    @Keep
    companion object {
        const val EmptyValue = "00000000-0000-0000-0000-000000000000"
        /**
         * Rejects empty, "0" and EmptyValue IDs, the same checks AndroidAdvertiseId.isValid makes.
         */
        fun isValid(adid: String): Boolean {
            return adid.isNotEmpty() && adid != "0" && adid != EmptyValue
        }
    }
}
