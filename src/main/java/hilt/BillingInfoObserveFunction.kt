package hilt

import androidx.lifecycle.Observer
import app.util.loadBackground
import com.lorsatra.remote.draverix.DraverixIntro
import com.lorsatra.wplay.tv.fragment.draverix.DraverixBillingInfoWithActionFragment

/**
 * Observer of the billing-info page's view model; [type] 0 fills the title, description and
 * telephone from the intro, 1 loads the wallpaper behind the page. Nothing happens once the
 * page's view is gone.
 */
class BillingInfoObserveFunction(
    private val fragment: DraverixBillingInfoWithActionFragment,
    private val type: Int,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val binding = fragment.binding ?: return
        when (type) {
            0 -> {
                val intro = value as DraverixIntro
                binding.title.text = intro.title
                binding.description.text = intro.description
                binding.telephone.text = intro.telephone
            }
            else -> binding.background.loadBackground(value as String?)
        }
    }
}
