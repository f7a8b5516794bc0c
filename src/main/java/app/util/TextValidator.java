/*
 * Wraps a FieldValidator and reports validation results as an EditText's text changes.
 * registerValidator attaches a watcher that runs after each edit. It passes the validator, the
 * field, the new text and a validity flag to the callback.
 */
package app.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class TextValidator {
    public final FieldValidator validator;

    /**
     * Delegates straight to the wrapped FieldValidator, so a null result means the text is valid.
     */
    public InvalidReason getInvalidReason(String text) {
        return this.validator.getInvalidReason(text);
    }

    public enum InvalidReason {
        Empty,
        TooShort,
        WrongFormat
    }

    public TextValidator(FieldValidator validator) {
        this.validator = validator;
    }

    public void registerValidator(final EditText editText, final ValidationCallback listener) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                ValidationCallback validationCallback = listener;
                if (validationCallback != null) {
                    String edittextText = s.toString();
                    String editTextText = s.toString();
                    FieldValidator textValidator = TextValidator.this.validator;
                    // Text counts as valid exactly when the validator returns no reason. With a
                    // null listener the watcher does nothing.
                    validationCallback.onValidation(textValidator, editText, edittextText, textValidator.getInvalidReason(editTextText) == null);
                }
            }
        });
    }

    public interface ValidationCallback {
        void onValidation(FieldValidator validator, EditText editText, String newText, boolean isValid);
    }
}
