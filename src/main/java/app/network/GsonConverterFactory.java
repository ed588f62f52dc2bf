package app.network;

import d1.e0;
import d1.g0;

import com.google.gson.TypeAdapter;
import com.google.gson.Gson;

import i1.f0;
import i1.j;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/**
 * Converter factory that uses Gson for request and response bodies.
 */
public class GsonConverterFactory extends j.a {
    public final Gson gson;
    public final i1.l0.a.a converterFactory;

    public GsonConverterFactory(Gson gson) {
        // A null gson fails here, at construction, rather than on the first conversion.
        if (gson == null) {
            throw new NullPointerException("gson == null");
        }
        this.gson = gson;
        this.converterFactory = i1.l0.a.a.a(gson);
    }

    @Override
    public j<g0, ?> a(Type type, Annotation[] annotations, f0 retrofit) {
        // String targets get GsonResponseBodyConverter, which returns the raw body when it cannot
        // be parsed. Every other type goes through the adapter for that type.
        if (type.equals(String.class)) {
            return new GsonResponseBodyConverter<>(gson, type);
        }
        i1.l0.a.a factory = converterFactory;
        TypeAdapter adapter = factory.a.a(com.google.gson.reflect.TypeToken.get(type));
        return new i1.l0.a.c<>(factory.a, adapter);
    }

    @Override
    public j<?, e0> a(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, f0 retrofit) {
        // Request bodies always use the adapter for the declared type, and String gets no special
        // case here.
        i1.l0.a.a factory = converterFactory;
        TypeAdapter adapter = factory.a.a(com.google.gson.reflect.TypeToken.get(type));
        return new i1.l0.a.b<>(factory.a, adapter);
    }
}
