/*
 * Loads offers, groups them by the presentation point of each offer's first presentation entry,
 * sorts each group, and keeps the last grouping in memory. fetchOfferMap overwrites offerMap on
 * every result it maps, storing null when the response is not a usable Success. fetchOffers only
 * reads that map and gives an empty map when nothing is held, so it shows offers only after
 * fetchOfferMap has been subscribed. offerCombinations keeps values in insertion order, and
 * clearOffers leaves it untouched.
 */
package app.account.cache;

import com.garvolia.phoenix.api.swagger.models.ListEnvelopeOfferJO;
import com.garvolia.phoenix.api.swagger.models.MediaJO;
import com.garvolia.phoenix.api.swagger.models.OfferJO;
import com.garvolia.phoenix.api.swagger.models.PresentationJO;

import app.offers.loaders.OfferListLoader;
import app.network.result.ApiResult;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import unnamed.OfferComparator;

public final class OfferRepositoryImpl implements OfferRepository {
  public final OfferListLoader cmeOfferCommand;
  public final Map<String, Long> offerCombinations;
  public Map<String, ? extends List<? extends OfferJO>> offerMap;

  public OfferRepositoryImpl(OfferListLoader cmeOfferCommand) {
    this.cmeOfferCommand = cmeOfferCommand;
    this.offerCombinations = new LinkedHashMap<>();
  }
  @Override public void putOfferCombinationValue(String offerCombination, long value) {
    this.offerCombinations.put(offerCombination, value);
  }

  @Override public Single<Map<String, List<OfferJO>>> fetchOffers() {
    Map<String, ? extends List<? extends OfferJO>> cached = this.offerMap;
    Object offers;
    if (cached != null) {
      offers = cached;
    } else {
      offers = MapsKt.emptyMap();
    }

    Single result = Single.just(offers);
    return result;
  }

  @Override public Single<Map<String, List<OfferJO>>> fetchOfferMap() {
    Single result = this.cmeOfferCommand.toSingle().flatMap(new Function() {
      @Override
      public Object apply(Object o) {
        ApiResult response = (ApiResult) o;
        LinkedHashMap map = null;
        // A Failure, a null envelope or null data leaves map null. This clears offerMap, while
        // subscribers still receive an empty map.
        if (response instanceof ApiResult.Success) {
          ListEnvelopeOfferJO envelope = (ListEnvelopeOfferJO) ((ApiResult.Success) response).value;
          if (envelope != null) {
            Iterable data = envelope.getData();
            if (data != null) {
              map = new LinkedHashMap();
              for (OfferJO offer : (Iterable<OfferJO>) data) {
                MediaJO media = offer.getMedia();
                String position = ((PresentationJO) media.getPresentationList().get(0)).getPresentationPoint();
                List offers;
                // Each offer is added to a fresh mutable copy of its group, and the group is
                // re-sorted with OfferComparator, so every stored list is sorted after each
                // insert. For example, X and Y at point P and then Z at point Q give P mapped to
                // sorted [X, Y] and Q to [Z].
                if (map.get(position) == null) {
                  offers = new ArrayList();
                } else {
                  List existing = (List) map.get(position);
                  offers = existing != null ? CollectionsKt.toMutableList((Collection) existing) : null;
                }
                if (offers != null) {
                  offers.add(offer);
                }

                if (offers != null) {
                  map.put(position, CollectionsKt.sortedWith(offers, new OfferComparator()));
                }
              }
            }
          }
        }

        offerMap = map;
        return Single.just(map == null ? new LinkedHashMap() : map);
      }
    });
    return result;
  }

  @Override public Long getOfferCombinationValue(String offerCombination) {
    return (Long)this.offerCombinations.get(offerCombination);
  }

  @Override public void clearOffers() {
    this.offerMap = (Map) null;
  }
}
