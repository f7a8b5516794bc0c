package admin;

import ads.usecase.DeleteAllAdsUseCase;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * Entry point in the singleton component that hands the admin settings the use case deleting all
 * stored ads.
 */
@EntryPoint
@InstallIn({SingletonComponent.class})
public interface SettingAdminEntryPoint {
    DeleteAllAdsUseCase provideUseCase();
}
