/*
 * Keeps the chosen group of profiles in memory and answers lookups about its members, while shared
 * preferences record which profile was picked and how many times in a row. naiveGroup is the
 * shared state that every lookup reads, and lists are built as the chief user first, then valid
 * members, then locked members. setUserSelected and setFirstProfileSelection write the preference
 * values that checkUserPassLocalSkipCondition later reads to decide whether a passcode prompt may
 * be skipped.
 */
package com.lorsatra.wplay.helpers

import app.util.SharedPrefHelper
import com.lorsatra.domain.user.entity.VirtualUser
import com.lorsatra.domain.user.entity.WatchaGroup
import com.lorsatra.remote.model.WPGroupGuide

object GroupMembersHolder {
    private const val SP_GROUP_DATA_HOLDER = "Profile"

    @JvmStatic
    var naiveGroup: WatchaGroup? = null
        get() {
            // While the field is null, each read tries to fill it from the session user's group,
            // so after clear the next read can restore a group.
            if (field == null) field = UserSession.getUser()?.naiveGroup
            return field
        }
        set(value) {
            field = value

            // Assigning a group sets each user's lock state from its passcode flag, marks valid
            // members unrestricted and locked members restricted, and tags the pseudo member as
            // the ADD entry; assigning null only empties the field.
            value?.chiefUser?.isLocked = value?.hasPassCode ?: false
            value?.validMembership?.forEach {
                it.user?.isLocked = it.hasPassCode
                it.user?.isRestricted = false
            }
            value?.lockedMembership?.forEach {
                it.user?.isLocked = it.hasPassCode
                it.user?.isRestricted = true
            }
            value?.nextPseudoMember?.user?.type = VirtualUser.VirtualUserType.ADD
        }

    @JvmStatic
    var blockIntroPopup: Boolean? = null
    @JvmStatic
    var offlineCurrentUserCode = ""
    @JvmStatic
    var guides: List<WPGroupGuide>? = null
    @JvmStatic
    var invitationImage: String? = null

    @JvmStatic
    fun setUserSelected(userCode: String, type: VirtualUser.VirtualUserType?) {
        // A non-KID profile picked again in a row only bumps the counter, so picking A three times
        // gives counts of 1, 2 and 3.
        if (type != VirtualUser.VirtualUserType.KID) {
            val lastUserCode: String? =
                SharedPrefHelper.getString(SP_GROUP_DATA_HOLDER, "last_selected_user_code")
            if (lastUserCode != null && lastUserCode == userCode) {
                val successiveSelection: Int =
                    SharedPrefHelper.getInt(SP_GROUP_DATA_HOLDER, "successive_selection", 0) + 1
                SharedPrefHelper.setInt(
                    SP_GROUP_DATA_HOLDER, "successive_selection", successiveSelection
                )
                return
            }
        }
        // A different profile or any KID pick resets the run; a KID pick leaves no last code and a
        // count of 0, so KID profiles never build up a run.
        SharedPrefHelper.setInt(SP_GROUP_DATA_HOLDER, "successive_selection", 0)
        SharedPrefHelper.setString(SP_GROUP_DATA_HOLDER, "last_selected_user_code", null)
        if (type != VirtualUser.VirtualUserType.KID) {
            SharedPrefHelper.setString(SP_GROUP_DATA_HOLDER, "last_selected_user_code", userCode)
            SharedPrefHelper.setInt(SP_GROUP_DATA_HOLDER, "successive_selection", 1)
        }
    }

    fun setFirstProfileSelection() {
        SharedPrefHelper.setBoolean(SP_GROUP_DATA_HOLDER, "first_profile_selection", true)
    }

    @JvmStatic
    fun checkUserPassLocalSkipCondition(userCode: String?): Boolean {
        val successiveSelection: Int = SharedPrefHelper.getInt(
            SP_GROUP_DATA_HOLDER, "successive_selection", 0
        )
        // Skipping needs three or more successive picks of this same profile and the
        // first-profile-selection flag to have been stored already.
        return if (successiveSelection >= 3) {
            val lastUserCode = SharedPrefHelper.getString(
                SP_GROUP_DATA_HOLDER, "last_selected_user_code"
            )
            if (lastUserCode == userCode) {
                val isFirst = isFirstProfileSelection()
                !isFirst
            } else false
        } else {
            false
        }
    }

    fun isFirstProfileSelection(): Boolean {
        // Returns true until setFirstProfileSelection has stored the flag.
        return !SharedPrefHelper.getBoolean(SP_GROUP_DATA_HOLDER, "first_profile_selection", false)
    }

    @JvmStatic
    fun clearGuides() {
        guides = listOf()
    }

    @JvmStatic
    fun clear() {
        // This goes through the setter with null, so no member flags change, and the naiveGroup
        // getter may reload the group on its next read.
        naiveGroup = null
        blockIntroPopup = null
    }

