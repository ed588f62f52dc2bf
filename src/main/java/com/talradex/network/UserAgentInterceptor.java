package com.talradex.network;

import java.io.IOException;

import kotlin.collections.MapsKt;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.Util;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

import strings.Strings;

import export.Export;

public final class UserAgentInterceptor implements Interceptor {
    public static String USER_AGENT_HEADER_NAME;
    public final String userAgentHeaderValue;

    static {
        try {
            USER_AGENT_HEADER_NAME = "";
            Class<Export> exportClass = Export.class;
            String methodName = Strings.decode("", '\u00a5', '\u00be', '\u0001');
            Class[] parameterTypes = new Class[4];
            parameterTypes[0] = String.class;
            Class<Character> charClass = char.class;
            parameterTypes[1] = charClass;
            parameterTypes[2] = charClass;
            parameterTypes[3] = charClass;
            Method method = exportClass.getMethod(methodName, parameterTypes);
            Object[] arguments = {};
            Object name;
            try {
                name = method.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            USER_AGENT_HEADER_NAME = (String) name;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public UserAgentInterceptor(String userAgentHeaderValues) {
        this.userAgentHeaderValue = userAgentHeaderValues;
    }

    @Override // okhttp3.Interceptor
    public Response intercept(Interceptor.Chain chain) throws IOException {
        try {
            Request request = chain.request();
            new LinkedHashMap<>();
            HttpUrl url = request.url();
            String httpMethod = request.method();
            RequestBody requestBody = request.body();
            Map linkedHashMap = request.getTags$okhttp().isEmpty() ? new LinkedHashMap() : MapsKt.toMutableMap(request.getTags$okhttp());
            Headers.Builder headersBuilder = request.headers().newBuilder();

            // Name of the header to drop, produced by an Export method whose name is decoded first.
            Class<Export> removeClass = Export.class;
            String removeMethodName = Strings.decodeShort("", '\u00c7', '\u0001');
            Class[] removeParameterTypes = new Class[3];
            removeParameterTypes[0] = String.class;
            removeParameterTypes[2] = removeParameterTypes[1] = char.class;
            Method removeNameMethod = removeClass.getMethod(removeMethodName, removeParameterTypes);
            Object[] removeArguments = {"", 'G', '\u0001'};
            Object removedName;
            try {
                removedName = removeNameMethod.invoke(null, removeArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            headersBuilder.removeAll((String) removedName);

            // Name of the header that carries the user agent value, obtained the same way.
            Class<Export> addClass = Export.class;
            String addMethodName = Strings.decodeShort("", '\u00d1', '\0');
            Class[] addParameterTypes = new Class[3];
            addParameterTypes[0] = String.class;
            addParameterTypes[2] = addParameterTypes[1] = char.class;
            Method addNameMethod = addClass.getMethod(addMethodName, addParameterTypes);
            Object[] addArguments = {"", 'T', '\u0001'};
            Object headerName;
            try {
                headerName = addNameMethod.invoke(null, addArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            headersBuilder.add((String) headerName, this.userAgentHeaderValue);
            if (url != null) {
                return chain.proceed(new Request(url, httpMethod, headersBuilder.build(), requestBody, Util.toImmutableMap(linkedHashMap)));
            }
            throw new IllegalStateException("url == null".toString());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
