/*
 * Carries a single client application value, which Gson reads and writes as one of six fixed
 * lowercase strings instead of the enum constant names. The nested enum's Adapter is attached
 * through JsonAdapter, so writing calls getValue and reading passes the incoming string to
 * fromValue. An unrecognised string therefore yields a null clientApplication rather than an
 * error. Equality, hashing and toString all depend on that one field alone.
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

public class DeviceFingerprintSessionData implements Serializable {
  @JsonAdapter(ClientApplicationEnum.Adapter.class)
  public enum ClientApplicationEnum {
    SECURESITE_WEB("pcf_securesite_web"),

    SECURESITE_ANDROID("pcf_securesite_android"),

    SECURESITE_IOS("pcf_securesite_ios"),

    INTERCEPTOR_ANDROID("pcf_interceptor_android"),

    ONEAPP_WEB("pcf_oneapp_web"),

    CSR_WEB("pcf_csr_web");

    /**
     * The wire string for each constant; both toString and getValue return it, so printing a
     * constant shows its wire string, not its Java name.
     */
    public String value;

    ClientApplicationEnum(String value) {
      this.value = value;
    }

    public String toString() {
      return String.valueOf(this.value);
    }

    public String getValue() {
      return this.value;
    }

    /**
     * Linear scan over all constants with an exact, case-sensitive match, so "pcf_csr_web" returns
     * CSR_WEB while "PCF_CSR_WEB" or a null text returns null.
     */
    public static ClientApplicationEnum fromValue(String text) {
      for (ClientApplicationEnum b : ClientApplicationEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    // Reads and writes the enum by its wire value.
    public static class Adapter extends TypeAdapter<ClientApplicationEnum> {
      @Override
      public void write(JsonWriter out, ClientApplicationEnum enumeration) throws IOException {
        out.value(enumeration.getValue());
      }

      @Override
      public ClientApplicationEnum read(JsonReader in) throws IOException {
        // nextString consumes the current token as text; anything fromValue cannot match ends up
        // as null in the model.
        return ClientApplicationEnum.fromValue(String.valueOf(in.nextString()));
      }
    }
  }

  @SerializedName("clientApplication")
  public ClientApplicationEnum clientApplication = null;

  public static final long serialVersionUID = 1L;

  // Indents every continuation line of a nested value's text.
  private String toIndentedString(Object o) {
   	 if (o == null) {
   				return "null";
   			}

   		return o.toString().replace("\n", "\n    ");
  }

  public DeviceFingerprintSessionData clientApplication(ClientApplicationEnum clientApplication) {
    this.clientApplication = clientApplication;
    return this;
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

 		if (DeviceFingerprintSessionData.class != otherClass) {
 				return false;
 			}

 		final DeviceFingerprintSessionData other = (DeviceFingerprintSessionData) obj;

    if(!Objects.equals(this.clientApplication, other.clientApplication)) {
		      return false;
		    }
    else {
      return true;
    }
  }

   public ClientApplicationEnum getClientApplication() {
     return this.clientApplication;
   }



  @Override
  public int hashCode() {
    // With clientApplication null the result is 31, since the one-element array hashes as 31*1
    // plus zero for the null.
    return Objects.hash(new Object[]{this.clientApplication});
  }

  public void setClientApplication(ClientApplicationEnum clientApplication) {
    this.clientApplication = clientApplication;
  }

  @Override
  public String toString() {
    // The enum prints through its own toString, so the text shows the wire string, for example
    // pcf_oneapp_web.
    return AppUtils.finishPart(AppUtils.concatStrings("class DeviceFingerprintSessionData {\n", "    clientApplication: "),
        toIndentedString(this.clientApplication), "\n", "}");
  }
}
