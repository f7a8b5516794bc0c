/*
 * Gives party chat members a name, code and mutable block/mute flags, plus a name shortener: at
 * the default maxLength of 10, a 12-character name becomes its first 10 characters plus "...".
 */
package com.lorsatra.domain.party.entity.chat.users

import android.os.Parcelable

interface PartyMemberItem : Parcelable {
    val name: String
    val code: String
    var isBlock: Boolean
    var isMuted: Boolean
    fun getTailEllipsisMemberName(maxLength: Int = 10): String {
        return name.run {
            if (name.length > maxLength) {
                substring(0 until maxLength).plus("...")
            } else {
                name
            }
        }
    }
}
