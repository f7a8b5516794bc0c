/*
 * Writes each observed string into the owner's binding: kinds 0 to 2 fill editText, other kinds
 * emailHoldingView.
 */
package app.devices

import androidx.lifecycle.Observer

class TextFieldObserver(
    @JvmField val owner: CreateSessionFragment,
    @JvmField val kind: Int,
) : Observer<String?> {

    override fun onChanged(value: String?) {
        when (kind) {
            0, 1, 2 -> {
                // Comparing first leaves editText untouched when it already shows this value.
                if (value != owner.binding!!.editText.text?.toString()) {
                    owner.binding!!.editText.setText(value)
                }
            }
            else -> owner.binding!!.emailHoldingView.setText(value)
        }
    }
}
