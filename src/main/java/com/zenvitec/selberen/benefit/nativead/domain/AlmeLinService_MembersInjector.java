/*
 * Sets two fields on an AlmeLinService built elsewhere. injectMembers asks each stored Provider
 * for one value and passes it to a static setter that assigns the field directly. Because the
 * setters are public and static, other code can write a single field without building this
 * injector.
 */
package com.zenvitec.selberen.benefit.nativead.domain;

import javax.inject.Provider;

import com.zenvitec.selberen.benefit.core.ad.domain.usecase.RequestPriorityContentUseCase;
import com.zenvitec.selberen.benefit.core.io.DataStore;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Fills the injected fields of an already constructed AlmeLinService; it never creates the
 * instance itself.
 */
@QualifierMetadata
@DaggerGenerated
public final class AlmeLinService_MembersInjector implements MembersInjector<AlmeLinService> {
  /**
   * Asked once per injectMembers call. Whether it returns the same object each time depends on the
   * Provider passed in.
   */
  public final Provider<RequestPriorityContentUseCase> requestPriorityContentUseCaseProvider;

  public final Provider<DataStore> dataStoreProvider;

  public AlmeLinService_MembersInjector(
      Provider<RequestPriorityContentUseCase> requestPriorityContentUseCaseProvider,
      Provider<DataStore> dataStoreProvider) {
    this.requestPriorityContentUseCaseProvider = requestPriorityContentUseCaseProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  public static MembersInjector<AlmeLinService> create(
      Provider<RequestPriorityContentUseCase> requestPriorityContentUseCaseProvider,
      Provider<DataStore> dataStoreProvider) {
    return new AlmeLinService_MembersInjector(
        requestPriorityContentUseCaseProvider, dataStoreProvider);
  }

  @Override
  public void injectMembers(AlmeLinService instance) {
    // The use case is written before the data store, and each get() runs just before its own
    // write. If the first Provider throws, the data store field is left as it was.
    injectRequestPriorityContentUseCase(instance, requestPriorityContentUseCaseProvider.get());
    injectDataStore(instance, dataStoreProvider.get());
  }

  @InjectedFieldSignature("com.zenvitec.selberen.benefit.nativead.domain.AlmeLinService.requestPriorityContentUseCase")
  public static void injectRequestPriorityContentUseCase(AlmeLinService instance,
      RequestPriorityContentUseCase requestPriorityContentUseCase) {
    // Plain assignment with no check. A null argument is stored as is and replaces any earlier
    // value, and the field must be reachable from this package.
    instance.requestPriorityContentUseCase = requestPriorityContentUseCase;
  }

  @InjectedFieldSignature("com.zenvitec.selberen.benefit.nativead.domain.AlmeLinService.dataStore")
  public static void injectDataStore(AlmeLinService instance,
      DataStore dataStore) {
    instance.dataStore = dataStore;
  }
}
