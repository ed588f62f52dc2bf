/*
 * Loads the entitlements that decide which account management actions are offered and reduces them
 * to a map from ServiceFeature to action data. loadEntitlements builds two entitlement requests,
 * one for every action on the account and one for nickname management by the customer, and zips
 * them. A card summary call is added only while cards is still null. combineResults stores any
 * successful card list in cards and fills the map, which stays empty unless both entitlement calls
 * succeed with data.
 */
package app.accountmanagement.list;

import io.reactivex.Single;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function3;

import app.api.uniqueid.CardsSummaryCall;
import app.api.entitlements.GetEntitlementsCall;
import app.network.error.ApiError;
import app.network.result.ApiResult;
import app.dashboard.model.EntitlementActionData;
import app.dashboard.model.EntitlementHelper;
import app.dashboard.model.ServiceFeature;

import com.garvolia.phoenix.api.swagger.models.CardJO;
import com.garvolia.phoenix.api.swagger.models.CardSummaryResponseJO;
import com.garvolia.phoenix.api.swagger.models.EntitlementActionsRequestJO;
import com.garvolia.phoenix.api.swagger.models.Entitlements;
import com.garvolia.phoenix.api.swagger.models.EntitlementsRequestJO;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class AccountManageDataLoader
{
   public final CardsSummaryCall cardsSummaryCommand;
   public final GetEntitlementsCall accountPartialEntitlementsCommand;
   /**
    * Cards from the last successful card summary; while this is null, every loadEntitlements also
    * fetches the card summary.
    */
   public List<? extends CardJO> cards;

   
   public AccountManageDataLoader(CardsSummaryCall cardsSummaryCommand, GetEntitlementsCall getAccountPartialEntitlementsCommand) {
      Intrinsics.checkNotNullParameter(cardsSummaryCommand, "cardsSummaryCommand");
      Intrinsics.checkNotNullParameter(getAccountPartialEntitlementsCommand, "getAccountPartialEntitlementsCommand");
      this.cardsSummaryCommand = cardsSummaryCommand;
      this.accountPartialEntitlementsCommand = getAccountPartialEntitlementsCommand;
   }

   /**
    * Adds ESTATEMENT only when the account entitlements contain e-statement actions, so the key's
    * presence means there is at least one such action. Being public and non-final, subclasses may
    * override it.
    */
   public void addEstatementEntitlement(Entitlements accountManageResponse, Map<ServiceFeature, List<EntitlementActionData>> entitlementsMap) {
      Intrinsics.checkNotNullParameter(accountManageResponse, "accountManageResponse");
      Intrinsics.checkNotNullParameter(entitlementsMap, "entitlementsMap");
      Collection estatementActionData = EntitlementHelper.getEntitlementsForTargets(accountManageResponse, ServiceFeature.ESTATEMENT);
      if (!estatementActionData.isEmpty()) {
         ((Map) entitlementsMap).put(ServiceFeature.ESTATEMENT, estatementActionData);
      }
   }

   public final Single<Map<ServiceFeature, List<EntitlementActionData>>> loadEntitlements(String customerId, String accountId) {
      Intrinsics.checkNotNullParameter(customerId, "customerId");
      Intrinsics.checkNotNullParameter(accountId, "accountId");
      // Both requests go through the same command object, and each toSingle call comes right after
      // its own setRequest. Keep that order if these steps move.
      GetEntitlementsCall accountCommand = this.accountPartialEntitlementsCommand;
      EntitlementsRequestJO accountRequest = app.util.AppUtils.requireEntitlements("$this$fillForAccountManagement", accountId, "accountId");
      EntitlementActionsRequestJO accountAction = new EntitlementActionsRequestJO();
      // The wildcard action and target ask for every entitlement on this account.
      accountAction.setAction("*");
      accountAction.setTarget("*");
      app.util.AppUtils.addAction(accountAction, EntitlementActionsRequestJO.ResourceEnum.ACCOUNT, accountId, accountRequest, accountAction);
      accountCommand.setRequest(accountRequest);
      Single accountManageResponse = accountCommand.toSingle();
      GetEntitlementsCall nicknameCommand = this.accountPartialEntitlementsCommand;
      EntitlementsRequestJO nicknameRequest = app.util.AppUtils.requireEntitlements("$this$fillForAccountNicknameManagement", customerId, "customerId");
      EntitlementActionsRequestJO nicknameAction = new EntitlementActionsRequestJO();
      // Nickname management is checked against the customer id, not the account id.
      nicknameAction.setAction("MANAGE");
      nicknameAction.setTarget("NICKNAME");
      app.util.AppUtils.addAction(nicknameAction, EntitlementActionsRequestJO.ResourceEnum.ACCOUNTCUSTOMER, customerId, nicknameRequest, nicknameAction);
      nicknameCommand.setRequest(nicknameRequest);
      Single nicknameResponse = nicknameCommand.toSingle();
      Single result;
      // When cards are already known, only the two entitlement calls are zipped and a null card
      // summary is passed, so combineResults leaves cards unchanged.
      if(this.cards != null) {
         result = Single.zip(accountManageResponse, nicknameResponse, (BiFunction)(new BiFunction<ApiResult, ApiResult, Map>() {
            
            @Override
            public Map apply(ApiResult t1, ApiResult t2) {
               ApiResult accountMan = t1;
               ApiResult nicknames = t2;
               Intrinsics.checkNotNullParameter(accountMan, "t1");
               Intrinsics.checkNotNullParameter(nicknames, "t2");
               return combineResults(accountMan, nicknames, (ApiResult)null);
            }
         }));
         Intrinsics.checkExpressionValueIsNotNull(result, "Single.zip(\n            \u20262)\n                    })");
      } else {
         // With no cards yet, the card summary call is zipped in as a third source. Single.zip
         // emits only after all sources succeed and fails if any one of them fails.
         result = Single.zip(accountManageResponse, nicknameResponse, this.cardsSummaryCommand.toSingle(), (Function3)(new Function3() {
            @Override
            public Object apply(Object t1, Object t2, Object t3) {
               ApiResult accountMan = (ApiResult)t1;
               ApiResult nicknames = (ApiResult)t2;
               ApiResult cardSummary = (ApiResult)t3;
               Intrinsics.checkNotNullParameter(accountMan, "t1");
               Intrinsics.checkNotNullParameter(nicknames, "t2");
               Intrinsics.checkNotNullParameter(cardSummary, "t3");
               return combineResults(accountMan, nicknames, cardSummary);
            }
         }));
         Intrinsics.checkExpressionValueIsNotNull(result, "Single.zip(accountManage\u20263)\n                    })");
      }

      return result;
   }

   public final Map<ServiceFeature, List<EntitlementActionData>> combineResults(ApiResult<? extends ApiError, ? extends Entitlements> accountMan,
         ApiResult<? extends ApiError, ? extends Entitlements> nicknames,
         ApiResult<? extends ApiError, ? extends CardSummaryResponseJO> cardSummary) {
      // Only a successful card summary updates cards. A success whose data is null resets cards to
      // null, so the next load fetches the summary again.
      if(cardSummary != null && cardSummary instanceof ApiResult.Success) {
         CardSummaryResponseJO summary = (CardSummaryResponseJO)((ApiResult.Success)cardSummary).data;
         this.cards = summary != null?summary.getCards():null;
      }

      // LinkedHashMap keeps insertion order, so ESTATEMENT, when present, comes before NICKNAME.
      Map entitlementsMap = (Map)(new LinkedHashMap());
      if(accountMan instanceof ApiResult.Success) {
         Object accountData = ((ApiResult.Success)accountMan).data;
         if (accountData != null) {
            Entitlements accountEntitlements = (Entitlements)accountData;
            // Both entitlement results must be successes with data. If either fails, e.g. the
            // nickname call returns an error, the map comes back empty even when e-statement
            // actions exist.
            if(nicknames instanceof ApiResult.Success) {
               if(((ApiResult.Success)nicknames).data != null) {
                  Entitlements nicknameEntitlements = (Entitlements)((ApiResult.Success)nicknames).data;
                  this.addEstatementEntitlement(accountEntitlements, entitlementsMap);
                  Collection nicknameActionData = EntitlementHelper.getEntitlementsForTargets(nicknameEntitlements, ServiceFeature.NICKNAME);
                  if (!nicknameActionData.isEmpty()) {
                     entitlementsMap.put(ServiceFeature.NICKNAME, nicknameActionData);
                  }
               }
            }
         }
      }

      return entitlementsMap;
   }

}