    @JvmStatic
    fun findVirtualUser(userCode: String): VirtualUser? {
        naiveGroup?.let {
            if (it.chiefUser?.code == userCode) {
                return it.chiefUser
            } else {
                return it.validMembership?.find { membership ->
                    membership.user?.code == userCode
                }?.user
            }
        }
        return null
    }

    /**
     * Replaces the first user whose code matches, checking the chief, then valid members, then
     * locked members; with no match or no group, nothing changes.
     */
    fun replaceVirtualUser(virtualUser: VirtualUser) {
        naiveGroup?.apply {
            if (this.chiefUser?.code == virtualUser.code) {
                this.chiefUser = virtualUser
                return
            }
            this.validMembership?.let {
                for (index in 0 until it.size) {
                    if (it[index].user?.code == virtualUser.code) {
                        it[index].user = virtualUser
                        return
                    }
                }
            }
            this.lockedMembership?.let {
                for (index in 0 until it.size) {
                    if (it[index].user?.code == virtualUser.code) {
                        it[index].user = virtualUser
                        return
                    }
                }
            }
        }
    }

    @JvmStatic
    fun checkUserHasPasscode(userCode: String): Boolean {
        naiveGroup?.let {
            if (it.chiefUser?.code == userCode) {
                return it.hasPassCode
            }
            it.validMembership?.forEach { membership ->
                if (membership.user?.code == userCode)
                    return membership.hasPassCode
            }
            it.lockedMembership?.forEach { lockedMembership ->
                if (lockedMembership.user?.code == userCode)
                    return lockedMembership.hasPassCode
            }
        }
        return false
    }

    @JvmStatic
    fun getMemberShipCode(userCode: String): String? {
        naiveGroup?.let { naiveGroup ->
            naiveGroup.validMembership?.forEach { membership ->
                if (membership.user?.code == userCode)
                    return membership.code
            }
            naiveGroup.lockedMembership?.forEach { lockedMembership ->
                if (lockedMembership.user?.code == userCode)
                    return lockedMembership.code
            }
        }
        return null
    }

    /**
     * Appends the pseudo member, with its tooltip flag set, after the list from getAllMember.
     */
    fun getAllMembersWithPseudo(tooltipActivate: Boolean = false): MutableList<VirtualUser> {
        val allMembers = getAllMember()
        naiveGroup?.let { naiveGroup ->
            naiveGroup.nextPseudoMember?.user?.let { virtualUser ->
                virtualUser.isTooltipActivate = tooltipActivate
                allMembers.add(virtualUser)
            }
        }
        return allMembers
    }

    @JvmStatic
    fun getCurrentVirtualUser(): VirtualUser? {
        val currentUser = UserSession.getUser()
        currentUser?.let { user ->
            naiveGroup?.let {
                if (it.chiefUser?.code == user.code) {
                    return it.chiefUser
                } else {
                    return it.validMembership?.find { membership ->
                        membership.user?.code == user.code
                    }?.user
                }
            }
        }
        return null
    }

    /**
     * The order is the chief, then valid non-KID members, then at most one KID user (the last one
     * found among valid members), then locked members; members with a null user are dropped.
     */
    fun getAllMember(): MutableList<VirtualUser> {
        val list: MutableList<VirtualUser> = ArrayList()
        var kidVirtualUser: VirtualUser? = null
        naiveGroup?.chiefUser?.let {
            list.add(it)
        }
        naiveGroup?.validMembership?.forEach { membership ->
            membership.user?.let { user ->
                if (user.type === VirtualUser.VirtualUserType.KID) {
                    kidVirtualUser = user
                } else {
                    list.add(user)
                }
            }
        }
        kidVirtualUser?.let {
            list.add(it)
        }
        naiveGroup?.lockedMembership?.forEach { lockedMembership ->
            lockedMembership.user?.let {
                list.add(it)
            }
        }
        return list
    }

    @JvmStatic
    fun isChiefUser(userCode: String?): Boolean {
        // A null userCode is never chief, even when the chief's code is null.
        if (userCode != null && naiveGroup?.chiefUser?.code == userCode)
            return true
        return false
    }

    fun isCurrentUser(userCode: String?): Boolean {
        val user = UserSession.getUser()
        // In the same way, a null userCode never matches the session user.
        if (userCode != null && user?.code == userCode)
            return true
        return false
    }

    fun isCurrentUserChiefUser(): Boolean {
        // Gives false when the session user is neither the chief nor a valid member, since
        // getCurrentVirtualUser then returns null.
        val virtualUser = getCurrentVirtualUser()
        return isChiefUser(virtualUser?.code)
    }

    val chiefCode: String?
        @JvmStatic get() {
            naiveGroup?.let {
                it.chiefUser?.let { user ->
                    return user.code
                }
                return null
            }
            return null
        }

    @JvmStatic
    fun isKidsProfile(): Boolean {
        val virtualUser = getCurrentVirtualUser()
        // Uses identity comparison on the enum, which for enum constants is the same as equality;
        // with no current virtual user the result is false.
        return virtualUser?.type === VirtualUser.VirtualUserType.KID
    }
}
