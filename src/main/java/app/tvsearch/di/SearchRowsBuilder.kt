/*
 * Builds Leanback ListRows for a search result page. When results is an empty list, it returns a
 * row with a single EmptyLabelItem under a blank header, followed by a recommendation row if one
 * is present. Otherwise it returns one row, titled with the search_result string, that holds the
 * results.
 */
package app.tvsearch.di

import android.content.Context
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.ListRow
import com.lorsatra.remote.model.search.SearchResultData
import com.lorsatra.wplay.R
import dagger.hilt.android.qualifiers.ApplicationContext
import presenter.ContentPresenterSelector
import ui.cards.EmptyLabelItem

class SearchRowsBuilder(
    @ApplicationContext val context: Context,
) {
    private fun <T> buildRow(title: String, list: List<T>): ListRow {
        val adapter = ArrayObjectAdapter(ContentPresenterSelector(context))
        adapter.addAll(0, list)
        return ListRow(HeaderItem(title), adapter)
    }

    fun createListRows(searchResult: SearchResultData): List<ListRow> {
        // A null results list does not match here and falls through to the normal row, which then
        // shows an empty adapter.
        if (searchResult.results?.isEmpty() == true) {
            val emptyLabelItem = listOf(
                EmptyLabelItem(
                    R.drawable.tv_img_err_empty_720,
                    context.getString(R.string.search_no_content)
                )
            )

            return mutableListOf(
                buildRow("", emptyLabelItem)
            ).apply {
                searchResult.recommendation?.let {
                    // A missing title gives an empty header, and missing contents give an empty
                    // row.
                    add(buildRow(it.title.orEmpty(), it.contents ?: emptyList()))
                }
            }
        }

        return listOf(
            buildRow(
                context.getString(R.string.search_result),
                searchResult.results ?: listOf()
            )
        )
    }
}
