/*
 * Fetches a goal category PNG as a raw ResponseBody; for example, "en", "savings" and "2x" yield
 * en/goalCategories/savings_2x.png.
 */
package app.network.images;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface GoalCategoryImageApi {

	@GET("{language}/goalCategories/{category}_{dimension}.png")
	Call<ResponseBody> getGoalCategoryImage(
		@Path("language") String language,
		@Path("category") String category,
		@Path("dimension") String dimension
	);
}
