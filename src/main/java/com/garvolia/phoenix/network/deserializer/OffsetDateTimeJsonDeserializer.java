/*
 * Gson adapter that converts OffsetDateTime to and from a JSON string in ISO offset date-time
 * form, including the UTC offset. Both directions use one static formatter, so a value written
 * here parses back to the same instant and offset.
 */
package com.garvolia.phoenix.network.deserializer;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import java.lang.reflect.Type;

public final class OffsetDateTimeJsonDeserializer implements JsonSerializer, JsonDeserializer {
    /**
     * Requires an offset in the text. A date-time string without one does not match this
     * formatter.
     */
    public static final DateTimeFormatter FORMATTER = DateTimeFormatter.ISO_OFFSET_DATE_TIME;

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(typeOfT, "typeOfT");
        Intrinsics.checkNotNullParameter(context, "context");
        // The whole string must match ISO offset date-time. Any other text makes parse throw
        // DateTimeParseException rather than yield null.
        Object parsed = FORMATTER.parse(json.getAsString(), OffsetDateTime.FROM);
        Intrinsics.checkExpressionValueIsNotNull(parsed, "FORMATTER.parse(json.asS\u2026ing, OffsetDateTime.FROM)");
        return (OffsetDateTime) parsed;
    }

    @Override
    public JsonElement serialize(Object value, Type type, JsonSerializationContext context) {
        OffsetDateTime src = (OffsetDateTime) value;
        Intrinsics.checkNotNullParameter(src, "src");
        Intrinsics.checkNotNullParameter(type, "typeOfSrc");
        Intrinsics.checkNotNullParameter(context, "context");
        // Formats with the stored offset kept as-is, with no conversion to UTC.
        return new JsonPrimitive(FORMATTER.format(src));
    }
}
