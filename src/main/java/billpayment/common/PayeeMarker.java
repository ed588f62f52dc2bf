package billpayment.common;

/**
 * Marker type with no members; implementing it adds no behavior.
 */
public interface PayeeMarker {
    // Marker interface
}
