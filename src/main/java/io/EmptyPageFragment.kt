/*
 * Inflates a layout binding in onCreateView and keeps it in a field, so onViewCreated, which runs
 * afterwards, can set its text and top padding from the fragment arguments.
 */
package io

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding2.IconTextBinding2

class EmptyPageFragment : Fragment() {
    private var binding: IconTextBinding2? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = IconTextBinding2.inflate(inflater, container, false).apply { binding = this }.root

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.text.text = arguments?.getString(EMPTY_TEXT)
        // Only the top padding is replaced, and the other sides keep their values. With no
        // arguments the top padding becomes 0, and Bundle.getInt also returns 0 for a missing key.
        binding!!.root.setPadding(binding!!.root.paddingLeft, arguments?.getInt(TOP_PADDING) ?: 0, binding!!.root.paddingRight, binding!!.root.paddingBottom)
    }

    companion object {
        const val EMPTY_TEXT = "empty_text"
        const val TOP_PADDING = "top_padding"
    }
}
