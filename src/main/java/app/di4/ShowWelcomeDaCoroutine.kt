/*
 * Can be used as a suspend (AdItem) -> Unit. It hands the given item to the activity's showAd on
 * the main thread and resumes the caller once that call returns.
 */
package app.di4

import Pa.AdItem
import com.lorsatra.wplay.MainNavActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ShowWelcomeDaCoroutine(private val activity: MainNavActivity) : suspend (AdItem) -> Unit {

    override suspend operator fun invoke(value: AdItem) {
        withContext(Dispatchers.Main) {
            activity.showAd(value)
        }
    }


}
