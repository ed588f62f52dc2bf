/*
 * Implements AnalyticsManager by turning tracking calls into a flat key/value context and passing
 * it to FontLoader's state or action tracking, after a Logger2 warning that prints the same
 * context. Most paths start from addCommonContext, which stamps login status, platform, viewer
 * version, language and country, and then lay caller values over it, so a caller key can replace a
 * common one. trackStateWithVar and trackAction with an AnalyticsAction instead write into the map
 * the caller passes and add no common context. trackEvent alone goes to Firebase Analytics,
 * building its parameters from the event's JSON template.
 */
package app.analytics;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.garvolia.phoenix.App;

import app.common.ui.Logger2;
import app.dashboard.model.CollectionUtils;
import app.network.interceptor.CommonParams;
import app.profile.LocaleUtils;
import app.session.SessionManager;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.text.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.FontLoader;

public final class AnalyticsManagerImpl implements AnalyticsManager {
  public final Context context;
  public final CommonParams commonParams;
  public final FirebaseAnalytics firebaseAnalytics;
  public final SessionManager apiSessionManager;

  public AnalyticsManagerImpl(Context context, CommonParams commonParams,
      FirebaseAnalytics firebaseAnalytics, SessionManager apiSessionManager) {
    this.context = context;
    this.commonParams = commonParams;
    this.firebaseAnalytics = firebaseAnalytics;
    this.apiSessionManager = apiSessionManager;
    // FontLoader is initialised with the context here, before any tracking method of this instance
    // can call into it.
    FontLoader.init(context);
  }

  @Override public CommonParams getCommonParams() {
    return this.commonParams;
  }

  @Override public void trackState(ScreenAppearAnalyticsData params) {
    String name = params.stateName;
    HashMap<String, Object> context = new HashMap<>();
    // Add common context
    this.addCommonContext(context);
    // Add supplied context
    String pageName = params.pageName;
    if (pageName != null) {
      context.put("cd.pageName", pageName);
    }
    String primaryCategory = params.primaryCategory;
    if (primaryCategory != null) {
      context.put("cd.primaryCategory", primaryCategory);
    }
    String subCategory1 = params.subCategory1;
    if (subCategory1 != null) {
      context.put("cd.subCategory1", subCategory1);
    }
    String selfServeName = params.selfServeName;
    if (selfServeName != null) {
      context.put("cd.selfserveName", selfServeName);
    }
    Map<String, String> extras = params.extras;
    if (extras != null) {
      Iterable<String> keys = extras.keySet();
      if ((keys) != null) {
        Iterator<String> iterator = keys.iterator();
        while (iterator.hasNext()) {
          String key = iterator.next();
          String value = params.extras.get(key);
          // Null values and blank keys or values are dropped; because these puts come after
          // addCommonContext, an extra such as cd.language overrides the common value.
          if (value != null && !StringsKt.isBlank(key) && !StringsKt.isBlank(value)) {
            context.put(key, value);
          }
        }
      }
    }
    // Log
    Logger2.logWarning("Analytics State", name + " = " + this.formatContext(context));
    FontLoader.trackState(name, context);
  }

  @Override public void trackStateWithVar(AnalyticsState params, HashMap<String, Object> extras, String variable) {
    // Example: with variable "travel", a tracking name ending "create goal:{var1}" ends "create
    // goal:travel"; with a null variable it ends "create goal:".
    String name = StringsKt.replace(params.trackingName, "{var1}", variable != null ? variable : "", false);
    // These keys carry no "cd." prefix, unlike trackState, and are written into the caller's own
    // map, replacing any entries it had under the same keys.
    extras.put("pageName", params.pageName);
    String primaryCategory = params.primaryCategory;
    if (primaryCategory != null) {
      extras.put("primaryCategory", primaryCategory);
    }
    String subCategory1 = params.subCategory1;
    if (subCategory1 != null) {
      extras.put("subCategory1", subCategory1);
    }
    String selfserveName = params.selfserveName;
    if (selfserveName != null) {
      extras.put("selfserveName", selfserveName);
    }
    String units = params.units;
    if (units != null) {
      extras.put("Units", units);
    }
    // Each AnalyticsState pageName is built from the same text as its tracking name, so for the
    // goal states this loop also fills {var1} in the pageName value.
    if (variable != null) {
      // Substitute the variable into every string value of the context
      for (Map.Entry<String, Object> entry : extras.entrySet()) {
        Object value = entry.getValue();
        if (value instanceof String) {
          entry.setValue(StringsKt.replace((String) value, "{var1}", variable, false));
        }
      }
    }
    Logger2.logWarning("Analytics State", name + " = " + this.formatContext(extras));
    FontLoader.trackState(name, extras);
  }

  @Override public void trackStateWithPairs(String stateName,
      List<Pair<String, String>> dataPairsList) {
    HashMap<String, Object> context = new HashMap<>();
    this.addCommonContext(context);
    Iterator<Pair<String, String>> iterator = dataPairsList.iterator();
    while ((iterator.hasNext())) {
      Pair<String, String> pair = iterator.next();
      // Pairs go in after the common context, so a repeated key keeps the last pair's value.
      context.put(pair.getFirst(), pair.getSecond());
    }
     // The result goes out through sendAction, that is as an action rather than a state.
     sendAction(stateName,context);
  }

