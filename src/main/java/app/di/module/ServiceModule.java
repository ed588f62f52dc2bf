/*
 * Stateless module object that RecoveryHandlerProvider and RecoveryStoreProvider only null-check
 * before building their results.
 */
package app.di.module;

public final class ServiceModule {
}
