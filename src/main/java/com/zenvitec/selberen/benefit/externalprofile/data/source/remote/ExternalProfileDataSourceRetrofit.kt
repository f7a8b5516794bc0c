/*
 * Remote data source that hands the unit id straight to the network service API and returns its
 * Single as is, adding no mapping, caching or error handling.
 */
package com.zenvitec.selberen.benefit.externalprofile.data.source.remote

import com.zenvitec.selberen.benefit.core.network.ExternalProfileServiceApi
import com.zenvitec.selberen.benefit.externalprofile.data.model.ExternalProfile
import com.zenvitec.selberen.benefit.externalprofile.data.source.ExternalProfileDataSource
import io.reactivex.Single

class ExternalProfileDataSourceRetrofit(
    private val serviceApi: ExternalProfileServiceApi,
) : ExternalProfileDataSource {
    override fun getExternalProfile(unitId: String): Single<ExternalProfile> = serviceApi.getExternalProfile(unitId)
}
