/*
 * Holds the deliberation for the content currently shown, emitting a new wrapped value only when
 * the content code changes.
 */
package app.deliberation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorsatra.domain.content.entity.DeliberationOld

class DeliberationViewModel : ViewModel() {
    private val mutableDeliberation = MutableLiveData<DeliberationAndFilmRatingCode?>()
    val deliberation: LiveData<DeliberationAndFilmRatingCode?> = mutableDeliberation

    private var contentCode: String? = null

    fun clearDeliberation() {
        contentCode = null
        mutableDeliberation.value = null
    }

    fun setDeliberation(contentCode: String, deliberation: DeliberationOld) {
        // Repeat calls for the same code are ignored even with a different deliberation;
        // clearDeliberation resets the code so the next call emits again.
        if (this.contentCode != contentCode) {
            this.contentCode = contentCode
            mutableDeliberation.value = DeliberationAndFilmRatingCode(deliberation = deliberation)
        }
    }
}
