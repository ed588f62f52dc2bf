/*
 * Decides whether a customer has reached the age of majority for the province of their primary
 * address. As an RxJava BiFunction, it combines an age-of-majority list result with a customer
 * result and emits a Boolean. If either input is not a Success with a non-null value, the answer
 * is false, so a failed or empty call never makes the customer eligible.
 */
package app.dashboard;

import com.garvolia.phoenix.api.swagger.models.AddressContactJO;
import com.garvolia.phoenix.api.swagger.models.AgeOfMajorityJO;
import com.garvolia.phoenix.api.swagger.models.CustomerJO;
import com.garvolia.phoenix.api.swagger.models.ListAgeOfMajorityJO;

import app.network.result.ApiResult;

import app.util2.ExtensionsKt;

import io.reactivex.functions.BiFunction;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDate;
import org.threeten.bp.chrono.ChronoLocalDate;

public final class AgeEligibilityCombiner<T1, T2, R> implements BiFunction {
    public final DashboardLoader repository;

    @Override
    public Object apply(Object listAgeOfMajorityJO, Object customerJO) {
        boolean eligible;
        ApiResult listResult = (ApiResult) listAgeOfMajorityJO;
        ApiResult customerResult = (ApiResult) customerJO;
        Intrinsics.checkParameterIsNotNull(listResult, "listAgeOfMajorityJO");
        Intrinsics.checkParameterIsNotNull(customerResult, "customerJO");
        if (!(customerResult instanceof ApiResult.Success) || ((ApiResult.Success) customerResult).value == null || !(listResult instanceof ApiResult.Success) || ((ApiResult.Success) listResult).value == null) {
            eligible = false;
        } else {
            DashboardLoader dashboardLoader = this.repository;
            ListAgeOfMajorityJO ageOfMajorityList = (ListAgeOfMajorityJO) ((ApiResult.Success) listResult).value;
            CustomerJO customer = (CustomerJO) ((ApiResult.Success) customerResult).value;
            boolean result = false;
            if (dashboardLoader == null) {
                throw null;
            }
            AddressContactJO primaryAddress = customer.getPrimaryAddress();
            Intrinsics.checkExpressionValueIsNotNull(primaryAddress, "customerJO.primaryAddress");
            String province = primaryAddress.getProvinceState();
            LocalDate serverDate = ExtensionsKt.getServerDate(customer.getBirthDate());
            LocalDate now = LocalDate.now();
            Intrinsics.checkExpressionValueIsNotNull(now, "now");
            // Whole years of age are the year difference, less one when this year's birthday is
            // still ahead. For someone born June 15, checked on March 1 of the year 24 years
            // later, this gives 24 at first; June 15 plus 24 years is after now, so the age
            // becomes 23.
            int age = now.getYear() - serverDate.getYear();
            if (serverDate.plusYears(age).isAfter((ChronoLocalDate) now)) {
                age--;
            }
            List<AgeOfMajorityJO> list = ageOfMajorityList.getData();
            Intrinsics.checkExpressionValueIsNotNull(list, "listAgeOfMajorityJO.data");
            if (!list.isEmpty()) {
                Iterator<AgeOfMajorityJO> it = list.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    AgeOfMajorityJO ageOfMajority = it.next();
                    Intrinsics.checkExpressionValueIsNotNull(ageOfMajority, "it");
                    // Provinces are compared with null-safe equality, and an entry qualifies when
                    // its age of majority is at most the computed age. The break below runs only
                    // once result is already true, so the loop returns true if any entry matches
                    // and false for an empty list.
                    if (Intrinsics.areEqual((Object) ageOfMajority.getProvince(), (Object) province) && ageOfMajority.getAgeOfMajority().intValue() <= age) {
                        result = true;
                        continue;
                    }
                    if (result) {
                        break;
                    }
                }
            }
            eligible = result;
        }
        return Boolean.valueOf(eligible);
    }

    public AgeEligibilityCombiner(DashboardLoader receiver) {
        this.repository = receiver;
    }
}
