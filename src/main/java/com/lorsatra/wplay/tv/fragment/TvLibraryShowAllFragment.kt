/*
 * Shows a five-column leanback grid of content cells whose title and data source come from the
 * hosting activity's intent. The grid presenter, click and selection listeners and the adapter are
 * all set in onCreate, before any data can arrive. In onViewCreated the bundle's values start a
 * view model load, and the view model's cell list and title are then delivered through callbacks
 * told apart by an integer index.
 */
package com.lorsatra.wplay.tv.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.DiffCallback
import androidx.leanback.widget.FocusHighlight
import androidx.leanback.widget.VerticalGridPresenter
import app.cell.TvHorizontalCell
import com.lorsatra.tv.features.library.TvShowAllViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.tv.injection.HiltTvLibraryShowAllFragmentBase
import app.tv.injection.TvLibraryShowAllCallback
import app.tv.injection.TvLibraryShowAllItemListener
import presenter.ContentPresenterSelector

@AndroidEntryPoint
class TvLibraryShowAllFragment : HiltTvLibraryShowAllFragmentBase() {
  companion object {
    /**
     * Cells with the same contentCode count as the same item; a full equals check then decides
     * whether it changed, so an edited cell is rebound in place instead of being removed and
     * reinserted.
     */
    val diffCallback = object : DiffCallback<TvHorizontalCell>() {
      override fun areItemsTheSame(oldItem: TvHorizontalCell, newItem: TvHorizontalCell) = oldItem.contentCode == newItem.contentCode
      override fun areContentsTheSame(oldItem: TvHorizontalCell, newItem: TvHorizontalCell) = oldItem == newItem
    }
  }

  internal val viewModel: TvShowAllViewModel by viewModels()

  @JvmField
  var fromMain: Boolean = false

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val layer = VerticalGridPresenter(FocusHighlight.ZOOM_FACTOR_MEDIUM)
    layer.setNumberOfColumns(5)

    setOnItemViewSelectedListener(TvLibraryShowAllItemListener(this))
    onItemViewClickedListener = TvLibraryShowAllItemListener(this)
    setGridPresenter(layer)
    // The presenter selector picks a presenter per item, so the adapter can hold more than one
    // cell type.
    adapter = ArrayObjectAdapter(ContentPresenterSelector(requireContext()))
    // Holds back the entrance transition until startEntranceTransition is called on this fragment.
    prepareEntranceTransition()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val bundle = activity?.intent?.getBundleExtra("com.lorsatra.wplay.Bundle")
    // With no bundle nothing is loaded, but the observers below are still attached; a missing
    // SchemeApi is passed to load as an empty string.
    if (bundle != null) {
      val title = bundle.getString("title")
      val schemeApi = bundle.getString("SchemeApi").orEmpty()

      setTitle(title)
      viewModel.load(schemeApi)
    }

    // Bound to the view lifecycle, so the observers detach when the view is destroyed and are
    // attached again for a new view.
    viewModel.cellList.observe(viewLifecycleOwner, TvLibraryShowAllCallback(this, 0))
    viewModel.title.observe(viewLifecycleOwner, TvLibraryShowAllCallback(this, 1))
  }
}
