package com.talradex.network;

import okhttp3.TlsVersion;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import strings.Strings;

import export.Export;

public final class ModernTLSSocketFactory extends SSLSocketFactory {
    public SSLSocketFactory sslSocketFactory;

    public ModernTLSSocketFactory(TrustManager manager) throws Throwable {
        // The SSLContext protocol name comes from an Export method whose name is decoded first.
        Class<Export> exportClass = Export.class;
        String methodName = Strings.decodeShort("", '\u007f', '\u0003');
        Class[] parameterTypes = new Class[3];
        parameterTypes[0] = String.class;
        parameterTypes[2] = parameterTypes[1] = char.class;
        Method method = exportClass.getMethod(methodName, parameterTypes);
        Object[] arguments = {"", '\"', (char) 5};
        Object protocol;
        try {
            protocol = method.invoke(null, arguments);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        SSLContext instance = SSLContext.getInstance((String) protocol);
        instance.init(null, new TrustManager[]{manager}, null);
        this.sslSocketFactory = instance.getSocketFactory();
    }

    @Override // javax.net.ssl.SSLSocketFactory
    public String[] getDefaultCipherSuites() {
        return this.sslSocketFactory.getDefaultCipherSuites();
    }

    @Override // javax.net.ssl.SSLSocketFactory
    public String[] getSupportedCipherSuites() {
        return this.sslSocketFactory.getSupportedCipherSuites();
    }

    @Override // javax.net.ssl.SSLSocketFactory
    public Socket createSocket(Socket socket, String str, int i, boolean z) throws IOException {
        return enableModernTLS(this.sslSocketFactory.createSocket(socket, str, i, z));
    }

    @Override // javax.net.SocketFactory
    public Socket createSocket(String str, int i) throws IOException {
        return enableModernTLS(this.sslSocketFactory.createSocket(str, i));
    }

    @Override // javax.net.SocketFactory
    public Socket createSocket(String str, int i, InetAddress inetAddress, int i2) throws IOException {
        return enableModernTLS(this.sslSocketFactory.createSocket(str, i, inetAddress, i2));
    }

    @Override // javax.net.SocketFactory
    public Socket createSocket(InetAddress inetAddress, int i) throws IOException {
        return enableModernTLS(this.sslSocketFactory.createSocket(inetAddress, i));
    }

    @Override // javax.net.SocketFactory
    public Socket createSocket(InetAddress inetAddress, int i, InetAddress inetAddress2, int i2) throws IOException {
        return enableModernTLS(this.sslSocketFactory.createSocket(inetAddress, i, inetAddress2, i2));
    }

    private Socket enableModernTLS(Socket socket) {
        if (socket != null) {
            if (socket instanceof SSLSocket) {
                ((SSLSocket) socket).setEnabledProtocols(new String[]{TlsVersion.TLS_1_2.javaName(), TlsVersion.TLS_1_1.javaName()});
            }
        }
        return socket;
    }
}
