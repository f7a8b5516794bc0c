/*
 * Adapts the data source's external profile into the domain model. getExternalProfile fetches by
 * unit id and maps the emitted item through transform, which copies externalId, appKey and extra
 * field by field. Errors from the source pass through the Single unchanged.
 */
package com.zenvitec.selberen.benefit.externalprofile.data.repository

import com.zenvitec.selberen.benefit.externalprofile.data.source.ExternalProfileDataSource
import com.zenvitec.selberen.benefit.externalprofile.domain.model.ExternalProfile
import com.zenvitec.selberen.benefit.externalprofile.domain.repository.ExternalProfileRepository
import io.reactivex.Single

class ExternalProfileRepositoryImpl(
    private val source: ExternalProfileDataSource,
) : ExternalProfileRepository {
    override fun getExternalProfile(unitId: String): Single<ExternalProfile> = source.getExternalProfile(unitId).map { transform(it) }

    internal fun transform(externalProfile: com.zenvitec.selberen.benefit.externalprofile.data.model.ExternalProfile): ExternalProfile =
        ExternalProfile(externalProfile.externalId, externalProfile.appKey, externalProfile.extra)
}
