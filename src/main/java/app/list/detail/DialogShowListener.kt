/*
 * Dialog show callback whose action depends on the result type: type 0 asks the list detail view
 * model to show the profile click dialog, and any other type dims the window behind a media route
 * chooser dialog.
 */
package app.list.detail

import android.content.DialogInterface
import android.view.WindowManager
import com.lorsatra.wplay.ui.list.ListDetailFragment

// source is the ListDetailFragment for TYPE_FIRST_BG_CONTENT, otherwise the dialog being shown
class DialogShowListener(private val source: Any, resultType: Int) : DialogInterface.OnShowListener {

    private val resultType: Int = resultType

    override fun onShow(dialog: DialogInterface) {
        when (resultType) {
            TYPE_FIRST_BG_CONTENT -> (source as ListDetailFragment).viewModel.showProfileClickDialog(true)
            else -> {
                (source as androidx.mediarouter.app.MediaRouteChooserDialog).let {
                    // Detaches this one-shot listener from the dialog before its window is
                    // adjusted.
                    it.setOnShowListener(null)
                    it.window?.run {
                        attributes.dimAmount = 0.5f
                        addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                    }
                }
            }
        }
    }

    companion object {
        private const val TYPE_FIRST_BG_CONTENT = 0
    }
}
