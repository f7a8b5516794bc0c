/*
 * Loads the wallpaper through the view model's use case into wallpaperImageSource.
 */
package app.draverix.intro

import com.lorsatra.tv.ui.draverix.DraverixIntroViewModel

class IntroWallpaperFetcher(private val viewModel: DraverixIntroViewModel) {
    suspend operator fun invoke() {
        // A thrown error is swallowed, so the previous value stays.
        runCatching {
            viewModel.getWallPaperUseCase()
        }.onSuccess { viewModel.wallpaperImageSource.value = it }
    }
}
