package settingadmin

/** The admin settings page's state, read in one pass when the page opens. */
data class SettingAdminInfo(
    val deliberationTest: Boolean,
    val registrationId: String,
    val castBeta: Boolean,
    val debugWebView: Boolean,
    val showLogger: Boolean,
    val usePlayerLicenseProxy: Boolean,
)
