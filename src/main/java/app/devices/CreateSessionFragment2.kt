/*
 * Runs a multi-step session flow (sign-up, login, third-party connect) in a ViewPager2 whose pages
 * follow the activity-scoped view model's typePages list, while currentPage and currentPosition
 * decide which page is shown. The toolbar's menu item at position 0 reads "next" or "complete"
 * according to the page type and submits the form held in formRef. A submission chains the form's
 * own check with a second validation step. Success results from the view model go to
 * OnboardingResultHandler, and finishWithResult stores the credentials and ends the activity with
 * result code -4.
 */
package app.devices

import com.lorsatra.wplay.R
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.binding2.ViewPagerBinding
import app.delegate.DispatchingObserver
import app.player.endcard.MenuItemTextView
import app.ui.toolbar.ToolbarWrapper
import app.user.conversion.AuthEntryType
import com.lorsatra.domain.action.PendingAction
import com.lorsatra.remote.base.BaseResponse
import com.lorsatra.remote.model.ValidateField
import com.lorsatra.wplay.helpers.SmartLockHelper
import com.lorsatra.wplay.model.CreateSessionType
import com.lorsatra.wplay.model.SnsProfile
import com.lorsatra.wplay.model.menus.MenuItems
import com.lorsatra.wplay.viewmodel.CreateSessionViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.lang.ref.WeakReference

@AndroidEntryPoint
class CreateSessionFragment2 : HiltFragmentBase<BaseResponse?>() {
    private var _binding: ViewPagerBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    internal val binding get() = _binding!!

    /**
     * CreateSessionFragment에서 EditText 처리를 담당함.
     */
    var formRef: WeakReference<CreateSessionFragment>? = null

    /**
     * Scoped to the host activity, so the page list, position and entered values outlive this
     * fragment's view and are shared with other fragments of that activity.
     */
    internal val viewModel: CreateSessionViewModel by activityViewModels()
    private val disposable = CompositeDisposable()
    /**
     * Read from the arguments once, on first use; null when the argument is absent.
     */
    internal val snsProfile by lazy {
        arguments?.getParcelable<SnsProfile>(AUTH_ARGUMENT_SNS_PROFILE)
    }
    private val flowContext by lazy {
        // The safe cast yields null when the key is absent or holds something that is not an
        // AuthEntryType.
        arguments?.getSerializable(KEY_CONTEXT) as? AuthEntryType
    }

    val validationListener: CreateSessionFragment.ValidationListener = EmptyValidationListener()

    // 각 페이지에서 입력 완료 시 호출
    val submitAction: () -> Unit = { submitForm() }

    /**
     * Keeps the toolbar's navigation icon, menu text and menu visibility in step with the pager.
     */
    private inner class PageChangeCallback : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // The first page offers close and later pages offer back, matching onBackKeyDown,
            // which steps back only when the position is above 0.
            toolbarHelper?.setNavigationIcon(
                if (position == 0) ToolbarWrapper.NavigationIcon.CLOSE
                else ToolbarWrapper.NavigationIcon.BACK
            )
            // If the list is not set yet or the position lies past its end, the menu text and
            // focus are left unchanged.
            val nextType = viewModel.typePages.value?.getOrNull(position) ?: return

            val menuId = if (hasNextType(nextType)) R.string.next else R.string.create_session_complete
            setOptionText(menuId)

