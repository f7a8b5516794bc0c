/*
 * Parcelable rating record with a code, a set of per-category levels and a KR block, all filled by
 * Gson from JSON. Parceling carries only code and levels: krDeliberation is never written, so it
 * is null in any copy rebuilt from a parcel. OldLevels holds seven string ratings with value
 * equality and parcels them in a fixed order that reading and writing must share.
 */
package com.lorsatra.wplay.core.dto.info;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.Arrays;

import com.google.gson.annotations.SerializedName;

public class DeliberationOld implements Parcelable {
    public static final Parcelable.Creator<DeliberationOld> CREATOR = new Parcelable.Creator<DeliberationOld>() {
        @Override
        public DeliberationOld createFromParcel(Parcel in) {
            return new DeliberationOld(in);
        }

        @Override
        public DeliberationOld[] newArray(int size) {
            return new DeliberationOld[size];
        }
    };
    /**
     * Not parceled, so it is lost when the object crosses an Intent or Bundle.
     */
    @SerializedName("KR")
    KRDeliberation krDeliberation;
    @SerializedName("code")
    String code;
    @SerializedName("levels")
    OldLevels levels;

    /**
     * Read order, code then levels, must mirror writeToParcel. The OldLevels class loader is
     * passed so that the nested Parcelable can be resolved when it is rebuilt.
     */
    protected DeliberationOld(Parcel in) {
        this.code = in.readString();
        this.levels = (OldLevels) in.readParcelable(OldLevels.class.getClassLoader());
    }

    public String getCode() {
        return this.code;
    }

    public OldLevels getLevels() {
        return this.levels;
    }

    public KRDeliberation getKrDeliberation() {
        return this.krDeliberation;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        // writeParcelable also handles a null levels, which readParcelable on the receiving side
        // turns back into null.
        dest.writeParcelable(this.levels, flags);
    }

    public static class OldLevels implements Parcelable {
        public static final Parcelable.Creator<OldLevels> CREATOR = new Parcelable.Creator<OldLevels>() {
            @Override
            public OldLevels createFromParcel(Parcel in) {
                return new OldLevels(in);
            }

            @Override
            public OldLevels[] newArray(int size) {
                return new OldLevels[size];
            }
        };
        @SerializedName("copying")
        String copying;
        @SerializedName("drug")
        String drug;
        @SerializedName("fear")
        String fear;
        @SerializedName("script")
        String script;
        @SerializedName("sexuality")
        String sexuality;
        @SerializedName("subject")
        String subject;
        @SerializedName("violence")
        String violence;

        /**
         * Fields are read in the order subject, drug, copying, fear, sexuality, script, violence,
         * which differs from declaration order but matches writeToParcel exactly; changing one
         * side alone would shift every value into the wrong field.
         */
        protected OldLevels(Parcel in) {
            this.subject = in.readString();
            this.drug = in.readString();
            this.copying = in.readString();
            this.fear = in.readString();
            this.sexuality = in.readString();
            this.script = in.readString();
            this.violence = in.readString();
        }

        public String getSubject() {
            return this.subject;
        }

        public String getDrug() {
            return this.drug;
        }

        public String getCopying() {
            return this.copying;
        }

        public String getFear() {
            return this.fear;
        }

        public String getSexuality() {
            return this.sexuality;
        }

        public String getScript() {
            return this.script;
        }

        public String getViolence() {
            return this.violence;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            OldLevels that = (OldLevels) o;
            // TextUtils.equals treats two null strings as equal, so two levels that both lack a
            // category still compare equal.
            if (!TextUtils.equals(this.subject, that.subject) || !TextUtils.equals(this.drug, that.drug) || !TextUtils.equals(this.copying, that.copying) || !TextUtils.equals(this.fear, that.fear) || !TextUtils.equals(this.sexuality, that.sexuality) || !TextUtils.equals(this.script, that.script) || !TextUtils.equals(this.violence, that.violence)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Hashes the same seven fields that equals compares, with null entries counted as 0 by
            // Arrays.hashCode, so equal objects always share a hash.
            return Arrays.hashCode(new String[]{this.subject, this.drug, this.copying, this.fear, this.sexuality, this.script, this.violence});
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order defines the parcel layout that the Parcel constructor reads back.
            dest.writeString(this.subject);
            dest.writeString(this.drug);
            dest.writeString(this.copying);
            dest.writeString(this.fear);
            dest.writeString(this.sexuality);
            dest.writeString(this.script);
            dest.writeString(this.violence);
        }
    }
}
