package app.collection

/** What an incoming channel event does to a collection's list. */
internal enum class ChangeAction {
    ADD,
    UPDATE,
    DELETE,
    NONE
}
