/*
 * Describes a category tag with an API path, name, background and an Entity id. Gson fills it from
 * JSON, or it is rebuilt from a Parcel so it can be passed between Android components. Besides the
 * four JSON fields it carries an isFirstItem flag that callers set after loading, and that flag
 * also travels through the parcel. Reading and writing the parcel must keep the same field order.
 */
package com.lorsatra.wplay.core.dto.tag;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatra.wplay.core.dto.Item;

import com.google.gson.annotations.SerializedName;

public class LegacyCategoryItem extends Item implements Parcelable {
    @SerializedName("api_path") private final String apiPath;
    @SerializedName("name") private final String name;
    @SerializedName("background") private final TagBackground background;
    @SerializedName("entity") private final Entity entity;

    /**
     * The only field here with a setter; it is written to the parcel as one byte, 1 for true and 0
     * for false.
     */
    private boolean isFirstItem;

    /**
     * Nested parcelable wrapper whose parcel form is just the id string.
     */
    public static class Entity implements Parcelable {
        @SerializedName("id") public String id;

        protected Entity(Parcel in) {
            id = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Entity> CREATOR = new Creator<Entity>() {
            @Override
            public Entity createFromParcel(Parcel in) {
                return new Entity(in);
            }

            @Override
            public Entity[] newArray(int size) {
                return new Entity[size];
            }
        };
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: apiPath, name, entity,
     * background, then the flag byte. Reordering either side would shift every later value.
     */
    protected LegacyCategoryItem(Parcel in) {
        apiPath = in.readString();
        name = in.readString();
        entity = (Entity) in.readParcelable(Entity.class.getClassLoader());
        background = in.readParcelable(TagBackground.class.getClassLoader());
        // Any non-zero byte counts as true, matching the 1 or 0 written by writeToParcel.
        isFirstItem = in.readByte() != 0;
    }

    public static final Creator<LegacyCategoryItem> CREATOR = new Creator<LegacyCategoryItem>() {
        @Override
        public LegacyCategoryItem createFromParcel(Parcel in) {
            return new LegacyCategoryItem(in);
        }

        @Override
        public LegacyCategoryItem[] newArray(int size) {
            return new LegacyCategoryItem[size];
        }
    };

    public String getApiPath() {
        return apiPath;
    }

    public TagBackground getBackground() {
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
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(apiPath);
        dest.writeString(name);
        dest.writeParcelable(entity, flags);
        dest.writeParcelable(background, flags);
        dest.writeByte((byte) (isFirstItem ? 1 : 0));
    }
}
