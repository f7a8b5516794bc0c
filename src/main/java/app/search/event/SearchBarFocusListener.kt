package app.search.event

// Switches the bar into search mode once it gains focus.
class SearchBarFocusListener(
    private val owner: SearchBarView,
) : Function1<Boolean, Unit> {
    /**
     * Losing focus changes no state; only gaining focus switches to SEARCH_BAR.
     */
    override fun invoke(hasFocus: Boolean) {
        if (hasFocus) {
            owner.setState(SearchBarView.TopNavigationState.SEARCH_BAR)
        }
    }
}
