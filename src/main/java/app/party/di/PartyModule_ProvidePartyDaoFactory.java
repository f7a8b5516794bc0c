package app.party.di;

import app.partypage.PartyCellDao;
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
public final class PartyModule_ProvidePartyDaoFactory implements Factory<PartyCellDao> {
  private final PartyModule module;
  private final Provider<PartyDatabase> databaseProvider;

  public PartyModule_ProvidePartyDaoFactory(PartyModule module, Provider<PartyDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PartyCellDao get() {
    return providePartyDao(module, databaseProvider.get());
  }

  public static PartyModule_ProvidePartyDaoFactory create(PartyModule module, Provider<PartyDatabase> databaseProvider) {
    return new PartyModule_ProvidePartyDaoFactory(module, databaseProvider);
  }

  public static PartyCellDao providePartyDao(PartyModule instance, PartyDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.providePartyDao(database));
  }
}
