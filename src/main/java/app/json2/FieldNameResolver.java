/*
 * Resolves the JSON name Gson would use for a reflected field: the SerializedName annotation's
 * value if present, otherwise the naming strategy taken from the Gson instance. Results are
 * memoised in a concurrent map keyed by Field.
 */
package app.json2;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;

import java.util.concurrent.ConcurrentHashMap;

import java.lang.reflect.Field;

import com.google.gson.annotations.SerializedName;

public final class FieldNameResolver {
    public final FieldNamingStrategy fieldNamingStrategy;
    public final ConcurrentHashMap<Field, String> fieldNameCache = new ConcurrentHashMap<>();

    public FieldNameResolver(Gson gson) {
        this.fieldNamingStrategy = gson.fieldNamingStrategy();
    }

    public String getFieldName(Field field) {
        // Resolved names are cached per field
        String fieldName = fieldNameCache.get(field);
        if (fieldName == null) {
            SerializedName serializedName = field.getAnnotation(SerializedName.class);
            if (serializedName == null) {
                fieldName = fieldNamingStrategy.translateName(field);
            } else {
                // Only the annotation's primary value is used; any alternate names it lists play
                // no part.
                fieldName = serializedName.value();
            }
            // Only the first name stored for a field is kept, even if another thread computed one
            // in between.
            if (!fieldNameCache.containsKey(field)) {
                fieldNameCache.put(field, fieldName);
            }
        }
        return fieldName;
    }
}
