/*
 * Builds navigation actions from the TV content detail screen to an episode sale screen and an
 * episode select screen. Each of the two nested action classes keeps its arguments in a
 * per-instance HashMap, which its constructor and chainable setters fill. They reject null for
 * every argument except episodeCode. getArguments() turns that map into a fresh Bundle, and
 * getActionId() returns a fixed ViewIds constant; NavController.navigate(NavDirections) uses those
 * two values. equals, hashCode and toString read the same map, and the two static methods only
 * forward to the constructors.
 */
package com.lorsatra.tv.detail;

import android.os.Bundle;
import android.os.Parcelable;

import com.lorsatra.domain.content.entity.detail.ContentSeason;
import com.lorsatra.domain.theater.entity.PurchaseType;
import com.lorsatra.wplay.core.dto.content.MappingSource;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

import androidx.navigation.NavDirections;

import app.detail.ViewIds;

public final class TvContentDetailFragmentDirections {

  /**
   * Passes its four arguments unchanged to the sale constructor, so the same null checks apply;
   * the result can still be changed through the chainable setters before navigating.
   */
  public static ActionTvContentDetailFragmentToTvEpisodeSaleFragment actionTvContentDetailFragmentToTvEpisodeSaleFragment(
      String seasonCode, MappingSource mappingSource,
      PurchaseType purchaseType, ContentSeason.Tv[] seasons) {
    return new ActionTvContentDetailFragmentToTvEpisodeSaleFragment(seasonCode, mappingSource, purchaseType, seasons);
  }

  /**
   * The parameter order differs from the sale factory: mappingSource comes first. seasonCode,
   * seriesCode and episodeCode are all Strings, so swapping two of them still compiles. This
   * MappingSource is the domain entity type, not the one imported for the sale action.
   */
  public static ActionTvContentDetailFragmentToTvEpisodeSelectFragment actionTvContentDetailFragmentToTvEpisodeSelectFragment(
      com.lorsatra.domain.content.entity.MappingSource mappingSource,
      String seasonCode, String seriesCode, String episodeCode,
      ContentSeason.Tv[] seasons) {
    return new ActionTvContentDetailFragmentToTvEpisodeSelectFragment(mappingSource, seasonCode, seriesCode, episodeCode, seasons);
  }

  /**
   * Action to the episode sale screen. All four arguments are required, so right after
   * construction every key is present in the map.
   */
  public static final class ActionTvContentDetailFragmentToTvEpisodeSaleFragment implements NavDirections {
    /**
     * Raw map from argument name to value. The same string keys are used by the setters, getters,
     * getArguments(), equals and hashCode, so renaming a key means changing it in all of them
     * together.
     */
    public final HashMap arguments = new HashMap();

