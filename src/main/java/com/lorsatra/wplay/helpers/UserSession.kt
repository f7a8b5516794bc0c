/*
 * Holds the signed-in user in memory, backed by a JSON copy of UserResponse stored under "user" in
 * the "PrefUtil$Session" preferences. getUser loads that copy on the first read after startup or
 * after clearUser, and hasSession, noSession and getUserCode all go through it. setUser and
 * updateNaiveGroup write both the memory copy and the stored copy. updateCurrentUser changes only
 * the cached object when a user already exists.
 */
package com.lorsatra.wplay.helpers

import com.lorsatra.domain.user.entity.User
import com.lorsatra.domain.user.entity.WatchaGroup
import com.lorsatra.remote.user.UserResponse
import com.lorsatra.wplay.model.serializer.DateDeserializer
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import app.mapper2.UserMapper
import app.util.SharedPrefHelper
import java.util.Date

object UserSession {
    /**
     * Null means either not loaded yet or no session; getUser cannot tell these apart until it
     * checks preferences.
     */
    private var currentUser: User? = null

    @JvmStatic
    fun clearUser() {
        currentUser = null
        // Removing the stored copy too stops the next getUser from loading the old user back.
        SharedPrefHelper.remove("PrefUtil\$Session", "user")
    }

    @JvmStatic
    fun getUser(): User? {
        // While no JSON is stored, every call checks preferences again. Malformed JSON throws out
        // of fromJson, and a null parse leaves the session empty.
        if (currentUser == null) {
            val userJson = SharedPrefHelper.getString("PrefUtil\$Session", "user")
            if (userJson != null) {
                val response = GsonBuilder().registerTypeAdapter(Date::class.java, DateDeserializer()).create()
                    .fromJson(userJson, UserResponse::class.java)


                currentUser = if (response != null) {
                    UserMapper.toDto(response)
                } else null
            }
        }

        return currentUser
    }

    /**
     * Property form of getUser() for Kotlin callers that read UserSession.user.
     */
    val user: User?
        @JvmName("user") get() = getUser()

    /**
     * Property form of getUserCode() for Kotlin callers that read UserSession.userCode.
     */
    val userCode: String
        @JvmName("userCode") get() = getUserCode()

    @JvmStatic
    fun getUserCode(): String {
        // Gives "" when there is no user or the user has no code.
        return getUser()?.code ?: ""
    }

    @JvmStatic
    fun hasSession(): Boolean {
        return getUser() != null
    }

    @JvmStatic
    fun noSession(): Boolean {
        return !hasSession()
    }

    @JvmStatic
    fun setUser(user: User?) {
        if (user != null) {
            // This reads the field, not getUser(), so if nothing is loaded yet, the stored user's
            // naive group is not carried over.
            val previous = currentUser

            // Example: the previous user has group G and the new one has none, so the new user
            // keeps G.
            if (user.hasNoNaiveGroup() && previous != null && previous.hasNaiveGroup()) {
                user.naiveGroup = previous.naiveGroup
            }
            currentUser = user
            // Mirrors the naive group and code into GroupMembersHolder, with a null code stored as
            // "".
            GroupMembersHolder.naiveGroup = user.naiveGroup
            GroupMembersHolder.offlineCurrentUserCode = user.code ?: ""

            SharedPrefHelper.setString("PrefUtil\$Session",
                "user",
                Gson().toJson(UserMapper.toResponse(user), UserResponse::class.java))
            RegionHelper.setUserRegion(user.region)
        }
    }

    @JvmStatic
    fun updateCurrentUser(user: User) {
        // With no session this acts as setUser, so the user is also stored and mirrored. Otherwise
        // only these fields on the cached object change, and the stored copy stays as it was.
        val currentUser = getUser()
        if (currentUser == null) {
            setUser(user)
        } else {
            currentUser.email = user.email
            currentUser.isPasswordInitialized = user.isPasswordInitialized
            currentUser.isVerified = user.isVerified
            currentUser.currentOrder = user.currentOrder
            currentUser.currentTicket = user.currentTicket
            currentUser.currentOrderId = user.currentOrderId
            currentUser.isPromotionApplicable = user.isPromotionApplicable
            currentUser.firstConvertCache = user.firstConvertCache
            currentUser.ticketScheduleMessage = user.ticketScheduleMessage
        }
    }

    @JvmStatic
    fun updateNaiveGroup(naiveGroup: WatchaGroup?) {
        // With no user this does nothing. Unlike setUser, it leaves GroupMembersHolder alone.
        val user = getUser()
        if (user != null) {
            user.naiveGroup = naiveGroup
            val json = Gson().toJson(UserMapper.toResponse(user), UserResponse::class.java)
            SharedPrefHelper.setString("PrefUtil\$Session", "user", json)
        }
    }
}
