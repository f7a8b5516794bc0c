/*
 * Cancel listener that dismisses the cancelled dialog; every branch of the type check performs the
 * same dismissal.
 */
package app.profile.actions

import android.content.DialogInterface

class DismissOnCancelListener(private val type: Int) : DialogInterface.OnCancelListener {
    override fun onCancel(di: DialogInterface) {
        when (type) {
            0 ->
                di.dismiss()
            1 ->
                di.dismiss()
            else ->
                di.dismiss()
        }
    }
}
