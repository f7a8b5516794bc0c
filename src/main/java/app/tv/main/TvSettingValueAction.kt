/*
 * Handles a value chosen in a settings row. Index 0 expects an Environment and switches the
 * server. Any other index expects a Boolean.
 */
package app.tv.main

import android.content.Context
import android.net.Uri
import app.devsettings.model.Environment2 as Environment
import app.ui.menu.ProfileMenuListener
import com.lorsatra.domain.action.PendingAction

internal class TvSettingValueAction(
    private val index: Int,
    private val navigator: ProfileMenuListener,
    private val context: Context
) : Function1<Any, Unit> {
    override fun invoke(value: Any) {
        when(index){
            0 -> {
                // A value of any other type makes this cast throw ClassCastException.
                navigator.onClickServer(context, value as Environment)
            }
            else -> {
                val ageVerifyUri: PendingAction.ActionUri = PendingAction.ActionUri(Uri.parse("nav://theater/adult_video"))
                // True leads to certification and false to login. Both carry the same pending
                // action, which points at the theater adult-video deep link.
                if (value as Boolean) {
                    navigator.onClickCertificate(context, ageVerifyUri)
                } else {
                    navigator.onClickLogin(context, ageVerifyUri)
                }
            }
        }
    }
}
