/*
 * Applies a loaded profile photo to the partners card data and returns that card data as a
 * success. The input pairs a customer id with a ProfileImage. When the image has a bitmap, the id
 * decides whether it is set as the user's own photo or as the first partner's. The result, changed
 * or not, is wrapped in a one-item Observable.
 */
package app.dashboard;

import android.graphics.Bitmap;


import app.network.result.ApiResult;
import app.account.cache.ProfileImage;
import app.util2.ExtensionsKt;

import io.reactivex.functions.Function;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;

public final class ProfilePhotoMapper<T, R> implements Function {
    public final DashboardLoader repository;
    public final DashboardCardData2 partners;

    public ProfilePhotoMapper(DashboardLoader dashboardLoader, DashboardCardData2 partnersCardData) {
        this.repository = dashboardLoader;
        this.partners = partnersCardData;
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) {
        Pair pair = (Pair) obj;
        Intrinsics.checkNotNullParameter(pair, "combinedResponse");
        DashboardLoader repository = this.repository;
        DashboardCardData2 partners = this.partners;
        String customerId = (String) pair.getFirst();
        Bitmap bitmap = ((ProfileImage) pair.getSecond()).bitmap;
        ApiResult.Success dashboardCardData;
        if (bitmap != null) {
            // Matching the customer id held by the loader's local store marks the photo as the
            // user's own.
            if (Intrinsics.areEqual(customerId, repository.localStore.getCustomerId())) {
                ExtensionsKt.setProfileImage(partners, bitmap, CardOwner.MINE);
            } else {
                Collection partnerList = partners.getOtherUsers();
                // Only the first other user is compared; an id that matches neither leaves the
                // card data unchanged.
                if (partnerList != null && !partnerList.isEmpty()
                        && Intrinsics.areEqual(customerId, partners.getOtherUsers().get(0).getCustomerId())) {
                    ExtensionsKt.setProfileImage(partners, bitmap, CardOwner.PARTNER);
                }
            }
            dashboardCardData = new ApiResult.Success<>(partners);
        } else {
            dashboardCardData = new ApiResult.Success<>(partners);
        }
        return io.reactivex.Observable.just(dashboardCardData);
    }
}
