/*
 * Adds the sub-page view model's class name to Hilt's view model key set in the
 * ActivityRetainedComponent; the string must equal the map key used by the binding module.
 */
package app.contentdetail.di;

@dagger.Module
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
public final class ContentDetailSubPageViewModelKeyModule {
    @dagger.Provides()
    @dagger.multibindings.IntoSet()
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet()
    public static String provide() {
        return "com.lorsatra.wplay.contentDetail.viewModel.ContentDetailSubPageViewModel";
    }
}
