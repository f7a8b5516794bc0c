package tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding2.GuideDialogBinding

/**
 * The guide laid over the browse page after the tutorial. It shows R.layout.guide_dialog and
 * removes itself when the user taps complete or exit.
 */
class TutorialGuideFragment : Fragment() {

    private var binding: GuideDialogBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = GuideDialogBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.complete.setOnClickListener { close() }
        binding!!.exit.setOnClickListener { close() }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private fun close() {
        parentFragmentManager.beginTransaction().remove(this).commit()
    }

    companion object {
        fun newInstance(): TutorialGuideFragment = TutorialGuideFragment()
    }
}
