package com.lorsatra.wplay.ui.qualezo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.binding2.SwipeGridBinding
import app.qualezo.QualeZoFragmentBase
import com.lorsatra.malt_android.component.row.CellType
import dagger.hilt.android.AndroidEntryPoint

/**
 * A browse section's "more" page: a toolbar with the section title and a back button over a
 * swipe-to-refresh grid of the section's cells.
 */
@AndroidEntryPoint
class QualeZoFragment : QualeZoFragmentBase() {

    var _binding: SwipeGridBinding? = null

    val viewModel: QualeZoViewModel by viewModels()

    val adapter = QualeZoAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SwipeGridBinding.inflate(inflater, container, false)
        _binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = _binding!!
        binding.maltToolbar.setTitle(viewModel.title)
        binding.maltToolbar.setNavOnClickListener { findNavController().popBackStack() }
        binding.swipeRefreshView.setOnRefreshListener { viewModel.refresh() }
        binding.gcContents.setCellType(CellType.PORTRAIT)
        binding.gcContents.setSpanCount(resources.getInteger(CellType.PORTRAIT.gridSpan))
        binding.gcContents.adapter = adapter
        viewModel.cells.observe(viewLifecycleOwner) { cells ->
            _binding!!.swipeRefreshView.setRefreshing(false)
            adapter.submitList(cells)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
