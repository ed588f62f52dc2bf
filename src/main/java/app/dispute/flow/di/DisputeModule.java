package app.dispute.flow.di;

/**
 * Class with no members; the factories in this package only require a non-null instance of it.
 */
public final class DisputeModule {
}
