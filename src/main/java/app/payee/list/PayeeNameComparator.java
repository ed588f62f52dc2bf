/*
 * Orders BillerReference items by biller name using Kotlin's compareValues, where a null name
 * sorts before any non-null one.
 */
package app.payee.list;

import app.dashboard.model.CollectionUtils;

import com.garvolia.phoenix.api.swagger.models.BillerReference;

import java.util.Comparator;

public final class PayeeNameComparator<T> implements Comparator<T> {
   @Override
   public final int compare(T first, T second) {
      return kotlin.comparisons.ComparisonsKt.compareValues((Comparable) ((BillerReference) first).getBillerName(),
              (Comparable) ((BillerReference) second).getBillerName());
   }
}
