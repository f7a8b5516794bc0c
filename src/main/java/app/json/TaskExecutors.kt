package app.json

internal object TaskExecutors {
    fun newSingleThreadExecutor(name: String): AdminSettingService = AdminSettingService(name)
}
