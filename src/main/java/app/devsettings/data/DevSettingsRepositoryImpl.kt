/*
 * Stores and reads developer server settings by forwarding every call unchanged to
 * DevServerPreferences, which holds all the state. Nothing here checks, caches or converts values,
 * so a getter returns whatever the preferences last kept, and null passes straight through.
 */
package app.devsettings.data

import app.devsettings.domain.DevSettings
import app.devsettings.local.DevServerPreferences
import app.devsettings.model.Environment2 as Subdomain

class DevSettingsRepositoryImpl(
    private val localDataSource: DevServerPreferences
) : DevSettings {

    override fun changeServerSubdomain(subdomain: Subdomain) {
        localDataSource.setServerSubdomain(subdomain)
    }

    override fun changeWebSubdomain(subdomain: Subdomain) {
        localDataSource.setWebSubdomain(subdomain)
    }

    override fun getServerSubdomain(): Subdomain? =
        localDataSource.getServerSubdomain()

    /**
     * Returns the latest dev number the preferences store, not a value computed here.
     */
    override fun getServerDevNumber(): String? =
        localDataSource.getServerLatestDevNumber()

    override fun getWebSubdomain(): Subdomain? =
        localDataSource.getWebSubdomain()

    override fun getWebDevNumber(): String? =
        localDataSource.getWebLatestDevNumber()

    /**
     * Gives two nullable strings although setStreamTest writes three values; DevServerPreferences
     * decides which two come back.
     */
    override fun getStreamTest(): Pair<String?, String?> =
        localDataSource.getStreamTest()

    override fun resetStreamTest() {
        localDataSource.resetStreamTest()
    }

    override fun setStreamTest(streamTitle: String, streamUrl: String, assetId: String) {
        localDataSource.setStreamTest(streamTitle, streamUrl, assetId)
    }

    override fun getCurrentStreamTestTitle(): String =
        localDataSource.getCurrentStreamTestTitle()
}
