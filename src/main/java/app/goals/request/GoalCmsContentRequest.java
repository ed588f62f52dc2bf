/*
 * Builds the Retrofit call that downloads a goal category image as a raw ResponseBody from
 * GoalCategoryImageApi. createCall picks a content language from the device locale, takes the
 * caller-set goalCategory and imageSize, and passes the language, the category and a square size
 * string to getGoalCategoryImage. It sends none of the CommonParams session values used by the
 * other requests. gson, the interceptor and the session manager only go to the ApiCall base.
 */
package app.goals.request;

import android.content.res.Configuration;
import android.os.Build;

import app.network.interceptor.SessionHeaderInterceptor;
import app.network.images.GoalCategoryImageApi;
import app.network.request.ApiCall;
import app.session.SessionManager;
import com.garvolia.phoenix.App;
import app.util.AppUtils;

import java.util.Arrays;
import java.util.Locale;
import kotlin.text.StringsKt;

public final class GoalCmsContentRequest extends ApiCall<okhttp3.ResponseBody> {
    public GoalCmsContentRequest(GoalCategoryImageApi cmsApi,
                                 com.google.gson.Gson gson,
                                 SessionHeaderInterceptor networkInterceptor,
                                 SessionManager apiSessionManager) {
    super(networkInterceptor, gson, apiSessionManager);
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cmsApi, "cmsApi");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gson, "gson");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(networkInterceptor, "networkInterceptor");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiSessionManager, "apiSessionManager");
    this.cmsApi = cmsApi;
    }

    @Override
    public retrofit2.Call<okhttp3.ResponseBody> createCall() {
    GoalCategoryImageApi api = this.cmsApi;
    // The Configuration is fetched through AppUtils.appResources each time createCall runs, so the
    // locale is not cached between calls.
    Configuration appResources = AppUtils.appResources(App.component, "App.component.applicationContext.resources");
        Locale currentLocale;
        // Configuration.locales exists from API 24, and there index 0 is used; older devices read
        // the single locale field instead.
        if (Build.VERSION.SDK_INT >= 24) {
            Locale from = AppUtils.localeFromList(appResources, "config", 0, "config.locales.get(0)");
            currentLocale = from;
        } else {
            Locale from = appResources.locale;
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(from, "config.locale");
            currentLocale = from;
        }
        String language = currentLocale.getLanguage();
        Locale french = Locale.FRENCH;
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(french, "Locale.FRENCH");
        // French content for a French device language, English otherwise
        String addLanguage = StringsKt.equals(language, french.getLanguage(), true) ? "fr-CA" : "en-CA";
        // goalCategory is required and throws if unset. imageSize is not checked, and a null value
        // formats as "nullxnull".
        String category = this.goalCategory;
        if (category == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("goalCategory");
            throw null;
        }
        Integer iSee = this.imageSize;
        // square image: the same size for width and height
        String dimensions = String.format("%dx%d", Arrays.copyOf(new Object[]{iSee, iSee}, 2));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(dimensions, "java.lang.String.format(this, *args)");
        return api.getGoalCategoryImage(addLanguage, category, dimensions);
    }

    public Integer imageSize;
    public String goalCategory;
    public final GoalCategoryImageApi cmsApi;

}
