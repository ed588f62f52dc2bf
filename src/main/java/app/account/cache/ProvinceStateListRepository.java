package app.account.cache;

import com.garvolia.phoenix.api.swagger.models.ProvinceStateReferenceJO;

import java.util.List;

import io.reactivex.Single;

/**
 * Canadian provinces and US states for address forms, fetched once and then kept.
 */
public interface ProvinceStateListRepository {
    boolean hasProvinces();

    List<ProvinceStateReferenceJO> getProvinces();

    List<ProvinceStateReferenceJO> getCanadianProvinces();

    List<ProvinceStateReferenceJO> getUsStates();

    Single<Boolean> fetchProvinces();
}
