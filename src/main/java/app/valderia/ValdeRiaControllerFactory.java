package app.valderia;

import androidx.lifecycle.SavedStateHandle;

import app.analytics.AnalyticsTracker;
import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata
@DaggerGenerated
public final class ValdeRiaControllerFactory implements Factory<AdEventSender> {
   public final Provider<SavedStateHandle> savedStateHandleProvider;
   public final Provider<AnalyticsTracker> statsControllerProvider;

   public ValdeRiaControllerFactory(Provider<SavedStateHandle> savedStateHandleProvider, Provider<AnalyticsTracker> statsControllerProvider) {
      this.savedStateHandleProvider = savedStateHandleProvider;
      this.statsControllerProvider = statsControllerProvider;
   }

   public static ValdeRiaControllerFactory create(Provider<SavedStateHandle> savedStateHandleProvider, Provider<AnalyticsTracker> statsControllerProvider) {
      return new ValdeRiaControllerFactory(savedStateHandleProvider, statsControllerProvider);
   }

   public static AdEventSender provideValdeRiaController(SavedStateHandle savedStateHandle, AnalyticsTracker statsController) {
      return Preconditions.checkNotNullFromProvides(ValdeRiaModule.INSTANCE.provideValdeRiaController(savedStateHandle, statsController));
   }

   @Override
   public AdEventSender get() {
      return provideValdeRiaController(this.savedStateHandleProvider.get(), this.statsControllerProvider.get());
   }
}
