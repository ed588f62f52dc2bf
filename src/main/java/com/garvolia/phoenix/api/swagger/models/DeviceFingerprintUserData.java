/*
 * Carries one group identifier, restricted by the nested enum to six fixed lowercase strings that
 * Gson exchanges through the enum's own Adapter. Writing emits getValue and reading looks the
 * incoming text up with fromValue, which leaves groupId null when nothing matches. Equality,
 * hashing and the printed form each rely on groupId alone.
 */
package com.garvolia.phoenix.api.swagger.models;

import java.io.IOException;

import app.util.AppUtils;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.Serializable;
import java.util.Objects;

public class DeviceFingerprintUserData implements Serializable {
  @JsonAdapter(GroupIdEnum.Adapter.class)
  public enum GroupIdEnum {
    SECURESITE_WEB("pcf_securesite_web"),

    SECURESITE_ANDROID("pcf_securesite_android"),

    SECURESITE_IOS("pcf_securesite_ios"),

    INTERCEPTOR_ANDROID("pcf_interceptor_android"),

    ONEAPP_WEB("pcf_oneapp_web"),

    CSR_WEB("pcf_csr_web");

    /**
     * Wire string of the constant, returned unchanged by both toString and getValue.
     */
    public String value;

    GroupIdEnum(String value) {
      this.value = value;
    }

    public String toString() {
      return String.valueOf(this.value);
    }

    public String getValue() {
      return this.value;
    }

    /**
     * Returns the first constant whose wire string equals text exactly; for instance
     * "pcf_securesite_ios" gives SECURESITE_IOS, while an unknown, differently cased or null text
     * gives null.
     */
    public static GroupIdEnum fromValue(String text) {
      for (GroupIdEnum b : GroupIdEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    // Reads and writes the enum by its wire value.
    public static class Adapter extends TypeAdapter<GroupIdEnum> {
      @Override
      public void write(JsonWriter out, GroupIdEnum enumeration) throws IOException {
        out.value(enumeration.getValue());
      }

      @Override
      public GroupIdEnum read(JsonReader in) throws IOException {
        // Unknown input is not rejected here; it simply becomes a null groupId.
        return GroupIdEnum.fromValue(String.valueOf(in.nextString()));
      }
    }
  }

  @SerializedName("groupId")
  public GroupIdEnum groupId = null;

  public static final long serialVersionUID = 1L;

  // Indents every continuation line of a nested value's text.
  private String toIndentedString(Object o) {
   	 if (o == null) {
   				return "null";
   			}

   		return o.toString().replace("\n", "\n    ");
  }

  @Override
  public boolean equals(Object obj) {

 		if (this == obj) {
 				return true;
 			}

 		if (obj == null) {
 			return false;
 		}

 		final Class<?> otherClass = obj.getClass();

 		// Exact class match, so subclass instances never compare equal.
 		if (DeviceFingerprintUserData.class != otherClass) {
 				return false;
 			}

 		final DeviceFingerprintUserData other = (DeviceFingerprintUserData) obj;

    if(!Objects.equals(this.groupId, other.groupId)) {
		      return false;
		    }
    else {
      return true;
    }
  }

   public GroupIdEnum getGroupId() {
     return this.groupId;
   }

  public DeviceFingerprintUserData groupId(GroupIdEnum groupId) {
    this.groupId = groupId;
    return this;
  }

  @Override
  public int hashCode() {
    // A null groupId hashes to 31, because Objects.hash starts at 1, multiplies by 31 and adds
    // zero for the null.
    return Objects.hash(new Object[]{this.groupId});
  }

  public void setGroupId(GroupIdEnum groupId) {
    this.groupId = groupId;
  }

  @Override
  public String toString() {
    return AppUtils.finishPart(AppUtils.concatStrings("class DeviceFingerprintUserData {\n", "    groupId: "),
        toIndentedString(this.groupId), "\n", "}");
  }
}
