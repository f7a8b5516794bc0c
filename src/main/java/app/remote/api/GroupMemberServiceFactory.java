/*
 * Supplies a MembershipApi: get() fetches the default Retrofit from the provider, and
 * provideGroupMemberService builds the API through NetworkModule, failing immediately on a null
 * result.
 */
package app.remote.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import membership.MembershipApi;
import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.lorsatra.remote.qualifier.DefaultRetrofit")
@DaggerGenerated
public final class GroupMemberServiceFactory implements Factory<MembershipApi> {
  public final Provider<Retrofit> retrofitProvider;

  public GroupMemberServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MembershipApi get() {
    // No instance is kept, so each call builds a new MembershipApi from whatever Retrofit the
    // provider returns.
    return provideGroupMemberService(retrofitProvider.get());
  }

  public static GroupMemberServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new GroupMemberServiceFactory(retrofitProvider);
  }

  /**
   * Static, so a MembershipApi can be built from an existing Retrofit without a provider.
   */
  public static MembershipApi provideGroupMemberService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideGroupMemberService(retrofit));
  }
}
