/*
 * Carries the three string navigation arguments of the party scheme screen in one map keyed by
 * "party_code", "mappingSource" and "from". fromBundle and fromSavedStateHandle check the keys in
 * that order and throw IllegalArgumentException at the first absent key, or if party_code holds
 * null; the other two keys may hold null. The getters read back from the map, while toBundle and
 * toSavedStateHandle write each present key under the same name. The nested Builder fills its own
 * map and copies it into a new instance on build.
 */
package com.lorsatra.wplay.party;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PartySchemeFragmentArgs implements NavArgs {
  /**
   * Filled only by the static readers and the private map constructor; no public method of this
   * class writes to it once an instance is returned.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the readers, which then put each checked value into the map directly.
   */
  private PartySchemeFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private PartySchemeFragmentArgs(HashMap argumentsMap) {
    // Copies the entries into this instance's own map, so later Builder setter calls do not change
    // an instance already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PartySchemeFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PartySchemeFragmentArgs __result = new PartySchemeFragmentArgs();
    // Bundle uses this loader when it unparcels its contents, so it is set before the first key is
    // read.
    bundle.setClassLoader(PartySchemeFragmentArgs.class.getClassLoader());
    // A missing party_code and a null party_code both fail, and either failure stops the method
    // before the other keys are looked at.
    if (bundle.containsKey("party_code")) {
      String partyCode;
      partyCode = bundle.getString("party_code");
      if (partyCode == null) {
        throw new IllegalArgumentException("Argument \"party_code\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("party_code", partyCode);
    } else {
      throw new IllegalArgumentException("Required argument \"party_code\" is missing and does not have an android:defaultValue");
    }
    // mappingSource and from must be present as keys, but a null value is accepted and stored as
    // is.
    if (bundle.containsKey("mappingSource")) {
      String mappingSource;
      mappingSource = bundle.getString("mappingSource");
      __result.arguments.put("mappingSource", mappingSource);
    } else {
      throw new IllegalArgumentException("Required argument \"mappingSource\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("from")) {
      String from;
      from = bundle.getString("from");
      __result.arguments.put("from", from);
    } else {
      throw new IllegalArgumentException("Required argument \"from\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PartySchemeFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    PartySchemeFragmentArgs __result = new PartySchemeFragmentArgs();
    // Same checks, in the same order and with the same messages as fromBundle, applied to the
    // handle's stored values.
    if (savedStateHandle.contains("party_code")) {
      String partyCode;
      partyCode = savedStateHandle.get("party_code");
      if (partyCode == null) {
        throw new IllegalArgumentException("Argument \"party_code\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("party_code", partyCode);
    } else {
      throw new IllegalArgumentException("Required argument \"party_code\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("mappingSource")) {
      String mappingSource;
      mappingSource = savedStateHandle.get("mappingSource");
      __result.arguments.put("mappingSource", mappingSource);
    } else {
      throw new IllegalArgumentException("Required argument \"mappingSource\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("from")) {
      String from;
      from = savedStateHandle.get("from");
      __result.arguments.put("from", from);
    } else {
      throw new IllegalArgumentException("Required argument \"from\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getPartyCode() {
    // Non-null on every instance, because each reader and each Builder path rejects a null party
    // code.
    return (String) arguments.get("party_code");
  }

  @SuppressWarnings("unchecked")
  public String getMappingSource() {
    return (String) arguments.get("mappingSource");
  }

  @SuppressWarnings("unchecked")
  public String getFrom() {
    return (String) arguments.get("from");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes only keys that are present, but every construction path stores all three, so in
    // practice all three are written, nulls included.
    if (arguments.containsKey("party_code")) {
      String partyCode = (String) arguments.get("party_code");
      __result.putString("party_code", partyCode);
    }
    if (arguments.containsKey("mappingSource")) {
      String mappingSource = (String) arguments.get("mappingSource");
      __result.putString("mappingSource", mappingSource);
    }
    if (arguments.containsKey("from")) {
      String from = (String) arguments.get("from");
      __result.putString("from", from);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle, so the handle can be passed to fromSavedStateHandle and yields an equal
    // instance.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("party_code")) {
      String partyCode = (String) arguments.get("party_code");
      __result.set("party_code", partyCode);
    }
    if (arguments.containsKey("mappingSource")) {
      String mappingSource = (String) arguments.get("mappingSource");
      __result.set("mappingSource", mappingSource);
    }
    if (arguments.containsKey("from")) {
      String from = (String) arguments.get("from");
      __result.set("from", from);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PartySchemeFragmentArgs that = (PartySchemeFragmentArgs) object;
    // Key presence is checked before the value, so an absent key and a key holding null are
    // unequal even though both getters return null.
    if (arguments.containsKey("party_code") != that.arguments.containsKey("party_code")) {
      return false;
    }
    if (getPartyCode() != null ? !getPartyCode().equals(that.getPartyCode()) : that.getPartyCode() != null) {
      return false;
    }
    if (arguments.containsKey("mappingSource") != that.arguments.containsKey("mappingSource")) {
      return false;
    }
    if (getMappingSource() != null ? !getMappingSource().equals(that.getMappingSource()) : that.getMappingSource() != null) {
      return false;
    }
    if (arguments.containsKey("from") != that.arguments.containsKey("from")) {
      return false;
    }
    if (getFrom() != null ? !getFrom().equals(that.getFrom()) : that.getFrom() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses values only, which stays consistent with equals. With all three values null: 31*1+0 =
    // 31, 31*31 = 961, 961*31 = 29791.
    int result = 1;
    result = 31 * result + (getPartyCode() != null ? getPartyCode().hashCode() : 0);
    result = 31 * result + (getMappingSource() != null ? getMappingSource().hashCode() : 0);
    result = 31 * result + (getFrom() != null ? getFrom().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Null values appear as the text "null" because of string concatenation.
    return "PartySchemeFragmentArgs{"
        + "partyCode=" + getPartyCode()
        + ", mappingSource=" + getMappingSource()
        + ", from=" + getFrom()
        + "}";
  }

  /**
   * Keeps its own map, and build copies that map, so one Builder can produce several independent
   * instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(PartySchemeFragmentArgs original) {
      // Copies the original's entries, so editing the Builder leaves the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String partyCode, String mappingSource, String from) {
      // Repeats the readers' null rule at run time for callers that ignore the @NonNull hint.
      if (partyCode == null) {
        throw new IllegalArgumentException("Argument \"party_code\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("party_code", partyCode);
      this.arguments.put("mappingSource", mappingSource);
      this.arguments.put("from", from);
    }

    @NonNull
    public PartySchemeFragmentArgs build() {
      PartySchemeFragmentArgs result = new PartySchemeFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setPartyCode(@NonNull String partyCode) {
      if (partyCode == null) {
        throw new IllegalArgumentException("Argument \"party_code\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("party_code", partyCode);
      return this;
    }

    @NonNull
    public Builder setMappingSource(String mappingSource) {
      // Null is stored without complaint, matching what the readers accept for this key.
      this.arguments.put("mappingSource", mappingSource);
      return this;
    }

    @NonNull
    public Builder setFrom(String from) {
      this.arguments.put("from", from);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPartyCode() {
      return (String) arguments.get("party_code");
    }

    @SuppressWarnings("unchecked")
    public String getMappingSource() {
      return (String) arguments.get("mappingSource");
    }

    @SuppressWarnings("unchecked")
    public String getFrom() {
      return (String) arguments.get("from");
    }
  }
}
