/*
 * Entry point installed in FragmentComponent that exposes member injection for
 * WebtoonWishListFragment. The base fragment casts its component to this type when it attaches.
 */
package app.onboarding.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = WebtoonWishListFragment.class)
@GeneratedEntryPoint
public interface WishListFragmentEntryPoint {
  void injectWebtoonWishListFragment(WebtoonWishListFragment webtoonWishListFragment);
}
