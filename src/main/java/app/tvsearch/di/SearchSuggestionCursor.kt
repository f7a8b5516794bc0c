/*
 * A MatrixCursor whose columns are the fixed COLUMNS list of SearchManager suggestion columns;
 * every row passed to the constructor is added in order at construction.
 */
package app.tvsearch.di

import android.app.SearchManager
import android.database.MatrixCursor

class SearchSuggestionCursor(val rows: List<Array<Any?>>) : MatrixCursor(COLUMNS) {
    companion object {
        val COLUMNS = arrayOf(
            "_id",
            SearchManager.SUGGEST_COLUMN_TEXT_1,
            SearchManager.SUGGEST_COLUMN_TEXT_2,
            SearchManager.SUGGEST_COLUMN_INTENT_DATA_ID,
            SearchManager.SUGGEST_COLUMN_RESULT_CARD_IMAGE,
            SearchManager.SUGGEST_COLUMN_CONTENT_TYPE,
            SearchManager.SUGGEST_COLUMN_PRODUCTION_YEAR,
            SearchManager.SUGGEST_COLUMN_DURATION,
            SearchManager.SUGGEST_COLUMN_INTENT_ACTION
        )
    }
    init {
        // addRow throws if an array's length differs from the column count.
        rows.forEach { addRow(it) }
    }
}
