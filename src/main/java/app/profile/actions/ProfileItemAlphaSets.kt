/*
 * Holds paired alpha values for a profile item's thumbnail, name and icon.
 */
package app.profile.actions

data class ProfileItemAlphaSets(
    val thumbnailAlphaSet: Pair<Float, Float>,
    val nameAlphaSets: Pair<Float, Float>,
    val iconAlphaSets: Pair<Float, Float>
)
