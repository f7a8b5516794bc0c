/*
 * Gson deserializer that decodes a user JSON object into DeserializedUserBase, a UserResponse
 * subclass, through the shared GsonHolder instance. It logs the decoded code and returns the user.
 * A Java null element gives null.
 */
package com.lorsatra.wplay.model.serializer;

import app.network2.GsonHolder;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatra.remote.user.UserResponse;
import com.lorsatra.wplay.helpers.UserSession;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import app.network3.Logger2;

public class UserDeserializer implements JsonDeserializer<UserResponse> {
    public UserResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        if (json != null) {
            // getAsJsonObject throws IllegalStateException when the element is not an object, for
            // example a JSON string or JsonNull, so such input fails here.
            DeserializedUserBase user = GsonHolder.getGson().fromJson(json.getAsJsonObject(), DeserializedUserBase.class);

            // String concatenation logs a missing code as the text "null" rather than throwing.
            Logger2.d("user.getCode():" + user.getCode());
            if (user.getCode() != null && UserSession.getUser() != null) {
                user.getCode().equals(UserSession.getUser().getCode());
            }
            return user;
        }

        return null;
    }

    /**
     * Adds only a Parcelable CREATOR and a parcel constructor, so unparcelling produces
     * DeserializedUserBase instead of the base type.
     */
    public static class DeserializedUserBase extends UserResponse {
        public static final Parcelable.Creator<DeserializedUserBase> CREATOR = new Parcelable.Creator<DeserializedUserBase>() {
            @Override
            public DeserializedUserBase createFromParcel(Parcel source) {
                return new DeserializedUserBase(source);
            }

            @Override
            public DeserializedUserBase[] newArray(int size) {
                // newArray only allocates an array of the requested size filled with nulls.
                return new DeserializedUserBase[size];
            }
        };

        /**
         * All field reading is delegated to the UserResponse parcel constructor, so the parcel
         * layout is whatever the base class defines.
         */
        public DeserializedUserBase(Parcel source) {
            super(source);
        }
    }
}
