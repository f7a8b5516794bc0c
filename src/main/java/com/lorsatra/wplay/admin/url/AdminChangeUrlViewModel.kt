/*
 * Holds the admin's choice of server and web environment, each a subdomain plus a dev number, and
 * saves it on confirm. The initial state comes from stored settings. When a subdomain is missing
 * it falls back to Staging for profileable builds and to Production otherwise. The init block
 * loads this off the main thread and keeps it as the baseline in `selection`. The two change
 * methods rebuild the state, replacing one side and carrying the other over. onConfirm writes both
 * subdomains and reports whether the confirmed state differs from that baseline.
 */
package com.lorsatra.wplay.admin.url

import admin.subdomain.AdminUrlSubdomainUiState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config.AppConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import app.devsettings.domain.DevSettings
import app.devsettings.model.Environment2 as Environment
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class AdminChangeUrlViewModel @Inject constructor(
    private val repository: DevSettings,
    private val appConfigProvider: AppConfig,
) : ViewModel() {

    /**
     * Stays null until either the init load finishes or a change method runs first.
     */
    private val mutableSelectState = MutableStateFlow<AdminUrlSubdomainUiState?>(null)
    val selectState: StateFlow<AdminUrlSubdomainUiState?> = mutableSelectState.asStateFlow()
    /**
     * Baseline snapshot taken by init, compared against in onConfirm; if confirm happens before
     * init finishes it is still null, so any non-null state counts as changed.
     */
    private var selection: AdminUrlSubdomainUiState? = null

    init {
        viewModelScope.launch(Dispatchers.IO) {
            val serverSubdomain = repository.getServerSubdomain()
                ?: if (appConfigProvider.profileable) Environment.Staging else Environment.Production
            val devNumber = repository.getServerDevNumber()
            val webSubdomain = repository.getWebSubdomain()
                ?: if (appConfigProvider.profileable) Environment.Staging else Environment.Production
            val webDevNumber = repository.getWebDevNumber()
            selection = AdminUrlSubdomainUiState(
                serverSubdomain = serverSubdomain,
                serverDevNumber = devNumber,
                webSubdomain = webSubdomain,
                webDevNumber = webDevNumber,
            )
            // Sets the state only while it is still null, so an edit made before the background
            // load completes is not overwritten by stored values.
            mutableSelectState.compareAndSet(null, selection)
        }
    }

    fun changeServerSelection(subdomain: Environment) {
        mutableSelectState.update {
            // The dev number comes from the argument when it is Dev, else from the current state,
            // else from storage; for example, picking Staging after Dev with number 3 keeps
            // serverDevNumber 3.
            val devNumber = (subdomain as? Environment.Dev)?.number
                ?: it?.serverDevNumber
                ?: repository.getServerDevNumber()
            // The web side is carried over unchanged, falling back to storage and then the
            // profileable default when there is no state yet.
            val prevWebSubdomain = it?.webSubdomain
                ?: repository.getWebSubdomain()
                ?: if (appConfigProvider.profileable) Environment.Staging else Environment.Production
            val webDevNumber = it?.webDevNumber
                ?: repository.getWebDevNumber()
            AdminUrlSubdomainUiState(
                serverSubdomain = subdomain,
                serverDevNumber = devNumber,
                webSubdomain = prevWebSubdomain,
                webDevNumber = webDevNumber,
            )
        }
    }

    fun changeWebSelection(subdomain: Environment) {
        mutableSelectState.update {
            // Mirror of changeServerSelection: the server side is kept and only the web subdomain
            // and its dev number are replaced.
            val prevServerSubdomain = it?.serverSubdomain
                ?: repository.getServerSubdomain()
                ?: if (appConfigProvider.profileable) Environment.Staging else Environment.Production
            val serverDevNumber = it?.serverDevNumber
                ?: repository.getServerDevNumber()
            val devNumber = (subdomain as? Environment.Dev)?.number
                ?: it?.webDevNumber
                ?: repository.getWebDevNumber()
            AdminUrlSubdomainUiState(
                serverSubdomain = prevServerSubdomain,
                serverDevNumber = serverDevNumber,
                webSubdomain = subdomain,
                webDevNumber = devNumber,
            )
        }
    }

    /**
     * Returns false without writing anything when there is no state yet; otherwise it saves both
     * subdomains and returns true only if the state differs from the init baseline.
     */
    fun onConfirm(): Boolean {
        val showKillSnackbar = selectState.value?.let {
            val isChanged = selection != it
            // Both subdomains are written even when nothing changed; only the return value
            // reflects the comparison.
            repository.changeServerSubdomain(it.serverSubdomain)
            repository.changeWebSubdomain(it.webSubdomain)
            isChanged

        } ?: false

        return showKillSnackbar
    }

}
