/*
 * Handles values from three observers of the theater fragment: a network error, a loading flag and
 * a bottom inset. invoke casts its argument to the type its kind expects, so a value of another
 * type throws ClassCastException.
 */
package app.theater

import android.view.View
import com.lorsatra.domain.share.entity.NetworkException
import com.lorsatra.theater.TheaterFragment

// One callback type shared by several observers; kind selects which one this instance serves.
class TheaterCallback(
  private val theaterFragment: TheaterFragment,
  private val kind: Int
) : (Any?) -> Any? {

  /**
   * Kind 0 means a network error, 1 a loading flag, and any other value an inset. Each branch
   * returns Unit.
   */
  override fun invoke(obj: Any?): Any? = when (kind) {
    0 -> handleNetworkException(obj as NetworkException)
    1 -> handleLoading(obj as Boolean)
    else -> handleInsets(obj as Int)
  }

  private fun handleNetworkException(e: NetworkException) {
    // The view model is told only when the common error symbol is "pass_required". A null common
    // error or any other symbol is ignored.
    if (e.commonError?.symbol == "pass_required") theaterFragment.viewModel.setWrongPasscode()
  }

  private fun handleLoading(isLoading: Boolean) {
    if (isLoading) {
      theaterFragment.binding.loadingView.visibility = View.VISIBLE
    } else {
      theaterFragment.binding.loadingView.visibility = View.GONE
    }
  }

  /**
   * Only the bottom padding changes. The other three sides are read back and kept.
   */
  private fun handleInsets(bottomInsetPadding: Int) {
    theaterFragment.binding.recyclerView.setPadding(
      theaterFragment.binding.recyclerView.paddingLeft,
      theaterFragment.binding.recyclerView.paddingTop,
      theaterFragment.binding.recyclerView.paddingRight,
      bottomInsetPadding
    )
  }
}
