/*
 * Carries one analytics action, a name plus string key/value data, so it can pass through an
 * Android Parcel and be compared as a value. writeToParcel and the nested creator must agree on
 * one layout: the name, then the entry count, then each key followed by its value.
 * AnalyticsManagerImpl.trackActionData reads the name and the map to build the context it sends.
 */
package app.analytics;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.AppUtils;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class ActionAnalyticsData implements Parcelable {
  public final String actionName;
  public final Map<String, String> data;

  public ActionAnalyticsData(String actionName, Map<String, String> data) {
    this.actionName = actionName;
    this.data = data;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(this.actionName);
    Map<String, String> map = this.data;
    int size = map.size();
    // The count goes before the entries so the creator knows how many key/value reads to make; an
    // empty map writes 0 and no strings.
    parcel.writeInt(size);
    for (Map.Entry<String, String> entry : map.entrySet()) {
      String key = entry.getKey();
      String value = entry.getValue();
      parcel.writeString(key);
      parcel.writeString(value);
    }
  }

  public static final ActionAnalyticsDataCreator CREATOR = new ActionAnalyticsDataCreator();

  @Override public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object instanceof ActionAnalyticsData) {
      ActionAnalyticsData data = (ActionAnalyticsData) object;
      if (Intrinsics.areEqual((Object) this.actionName, (Object) data.actionName) && Intrinsics.areEqual(this.data,
          data.data)) {
        return true;
      }
    }
    return false;
  }

  @Override public int hashCode() {
    String actionName = this.actionName;
    int result = 0;
    // Follows the Kotlin data-class scheme: 31 times the name's hash plus the map's hash, with
    // null counting as 0, so two objects that equals matches get equal hashes.
    int hash = (actionName != null ? actionName.hashCode() : 0) * 31;
    Map<String, String> data = this.data;
    if (data != null) {
      result = data.hashCode();
    }
    return hash + result;
  }

  @Override public String toString() {
    StringBuilder sb = AppUtils.startBuilder("ActionAnalyticsData(actionName=");
    sb.append(this.actionName);
    sb.append(", data=");
    sb.append(this.data);
    sb.append(")");
    return sb.toString();
  }

  public static final class ActionAnalyticsDataCreator implements Parcelable.Creator {
    @Override public Object createFromParcel(Parcel parcel) {
      String actionName = e.f.a.b.e.s.d.a(parcel);
      HashMap<String, String> map = new HashMap<>();
      int size = parcel.readInt();
      // A count of 0 or less reads nothing further and yields an empty map; a repeated key keeps
      // the value read last.
      if (1 <= size) {

        int i=1;
        while(true){
          String key = parcel.readString();
          String value = parcel.readString();
          // Entries with a missing key or value are skipped
          if (key != null && value != null) {
             map.put(key, value);
          }
          if(i==size){
            break;
          }
          i++;
        }

      }
      return new ActionAnalyticsData(actionName, map);
    }

    @Override public Object[] newArray(int size) {
      return new ActionAnalyticsData[size];
    }
  }
}
