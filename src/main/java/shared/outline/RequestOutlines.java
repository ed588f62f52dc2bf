package shared.outline;

import com.garvolia.phoenix.api.swagger.models.EntitlementActionsRequestJO;
import com.garvolia.phoenix.api.swagger.models.EntitlementsRequestJO;

import kotlin.jvm.internal.Intrinsics;

/**
 * The shared steps of the presenters' "fillFor..." entitlement requests: a new request for the
 * checked receiver and id, and one action added to it for a resource.
 */
public final class RequestOutlines {
    private RequestOutlines() {
    }

    /**
     * A new, empty entitlements request; the resource id it is built for must not be null.
     */
    public static EntitlementsRequestJO newEntitlementsRequest(String receiverName, String resourceId, String resourceIdName) {
        EntitlementsRequestJO request = new EntitlementsRequestJO();
        Intrinsics.checkParameterIsNotNull(request, receiverName);
        Intrinsics.checkParameterIsNotNull(resourceId, resourceIdName);
        return request;
    }

    /**
     * Points the action at the resource and adds it to the request.
     */
    public static void addAction(EntitlementActionsRequestJO action, EntitlementActionsRequestJO.ResourceEnum resource,
            String resourceId, EntitlementsRequestJO request, EntitlementActionsRequestJO added) {
        action.setResource(resource);
        action.setResourceId(resourceId);
        request.addActionsRequestsItem(added);
    }
}
