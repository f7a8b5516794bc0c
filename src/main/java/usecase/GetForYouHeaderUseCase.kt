package usecase

import io.reactivex.Single
import model.ForYouHeader

/** The For You page's header items. */
interface GetForYouHeaderUseCase {
    operator fun invoke(): Single<List<ForYouHeader>>
}
