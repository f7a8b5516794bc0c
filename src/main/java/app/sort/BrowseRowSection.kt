package app.sort

import android.text.Editable
import android.text.TextWatcher

/**
 * Watches the logger's filter input and passes each new text on as the view model's filter query.
 */
internal class BrowseRowSection(private val fragment: LoggerViewFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        fragment.loggerViewModel.filterQuery.value = s?.toString().orEmpty()
    }
}
