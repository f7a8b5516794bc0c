/*
 * Wraps the repository's suspend calls for legacy downloads in RxJava Singles, launching each call
 * in viewModelScope. Single.create runs its block once per subscription, so every subscribe starts
 * a new coroutine and a new repository call. showLoading mirrors migrationState, which is true
 * from the moment tryDownloadMigration is subscribed until that Single terminates.
 */
package com.lorsatra.wplay.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import download.DownloadRepository
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import download.license.MigrationResult

@HiltViewModel
class LegacyDownloadMigrationViewModel @Inject constructor(
    private val downloadRepository: DownloadRepository,
) : ViewModel() {

    private val migrationState = MutableStateFlow(false)
    val showLoading: StateFlow<Boolean> = migrationState.asStateFlow()

    /**
     * Resolves with the repository's answer, true when legacy downloads exist and false otherwise.
     */
    fun isNeedMigrations(): Single<Boolean> = Single.create<Boolean> { emitter ->
        viewModelScope.launch {
            val hasLegacyDownloads = downloadRepository.hasLegacyDownloads()
            if (hasLegacyDownloads) emitter.onSuccess(true)
            else emitter.onSuccess(false)
        }
    }

    /**
     * doOnSubscribe sets the loading flag before the migration coroutine starts, and
     * doAfterTerminate clears it after the result has reached the subscriber.
     */
    fun tryDownloadMigration(): Single<MigrationResult> = Single.create<MigrationResult> { emitter ->
        viewModelScope.launch {
            val result = downloadRepository.migrateLegacyDownloads()
            emitter.onSuccess(result)
        }
    }.doOnSubscribe { migrationState.value = true }.doAfterTerminate { migrationState.value = false }
}
