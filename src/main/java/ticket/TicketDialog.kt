/*
 * Shows a ticket banner as a frameless dialog fragment with a transparent window, filling its top
 * and bottom sections from the view model's ticket item. The view binding exists only between
 * onCreateView and onDestroyView, and onViewCreated relies on that order for its non-null
 * assertions. A CTA click launches TicketCtaClickEffect in the view lifecycle scope, and that
 * effect calls back into toDetailPage and the view model before it dismisses. Close dismisses at
 * once, while skip first tells the view model. newInstance builds the fragment with the banner in
 * its arguments.
 */
package ticket

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import app.callbacks.ClickDispatcher
import app.di4.NavigationDirections
import androidx.navigation.Navigation.findNavController
import app.ticket.TicketDialogBinding
import com.lorsatra.wplay.R
import com.lorsatra.wplay.core.ui.banner.TicketItem
import com.lorsatra.wplay.ui.banner.ModalBannerItem
import com.lorsatra.wplay.ui.banner.TicketViewModel
import dagger.hilt.android.AndroidEntryPoint
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TicketDialog : HiltTicketDialogFragment() {
    internal val viewModel: TicketViewModel by viewModels()
    /**
     * Non-null only while the view exists, and every !! below depends on that.
     */
    internal var binding: TicketDialogBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.TicketDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = TicketDialogBinding.inflate(inflater, container, false)
        val currentDialog: Dialog? = getDialog()
        if (currentDialog != null) {
            // A transparent window background leaves only the inflated layout visible.
            currentDialog.getWindow()?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        return binding!!.getRoot()
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment keeps no reference to the destroyed view hierarchy.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.getRoot().setOnClickListener(ClickDispatcher(this, 25))
        val ticketItem: TicketItem = viewModel.ticketItem
        with(binding!!.top) {
            changeBackgroundColor(ticketItem.backgroundColor)
            setBadgeText(ticketItem.badgeText)
            setImageUrl(ticketItem.imageUrl)
            setDescription(ticketItem.description)
        }
        with(binding!!.bottom) {
            changeBackgroundColor(ticketItem.backgroundColor)
            setCtaButtons(ticketItem.ctaButtons) { ctaButton ->
                viewLifecycleOwner.lifecycleScope.launch { TicketCtaClickEffect(ctaButton, this@TicketDialog) }
            }
            setCloseClickListener { dismiss() }
            setSkipClickListener {
                viewModel.skipBanner()
                dismiss()
            }
        }
    }

    /**
     * s is the relation id of the clicked CTA and becomes the content argument of the detail
     * destination.
     */
    internal fun toDetailPage(s: String) {
        val toDetail: NavDirections =
            NavigationDirections.showContentDetail(s, null, null).setReferrer(viewModel.path.path)
        val activity: FragmentActivity? = getActivity()
        if (activity != null) {
            // MainNavActivity's nav host; no view has the id fragment_navigation_host.
            val navigation: NavController? = findNavController(
                activity,
                R.id.nav_host_fragment
            )
            if (navigation != null) {
                val backStackEntry: NavBackStackEntry? = navigation.currentBackStackEntry
                val contentCode: String? = backStackEntry?.savedStateHandle?.get<String>("contentCode")
                // Navigation is skipped only when the current entry's saved contentCode equals s,
                // so the same detail page is not pushed again. A missing entry or key gives null,
                // which never equals s, so navigation goes ahead.
                if (contentCode != s) {
                    navigation.navigate(toDetail)
                }
            }
        }
    }

    companion object {
        const val REQUEST_KEY: String = "TicketDialogFragment"
        fun newInstance(banner: ModalBannerItem): TicketDialog {
            val fragment = TicketDialog()
            val bundle: Bundle = Bundle()

            // The banner is stored under the "banner" key, and this factory is the only code shown
            // that sets the fragment's arguments.
            bundle.putParcelable("banner", banner)

            fragment.setArguments(bundle)
            return fragment

        }
    }
}
