package player

/**
 * Opens the TV player screen; one object with app.player.launch.PlayerLauncher.
 */
typealias PlayerLauncher = app.player.launch.PlayerLauncher
