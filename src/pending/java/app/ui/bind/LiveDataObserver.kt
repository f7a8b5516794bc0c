/*
 * Forwards each LiveData change to a handler chosen by kind, casting the stored source to the type
 * that kind expects. If kind and source type do not match, the first change throws
 * ClassCastException. Any kind of 8 or above uses the final branch.
 */
package app.ui.bind

import com.zenvitec.selberen.benefit.feed.solrator.elrerex.ElreRexActivity
import livedata.LiveDataStateAdapter
import androidx.compose.runtime.MutableState as DisposableState

class LiveDataObserver(private val source: Any, private val kind: Int) :
    androidx.lifecycle.Observer<Any?> {
    override fun onChanged(state: Any?) {
        when (kind) {
            0 -> (source as ScrollToTopVisibilityObserver).invoke(state)
            1 -> (source as ElreRexActivity.a).invoke(state)
            2 -> (source as HideBaseRewardObserver).invoke(state)
            3 -> (source as EventZoneObserver).invoke(state)
            // Unlike the other kinds, this one does not invoke a callback; it writes the new value
            // into the Compose state through the adapter.
            4 -> LiveDataStateAdapter.Updater.update(source as DisposableState<Any?>, state)
            5 -> (source as com.zenvitec.booster.internal.feature.gifticon.presentation.a_2).invoke(state)
            6 -> (source as com.zenvitec.booster.internal.feature.list.presentation.a_2).invoke(state)
            7 -> (source as com.zenvitec.booster.internal.feature.point.presentation.a_2).invoke(state)
            else -> (source as com.zenvitec.booster.internal.feature.point.presentation.b_2).invoke(state)
        }
    }
}
