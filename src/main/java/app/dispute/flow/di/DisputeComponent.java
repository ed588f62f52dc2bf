package app.dispute.flow.di;

/**
 * Interface that declares no methods, so it requires nothing of implementers.
 */
public interface DisputeComponent {

}
