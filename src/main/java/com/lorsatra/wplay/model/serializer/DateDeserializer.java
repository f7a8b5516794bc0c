/*
 * Gson deserializer that turns a JSON string into a Date by trying a fixed list of shared formats
 * in turn. The first format that parses wins. If none does, the last ParseException is logged and
 * null is returned rather than thrown, so callers must handle a null Date.
 */
package com.lorsatra.wplay.model.serializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.network3.Logger2;

public class DateDeserializer implements JsonDeserializer<Date> {
    /**
     * Formats are tried in array order and the first successful parse wins. SimpleDateFormat is
     * not thread-safe, so each shared static instance is locked while it parses.
     */
    private static final DateFormat[] FORMATS = new DateFormat[]{
            new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss+09:00", Locale.US),
            new SimpleDateFormat("yyyy-MM-dd", Locale.US),
            new SimpleDateFormat("MMM dd, yyyy HH:mm:ss", Locale.US),
            new SimpleDateFormat("MMM dd, yyyy HH:mm:ss a", Locale.US),
            DateFormat.getDateTimeInstance(),
    };

    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        String str = json.getAsString();
        ParseException pe = null;

        for (DateFormat format : FORMATS) {
            try {
                synchronized (format) {
                    // DateFormat.parse(String) reads from the start of the text and can stop
                    // before the end, so order matters. A pattern that matches a prefix of a
                    // longer input must come after the pattern for that longer input. For example,
                    // an input with only year, month and day fails the first pattern at the
                    // missing 'T' and is then caught by the second.
                    return format.parse(str);
                }
            } catch (ParseException e) {
                // Only the most recent failure is kept; earlier ones are overwritten.
                pe = e;
            }
        }

        // Reaching this line means every format failed, so pe is set whenever FORMATS is
        // non-empty.
        if (pe != null) Logger2.logException(pe);
        return null;
    }
}
