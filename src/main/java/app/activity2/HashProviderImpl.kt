/*
 * Holds one ActivityHash, created fresh by default, and lets a caller read it or replace it with a
 * shared instance.
 */
package app.activity2

class HashProviderImpl : HashProviderAware {
    private var hashProvider: ActivityHash = ActivityHash()

    override fun getHashProvider(): ActivityHash = hashProvider

    override fun setHashProvider(activityHash: ActivityHash) {
        hashProvider = activityHash
    }
}
