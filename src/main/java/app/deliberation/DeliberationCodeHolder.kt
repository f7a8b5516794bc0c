/*
 * Derives a LiveData of wrapped deliberations from a LiveData of feature ingredients, exposed
 * read-only through getDeliberationCode. The mediator re-evaluates each time the source emits, but
 * only while it has active observers.
 */
package app.deliberation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.lorsatra.domain.content.entity.DeliberationOld

class DeliberationCodeHolder(deliberationFeatureIngredients: LiveData<DeliberationFeatureIngredients?>) :
    DeliberationCodeOwner {

    internal val mutableDeliberationCode = MediatorLiveData<DeliberationAndFilmRatingCode>()
    override fun getDeliberationCode(): LiveData<DeliberationAndFilmRatingCode> = mutableDeliberationCode

    init {
        with(mutableDeliberationCode) {
            addSource(deliberationFeatureIngredients) careUpdateHere@{
                // A null source clears the output, whereas ingredients with a null newDeliberation
                // post nothing and the previous value stays.
                if (it == null) {
                    postValue(null)
                    return@careUpdateHere
                }

                it.newDeliberation?.let { deliberation ->
                    postValue(
                        DeliberationAndFilmRatingCode(
                            deliberation = deliberation
                        )
                    )
                }
            }
        }
    }

    data class DeliberationFeatureIngredients(val newDeliberation: DeliberationOld?)
}
