package app.tv.pin;

import androidx.lifecycle.ViewModel;

import com.lorsatra.tv.ui.otp.TvOtpSuccessViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Map entry for the TV OTP success view model under its class-name key; the view-model component lists it in that key's place.
 */
@Module
@InstallIn({ViewModelComponent.class})
public abstract class TvPinViewModelModule {
   @Binds
   @IntoMap
   @StringKey("com.lorsatra.tv.ui.otp.TvOtpSuccessViewModel")
   @HiltViewModelMap
   public abstract ViewModel binds(TvOtpSuccessViewModel vm);
}
