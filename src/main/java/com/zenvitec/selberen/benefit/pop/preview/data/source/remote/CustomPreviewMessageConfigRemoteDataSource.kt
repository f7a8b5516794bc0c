/*
 * Fetches CustomPreviewMessageConfig from the server through the Retrofit client and reports the
 * outcome to a listener asynchronously. It is the network side of
 * CustomPreviewMessageConfigDataSource, and its storage methods throw so that persistence stays
 * with the local source.
 */
package com.zenvitec.selberen.benefit.pop.preview.data.source.remote

import com.zenvitec.selberen.benefit.pop.preview.data.CustomPreviewMessageConfigDataSource
import com.zenvitec.selberen.benefit.pop.preview.domain.model.CustomPreviewMessageConfig
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CustomPreviewMessageConfigRemoteDataSource(
    private val httpClient: CustomPreviewMessageHttpClient
) : CustomPreviewMessageConfigDataSource {

    override fun fetchConfig(
        unitId: String,
        onUpdatedListener: CustomPreviewMessageConfigDataSource.OnFetchedListener
    ) {
        val call: Call<CustomPreviewMessageConfig> = httpClient.fetchConfig(unitId)
        // enqueue returns at once, and the listener is called later from Retrofit's callback,
        // after fetchConfig has already returned.
        call.enqueue(object : Callback<CustomPreviewMessageConfig> {
            override fun onResponse(
                call: Call<CustomPreviewMessageConfig>,
                response: Response<CustomPreviewMessageConfig>
            ) {
                if (response.isSuccessful) {
                    onUpdatedListener.onSuccess(response.body())
                } else {
                    // An HTTP error status is reported as a success with a null config rather than
                    // through onFail. A successful response with no body also gives null.
                    onUpdatedListener.onSuccess(null)
                }
            }

            override fun onFailure(call: Call<CustomPreviewMessageConfig>, t: Throwable) {
                // Only failures where no usable response arrives reach onFail, such as a lost
                // connection or a body the converter cannot parse.
                onUpdatedListener.onFail()
            }
        })
    }

    override fun saveConfig(customPreviewMessageConfig: CustomPreviewMessageConfig) {
        throw IllegalStateException("Can't saveConfig")
    }

    override fun loadConfig(): CustomPreviewMessageConfig? {
        throw IllegalStateException("Can't fetchConfig")
    }

    override fun deleteConfig() {
        throw IllegalStateException("Can't deleteConfig")
    }
}
