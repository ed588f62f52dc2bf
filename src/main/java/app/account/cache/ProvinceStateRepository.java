/*
 * Fetches Canada's provinces and the US states with two calls run together, and stores the lists
 * when both calls bring one back. Until then the getters return empty lists, and getProvinces
 * joins the two with provinces first. The two list fields are the shared state; the zip function
 * inside fetchProvinces is what writes them.
 */
package app.account.cache;

import com.garvolia.phoenix.api.swagger.models.ListEnvelopeProvinceStateReferenceJO;
import com.garvolia.phoenix.api.swagger.models.ProvinceStateReferenceJO;

import java.util.ArrayList;
import java.util.List;

import app.network.request.GetProvinceStatesCall;
import app.network.result.ApiResult;
import io.reactivex.Single;
import io.reactivex.functions.BiFunction;

/**
 * Loads the province list of Canada and the state list of the US with one call each, and keeps
 * both once both have arrived.
 */
public final class ProvinceStateRepository implements ProvinceStateListRepository {
    public final GetProvinceStatesCall usaCommand;
    public final GetProvinceStatesCall canCommand;
    public List<ProvinceStateReferenceJO> canadianProvinces;
    public List<ProvinceStateReferenceJO> usStates;

    public ProvinceStateRepository(GetProvinceStatesCall usaCommand, GetProvinceStatesCall canCommand) {
        this.usaCommand = usaCommand;
        this.canCommand = canCommand;
    }

    @Override
    public boolean hasProvinces() {
        // True after a fetchProvinces has stored both lists; a failed fetch does not clear lists
        // stored earlier.
        return canadianProvinces != null && usStates != null;
    }

    /**
     * Canadian provinces first, then US states; empty until fetched.
     */
    @Override
    public List<ProvinceStateReferenceJO> getProvinces() {
        // For example, with 2 provinces and 3 states stored, this gives 5 entries, the provinces
        // at indexes 0 and 1.
        List<ProvinceStateReferenceJO> all = new ArrayList<>(getCanadianProvinces());
        all.addAll(getUsStates());
        return all;
    }

    @Override
    public List<ProvinceStateReferenceJO> getCanadianProvinces() {
        // A new empty list is returned while nothing is stored, so callers need no null check.
        return canadianProvinces != null ? canadianProvinces : new ArrayList<>();
    }

    @Override
    public List<ProvinceStateReferenceJO> getUsStates() {
        return usStates != null ? usStates : new ArrayList<>();
    }

    /**
     * True when both lists arrived; a failure of either keeps what was there before.
     */
    @Override
    public Single<Boolean> fetchProvinces() {
        // Each call gets its country code before its Single is made.
        canCommand.provinceCode = "CA";
        Single<ApiResult> canadian = canCommand.toSingle();
        usaCommand.provinceCode = "US";
        Single<ApiResult> states = usaCommand.toSingle();
        // zip waits for both results; if either Single signals an error, zip passes the error on
        // and apply does not run, so stored lists stay as they were.
        return Single.zip(canadian, states, new BiFunction<ApiResult, ApiResult, Boolean>() {
            @Override
            public Boolean apply(ApiResult can, ApiResult usa) {
                List<ProvinceStateReferenceJO> provinces = listOf(can);
                List<ProvinceStateReferenceJO> stateList = listOf(usa);
                // A non-success result or missing data on either side makes the fetch false and
                // stores neither list, so the two stay in step.
                if (provinces == null || stateList == null) {
                    return false;
                }
                canadianProvinces = provinces;
                usStates = stateList;
                return true;
            }
        });
    }

    private static List<ProvinceStateReferenceJO> listOf(ApiResult result) {
        if (result instanceof ApiResult.Success) {
            Object value = ((ApiResult.Success) result).value;
            // The envelope's data is copied into a new list; a null value or null data gives null,
            // which apply reads as failure.
            if (value != null && ((ListEnvelopeProvinceStateReferenceJO) value).getData() != null) {
                return new ArrayList<>(((ListEnvelopeProvinceStateReferenceJO) value).getData());
            }
        }
        return null;
    }
}
