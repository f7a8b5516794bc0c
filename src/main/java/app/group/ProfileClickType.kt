/*
 * Pairs an analytics target with an optional profile type for each kind of profile click. A
 * profile's position is turned into an ordinal label.
 */
package app.group

import app.network3.Logger2

sealed class ProfileClickType(val target: String, val profileType: String?) {
    object NewProfileClick : ProfileClickType("new_profile", null)
    object KidsProfileClick : ProfileClickType("profile", "kids")
    class IndexedProfileClick(profileType: String) : ProfileClickType("profile", profileType)

    companion object {
        /**
         * Indexes 0 to 3 map to fixed words. Any other index logs an exception but still returns a
         * label: index 4 gives "5th", and -1 gives "0th".
         */
        fun getProfileClickTypeFromIndex(index: Int): ProfileClickType {
            val profileType = when (index) {
                0 -> "first"
                1 -> "second"
                2 -> "third"
                3 -> "fourth"
                else -> {
                    Logger2.logException(Exception("Not expected profile index $index"))
                    "${index + 1}th"
                }
            }
            return IndexedProfileClick(profileType)
        }
    }
}
