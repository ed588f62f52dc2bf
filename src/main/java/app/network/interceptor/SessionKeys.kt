package app.network.interceptor

import app.session.SessionManager
import javax.inject.Provider

/**
 * The channel's RSA public key that SessionEncryptionInterceptor wraps each request's AES key
 * with: the generic key of the channel configuration, which ChannelConfigConsumer hands to the
 * session manager (setPendingOtp) with the other two channel keys.
 */
fun Provider<SessionManager>.rsaPublicKey(): String? = get().pendingOtp
