/*
 * Base for bottom sheet dialogs that open fully expanded and close when the area outside the
 * content is tapped. Subclasses supply the content container and its width. onCreate applies the
 * non-collapsible theme before the dialog is built. onCreateDialog adds a show listener that
 * expands the sheet. onViewCreated wires the dismissing root click, and configuration changes
 * re-apply the container width.
 */
package app.ui2

import android.app.Dialog
import com.lorsatra.wplay.R
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BottomSheetDialogBase : BottomSheetDialogFragment() {
    abstract fun getDialogViewContainer(): ViewGroup
    /**
     * Width given to the container again on each configuration change, such as after rotation.
     */
    abstract fun getDialogViewContainerWidth(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here because the style must be in place before onCreateDialog builds the dialog.
        setStyle(STYLE_NORMAL, R.style.NonCollapsibleBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState)
            .apply {
                this as BottomSheetDialog
                setOnShowListener {
                    setExpanded(this)
                }
            }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        view
            .setOnClickListener {
                dismiss()
            }

        // Consumes clicks on the content so they don't reach the dismissing root listener.
        getDialogViewContainer()
            .setOnClickListener {}
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        getDialogViewContainer()
            .let { container ->
                (container.layoutParams as ViewGroup.LayoutParams)
                    .apply {
                        width = getDialogViewContainerWidth()
                    }
                    .also(container::setLayoutParams)
            }
    }

    /**
     * Looks up the Material sheet frame; if it is absent, the null-checked calls make this do
     * nothing. Otherwise the sheet opens expanded, and a swipe down hides it without stopping at
     * the collapsed state.
     */
    internal fun setExpanded(dialog: Dialog) {
        dialog
            .findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            ?.let { BottomSheetBehavior.from(it) }
            ?.apply {
                skipCollapsed = true
                state = BottomSheetBehavior.STATE_EXPANDED
            }
    }
}
