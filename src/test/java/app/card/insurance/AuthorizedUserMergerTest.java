package app.card.insurance;

import static org.junit.Assert.assertEquals;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import app.dashboard.model.EntitlementActionData;
import app.dashboard.model.EntitlementActionType;
import app.dashboard.model.ServiceFeature;
import app.network.error.ApiError;
import app.network.result.ApiResult;

/**
 * The card's management rows are gated by the account's entitlements, to which the authorized-user
 * ask adds its own: when that ask fails or comes back without a body, the account's entitlements
 * stay as they were.
 */
public class AuthorizedUserMergerTest {
    private final AuthorizedUserMerger merger = new AuthorizedUserMerger(null);

    @Test
    public void theAccountEntitlementsOutliveAFailedAuthorizedUserAsk() {
        Map<ServiceFeature, List<EntitlementActionData>> account = new LinkedHashMap<>();
        account.put(ServiceFeature.AUTO_PAY, Collections.singletonList(new EntitlementActionData(EntitlementActionType.MANAGE, false, null, 6)));
        assertEquals(account, merger.apply(account, new ApiResult.Failure(ApiError.Timeout.INSTANCE)));
        assertEquals(account, merger.apply(account, new ApiResult.Success(null)));
    }
}
