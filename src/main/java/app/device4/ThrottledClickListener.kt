/*
 * Wraps a click listener so that after one handled click, later clicks are ignored for intervalMs.
 * After that delay, a post on the clicked view sets ready back to true.
 */
package app.device4

import android.view.View

class ThrottledClickListener(
	private val onClickListener: View.OnClickListener,
	private val intervalMs: Long,
) : View.OnClickListener {

	internal var ready = true

	override fun onClick(v: View?) {
		if (ready) {
			ready = false
			if (v != null) {
				v.postDelayed({ ready = true }, intervalMs)
				onClickListener.onClick(v)
			}
		}
	}
}
