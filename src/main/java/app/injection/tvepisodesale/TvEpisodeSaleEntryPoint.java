/*
 * Declares the single injection method that the Hilt fragment component offers.
 * BaseTvEpisodeSaleFragment casts its component to this interface to fill a TvEpisodeSaleFragment.
 */
package app.injection.tvepisodesale;

import com.lorsatra.tv.episode.sale.TvEpisodeSaleFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TvEpisodeSaleFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface TvEpisodeSaleEntryPoint {
  void injectTvEpisodeSaleFragment(TvEpisodeSaleFragment tvEpisodeSaleFragment);
}
