/*
 * Text watcher for the navigation view's search field that acts only after an edit completes. It
 * shows the end icon whenever text is present and passes the text to a callback.
 */
package app.navigation.appbar

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.lorsatra.malt_android.component.navigation.top.MaltTopNavigationView

internal class SearchTextWatcher(private val view: MaltTopNavigationView, private val textListener: (String) -> Unit) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        view.apply {
            binding.tilSearchEndIcon.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        // Null text is reported as an empty string, so the listener always receives a non-null
        // value.
        textListener(s?.toString() ?: "")
    }
}
