/*
 * Adds a text watcher to an EditText that passes its full text as a String after each edit; every
 * call registers a separate watcher.
 */
package ui.text

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

fun EditText.addAfterTextChangedAction(textChangedAction: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        // A null Editable becomes an empty string, so the action never receives null.
        override fun afterTextChanged(editable: Editable?) =
            textChangedAction(editable?.toString().orEmpty())

        // Left empty because only the after-change event is used.
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

    })
}
