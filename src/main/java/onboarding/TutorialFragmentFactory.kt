package onboarding

import app.rating2.ContentRatingAdapter

class TutorialFragmentFactory(private val fragment: TutorialVideoFragment, private val kind: Int) : Function0<Any> {
  // kind 0 supplies the parent fragment, any other kind builds the rating adapter
  override fun invoke(): Any {
    return when (kind) {
      // Resolving the parent throws if this fragment is not nested in another fragment.
      0 -> fragment.requireParentFragment()
      else -> ContentRatingAdapter(onItemClick = fragment.onItemClick, onRatingChange = fragment.onRatingChange)
    }
  }
}
