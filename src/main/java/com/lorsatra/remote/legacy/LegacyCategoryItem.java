/*
 * Category entry (API path, name, an entity holding an id, and a background) read from JSON by
 * Gson and passed between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the same fields in the same order: apiPath, name, entity, background,
 * then the first-item flag as one byte; changing one side without the other misreads every later
 * field.
 */
package com.lorsatra.remote.legacy;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatra.remote.base.Item;
import com.lorsatra.remote.model.BackgroundResponse;

import com.google.gson.annotations.SerializedName;

public class LegacyCategoryItem extends Item implements Parcelable {

    @SerializedName("entity")
    private final Entity entity;
    @SerializedName("api_path")
    private final String apiPath;
    @SerializedName("name")
    private final String name;
    @SerializedName("background")
    private final BackgroundResponse background;

    private boolean isFirstItem;

    public LegacyCategoryItem(Parcel in) {
        this.apiPath = in.readString();
        this.name = in.readString();
        // Entity and background are nested Parcelables read with their own class loaders; each
        // comes back null if null was written.
        this.entity = in.readParcelable(Entity.class.getClassLoader());
        this.background = in.readParcelable(BackgroundResponse.class.getClassLoader());
        // Any nonzero byte reads as true, which covers the 1 or 0 that writeToParcel writes.
        this.isFirstItem = in.readByte() != 0;
    }

    public String getApiPath() {
        return apiPath;
    }

    public BackgroundResponse getBackground() {
        return background;
    }

    public Entity getEntity() {
        return entity;
    }

    public String getName() {
        return name;
    }

    public boolean isFirstItem() {
        return isFirstItem;
    }

    public void setFirstItem(boolean firstItem) {
        isFirstItem = firstItem;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.apiPath);
        parcel.writeString(this.name);
        parcel.writeParcelable(this.entity, i);
        parcel.writeParcelable(this.background, i);
        parcel.writeByte((byte) (this.isFirstItem ? 1 : 0));
    }

    public static final Parcelable.Creator<LegacyCategoryItem> CREATOR = new Creator<LegacyCategoryItem>() {

        @Override
        public LegacyCategoryItem createFromParcel(Parcel parcel) {
            return new LegacyCategoryItem(parcel);
        }

        @Override
        public LegacyCategoryItem[] newArray(int i) {
            return new LegacyCategoryItem[i];
        }
    };

    /**
     * Holds only the id string, and its parcel form is that one string, written and read back in
     * the same slot.
     */
    public static class Entity implements Parcelable {

        @SerializedName("id")
        public String id;

        public Entity(Parcel in) {
            this.id = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(this.id);
        }

        public static final Parcelable.Creator<Entity> CREATOR = new Creator<Entity>() {

            @Override
            public Entity createFromParcel(Parcel parcel) {
                return new Entity(parcel);
            }

            @Override
            public Entity[] newArray(int i) {
                return new Entity[i];
            }
        };
    }
}
