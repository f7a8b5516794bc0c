package theater

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * The theater page that TvContentDetailFragment shows for theater content; its arguments carry the
 * content code and the referrer.
 */
class TheaterContentFragment : Fragment() {
    companion object {
        fun newInstance(referer: String, contentCode: String) = TheaterContentFragment().apply {
            arguments = bundleOf("referrer" to referer, "content_code" to contentCode)
        }
    }
}
