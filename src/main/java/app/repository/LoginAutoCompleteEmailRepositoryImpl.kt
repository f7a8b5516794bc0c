/*
 * Supplies the autocomplete login email from local storage and consults the remote source only
 * until the local source records a load; storing and removing touch local storage only.
 */
package app.repository

import app.auth.storage.EmailStore as LoginAutoCompleteEmailRepository
import app.local.EmailStore as LoginAutoCompleteEmailLocalDataSource
import app.remote.api.EmailLoader as LoginAutoCompleteEmailRemoteDataSource

class LoginAutoCompleteEmailRepositoryImpl(
    private val localDataSource: LoginAutoCompleteEmailLocalDataSource,
    private val remoteDataSource: LoginAutoCompleteEmailRemoteDataSource
) : LoginAutoCompleteEmailRepository {
    override suspend fun loadEmail(): String? {
        var email = localDataSource.getEmail()
        // Remote runs only when local holds null or an empty string and no load is recorded.
        if (!localDataSource.isEverLoaded && email.isNullOrEmpty()) {
            email = remoteDataSource.loadEmail()
            email?.let {
                localDataSource.storeEmail(it)
            }
            // This is set even when remote returned null, so an absent email does not cause
            // repeated remote calls.
            localDataSource.setLoaded()
        }
        return email
    }

    override fun removeEmail() {
        localDataSource.removeEmail()
    }

    override fun storeEmail(email: String) {
        localDataSource.storeEmail(email)
    }
}
