package app.devsettings.data

import app.devsettings.domain.DevSettings
import app.devsettings.local.DevServerPreferences
import app.devsettings.model.Environment2 as Subdomain

/**
 * Every member delegates straight to DevServerPreferences and caches nothing, so each read returns
 * whatever is stored at that moment.
 */
class DevSettingsRepositoryImpl(
    private val localDataSource: DevServerPreferences
) : DevSettings {

    override fun changeServerSubdomain(subdomain: Subdomain) {
        localDataSource.serverSubdomain = subdomain
    }

    override fun changeWebSubdomain(subdomain: Subdomain) {
        localDataSource.webSubdomain = subdomain
    }

    override val serverSubdomain: Subdomain
        get() = localDataSource.serverSubdomain

    /**
     * Null when the preferences hold no dev number for the server.
     */
    override val serverDevNumber: String?
        get() = localDataSource.serverLatestDevNumber

    override val webSubdomain: Subdomain
        get() = localDataSource.webSubdomain

    override val webDevNumber: String?
        get() = localDataSource.webLatestDevNumber

    /**
     * The pair comes unchanged from the preferences; this class does not define what each half
     * holds.
     */
    override val streamTest: Pair<String, String>
        get() = localDataSource.streamTest

    override fun resetStreamTest() {
        localDataSource.resetStreamTest()
    }

    /**
     * Three values go in but only a pair comes out of streamTest; the mapping is up to
     * DevServerPreferences.
     */
    override fun setStreamTest(streamTitle: String, streamUrl: String, assetId: String) {
        localDataSource.setStreamTest(streamTitle, streamUrl, assetId)
    }

    override val currentStreamTestTitle: String
        get() = localDataSource.currentStreamTestTitle
}
