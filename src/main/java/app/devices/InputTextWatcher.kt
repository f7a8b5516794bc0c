/*
 * Keeps the shared view model in step with the text field and reports validity to the owner's
 * listener after every edit. Only afterTextChanged does any work.
 */
package app.devices

import android.text.Editable
import android.text.TextWatcher
import com.lorsatra.wplay.model.CreateSessionType
import com.lorsatra.wplay.model.CreateSessionType.InputType

class InputTextWatcher(
    private val type: CreateSessionType,
    private val owner: CreateSessionFragment
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString()

        // The type fixed at construction picks which view model field receives the text.
        when (type.inputType) {
            InputType.Email -> {
                owner.viewModel.updateEmail(text)
            }
            InputType.Name -> {
                owner.viewModel.updateName(text)
            }
            InputType.Password -> {
                owner.viewModel.updatePassword(text)
            }
        }

        // Validity here only means non-blank, so "  " reports false; the fragment's validator is
        // not applied.
        owner.validationWatcher?.onValidationChanged(!text.isNullOrBlank())

        // Clears a shown error once the user edits, and skips the call when there is no error.
        if (!owner.binding!!.textInputLayout.getError().isNullOrEmpty()) {
            owner.setError(null)
        }
    }
}
