/*
 * Maps a remote feed config record to the config it holds, as a one-argument function; a null
 * config stays null.
 */
package app.feed.mapper

import com.zenvitec.selberen.benefit.presentation.feed.data.dto.FeedRemoteConfig
import com.zenvitec.selberen.benefit.presentation.feed.data.valueobject.FeedRemoteConfigRecord
import kotlin.jvm.internal.Lambda

object FeedConfigMapper : Lambda<FeedRemoteConfig?>(1), (FeedRemoteConfigRecord) -> FeedRemoteConfig? {
    override fun invoke(it: FeedRemoteConfigRecord): FeedRemoteConfig? = it.config
}
