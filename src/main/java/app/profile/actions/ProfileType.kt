/*
 * Lists the three kinds of profile item: normal, kid and add.
 */
package app.profile.actions

enum class ProfileType {
    NORMAL,
    KID,
    ADD
}
