/*
 * Asks ContentApi for the account email and returns only the response's email field, dropping the
 * rest.
 */
package app.remote.source

import app.remote.api.EmailLoader
import remote.service.ContentApi

class AccountEmailRemoteDataSourceImpl constructor(private val appService: ContentApi) : EmailLoader {
    override suspend fun loadEmail(): String {
        return appService.findEmail().email
    }
}
