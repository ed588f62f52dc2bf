/*
 * Declares two Retrofit GET endpoints that fetch localized JSON content. Each path is built from a
 * language code followed by a fixed "-CA" suffix.
 */
package app.network.content;

import com.garvolia.phoenix.network.api.publicsite.model.InAppMessagingModel;
import com.garvolia.phoenix.network.api.publicsite.model.TermsModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;

public interface ContentApi {

	@Headers({ "Content-Type:application/json" })
	@GET("api/v2/{language}-CA/inappmessage.json")
	Call<InAppMessagingModel> getInAppMessaging(
		@Path("language") String language
	);

	@Headers({ "Content-Type:application/json" })
	@GET("api/v2/{language}-CA/terms/{consentTypeCode}.json")
	Call<TermsModel> getTerms(
		@Path("consentTypeCode") String consentTypeCode,
		@Path("language") String language
	);
}
