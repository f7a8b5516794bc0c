/*
 * Invoked with entered text, it clears the owning bar's focus and ignores the text.
 */
package app.search.event

class SearchBarListener(
    private val owner: SearchBarView,
) : Function1<String, Unit> {
    override fun invoke(enterText: String) {
        owner.clearFocus()
    }
}
