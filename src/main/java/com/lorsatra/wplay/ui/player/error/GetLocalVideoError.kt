/*
 * Failures while getting a downloaded video: missing download info, missing download, a download
 * error, or an expired download. Each subtype passes its ingredients to the base field
 * ingredientsToResume, which may be null.
 */
package com.lorsatra.wplay.ui.player.error

import com.lorsatra.wplay.ui.player.VideoLoadIngredients

internal sealed class GetLocalVideoError(val ingredientsToResume: VideoLoadIngredients?) : PlayerLoadError() {
    class NoDownloadInfoException(ingredientsToResume: VideoLoadIngredients?) : GetLocalVideoError(ingredientsToResume)
    class NoDownloadException(ingredientsToResume: VideoLoadIngredients?) : GetLocalVideoError(ingredientsToResume)
    class DownloadErrorException(ingredientsToResume: VideoLoadIngredients?) : GetLocalVideoError(ingredientsToResume)
    class DownloadExpiredException(ingredientsToResume: VideoLoadIngredients?) : GetLocalVideoError(ingredientsToResume)
}
