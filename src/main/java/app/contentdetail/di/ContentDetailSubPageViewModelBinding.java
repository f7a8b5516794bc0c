/*
 * Registers the content-detail sub-page view model with Hilt: Binds puts it into the
 * ViewModelComponent's view model map under its class-name key, which must match the string the
 * key module supplies.
 */
package app.contentdetail.di;

@dagger.Module
@dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
public abstract class ContentDetailSubPageViewModelBinding {
    @dagger.Binds()
    @dagger.multibindings.IntoMap()
    @dagger.multibindings.StringKey("com.lorsatra.wplay.contentDetail.viewModel.ContentDetailSubPageViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap()
    public abstract androidx.lifecycle.ViewModel binds(com.lorsatra.wplay.contentDetail.viewModel.ContentDetailSubPageViewModel viewModel);
}
