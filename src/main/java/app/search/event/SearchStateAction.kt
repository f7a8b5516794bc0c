/*
 * Clears the bar's focus first, then switches it to the EXTENDED navigation state.
 */
package app.search.event

class SearchStateAction(
    private val owner: SearchBarView,
) : Function0<Unit> {
    override fun invoke() {
        owner.clearFocus()
        owner.setState(SearchBarView.TopNavigationState.EXTENDED)
    }
}
