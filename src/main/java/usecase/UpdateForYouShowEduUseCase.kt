package usecase

/** Records that the For You tooltip (edu) was closed. */
interface UpdateForYouShowEduUseCase {
    operator fun invoke()
}
