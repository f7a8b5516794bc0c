/*
 * Hosts the gift history screen as a Compose view inside a Hilt-injected fragment, and hands the
 * screen callbacks that navigate to a gift's detail or to the theater. The fragment is created
 * with a type argument, gets its navigators injected, then draws GiftHistoryRoute under MaltTheme.
 * Both navigators are used only from those callbacks.
 */
package gift

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import app.theme.MaltTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class GiftHistoryFragment : GiftHistoryFragmentBase() {
    /**
     * Injected by Hilt; used only inside the theater callback.
     */
    @Inject
    lateinit var theaterNavigator: TheaterNavigator

    /**
     * Injected by Hilt; called with this fragment's NavController and the clicked gift's code.
     */
    @Inject
    lateinit var giftDetailNavigator: GiftDetailNavigator

    companion object {
        /**
         * Stores the given type under the "type" key of the fragment arguments, so it is kept when
         * the fragment is recreated.
         */
        fun newInstance(type: String): GiftHistoryFragment {
            return GiftHistoryFragment().apply {
                arguments = Bundle().apply {
                    putString("type", type)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                MaltTheme {
                    // Both callbacks are remembered, keyed on this fragment and this ComposeView.
                    // Recomposition reuses the same lambda instances unless either key changes.
                    // They navigate through this fragment's NavController.
                    GiftHistoryRoute(
                        onClickGift = remember(this@GiftHistoryFragment, this@apply) {
                            { gift ->
                                giftDetailNavigator.invoke(findNavController(), gift.code)
                            }
                        },
                        navigateToTheater = remember(this@GiftHistoryFragment, this@apply) {
                            { theaterNavigator.invoke(findNavController()) }
                        },
                    )
                }
            }
        }
    }
}
