/*
 * Dagger members injector that sets the session manager field on UpdateRecommendationsService from
 * a provider held since construction.
 */
package app.recommendation;

import com.lorsatra.wplay.service.UpdateRecommendationsService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
import session.SessionManager;

@QualifierMetadata
@DaggerGenerated
public final class RecommendationServiceInjector implements MembersInjector<UpdateRecommendationsService> {
  public final Provider<SessionManager> sessionManagerProvider;

  public RecommendationServiceInjector(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<UpdateRecommendationsService> create(
      Provider<SessionManager> sessionManagerProvider) {
    return new RecommendationServiceInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(UpdateRecommendationsService instance) {
    // Asks the provider on every call, so each injected instance gets whatever the provider
    // returns at that moment.
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  @InjectedFieldSignature("com.lorsatra.wplay.service.UpdateRecommendationsService.session")
  public static void injectSessionManager(UpdateRecommendationsService instance,
      SessionManager sessionManager) {
    // Writes the field directly, so session must stay visible to this class for injection to
    // compile.
    instance.session = sessionManager;
  }
}
