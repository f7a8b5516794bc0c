/*
 * Callback contract for profile menu items, each receiving a Context. Login and certificate clicks
 * may also carry a PendingAction, null by default, and the server item receives an Environment2.
 */
package app.ui.menu

import android.content.Context
import app.devsettings.model.Environment2
import com.lorsatra.domain.action.PendingAction

interface ProfileMenuListener {
    fun onClickLogin(context: Context, pendingAction: PendingAction? = null)
    fun onClickEditProfile(context: Context)
    fun onClickCertificate(context: Context, pendingAction: PendingAction? = null)
    fun onClickDraveRixSync(context: Context)
    fun onClickPurchase(context: Context)
    fun onClickUpgrade(context: Context)
    fun onClickLogOut(context: Context)
    fun onClickServer(context: Context, environment: Environment2)
}
