/*
 * Holds the navigation arguments for the episode-list sheet in one map keyed by argument name. The
 * map is filled from a Bundle or a SavedStateHandle and can be written back to either form. Both
 * factory methods check the four required keys (season_id, episode_id, title, episode_number) in
 * that order and throw IllegalArgumentException at the first missing one, or at the first null
 * value among the three strings. mapping_source is optional and is stored as null when absent. The
 * getters, equals, hashCode and toString all read the same map, so renaming a key means changing
 * it in every method.
 */
package app.webtoon.hilt;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class EpisodeListBottomSheetDialogArgs implements NavArgs {
    /**
     * Single store for all five arguments, keyed by the literal argument names. It is public and
     * mutable, and entries put here directly go through none of the checks in the factory methods.
     */
    public final HashMap values;

    /**
     * Starts with no keys, so until episode_number is put, getEpisodeNumber fails with a
     * NullPointerException when it unboxes the missing value.
     */
    public EpisodeListBottomSheetDialogArgs() {
        this.values = new HashMap();
    }

    public static EpisodeListBottomSheetDialogArgs fromBundle(Bundle bundle) {
        EpisodeListBottomSheetDialogArgs episodeListBottomSheetDialogArgs = new EpisodeListBottomSheetDialogArgs();
        // Sets the class loader before any value is read, so the bundle unparcels its contents
        // with this class's loader.
        bundle.setClassLoader(EpisodeListBottomSheetDialogArgs.class.getClassLoader());
        // Presence and null are checked separately: a key stored with a null string passes this
        // check and fails the next one.
        if (!bundle.containsKey("season_id")) {
            throw new IllegalArgumentException("Required argument \"season_id\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("season_id");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"season_id\" is marked as non-null but was passed a null value.");
        }
        episodeListBottomSheetDialogArgs.values.put("season_id", string);
        if (!bundle.containsKey("episode_id")) {
            throw new IllegalArgumentException("Required argument \"episode_id\" is missing and does not have an android:defaultValue");
        }
        String string2 = bundle.getString("episode_id");
        if (string2 == null) {
            throw new IllegalArgumentException("Argument \"episode_id\" is marked as non-null but was passed a null value.");
        }
        episodeListBottomSheetDialogArgs.values.put("episode_id", string2);
        if (!bundle.containsKey("title")) {
            throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
        }
        String string3 = bundle.getString("title");
        if (string3 == null) {
            throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
        }
        episodeListBottomSheetDialogArgs.values.put("title", string3);
        if (!bundle.containsKey("episode_number")) {
            throw new IllegalArgumentException("Required argument \"episode_number\" is missing and does not have an android:defaultValue");
        }
        // No null check is needed here because getInt returns a primitive; since the key is known
        // to be present, a value of another type comes back as 0.
        episodeListBottomSheetDialogArgs.values.put("episode_number", Integer.valueOf(bundle.getInt("episode_number")));
        // An absent key and an explicit null both end as a null entry, but the key is always put,
        // so containsKey("mapping_source") is true for every instance built here.
        if (bundle.containsKey("mapping_source")) {
            episodeListBottomSheetDialogArgs.values.put("mapping_source", bundle.getString("mapping_source"));
        } else {
            episodeListBottomSheetDialogArgs.values.put("mapping_source", null);
        }
        return episodeListBottomSheetDialogArgs;
    }

    /**
     * Same order and messages as fromBundle. Values are cast directly, so a stored value of the
     * wrong type throws ClassCastException rather than IllegalArgumentException.
     */
    public static EpisodeListBottomSheetDialogArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        EpisodeListBottomSheetDialogArgs episodeListBottomSheetDialogArgs = new EpisodeListBottomSheetDialogArgs();
        if (!savedStateHandle.contains("season_id")) {
            throw new IllegalArgumentException("Required argument \"season_id\" is missing and does not have an android:defaultValue");
        }
        String str = (String) savedStateHandle.get("season_id");
        if (str == null) {
            throw new IllegalArgumentException("Argument \"season_id\" is marked as non-null but was passed a null value.");
        }
        episodeListBottomSheetDialogArgs.values.put("season_id", str);
        if (!savedStateHandle.contains("episode_id")) {
            throw new IllegalArgumentException("Required argument \"episode_id\" is missing and does not have an android:defaultValue");
        }
        String str2 = (String) savedStateHandle.get("episode_id");
        if (str2 == null) {
            throw new IllegalArgumentException("Argument \"episode_id\" is marked as non-null but was passed a null value.");
        }
        episodeListBottomSheetDialogArgs.values.put("episode_id", str2);
        if (!savedStateHandle.contains("title")) {
            throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
        }
        String str3 = (String) savedStateHandle.get("title");
        if (str3 == null) {
            throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
        }
        episodeListBottomSheetDialogArgs.values.put("title", str3);
        if (!savedStateHandle.contains("episode_number")) {
            throw new IllegalArgumentException("Required argument \"episode_number\" is missing and does not have an android:defaultValue");
        }
        // Unlike fromBundle, the stored Integer is unboxed directly, so a key present with a null
        // value throws NullPointerException instead of giving 0.
        episodeListBottomSheetDialogArgs.values.put("episode_number", Integer.valueOf(((Integer) savedStateHandle.get("episode_number")).intValue()));
        if (savedStateHandle.contains("mapping_source")) {
            episodeListBottomSheetDialogArgs.values.put("mapping_source", (String) savedStateHandle.get("mapping_source"));
        } else {
            episodeListBottomSheetDialogArgs.values.put("mapping_source", null);
        }
        return episodeListBottomSheetDialogArgs;
    }

    /**
     * Compares key presence and then value for each argument, in the declared order. Two instances
     * are equal only when the same keys are present and every value matches, with null equal only
     * to null.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || EpisodeListBottomSheetDialogArgs.class != obj.getClass()) {
            return false;
        }
        EpisodeListBottomSheetDialogArgs episodeListBottomSheetDialogArgs = (EpisodeListBottomSheetDialogArgs) obj;
        if (this.values.containsKey("season_id") != episodeListBottomSheetDialogArgs.values.containsKey("season_id")) {
            return false;
        }
        if (getSeasonId() == null ? episodeListBottomSheetDialogArgs.getSeasonId() != null : !getSeasonId().equals(episodeListBottomSheetDialogArgs.getSeasonId())) {
            return false;
        }
        if (this.values.containsKey("episode_id") != episodeListBottomSheetDialogArgs.values.containsKey("episode_id")) {
            return false;
        }
        if (getEpisodeId() == null ? episodeListBottomSheetDialogArgs.getEpisodeId() != null : !getEpisodeId().equals(episodeListBottomSheetDialogArgs.getEpisodeId())) {
            return false;
        }
        if (this.values.containsKey("title") != episodeListBottomSheetDialogArgs.values.containsKey("title")) {
            return false;
        }
        if (getTitle() == null ? episodeListBottomSheetDialogArgs.getTitle() != null : !getTitle().equals(episodeListBottomSheetDialogArgs.getTitle())) {
            return false;
        }
        if (this.values.containsKey("episode_number") != episodeListBottomSheetDialogArgs.values.containsKey("episode_number")) {
            return false;
        }
        // If both instances lack episode_number, the presence check above passes and
        // getEpisodeNumber then throws while unboxing.
        if (getEpisodeNumber() != episodeListBottomSheetDialogArgs.getEpisodeNumber() || this.values.containsKey("mapping_source") != episodeListBottomSheetDialogArgs.values.containsKey("mapping_source")) {
            return false;
        }
        return getMappingSource() == null ? episodeListBottomSheetDialogArgs.getMappingSource() == null : getMappingSource().equals(episodeListBottomSheetDialogArgs.getMappingSource());
    }

    public String getEpisodeId() {
        return (String) this.values.get("episode_id");
    }

    /**
     * Unboxes the stored Integer and throws NullPointerException when episode_number is absent.
     */
    public int getEpisodeNumber() {
        return ((Integer) this.values.get("episode_number")).intValue();
    }

    public String getMappingSource() {
        return (String) this.values.get("mapping_source");
    }

    public String getSeasonId() {
        return (String) this.values.get("season_id");
    }

    public String getTitle() {
        return (String) this.values.get("title");
    }

    /**
     * Folds the five values with multiplier 31 in the order seasonId, episodeId, title,
     * episodeNumber, mappingSource, counting null as 0. For example, with all strings null and
     * episodeNumber 2: 31*31=961, 961*31=29791, 29791*31=923521, (923521+2)*31=28629213. It reads
     * the same getters as equals, so equal instances hash alike.
     */
    public int hashCode() {
        return (getMappingSource() != null ? getMappingSource().hashCode() : 0) + (((((((getEpisodeId() != null ? getEpisodeId().hashCode() : 0) + (((getSeasonId() != null ? getSeasonId().hashCode() : 0) + 31) * 31)) * 31) + (getTitle() != null ? getTitle().hashCode() : 0)) * 31) + getEpisodeNumber()) * 31);
    }

    /**
     * Writes only the keys present in the map, so instances from either factory round-trip.
     * mapping_source is always written, as null when absent, so fromBundle reads it back as null.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.values.containsKey("season_id")) {
            bundle.putString("season_id", (String) this.values.get("season_id"));
        }
        if (this.values.containsKey("episode_id")) {
            bundle.putString("episode_id", (String) this.values.get("episode_id"));
        }
        if (this.values.containsKey("title")) {
            bundle.putString("title", (String) this.values.get("title"));
        }
        if (this.values.containsKey("episode_number")) {
            bundle.putInt("episode_number", ((Integer) this.values.get("episode_number")).intValue());
        }
        if (this.values.containsKey("mapping_source")) {
            bundle.putString("mapping_source", (String) this.values.get("mapping_source"));
        } else {
            bundle.putString("mapping_source", null);
        }
        return bundle;
    }

    /**
     * Mirrors toBundle for a SavedStateHandle, with the same key set and the same null entry for
     * mapping_source.
     */
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.values.containsKey("season_id")) {
            savedStateHandle.set("season_id", (String) this.values.get("season_id"));
        }
        if (this.values.containsKey("episode_id")) {
            savedStateHandle.set("episode_id", (String) this.values.get("episode_id"));
        }
        if (this.values.containsKey("title")) {
            savedStateHandle.set("title", (String) this.values.get("title"));
        }
        if (this.values.containsKey("episode_number")) {
            savedStateHandle.set("episode_number", Integer.valueOf(((Integer) this.values.get("episode_number")).intValue()));
        }
        if (this.values.containsKey("mapping_source")) {
            savedStateHandle.set("mapping_source", (String) this.values.get("mapping_source"));
        } else {
            savedStateHandle.set("mapping_source", null);
        }
        return savedStateHandle;
    }

    /**
     * Calls getEpisodeNumber, so this also throws when episode_number is absent.
     */
    public String toString() {
        return "EpisodeListBottomSheetDialogArgs{seasonId=" + getSeasonId() + ", episodeId=" + getEpisodeId() + ", title=" + getTitle() + ", episodeNumber=" + getEpisodeNumber() + ", mappingSource=" + getMappingSource() + "}";
    }
}
