package app.util

import android.widget.EditText
import app.util.TextValidator.InvalidReason
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Sign-in and sign-up fields: each edit is checked and reported as the screens register it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SignInFieldValidationTest {
    @Test
    fun everyEditOfAFieldIsReportedValidOrNot() {
        val field = EditText(RuntimeEnvironment.getApplication())
        val seen = mutableListOf<Pair<String, Boolean>>()
        TextValidator(FieldValidator.EMAIL).registerValidator(field) { _, _, text, valid -> seen += text to valid }
        field.setText("me@")
        field.setText("me@mail.example")
        assertEquals(listOf("me@" to false, "me@mail.example" to true), seen)
    }

    @Test
    fun passwordsNeedLengthAndForTheStrictRuleTwoKindsOfCharacters() {
        assertEquals(InvalidReason.Empty, FieldValidator.PASSWORD_SHORT.getInvalidReason(null))
        assertEquals(InvalidReason.TooShort, FieldValidator.PASSWORD_SHORT.getInvalidReason("abcde"))
        assertNull(FieldValidator.PASSWORD_SHORT.getInvalidReason("abcdef"))
        assertEquals(InvalidReason.TooShort, FieldValidator.PASSWORD_LONG.getInvalidReason("abcdefghi"))
        assertEquals(InvalidReason.TooShort, FieldValidator.PASSWORD_COMPLEX.getInvalidReason("ab1!"))
        assertEquals(InvalidReason.WrongFormat, FieldValidator.PASSWORD_COMPLEX.getInvalidReason("abcdefghij"))
        assertNull(FieldValidator.PASSWORD_COMPLEX.getInvalidReason("abcdefghi1"))
        assertEquals(InvalidReason.TooShort, FieldValidator.USERNAME.getInvalidReason("a"))
    }
}
