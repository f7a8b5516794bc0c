/*
 * Click listener for the in-app guide fragment: mode 0 finishes the host activity, and any other
 * mode calls the view model's checkMe.
 */
package app.tv.injection

import android.view.View
import com.lorsatra.wplay.tv.fragment.TvInAppGuideFragment

class GuideClickListener(
    private val fragment: TvInAppGuideFragment,
    private val mode: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> fragment.activity?.finish()
            else -> fragment.viewModel.checkMe()
        }
    }
}
