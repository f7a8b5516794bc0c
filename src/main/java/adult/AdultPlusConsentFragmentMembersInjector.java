/*
 * Fills the two navigator fields of an AdultPlusConsentFragment from Dagger providers. The
 * providers are stored when the injector is built. Each injectMembers call then asks each provider
 * for an instance and writes it straight into the fragment's field through a static helper.
 * Because the helpers assign the fields directly, those fields must not be private in the
 * fragment.
 */
package adult;

import app.login3.LoginNavigator;
import app.ui.viewer.AdultVerificationNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AdultPlusConsentFragmentMembersInjector implements MembersInjector<AdultPlusConsentFragment> {
    /**
     * Provider whose value is written into the fragment's adultVerificationController field.
     */
    public final Provider<AdultVerificationNavigator> adultVerificationControllerProvider;

    /**
     * Provider whose value is written into the fragment's sessionNavigator field.
     */
    public final Provider<LoginNavigator> sessionNavigatorProvider;

    public AdultPlusConsentFragmentMembersInjector(
        Provider<AdultVerificationNavigator> adultVerificationControllerProvider,
        Provider<LoginNavigator> sessionNavigatorProvider) {
        this.adultVerificationControllerProvider = adultVerificationControllerProvider;
        this.sessionNavigatorProvider = sessionNavigatorProvider;
    }

    public static MembersInjector<AdultPlusConsentFragment> create(
        Provider<AdultVerificationNavigator> adultVerificationControllerProvider,
        Provider<LoginNavigator> sessionNavigatorProvider) {
        return new AdultPlusConsentFragmentMembersInjector(adultVerificationControllerProvider, sessionNavigatorProvider);
    }

    @Override
    public void injectMembers(AdultPlusConsentFragment instance) {
        // Calls get() on each injection, so a provider without scope hands this fragment a fresh
        // instance.
        injectAdultVerificationController(instance, adultVerificationControllerProvider.get());
        injectSessionNavigator(instance, sessionNavigatorProvider.get());
    }

    /**
     * Static so that other code can set the single field without building an injector.
     */
    @InjectedFieldSignature("com.lorsatra.theater.adult.AdultPlusConsentFragment.adultVerificationController")
    public static void injectAdultVerificationController(AdultPlusConsentFragment instance,
        AdultVerificationNavigator adultVerificationController) {
        instance.adultVerificationController = adultVerificationController;
    }

    /**
     * The plain field write also lets a caller replace the navigator directly, without going
     * through the providers.
     */
    @InjectedFieldSignature("com.lorsatra.theater.adult.AdultPlusConsentFragment.sessionNavigator")
    public static void injectSessionNavigator(AdultPlusConsentFragment instance,
        LoginNavigator sessionNavigator) {
        instance.sessionNavigator = sessionNavigator;
    }
}
