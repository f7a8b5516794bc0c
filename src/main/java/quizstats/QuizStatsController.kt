package quizstats

import app.analytics.AnalyticsTracker
import app.analytics.TrackingEvent

/**
 * Sends the quiz's analytics events: the intro and score pages shown, the start, a wished content,
 * a reset, a saved score image and a share. Every event names the quiz page and the round.
 */
class QuizStatsController(
    private val analyticsTracker: AnalyticsTracker,
) {
    private fun send(event: TrackingEvent, path: String, quizzesId: String, vararg params: Pair<String, String>) {
        analyticsTracker.sendEvent(event.setParameter(mapOf("w_path" to path, "w_quiz_id" to quizzesId) + params.toMap()))
    }

    fun enterIntroScreen(quizzesId: String) {
        send(TrackingEvent.VIEW, "/quiz", quizzesId)
    }

    fun onClickStart(quizzesId: String) {
        send(TrackingEvent.CLICK, "/quiz", quizzesId, "w_target" to "start")
    }

    fun submitWishContent(quizzesId: String, contentId: String) {
        send(TrackingEvent.CLICK, "/quiz/result", quizzesId, "w_target" to "wish", "w_content_code" to contentId)
    }

    fun enterScoreScreen(quizzesId: String) {
        send(TrackingEvent.VIEW, "/quiz/score", quizzesId)
    }

    fun resetQuiz(quizzesId: String) {
        send(TrackingEvent.CLICK, "/quiz/score", quizzesId, "w_target" to "reset")
    }

    fun saveScoreImage(quizzesId: String) {
        send(TrackingEvent.CLICK, "/quiz/score", quizzesId, "w_target" to "save_image")
    }

    fun shareQuiz(quizzesId: String, shareType: String) {
        send(TrackingEvent.CLICK, "/quiz/score", quizzesId, "w_target" to "share", "w_share_type" to shareType)
    }
}