            val currentType = formRef?.get()?.type
            // Focus is requested only when the referenced form belongs to this page's type; a
            // formRef still pointing at the previous page gets no focus call.
            if (currentType == nextType) {
                formRef?.get()?.requestFocusOnEditText()
            }
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPx: Int
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPx)
            // The menu item is hidden while a page is mid-scroll; for example an offset of 0.4
            // hides it, and it shows again once the offset settles at 0.
            val isEnabled = positionOffset == 0f || positionOffset == 1f
            showConfirmButton(isEnabled)
        }
    }

    private val pageChangeCallback by lazy { PageChangeCallback() }

    /**
     * As an expression-bodied when with no else branch, it must cover every CreateSessionType
     * case, so any new type needs a branch here.
     */
    private fun hasNextType(type: CreateSessionType): Boolean = when (type) {
        is CreateSessionType.SignUpEmail,
        is CreateSessionType.SignUpName,
        is CreateSessionType.LoginEmail -> true

        is CreateSessionType.SignUpPassword,
        is CreateSessionType.LoginPassword -> false

        is CreateSessionType.Connect3rdParty -> false
    }

    private fun setOptionText(@StringRes menuId: Int) {
        toolbarHelper?.getMenuItemAt(POSITION_MENU_COMPLETE)?.apply {
            // A custom MenuItemTextView action view shows the text itself; otherwise the item's
            // title carries it.
            if (actionView is MenuItemTextView) {
                (actionView as MenuItemTextView).setText(menuId)
            } else {
                setTitle(menuId)!!
            }
        }
    }

    private fun showConfirmButton(isEnabled: Boolean) {
        val menuItem = toolbarHelper?.getMenuItemAt(POSITION_MENU_COMPLETE)
        // The visibility is set on the custom action view when there is one; otherwise the whole
        // menu item is shown or hidden.
        if (menuItem != null && menuItem.actionView is MenuItemTextView) {
            (menuItem.actionView as? View)?.setVisibility(if (isEnabled) View.VISIBLE else View.GONE)
        } else {
            menuItem?.setVisible(isEnabled)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun submitForm() {
        // With no live form, for example before any page has set formRef or after it was
        // collected, nothing is submitted.
        val form = formRef?.get() ?: return
        // Submission waits for the form's own check, then the server's check of the field, whose
        // result leads to the next page, the request, or the field's error.
        disposable.add(form.checkValidity()
            .flatMap { PageValidationHandler(form, this).invoke(it) as Observable<ValidateField> }
            .subscribe({
                PageValidationHandler(this, form).invoke(it)
            }, {
                // An error in either step is only printed, which ends that submission's chain.
                it.printStackTrace()
            }))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The complete/next item submits the current page and consumes the click.
            R.id.menu_item_complete -> {
                submitForm()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onStop() {
        // Closes the keyboard before the fragment stops.
        formRef?.get()?.requestCloseKeyboard()
        super.onStop()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = ViewPagerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Swipes are turned off, so pages change only through setCurrentItem calls.
        binding.viewPager.setUserInputEnabled(false)
        binding.viewPager.setAdapter(CreateSessionPagerAdapter(this))
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
        toolbarHelper?.setNavigationIcon(ToolbarWrapper.NavigationIcon.CLOSE)
        toolbarHelper?.setBackground(ColorDrawable(Color.TRANSPARENT))
        viewModel.typePages.observe(viewLifecycleOwner, Observer { types ->
            val pager = binding.viewPager
            // Each emission registers a fresh one-shot PageSyncObserver before the list is
            // submitted, so the pager jumps to the stored position once the adapter reports the
            // resulting insert or remove.
            pager.adapter?.registerAdapterDataObserver(PageSyncObserver(pager, this))
            (pager.adapter as? CreateSessionPagerAdapter)?.submitList(types)
        })

        viewModel
            .signUpSuccess
            .observe(viewLifecycleOwner, DispatchingObserver(OnboardingResultHandler(this, 0), 5))
        viewModel
            .loginSuccessByEmail
            .observe(viewLifecycleOwner, DispatchingObserver(OnboardingResultHandler(this, 1), 5))
        // The page shown becomes the form that the toolbar's button submits.
        viewModel.shownPage.observe(viewLifecycleOwner, DispatchingObserver(OnboardingResultHandler(this, 2), 5))

        viewModel.currentPage.observe(viewLifecycleOwner) {
            // The pager moves once it has taken a page list changed in the same step (nextType):
            // a move in that step would be lost.
            val pager = binding.viewPager
            pager.post { pager.setCurrentItem(it) }
        }

        // Runs only on first creation; after recreation the activity-scoped view model still holds
        // the flow's state.
        if (savedInstanceState == null) {
            viewModel.setInitialData(flowContext, snsProfile)
        }

    }

    // 어댑터 항목이 바뀐 뒤 한 번만 현재 위치로 이동
    internal class PageSyncObserver(
        private val pager: ViewPager2,
        private val fragment: CreateSessionFragment2,
    ) : RecyclerView.AdapterDataObserver() {
        /**
         * Unregisters itself first so that only the first insert or remove after a submit moves
         * the pager; an update that only changes items triggers neither callback and leaves it
         * registered.
         */
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            super.onItemRangeInserted(positionStart, itemCount)

            pager.getAdapter()?.unregisterAdapterDataObserver(this)
            pager.setCurrentItem(fragment.viewModel.currentPosition)
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            super.onItemRangeRemoved(positionStart, itemCount)

            pager.getAdapter()?.unregisterAdapterDataObserver(this)
            pager.setCurrentItem(fragment.viewModel.currentPosition)
        }
    }

    override fun onBackKeyDown(): Boolean {
        // On a later page, back steps the view model to the previous page; on the first page it
        // closes the keyboard and leaves handling to the base class.
        return if (viewModel.currentPosition > 0) {
            viewModel.toPrevPage()
            true
        } else {
            formRef?.get()?.requestCloseKeyboard()
            super.onBackKeyDown()
        }
    }

    override fun needOverlayToolbar(): Boolean = true

    override fun getLayoutId(): Int = R.layout.fragment_smart_lock_view_pager

    override fun onDestroyView() {
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Disposed in onDestroy rather than onDestroyView, so a running submission can outlive the
        // view; the SNS session is closed here too, while the fragment still has a context.
        disposable.dispose()
        viewModel.closeSnsSession(requireContext())
        super.onDestroy()
    }

    override fun getMenuItems(): MenuItems {
        // The menu follows the current page's input type: Password gives the complete menu, and
        // any other type or a missing list gives the next menu.
        val currentType =
            viewModel.typePages.value?.getOrNull(viewModel.currentPosition)?.inputType

        return if (currentType == CreateSessionType.InputType.Password) {
            MenuItems.CREATE_SESSION_COMPLETE
        } else {
            MenuItems.CREATE_SESSION_NEXT
        }
    }

    /**
     * Holds content for a popup offering to continue with a different type; the title is always
     * the same social sign-up message resource.
     */
    internal data class PendingNextTypePopup(
        val message: String?,
        val buttonName: String,
        val nextType: CreateSessionType,
    ) {
        @get:StringRes
        val titleResId: Int
            get() = R.string.message_for_continue_with_social_signup
    }

    /**
     * Ignores every validation change.
     */
    private class EmptyValidationListener : CreateSessionFragment.ValidationListener {
        override fun onValidationChanged(isValid: Boolean) {
            // NoOp
        }
    }

    internal fun finishWithResult(model: AuthEntryType) {
        // Saves the email and password from the view model before returning the flow context and
        // the passed-through pending action to the caller with result code -4.
        SmartLockHelper.getInstance(requireActivity()).storeCredential(
            viewModel.email.value,
            viewModel.password.value
        )

        val pendingAction = arguments?.getParcelable<PendingAction>("pending_action")
        requireActivity().apply {
            setResult(-4, Intent().apply {
                putExtra(KEY_LOGIN_FLOW_CONTEXT, model)
                putExtra("pending_action", pendingAction)
            })
            finish()
        }
    }

    companion object {
        private const val POSITION_MENU_COMPLETE = 0
        private const val AUTH_ARGUMENT_SNS_PROFILE: String = "SnsProfile"
        private const val KEY_CONTEXT = "onBoardingFlowContext"
        const val KEY_LOGIN_FLOW_CONTEXT = "loginFlowContext"
        private const val KEY_REFERRER = "referrer"

        /**
         * JvmOverloads gives Java callers overloads for the defaulted parameters; null optional
         * values are skipped, but referrer is always put, even when null.
         */
        @JvmOverloads
        @JvmStatic
        fun createArguments(
            loginFlowContext: AuthEntryType? = null,
            snsProfile: SnsProfile? = null,
            referrer: String?,
            pendingAction: PendingAction? = null,
        ): Bundle {
            return Bundle().apply {
                loginFlowContext?.let {
                    putSerializable(KEY_CONTEXT, it)
                }
                snsProfile?.let {
                    putParcelable(AUTH_ARGUMENT_SNS_PROFILE, it)
                }
                putString(KEY_REFERRER, referrer)
                pendingAction?.let {
                    putParcelable("pending_action", it)
                }
            }
        }
    }
}
