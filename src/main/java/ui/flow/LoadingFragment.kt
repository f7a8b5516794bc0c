/*
 * Loading overlay shown as a fragment over other content. It inflates LayoutIds.frag_loading and
 * sends touches on its root view to a MultiTouchListener built with 3. The loading helpers in this
 * package create it through newInstance.
 */
package ui.flow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.navigation.appbar.MultiTouchListener
import app.resources7.LayoutIds

class LoadingFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching it here would add it twice.
        return inflater.inflate(LayoutIds.frag_loading, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val multiTouchListener = MultiTouchListener(3)
        view.setOnTouchListener(multiTouchListener)
    }

    companion object {
        fun newInstance() = LoadingFragment()
    }
}
