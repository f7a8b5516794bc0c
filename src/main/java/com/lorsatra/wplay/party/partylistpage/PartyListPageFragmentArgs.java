/*
 * Holds the three navigation arguments of the party list page: a PartyPageRowType row type, a
 * title and a referrer, all required and non-null. The values live in one HashMap keyed by
 * argument name. fromBundle and fromSavedStateHandle fill that map from incoming state, the
 * getters read it, and toBundle and toSavedStateHandle write it back under the same keys. The
 * Builder collects values with the same null checks and hands its map to a new instance through
 * the public two-argument constructor.
 */
package com.lorsatra.wplay.party.partylistpage;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;

import com.lorsatra.domain.party.entity.partypage.PartyPageRowType;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public class PartyListPageFragmentArgs implements NavArgs {
    /**
     * The only keys are the argument names rowType, title and referrer. A key is absent until it
     * is put, and its getter returns null until then.
     */
    private final HashMap arguments = new HashMap();

    /**
     * The int argument is ignored. The passed map's entries are copied into this object's own map,
     * so later changes to the passed map do not reach it.
     */
    public PartyListPageFragmentArgs(HashMap hashMap, int i) {
        this(hashMap);
    }

    /**
     * Returns the instance's internal map itself rather than a copy, so anything put into the
     * result shows up in that instance.
     */
    public static HashMap argumentsOf(PartyListPageFragmentArgs partyListPageFragmentArgs) {
        return partyListPageFragmentArgs.arguments;
    }

    /**
     * Leaves the map empty; the two factory methods use it and then put each checked value in.
     */
    private PartyListPageFragmentArgs() {
    }

    private PartyListPageFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    /**
     * Reads rowType, title and referrer in that order and throws at the first one that is missing
     * or null. For example, a bundle holding only rowType fails with the missing-title message,
     * and no object is returned.
     */
    public static PartyListPageFragmentArgs fromBundle(Bundle bundle) {
        PartyListPageFragmentArgs partyListPageFragmentArgs = new PartyListPageFragmentArgs();
        // Sets the bundle's class loader to the one that loaded this class, so a custom Parcelable
        // or Serializable row type can be unmarshalled.
        bundle.setClassLoader(PartyListPageFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("rowType")) {
            // This test depends only on the PartyPageRowType class, so it gives the same answer on
            // every call. A Java enum is Serializable and therefore passes it.
            if (Parcelable.class.isAssignableFrom(PartyPageRowType.class) || Serializable.class.isAssignableFrom(PartyPageRowType.class)) {
                // bundle.get returns the stored object untyped, so a value of another type makes
                // this cast throw ClassCastException.
                PartyPageRowType partyPageRowType = (PartyPageRowType) bundle.get("rowType");
                if (partyPageRowType != null) {
                    partyListPageFragmentArgs.arguments.put("rowType", partyPageRowType);
                    if (bundle.containsKey("title")) {
                        String string = bundle.getString("title");
                        if (string != null) {
                            partyListPageFragmentArgs.arguments.put("title", string);
                            if (bundle.containsKey("referrer")) {
                                String string2 = bundle.getString("referrer");
                                if (string2 != null) {
                                    partyListPageFragmentArgs.arguments.put("referrer", string2);
                                    return partyListPageFragmentArgs;
                                }
                                throw new IllegalArgumentException("Argument \"referrer\" is marked as non-null but was passed a null value.");
                            }
                            throw new IllegalArgumentException("Required argument \"referrer\" is missing and does not have an android:defaultValue");
                        }
                        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
                    }
                    throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
                }
                throw new IllegalArgumentException("Argument \"rowType\" is marked as non-null but was passed a null value.");
            }
            throw new UnsupportedOperationException(PartyPageRowType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        throw new IllegalArgumentException("Required argument \"rowType\" is missing and does not have an android:defaultValue");
    }

    /**
     * Uses the same order and messages as fromBundle, but has no Parcelable or Serializable check
     * and no class loader step. A stored value of the wrong type fails its cast with
     * ClassCastException.
     */
    public static PartyListPageFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        PartyListPageFragmentArgs partyListPageFragmentArgs = new PartyListPageFragmentArgs();
        if (savedStateHandle.contains("rowType")) {
            PartyPageRowType partyPageRowType = (PartyPageRowType) savedStateHandle.get("rowType");
            if (partyPageRowType != null) {
                partyListPageFragmentArgs.arguments.put("rowType", partyPageRowType);
                if (savedStateHandle.contains("title")) {
                    String str = (String) savedStateHandle.get("title");
                    if (str != null) {
                        partyListPageFragmentArgs.arguments.put("title", str);
                        if (savedStateHandle.contains("referrer")) {
                            String str2 = (String) savedStateHandle.get("referrer");
                            if (str2 != null) {
                                partyListPageFragmentArgs.arguments.put("referrer", str2);
                                return partyListPageFragmentArgs;
                            }
                            throw new IllegalArgumentException("Argument \"referrer\" is marked as non-null but was passed a null value.");
                        }
                        throw new IllegalArgumentException("Required argument \"referrer\" is missing and does not have an android:defaultValue");
                    }
                    throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
                }
                throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Argument \"rowType\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"rowType\" is missing and does not have an android:defaultValue");
    }

    /**
     * Each getter returns null when its key was never put. That happens for an instance made
     * through the public constructor from a map that lacks the key.
     */
    public PartyPageRowType getRowType() {
        return (PartyPageRowType) this.arguments.get("rowType");
    }

    public String getTitle() {
        return (String) this.arguments.get("title");
    }

    public String getReferrer() {
        return (String) this.arguments.get("referrer");
    }

    /**
     * Writes only the keys present in the map. Title and referrer go in as strings. rowType goes
     * in as a Parcelable if its class is Parcelable or the value is null, and as a Serializable
     * otherwise.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("rowType")) {
            PartyPageRowType partyPageRowType = (PartyPageRowType) this.arguments.get("rowType");
            if (Parcelable.class.isAssignableFrom(PartyPageRowType.class) || partyPageRowType == null) {
                bundle.putParcelable("rowType", Parcelable.class.cast(partyPageRowType));
            } else if (Serializable.class.isAssignableFrom(PartyPageRowType.class)) {
                bundle.putSerializable("rowType", Serializable.class.cast(partyPageRowType));
            } else {
                // Reached only when the value is non-null and PartyPageRowType is neither
                // Parcelable nor Serializable.
                throw new UnsupportedOperationException(PartyPageRowType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("title")) {
            bundle.putString("title", (String) this.arguments.get("title"));
        }
        if (this.arguments.containsKey("referrer")) {
            bundle.putString("referrer", (String) this.arguments.get("referrer"));
        }
        return bundle;
    }

    /**
     * Mirrors toBundle key for key but stores into a new SavedStateHandle with set. For an
     * instance holding all three keys, fromSavedStateHandle reads the same values back.
     */
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("rowType")) {
            PartyPageRowType partyPageRowType = (PartyPageRowType) this.arguments.get("rowType");
            if (Parcelable.class.isAssignableFrom(PartyPageRowType.class) || partyPageRowType == null) {
                savedStateHandle.set("rowType", Parcelable.class.cast(partyPageRowType));
            } else if (Serializable.class.isAssignableFrom(PartyPageRowType.class)) {
                savedStateHandle.set("rowType", Serializable.class.cast(partyPageRowType));
            } else {
                throw new UnsupportedOperationException(PartyPageRowType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("title")) {
            savedStateHandle.set("title", (String) this.arguments.get("title"));
        }
        if (this.arguments.containsKey("referrer")) {
            savedStateHandle.set("referrer", (String) this.arguments.get("referrer"));
        }
        return savedStateHandle;
    }

    /**
     * Two instances are equal when, for each key in turn, both have it or both lack it, and the
     * values are equal or both null. The presence check keeps an absent key apart from a key
     * mapped to null, which the getters alone cannot tell apart.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PartyListPageFragmentArgs partyListPageFragmentArgs = (PartyListPageFragmentArgs) obj;
        if (this.arguments.containsKey("rowType") != partyListPageFragmentArgs.arguments.containsKey("rowType")) {
            return false;
        }
        if (getRowType() == null ? partyListPageFragmentArgs.getRowType() != null : !getRowType().equals(partyListPageFragmentArgs.getRowType())) {
            return false;
        }
        if (this.arguments.containsKey("title") != partyListPageFragmentArgs.arguments.containsKey("title")) {
            return false;
        }
        if (getTitle() == null ? partyListPageFragmentArgs.getTitle() != null : !getTitle().equals(partyListPageFragmentArgs.getTitle())) {
            return false;
        }
        if (this.arguments.containsKey("referrer") != partyListPageFragmentArgs.arguments.containsKey("referrer")) {
            return false;
        }
        return getReferrer() == null ? partyListPageFragmentArgs.getReferrer() == null : getReferrer().equals(partyListPageFragmentArgs.getReferrer());
    }

    /**
     * Folds the three values with multiplier 31, counting null as 0, and ignores key presence,
     * which keeps equal objects hashing alike. With all three values null, the result is ((0 + 31)
     * * 31 + 0) * 31 + 0 = 29791.
     */
    @Override
    public int hashCode() {
        return (((((getRowType() != null ? getRowType().hashCode() : 0) + 31) * 31) + (getTitle() != null ? getTitle().hashCode() : 0)) * 31) + (getReferrer() != null ? getReferrer().hashCode() : 0);
    }

    /**
     * Prints null for a missing value rather than leaving it out.
     */
    @Override
    public String toString() {
        return "PartyListPageFragmentArgs{rowType=" + getRowType() + ", title=" + getTitle() + ", referrer=" + getReferrer() + "}";
    }

    /**
     * Mutable companion used to make a new instance or change a copy of one. It keeps its own map
     * and applies the same non-null rule in every setter.
     */
    public static final class Builder {
        private final HashMap arguments;

        /**
         * Starts from a copy of an existing instance's map, so setter calls here leave that
         * instance unchanged.
         */
        public Builder(PartyListPageFragmentArgs partyListPageFragmentArgs) {
            this.arguments = new HashMap();
            this.arguments.putAll(PartyListPageFragmentArgs.argumentsOf(partyListPageFragmentArgs));
        }

        /**
         * Checks rowType, then title, then referrer, and throws IllegalArgumentException at the
         * first null. For example, Builder(type, null, null) fails on title and no builder is
         * made.
         */
        public Builder(PartyPageRowType partyPageRowType, String str, String str2) {
            this.arguments = new HashMap();
            if (partyPageRowType != null) {
                this.arguments.put("rowType", partyPageRowType);
                if (str != null) {
                    this.arguments.put("title", str);
                    if (str2 != null) {
                        this.arguments.put("referrer", str2);
                        return;
                    }
                    throw new IllegalArgumentException("Argument \"referrer\" is marked as non-null but was passed a null value.");
                }
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Argument \"rowType\" is marked as non-null but was passed a null value.");
        }

        /**
         * The args constructor copies this map, so setters called after build do not change the
         * returned object.
         */
        public PartyListPageFragmentArgs build() {
            return new PartyListPageFragmentArgs(this.arguments, 0);
        }

        /**
         * Each setter rejects null with IllegalArgumentException; otherwise it replaces the stored
         * value and returns this for chaining.
         */
        public Builder setRowType(PartyPageRowType partyPageRowType) {
            if (partyPageRowType != null) {
                this.arguments.put("rowType", partyPageRowType);
                return this;
            }
            throw new IllegalArgumentException("Argument \"rowType\" is marked as non-null but was passed a null value.");
        }

        public Builder setTitle(String str) {
            if (str != null) {
                this.arguments.put("title", str);
                return this;
            }
            throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
        }

        public Builder setReferrer(String str) {
            if (str != null) {
                this.arguments.put("referrer", str);
                return this;
            }
            throw new IllegalArgumentException("Argument \"referrer\" is marked as non-null but was passed a null value.");
        }

        public PartyPageRowType getRowType() {
            return (PartyPageRowType) this.arguments.get("rowType");
        }

        public String getTitle() {
            return (String) this.arguments.get("title");
        }

        public String getReferrer() {
            return (String) this.arguments.get("referrer");
        }
    }
}
