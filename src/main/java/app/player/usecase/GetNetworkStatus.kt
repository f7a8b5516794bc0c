package app.player.usecase

/**
 * Reads the current network status; one class with NetworkStatusProvider.
 */
typealias GetNetworkStatus = NetworkStatusProvider
