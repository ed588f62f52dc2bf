package com.talradex.network;

import com.talradex.APIGuard;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import strings.Strings;

import export.Checks;
import export.Export;

public class CertCheckInterceptor implements Interceptor {

    // Hands the server certificates of each response to the app callback. Plain HTTP requests
    // are refused unless Checks.isBlocked() returns true.
    public APIGuard.Callback appCallback;

    public CertCheckInterceptor(APIGuard.Callback cb) {
        appCallback = cb;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        try {
            Request request = chain.request();
            if (Checks.isBlocked() || request.url().isHttps()) {
                Response proceed = chain.proceed(request);
                if (!Checks.isBlocked() && appCallback != null) {
                    appCallback.checkCertificates(proceed.handshake().peerCertificates(), request.url().host());
                }
                return proceed;
            } else {
                // The error message is produced by an Export method whose name is decoded first.
                Class<Export> exportClass = Export.class;
                String methodName = Strings.decode("", '@', 'W', '\u0003');
                Class[] parameterTypes = new Class[4];
                parameterTypes[0] = String.class;
                Class<Character> charClass = char.class;
                parameterTypes[1] = charClass;
                parameterTypes[2] = charClass;
                parameterTypes[3] = charClass;
                Method method = exportClass.getMethod(methodName, parameterTypes);
                Object[] arguments = {"", 'n', '\u00b1', '\0'};
                Object message;
                try {
                    message = method.invoke(null, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                throw new IOException((String) message);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
