package com.zenvitec.selberen.benefit.externalprofile.domain.repository

import com.zenvitec.selberen.benefit.externalprofile.domain.model.ExternalProfile
import io.reactivex.Single

interface ExternalProfileRepository {
    fun getExternalProfile(unitId: String): Single<ExternalProfile>
}
