package com.lorsatra.webtoon.ui;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.lorsatra.wplay.R;

import java.util.HashMap;

/**
 * Actions of the webtoon viewer graph (nav_webtoon_viewer): from the viewer to the episode list
 * sheet, whose arguments EpisodeListBottomSheetDialogArgs reads back.
 */
public final class WebtoonDirections {
  private WebtoonDirections() {
  }

  public static ActionViewerToEpisodeListBottomSheetDialog actionViewerToEpisodeListBottomSheetDialog(
      String seasonId, String episodeId, String title, int episodeNumber) {
    return new ActionViewerToEpisodeListBottomSheetDialog(seasonId, episodeId, title, episodeNumber);
  }

  @SuppressWarnings("unchecked")
  public static final class ActionViewerToEpisodeListBottomSheetDialog implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * The three strings are required; a null one throws, as in the sheet's own argument check.
     */
    @SuppressWarnings("unchecked")
    private ActionViewerToEpisodeListBottomSheetDialog(String seasonId, String episodeId,
        String title, int episodeNumber) {
      if (seasonId == null) {
        throw new IllegalArgumentException("Argument \"season_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("season_id", seasonId);
      if (episodeId == null) {
        throw new IllegalArgumentException("Argument \"episode_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("episode_id", episodeId);
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      this.arguments.put("episode_number", episodeNumber);
    }

    @SuppressWarnings("unchecked")
    public ActionViewerToEpisodeListBottomSheetDialog setMappingSource(String mappingSource) {
      this.arguments.put("mapping_source", mappingSource);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("season_id")) {
        __result.putString("season_id", (String) arguments.get("season_id"));
      }
      if (arguments.containsKey("episode_id")) {
        __result.putString("episode_id", (String) arguments.get("episode_id"));
      }
      if (arguments.containsKey("title")) {
        __result.putString("title", (String) arguments.get("title"));
      }
      if (arguments.containsKey("episode_number")) {
        __result.putInt("episode_number", (Integer) arguments.get("episode_number"));
      }
      if (arguments.containsKey("mapping_source")) {
        __result.putString("mapping_source", (String) arguments.get("mapping_source"));
      } else {
        // Without a mapping source the key is still written as null, so the sheet always finds it.
        __result.putString("mapping_source", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_viewer_to_episodeListBottomSheetDialog;
    }

    public String getSeasonId() {
      return (String) arguments.get("season_id");
    }

    public String getEpisodeId() {
      return (String) arguments.get("episode_id");
    }

    public String getTitle() {
      return (String) arguments.get("title");
    }

    public int getEpisodeNumber() {
      return (Integer) arguments.get("episode_number");
    }

    public String getMappingSource() {
      return (String) arguments.get("mapping_source");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionViewerToEpisodeListBottomSheetDialog that = (ActionViewerToEpisodeListBottomSheetDialog) object;
      return arguments.equals(that.arguments) && getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      return 31 * arguments.hashCode() + getActionId();
    }

    @Override
    public String toString() {
      return "ActionViewerToEpisodeListBottomSheetDialog(actionId=" + getActionId() + "){"
          + "seasonId=" + getSeasonId()
          + ", episodeId=" + getEpisodeId()
          + ", title=" + getTitle()
          + ", episodeNumber=" + getEpisodeNumber()
          + ", mappingSource=" + getMappingSource()
          + "}";
    }
  }
}
