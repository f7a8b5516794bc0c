/*
 * Builds a PrivacyPolicyManager from a grant use case and a UI use case by delegating to the
 * FeedModule companion. The feed component doesn't hold this factory object; it calls the static
 * method directly with its stored use cases, once per place a manager is needed.
 */
package com.zenvitec.selberen.benefit.presentation.feed.di;

import javax.inject.Provider;

import com.zenvitec.selberen.benefit.privacy.PrivacyPolicyManager;
import com.zenvitec.selberen.benefit.privacy.domain.usecase.PrivacyPolicyGrantUseCase;
import com.zenvitec.selberen.benefit.privacy.domain.usecase.PrivacyPolicyUiUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped: nothing is cached, so each get resolves both providers and calls the module method
 * again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeedModule_Companion_ProvidePrivacyPolicyManagerFactory implements Factory<PrivacyPolicyManager> {
    public final Provider<PrivacyPolicyGrantUseCase> grantUseCaseProvider;

    public final Provider<PrivacyPolicyUiUseCase> uiUseCaseProvider;

    public FeedModule_Companion_ProvidePrivacyPolicyManagerFactory(
            Provider<PrivacyPolicyGrantUseCase> grantUseCaseProvider,
            Provider<PrivacyPolicyUiUseCase> uiUseCaseProvider) {
        this.grantUseCaseProvider = grantUseCaseProvider;
        this.uiUseCaseProvider = uiUseCaseProvider;
    }

    @Override
    public PrivacyPolicyManager get() {
        // The grant provider is read before the UI provider, matching the module method's argument
        // order.
        return providePrivacyPolicyManager(grantUseCaseProvider.get(), uiUseCaseProvider.get());
    }

    public static FeedModule_Companion_ProvidePrivacyPolicyManagerFactory create(
            Provider<PrivacyPolicyGrantUseCase> grantUseCaseProvider,
            Provider<PrivacyPolicyUiUseCase> uiUseCaseProvider) {
        return new FeedModule_Companion_ProvidePrivacyPolicyManagerFactory(grantUseCaseProvider, uiUseCaseProvider);
    }

    public static PrivacyPolicyManager providePrivacyPolicyManager(PrivacyPolicyGrantUseCase grantUseCase, PrivacyPolicyUiUseCase uiUseCase) {
        // A null result from the module method raises NullPointerException here rather than
        // reaching the caller.
        return Preconditions.checkNotNullFromProvides(FeedModule.Companion.providePrivacyPolicyManager(grantUseCase, uiUseCase));
    }
}
