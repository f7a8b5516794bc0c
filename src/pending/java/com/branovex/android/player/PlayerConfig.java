package com.branovex.android.player;

import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.branovex.analytics.AnalyticsMetaData;
import com.branovex.android.PlayerSDK;
import com.branovex.android.adverts.AdRequest;
import com.branovex.android.adverts.AdSchedule;
import com.branovex.android.drm.DrmConfiguration;
import com.branovex.android.network.NetworkConfiguration;
import com.branovex.android.player.models.SideloadedTrack;
import com.branovex.android.player.models.ThumbnailDataTrack;

import kotlin.jvm.internal.Intrinsics;
import defaults.PlayerDefaults;
import utils.BundleUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Player configuration like video source, start flags, DRM schemes etc.
 */
public class PlayerConfig implements Parcelable {

    /**
     * Bundle keys shared by save() and fromBundle(). Other keys are written inline as string
     * literals and must be spelled the same on both sides.
     */
    public static final String INTENT_CONFIGURATION_ID = "INTENT_CONFIGURATION_ID";
    public static final String INTENT_CONFIGURATION_URL = "INTENT_CONFIGURATION_URL";
    public static final String INTENT_LIVE = "INTENT_LIVE";
    public static final String INTENT_THREESIXTY = "INTENT_THREESIXTY";
    public static final String INTENT_METADATA = "INTENT_METADATA";
    public static final String INTENT_PREFERRED_CODEC_INFOS = "INTENT_PREFERRED_CODEC_INFOS";
    /**
     * This regular expression matches a format specifier enclosed in a manifest tag,
     * i.e. manifest(format=...).
     */
    private static final Pattern MANIFEST_FORMAT_PATTERN = Pattern.compile(".*manifest\\(format=([a-zA-z0-9-]+)\\)");
    /**
     * Lets the platform rebuild configs from a Parcel through the protected Parcel constructor.
     */
    public static final Creator<PlayerConfig> CREATOR = new Creator<PlayerConfig>() {
        @Override
        public PlayerConfig createFromParcel(Parcel in) {
            return new PlayerConfig(in);
        }

        @Override
        public PlayerConfig[] newArray(int size) {
            return new PlayerConfig[size];
        }
    };
    /**
     * The analytics session type
     */
    public final int analyticsSessionType;
    public final long positionUs;
    public final long clippingStartUs;
    public final long clippingEndUs;
    public final int subtitlesTrackGroupIndex;
    public final int subtitlesTrackIndex;
    public final int audioTrackGroupIndex;
    public final int audioTrackIndex;
    public final float volume;
    public final boolean pauseOnHdmiDisconnected;
    public final int videoTrackGroupIndex;
    public final AbrConfiguration abrConfiguration;
    public final BufferConfiguration bufferConfiguration;
    public final LiveConfiguration liveConfiguration;
    public final NetworkConfiguration networkConfiguration;
    public final TrickplayConfiguration trickplayConfiguration;
    public final boolean mergeVideoTracks;
    public final boolean enableWorkaroundEveryVideoFrameIsSyncFrame;
    public final boolean clipPeriods;
    public final int contentType;
    /**
     * The configuration URL
     */
    public final String configurationUrl;
    /**
     * The custom content identifier
     */
    public final String id;
    /**
     * The content URL
     */
    public final String contentUrl;
    /**
     * Sets if the playback should start immediate or not
     */
    public final boolean autoPlay;
    public final boolean live;
    public final boolean threesixty;
    /**
     * preferred playback text language
     */
    public final String preferredTextLanguage;
    /**
     * preferred playback audio language
     */
    public final String preferredAudioLanguage;
    public final List<SideloadedTrack> sideloadedTracks;
    /**
     * The metadata information
     */
    public final JSONObject metaData;
    /**
     * The content request parameters
     */
    public final Bundle contentParameters;
    public final Bundle segmentParameters;
    public final Bundle contentQueryParameters;
    public final Bundle segmentQueryParameters;
    public final Point videoSizeFilter;
    public final int videoCodecFilter;
    public final List<MediaCodecInfo> preferredCodecInfos;
    public final DrmConfiguration drmConfiguration;
    public final String downloadFolder;
    public final boolean enableTunneling;
    public final boolean enableTunnelingWithoutAudio;
    public final boolean enableLooping;
    public final VideoFilterConfiguration videoFilterConfiguration;
    public final boolean preservePlayerViewSurface;
    public final boolean pushBlackScreenOnDispose;
    public final boolean enableTrickplayMode;
    public final boolean enableDashEventCallback;
    public final AdRequest adRequest;
    public final boolean enableAdSpeedUp;
    public final boolean restoreSpeed;
    public final String userID;
    /**
     * The user specified standalone media clock flag
     */
    public boolean useStandaloneMediaClock;
    public AnalyticsMetaData analyticsMetaData;
    public AudioAttributes audioAttributes;
    public AdSchedule adSchedule;

    /**
     * Extracts the file name from the URL passed here and tries to guess the file format from there.
     *
     * @param url The non null URL
     * @return The guessed format, may return -1 if we are unable to guess it.
     */
    public static int guessFormat(String url) {
        if (url == null) {
            throw new NullPointerException("NULL url not permitted!");
        }

        // getLastPathSegment returns null when the URL has no path segment. The whole URL string
        // is then matched instead.
        String lastPathSegment = Uri.parse(url).getLastPathSegment();
        if (lastPathSegment == null) {
            Log.w("PlayerConfig", "Unable to extract last path segment from " + url);
            lastPathSegment = url;
        }

        String fileNameLower = lastPathSegment.toLowerCase();

        if (fileNameLower.endsWith("m3u8")) {
            return 1;
        } else if (fileNameLower.endsWith("mpd")) {
            return 0;
        } else if (fileNameLower.endsWith("manifest")) {
            return 2;
        } else {
            // Progressive files need the dot, unlike the manifest suffixes above. "clip.mp4"
            // returns 3, but "clipmp4" does not.
            if (fileNameLower.endsWith(".mp4") || fileNameLower.endsWith(".mp3") || fileNameLower.endsWith(".ismv") ||
                    fileNameLower.endsWith(".aac") || fileNameLower.endsWith(".piff") || fileNameLower.endsWith(".webm")) {
                return 3;
            }

            // If we still have no match we try to extract it from a manifest(format=...) specifier
            Matcher m = MANIFEST_FORMAT_PATTERN.matcher(fileNameLower);
            if (m.matches()) {
                String format = m.group(1);
                if (format.contains("mpd")) {
                    return 0;
                } else if (format.contains("m3u8")) {
                    return 1;
                }
            }

        }

        Log.w("PlayerConfig", "Unable to guess format for URL: " + fileNameLower + ". Please specify the content type explicitly.");
        return -1;
    }

    /**
     * Creates a standard builder
     *
     * @return a new Builder initialized from this config
     */
    public Builder buildUpon() {
        return new Builder(this);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PlayerConfig that = (PlayerConfig) o;

        if (positionUs != that.positionUs) return false;
        if (clippingStartUs != that.clippingStartUs) return false;
        if (clippingEndUs != that.clippingEndUs) return false;
        if (subtitlesTrackGroupIndex != that.subtitlesTrackGroupIndex)
            return false;
        if (subtitlesTrackIndex != that.subtitlesTrackIndex) return false;
        if (audioTrackGroupIndex != that.audioTrackGroupIndex) return false;
        if (audioTrackIndex != that.audioTrackIndex) return false;
        if (volume != that.volume) return false;
        if (pauseOnHdmiDisconnected != that.pauseOnHdmiDisconnected)
            return false;
        if (videoTrackGroupIndex != that.videoTrackGroupIndex) return false;
        if (!Intrinsics.areEqual(abrConfiguration, that.abrConfiguration))
            return false;
        if (!Intrinsics.areEqual(bufferConfiguration, that.bufferConfiguration))
            return false;
        if (mergeVideoTracks != that.mergeVideoTracks) return false;
        if (enableWorkaroundEveryVideoFrameIsSyncFrame != that.enableWorkaroundEveryVideoFrameIsSyncFrame)
            return false;
        if (clipPeriods != that.clipPeriods) return false;
        if (videoCodecFilter != that.videoCodecFilter) return false;
        if (!Intrinsics.areEqual(videoSizeFilter, that.videoSizeFilter))
            return false;
        if (!Intrinsics.areEqual(preferredCodecInfos, that.preferredCodecInfos))
            return false;
        if (!Intrinsics.areEqual(downloadFolder, that.downloadFolder))
            return false;
        if (enableTunneling != that.enableTunneling) return false;
        if (enableTunnelingWithoutAudio != that.enableTunnelingWithoutAudio)
            return false;
        if (analyticsSessionType != that.analyticsSessionType) return false;
        if (!Intrinsics.areEqual(userID, that.userID)) return false;
        if (!Intrinsics.areEqual(liveConfiguration, that.liveConfiguration))
            return false;
        if (!Intrinsics.areEqual(networkConfiguration, that.networkConfiguration))
            return false;
        if (!Intrinsics.areEqual(trickplayConfiguration, that.trickplayConfiguration))
            return false;
        if (enableTrickplayMode != that.enableTrickplayMode) return false;
        if (enableDashEventCallback != that.enableDashEventCallback)
            return false;
        if (!Intrinsics.areEqual(adRequest, that.adRequest)) return false;
        if (enableAdSpeedUp != that.enableAdSpeedUp) return false;
        if (restoreSpeed != that.restoreSpeed) return false;
        if (!Intrinsics.areEqual(configurationUrl, that.configurationUrl))
            return false;
        if (!Intrinsics.areEqual(id, that.id)) return false;
        if (!Intrinsics.areEqual(contentUrl, that.contentUrl)) return false;
        if (contentType != that.contentType) return false;
        if (autoPlay != that.autoPlay) return false;
        if (live != that.live) return false;
        if (threesixty != that.threesixty) return false;
        if (!Intrinsics.areEqual(preferredTextLanguage, that.preferredTextLanguage))
            return false;
        if (!Intrinsics.areEqual(preferredAudioLanguage, that.preferredAudioLanguage))
            return false;
        if (!Intrinsics.areEqual(sideloadedTracks, that.sideloadedTracks))
            return false;
        // JSONObject does not override equals, so metadata is compared by its serialized text. Key
        // order in that text can make equal content compare unequal.
        if (!Intrinsics.areEqual(metaData != null ? metaData.toString() : null, that.metaData != null ? that.metaData.toString() : null))
            return false;
        if (!BundleUtils.areEqual(contentParameters, that.contentParameters))
            return false;
        if (!BundleUtils.areEqual(segmentParameters, that.segmentParameters))
            return false;
        if (!BundleUtils.areEqual(contentQueryParameters, that.contentQueryParameters))
            return false;
        if (!BundleUtils.areEqual(segmentQueryParameters, that.segmentQueryParameters))
            return false;
        if (!Intrinsics.areEqual(drmConfiguration, that.drmConfiguration))
            return false;
        if (preservePlayerViewSurface != that.preservePlayerViewSurface)
            return false;
        if (pushBlackScreenOnDispose != that.pushBlackScreenOnDispose)
            return false;
        if (useStandaloneMediaClock != that.useStandaloneMediaClock)
            return false;
        if (enableLooping != that.enableLooping)
            return false;
        if (!Intrinsics.areEqual(analyticsMetaData, that.analyticsMetaData))
            return false;
        if (!Intrinsics.areEqual(audioAttributes, that.audioAttributes))
            return false;
        if (!Intrinsics.areEqual(adSchedule, that.adSchedule))
            return false;
        return Intrinsics.areEqual(videoFilterConfiguration, that.videoFilterConfiguration);

    }

