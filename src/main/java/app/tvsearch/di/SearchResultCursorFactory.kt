/*
 * Turns search results into a search-suggestion cursor. invoke builds one row per SearchContent
 * and hands the rows to SearchSuggestionCursor, so each row array must follow that cursor's column
 * order.
 */
package app.tvsearch.di

import android.content.Context
import android.content.ContextWrapper
import android.database.Cursor
import android.net.Uri
import com.lorsatra.remote.content.SearchContent

class SearchResultCursorFactory(context: Context) : ContextWrapper(context) {

    companion object {
        private fun List<SearchContent>.buildSearchRows(): ArrayList<Array<Any?>> {
            val rows = ArrayList<Array<Any?>>(size)
            val iterator = iterator()
            // Row ids count up from 0 in list order.
            var id = 0
            while (iterator.hasNext()) {
                val it = iterator.next()
                rows.add(
                    arrayOf(
                        id++,
                        it.title,
                        it.year.toString(),
                        it.code,
                        Uri.parse(it.stillcut!!.properForSmallView),
                        "video/mpeg",
                        it.year,
                        it.duration * 1000L,
                        "global_search"
                    )
                )
            }
            return rows
        }
    }

    operator fun invoke(searchContents: List<SearchContent>): Cursor? = try {
        SearchSuggestionCursor(searchContents.buildSearchRows())
    } catch (e: Exception) {
        null
    }
}
