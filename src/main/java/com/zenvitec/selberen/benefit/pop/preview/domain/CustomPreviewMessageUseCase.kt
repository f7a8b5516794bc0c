/*
 * Exposes the preview message calls for one injected pop unit id and passes almost all of them to
 * CustomPreviewMessageRepository unchanged. Only updateConfig adds logic: it asks the repository
 * whether a refresh is due, fetches with the bound unit id, and hands the result to saveConfig.
 */
package com.zenvitec.selberen.benefit.pop.preview.domain

import com.zenvitec.selberen.benefit.pop.di.PopUnitId
import com.zenvitec.selberen.benefit.pop.preview.domain.model.CustomPreviewMessageConfig

class CustomPreviewMessageUseCase(
    @PopUnitId private val unitId: String,
    private val repository: CustomPreviewMessageRepository
) {

    val TAG = "CustomPreviewMsgApiUseCase"

    fun updateConfig() {
        // When shouldUpdate returns false, nothing is fetched and the stored config stays as it
        // is.
        if (repository.shouldUpdate()) {
            val listener = object : CustomPreviewMessageRepository.OnFetchedListener {
                // Runs after the asynchronous fetch completes, so the new config is not saved yet
                // when updateConfig returns. A null result is also passed to saveConfig.
                override fun onSuccess(customPreviewMessageConfig: CustomPreviewMessageConfig?) {
                    repository.saveConfig(customPreviewMessageConfig)
                }
            }
            repository.fetchConfig(unitId, listener)
        }
    }

    fun setLastShownTime(lastShownTime: Long) {
        repository.saveLastShownTime(lastShownTime)
    }

    fun resetFrequencyCappingCountIfNeeded() {
        repository.resetFrequencyCappingCountIfNeeded()
    }

    fun canShowCustomPreviewMessage(timestampInMillis: Long): Boolean =
        repository.canShowCustomPreviewMessage(timestampInMillis)

    fun isValidPeriodAndTime(
        timestampInMillis: Long,
        customPreviewMessageConfig: CustomPreviewMessageConfig
    ): Boolean =
        repository.isValidPeriodAndTime(timestampInMillis, customPreviewMessageConfig)

    fun getCustomPreviewMessageConfig(): CustomPreviewMessageConfig? {
        return repository.getCustomPreviewMessageConfig()
    }

    fun getMessage(): String = repository.getMessage()

    fun getIconUrl(): String = repository.getIconUrl()

    fun getLandingUrl(): String = repository.getLandingUrl()

    fun increaseImpressionCount() {
        repository.increaseImpressionCount()
    }

    fun increaseClickCount() {
        repository.increaseClickCount()
    }
}
