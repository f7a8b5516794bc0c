/*
 * Dagger factory for PartyDataMapper. It holds providers for three use cases, and on each get it
 * resolves them and hands them to PartyMapperModule.providePartyDataMapper. The static
 * providePartyDataMapper lets component code call the module directly with dependencies that are
 * already resolved.
 */
package app.party.di3;

import javax.inject.Provider;

import app.party4.PartyDataMapper;
import app.theater.usecase.IsTheaterContentUseCase;
import app.usecase2.GetContentTypeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import party.chat.CheckPartyableUseCase;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PartyDataMapper_Factory implements Factory<PartyDataMapper> {
   /**
    * The field names do not follow the types: dataProvider supplies CheckPartyableUseCase,
    * helperProvider supplies IsTheaterContentUseCase and gatewayProvider supplies
    * GetContentTypeUseCase.
    */
   public final Provider<CheckPartyableUseCase> dataProvider;
   public final Provider<IsTheaterContentUseCase> helperProvider;
   public final Provider<GetContentTypeUseCase> gatewayProvider;

   public PartyDataMapper_Factory(Provider<CheckPartyableUseCase> dataProvider, Provider<IsTheaterContentUseCase> helperProvider, Provider<GetContentTypeUseCase> gatewayProvider) {
      this.dataProvider = dataProvider;
      this.helperProvider = helperProvider;
      this.gatewayProvider = gatewayProvider;
   }

   @Override
   public PartyDataMapper get() {
      // All three providers are queried on every call, in parameter order, and the module method
      // runs again each time.
      return providePartyDataMapper(this.dataProvider.get(), this.helperProvider.get(), this.gatewayProvider.get());
   }

   public static PartyDataMapper_Factory create(Provider<CheckPartyableUseCase> dataProvider, Provider<IsTheaterContentUseCase> helperProvider, Provider<GetContentTypeUseCase> gatewayProvider) {
      return new PartyDataMapper_Factory(dataProvider, helperProvider, gatewayProvider);
   }

   /**
    * The non-null check makes a null from the module method fail here instead of further down.
    */
   public static PartyDataMapper providePartyDataMapper(CheckPartyableUseCase checkPartyableUseCase, IsTheaterContentUseCase isTheaterContentUseCase, GetContentTypeUseCase getContentTypeUseCase) {
      return Preconditions.checkNotNullFromProvides(PartyMapperModule.INSTANCE.providePartyDataMapper(checkPartyableUseCase, isTheaterContentUseCase, getContentTypeUseCase));
   }
}
