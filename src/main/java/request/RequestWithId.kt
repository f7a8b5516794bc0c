package request

/**
 * A request that carries its own id, so a running call of it can be found and cancelled by that
 * id (ApiClient.cancelRequest).
 */
interface RequestWithId {
    val requestId: String
}
