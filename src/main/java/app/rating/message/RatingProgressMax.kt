package app.rating.message

/**
 * The maximum of the rating progress bar for a count: the next step of the count buckets that the
 * rating texts use (RatingTextFormatter, PluralStringHelper), so the bar fills up to the next text.
 * Past the last step the bar is full (max equals the count).
 */
object RatingProgressMax {
    private val videoSteps = intArrayOf(
        2, 4, 7, 10, 13, 15, 20, 25, 30, 33, 40, 50, 60, 70, 85, 100, 120, 150, 200, 250, 300, 350,
        400, 450, 500, 550, 600, 700, 800, 900, 1000, 1500, 2000
    )
    private val webtoonSteps = videoSteps

    fun getVideoMax(count: Int): Int = nextStep(videoSteps, count)

    fun getWebtoonMax(count: Int): Int = nextStep(webtoonSteps, count)

    private fun nextStep(steps: IntArray, count: Int): Int =
        steps.firstOrNull { it > count } ?: count.coerceAtLeast(1)
}
