/*
 * Creates LeaveUseCase objects from a ChatService and a DeletePartyUseCase, so leaving depends on
 * the party-deletion use case being injectable too. get() takes one value from each provider and
 * passes both to PartyUseCaseModule.provideLeaveUseCase. The result is null-checked, and each call
 * builds a new instance.
 */
package app.party.di2;

import javax.inject.Provider;
import connect.ChatService;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import party.chat.LeaveUseCase;
import party.usecase.DeletePartyUseCase;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LeaveUseCaseFactory implements Factory<LeaveUseCase> {
  public final Provider<ChatService> sourceProvider;

  /**
   * Supplies the DeletePartyUseCase that the module receives as its second argument.
   */
  public final Provider<DeletePartyUseCase> secondaryProvider;

  public LeaveUseCaseFactory(Provider<ChatService> sourceProvider,
      Provider<DeletePartyUseCase> secondaryProvider) {
    this.sourceProvider = sourceProvider;
    this.secondaryProvider = secondaryProvider;
  }

  @Override
  public LeaveUseCase get() {
    // The chat service is resolved before the delete use case, and a new LeaveUseCase comes back
    // on every call.
    return provideLeaveUseCase(sourceProvider.get(), secondaryProvider.get());
  }

  public static LeaveUseCaseFactory create(Provider<ChatService> sourceProvider,
      Provider<DeletePartyUseCase> secondaryProvider) {
    return new LeaveUseCaseFactory(sourceProvider, secondaryProvider);
  }

  public static LeaveUseCase provideLeaveUseCase(ChatService source, DeletePartyUseCase secondary) {
    // A null from the module throws a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(PartyUseCaseModule.INSTANCE.provideLeaveUseCase(source, secondary));
  }
}
