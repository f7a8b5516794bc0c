/*
 * Builds the body of the login options dialog from a ListDialogBinding: a title, a provider list,
 * a show-more control, a loading indicator and a close button. initOptions shows only the first
 * peekCount providers. It also arranges for a LayoutChangeListener to call updateHeight with the
 * full count. bindEvents lets show-more swap in the whole list, and hideListView switches to the
 * loading state while a login runs.
 */
package app.login

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import auth3.SocialLoginProvider
import com.lorsatra.wplay.R
import app.binding2.ListDialogBinding
import kotlin.math.min
import app.ui.callback.ItemClickListener
import app.ui.callback.LoginOptionAdapter
import app.passcode.ui.ViewUtil2 as ViewUtil

class LoginOptionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    private val binding = ListDialogBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Breaks the title text to fit the title view's maximum width before setting it.
     */
    fun setTitle(resId: Int) {
        binding.titleView.text = ViewUtil.getWordWrappedText(
            binding.titleView, context.getString(resId), binding.titleView.maxWidth.toFloat()
        )
    }

    fun initOptions(
        options: List<SocialLoginProvider>,
        peekCount: Int,
        handleOnClickLoginOption: ItemClickListener
    ) {
        binding.listView.apply {
            adapter = LoginOptionAdapter(
                handleOnClickLoginOption,
                {
                    // The listener waits until show-more has a non-zero height. It then posts
                    // updateHeight sized for every option rather than for the peek count.
                    binding.showMoreView.addOnLayoutChangeListener(
                        LayoutChangeListener(this@LoginOptionsView, options.size)
                    )
                }
            ).apply {
                // subList throws IndexOutOfBoundsException if peekCount is negative or larger than
                // options.size.
                submitList(options.subList(0, peekCount))
            }
        }
    }

    fun hideListView() {
        binding.listView.visibility = View.INVISIBLE
        // A visible show-more becomes INVISIBLE and keeps its space. One that is already hidden is
        // set to GONE.
        binding.showMoreView.visibility = if (binding.showMoreView.visibility == View.VISIBLE) {
            View.INVISIBLE
        } else {
            View.GONE
        }
        binding.loadingView.visibility = View.VISIBLE
    }

    fun bindEvents(options: List<SocialLoginProvider>, handleOnClickClose: () -> Unit) {
        binding.close.setOnClickListener { handleOnClickClose() }
        binding.showMoreView.setOnClickListener {
            val optionAdapter = binding.listView.adapter as? LoginOptionAdapter
            optionAdapter?.submitList(options)
        }
    }

    /**
     * Caps the list height at the space the screen leaves after the title and a visible show-more.
     * Below that cap, the height grows by one row per item. With a 2000 px screen, a 100 px title,
     * an 80 px show-more, 120 px rows and 20 px padding, 5 items give min(1820, 700) = 700 and 15
     * items give 1820.
     */
    internal fun updateHeight(curCount: Int, showMoreView: View) {
        (binding.listView.parent as? ConstraintLayout)?.let { constraintLayout ->
            val constraintSet = ConstraintSet()
            // Cloning copies the parent's current constraints, so applying the set changes only
            // the list height.
            constraintSet.clone(constraintLayout)
            val titleHeight = binding.titleView.height
            val showMoreHeight = if (showMoreView.visibility == View.VISIBLE) {
                showMoreView.height
            } else 0
            val screenHeight = ViewUtil.getScreenHeightPixels(context) - titleHeight - showMoreHeight
            val verticalPadding = context.resources.getDimensionPixelSize(R.dimen.global_padding_staple1)
            val unitHeight = context.resources.getDimensionPixelSize(R.dimen.global_layout_mid)
            val result = min(screenHeight, (unitHeight + verticalPadding) * curCount)
            constraintSet.constrainHeight(R.id.listView, result)
            constraintSet.applyTo(constraintLayout)
        }
    }
}
