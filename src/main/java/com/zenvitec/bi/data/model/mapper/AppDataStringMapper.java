package com.zenvitec.bi.data.model.mapper;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.zenvitec.bi.data.model.AppData;

/**
 * Converts AppData to and from the JSON string it is stored as; a string that cannot be read
 * gives null.
 */
public class AppDataStringMapper {
    private final Gson gson = new Gson();

    public AppData transform(String source) {
        try {
            return gson.fromJson(source, AppData.class);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public String transform(AppData appData) {
        return gson.toJson(appData);
    }
}
