/*
 * Main menu state: an optional user, available menus and the start menu.
 */
package app.tv.main

data class TvMainMenuState(
    val user: User?,
    val menus: List<MainMenu>,
    val startMenu: MainMenu,
) {
    data class User(
        val name: String,
        val profileImage: String,
    )
}
