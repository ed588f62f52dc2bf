package app.core.main.interac.reclaim;

/**
 * The reclaim screen's module: its graph (DaggerAppComponent.ReclaimMoneyComponentImpl) builds the
 * screen's presenter from the application graph and needs no bindings of its own.
 */
public final class ReclaimMoneyModule {
}
