/*
 * Chooses the Retrofit converter for each body. A response declared as String goes to
 * GsonResponseBodyConverter, while every other response type and every request body goes to
 * Retrofit's stock Gson factory built from the same Gson. Both paths therefore share the app's
 * date adapters.
 */
package app.network;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import com.google.gson.TypeAdapter;
import com.google.gson.Gson;

import retrofit2.Retrofit;
import retrofit2.Converter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/**
 * Converter factory that uses Gson for request and response bodies.
 */
public class GsonConverterFactory extends Converter.Factory {
    public final Gson gson;
    public final retrofit2.converter.gson.GsonConverterFactory converterFactory;

    public GsonConverterFactory(Gson gson) {
        if (gson == null) {
            // A null Gson fails here rather than at the first conversion.
            throw new NullPointerException("gson == null");
        }
        this.gson = gson;
        this.converterFactory = retrofit2.converter.gson.GsonConverterFactory.create(gson);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Only the exact String class matches; a declared type such as List<String> falls through
        // to the stock factory.
        if (type.equals(String.class)) {
            return new GsonResponseBodyConverter<>(gson, type);
        }
        retrofit2.converter.gson.GsonConverterFactory factory = converterFactory;
        TypeAdapter adapter = gson.getAdapter(com.google.gson.reflect.TypeToken.get(type));
        return factory.responseBodyConverter(type, annotations, retrofit);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        retrofit2.converter.gson.GsonConverterFactory factory = converterFactory;
        TypeAdapter adapter = gson.getAdapter(com.google.gson.reflect.TypeToken.get(type));
        return factory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
