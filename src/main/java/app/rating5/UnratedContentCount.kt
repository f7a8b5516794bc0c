/*
 * Counts unrated videos and webtoons plus a separately stored total; EMPTY zeroes all three.
 */
package app.rating5

data class UnratedContentCount(val videoCount: Int, val webtoonCount: Int, val totalCount: Int) {

	companion object {
		val EMPTY: UnratedContentCount = UnratedContentCount(0, 0, 0)
	}
}
