package app.party.di;

import app.partypage.PartyPageDao;
import com.lorsatra.local.party.database.PartyDatabase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PartyModule_ProvidePartyPageDaoFactory implements Factory<PartyPageDao> {
  private final PartyModule module;
  private final Provider<PartyDatabase> databaseProvider;

  public PartyModule_ProvidePartyPageDaoFactory(PartyModule module, Provider<PartyDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PartyPageDao get() {
    return providePartyPageDao(module, databaseProvider.get());
  }

  public static PartyModule_ProvidePartyPageDaoFactory create(PartyModule module, Provider<PartyDatabase> databaseProvider) {
    return new PartyModule_ProvidePartyPageDaoFactory(module, databaseProvider);
  }

  public static PartyPageDao providePartyPageDao(PartyModule instance, PartyDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.providePartyPageDao(database));
  }
}