    @Override
    public int hashCode() {
        int result = 0;
        result = 31 * result + (Long.valueOf(positionUs)).hashCode();
        result = 31 * result + (Long.valueOf(clippingStartUs)).hashCode();
        result = 31 * result + (Long.valueOf(clippingEndUs)).hashCode();
        result = 31 * result + (Integer.valueOf(subtitlesTrackGroupIndex)).hashCode();
        result = 31 * result + (Integer.valueOf(subtitlesTrackIndex)).hashCode();
        result = 31 * result + (Integer.valueOf(audioTrackGroupIndex)).hashCode();
        result = 31 * result + (Integer.valueOf(audioTrackIndex)).hashCode();
        result = 31 * result + (Float.valueOf(volume)).hashCode();
        result = 31 * result + (Boolean.valueOf(pauseOnHdmiDisconnected)).hashCode();
        result = 31 * result + (Integer.valueOf(videoTrackGroupIndex)).hashCode();
        result = 31 * result + (abrConfiguration != null ? abrConfiguration.hashCode() : 0);
        result = 31 * result + (bufferConfiguration != null ? bufferConfiguration.hashCode() : 0);
        result = 31 * result + (Boolean.valueOf(mergeVideoTracks)).hashCode();
        result = 31 * result + (Boolean.valueOf(enableWorkaroundEveryVideoFrameIsSyncFrame)).hashCode();
        result = 31 * result + (Boolean.valueOf(clipPeriods)).hashCode();
        result = 31 * result + (Integer.valueOf(videoCodecFilter)).hashCode();
        result = 31 * result + (videoSizeFilter != null ? videoSizeFilter.hashCode() : 0);
        result = 31 * result + (preferredCodecInfos != null ? preferredCodecInfos.hashCode() : 0);
        result = 31 * result + (downloadFolder != null ? downloadFolder.hashCode() : 0);
        result = 31 * result + (Boolean.valueOf(enableTunneling)).hashCode();
        result = 31 * result + (Boolean.valueOf(enableTunnelingWithoutAudio)).hashCode();
        result = 31 * result + (Integer.valueOf(analyticsSessionType)).hashCode();
        result = 31 * result + (userID != null ? userID.hashCode() : 0);
        result = 31 * result + (liveConfiguration != null ? liveConfiguration.hashCode() : 0);
        result = 31 * result + (networkConfiguration != null ? networkConfiguration.hashCode() : 0);
        result = 31 * result + (trickplayConfiguration != null ? trickplayConfiguration.hashCode() : 0);
        result = 31 * result + (Boolean.valueOf(enableTrickplayMode)).hashCode();
        result = 31 * result + (Boolean.valueOf(enableDashEventCallback)).hashCode();
        result = 31 * result + (adRequest != null ? adRequest.hashCode() : 0);
        result = 31 * result + (Boolean.valueOf(enableAdSpeedUp)).hashCode();
        result = 31 * result + (Boolean.valueOf(restoreSpeed)).hashCode();
        result = 31 * result + (configurationUrl != null ? configurationUrl.hashCode() : 0);
        result = 31 * result + (id != null ? id.hashCode() : 0);
        result = 31 * result + (contentUrl != null ? contentUrl.hashCode() : 0);
        result = 31 * result + (Integer.valueOf(contentType)).hashCode();
        result = 31 * result + (Boolean.valueOf(autoPlay)).hashCode();
        result = 31 * result + (Boolean.valueOf(live)).hashCode();
        result = 31 * result + (Boolean.valueOf(threesixty)).hashCode();
        result = 31 * result + (preferredTextLanguage != null ? preferredTextLanguage.hashCode() : 0);
        result = 31 * result + (preferredAudioLanguage != null ? preferredAudioLanguage.hashCode() : 0);
        result = 31 * result + (sideloadedTracks != null ? sideloadedTracks.hashCode() : 0);
        // Uses the string form, like equals.
        result = 31 * result + (metaData != null ? metaData.toString().hashCode() : 0);
        result = 31 * result + (contentParameters != null ? contentParameters.hashCode() : 0);
        result = 31 * result + (segmentParameters != null ? segmentParameters.hashCode() : 0);
        result = 31 * result + (contentQueryParameters != null ? contentQueryParameters.hashCode() : 0);
        result = 31 * result + (segmentQueryParameters != null ? segmentQueryParameters.hashCode() : 0);
        result = 31 * result + (drmConfiguration != null ? drmConfiguration.hashCode() : 0);
        result = 31 * result + (Boolean.valueOf(preservePlayerViewSurface)).hashCode();
        result = 31 * result + (Boolean.valueOf(pushBlackScreenOnDispose)).hashCode();
        result = 31 * result + (Boolean.valueOf(useStandaloneMediaClock)).hashCode();
        result = 31 * result + (Boolean.valueOf(enableLooping)).hashCode();
        result = 31 * result + (analyticsMetaData != null ? analyticsMetaData.hashCode() : 0);
        result = 31 * result + (audioAttributes != null ? audioAttributes.hashCode() : 0);
        result = 31 * result + (adSchedule != null ? adSchedule.hashCode() : 0);
        result = 31 * result + (videoFilterConfiguration != null ? videoFilterConfiguration.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes this configuration into the given bundle.
     */
    public void save(Bundle out) {
        if (out == null) {
            throw new NullPointerException("null Bundle not permitted");
        }
        out.putString("INTENT_URL", contentUrl);
        out.putLong("INTENT_POSITION_TO_PLAY", positionUs);
        out.putLong("INTENT_CLIPPING_START", clippingStartUs);
        out.putLong("INTENT_CLIPPING_END", clippingEndUs);
        out.putInt("INTENT_AUDIO_TRACK_GROUP_IDX", audioTrackGroupIndex);
        out.putInt("INTENT_AUDIO_TRACK_IDX", audioTrackIndex);
        out.putInt("INTENT_SUBTITLE_TRACK_GROUP_IDX", subtitlesTrackGroupIndex);
        out.putInt("INTENT_SUBTITLE_TRACK_IDX", subtitlesTrackIndex);
        out.putBoolean("INTENT_START_PLAYING", autoPlay);
        out.putInt("INTENT_CONTENT_TYPE", contentType);
        out.putFloat("INTENT_AUDIO_VOLUME", volume);
        out.putParcelable("INTENT_DRM_CONFIGURATION", drmConfiguration);
        out.putBoolean("INTENT_PAUSE_ON_HDMI_DISCONNECTED", pauseOnHdmiDisconnected);
        out.putInt("INTENT_VIDEO_TRACK_GROUP_IDX", videoTrackGroupIndex);
        out.putParcelable("INTENT_ABR_CONFIGURATION", abrConfiguration);
        out.putString("INTENT_PREFERRED_AUDIO_LANGUAGE", preferredAudioLanguage);
        out.putString("INTENT_PREFERRED_TEXT_LANGUAGE", preferredTextLanguage);
        out.putString("INTENT_DOWNLOAD_FOLDER", downloadFolder);
        out.putBoolean("INTENT_TUNNELING_ENABLED", enableTunneling);
        out.putBoolean("INTENT_TUNNELING_WITHOUT_AUDIO_ENABLED", enableTunnelingWithoutAudio);
        out.putInt("INTENT_VIDEO_CODEC_FILTER", videoCodecFilter);
        // putParcelableArrayList needs an ArrayList, so the read-only list is copied. This relies
        // on the list never being null, which the builder constructor ensures.
        out.putParcelableArrayList(INTENT_PREFERRED_CODEC_INFOS, new ArrayList<>(preferredCodecInfos));
        out.putParcelable("INTENT_VIDEO_SIZE_FILTER", videoSizeFilter);
        out.putInt("INTENT_ANALYTICS_SESSION_TYPE", analyticsSessionType);
        out.putParcelable("INTENT_BUFFER_CONFIGURATION", bufferConfiguration);
        out.putString("INTENT_USER_ID", userID);
        out.putParcelable("INTENT_LIVE_CONFIGURATION", liveConfiguration);
        out.putParcelable("INTENT_NETWORK_CONFIGURATION", networkConfiguration);
        out.putParcelable("INTENT_TRICKPLAY_CONFIGURATION", trickplayConfiguration);
        out.putBoolean("INTENT_TRICKPLAY_ENABLED", enableTrickplayMode);
        out.putBoolean("INTENT_ENABLE_DASH_EVENT_CALLBACK", enableDashEventCallback);
        out.putParcelable("INTENT_ADVERTS_DATA", adRequest);
        out.putBoolean("INTENT_ENABLE_AD_SPEED_UP", enableAdSpeedUp);
        out.putBoolean("INTENT_RESTORE_SPEED", restoreSpeed);
        out.putBoolean("INTENT_MERGE_VIDEO_TRACKS", mergeVideoTracks);
        out.putBoolean("INTENT_ENABLE_WORKAROUND_EVERY_VIDEO_FRAME_IS_SYNC_FRAME", enableWorkaroundEveryVideoFrameIsSyncFrame);
        out.putBoolean("INTENT_CLIP_PERIODS", clipPeriods);

        out.putString(INTENT_CONFIGURATION_URL, configurationUrl);
        out.putString(INTENT_CONFIGURATION_ID, id);
        out.putBoolean(INTENT_LIVE, live);
        out.putBoolean(INTENT_THREESIXTY, threesixty);
        // Copied into an ArrayList of Parcelable for the same reason. fromBundle reads this key
        // back under the same name.
        out.putParcelableArrayList("INTENT_SIDELOADED_TRACKS_ARRAYLIST", new ArrayList<Parcelable>(sideloadedTracks));
        out.putBundle("INTENT_CONTENT_PARAMETERS", contentParameters);
        out.putBundle("INTENT_SEGMENT_PARAMETERS", segmentParameters);
        out.putBundle("INTENT_CONTENT_QUERY_PARAMETERS", contentQueryParameters);
        out.putBundle("INTENT_SEGMENT_QUERY_PARAMETERS", segmentQueryParameters);

        // JSONObject is not Parcelable, so it is stored as its string form, which fromBundle
        // parses back.
        out.putString(INTENT_METADATA, (metaData == null) ? null : metaData.toString());

        out.putBoolean("INTENT_PRESERVE_PLAYER_VIEW_SURFACE", preservePlayerViewSurface);
        out.putBoolean("INTENT_PUSH_BLACK_SCREEN_ON_DISPOSE", pushBlackScreenOnDispose);
        out.putBoolean("INTENT_USE_STANDALONE_MEDIA_CLOCK", useStandaloneMediaClock);
        out.putBoolean("INTENT_ENABLE_LOOPING", enableLooping);

        out.putParcelable("INTENT_ANALYTICS_DATA", analyticsMetaData);
        out.putParcelable("INTENT_AUDIO_ATTRIBUTES", audioAttributes);
        out.putParcelable("INTENT_AD_SCHEDULE", adSchedule);
        out.putParcelable("INTENT_VIDEO_FILTER", videoFilterConfiguration);
    }

    /**
     * Produces a fresh bundle that Builder(Bundle) can read back.
     */
    public Bundle toBundle() {
        Bundle b = new Bundle();
        save(b);
        return b;
    }

    /**
     * Writes this instance to the {@link Parcel} so it can be transported using an intent
     * between components.
     *
     * @param dest  the destination where data is written to
     * @param flags see {@link Parcelable#describeContents}
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(positionUs);
        dest.writeLong(clippingStartUs);
        dest.writeLong(clippingEndUs);
        dest.writeInt(subtitlesTrackGroupIndex);
        dest.writeInt(subtitlesTrackIndex);
        dest.writeInt(audioTrackGroupIndex);
        dest.writeInt(audioTrackIndex);
        dest.writeFloat(volume);
        dest.writeInt(pauseOnHdmiDisconnected ? 1 : 0);
        dest.writeInt(videoTrackGroupIndex);
        dest.writeParcelable(abrConfiguration, flags);
        dest.writeParcelable(bufferConfiguration, flags);
        dest.writeInt(mergeVideoTracks ? 1 : 0);
        dest.writeInt(enableWorkaroundEveryVideoFrameIsSyncFrame ? 1 : 0);
        dest.writeInt(clipPeriods ? 1 : 0);
        dest.writeInt(videoCodecFilter);
        dest.writeParcelable(videoSizeFilter, flags);
        dest.writeList(preferredCodecInfos);
        dest.writeString(downloadFolder);
        dest.writeInt(enableTunneling ? 1 : 0);
        dest.writeInt(enableTunnelingWithoutAudio ? 1 : 0);
        dest.writeInt(analyticsSessionType);
        dest.writeString(userID);
        dest.writeParcelable(liveConfiguration, flags);
        dest.writeParcelable(networkConfiguration, flags);
        dest.writeParcelable(trickplayConfiguration, flags);
        dest.writeInt(enableTrickplayMode ? 1 : 0);
        dest.writeInt(enableDashEventCallback ? 1 : 0);
        dest.writeParcelable(adRequest, flags);
        dest.writeInt(enableAdSpeedUp ? 1 : 0);
        dest.writeInt(restoreSpeed ? 1 : 0);
        dest.writeString(configurationUrl);
        dest.writeString(id);
        dest.writeString(contentUrl);
        dest.writeInt(contentType);
        dest.writeInt(autoPlay ? 1 : 0);
        dest.writeInt(live ? 1 : 0);
        dest.writeInt(threesixty ? 1 : 0);
        dest.writeString(preferredTextLanguage);
        dest.writeString(preferredAudioLanguage);
        dest.writeList(sideloadedTracks);
        // Written as a string because JSONObject is not Parcelable. A null value is written as a
        // null string and read back as null.
        dest.writeString((metaData == null) ? null : metaData.toString());
        dest.writeParcelable(contentParameters, flags);
        dest.writeParcelable(segmentParameters, flags);
        dest.writeParcelable(contentQueryParameters, flags);
        dest.writeParcelable(segmentQueryParameters, flags);
        dest.writeParcelable(drmConfiguration, flags);
        dest.writeInt(preservePlayerViewSurface ? 1 : 0);
        dest.writeInt(pushBlackScreenOnDispose ? 1 : 0);
        dest.writeInt(useStandaloneMediaClock ? 1 : 0);
        dest.writeInt(enableLooping ? 1 : 0);

        dest.writeParcelable(analyticsMetaData, flags);
        dest.writeParcelable(audioAttributes, flags);
        dest.writeParcelable(adSchedule, flags);
        dest.writeParcelable(videoFilterConfiguration, flags);
    }

    /**
     * Copies every builder field into the immutable config. Only the two lists are changed on the
     * way: a null list becomes an empty one, so readers of a built config never see null for
     * preferredCodecInfos or sideloadedTracks.
     */
    private PlayerConfig(Builder builder) {
        positionUs = builder.positionUs;
        clippingStartUs = builder.clippingStartUs;
        clippingEndUs = builder.clippingEndUs;
        subtitlesTrackGroupIndex = builder.subtitlesTrackGroupIndex;
        subtitlesTrackIndex = builder.subtitlesTrackIndex;
        audioTrackGroupIndex = builder.audioTrackGroupIndex;
        audioTrackIndex = builder.audioTrackIndex;
        volume = builder.volume;
        pauseOnHdmiDisconnected = builder.pauseOnHdmiDisconnected;
        videoTrackGroupIndex = builder.videoTrackGroupIndex;
        abrConfiguration = builder.abrConfiguration;
        bufferConfiguration = builder.bufferConfiguration;
        mergeVideoTracks = builder.mergeVideoTracks;
        enableWorkaroundEveryVideoFrameIsSyncFrame = builder.enableWorkaroundEveryVideoFrameIsSyncFrame;
        clipPeriods = builder.clipPeriods;
        videoCodecFilter = builder.videoCodecFilter;
        videoSizeFilter = builder.videoSizeFilter;
        // Replace a null list with an empty one and keep the result unmodifiable
        preferredCodecInfos = Collections.unmodifiableList(builder.preferredCodecInfos == null ? new ArrayList<>() : new ArrayList<>(builder.preferredCodecInfos));
        downloadFolder = builder.downloadFolder;
        enableTunneling = builder.enableTunneling;
        enableTunnelingWithoutAudio = builder.enableTunnelingWithoutAudio;
        analyticsSessionType = builder.analyticsSessionType;
        userID = builder.userID;
        liveConfiguration = builder.liveConfiguration;
        networkConfiguration = builder.networkConfiguration;
        trickplayConfiguration = builder.trickplayConfiguration;
        enableTrickplayMode = builder.enableTrickplayMode;
        enableDashEventCallback = builder.enableDashEventCallback;
        adRequest = builder.adRequest;
        enableAdSpeedUp = builder.enableAdSpeedUp;
        restoreSpeed = builder.restoreSpeed;
        configurationUrl = builder.configurationUrl;
        id = builder.id;
        contentUrl = builder.contentUrl;
        contentType = builder.contentType;
        autoPlay = builder.autoPlay;
        live = builder.live;
        threesixty = builder.threesixty;
        preferredTextLanguage = builder.preferredTextLanguage;
        preferredAudioLanguage = builder.preferredAudioLanguage;
        // Replace a null list with an empty one and keep the result unmodifiable
        sideloadedTracks = Collections.unmodifiableList(builder.sideloadedTracks == null ? new ArrayList<>() : builder.sideloadedTracks);
        metaData = builder.metaData;
        contentParameters = builder.contentParameters;
        segmentParameters = builder.segmentParameters;
        contentQueryParameters = builder.contentQueryParameters;
        segmentQueryParameters = builder.segmentQueryParameters;
        drmConfiguration = builder.drmConfiguration;
        preservePlayerViewSurface = builder.preservePlayerViewSurface;
        pushBlackScreenOnDispose = builder.pushBlackScreenOnDispose;
        useStandaloneMediaClock = builder.useStandaloneMediaClock;
        enableLooping = builder.enableLooping;
        analyticsMetaData = builder.analyticsMetaData;
        audioAttributes = builder.audioAttributes;
        adSchedule = builder.adSchedule;
        videoFilterConfiguration = builder.videoFilterConfiguration;
    }

    /**
     * Creates a Config from a Parcel. Used internally. Use {@link Builder} instead!
     *
     * @param in Parcel containing data
     */
    protected PlayerConfig(Parcel in) {
        positionUs = in.readLong();
        clippingStartUs = in.readLong();
        clippingEndUs = in.readLong();
        subtitlesTrackGroupIndex = in.readInt();
        subtitlesTrackIndex = in.readInt();
        audioTrackGroupIndex = in.readInt();
        audioTrackIndex = in.readInt();
        volume = in.readFloat();
        pauseOnHdmiDisconnected = (in.readInt() != 0);
        videoTrackGroupIndex = in.readInt();
        abrConfiguration = in.readParcelable(AbrConfiguration.class.getClassLoader());
        bufferConfiguration = in.readParcelable(BufferConfiguration.class.getClassLoader());
        mergeVideoTracks = (in.readInt() != 0);
        enableWorkaroundEveryVideoFrameIsSyncFrame = (in.readInt() != 0);
        clipPeriods = in.readInt() != 0;
        videoCodecFilter = in.readInt();
        videoSizeFilter = in.readParcelable(Point.class.getClassLoader());
        // readArrayList returns an ordinary mutable list, so configs from a Parcel do not get the
        // read-only wrapper used by the builder path.
        preferredCodecInfos = in.readArrayList(MediaCodecInfo.class.getClassLoader());
        downloadFolder = in.readString();
        enableTunneling = (in.readInt() != 0);
        enableTunnelingWithoutAudio = (in.readInt() != 0);
        analyticsSessionType = in.readInt();
        userID = in.readString();
        liveConfiguration = in.readParcelable(LiveConfiguration.class.getClassLoader());
        networkConfiguration = in.readParcelable(NetworkConfiguration.class.getClassLoader());
        trickplayConfiguration = in.readParcelable(TrickplayConfiguration.class.getClassLoader());
        enableTrickplayMode = (in.readInt() != 0);
        enableDashEventCallback = (in.readInt() != 0);
        adRequest = in.readParcelable(AdRequest.class.getClassLoader());
        enableAdSpeedUp = (in.readInt() != 0);
        restoreSpeed = (in.readInt() != 0);
        configurationUrl = in.readString();
        id = in.readString();
        contentUrl = in.readString();
        contentType = in.readInt();
        autoPlay = in.readInt() != 0;
        live = in.readInt() != 0;
        threesixty = in.readInt() != 0;
        preferredTextLanguage = in.readString();
        preferredAudioLanguage = in.readString();
        sideloadedTracks = in.readArrayList(SideloadedTrack.class.getClassLoader());

        // Corrupt metadata does not fail the whole unparcel. The error is logged and metaData
        // stays null.
        String md = in.readString();
        JSONObject tempMetaData = null;
        if (md != null) {
            try {
                tempMetaData = new JSONObject(md);
            } catch (JSONException e) {
                Log.w("PlayerConfig", "Exception reading metadata: " + e);
            }
        }
        metaData = tempMetaData;

        contentParameters = in.readParcelable(Bundle.class.getClassLoader());
        segmentParameters = in.readParcelable(Bundle.class.getClassLoader());
        contentQueryParameters = in.readParcelable(Bundle.class.getClassLoader());
        segmentQueryParameters = in.readParcelable(Bundle.class.getClassLoader());
        drmConfiguration = in.readParcelable(DrmConfiguration.class.getClassLoader());
        preservePlayerViewSurface = (in.readInt() != 0);
        pushBlackScreenOnDispose = (in.readInt() != 0);
        useStandaloneMediaClock = (in.readInt() != 0);
        enableLooping = (in.readInt() != 0);

        analyticsMetaData = in.readParcelable(AnalyticsMetaData.class.getClassLoader());
        audioAttributes = in.readParcelable(AudioAttributes.class.getClassLoader());
        adSchedule = in.readParcelable(AdSchedule.class.getClassLoader());
        videoFilterConfiguration = in.readParcelable(VideoFilterConfiguration.class.getClassLoader());
    }

    /**
     * Config Builder
     */
    public final static class Builder {
        private long positionUs = 0;
        private long clippingStartUs = -9223372036854775807L;
        private long clippingEndUs = -9223372036854775807L;
        private int subtitlesTrackGroupIndex = -2;
        private int subtitlesTrackIndex = -1;
        private int audioTrackGroupIndex = -2;
        private int audioTrackIndex = 0;
        private boolean pauseOnHdmiDisconnected = PlayerSDK.PAUSE_ON_HDMI_DISCONNECTED;
        private int videoTrackGroupIndex = -2;
        private int videoCodecFilter = PlayerSDK.VIDEO_CODEC_FILTER;
        private float volume = 1;
        private AbrConfiguration abrConfiguration = null;
        private BufferConfiguration bufferConfiguration = PlayerDefaults.DEFAULT_BUFFER_CONFIGURATION;
        private LiveConfiguration liveConfiguration = PlayerDefaults.DEFAULT_LIVE_CONFIGURATION;
        private NetworkConfiguration networkConfiguration = PlayerDefaults.DEFAULT_PLAYER_NETWORK_CONFIGURATION;
        private TrickplayConfiguration trickplayConfiguration = PlayerDefaults.DEFAULT_PLAYER_TRICKPLAY_CONFIGURATION;
        private boolean enableTrickplayMode = false;
        private boolean enableDashEventCallback = PlayerSDK.ENABLE_DASH_EVENT_CALLBACK;
        private DrmConfiguration drmConfiguration = null;
        private AdRequest adRequest = null;
        private boolean enableAdSpeedUp = PlayerSDK.ENABLE_AD_SPEED_UP;
        private boolean restoreSpeed = PlayerSDK.RESTORE_SPEED;
        private Point videoSizeFilter = PlayerSDK.VIDEO_SIZE_FILTER;
        private List<MediaCodecInfo> preferredCodecInfos = null;
        // -1 means the content type is not known yet
        private int contentType = -1;
        private String downloadFolder = null;
        private int analyticsSessionType = 0;
        private String userID = null;
        private String configurationUrl = null;
        private String id = null;
        private String contentUrl = null;
        private String preferredTextLanguage = null;
        private String preferredAudioLanguage = null;
        private boolean mergeVideoTracks = PlayerSDK.MERGE_VIDEO_TRACKS;
        private boolean enableWorkaroundEveryVideoFrameIsSyncFrame = PlayerSDK.ENABLE_WORKAROUND_EVERY_VIDEO_FRAME_IS_SYNC_FRAME;
        private boolean clipPeriods = PlayerSDK.CLIP_PERIODS;
        private boolean enableTunneling = false;
        private boolean enableTunnelingWithoutAudio = false;
        private boolean autoPlay = true;
        private boolean live = false;
        private boolean threesixty = false;
        // Content parameters (PlayerConfig query/header params)
        private Bundle contentParameters = null;
        private Bundle segmentParameters = null;
        private Bundle contentQueryParameters = null;
        private Bundle segmentQueryParameters = null;
        private AudioAttributes audioAttributes = PlayerDefaults.DEFAULT_AUDIO_ATTRIBUTES;

        private List<SideloadedTrack> sideloadedTracks = null;
        private JSONObject metaData = null;

        private boolean preservePlayerViewSurface = false;
        private boolean pushBlackScreenOnDispose = false;
        private boolean useStandaloneMediaClock = false;
        private boolean enableLooping = false;
        private AnalyticsMetaData analyticsMetaData = null;
        private AdSchedule adSchedule = PlayerDefaults.DEFAULT_AD_SCHEDULE;
        private VideoFilterConfiguration videoFilterConfiguration = PlayerSDK.VIDEO_FILTER;

        /**
         * Internal static typecheck function.
         *
         * @param value        The value to check
         * @param type         The type of the value we want to check for
         * @param defaultValue The default value in case of passed null Value
         * @param errorMessage The error message to be passed in case of failed type check
         * @return The value of defaultValue if the provided value is null, else the value
         * @throws IllegalArgumentException if the provided value does not match the provided type
         */
        public static Object typeCheck(Object value, Class<?> type, Object defaultValue, String errorMessage) throws IllegalArgumentException {
            if (value == null) {
                return defaultValue;
            }
            if (!type.isAssignableFrom(value.getClass())) {
                throw new IllegalArgumentException(errorMessage);
            }
            return value;
        }

        /**
         * Rejects a null or empty URL right away with NullPointerException.
         */
        public Builder(String contentUrl) {
            contentUrl(contentUrl);
        }

        /**
         * Delegates to fromBundle, so the same rules for missing URLs and wrong types apply,
         * starting from the builder defaults.
         */
        public Builder(Bundle bundle) {
            fromBundle(bundle);
        }

        /**
         * Starts from every value of an existing config, so only the fields changed afterwards
         * differ in the new config.
         */
        public Builder(PlayerConfig config) {
            fromConfig(config);
        }

        /**
         * Sets a new AbrConfiguration to be used.
         *
         * @param abrConfiguration AbrConfiguration instance
         * @return this Builder instance.
         * @see AbrConfiguration
         */
        public Builder abrConfiguration(AbrConfiguration abrConfiguration) {
            this.abrConfiguration = abrConfiguration;
            return this;
        }

        /**
         * Sets the ad request.
         *
         * @param adRequest the adRequest to set
         * @return this Builder instance
         * @see AdRequest
         */
        public Builder adRequest(AdRequest adRequest) {
            this.adRequest = adRequest;
            return this;
        }

        public Builder adSchedule(AdSchedule adSchedule) {
            this.adSchedule = adSchedule;
            return this;
        }

        /**
         * Sets the analytics data. Set this to null to pass Intent without Analytics.
         *
         * @param analyticsMetaData the analyticsMetaData to set
         * @return this Builder instance
         * @see AnalyticsMetaData
         */
        public Builder analyticsMetaData(AnalyticsMetaData analyticsMetaData) {
            this.analyticsMetaData = analyticsMetaData;
            return this;
        }

        /**
         * Sets which analytics session type will be used.
         *
         * @param analyticsSessionType the analytics session to set
         * @return this Builder instance
         */
        public Builder analyticsSessionType(int analyticsSessionType) {
            this.analyticsSessionType = analyticsSessionType;
            return this;
        }

        /**
         * Sets the audio attributes.
         *
         * @param audioAttributes the audio attributes to set
         * @return this Builder instance
         * @see AudioAttributes
         */
        public Builder audioAttributes(AudioAttributes audioAttributes) {
            this.audioAttributes = audioAttributes;
            return this;
        }

        /**
         * Adds a preferred codec for audio tracks.
         *
         * @param codecName The name of the codec to be passed, e.g. "mp4a".
         * @return this Builder instance.
         */
        public Builder audioCodec(String codecName) {
            if (preferredCodecInfos == null) {
                preferredCodecInfos = new ArrayList<>();
            }
            preferredCodecInfos.add(new MediaCodecInfo("audio", codecName));
            return this;
        }

        /**
         * Sets the index of the preferred audio track group.
         *
         * @param audioTrackGroupIndex the audio trackGroupIndex to set
         * @return this Builder instance
         */
        public Builder audioTrackGroupIndex(int audioTrackGroupIndex) {
            this.audioTrackGroupIndex = audioTrackGroupIndex;
            return this;
        }

        /**
         * Sets the index of the preferred audio track.
         *
         * @param audioTrackIndex the audio track index to set
         * @return this Builder instance
         */
        public Builder audioTrackIndex(int audioTrackIndex) {
            this.audioTrackIndex = audioTrackIndex;
            return this;
        }

        /**
         * Sets whether playback will be started as soon as the Player is initialized.
         *
         * @param autoPlay the autoPlay to set
         * @return this Builder instance
         */
        public Builder autoPlay(boolean autoPlay) {
            this.autoPlay = autoPlay;
            return this;
        }

        /**
         * This allows to set custom configuration the buffer properties of the player.
         *
         * @param bufferConfiguration the buffer configuration to set
         * @return this Builder instance
         * @see BufferConfiguration
         */
        public Builder bufferConfiguration(BufferConfiguration bufferConfiguration) {
            this.bufferConfiguration = bufferConfiguration;
            return this;
        }

        /**
         * Sets whether the player may clip periods.
         *
         * @param clipPeriods a value indication if this config allows the period clipping
         * @return this builder instance
         */
        public Builder clipPeriods(boolean clipPeriods) {
            this.clipPeriods = clipPeriods;
            return this;
        }

        /**
         * @param position the value to set in microseconds
         * @return this Builder instance.
         */
        public Builder clippingEndUs(long position) {
            clippingEndUs = position;
            return this;
        }

        /**
         * @param position the value to set in microseconds
         * @return this Builder instance
         */
        public Builder clippingStartUs(long position) {
            clippingStartUs = position;
            return this;
        }

        /**
         * @param url the Content configuration URL
         * @return this Builder instance
         */
        public Builder configurationUrl(String url) {
            configurationUrl = url;
            return this;
        }

        /**
         * Sets additional custom content parameters (PlayerConfig header Parameters). This is useful for setting custom content parameters.
         *
         * @param contentParameters the header parameters to set.
         * @return this Builder instance.
         */
        public Builder contentParameters(Bundle contentParameters) {
            this.contentParameters = contentParameters;
            return this;
        }

        /**
         * Sets an additional custom content query parameters. This is useful for setting custom content parameters.
         *
         * @param contentQueryParameters the query parameters to set.
         * @return this Builder instance.
         */
        public Builder contentQueryParameters(Bundle contentQueryParameters) {
            this.contentQueryParameters = contentQueryParameters;
            return this;
        }

        /**
         * Sets the content type. If it is not set, it is guessed from the content URL.
         *
         * @param contentType the contentType to set
         * @return this Builder instance
         */
        public Builder contentType(int contentType) {
            this.contentType = contentType;
            return this;
        }

        /**
         * Sets the content url we are playing.
         * This is a required property.
         *
         * @param contentUrl The content url
         * @return this Builder instance
         * @throws NullPointerException if the content url was null or empty.
         */
        public Builder contentUrl(String contentUrl) {
            if (contentUrl == null || contentUrl.isEmpty()) {
                throw new NullPointerException("Content url cannot be null or empty.");
            }
            this.contentUrl = contentUrl;
            return this;
        }

        /**
         * @param downloadFolder the downloadFolder to set
         * @return this Builder instance
         */
        public Builder downloadFolder(String downloadFolder) {
            this.downloadFolder = downloadFolder;
            return this;
        }

        /**
         * @param config the Drm configuration to set
         * @return this Builder instance
         * @see DrmConfiguration
         */
        public Builder drmConfiguration(DrmConfiguration config) {
            this.drmConfiguration = config;
            return this;
        }

        /**
         * This enables ad speed up.
         *
         * @param enableAdSpeedUp the toggle value
         * @return this Builder instance
         */
        public Builder enableAdSpeedUp(boolean enableAdSpeedUp) {
            this.enableAdSpeedUp = enableAdSpeedUp;
            return this;
        }

        /**
         * This enables the DashEventCallback.
         *
         * @param enableDashEventCallback the toggle value
         * @return this Builder instance
         */
        public Builder enableDashEventCallback(boolean enableDashEventCallback) {
            this.enableDashEventCallback = enableDashEventCallback;
            return this;
        }

        /**
         * This enables looping.
         *
         * @param enableLooping the toggle value
         * @return this Builder instance
         */
        public Builder enableLooping(boolean enableLooping) {
            this.enableLooping = enableLooping;
            return this;
        }

        /**
         * This enables the trickplay mode.
         *
         * @param enableTrickplayMode the toggle value
         * @return this Builder instance
         */
        public Builder enableTrickplayMode(boolean enableTrickplayMode) {
            this.enableTrickplayMode = enableTrickplayMode;
            return this;
        }

        /**
         * This enables the tunneling mode.
         *
         * @param enableTunneling the toggle value
         * @return this Builder instance
         */
        public Builder enableTunneling(boolean enableTunneling) {
            this.enableTunneling = enableTunneling;
            return this;
        }

        /**
         * This enables the tunneling mode without audio.
         *
         * @param enableTunnelingWithoutAudio the toggle value
         * @return this Builder instance
         */
        public Builder enableTunnelingWithoutAudio(boolean enableTunnelingWithoutAudio) {
            this.enableTunnelingWithoutAudio = enableTunnelingWithoutAudio;
            return this;
        }

        /**
         * Configures the workaround for streams where every video frame is marked as sync frame.
         *
         * @param enableWorkaroundEveryVideoFrameIsSyncFrame the toggle value
         * @return this Builder instance
         */
        public Builder enableWorkaroundEveryVideoFrameIsSyncFrame(boolean enableWorkaroundEveryVideoFrameIsSyncFrame) {
            this.enableWorkaroundEveryVideoFrameIsSyncFrame = enableWorkaroundEveryVideoFrameIsSyncFrame;
            return this;
        }

        /**
         * Attempts to read data from a {@link Bundle}.
         * No failure is triggered if the bundle contains unrecognized data.
         *
         * @param bundle the bundle with the data that will be used to set the builder properties
         * @return this Builder instance
         */
        public Builder fromBundle(Bundle bundle) {
            // A null bundle is rejected before any field is changed.
            if (bundle == null) {
                throw new NullPointerException("Null Bundle not permitted!");
            }

            // First read things so we can provide validation on the basics (like the URL)
            String bundleUrl = (String) typeCheck(
                    bundle.get("INTENT_URL"),
                    String.class, contentUrl,
                    "Expected a String for the value of INTENT_URL");
            adRequest = (AdRequest) typeCheck(
                    bundle.get("INTENT_ADVERTS_DATA"),
                    AdRequest.class, adRequest,
                    "Expected a Bundle for the value of INTENT_ADVERTS_DATA");
            // Ad speed-up and restore-speed are read early together with the ad request, before
            // the URL check. A wrong type in either throws before the missing-URL check runs.
            enableAdSpeedUp = (Boolean) typeCheck(
                    bundle.get("INTENT_ENABLE_AD_SPEED_UP"),
                    Boolean.class, enableAdSpeedUp,
                    "Expected a Boolean for the value of INTENT_ENABLE_AD_SPEED_UP");
            restoreSpeed = (Boolean) typeCheck(
                    bundle.get("INTENT_RESTORE_SPEED"),
                    Boolean.class, restoreSpeed,
                    "Expected a Boolean for the value of INTENT_RESTORE_SPEED");

            // A bundle without a URL is accepted only when an ad request is present. In that case
            // contentUrl keeps its previous value, which may be null. Without an ad request this
            // throws before any other field is touched.
            if (bundleUrl == null) {
                if (adRequest == null) {
                    throw new NullPointerException("No URL specified. Use SdkConsts.INTENT_URL to inject the playback URL");
                } else {
                    Log.w("PlayerConfig", "URL is null, assuming ads request to provide one");
                }
            }

            // Then things that are simpler
            autoPlay = (Boolean) typeCheck(
                    bundle.get("INTENT_START_PLAYING"),
                    Boolean.class, autoPlay,
                    "Expected a Boolean for the value of INTENT_START_PLAYING");
            drmConfiguration = (DrmConfiguration) typeCheck(
                    bundle.get("INTENT_DRM_CONFIGURATION"),
                    DrmConfiguration.class, drmConfiguration,
                    "Expected a DrmConfiguration for the value of INTENT_DRM_CONFIGURATION");
            positionUs = (Long) typeCheck(
                    bundle.get("INTENT_POSITION_TO_PLAY"),
                    Long.class, positionUs,
                    "Expected a Long for the value of INTENT_POSITION_TO_PLAY");
            clippingStartUs = (Long) typeCheck(
                    bundle.get("INTENT_CLIPPING_START"),
                    Long.class, clippingStartUs,
                    "Expected a Long for the value of INTENT_CLIPPING_START");
            clippingEndUs = (Long) typeCheck(
                    bundle.get("INTENT_CLIPPING_END"),
                    Long.class, clippingEndUs,
                    "Expected a Long for the value of INTENT_CLIPPING_END");

            audioTrackGroupIndex = (Integer) typeCheck(
                    bundle.get("INTENT_AUDIO_TRACK_GROUP_IDX"),
                    Integer.class, audioTrackGroupIndex,
                    "Expected a int for the value of INTENT_AUDIO_TRACK_GROUP_IDX");
            audioTrackIndex = (Integer) typeCheck(
                    bundle.get("INTENT_AUDIO_TRACK_IDX"),
                    Integer.class, audioTrackIndex,
                    "Expected a int for the value of INTENT_AUDIO_TRACK_IDX");
            subtitlesTrackGroupIndex = (Integer) typeCheck(
                    bundle.get("INTENT_SUBTITLE_TRACK_GROUP_IDX"),
                    Integer.class, subtitlesTrackGroupIndex,
                    "Expected a int for the value of INTENT_SUBTITLE_TRACK_GROUP_IDX");
            subtitlesTrackIndex = (Integer) typeCheck(
                    bundle.get("INTENT_SUBTITLE_TRACK_IDX"),
                    Integer.class, subtitlesTrackIndex,
                    "Expected a int for the value of INTENT_SUBTITLE_TRACK_IDX");
            volume = (Float) typeCheck(
                    bundle.get("INTENT_AUDIO_VOLUME"),
                    Float.class, volume,
                    "Expected a float for the value of INTENT_AUDIO_VOLUME");
            pauseOnHdmiDisconnected = (Boolean) typeCheck(
                    bundle.get("INTENT_PAUSE_ON_HDMI_DISCONNECTED"),
                    Boolean.class, pauseOnHdmiDisconnected,
                    "Expected a boolean for the value of INTENT_PAUSE_ON_HDMI_DISCONNECTED");
            videoTrackGroupIndex = (Integer) typeCheck(
                    bundle.get("INTENT_VIDEO_TRACK_GROUP_IDX"),
                    Integer.class, videoTrackGroupIndex,
                    "Expected a int for the value of INTENT_VIDEO_TRACK_GROUP_IDX");
            abrConfiguration = (AbrConfiguration) typeCheck(
                    bundle.get("INTENT_ABR_CONFIGURATION"),
                    AbrConfiguration.class, abrConfiguration,
                    "Expected an AbrConfiguration for the value of INTENT_ABR_CONFIGURATION");
            mergeVideoTracks = (Boolean) typeCheck(
                    bundle.get("INTENT_MERGE_VIDEO_TRACKS"),
                    Boolean.class, mergeVideoTracks,
                    "Expected a boolean for the value of INTENT_MERGE_VIDEO_TRACKS");
            enableWorkaroundEveryVideoFrameIsSyncFrame = (Boolean) typeCheck(
                    bundle.get("INTENT_ENABLE_WORKAROUND_EVERY_VIDEO_FRAME_IS_SYNC_FRAME"),
                    Boolean.class, enableWorkaroundEveryVideoFrameIsSyncFrame,
                    "Expected a boolean for the value of INTENT_ENABLE_WORKAROUND_EVERY_VIDEO_FRAME_IS_SYNC_FRAME");
            clipPeriods = (Boolean) typeCheck(
                    bundle.get("INTENT_CLIP_PERIODS"),
                    Boolean.class, clipPeriods,
                    "Expected a boolean for the value of INTENT_CLIP_PERIODS");
            videoCodecFilter = (Integer) typeCheck(
                    bundle.get("INTENT_VIDEO_CODEC_FILTER"),
                    Integer.class, videoCodecFilter,
                    "Expected a int for the value of INTENT_VIDEO_CODEC_FILTER");
            // Falls back to a new empty list, not the current value, so codecs added to the
            // builder before fromBundle are dropped when the key is absent.
            preferredCodecInfos = (ArrayList<MediaCodecInfo>) typeCheck(
                    bundle.get(INTENT_PREFERRED_CODEC_INFOS),
                    ArrayList.class, new ArrayList<MediaCodecInfo>(),
                    "Expected an ArrayList of MediaCodecInfo for the value of INTENT_PREFERRED_CODEC_INFOS");
            videoSizeFilter = (Point) typeCheck(
                    bundle.get("INTENT_VIDEO_SIZE_FILTER"),
                    Point.class, videoSizeFilter,
                    "Expected a Point for the value of INTENT_VIDEO_SIZE_FILTER");
            enableTunneling = (Boolean) typeCheck(
                    bundle.get("INTENT_TUNNELING_ENABLED"),
                    Boolean.class, enableTunneling,
                    "Expected a boolean for the value of INTENT_TUNNELING_ENABLED");
            enableTunnelingWithoutAudio = (Boolean) typeCheck(
                    bundle.get("INTENT_TUNNELING_WITHOUT_AUDIO_ENABLED"),
                    Boolean.class, enableTunnelingWithoutAudio,
                    "Expected a boolean for the value of INTENT_TUNNELING_WITHOUT_AUDIO_ENABLED");

            contentType = (Integer) typeCheck(
                    bundle.get("INTENT_CONTENT_TYPE"),
                    Integer.class, contentType,
                    "Expected a int for the value of INTENT_CONTENT_TYPE");
            // Validated right after reading, so an unsupported type from the bundle fails here and
            // not later in get(). The builder default of -1 is passed through here as well.
            PlayerDefaults.assertValidContentType(contentType);

            preferredAudioLanguage = (String) typeCheck(
                    bundle.get("INTENT_PREFERRED_AUDIO_LANGUAGE"),
                    String.class, preferredAudioLanguage,
                    "Expected a String for the value of INTENT_PREFERRED_AUDIO_LANGUAGE");
            preferredTextLanguage = (String) typeCheck(
                    bundle.get("INTENT_PREFERRED_TEXT_LANGUAGE"),
                    String.class, preferredTextLanguage,
                    "Expected a String for the value of INTENT_PREFERRED_TEXT_LANGUAGE");

            bufferConfiguration = (BufferConfiguration) typeCheck(
                    bundle.get("INTENT_BUFFER_CONFIGURATION"),
                    BufferConfiguration.class, bufferConfiguration,
                    "Expected a BufferConfiguration for the value of INTENT_BUFFER_CONFIGURATION");

            userID = (String) typeCheck(
                    bundle.get("INTENT_USER_ID"),
                    String.class, userID,
                    "Expected a String for the value of INTENT_USER_ID");

            liveConfiguration = (LiveConfiguration) typeCheck(
                    bundle.get("INTENT_LIVE_CONFIGURATION"),
                    LiveConfiguration.class, liveConfiguration,
                    "Expected a LiveConfiguration for the value of INTENT_LIVE_CONFIGURATION");

            networkConfiguration = (NetworkConfiguration) typeCheck(
                    bundle.get("INTENT_NETWORK_CONFIGURATION"),
                    NetworkConfiguration.class, networkConfiguration,
                    "Expected a NetworkConfiguration for the value of INTENT_NETWORK_CONFIGURATION");

            trickplayConfiguration = (TrickplayConfiguration) typeCheck(
                    bundle.get("INTENT_TRICKPLAY_CONFIGURATION"),
                    TrickplayConfiguration.class, trickplayConfiguration,
                    "Expected a TrickplayConfiguration for the value of INTENT_TRICKPLAY_CONFIGURATION");
            enableTrickplayMode = (Boolean) typeCheck(
                    bundle.get("INTENT_TRICKPLAY_ENABLED"),
                    Boolean.class, enableTrickplayMode,
                    "Expected a boolean for the value of INTENT_TRICKPLAY_ENABLED");
            enableDashEventCallback = (Boolean) typeCheck(
                    bundle.get("INTENT_ENABLE_DASH_EVENT_CALLBACK"),
                    Boolean.class, enableDashEventCallback,
                    "Expected a boolean for the value of INTENT_ENABLE_DASH_EVENT_CALLBACK");

            downloadFolder = (String) typeCheck(
                    bundle.get("INTENT_DOWNLOAD_FOLDER"),
                    String.class, downloadFolder,
                    "Expected a String for the value of INTENT_DOWNLOAD_FOLDER");
            analyticsSessionType = (Integer) typeCheck(
                    bundle.get("INTENT_ANALYTICS_SESSION_TYPE"),
                    Integer.class, analyticsSessionType,
                    "Expected a int for the value of INTENT_ANALYTICS_SESSION_TYPE");

            configurationUrl = (String) typeCheck(
                    bundle.get(INTENT_CONFIGURATION_URL),
                    String.class, configurationUrl,
                    "Expected a String for the value of INTENT_CONFIGURATION_URL");
            id = (String) typeCheck(
                    bundle.get(INTENT_CONFIGURATION_ID),
                    String.class, id,
                    "Expected a String for the value of INTENT_CONFIGURATION_ID");

            // Validate and apply the URL read above
            if (bundleUrl != null) {
                contentUrl(bundleUrl);
            }
            live = (Boolean) typeCheck(
                    bundle.get(INTENT_LIVE),
                    Boolean.class, live,
                    "Expected a boolean for the value of INTENT_LIVE");
            threesixty = (Boolean) typeCheck(
                    bundle.get(INTENT_THREESIXTY),
                    Boolean.class, threesixty,
                    "Expected a boolean for the value of INTENT_THREESIXTY");
            preservePlayerViewSurface = (Boolean) typeCheck(
                    bundle.get("INTENT_PRESERVE_PLAYER_VIEW_SURFACE"),
                    Boolean.class, preservePlayerViewSurface,
                    "Expected a boolean for the value of INTENT_PRESERVE_PLAYER_VIEW_SURFACE");
            pushBlackScreenOnDispose = (Boolean) typeCheck(
                    bundle.get("INTENT_PUSH_BLACK_SCREEN_ON_DISPOSE"),
                    Boolean.class, pushBlackScreenOnDispose,
                    "Expected a boolean for the value of INTENT_PUSH_BLACK_SCREEN_ON_DISPOSE");
            useStandaloneMediaClock = (Boolean) typeCheck(
                    bundle.get("INTENT_USE_STANDALONE_MEDIA_CLOCK"),
                    Boolean.class, useStandaloneMediaClock,
                    "Expected a boolean for the value of INTENT_USE_STANDALONE_MEDIA_CLOCK");
            enableLooping = (Boolean) typeCheck(
                    bundle.get("INTENT_ENABLE_LOOPING"),
                    Boolean.class, enableLooping,
                    "Expected a boolean for the value of INTENT_ENABLE_LOOPING");

            // Now try to read the Sideloaded tracks. We may get these from various sources
            List<SideloadedTrack> tmp = new ArrayList<>();
            Collection<Bundle> subs = (Collection<Bundle>) typeCheck(
                    bundle.get("INTENT_SUBTITLE_BUNDLE_ARRAYLIST"),
                    ArrayList.class, Collections.EMPTY_LIST,
                    "Expected an ArrayList of Bundle for the value of INTENT_SUBTITLE_BUNDLE_ARRAYLIST");
            // Collect all subtitle sideloaded tracks and add to main body of objects
            for (Bundle s : subs) {
                String url = (String) typeCheck(s.get("INTENT_SUBTITLE_URL"), String.class, null, "Expected a String for the value of INTENT_SUBTITLE_URL");
                String mimeType = (String) typeCheck(s.get("INTENT_SUBTITLE_MIME_TYPE"), String.class, null, "Expected a String for the value of INTENT_SUBTITLE_MIME_TYPE");
                String language = (String) typeCheck(s.get("INTENT_SUBTITLE_LANGUAGE"), String.class, null, "Expected a String for the value of INTENT_SUBTITLE_LANGUAGE");
                String name = (String) typeCheck(s.get("INTENT_SUBTITLE_NAME"), String.class, null, "Expected a String for the value of INTENT_SUBTITLE_NAME");
                if (url == null) {
                    throw new NullPointerException("null subtitle URL not permitted!");
                }
                if (mimeType == null) {
                    throw new NullPointerException("null subtitle mime type not permitted!");
                }
                SideloadedTrack t = new SideloadedTrack.SubtitleBuilder()
                        .label(name).mimeType(mimeType)
                        .url(url).language(language).get();
                tmp.add(t);
            }

            // Collect all sideloaded tracks and add to main body of objects
            ArrayList<SideloadedTrack> tracks = (ArrayList<SideloadedTrack>) typeCheck(
                    bundle.get("INTENT_SIDELOADED_TRACKS_ARRAYLIST"),
                    ArrayList.class, null,
                    "Expected an ArrayList of SideloadedTrack for the value of INTENT_SIDELOADED_TRACKS_ARRAYLIST");
            if (tracks != null) {
                tmp.addAll(tracks);
            }

            // Collect all sideloaded thumbnail tracks as a special case
            ThumbnailDataTrack thumbnailDataTrack = (ThumbnailDataTrack) typeCheck(
                    bundle.get("com.branovex.thumbnail.data"),
                    ThumbnailDataTrack.class, null,
                    "Expected a ThumbnailDataTrack for the value of SdkConsts.INTENT_THUMBNAILS_DATA");
            if (thumbnailDataTrack != null) {
                SideloadedTrack t = new SideloadedTrack.ThumbnailBuilder()
                        .gridWidth(thumbnailDataTrack.getGridWidth())
                        .gridHeight(thumbnailDataTrack.getGridHeight())
                        .url(thumbnailDataTrack.getUrl())
                        .intervalMs(thumbnailDataTrack.getTimeMs())
                        .get();
                tmp.add(t);
            }

            // Copied into a new list so the builder does not keep the local accumulator.
            sideloadedTracks = new ArrayList<>(tmp);

            // Metadata travels as a JSON string. Here an unparsable string is rejected with
            // IllegalArgumentException, whereas the Parcel constructor only logs it and keeps
            // null. An absent key leaves the current metaData untouched.
            String md = (String) typeCheck(
                    bundle.get(INTENT_METADATA),
                    String.class, null,
                    "Expected a stringified JSON for the value of INTENT_METADATA");
            if (md != null) {
                try {
                    metaData = new JSONObject(md);
                } catch (JSONException e) {
                    throw new IllegalArgumentException("Invalid JSON Object for key INTENT_CONFIGURATION_URL: " + md);
                }
            }

            // The four parameter bundles are always recreated, so values set on the builder before
            // fromBundle are discarded. The result is layered: the general header or query params
            // first, then the specific bundle. Bundle.putAll overwrites equal keys, so the
            // specific bundle wins. Example: header {A=1,B=2} and INTENT_CONTENT_PARAMETERS {B=3}
            // give contentParameters {A=1,B=3}, while segmentParameters stays {A=1,B=2}.
            contentParameters = new Bundle();
            segmentParameters = new Bundle();
            contentQueryParameters = new Bundle();
            segmentQueryParameters = new Bundle();

            // Apply the general query and header params to all request parameter bundles
            Bundle query = (Bundle) typeCheck(
                    bundle.get("INTENT_QUERY_PARAMS_BUNDLE"),
                    Bundle.class, Bundle.EMPTY,
                    "Expected a Bundle for the value of INTENT_QUERY_PARAMS_BUNDLE");
            Bundle header = (Bundle) typeCheck(
                    bundle.get("INTENT_HEADER_PARAMS_BUNDLE"),
                    Bundle.class, Bundle.EMPTY,
                    "Expected a Bundle for the value of INTENT_HEADER_PARAMS_BUNDLE");
            // Header params go to both content and segment requests, and query params to both
            // query bundles. This must happen before the specific bundles below so that they can
            // override it.
            contentParameters.putAll(header);
            segmentParameters.putAll(header);
            contentQueryParameters.putAll(query);
            segmentQueryParameters.putAll(query);

            // Add content params from config intent
            Bundle tmpContentHeaders = (Bundle) typeCheck(
                    bundle.get("INTENT_CONTENT_PARAMETERS"),
                    Bundle.class, Bundle.EMPTY,
                    "Expected a Bundle for the value of INTENT_CONTENT_PARAMETERS");
            contentParameters.putAll(tmpContentHeaders);

            // Add segment params from config intent
            Bundle tmpSegmentHeaders = (Bundle) typeCheck(
                    bundle.get("INTENT_SEGMENT_PARAMETERS"),
                    Bundle.class, Bundle.EMPTY,
                    "Expected a Bundle for the value of INTENT_SEGMENT_PARAMETERS");
            segmentParameters.putAll(tmpSegmentHeaders);

            // Add content query from config intent
            Bundle tmpContentQuery = (Bundle) typeCheck(
                    bundle.get("INTENT_CONTENT_QUERY_PARAMETERS"),
                    Bundle.class, Bundle.EMPTY,
                    "Expected a Bundle for the value of INTENT_CONTENT_QUERY_PARAMETERS");
            contentQueryParameters.putAll(tmpContentQuery);

            // Add segment query from config intent
            Bundle tmpSegmentQuery = (Bundle) typeCheck(
                    bundle.get("INTENT_SEGMENT_QUERY_PARAMETERS"),
                    Bundle.class, Bundle.EMPTY,
                    "Expected a Bundle for the value of INTENT_SEGMENT_QUERY_PARAMETERS");
            segmentQueryParameters.putAll(tmpSegmentQuery);

            // The fallback here is null, not the current value, so a bundle without
            // INTENT_ANALYTICS_DATA clears analytics metadata set on the builder before.
            analyticsMetaData = (AnalyticsMetaData) typeCheck(
                    bundle.get("INTENT_ANALYTICS_DATA"),
                    AnalyticsMetaData.class, null,
                    "Expected a AnalyticsMetaData for the value of SdkConsts.INTENT_ANALYTICS_DATA");
            audioAttributes = (AudioAttributes) typeCheck(
                    bundle.get("INTENT_AUDIO_ATTRIBUTES"),
                    AudioAttributes.class, audioAttributes,
                    "Expected a AudioAttributes for the value of SdkConsts.INTENT_AUDIO_ATTRIBUTES");

            adSchedule = (AdSchedule) typeCheck(
                    bundle.get("INTENT_AD_SCHEDULE"),
                    AdSchedule.class, adSchedule,
                    "Expected a AdSchedule for the value of SdkConsts.INTENT_AD_SCHEDULE");

            videoFilterConfiguration = (VideoFilterConfiguration) typeCheck(
                    bundle.get("INTENT_VIDEO_FILTER"),
                    VideoFilterConfiguration.class, videoFilterConfiguration,
                    "Expected a VideoFilterConfiguration for the value of SdkConsts.INTENT_VIDEO_FILTER");

            return this;
        }

        /**
         * Initializes this Builder instance with values from a {@link PlayerConfig}.
         *
         * @param config the configuration instance with values to be passed to builder
         * @return this Builder instance
         */
        public Builder fromConfig(PlayerConfig config) {
            if (config == null) {
                throw new NullPointerException("Null PlayerConfig not permitted!");
            }

            positionUs = config.positionUs;
            clippingStartUs = config.clippingStartUs;
            clippingEndUs = config.clippingEndUs;
            subtitlesTrackGroupIndex = config.subtitlesTrackGroupIndex;
            subtitlesTrackIndex = config.subtitlesTrackIndex;
            audioTrackGroupIndex = config.audioTrackGroupIndex;
            audioTrackIndex = config.audioTrackIndex;
            volume = config.volume;
            pauseOnHdmiDisconnected = config.pauseOnHdmiDisconnected;
            videoTrackGroupIndex = config.videoTrackGroupIndex;
            abrConfiguration = config.abrConfiguration;
            bufferConfiguration = config.bufferConfiguration;
            mergeVideoTracks = config.mergeVideoTracks;
            enableWorkaroundEveryVideoFrameIsSyncFrame = config.enableWorkaroundEveryVideoFrameIsSyncFrame;
            clipPeriods = config.clipPeriods;
            videoCodecFilter = config.videoCodecFilter;
            preferredCodecInfos = config.preferredCodecInfos == null ? null : new ArrayList<>(config.preferredCodecInfos);
            videoSizeFilter = config.videoSizeFilter;
            downloadFolder = config.downloadFolder;
            enableTunneling = config.enableTunneling;
            enableTunnelingWithoutAudio = config.enableTunnelingWithoutAudio;
            analyticsSessionType = config.analyticsSessionType;
            userID = config.userID;
            liveConfiguration = config.liveConfiguration;
            networkConfiguration = config.networkConfiguration;
            trickplayConfiguration = config.trickplayConfiguration;
            enableTrickplayMode = config.enableTrickplayMode;
            enableDashEventCallback = config.enableDashEventCallback;
            adRequest = config.adRequest;
            enableAdSpeedUp = config.enableAdSpeedUp;
            restoreSpeed = config.restoreSpeed;
            configurationUrl = config.configurationUrl;
            id = config.id;
            contentUrl = config.contentUrl;
            contentType = config.contentType;
            autoPlay = config.autoPlay;
            live = config.live;
            threesixty = config.threesixty;
            preferredTextLanguage = config.preferredTextLanguage;
            preferredAudioLanguage = config.preferredAudioLanguage;
            sideloadedTracks = config.sideloadedTracks;
            metaData = config.metaData;
            contentParameters = config.contentParameters;
            segmentParameters = config.segmentParameters;
            contentQueryParameters = config.contentQueryParameters;
            segmentQueryParameters = config.segmentQueryParameters;
            drmConfiguration = config.drmConfiguration;
            preservePlayerViewSurface = config.preservePlayerViewSurface;
            pushBlackScreenOnDispose = config.pushBlackScreenOnDispose;
            useStandaloneMediaClock = config.useStandaloneMediaClock;
            enableLooping = config.enableLooping;
            analyticsMetaData = config.analyticsMetaData;
            audioAttributes = config.audioAttributes;
            adSchedule = config.adSchedule;
            videoFilterConfiguration = config.videoFilterConfiguration;
            return this;
        }

        /**
         * Returns the actual config instance
         *
         * @return a PlayerConfig instance
         */
        public PlayerConfig get() {
            // Explicitly set types, including ones from fromBundle, are kept as they are.
            if (contentType == -1 && contentUrl != null) {
                // Guess the content type from the URL
                contentType = guessFormat(contentUrl);

                if (contentType == -1) {
                    throw new IllegalArgumentException("Unable to determine the content format from '" + contentUrl + "'. Please specify the format explicitly");
                }
            }
            // The built config copies the builder's codec list, so later additions through this
            // builder's audioCodec, videoCodec or mediaCodecInfos do not show up in that config.
            // The track list is wrapped without copying, because Collections.unmodifiableList
            // returns a view.
            return new PlayerConfig(this);
        }

        /**
         * Sets the content id we are currently playing
         *
         * @param id The id
         * @return this Builder instance
         */
        public Builder id(String id) {
            this.id = id;
            return this;
        }

        /**
         * @param live the live to set
         * @return this Builder instance
         * @see PlayerConfig.Builder#liveConfiguration(LiveConfiguration)
         */
        public Builder live(boolean live) {
            this.live = live;
            return this;
        }

        /**
         * Sets a new LiveConfiguration to be used.
         *
         * @param liveConfiguration LiveConfiguration instance
         * @return this Builder instance.
         * @see LiveConfiguration
         */
        public Builder liveConfiguration(LiveConfiguration liveConfiguration) {
            this.liveConfiguration = liveConfiguration;
            return this;
        }

        /**
         * Adds preferred codec infos.
         *
         * @param preferredCodecInfos the codec infos to add
         * @return this Builder instance
         */
        public Builder mediaCodecInfos(ArrayList<MediaCodecInfo> preferredCodecInfos) {
            if (this.preferredCodecInfos == null) {
                this.preferredCodecInfos = new ArrayList<>();
            }
            this.preferredCodecInfos.addAll(preferredCodecInfos);
            return this;
        }

        /**
         * @param mergeVideoTracks a flag to enable or disable video tracks merge
         * @return this Builder instance.
         */
        public Builder mergeVideoTracks(boolean mergeVideoTracks) {
            this.mergeVideoTracks = mergeVideoTracks;
            return this;
        }

        /**
         * Sets the metadata that will be associated with the video
         *
         * @param metadata A JSON Object with the metadata
         * @return this Builder instance
         */
        public Builder metaData(JSONObject metadata) {
            this.metaData = metadata;
            return this;
        }

        /**
         * This allows to set custom configuration for network related settings.
         *
         * @param networkConfiguration the network configuration
         * @return this Builder instance
         * @see NetworkConfiguration
         */
        public Builder networkConfiguration(NetworkConfiguration networkConfiguration) {
            this.networkConfiguration = networkConfiguration;
            return this;
        }

        /**
         * This enables or disables pausing when the HDMI is disconnected.
         *
         * @param pauseOnHdmiDisconnected the flag value
         * @return this Builder instance
         */
        public Builder pauseOnHdmiDisconnected(boolean pauseOnHdmiDisconnected) {
            this.pauseOnHdmiDisconnected = pauseOnHdmiDisconnected;
            return this;
        }

        /**
         * @param position the value to set in microseconds
         * @return this Builder instance.
         */
        public Builder positionUs(long position) {
            positionUs = position;
            return this;
        }

        /**
         * Sets the preferred playback audio language
         *
         * @param language The language to be selected upon auto track choosing.
         * @return this Builder instance.
         */
        public Builder preferredAudioLanguage(String language) {
            preferredAudioLanguage = language;
            return this;
        }

        /**
         * @param language the preferredTextLanguage to set
         * @return this Builder instance
         */
        public Builder preferredTextLanguage(String language) {
            preferredTextLanguage = language;
            return this;
        }

        /**
         * @param preservePlayerViewSurface the flag value to set
         * @return this Builder instance
         * @see PlayerConfig.Builder#pushBlackScreenOnDispose(boolean)
         */
        public Builder preservePlayerViewSurface(boolean preservePlayerViewSurface) {
            this.preservePlayerViewSurface = preservePlayerViewSurface;
            return this;
        }

        /**
         * @param pushBlackScreenOnDispose the flag value to set
         * @return this Builder instance
         * @see PlayerConfig.Builder#preservePlayerViewSurface(boolean)
         */
        public Builder pushBlackScreenOnDispose(boolean pushBlackScreenOnDispose) {
            this.pushBlackScreenOnDispose = pushBlackScreenOnDispose;
            return this;
        }

        /**
         * This will control if the playback speed will be restored
         *
         * @param restoreSpeed the flag value
         * @return this Builder instance
         */
        public Builder restoreSpeed(boolean restoreSpeed) {
            this.restoreSpeed = restoreSpeed;
            return this;
        }

        /**
         * Sets additional custom segment parameters (PlayerConfig header Parameters). This is useful for setting custom content parameters which apply to every segment request.
         *
         * @param segmentParameters the header parameters to set.
         * @return this Builder instance.
         */
        public Builder segmentParameters(Bundle segmentParameters) {
            this.segmentParameters = segmentParameters;
            return this;
        }

        /**
         * Sets an additional custom content query parameters for every segment request. This is useful for setting custom content parameters which apply to every segment request.
         *
         * @param segmentQueryParameters the query parameters to set.
         * @return this Builder instance.
         */
        public Builder segmentQueryParameters(Bundle segmentQueryParameters) {
            this.segmentQueryParameters = segmentQueryParameters;
            return this;
        }

        /**
         * Sets the sideloaded tracks for this PlayerConfig
         *
         * @param subs the ArrayList of sideloaded tracks
         * @return this Builder instance
         */
        public Builder sideloadedTracks(ArrayList<SideloadedTrack> subs) {
            sideloadedTracks = subs;
            return this;
        }

        public Builder subtitlesTrackGroupIndex(int subtitlesTrackGroupIndex) {
            this.subtitlesTrackGroupIndex = subtitlesTrackGroupIndex;
            return this;
        }

        public Builder subtitlesTrackIndex(int subtitlesTrackIndex) {
            this.subtitlesTrackIndex = subtitlesTrackIndex;
            return this;
        }

        /**
         * @param threesixty the threesixty to set
         * @return this Builder instance
         */
        public Builder threesixty(boolean threesixty) {
            this.threesixty = threesixty;
            return this;
        }

        /**
         * This allows to set custom configuration the trickplay properties of the player.
         *
         * @param trickplayConfiguration the trickplay properties
         * @return this Builder instance
         * @see TrickplayConfiguration
         */
        public Builder trickplayConfiguration(TrickplayConfiguration trickplayConfiguration) {
            this.trickplayConfiguration = trickplayConfiguration;
            return this;
        }

        /**
         * Sets whether a standalone media clock is used.
         *
         * @param useStandaloneMediaClock the flag value
         * @return this Builder instance
         */
        public Builder useStandaloneMediaClock(boolean useStandaloneMediaClock) {
            this.useStandaloneMediaClock = useStandaloneMediaClock;
            return this;
        }

        /**
         * Sets the user id we are currently playing
         *
         * @param userID The user id
         * @return this Builder instance
         */
        public Builder userID(String userID) {
            this.userID = userID;
            return this;
        }

        /**
         * Adds a preferred codec for video tracks.
         *
         * @param codecName The name of the codec to be passed.
         * @return this Builder instance.
         */
        public Builder videoCodec(String codecName) {
            if (preferredCodecInfos == null) {
                preferredCodecInfos = new ArrayList<>();
            }
            preferredCodecInfos.add(new MediaCodecInfo("video", codecName));
            return this;
        }

        /**
         * Sets the videoCodecFilter used during playback.
         *
         * @param videoCodecFilter the videoCodecFilter to set
         * @return this Builder instance
         */
        public Builder videoCodecFilter(int videoCodecFilter) {
            this.videoCodecFilter = videoCodecFilter;
            return this;
        }

        /**
         * @param videoFilterConfiguration the videoFilterConfiguration to set
         * @return this Builder instance
         */
        public Builder videoFilterConfiguration(VideoFilterConfiguration videoFilterConfiguration) {
            this.videoFilterConfiguration = videoFilterConfiguration;
            return this;
        }

        /**
         * Sets the video size filter used during playback
         *
         * @param videoSizeFilter the videoSizeFilter to set
         * @return this Builder instance
         */
        public Builder videoSizeFilter(Point videoSizeFilter) {
            this.videoSizeFilter = videoSizeFilter;
            return this;
        }

        /**
         * Sets the index of the preferred video track group.
         *
         * @param videoTrackGroupIndex the video trackGroupIndex to set
         * @return this Builder instance
         */
        public Builder videoTrackGroupIndex(int videoTrackGroupIndex) {
            this.videoTrackGroupIndex = videoTrackGroupIndex;
            return this;
        }

        /**
         * @param volume the volume level to set
         * @return this Builder instance
         */
        public Builder volume(float volume) {
            this.volume = volume;
            return this;
        }
    }
}
