/*
 * Builds a JumboTronItemResponse from one JSON object by reading each field separately instead of
 * letting Gson map the whole object. The "type" string is resolved first because it selects the
 * class used to decode "data". The fields code, content_data, banner_image and logo are then read
 * independently, and each becomes null when absent. Nested values are decoded by fresh default
 * Gson instances, while "data" goes through the shared GsonHolder instance.
 */
package com.lorsatra.wplay.model.serializer;

import app.network2.GsonHolder;

import com.lorsatra.remote.base.Item;
import com.lorsatra.remote.jumbo.JumboTronItemResponse;
import com.lorsatra.remote.legacy.Content;
import com.lorsatra.wplay.core.dto.banner.BannerImage;
import com.lorsatra.wplay.core.dto.banner.BannerLogo;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class JumboTronItemDeserializer implements JsonDeserializer<JumboTronItemResponse> {
    @Override
    public JumboTronItemResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // The resolved type is both stored on the result and passed to getItem to choose the data
        // class, so it has to be read before data.
        JumboTronItemResponse.ResponseType responseType = getType(json);

        Item data = getItem(json, responseType);

        JumboTronItemResponse result = new JumboTronItemResponse();
        result.setData(data);
        result.setType(responseType);
        result.setCode(getCode(json));
        result.setContent(getContent(json));
        result.setBannerImages(getBannerImage(json));
        result.setLogo(getBannerLogo(json));

        return result;
    }

    private List<BannerImage> getBannerImage(JsonElement input) {
        // The anonymous TypeToken subclass captures the generic List<BannerImage> type, which a
        // Class literal cannot express.
        Type type = new TypeToken<List<BannerImage>>() {
        }.getType();
        // The cast throws ClassCastException if the root is not a JsonObject. A missing
        // "banner_image" yields null rather than an empty list.
        JsonElement jsonArray = ((JsonObject) input).get("banner_image");
        // The element is turned back into text and parsed by a default Gson, so adapters
        // registered on the shared instance do not apply here.
        return jsonArray != null
                ? new Gson().fromJson(jsonArray.toString(), type)
                : null;
    }

    private BannerLogo getBannerLogo(JsonElement input) {
        Type type = new TypeToken<BannerLogo>() {
        }.getType();
        // Parsing throws if "logo" is present but neither an object nor null.
        JsonElement jsonElement = input.getAsJsonObject().get("logo");
        return jsonElement != null
                ? new Gson().fromJson(jsonElement.toString(), type)
                : null;
    }

    private String getCode(JsonElement input) {
        // A missing "code" gives null, and an explicit JSON null is treated the same.
        return input.getAsJsonObject().get("code") != null
                && !input.getAsJsonObject().get("code").isJsonNull()
                ? input.getAsJsonObject().get("code").getAsString()
                : null;
    }

    private Content getContent(JsonElement input) {
        Type type = new TypeToken<Content>() {
        }.getType();
        // Likewise "content_data" must be an object or null when present.
        JsonElement e = input.getAsJsonObject().get("content_data");
        return e != null
                ? new Gson().fromJson(e.toString(), type)
                : null;
    }

    private Item getItem(JsonElement input, JumboTronItemResponse.ResponseType responseType) {
        JsonElement jsonObject = input.getAsJsonObject().get("data");
        // When the type string was not recognised, or its type has no data class, the result's
        // data stays null and the "data" element is ignored.
        Class dataClass = responseType != null ? responseType.getDataClass() : null;
        // fromJson with a raw Class returns an unchecked value, so the cast to Item is what
        // enforces the type.
        return dataClass != null
                ? (Item) GsonHolder.getGson().fromJson(jsonObject, dataClass)
                : null;
    }

    private JumboTronItemResponse.ResponseType getType(JsonElement input) {
        // "type" is required. If it is missing, get returns null and getAsString throws
        // NullPointerException, which aborts the whole deserialization.
        String typeStr = input.getAsJsonObject().get("type").getAsString();
        return JumboTronItemResponse.ResponseType.getType(typeStr);
    }
}
