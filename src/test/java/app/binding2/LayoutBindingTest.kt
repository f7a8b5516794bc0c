package app.binding2

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import com.lorsatra.wplay.R
import com.lorsatra.wplay.view.LoadingView
import com.zenvitec.selberen.benefit.pop.databinding.BzViewAdMessageBinding
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Screens inflate their layouts through the bindings, which cast each looked-up view to its class. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LayoutBindingTest {
    private val inflater =
        LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.WPlayAppTheme))

    @Test
    fun layoutsHoldTheViewsTheirBindingsCast() {
        LoadingView(inflater.context)
        BzViewAdMessageBinding.inflate(inflater)
    }
}
