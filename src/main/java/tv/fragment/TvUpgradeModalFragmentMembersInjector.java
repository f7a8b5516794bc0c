/*
 * Dagger members injector for TvUpgradeModalFragment that sets its getTvUpgradeSuccessUseCase
 * field to a ContextAction from the stored provider.
 */
package tv.fragment;

import ui.ContextAction;

import com.lorsatra.tv.ui.setting.alert.TvUpgradeModalFragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TvUpgradeModalFragmentMembersInjector implements MembersInjector<TvUpgradeModalFragment>
{
    public final javax.inject.Provider<ContextAction> getTvUpgradeSuccessUseCaseProvider;
    
    public TvUpgradeModalFragmentMembersInjector(final javax.inject.Provider<ContextAction> getTvUpgradeSuccessUseCaseProvider) {
        this.getTvUpgradeSuccessUseCaseProvider = getTvUpgradeSuccessUseCaseProvider;
    }
    
    public static MembersInjector<TvUpgradeModalFragment> create(final javax.inject.Provider<ContextAction> provider) {
        // Wraps the given provider without calling it, so resolving the ContextAction is deferred
        // until a fragment is injected.
        return new TvUpgradeModalFragmentMembersInjector(provider);
    }
    
    /**
     * The annotation names the field this static setter writes, and the setter assigns the value
     * as given without any checks.
     */
    @InjectedFieldSignature("com.lorsatra.tv.ui.setting.alert.TvUpgradeModalFragment.getTvUpgradeSuccessUseCase")
    public static void injectGetTvUpgradeSuccessUseCase(final TvUpgradeModalFragment tvUpgradeModalFragment, final ContextAction getTvUpgradeSuccessUseCase) {
        tvUpgradeModalFragment.getTvUpgradeSuccessUseCase = getTvUpgradeSuccessUseCase;
    }
    
    @Override
    public void injectMembers(final TvUpgradeModalFragment tvUpgradeModalFragment) {
        // Calls the provider once for each fragment injected; whether the same ContextAction comes
        // back each time depends on how that binding is scoped.
        injectGetTvUpgradeSuccessUseCase(tvUpgradeModalFragment, this.getTvUpgradeSuccessUseCaseProvider.get());
    }
}
