/*
 * Stores a stream test's title, URL and asset id in DevSettings, passed through unchanged in that
 * order.
 */
package app.admin.usecase

import app.devsettings.domain.DevSettings

class SetStreamTestUseCase(private val adminSettingRepository: DevSettings) {
    operator fun invoke(streamTitle: String, streamUrl: String, assetId: String) =
        adminSettingRepository.setStreamTest(streamTitle, streamUrl, assetId)
}
