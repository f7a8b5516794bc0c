/*
 * Acts as the theater fragment's listener for both fragment results and pull-to-refresh. Each
 * result is routed by its "action" string to a deep-link navigation. A refresh reloads the view
 * model, reports the gesture to statsController and refreshes the paging adapter.
 */
package app.theater

import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
import com.lorsatra.theater.TheaterFragment

internal class TheaterFragmentListener(
  private val fragment: TheaterFragment,
) : FragmentResultListener, OnRefreshListener {

  override fun onFragmentResult(
    requestKey: String,
    result: Bundle
  ) = with(fragment) {
    val action = result.getString("action")
    // An action that is missing or unrecognised does nothing.
    when (action) {
      "library" -> {
        findNavController().navigate(
          NavDeepLinkRequest.Builder.fromUri(Uri.parse("nav://library/page/THEATER/possessions")).build()
        )
      }
      "content_page" -> {
        // The "result" string becomes the final segment of the contents link. When it is absent,
        // no navigation happens.
        result.getString("result")?.let {
          findNavController().navigate(
            NavDeepLinkRequest.Builder.fromUri(Uri.parse("nav://contents/$it")).build()
          )
        }
      }
    }
  }

  override fun onRefresh() = with(fragment) {
    viewModel.refresh()

    statsController.sendPullToRefresh()

    theaterHomeAdapter.refresh()
  }
}
