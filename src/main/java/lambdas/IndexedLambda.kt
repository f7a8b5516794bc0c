package lambdas

import androidx.navigation.PopUpToBuilder
import com.google.gson.Gson

/**
 * Small one-argument lambdas shared by several call sites; id picks the body. A value of the wrong
 * type for the chosen id throws ClassCastException.
 */
class IndexedLambda<in P, out R>(private val id: Int) : (P) -> R {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: P): R {
        val result: Any? = when (id) {
            // popUpTo options of the main tab navigation: the popped tabs keep their state, so
            // restoreState can bring it back when the tab is selected again.
            12 -> {
                (p1 as PopUpToBuilder).saveState = true
                Unit
            }
            // Value-to-string side of the "shares" preference: the share list as JSON.
            29 -> Gson().toJson(p1)
            else -> throw IllegalArgumentException("IndexedLambda has no case $id")
        }
        return result as R
    }
}
