/*
 * Adapts the app's global user and group holders to the local user session interface, and exposes
 * the stored user as a flow driven by SharedPreferences changes. Most getters delegate to
 * UserManager or GroupMembersHolder and turn missing values into false or an empty string.
 * observeUser works together with observeData. The flow sends the current user once, then reads it
 * again each time the "user" preference key changes, until the collector cancels.
 */
package app.user.data

import android.content.SharedPreferences
import app.local.UserSession as UserLocalDataSource
import com.lorsatra.domain.user.entity.User
import com.lorsatra.wplay.helpers.GroupMembersHolder
import com.lorsatra.wplay.helpers.RegionHelper
import com.lorsatra.wplay.helpers.UserSession as UserManager
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class UserLocalDataSourceImpl(private val sessionPreferences: SharedPreferences) : UserLocalDataSource {
    override fun hasSession(): Boolean {
        return UserManager.hasSession()
    }

    override fun getUserCode(): String = UserManager.getUserCode()
    /**
     * A missing user counts as not adult.
     */
    override fun isAdult(): Boolean = UserManager.getUser()?.isAdult ?: false
    override fun isKidsProfile(): Boolean = GroupMembersHolder.isKidsProfile()
    override fun getUser(): User? = UserManager.getUser()
    override fun setUser(value: User?) {
        UserManager.setUser(value)
    }

    override fun observeUser(): Flow<User?> = callbackFlow {
        // The current user is sent first, so collectors get a value without waiting for a
        // preference change; a null user is not sent.
        getUser()?.let { trySendBlocking(it) }

        // observeData suspends in awaitClose, which callbackFlow requires; a producer block that
        // returns without it makes the flow fail.
        observeData(sessionPreferences, "user") {
            getUser()?.let { trySendBlocking(it) }
        }
    }

    override fun updateCurrentUser(user: User) {
        UserManager.updateCurrentUser(user)
    }

    override fun getProfileImage(): String {
        return GroupMembersHolder.getCurrentVirtualUser()?.photo?.properLargeImage ?: ""
    }

    override fun getRegion(): String {
        return UserManager.getUser()?.region ?: ""
    }

    /**
     * The user's own domain list is used first. RegionHelper's domains are used only when there is
     * no user or the user's domains are null.
     */
    override fun isContainTheaterDomain(): Boolean =
        (UserManager.getUser()?.domains
            ?: RegionHelper.getDomains()).contains("theater")
    override fun isContainWebtoonDomain(): Boolean =
        (UserManager.getUser()?.domains
            ?: RegionHelper.getDomains()).contains("webtoon")

    override fun clearUser() {
        UserManager.clearUser()
    }

    override fun hasValidTicket(): Boolean {
        return getUser()?.hasValidTicket() ?: false
    }

    override fun noSession(): Boolean {
        return UserManager.noSession()
    }

    // Calls onChange whenever the given preference key changes, until the producer is closed
    private suspend fun ProducerScope<*>.observeData(
        preferences: SharedPreferences,
        key: String,
        onChange: () -> Unit
    ) {
        // Changes to other keys in the same preferences are ignored.
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changedKey ->
            if (changedKey == key) onChange()
        }
        preferences.registerOnSharedPreferenceChangeListener(listener)

        // Unregistering on close stops the listener from calling trySendBlocking after the flow is
        // gone.
        awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }

    companion object
}
