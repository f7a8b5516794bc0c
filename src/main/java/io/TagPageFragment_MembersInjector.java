/*
 * Member injector for TagPageFragment. It holds a provider of ErrorCaseHandler and, on
 * injectMembers, assigns a freshly obtained handler to the fragment's
 * networkErrorHandlingController field. create and the constructor only store the provider;
 * nothing is resolved until injection.
 */
package io;

import com.lorsatra.wplay.ui.tag.TagPageFragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import error.handling.ErrorCaseHandler;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TagPageFragment_MembersInjector implements MembersInjector<TagPageFragment> {
   public final Provider<ErrorCaseHandler> networkErrorHandlingControllerProvider;

   public TagPageFragment_MembersInjector(Provider<ErrorCaseHandler> networkErrorHandlingControllerProvider) {
      this.networkErrorHandlingControllerProvider = networkErrorHandlingControllerProvider;
   }

   public static MembersInjector<TagPageFragment> create(Provider<ErrorCaseHandler> networkErrorHandlingControllerProvider) {
      return new TagPageFragment_MembersInjector(networkErrorHandlingControllerProvider);
   }

   public void injectMembers(TagPageFragment instance) {
      // The provider is asked for a handler on every call, so each injected fragment receives
      // whatever instance the provider's scope yields.
      injectNetworkErrorHandlingController(instance, this.networkErrorHandlingControllerProvider.get());
   }

   @InjectedFieldSignature("com.lorsatra.wplay.ui.tag.TagPageFragment.networkErrorHandlingController")
   public static void injectNetworkErrorHandlingController(TagPageFragment instance,
      ErrorCaseHandler networkErrorHandlingController) {
      // Plain field assignment; the field must stay non-private for this to compile.
      instance.networkErrorHandlingController = networkErrorHandlingController;
   }
}
