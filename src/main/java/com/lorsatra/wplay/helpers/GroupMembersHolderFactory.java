/*
 * Dagger factory that produces a GroupMembersHolder by calling the provider on the module instance
 * it was built with; get and the static provide method follow the same path.
 */
package com.lorsatra.wplay.helpers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GroupMembersHolderFactory implements Factory<GroupMembersHolder> {
  public final GroupMembersModule module;

  public GroupMembersHolderFactory(GroupMembersModule module) {
    this.module = module;
  }

  /**
   * No caching happens here, so each get call reaches the module's provide method again.
   */
  @Override
  public GroupMembersHolder get() {
    return provideGroupMembersHolder(module);
  }

  public static GroupMembersHolderFactory create(GroupMembersModule module) {
    return new GroupMembersHolderFactory(module);
  }

  public static GroupMembersHolder provideGroupMembersHolder(GroupMembersModule instance) {
    // checkNotNullFromProvides throws if the module returns null, so a null holder is never handed
    // out.
    return Preconditions.checkNotNullFromProvides(instance.provideGroupMembersHolder());
  }
}
