/*
 * Turns a response body into a value of the requested type by reading it all as text and parsing
 * that text with Gson.
 */
package app.network;

import java.io.IOException;

import okhttp3.ResponseBody;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import retrofit2.Converter;

import java.lang.reflect.Type;

public class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    public final Gson gson;
    public final Type type;

    public GsonResponseBodyConverter(Gson gson, Type type) {
        this.gson = gson;
        this.type = type;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // string() reads the whole body at once, so the body cannot be read again after convert.
        String response = value.string();
        // Falls back to the raw body text when it cannot be parsed
        T result = (T) response;
        try {
            // Gson returns null for an empty body, so an empty response gives null rather than an
            // empty string. Errors other than JsonParseException still propagate to the caller.
            result = (T) gson.fromJson(response, type);
        } catch (JsonParseException e) {}
        return result;
    }
}
