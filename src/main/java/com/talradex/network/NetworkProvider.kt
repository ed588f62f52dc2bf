/*
 * Sends blocking requests to a URL once it parses, passes URLUtil.isNetworkUrl and the device
 * reports a connected active network. The init block configures httpClientBuilder with
 * interceptors and timeouts and builds callFactory from it. executeRequest sends every request
 * through callFactory, which setCallFactory can replace. downloadBlocking, reached directly or
 * through fetch, feeds routingHeaders into a builder taken from the parsed URL and builds the
 * request. When extra headers are given, it rebuilds the request through addHeaders. Every refusal
 * ends in an IOException whose message comes from a reflective call.
 */
package com.talradex.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.webkit.URLUtil
import com.talradex.APIGuard
import d1.a0
import d1.c0
import d1.f
import d1.f0
import d1.j0.c
import d1.v
import d1.w
import export.Messages
import export.UserAgents
import strings.Decoder
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.TimeUnit

open class NetworkProvider(
        @JvmField val context: Context?,
        callback: APIGuard.Callback?,
        timeout: Long,
        timeoutTimeUnit: TimeUnit
) {
    @JvmField
    val httpClientBuilder = a0.a()
    /**
     * Built once in init from httpClientBuilder; executeRequest uses it for every request and
     * setCallFactory swaps it.
     */
    @JvmField
    var callFactory: f.a

    init {
        httpClientBuilder.a(UserAgentInterceptor(UserAgents.userAgent()))
        httpClientBuilder.a(timeout, timeoutTimeUnit)
        httpClientBuilder.b(timeout, timeoutTimeUnit)
        httpClientBuilder.c(timeout, timeoutTimeUnit)

        // CertCheckInterceptor is added only when a callback is given; otherwise the user-agent
        // interceptor is the only one installed here.
        if (callback != null) {
            httpClientBuilder.a(CertCheckInterceptor(callback))
        }

        val sdkInt = Build.VERSION.SDK_INT
        callFactory = a0(httpClientBuilder)
    }

    /**
     * Rebuilds the request with the caller's headers: URL, method, body and tags come from the
     * original, and each key and value is trimmed. The pairs are laid out flat in h1Arr as key,
     * value, key, value, so {" A ": " 1 "} gives ["A", "1"].
     */
    private fun addHeaders(request: c0, headers: Map<String, String>): c0 {
        val headersMap = mutableMapOf<String, String>()
        val url = request.b
        val method = request.c_3
        val body = request.e_4
        val tags = if (request.f_3.isEmpty()) mutableMapOf() else request.f_3.toMutableMap()

        request.d.a()
        val builderHeaders = v.e

        var h = 0

        // Two slots per map entry, so the loop fills every slot and the unchecked cast to
        // Array<String> meets no nulls.
        val h1Arr = arrayOfNulls<String>(headers.size*2)

        for ((key, value) in headers) {

            val k = key.trim()
            val v = value.trim()

            builderHeaders.a(k)
            builderHeaders.a(v, k)

            h1Arr[h] = k
            h1Arr[h+1] = v

            h += 2

        }

        @Suppress("UNCHECKED_CAST")
        val headersR = v(h1Arr as Array<String>)

        val headersRR = headersR.a()

        if (url == null) {
            throw IllegalStateException("url == null")
        }

        val requestNew = c0(url, method, headersRR.a(), body, c.a(tags))

        return requestNew
    }

    @Throws(Throwable::class)
    open fun fetch(
            url: String,
            headers: Map<String, String>?,
            routingHeaders: Map<String, String>
    ): f0 {
        return downloadBlocking(url, headers, routingHeaders)
    }

    @Throws(Throwable::class)
    open fun downloadBlocking(
            url: String,
            headers: Map<String, String>?,
            routingHeaders: Map<String, String>
    ): f0 {

        // An IllegalArgumentException from parsing counts as no URL and leads to the same
        // IOException as a non-network URL.
        val httpUrl: w? = try {
            w.l.b(url)
        } catch (e: IllegalArgumentException) {
            null
        }

        // URLUtil.isNetworkUrl accepts only http and https strings, so a URL that parses but uses
        // another scheme is still refused.
        if (httpUrl == null || !URLUtil.isNetworkUrl(url)) {
            // the exception message is resolved reflectively at runtime
            val method = Messages::class.java.getMethod(
                    Decoder.decode("uBEBG>A>C\u03b39<9>\u03ae\u03ad", '$', '\u0001'),
                    String::class.java,
                    Char::class.javaPrimitiveType,
                    Char::class.javaPrimitiveType
            )
            val message = try {
                method.invoke(null, "", '\u00a3', '\u0001')
            } catch (e: InvocationTargetException) {
                // Reflection wraps anything the invoked method throws; rethrowing the cause hands
                // the caller that original exception.
                throw e.cause!!
            }
            throw IOException(message as String?)
        }

        val context = this.context
        // A null context is handled like a missing network: nothing is sent and an IOException is
        // thrown.
        if (context != null && isNetworkConnected(context)) {
            val builder = httpUrl.f()
            for (header in routingHeaders) {
                builder.a(header.key, header.value)
            }

            val requestBuilder = c0.a()
            requestBuilder.a(builder.a())
            requestBuilder.a(d1.e_2(true, false, -1, -1, false, false, false, -1, -1, false, false, false, null, null))

            val request = requestBuilder.a()

            val requestAPIGuard: c0

            // Without extra headers the built request is sent as is; otherwise addHeaders returns
            // a rebuilt copy carrying them.
            requestAPIGuard = if (headers!=null)  addHeaders(request, headers) else request

            val response = executeRequest(requestAPIGuard)

            return response
        } else {
            // the exception message is resolved reflectively at runtime
            val method = Messages::class.java.getMethod(
                    Decoder.decode("", 'y', '\u0004'),
                    String::class.java,
                    Char::class.javaPrimitiveType,
                    Char::class.javaPrimitiveType,
                    Char::class.javaPrimitiveType
            )
            val message = try {
                method.invoke(null, "/!", '~', '\u0017', '\u0000')
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            throw IOException(message as String?)
        }
    }

    /**
     * Every request from downloadBlocking passes through here, so overriding this or replacing
     * callFactory changes how they are all sent.
     */
    open fun executeRequest(request: c0): f0 {
        return callFactory.a(request).a()
    }

    open fun getHttpClientBuilder(): a0.a {
        return httpClientBuilder
    }

    @Throws(Throwable::class)
    open fun isNetworkConnected(context: Context): Boolean {
        // the system service name is resolved reflectively at runtime
        val method = Messages::class.java.getMethod(
                Decoder.decode("", '\u00f6', '\u0000'),
                String::class.java,
                Char::class.javaPrimitiveType,
                Char::class.javaPrimitiveType,
                Char::class.javaPrimitiveType
        )
        val serviceName = try {
            method.invoke(null, "", '\u0011', '\r', '\u0002')
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }

        // A missing ConnectivityManager or no active network both make the check return false.
        val connectivityManager = context.getSystemService(serviceName as String?) as ConnectivityManager?
        val activeNetwork: NetworkInfo? = connectivityManager?.activeNetworkInfo

        return activeNetwork != null && activeNetwork.isConnected
    }

    open fun setCallFactory(callFactory: f.a) {
        this.callFactory = callFactory
    }

    interface Callback {
        fun onSuccess(response: f0)

        fun onFailure(message: String?)
    }
}
