/*
 * Holds the generic list type so Gson can parse the users JSON into a list of
 * AuthorizedUserOverviewData.
 */
package app.authorizeduser.add;

import app.dashboard.model.AuthorizedUserOverviewData;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class UserListTypeToken extends TypeToken<List<? extends AuthorizedUserOverviewData>> {
}
