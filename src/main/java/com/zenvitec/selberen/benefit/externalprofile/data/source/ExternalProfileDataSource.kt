package com.zenvitec.selberen.benefit.externalprofile.data.source

import com.zenvitec.selberen.benefit.externalprofile.data.model.ExternalProfile
import io.reactivex.Single

interface ExternalProfileDataSource {
    fun getExternalProfile(unitId: String): Single<ExternalProfile>
}
