package app.show.model

/**
 * What the auto-next overlay shows for the current player: [Show] with the parts [ShowFilter] lets
 * through, or [Empty] for nothing at all.
 */
sealed class ShowAction {
    data class Show(val element: ShowFilter) : ShowAction()

    object Empty : ShowAction()
}
