/*
 * Lists the three modes a profile item can take.
 */
package app.profile.actions

enum class ProfileMode {
    NORMAL,
    EDITABLE,
    ACTIVATE,
}
