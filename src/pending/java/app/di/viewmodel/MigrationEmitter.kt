/*
 * On subscribe, launches migration work in the view model's coroutine scope and hands it the
 * subscriber. Kind 0 migrates downloads, while any other kind finishes the migration.
 */
package app.di.viewmodel

import androidx.lifecycle.viewModelScope
import com.lorsatra.wplay.viewmodel.LegacyDownloadMigrationViewModel
import kotlinx.coroutines.launch

class MigrationEmitter(val viewModel: LegacyDownloadMigrationViewModel, val kind: Int) : lv.N_2 {
    override fun subscribe(p0: lv.L_2) {
        when (kind) {
            0 -> {
                viewModel.viewModelScope.launch {
                    viewModel.migrateDownloads(p0)
                }
            }
            else -> {
                // This is set before the launch, so isMigrating is already true when subscribe
                // returns.
                viewModel.isMigrating.value = true
                viewModel.viewModelScope.launch {
                    viewModel.finishMigration(p0)
                }
            }
        }
    }
}
