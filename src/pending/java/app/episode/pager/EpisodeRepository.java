/*
 * Builds an Integer-keyed Paging Pager of episode details from TV episode requests and a supplier
 * function.
 */
package app.episode.pager;

import com.lorsatra.domain.content.entity.detail.EpisodeDetail;

import java.util.List;

import kotlin.jvm.functions.Function0;
import androidx.paging.Pager;

public interface EpisodeRepository {
    Pager<Integer, EpisodeDetail> getEpisodePager(List<TvEpisodeRequest> requests, Function0<Integer> function0);
}
