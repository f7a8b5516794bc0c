package com.zenvitec.selberen.benefit.core.unit

import com.zenvitec.booster.internal.library.logger.BuzzLog
import com.zenvitec.lib.unit.domain.FetchBenefitUnitUseCase
import com.zenvitec.lib.unit.domain.GetBenefitUnitUseCase
import com.zenvitec.selberen.benefit.core.unit.model.BenefitSettings
import com.zenvitec.selberen.benefit.policy.IsRestrictedByFamiliesPolicyUseCase
import io.reactivex.Single
import java.util.concurrent.ConcurrentHashMap

/**
 * Fetches each unit's [BenefitSettings] from the unit server and keeps the last one per unit in
 * memory. A child under the families policy fetches nothing; every failure gives the default
 * settings.
 */
class UnitManager(
    private val benefitSettingsMapper: BenefitSettingsMapper,
    private val fetchBenefitUnitUseCase: FetchBenefitUnitUseCase,
    private val getBenefitUnitUseCase: GetBenefitUnitUseCase,
    internal val isRestrictedByFamiliesPolicyUseCase: IsRestrictedByFamiliesPolicyUseCase,
) {
    private val benefitSettingsCache = ConcurrentHashMap<String, BenefitSettings>()

    fun fetchBenefitSettings(unitId: String): Single<BenefitSettings> =
        Single.defer {
            if (isRestrictedByFamiliesPolicyUseCase()) {
                Single.error(
                    Throwable(
                        "[GOOGLE_AGE_POLICY] Settings can not be fetched because families policy mode is enabled and the user is a child."
                    )
                )
            } else {
                fetchBenefitUnitUseCase(unitId)
                    .map { benefitSettingsMapper.map(it) }
                    .doOnSuccess { benefitSettingsCache[unitId] = it }
            }
        }.onErrorReturn { throwable ->
            BuzzLog.w("UnitManager", "Failure to fetch Benefit Unit(${throwable.message}), Return Default BenefitSettings")
            BenefitSettings()
        }

    /** The settings last fetched for the unit, or the default ones before any fetch. */
    fun getBenefitSettings(unitId: String): BenefitSettings =
        benefitSettingsCache[unitId]
            ?: getBenefitUnitUseCase(unitId)?.let { benefitSettingsMapper.map(it) }
            ?: BenefitSettings()
}
