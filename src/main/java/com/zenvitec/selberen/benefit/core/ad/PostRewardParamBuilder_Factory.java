package com.zenvitec.selberen.benefit.core.ad;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PostRewardParamBuilder_Factory implements Factory<PostRewardParamBuilder> {
  public PostRewardParamBuilder_Factory() {
  }

  @Override
  public PostRewardParamBuilder get() {
    return newInstance();
  }

  public static PostRewardParamBuilder_Factory create() {
    return new PostRewardParamBuilder_Factory();
  }

  public static PostRewardParamBuilder newInstance() {
    return new PostRewardParamBuilder();
  }
}
