/*
 * Hilt module, installed in the singleton component, that supplies ListDetailContract by building
 * ListDetailUseCase from six injected use cases.
 */
package app.list

import app.detail.usecase.OnClickMehedUseCase
import app.detail.usecase.OnClickRatingUseCase
import app.detail.usecase.OnClickWishUseCase
import app.list.OnClickShowMenuUseCase as ShowMenuUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object ListDetailModule {

    /**
     * There is no scope annotation, so every injection of ListDetailContract builds a new
     * ListDetailUseCase. ShowMenuUseCase is an import alias for app.list.OnClickShowMenuUseCase.
     */
    @Provides
    fun provideListDetailContract(
        loadListDetailPageUseCase: LoadListDetailPageUseCase,
        clickWishListUseCase: ClickWishListUseCase,
        onClickShowMenuUseCase: ShowMenuUseCase,
        onClickRatingUseCase: OnClickRatingUseCase,
        onClickMehedUseCase: OnClickMehedUseCase,
        onClickWishUseCase: OnClickWishUseCase
    ): ListDetailContract {
        return ListDetailUseCase(
            loadListDetailPageUseCase = loadListDetailPageUseCase,
            clickWishListUseCase = clickWishListUseCase,
            onClickShowMenuUseCase = onClickShowMenuUseCase,
            onClickRatingUseCase = onClickRatingUseCase,
            onClickMehedUseCase = onClickMehedUseCase,
            onClickWishUseCase = onClickWishUseCase
        )
    }
}
