/*
 * Joins the customer profile response and the Android Pay response, which WalletFetchConsumer
 * zips, into one ApiResult. When both are Successes with bodies, it takes the opaque payment card
 * from the pay response, builds a UserAddress from the customer's primary address, phone and name,
 * and returns both as PushTokenizeData. Otherwise it returns a Failure that carries the customer
 * error if there is one, else the payment error, else EmptyEntitlements.
 */
package app.card.submit;

import io.reactivex.functions.BiFunction;

import com.google.android.gms.identity.intents.model.UserAddress;
import com.garvolia.phoenix.api.swagger.models.AndroidPayResponseJO;
import com.garvolia.phoenix.api.swagger.models.CustomerJO;
import com.garvolia.phoenix.manage.cards.details.googlepay.GooglePayEntitiesKt;
import com.garvolia.phoenix.manage.cards.details.googlepay.OpaquePaymentCard;

import app.network.error.ApiError;
import app.network.result.ApiResult;

import kotlin.jvm.internal.Intrinsics;

public final class CombineWalletAddress<T1, T2, R> implements BiFunction {

    @Override
    public Object apply(final Object customerApiResult, final Object paymentResponse) {
        OpaquePaymentCard opc = null;
        UserAddress address = null;
        PushTokenizeData googlePayPayment = null;
        final ApiResult usaResponse = (ApiResult) customerApiResult;
        final ApiResult canResponse = (ApiResult) paymentResponse;

        Intrinsics.checkParameterIsNotNull(usaResponse, "usaResponse");
        Intrinsics.checkParameterIsNotNull(canResponse, "canResponse");

        // Both results must be Successes with non-null values; a Success with a null body falls
        // through to the failure checks below.
        if (usaResponse instanceof ApiResult.Success && ((ApiResult.Success) usaResponse).getValue() != null
                && canResponse instanceof ApiResult.Success && ((ApiResult.Success) canResponse).getValue() != null) {

            opc = GooglePayEntitiesKt.getOpc((AndroidPayResponseJO) ((ApiResult.Success) canResponse).getValue());
            CustomerJO customer = (CustomerJO) ((ApiResult.Success) usaResponse).getValue();

            Intrinsics.checkParameterIsNotNull(customer, "$this$getWalletUserAddress");
            // Assumes the customer has a primary address and a primary phone. The country code is
            // always "CA". A null given name or surname is left out of the joined
            // name.
            final UserAddress.Builder builder = UserAddress.newBuilder().setAddress1(customer.getPrimaryAddress().getAddressLine1())
                    .setAddress2(customer.getPrimaryAddress().getAddressLine2())
                    .setCountryCode("CA")
                    .setLocality(customer.getPrimaryAddress().getCity())
                    .setAdministrativeArea(customer.getPrimaryAddress().getProvinceState())
                    .setName(((customer.getGivenName() != null ? customer.getGivenName() : "") + " "
                            + (customer.getSurname() != null ? customer.getSurname() : "")).trim())
                    .setPhoneNumber(customer.getPrimaryPhone().getNumber())
                    .setPostalCode(customer.getPrimaryAddress().getPostalCodeZip());
            final UserAddress build = builder.build();
            Intrinsics.checkExpressionValueIsNotNull(build, "UserAddress.newBuilder()\u2026CodeZip)\n        .build()");

            address = build;
            googlePayPayment = new PushTokenizeData(opc, address);
            return new ApiResult.Success(googlePayPayment);
        }

        // Example: customer Failure(a) with payment Failure(b) gives Failure(a); a bodiless
        // customer Success with payment Failure(b) gives Failure(b); two bodiless Successes give
        // EmptyEntitlements.
        if (usaResponse instanceof ApiResult.Failure) {
            return new ApiResult.Failure(((ApiResult.Failure) usaResponse).getError());
        }

        if (canResponse instanceof ApiResult.Failure) {
            return new ApiResult.Failure(((ApiResult.Failure) canResponse).getError());
        }

        return new ApiResult.Failure(ApiError.EmptyEntitlements.INSTANCE);
    }

    public CombineWalletAddress(final WalletInteractor interactor) {
        this.interactor = interactor;
    }

    public final WalletInteractor interactor;
}
