package app.common.core.movemoney.home.di;

/**
 * The move-money home screen's module: its graph (AppComponent.MoveMoneyHomeComponentImpl) builds
 * the screen's presenter from the application graph and needs no bindings of its own.
 */
public final class MoveMoneyHomeModule {
}