    public ActionTvContentDetailFragmentToTvEpisodeSaleFragment(String seasonCode,
        MappingSource mappingSource, PurchaseType purchaseType,
        ContentSeason.Tv[] seasons) {
      // Each argument is checked just before it is stored. The first null one throws
      // IllegalArgumentException, and no instance is produced.
      if (seasonCode == null) {
        throw new IllegalArgumentException("Argument \"seasonCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("seasonCode", seasonCode);
      if (mappingSource == null) {
        throw new IllegalArgumentException("Argument \"mappingSource\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mappingSource", mappingSource);
      if (purchaseType == null) {
        throw new IllegalArgumentException("Argument \"purchaseType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("purchaseType", purchaseType);
      if (seasons == null) {
        throw new IllegalArgumentException("Argument \"seasons\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("seasons", seasons);
    }

    /**
     * Setters overwrite the stored value and return this, so calls chain. A null throws before the
     * map is touched, so the earlier value survives a failed call.
     */
    public ActionTvContentDetailFragmentToTvEpisodeSaleFragment setSeasonCode(String seasonCode) {
      if (seasonCode == null) {
        throw new IllegalArgumentException("Argument \"seasonCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("seasonCode", seasonCode);
      return this;
    }

    public ActionTvContentDetailFragmentToTvEpisodeSaleFragment setMappingSource(MappingSource mappingSource) {
      if (mappingSource == null) {
        throw new IllegalArgumentException("Argument \"mappingSource\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mappingSource", mappingSource);
      return this;
    }

    public ActionTvContentDetailFragmentToTvEpisodeSaleFragment setPurchaseType(PurchaseType purchaseType) {
      if (purchaseType == null) {
        throw new IllegalArgumentException("Argument \"purchaseType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("purchaseType", purchaseType);
      return this;
    }

    public ActionTvContentDetailFragmentToTvEpisodeSaleFragment setSeasons(ContentSeason.Tv[] seasons) {
      if (seasons == null) {
        throw new IllegalArgumentException("Argument \"seasons\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("seasons", seasons);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built on every call, so a later setter call never changes a Bundle already
      // handed out. Keys missing from the map are skipped.
      Bundle __result = new Bundle();
      if (arguments.containsKey("seasonCode")) {
        String seasonCode = (String) arguments.get("seasonCode");
        __result.putString("seasonCode", seasonCode);
      }
      if (arguments.containsKey("mappingSource")) {
        MappingSource mappingSource = (MappingSource) arguments.get("mappingSource");
        // The branch is picked at run time from the declared class, not from the value. A
        // Parcelable class goes in with putParcelable; otherwise a Serializable one goes in with
        // putSerializable. A Java enum implements Serializable, so an enum type takes the second
        // branch. The null test only matters if a null reached the map directly, because the
        // constructor and the setter reject it.
        if (Parcelable.class.isAssignableFrom(MappingSource.class) || mappingSource == null) {
          __result.putParcelable("mappingSource", Parcelable.class.cast(mappingSource));
        } else if (Serializable.class.isAssignableFrom(MappingSource.class)) {
          __result.putSerializable("mappingSource", Serializable.class.cast(mappingSource));
        } else {
          // Thrown only when the class implements neither interface. It shows up when the Bundle
          // is built, not when the action is constructed.
          throw new UnsupportedOperationException(MappingSource.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("purchaseType")) {
        PurchaseType purchaseType = (PurchaseType) arguments.get("purchaseType");
        // Same class-based choice as for mappingSource, applied to PurchaseType.
        if (Parcelable.class.isAssignableFrom(PurchaseType.class) || purchaseType == null) {
          __result.putParcelable("purchaseType", Parcelable.class.cast(purchaseType));
        } else if (Serializable.class.isAssignableFrom(PurchaseType.class)) {
          __result.putSerializable("purchaseType", Serializable.class.cast(purchaseType));
        } else {
          throw new UnsupportedOperationException(PurchaseType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("seasons")) {
        ContentSeason.Tv[] seasons = (ContentSeason.Tv[]) arguments.get("seasons");
        // The array cast is checked at run time. It succeeds only if ContentSeason.Tv implements
        // Parcelable; otherwise it throws ClassCastException here.
        __result.putParcelableArray("seasons", (Parcelable[]) seasons);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // A constant, so every instance of this class reports the same action id.
      return ViewIds.action_tvContentDetailFragment_to_tvEpisodeSaleFragment;
    }

    @SuppressWarnings("unchecked")
    public String getSeasonCode() {
      // Getters read the map and cast, and would return null for a key that was never put.
      return (String) arguments.get("seasonCode");
    }

    @SuppressWarnings("unchecked")
    public MappingSource getMappingSource() {
      return (MappingSource) arguments.get("mappingSource");
    }

    @SuppressWarnings("unchecked")
    public PurchaseType getPurchaseType() {
      return (PurchaseType) arguments.get("purchaseType");
    }

    @SuppressWarnings("unchecked")
    public ContentSeason.Tv[] getSeasons() {
      return (ContentSeason.Tv[]) arguments.get("seasons");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTvContentDetailFragmentToTvEpisodeSaleFragment that = (ActionTvContentDetailFragmentToTvEpisodeSaleFragment) object;
      // For each argument, presence of the key is compared first, then the value, with two nulls
      // counted as equal.
      if (arguments.containsKey("seasonCode") != that.arguments.containsKey("seasonCode")) {
        return false;
      }
      if (getSeasonCode() != null ? !getSeasonCode().equals(that.getSeasonCode()) : that.getSeasonCode() != null) {
        return false;
      }
      if (arguments.containsKey("mappingSource") != that.arguments.containsKey("mappingSource")) {
        return false;
      }
      if (getMappingSource() != null ? !getMappingSource().equals(that.getMappingSource()) : that.getMappingSource() != null) {
        return false;
      }
      if (arguments.containsKey("purchaseType") != that.arguments.containsKey("purchaseType")) {
        return false;
      }
      if (getPurchaseType() != null ? !getPurchaseType().equals(that.getPurchaseType()) : that.getPurchaseType() != null) {
        return false;
      }
      if (arguments.containsKey("seasons") != that.arguments.containsKey("seasons")) {
        return false;
      }
      // Arrays are compared with Object.equals, which is reference identity. Two actions holding
      // separate arrays with the same seasons are therefore not equal, although hashCode gives
      // them the same hash.
      if (getSeasons() != null ? !getSeasons().equals(that.getSeasons()) : that.getSeasons() != null) {
        return false;
      }
      // Two instances of this class always pass this test, since both ids come from the same
      // constant.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds each field into the result with multiplier 31, starting from 1, and a null field
      // adds 0. For example, field hashes 5 then 7 give (31*1+5)*31+7 = 1123. Overflow wraps
      // within int.
      int result = 1;
      result = 31 * result + (getSeasonCode() != null ? getSeasonCode().hashCode() : 0);
      result = 31 * result + (getMappingSource() != null ? getMappingSource().hashCode() : 0);
      result = 31 * result + (getPurchaseType() != null ? getPurchaseType().hashCode() : 0);
      // Arrays.hashCode hashes the elements, so equal contents give equal hashes, and a null array
      // gives 0.
      result = 31 * result + Arrays.hashCode(getSeasons());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The seasons array is concatenated with its default toString, which shows its type and
      // identity hash rather than the seasons themselves.
      return "ActionTvContentDetailFragmentToTvEpisodeSaleFragment(actionId=" + getActionId() + "){"
          + "seasonCode=" + getSeasonCode()
          + ", mappingSource=" + getMappingSource()
          + ", purchaseType=" + getPurchaseType()
          + ", seasons=" + getSeasons()
          + "}";
    }
  }

  /**
   * Action to the episode select screen. mappingSource, seasonCode, seriesCode and seasons are
   * required. episodeCode is stored even when null, and referrer is optional and set only through
   * its setter.
   */
  public static final class ActionTvContentDetailFragmentToTvEpisodeSelectFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionTvContentDetailFragmentToTvEpisodeSelectFragment(
        com.lorsatra.domain.content.entity.MappingSource mappingSource,
        String seasonCode, String seriesCode, String episodeCode,
        ContentSeason.Tv[] seasons) {
      if (mappingSource == null) {
        throw new IllegalArgumentException("Argument \"mappingSource\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mappingSource", mappingSource);
      if (seasonCode == null) {
        throw new IllegalArgumentException("Argument \"seasonCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("seasonCode", seasonCode);
      if (seriesCode == null) {
        throw new IllegalArgumentException("Argument \"seriesCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("seriesCode", seriesCode);
      // episodeCode has no null check, so its key is always present and may hold null;
      // getArguments() then writes a null String for it.
      this.arguments.put("episodeCode", episodeCode);
      if (seasons == null) {
        throw new IllegalArgumentException("Argument \"seasons\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("seasons", seasons);
    }

    /**
     * referrer is not a constructor argument. Once set it cannot be cleared through this class,
     * because null is rejected.
     */
    public ActionTvContentDetailFragmentToTvEpisodeSelectFragment setReferrer(String referrer) {
      if (referrer == null) {
        throw new IllegalArgumentException("Argument \"referrer\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("referrer", referrer);
      return this;
    }

    public ActionTvContentDetailFragmentToTvEpisodeSelectFragment setMappingSource(com.lorsatra.domain.content.entity.MappingSource mappingSource) {
      if (mappingSource == null) {
        throw new IllegalArgumentException("Argument \"mappingSource\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mappingSource", mappingSource);
      return this;
    }

    public ActionTvContentDetailFragmentToTvEpisodeSelectFragment setSeasonCode(String seasonCode) {
      if (seasonCode == null) {
        throw new IllegalArgumentException("Argument \"seasonCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("seasonCode", seasonCode);
      return this;
    }

    public ActionTvContentDetailFragmentToTvEpisodeSelectFragment setSeriesCode(String seriesCode) {
      if (seriesCode == null) {
        throw new IllegalArgumentException("Argument \"seriesCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("seriesCode", seriesCode);
      return this;
    }

    /**
     * Unlike the other setters, this one accepts null, matching the constructor.
     */
    public ActionTvContentDetailFragmentToTvEpisodeSelectFragment setEpisodeCode(String episodeCode) {
      this.arguments.put("episodeCode", episodeCode);
      return this;
    }

    public ActionTvContentDetailFragmentToTvEpisodeSelectFragment setSeasons(ContentSeason.Tv[] seasons) {
      if (seasons == null) {
        throw new IllegalArgumentException("Argument \"seasons\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("seasons", seasons);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // When referrer was never set, the Bundle still gets "/content_detail", so every Bundle from
      // this class carries a referrer. The map itself stays without the key.
      if (arguments.containsKey("referrer")) {
        String referrer = (String) arguments.get("referrer");
        __result.putString("referrer", referrer);
      } else {
        __result.putString("referrer", "/content_detail");
      }
      if (arguments.containsKey("mappingSource")) {
        com.lorsatra.domain.content.entity.MappingSource mappingSource = (com.lorsatra.domain.content.entity.MappingSource) arguments.get("mappingSource");
        // Same class-based Parcelable-then-Serializable choice as in the sale action, here for the
        // domain MappingSource type.
        if (Parcelable.class.isAssignableFrom(com.lorsatra.domain.content.entity.MappingSource.class) || mappingSource == null) {
          __result.putParcelable("mappingSource", Parcelable.class.cast(mappingSource));
        } else if (Serializable.class.isAssignableFrom(com.lorsatra.domain.content.entity.MappingSource.class)) {
          __result.putSerializable("mappingSource", Serializable.class.cast(mappingSource));
        } else {
          throw new UnsupportedOperationException(com.lorsatra.domain.content.entity.MappingSource.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("seasonCode")) {
        String seasonCode = (String) arguments.get("seasonCode");
        __result.putString("seasonCode", seasonCode);
      }
      if (arguments.containsKey("seriesCode")) {
        String seriesCode = (String) arguments.get("seriesCode");
        __result.putString("seriesCode", seriesCode);
      }
      if (arguments.containsKey("episodeCode")) {
        String episodeCode = (String) arguments.get("episodeCode");
        __result.putString("episodeCode", episodeCode);
      }
      if (arguments.containsKey("seasons")) {
        ContentSeason.Tv[] seasons = (ContentSeason.Tv[]) arguments.get("seasons");
        // Same run-time array cast as in the sale action; it throws ClassCastException if
        // ContentSeason.Tv is not Parcelable.
        __result.putParcelableArray("seasons", (Parcelable[]) seasons);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return ViewIds.action_tvContentDetailFragment_to_tvEpisodeSelectFragment;
    }

    @SuppressWarnings("unchecked")
    public String getReferrer() {
      // Returns null when setReferrer was never called, even though getArguments() then puts
      // "/content_detail" in the Bundle. The Bundle, not this getter, holds the value actually
      // sent.
      return (String) arguments.get("referrer");
    }

    @SuppressWarnings("unchecked")
    public com.lorsatra.domain.content.entity.MappingSource getMappingSource() {
      return (com.lorsatra.domain.content.entity.MappingSource) arguments.get("mappingSource");
    }

    @SuppressWarnings("unchecked")
    public String getSeasonCode() {
      return (String) arguments.get("seasonCode");
    }

    @SuppressWarnings("unchecked")
    public String getSeriesCode() {
      return (String) arguments.get("seriesCode");
    }

    @SuppressWarnings("unchecked")
    public String getEpisodeCode() {
      // May return null, since episodeCode is the one argument stored without a null check.
      return (String) arguments.get("episodeCode");
    }

    @SuppressWarnings("unchecked")
    public ContentSeason.Tv[] getSeasons() {
      return (ContentSeason.Tv[]) arguments.get("seasons");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTvContentDetailFragmentToTvEpisodeSelectFragment that = (ActionTvContentDetailFragmentToTvEpisodeSelectFragment) object;
      // Because key presence is compared, an action that never had setReferrer called is not equal
      // to one given "/content_detail" explicitly, although both produce the same Bundle.
      if (arguments.containsKey("referrer") != that.arguments.containsKey("referrer")) {
        return false;
      }
      if (getReferrer() != null ? !getReferrer().equals(that.getReferrer()) : that.getReferrer() != null) {
        return false;
      }
      if (arguments.containsKey("mappingSource") != that.arguments.containsKey("mappingSource")) {
        return false;
      }
      if (getMappingSource() != null ? !getMappingSource().equals(that.getMappingSource()) : that.getMappingSource() != null) {
        return false;
      }
      if (arguments.containsKey("seasonCode") != that.arguments.containsKey("seasonCode")) {
        return false;
      }
      if (getSeasonCode() != null ? !getSeasonCode().equals(that.getSeasonCode()) : that.getSeasonCode() != null) {
        return false;
      }
      if (arguments.containsKey("seriesCode") != that.arguments.containsKey("seriesCode")) {
        return false;
      }
      if (getSeriesCode() != null ? !getSeriesCode().equals(that.getSeriesCode()) : that.getSeriesCode() != null) {
        return false;
      }
      if (arguments.containsKey("episodeCode") != that.arguments.containsKey("episodeCode")) {
        return false;
      }
      if (getEpisodeCode() != null ? !getEpisodeCode().equals(that.getEpisodeCode()) : that.getEpisodeCode() != null) {
        return false;
      }
      if (arguments.containsKey("seasons") != that.arguments.containsKey("seasons")) {
        return false;
      }
      // As in the sale action, seasons compare by array reference.
      if (getSeasons() != null ? !getSeasons().equals(that.getSeasons()) : that.getSeasons() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // An unset referrer adds 0, while an explicit "/content_detail" adds its string hash, which
      // keeps the hash consistent with equals.
      result = 31 * result + (getReferrer() != null ? getReferrer().hashCode() : 0);
      result = 31 * result + (getMappingSource() != null ? getMappingSource().hashCode() : 0);
      result = 31 * result + (getSeasonCode() != null ? getSeasonCode().hashCode() : 0);
      result = 31 * result + (getSeriesCode() != null ? getSeriesCode().hashCode() : 0);
      result = 31 * result + (getEpisodeCode() != null ? getEpisodeCode().hashCode() : 0);
      result = 31 * result + Arrays.hashCode(getSeasons());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows referrer as null when it is unset, not the default the Bundle would get, and shows
      // the seasons array by identity.
      return "ActionTvContentDetailFragmentToTvEpisodeSelectFragment(actionId=" + getActionId() + "){"
          + "referrer=" + getReferrer()
          + ", mappingSource=" + getMappingSource()
          + ", seasonCode=" + getSeasonCode()
          + ", seriesCode=" + getSeriesCode()
          + ", episodeCode=" + getEpisodeCode()
          + ", seasons=" + getSeasons()
          + "}";
    }
  }
}
