/*
 * Represents a user profile summary, filled by Gson from JSON or rebuilt from a Parcel, with
 * identity fields, photo, cover, bio, a decks count and relationship flags. The official, partner,
 * friend and follower flags are kept as strings and become booleans only by comparison with
 * "true"; the setters write them back as "true" or "false". Equality and hash codes rest only on
 * code. A per-length cache backs getNameIfShort.
 */
package com.lorsatra.wplay.core.dto.user;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseArray;

import com.lorsatra.wplay.core.dto.Item;

import com.google.gson.annotations.SerializedName;

public class UserBase extends Item implements Parcelable {

    @SerializedName("id") protected int id;
    @SerializedName("code") protected String code;
    @SerializedName("deprecated_code") protected String deprecatedCode;
    @SerializedName("name") protected String name;
    @SerializedName("photo") protected ProfilePhoto photo;
    @SerializedName("cover") protected String cover;
    @SerializedName("decks_count") protected int decksCount;
    @SerializedName("is_official_account") protected String isOfficialAccount;
    @SerializedName("is_partner") protected String isPartner;
    @SerializedName("is_friend") protected String isFriend;
    @SerializedName("is_follower") protected String isFollower;
    @SerializedName("bio") String bio;

    /**
     * Maps a requested length to the getNameIfShort result for that length; it is created on first
     * use and is not written to the parcel.
     */
    private SparseArray<String> mShortNames;

    public UserBase(int id, String nickname, String code, ProfilePhoto avatar) {
        super();
        this.id = id;
        this.name = nickname;
        this.code = code;
        this.photo = avatar;
    }

    /**
     * Delegates to the protected readFromParcel so the read order sits in one method beside
     * writeToParcel.
     */
    public UserBase(Parcel in) {
        super();
        readFromParcel(in);
    }

    protected UserBase() {
        super();
    }

    public String getBio() {
        return this.bio;
    }

    public boolean isOfficialAccount() {
        // Exact, case-sensitive match: "true" gives true, while null, "", "TRUE" or "false" all
        // give false. The next three checks follow the same rule.
        return !TextUtils.isEmpty(this.isOfficialAccount) && this.isOfficialAccount.equals("true");
    }

    public boolean isPartner() {
        return !TextUtils.isEmpty(this.isPartner) && this.isPartner.equals("true");
    }

    public boolean isFriend() {
        return !TextUtils.isEmpty(this.isFriend) && this.isFriend.equals("true");
    }

    public boolean isFollower() {
        return !TextUtils.isEmpty(this.isFollower) && this.isFollower.equals("true");
    }

    public void setFriend(boolean isFriend) {
        this.isFriend = String.valueOf(isFriend);
    }

    public void setFollower(boolean isFollower) {
        this.isFollower = String.valueOf(isFollower);
    }

    public int getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    /**
     * Prefers deprecatedCode when it is non-empty and falls back to code otherwise.
     */
    public String getCodeDeprecatedFirst() {
        return TextUtils.isEmpty(deprecatedCode) ? code : deprecatedCode;
    }

    public String getDeprecatedCode() {
        return deprecatedCode;
    }

    public String getName() {
        return name;
    }

    public String getNameIfShort() {
        return getNameIfShort(10);
    }

    /**
     * Returns the name when its length is at most shortLength and an empty string otherwise,
     * caching the answer per length. For a 9-character name, length 10 returns the name and length
     * 5 returns "". The empty result is a non-null string, so it is cached too and later calls for
     * that length return it from the cache.
     */
    public String getNameIfShort(int shortLength) {
        if (mShortNames == null) {
            mShortNames = new SparseArray<>(30);
        }
        if (mShortNames.get(shortLength) != null) {
            return mShortNames.get(shortLength);
        } else {
            String str = "";

            if (this.name.length() <= shortLength) {
                str = this.name;
            }
            mShortNames.put(shortLength, str);
            return str;
        }
    }

    public ProfilePhoto getPhoto() {
        return photo;
    }

    public String getCover() {
        return cover;
    }

    public int getDecksCount() {
        return decksCount;
    }

    public void addDecksCount(boolean add) {
        if (add) {
            decksCount++;
        } else {
            decksCount--;
        }
    }

    public static final Creator CREATOR = new Creator() {
        @Override
        public UserBase createFromParcel(Parcel in) {
            return new UserBase(in);
        }

        @Override
        public UserBase[] newArray(int size) {
            return new UserBase[size];
        }
    };

    /**
     * Two UserBase objects are equal when their codes are equal; any other object falls through to
     * the inherited equality. hashCode uses the same code, so hashed collections agree with
     * equals.
     */
    @Override
    public boolean equals(Object o) {
        if (o != null && o instanceof UserBase) {
            UserBase userBase = (UserBase) o;
            return userBase.getCode().equals(this.getCode());
        }

        return super.equals(o);
    }

    @Override
    public int hashCode() {
        return this.getCode().hashCode();
    }

    /**
     * Must read in the same order writeToParcel writes: code, name, photo, cover, decksCount, the
     * four flag strings, then bio.
     */
    protected void readFromParcel(Parcel in) {
        this.code = in.readString();
        this.name = in.readString();
        this.photo = in.readParcelable(ProfilePhoto.class.getClassLoader());
        this.cover = in.readString();
        this.decksCount = in.readInt();
        this.isOfficialAccount = in.readString();
        this.isPartner = in.readString();
        this.isFriend = in.readString();
        this.isFollower = in.readString();
        this.bio = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(name);
        dest.writeParcelable(photo, flags);
        dest.writeString(cover);
        dest.writeInt(decksCount);
        // String concatenation turns a null flag into the text "null". After a round trip,
        // isOfficialAccount and the other checks still treat that text as false.
        dest.writeString("" + isOfficialAccount);
        dest.writeString("" + isPartner);
        dest.writeString("" + isFriend);
        dest.writeString("" + isFollower);
        dest.writeString(bio);
    }

    public void setName(String name) {
        this.name = name;
    }
}
