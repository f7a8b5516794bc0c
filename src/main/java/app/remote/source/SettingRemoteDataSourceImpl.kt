/*
 * Wraps an admin passcode API and a domain settings API, reducing each response to the one value
 * callers need.
 */
package app.remote.source

import app.remote.api.SettingApi as SettingService

internal class SettingRemoteDataSourceImpl(
    private val settingService: SettingService,
    private val adminSettingService: app.remote.api.AdminSessionApi,
) : AdminSessionApi {
    override suspend fun checkAdminSession(passcode: String): Boolean =
        adminSettingService.postAdminSession(passcode = passcode).result
    override suspend fun setDomains(domains: List<String>): Result<List<String>?> {
        // The list is sent as one comma-joined string, so ["a","b"] becomes "a,b"; a response
        // without a result gives a successful null.
        return settingService.postAioSettingDomains(domains.joinToString(",")).map { response ->
            response.result?.domains
        }
    }
}
