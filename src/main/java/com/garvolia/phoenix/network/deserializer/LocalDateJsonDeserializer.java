/*
 * Gson adapter that converts LocalDate to and from a JSON string in ISO local-date form
 * (year-month-day, no time or zone). Both directions use the one shared static formatter, so
 * reading and writing stay symmetric.
 */
package com.garvolia.phoenix.network.deserializer;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

import java.lang.reflect.Type;

public final class LocalDateJsonDeserializer implements JsonSerializer, JsonDeserializer {
    /**
     * Shared by parse and format. The ISO formatter is immutable, so one static instance serves
     * every call.
     */
    public static final DateTimeFormatter FORMATTER = DateTimeFormatter.ISO_LOCAL_DATE;

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(typeOfT, "typeOfT");
        Intrinsics.checkNotNullParameter(context, "context");
        // Parses the element's string text as a whole date. Text not in ISO local-date form makes
        // parse throw DateTimeParseException instead of returning null.
        Object parsed = FORMATTER.parse(json.getAsString(), LocalDate.FROM);
        Intrinsics.checkExpressionValueIsNotNull(parsed, "FORMATTER.parse(json.asString, LocalDate.FROM)");
        return (LocalDate) parsed;
    }

    @Override
    public JsonElement serialize(Object value, Type type, JsonSerializationContext context) {
        LocalDate src = (LocalDate) value;
        Intrinsics.checkNotNullParameter(src, "src");
        Intrinsics.checkNotNullParameter(type, "typeOfSrc");
        Intrinsics.checkNotNullParameter(context, "context");
        // Writes only the date fields as a plain JSON string, which deserialize can read back
        // unchanged.
        return new JsonPrimitive(FORMATTER.format(src));
    }
}
