/*
 * Dagger members injector for TvLogOutFragment that sets its tvMainNavigator field to a
 * ContextCallback taken from the stored provider.
 */
package tv.fragment;

import com.lorsatra.tv.ui.setting.alert.TvLogOutFragment;

import app.ui.menu.ContextCallback;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class TvLogOutFragmentMembersInjector implements MembersInjector<TvLogOutFragment>
{
    public final javax.inject.Provider<ContextCallback> tvMainNavigatorProvider;
    
    public TvLogOutFragmentMembersInjector(final javax.inject.Provider<ContextCallback> tvMainNavigatorProvider) {
        this.tvMainNavigatorProvider = tvMainNavigatorProvider;
    }
    
    public static MembersInjector<TvLogOutFragment> create(final javax.inject.Provider<ContextCallback> provider) {
        // Only stores the provider; nothing is requested from it until injectMembers runs.
        return new TvLogOutFragmentMembersInjector(provider);
    }
    
    @InjectedFieldSignature("com.lorsatra.tv.ui.setting.alert.TvLogOutFragment.tvMainNavigator")
    public static void injectTvMainNavigator(final TvLogOutFragment tvLogOutFragment, final ContextCallback tvMainNavigator) {
        tvLogOutFragment.tvMainNavigator = tvMainNavigator;
    }
    
    @Override
    public void injectMembers(final TvLogOutFragment tvLogOutFragment) {
        // The provider is asked on every call, so whether fragments share one ContextCallback
        // depends on the scope of that binding.
        injectTvMainNavigator(tvLogOutFragment, this.tvMainNavigatorProvider.get());
    }
}
