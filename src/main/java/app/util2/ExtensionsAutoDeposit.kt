/*
 * Asks whether the user may register auto-deposit into one account. It builds an entitlements
 * request with a single CREATE action on that account and sets it on the source's command. The
 * command's result then goes through TorviDexEntitlementsMapper.
 */
@file:JvmName("ExtensionsKt")
@file:JvmMultifileClass

package app.util2

import app.torvidex.AccountPartialEntitlementsSource
import app.torvidex.TorviDexEntitlementsMapper
import com.garvolia.phoenix.api.swagger.models.EntitlementActionsRequestJO
import com.garvolia.phoenix.api.swagger.models.EntitlementsRequestJO
import app.dashboard.model.ServiceFeature
import io.reactivex.Single

/**
 * The account's auto-deposit entitlements: may the user register (CREATE) auto-deposit into it.
 * Emits the account's auto-deposit actions (empty when the call fails).
 */
fun AccountPartialEntitlementsSource.getEntitlements(accountId: String): Single<Any> {
    val request = EntitlementsRequestJO()
    val action = EntitlementActionsRequestJO()
    action.setAction("CREATE")
    // The target is the TORVIDEX feature code, on resource type ACCOUNT with this account's id.
    action.setTarget(ServiceFeature.TORVIDEX.featureCode)
    action.setResource(EntitlementActionsRequestJO.ResourceEnum.ACCOUNT)
    action.setResourceId(accountId)
    request.addActionsRequestsItem(action)
    val command = accountPartialEntitlementsCommand
    command.setEntitlementRequest(request)
    // The mapper gets this source and is cast, unchecked, to an Rx Function so flatMap accepts it.
    @Suppress("UNCHECKED_CAST")
    val mapper = TorviDexEntitlementsMapper<Any, Any>(this) as io.reactivex.functions.Function<Any, io.reactivex.SingleSource<Any>>
    @Suppress("UNCHECKED_CAST")
    return (command.toSingle() as Single<Any>).flatMap(mapper)
}
