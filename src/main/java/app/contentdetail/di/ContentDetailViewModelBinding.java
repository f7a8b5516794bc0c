/*
 * Registers the content-detail view model with Hilt: Binds puts it into the ViewModelComponent's
 * view model map under its class-name key, which must match the key module's string.
 */
package app.contentdetail.di;

@dagger.Module
@dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
public abstract class ContentDetailViewModelBinding {
    @dagger.Binds()
    @dagger.multibindings.IntoMap()
    @dagger.multibindings.StringKey("com.lorsatra.wplay.contentDetail.viewModel.ContentDetailViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap()
    public abstract androidx.lifecycle.ViewModel binds(com.lorsatra.wplay.contentDetail.viewModel.ContentDetailViewModel viewModel);
}
