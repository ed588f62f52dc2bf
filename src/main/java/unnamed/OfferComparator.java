package unnamed;

import com.garvolia.phoenix.api.swagger.models.OfferJO;

import java.util.Comparator;

/**
 * Orders the offers of one presentation point by their sequence number, lowest first; offers
 * without a sequence go last.
 */
public final class OfferComparator implements Comparator<OfferJO> {

    @Override
    public int compare(OfferJO first, OfferJO second) {
        Integer a = first.getOfferSeq();
        Integer b = second.getOfferSeq();
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : 1) : -1;
        }
        return Integer.compare(a, b);
    }
}
