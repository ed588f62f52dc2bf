package app.payee.list;

import app.network.result.ApiResult;

import com.garvolia.phoenix.api.swagger.models.BillerList;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

/**
 * Maps an ApiResult holding a BillerList to a payee list sorted by biller name.
 */
public final class PopularPayeeMapper<T, R> implements a1.b.o.f {
   public static final PopularPayeeMapper INSTANCE = new PopularPayeeMapper<>();

   @Override
   public Object a(Object value) {
      ApiResult response = (ApiResult) value;
      a1.b.i result;
      // A failure, a null body and null data all yield an empty list.
      if(response instanceof ApiResult.Failure) {
         result = a1.b.i.a(new ArrayList());
      } else {
         if(!(response instanceof ApiResult.Success)) {
            // Any ApiResult that is neither Failure nor Success ends up here and throws.
            throw new NoWhenBranchMatchedException();
         }

         BillerList it = (BillerList)((ApiResult.Success) response).value;
         if(it != null) {
            List data = it.getData();
            if(data != null) {
               return a1.b.i.a(CollectionsKt.sortedWith(data, new PayeeNameComparator()));
            }
         }

         result = a1.b.i.a(new ArrayList());
      }

      return result;
   }
}
