/*
 * Fills a TakeGiftFragment's injected fields from six Dagger providers. The providers are captured
 * once, by the constructor or by create, and injectMembers calls get on each of them every time it
 * runs. Three values go to fields of the base web-view fragment through that class's static
 * injector helpers. The other three go to the fragment's own fields through the static inject
 * methods here, which can also be called without an injector instance.
 */
package gift;

import com.lorsatra.wplay.gift.TakeGiftFragment;

import app.config.AppConfig;
import app.drawable.BaseWebViewFragmentMembersInjector;
import app.drawable.HeaderProvider;
import app.login3.LoginNavigator;
import app.scheme.Navigator;
import app.user.conversion.VirtualUserConversionChecker;
import javax.inject.Provider;
import device.DeviceRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class TakeGiftFragmentMembersInjector implements MembersInjector<TakeGiftFragment> {
   public final Provider<AppConfig> appConfigProvider;
   /**
    * The field name differs from its type; its value goes into the fragment's
    * changeProfileNavigator field.
    */
   public final Provider<VirtualUserConversionChecker> changeProfileNavigatorProvider;
   public final Provider<DeviceRepository> deviceRepositoryProvider;
   public final Provider<HeaderProvider> headerProvider;
   /**
    * Its value goes into the fragment's sessionNavigator field.
    */
   public final Provider<LoginNavigator> sessionNavigatorProvider;
   /**
    * Its value goes into the base fragment's urlNavigator through injectUrlNavigator.
    */
   public final Provider<Navigator> urlNavigatorProvider;

   /**
    * Parameter order differs from the field declaration order; because all six types differ, a
    * call with arguments swapped fails to compile instead of wiring the wrong values.
    */
   public TakeGiftFragmentMembersInjector(Provider<DeviceRepository> deviceRepositoryProvider, Provider<HeaderProvider> headerProvider, Provider<Navigator> urlNavigatorProvider, Provider<AppConfig> appConfigProvider, Provider<LoginNavigator> sessionNavigatorProvider, Provider<VirtualUserConversionChecker> changeProfileNavigatorProvider) {
      this.deviceRepositoryProvider = deviceRepositoryProvider;
      this.headerProvider = headerProvider;
      this.urlNavigatorProvider = urlNavigatorProvider;
      this.appConfigProvider = appConfigProvider;
      this.sessionNavigatorProvider = sessionNavigatorProvider;
      this.changeProfileNavigatorProvider = changeProfileNavigatorProvider;
   }

   public static MembersInjector<TakeGiftFragment> create(Provider<DeviceRepository> deviceRepositoryProvider, Provider<HeaderProvider> headerProvider, Provider<Navigator> urlNavigatorProvider, Provider<AppConfig> appConfigProvider, Provider<LoginNavigator> sessionNavigatorProvider, Provider<VirtualUserConversionChecker> changeProfileNavigatorProvider) {
      return new TakeGiftFragmentMembersInjector(deviceRepositoryProvider, headerProvider, urlNavigatorProvider, appConfigProvider, sessionNavigatorProvider, changeProfileNavigatorProvider);
   }

   /**
    * The annotation records which fragment field this static setter writes, and the parameter name
    * appConfigProvider matches that field's name.
    */
   @InjectedFieldSignature("com.lorsatra.wplay.gift.TakeGiftFragment.appConfigProvider")
   public static void injectAppConfigProvider(TakeGiftFragment fragment, AppConfig appConfigProvider) {
      fragment.appConfigProvider = appConfigProvider;
   }

   @InjectedFieldSignature("com.lorsatra.wplay.gift.TakeGiftFragment.changeProfileNavigator")
   public static void injectChangeProfileNavigator(TakeGiftFragment fragment, VirtualUserConversionChecker changeProfileNavigator) {
      fragment.changeProfileNavigator = changeProfileNavigator;
   }

   @InjectedFieldSignature("com.lorsatra.wplay.gift.TakeGiftFragment.sessionNavigator")
   public static void injectSessionNavigator(TakeGiftFragment fragment, LoginNavigator sessionNavigator) {
      fragment.sessionNavigator = sessionNavigator;
   }

   /**
    * Base-class fields are set first, then the fragment's own; each provider is queried only at
    * this point, so if one get throws, fields set earlier in the sequence stay assigned.
    */
   public void injectMembers(TakeGiftFragment fragment) {
      BaseWebViewFragmentMembersInjector.injectDeviceRepository(fragment, this.deviceRepositoryProvider.get());
      BaseWebViewFragmentMembersInjector.injectHeaderProvider(fragment, this.headerProvider.get());
      BaseWebViewFragmentMembersInjector.injectUrlNavigator(fragment, this.urlNavigatorProvider.get());
      injectAppConfigProvider(fragment, this.appConfigProvider.get());
      injectSessionNavigator(fragment, this.sessionNavigatorProvider.get());
      injectChangeProfileNavigator(fragment, this.changeProfileNavigatorProvider.get());
   }
}
