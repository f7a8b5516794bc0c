package app.activity2

class HashProviderImpl : HashProviderAware {
    /**
     * Each instance starts with its own ActivityHash, whose hash stays -1 until onCreateActivity.
     */
    override var hashProvider: ActivityHash = ActivityHash()
}
