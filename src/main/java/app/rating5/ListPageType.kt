/*
 * Resolves list page types from path strings, each paired with an event path.
 */
package app.rating5

enum class ListPageType(val path: String, val eventPath: String) {
	CONTENT_DECKS("aio_content_decks", "content_decks"),
	STAFFMADES("aio_staffmades", "staffmades")
	;

	companion object {
		fun getListPageType(path: String): ListPageType {
			entries.forEach {
				if (it.path == path) {
					return it
				}
			}
			// Any unmatched path falls back here.
			return CONTENT_DECKS // default
		}
	}
}
