/*
 * Passes ApiResults to PopularPayeeMapper.INSTANCE and reads the Single it returns with
 * blockingGet.
 */
package app.payee.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.network.result.ApiResult;
import com.garvolia.phoenix.api.swagger.models.BillerList;
import com.garvolia.phoenix.api.swagger.models.BillerReference;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/**
 * Adding a bill payee starts from the popular payees: the biller list the server sends is
 * shown sorted by biller name, and a failed load shows an empty list.
 */
public class PopularPayeeMapperTest {

    private static BillerReference biller(String name, String number) {
        BillerReference biller = new BillerReference();
        biller.setBillerName(name);
        biller.setBillerNumber(number);
        return biller;
    }

    @SuppressWarnings("unchecked")
    private static List<BillerReference> map(ApiResult result) {
        io.reactivex.Single<List<BillerReference>> single =
                (io.reactivex.Single<List<BillerReference>>) PopularPayeeMapper.INSTANCE.apply(result);
        return single.blockingGet();
    }

    @Test
    public void billersAreSortedByName() {
        BillerList list = new BillerList();
        list.data = new ArrayList<>();
        // The billers are added out of alphabetical order, so the sorted result differs from the
        // insertion order.
        list.data.add(biller("Zeta Hydro", "0003"));
        list.data.add(biller("Alpha Telecom", "0001"));
        list.data.add(biller("Mid City Water", "0002"));

        List<BillerReference> shown = map(new ApiResult.Success<>(list));

        assertEquals(3, shown.size());
        assertEquals("Alpha Telecom", shown.get(0).getBillerName());
        assertEquals("Mid City Water", shown.get(1).getBillerName());
        assertEquals("Zeta Hydro", shown.get(2).getBillerName());
    }

    @Test
    public void aFailedLoadShowsNoBillers() {
        // A Failure with any error object comes back as an empty list, not as an error from the
        // Single.
        assertTrue(map(new ApiResult.Failure<>(new Object())).isEmpty());
    }
}
