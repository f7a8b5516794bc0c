/*
 * A View click handler that ignores the clicked view and passes the captured userCode and name to
 * onClick.
 */
package app.comment3

import android.view.View

class ProfileClickLambda(private val onClick: (String, String) -> Unit,
                         private val userCode: String,
                         private val name: String) : (View) -> Unit {
    override fun invoke(view: View) {
        onClick(userCode, name)
    }
}
