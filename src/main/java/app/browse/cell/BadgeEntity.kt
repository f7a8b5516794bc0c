/*
 * Holds nullable text, icon, background and text colour for a badge.
 */
package app.browse.cell

data class BadgeEntity(
    val badgeText: String?,
    val badgeIcon: String?,
    val badgeBackground: String?,
    val textColor: String?
)
