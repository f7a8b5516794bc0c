/*
 * Can be used as a suspend (CoroutineScope) -> Unit. It switches to Dispatchers.Main, so both
 * activity calls run on the main thread, and it shows the theater tab edu before the rating tab
 * edu.
 */
package app.di4

import com.lorsatra.wplay.MainNavActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ShowEdusCoroutine(private val activity: MainNavActivity) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Main) {
            activity.showTheaterTabEdu()
            activity.showRatingTabEdu()
        }
    }


}