  public final void addCommonContext(HashMap<String, Object> result) {
    result.put("cd.loginStatus", this.apiSessionManager.isSessionValid() ? "logged in" : "logged out");
    result.put("cd.applicationServer", "android");
    result.put("cd.viewerVersion", "8522.40.0");
    String language = LocaleUtils.getLanguageCode();
    result.put("cd.language", language);
    Configuration config = AppUtils.getConfiguration(App.component, "App.component.applicationContext.resources");
    // API 24 and above read the first entry of the configuration's locale list; older versions
    // fall back to the single Configuration.locale field.
    String country = (Build.VERSION.SDK_INT >= 24 ? 1 : 0) != 0 ? AppUtils.getLocale(config, "config", 0, "config.locales.get(0)").getCountry() : config.locale.getCountry();
    result.put("cd.country" , country);
  }

  @Override public void trackEvent(AnalyticsEvent params,HashMap<String, Object> data) {
    String str = params.eventName;
    String jsonValue = params.jsonData;
    Bundle bundle;

    try {
      // The event's jsonData is the base, so caller data adds keys or replaces template keys; e.g.
      // APPLY_APPLICATION with {"step":"2"} sends "Applications" with apply=yes and step=2.
      JSONObject jsonObject = new JSONObject(jsonValue);
      if (data != null) for(String key : data.keySet()){
        jsonObject.put(key,data.get(key));
      }
      // Log to Firebase
      bundle = new Bundle();
      Iterator<String> iterator = jsonObject.keys();
      while(iterator.hasNext()){
        String key = iterator.next();
        bundle.putString(key, jsonObject.getString(key));
      }
    } catch (JSONException e) {
      // On a JSONException the event is still logged to Firebase, only without parameters.
      bundle = null;
    }
    firebaseAnalytics.logEvent(str, bundle);
  }

  @Override public void trackAction(AnalyticsAction params, HashMap<String, Object> data) {
    String linkName = params.linkName;
    if(linkName!=null){
      // These puts modify the map the caller passed in and override its own linkName or
      // selfserveName entries.
      data.put("linkName", linkName);
    }
    String selfServeName = params.selfserveName;
    StringBuilder sb;
    String eventName;
    if(selfServeName!=null){
      data.put("selfserveName", selfServeName);
    }
    eventName = params.eventName;
    sb = new StringBuilder();
    sb.append(eventName);
    eventName = " = ";
    sb.append(eventName);
    sb.append(this.formatContext(data));
    eventName = sb.toString();
    String tag = "Analytics Action";
    Logger2.logWarning(tag, eventName);
    // Sent under eventName; e.g. FUND_BLADE_EFT goes as "fund account:EFT" with linkName "EFT".
    FontLoader.trackAction(params.eventName,data);
  }

  @Override public void trackSelfServeInitiation(String selfServeName) {
    // Every flow shares this state name; flows are told apart only by the cd.selfserveName value.
    String stateName = "selfserviceInitiation";
    ArrayList<Pair<String, String>> list = new ArrayList<>();
    String key = "cd.selfserveName";
    AppUtils.addPair(key,selfServeName,list);
    this.trackStateWithPairs(stateName,list);
  }

  @Override public void trackSelfServeCompletion(String selfServeName) {
    String stateName = "selfserviceCompletion";
    ArrayList<Pair<String, String>> list = new ArrayList<>();
    String key = "cd.selfserveName";
    AppUtils.addPair(key,selfServeName,list);
    this.trackStateWithPairs(stateName,list);
  }

  @Override public void trackFileDownload(String fileDownloadName) {
    String stateName = "fileDownload";
    List pairs = kotlin.collections.CollectionsKt.mutableListOf(new Pair[]{new Pair<>("cd.filedownloadName", fileDownloadName)});
    this.trackStateWithPairs(stateName, pairs);
  }

  @Override public void trackActionData(ActionAnalyticsData params) {
    String actionName = params.actionName;
    HashMap<String, Object> context = new HashMap<>();
    this.addCommonContext(context);
    Iterator<String> iterator = params.data.keySet().iterator();
    while(iterator.hasNext()){
      String key = iterator.next();
      String value = params.data.get(key);
      // Same filter as trackState: entries with a null value or a blank key or value are not sent.
      if (value != null && !StringsKt.isBlank(key) && !StringsKt.isBlank(value)) {
        context.put(key,value);
      }
    }
    this.sendAction(actionName,context);
  }

  /**
   * Builds the log text one line per entry in map order; e.g. {a=1} gives "[", "a : 1", "]" on
   * three lines, and an empty map gives "[" and "]".
   */
  public final String formatContext(HashMap<String, Object> context) {
    String data = "[\n";
    for (Map.Entry<String,Object> entry : context.entrySet()) {
      data+=entry.getKey() + " : " + entry.getValue()+"\n";
    }
         data+= "]";
         return data;
  }

  /**
   * Every call this class makes to FontLoader.trackAction is preceded by a log line under the
   * "Analytics Action" tag.
   */
  public final void sendAction(String actionName, HashMap<String, Object> data) {
    Logger2.logWarning("Analytics Action", actionName + " = " + this.formatContext(data));
    FontLoader.trackAction(actionName, data);
  }
}
