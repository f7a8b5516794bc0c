package app.sync;

import com.tinder.scarlet.MessageAdapter;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SyncModule_ProvideMessageAdapterFactory implements Factory<MessageAdapter.Factory> {
  @Override
  public MessageAdapter.Factory get() {
    return provideMessageAdapter();
  }

  public static SyncModule_ProvideMessageAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MessageAdapter.Factory provideMessageAdapter() {
    return Preconditions.checkNotNullFromProvides(SyncModule.INSTANCE.provideMessageAdapter());
  }

  private static final class InstanceHolder {
    private static final SyncModule_ProvideMessageAdapterFactory INSTANCE = new SyncModule_ProvideMessageAdapterFactory();
  }
}
