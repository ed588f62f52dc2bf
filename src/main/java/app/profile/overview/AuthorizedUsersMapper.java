/*
 * An RxJava Function used to turn an ApiResult into a Single. It reads the user list from a
 * Success, builds one overview entry per user with id, full name and masked card number, and
 * serializes the entries with the Gson held by OfferActionHandler.
 */
package app.profile.overview;

import app.dashboard.model.AuthorizedUserOverviewData;
import app.dashboard.model.CollectionUtils;
import app.network.result.ApiResult;

import com.garvolia.phoenix.api.swagger.models.AuthorizedUserJO;
import com.garvolia.phoenix.api.swagger.models.AuthorizedUserListJO;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;

/**
 * Turns a successful authorized-users response into a JSON overview string; failures pass through unchanged.
 */
public final class AuthorizedUsersMapper<T, R> implements Function<ApiResult, Single> {
    /**
     * Only the gson field of this handler is read here, to serialize the overview list.
     */
    public final OfferActionHandler offerHandler;

    public AuthorizedUsersMapper(OfferActionHandler offerHandler) {
      this.offerHandler = offerHandler;
    }

    @Override
    public Single apply(ApiResult response) {
      String usersData;

      Single result;
      // The Failure object itself is re-emitted, so its error reaches subscribers unchanged.
      if (response instanceof ApiResult.Failure) {
        result = Single.just(response);
      } else {
        AuthorizedUserListJO jo = ((AuthorizedUserListJO)((ApiResult.Success)response).value);
        // A null response body, a null list or an empty list all give Success(null) rather than a
        // Failure. Subscribers must treat a null string as "no users".
        if ((jo != null ? jo.getAuthorizedUsers() : null) != null && !jo.getAuthorizedUsers().isEmpty()) {
          usersData = offerHandler.gson.toJson(getOverviewData(jo));
        } else {
          usersData = null;
        }
        result = Single.just(new ApiResult.Success<>(usersData));
      }

      return result;
    }

    private List<AuthorizedUserOverviewData> getOverviewData(AuthorizedUserListJO authorizedUserList) {
      Iterable<AuthorizedUserJO> authorizedUsers = authorizedUserList.getAuthorizedUsers();
      // The initial capacity only presizes the list; its contents come entirely from the loop
      // below.
      List<AuthorizedUserOverviewData> overviewData = new ArrayList<>(CollectionUtils.sizeOrDefault(authorizedUsers, 10));

      for (AuthorizedUserJO user : authorizedUsers) {
        String customerId = user.getCustomerId();
        // Given name, one space and surname, so "Jane" and "Doe" become "Jane Doe". StringBuilder
        // writes a null part as the text "null".
        String fullName = new StringBuilder().append(user.getGivenName()).append(' ')
            .append(user.getSurname()).toString();

        String maskedCardNumber = user.getMaskedCardNumber();
        AuthorizedUserOverviewData item = new AuthorizedUserOverviewData(customerId, fullName, maskedCardNumber);
        overviewData.add(item);
      }

      return overviewData;
    }
}
