/*
 * Shows an interim analyzing screen with the user's name and a looping animation, then removes
 * itself from its parent fragment manager. The fade exit transition set in onCreate plays on that
 * removal.
 */
package onboarding

import androidx.transition.TransitionInflater
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.binding2.LottieTitleBinding
import app.navigation.appbar.MultiTouchListener
import com.airbnb.lottie.LottieDrawable
import com.lorsatra.wplay.R
import com.lorsatra.wplay.helpers.UserSession
import kotlinx.coroutines.delay

class TutorialAnalyzingFragment : Fragment() {

    var binding: LottieTitleBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set before the view exists so the removal transaction later in this fragment fades the
        // screen out.
        exitTransition = TransitionInflater.from(requireContext()).inflateTransition(android.R.transition.fade)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = LottieTitleBinding.inflate(inflater, container, false)
        // The binding is read with !! in onViewCreated, so it must be set here first.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.run {
            // With no signed-in user the name is empty, and the title is formatted with an empty
            // string.
            val name = UserSession.user?.name.orEmpty()

            title.text = getString(R.string.tutorial_analyzing_title, name)
            lottieAnimationView.repeatCount = LottieDrawable.INFINITE

            // Installs the multi-touch listener on the whole root view.
            root.setOnTouchListener(MultiTouchListener(4))
        }

        // Removes itself from the parent after a short pause
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            // The coroutine is suspended whenever the view is not resumed, so the two-second wait
            // and the removal only proceed while the fragment is in front.
            delay(2_000)

            parentFragmentManager.beginTransaction()
                .remove(this@TutorialAnalyzingFragment)
                .commit()
        }
    }

    companion object {

        fun newInstance(): TutorialAnalyzingFragment = TutorialAnalyzingFragment()
    }
}
