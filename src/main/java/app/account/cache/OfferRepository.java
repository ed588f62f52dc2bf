/*
 * Declares access to offers grouped under string keys, a way to clear them, and long values stored
 * per offer combination name.
 */
package app.account.cache;

import com.garvolia.phoenix.api.swagger.models.OfferJO;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

public interface OfferRepository {
  Single<Map<String, List<OfferJO>>> fetchOffers();
  Single<Map<String, List<OfferJO>>> fetchOfferMap();
  Long getOfferCombinationValue(String offerCombination);
  void clearOffers();

  void putOfferCombinationValue(String offerCombination, long l);
}
