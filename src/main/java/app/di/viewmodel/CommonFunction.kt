/*
 * Packs many small one-argument callbacks into one class. The kind given at construction picks the
 * branch that invoke runs, and each branch casts the untyped argument to the type that branch
 * expects. Branches that compute a value return it. All other branches fall through to return
 * Unit, so a caller must know which kind it built before casting the result.
 */
package app.di.viewmodel

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.Surface
import com.lorsatra.domain.billing.entity.BuyNowContent
import com.lorsatra.domain.cell.entity.cell.EventBannerCell
import com.lorsatra.domain.cell.entity.relation.ActionUrlRelation
import com.lorsatra.domain.user.entity.User
import com.lorsatra.wplay.ui.profileSelection.compose.ProfileSelectionPageMode
import com.lorsatra.wplay.ui.profileSelection.model.ProfileItemModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import app.content.detail.ShareMenuOption
import app.party2.PartyMakeArgument
import app.playback2.PlayerArguments
import app.tvhome2.PreviewProgramStore
import app.network3.Logger2
import androidx.paging.CombinedLoadStates
import app.binding2.MaltButtonBinding
import player.view.DefaultPlayerView

/**
 * kind never changes after construction. Any kind outside 0 to 28 runs the else branch, which
 * needs a remote-config settings builder or the cast throws ClassCastException.
 */
class CommonFunction(val kind: Int) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        when(kind) {
            0 -> { (p1 as Throwable).apply { Logger2.logException(this) } }
            // Treats the first array element as the User, so an empty array throws instead of
            // giving null.
            1 -> { return (p1 as Array<*>)[0] as User }
            2 -> { (p1 as Throwable).printStackTrace() }
            // Joins key and value with a spaced colon, so key 1 with value a gives "1 : a".
            3 -> { with(p1 as Map.Entry<*, *>) { return key.toString() + " : $value" } }
            4 -> { PreviewProgramStore.putPreviewPrograms(p1 as List<Nothing>) }
            // Sets the theme on the context before inflating, so the inflated button resolves its
            // attributes against that theme; the root view is returned.
            5 -> { return with(p1 as Context) { setTheme(2132083090); MaltButtonBinding.inflate(LayoutInflater.from(this)).root } }
            6 -> { p1 as ProfileItemModel }
            7 -> { p1 as ProfileSelectionPageMode }
            // A null argument counts as success and is logged at info level; only a non-null
            // throwable is logged as an error.
            8 -> { (p1 as Throwable?).let { t -> if (t != null) Logger2.e("연결 끊기 실패 $t") else Logger2.i("연결 끊기 성공. SDK에서 토큰 삭제 됨") } }
            9 -> { p1 as Surface }
            10 -> { with(p1 as Context) { return DefaultPlayerView(this) } }
            11 -> { (p1 as Throwable).printStackTrace() }
            12 -> { return (p1 as CombinedLoadStates).refresh }
            13 -> { (p1 as Throwable?)?.printStackTrace() }
            14 -> { val p2 = p1 as ActionUrlRelation }
            15 -> { val p2 = p1 as ShareMenuOption }
            16 -> { val p2 = p1 as ActionUrlRelation }
            17 -> { val p2 = p1 as PartyMakeArgument }
            18 -> { val p2 = p1 as Uri }
            19 -> { val p2 = p1 as EventBannerCell }
            20 -> { val p2 = p1 as String }
            21 -> { val p2 = p1 as Uri }
            22 -> { val p2 = p1 as BuyNowContent }
            23 -> { val p2 = p1 as String }
            24 -> { val p2 = p1 as PlayerArguments }
            25 -> { val p2 = p1 as String }
            26 -> { val p2 = p1 as ShareMenuOption }
            27 -> { val p2 = p1 as EventBannerCell }
            28 -> { val p2 = p1 as Uri }
            else -> { (p1 as FirebaseRemoteConfigSettings.Builder).apply { this.minimumFetchIntervalInSeconds = 3600L } }
        }
        return Unit
    }
}
