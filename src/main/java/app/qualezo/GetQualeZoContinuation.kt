package app.qualezo

import logging.Logger
import com.lorsatra.wplay.ui.qualezo.QualeZoViewModel

internal suspend fun QualeZoViewModel.getQualeZo(
    contentCode: String,
    type: String,
) {
    // Failures are only logged; a success with a null value saves nothing.
    // BrowseRepository is a Java interface: its arguments go by position (domain, content code, type).
    repository.getQualeZo_BWLJW6A(
        "video",
        contentCode,
        type,
    ).also { result ->
        if (result.isSuccess) {
            result.getOrNull()?.let {
                saveCells(it)
            }
        }
    }.onFailure {
        Logger.e(it)
    }
    // Loading is cleared after both success and failure.
    isLoading.value = false
}
