package sync

/**
 * Denotes an action that triggers a change to the current state of sync
 */
internal enum class SyncAction {
    // Used when the sync is constructed
    CONSTRUCTOR,

    // Used when a fetch needs to take place
    FETCH,

    // Used when the sync needs to be disposed
    DISPOSE,
}
