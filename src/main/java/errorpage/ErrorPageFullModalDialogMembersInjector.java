/*
 * Dagger members injector for ErrorPageFullModalFragment. It sets the fragment's single helper
 * field from a provider when injectMembers runs. The static setter lets the same assignment be
 * made without an injector instance.
 */
package errorpage;

import app.network3.ZendeskHelper;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ErrorPageFullModalDialogMembersInjector implements MembersInjector<ErrorPageFullModalFragment> {
   public final Provider<ZendeskHelper> zendeskHelperProvider;

   public ErrorPageFullModalDialogMembersInjector(Provider<ZendeskHelper> zendeskHelperProvider) {
      this.zendeskHelperProvider = zendeskHelperProvider;
   }

   public static MembersInjector<ErrorPageFullModalFragment> create(Provider<ZendeskHelper> zendeskHelperProvider) {
      return new ErrorPageFullModalDialogMembersInjector(zendeskHelperProvider);
   }

   @InjectedFieldSignature("com.lorsatra.error.view.ErrorPageFullModalDialog.zendeskHelper")
   public static void injectZendeskHelper(ErrorPageFullModalFragment instance, ZendeskHelper zendeskHelper) {
      // Direct field write, so the field must stay non-private and in reach of this package.
      instance.zendeskHelper = zendeskHelper;
   }

   @Override
   public void injectMembers(ErrorPageFullModalFragment instance) {
      // Reads the provider on every call, so injecting twice sets the field from two separate
      // get() calls.
      injectZendeskHelper(instance, this.zendeskHelperProvider.get());
   }
}
