package usecase

import app.content.api.UserActionRepository

/** Wishes the request's content, or cancels its wish; repository exceptions reach the caller. */
class UpdateContentWishUseCase(private val userActionRepository: UserActionRepository) {
    suspend operator fun invoke(request: UpdateContentWishRequest) {
        if (request.wish) userActionRepository.wish(request.code) else userActionRepository.cancelWish(request.code)
    }
}
