/*
 * Maps a biller-list ApiResult to a Single of biller references. A Failure, a null BillerList or
 * null data each give an empty list. A Success with data gives that data sorted by biller name,
 * and any other ApiResult subtype throws NoWhenBranchMatchedException.
 */
package app.payee.list;

import app.network.result.ApiResult;

import com.garvolia.phoenix.api.swagger.models.BillerList;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

public final class PopularPayeeMapper<T, R> implements io.reactivex.functions.Function {
   public static final PopularPayeeMapper INSTANCE = new PopularPayeeMapper<>();

   @Override
   public Object apply(Object value) {
      ApiResult response = (ApiResult) value;
      io.reactivex.Single result;
      if(response instanceof ApiResult.Failure) {
         result = io.reactivex.Single.just(new ArrayList());
      } else {
         if(!(response instanceof ApiResult.Success)) {
            throw new NoWhenBranchMatchedException();
         }

         BillerList it = (BillerList)((ApiResult.Success) response).value;
         if(it != null) {
            List data = it.getData();
            if(data != null) {
               // sortedWith returns a new list, leaving the response's own list unchanged.
               return io.reactivex.Single.just(CollectionsKt.sortedWith(data, new PayeeNameComparator()));
            }
         }

         result = io.reactivex.Single.just(new ArrayList());
      }

      return result;
   }
}
