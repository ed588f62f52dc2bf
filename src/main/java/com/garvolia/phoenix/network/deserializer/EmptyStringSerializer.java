/*
 * Gson serializer for String values. It returns null instead of a JSON element when the string is
 * empty, and a string primitive otherwise.
 */
package com.garvolia.phoenix.network.deserializer;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public final class EmptyStringSerializer implements JsonSerializer {
    @Override
    public JsonElement serialize(Object src, Type type, JsonSerializationContext context) {
        // The cast expects this to be registered only for String. A null value then fails the
        // not-null check on the next line.
        String str = (String) src;
        Intrinsics.checkNotNullParameter(str, "src");
        Intrinsics.checkNotNullParameter(type, "typeOfSrc");
        Intrinsics.checkNotNullParameter(context, "context");
        if (str.length() == 0) {
            return null;
        }
        return new JsonPrimitive(str);
    }
}
