/*
 * Handles the TIN country list: stores it on the presenter, then for each entry in the presenter's
 * taxInformation finds the reference country with the same code and records its name and code in
 * an insertion-ordered map. The map becomes the presenter's countryNameToCodeMap, its names are
 * shown in the view, and loading is hidden.
 */
package app.profile.tin;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.api.swagger.models.CountryReferenceJO;
import com.garvolia.phoenix.api.swagger.models.ListEnvelopeMissingTaxInformationJO;
import com.garvolia.phoenix.api.swagger.models.MissingTaxInformationJO;

import io.reactivex.functions.Consumer;

import app.dashboard.model.CollectionUtils;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

public final class TaxCountriesLoadedHandler<T> implements Consumer<List<? extends CountryReferenceJO>> {
    public final ProvideTinPresenter presenter;

    public TaxCountriesLoadedHandler(ProvideTinPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(List<? extends CountryReferenceJO> response) {
        ProvideTinPresenter target = this.presenter;
        Intrinsics.checkExpressionValueIsNotNull(response, "response");
        target.countryReferenceList = response;
        ProvideTinPresenter owner = this.presenter;
        ListEnvelopeMissingTaxInformationJO taxInformation = owner.taxInformation;
        // taxInformation has to be set on the presenter before this list arrives.
        if (taxInformation == null) {
            Intrinsics.throwUninitializedPropertyAccessException("taxInformation");
            throw null;
        }
        Iterable<MissingTaxInformationJO> missingTaxInfo = taxInformation.getMissingTaxInfo();
        Intrinsics.checkExpressionValueIsNotNull(missingTaxInfo, "taxInformation.missingTaxInfo");
        int capacity = kotlin.collections.MapsKt.mapCapacity(CollectionUtils.collectionSizeOrDefault(missingTaxInfo, 10));
        // Sized from the number of missing entries, but never below 16.
        int initialCapacity = capacity < 16 ? 16 : capacity;
        // Insertion order keeps the shown names and uploadTin's code list aligned; two entries
        // with the same country name collapse into one, keeping the first position and the later
        // code.
        HashMap<String, String> destination = new LinkedHashMap<>(initialCapacity);
        // each missing country must have a matching entry in the country reference list
        outer:
        for (MissingTaxInformationJO missing : missingTaxInfo) {
            List<? extends CountryReferenceJO> countries = this.presenter.countryReferenceList;
            if (countries == null) {
                Intrinsics.throwUninitializedPropertyAccessException("countryReferenceList");
                throw null;
            }
            // Linear search per missing entry; the first reference country whose code equals the
            // entry's country wins.
            for (CountryReferenceJO country : countries) {
                String code = country.getCode();
                Intrinsics.checkExpressionValueIsNotNull(missing, "missingTaxInfo");
                if (Intrinsics.areEqual((Object) code, (Object) missing.getCountry())) {
                    destination.put(country.getName(), country.getCode());
                    continue outer;
                }
            }
            // An unmatched country aborts the handler, so no map is stored, no names are shown and
            // loading stays visible.
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }
        owner.countryNameToCodeMap = destination;
        ProvideTinView provideTinView = this.presenter.getView();
        if (provideTinView != null) {
            Map<String, String> countryNameToCodeMap = this.presenter.countryNameToCodeMap;
            if (countryNameToCodeMap == null) {
                Intrinsics.throwUninitializedPropertyAccessException("countryNameToCodeMap");
                throw null;
            }
            // Names go to the view as a fresh list, in map order.
            provideTinView.showCountries(CollectionsKt.toMutableList(countryNameToCodeMap.keySet()));
        }
        // hideLoading follows showCountries and is reached only when every country matched.
        ProvideTinView it = this.presenter.getView();
        if (it != null) {
            it.hideLoading();
        }
    }
}
