package com.lorsatra.theater

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.resources7.GridPageNavigator
import app.theater.HiltTheaterHomeFragment
import app.theater.HomeScrollChangeListener
import app.theater.view.TheaterHomeBinding
import app.tooltip3.TooltipController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The theater home screen: the filter top navigation over the container that holds the page of
 * the selected filter. Its base injects [gridPageFragmentManager] and [tooltipController]
 * (TheaterHomeFragmentInjector).
 */
@AndroidEntryPoint
class TheaterHomeFragment : HiltTheaterHomeFragment() {

    internal var _binding: TheaterHomeBinding? = null
    /** Throws if read before onCreateView or after onDestroyView. */
    internal val binding: TheaterHomeBinding get() = _binding!!

    @Inject
    lateinit var gridPageFragmentManager: GridPageNavigator

    @Inject
    lateinit var tooltipController: TooltipController

    internal val viewModel: TheaterHomeViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = TheaterHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scrolling the filter tabs sideways closes the short-home tooltip.
        binding.topNavigationView.setOnFilterTabScrollListener(HomeScrollChangeListener(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
