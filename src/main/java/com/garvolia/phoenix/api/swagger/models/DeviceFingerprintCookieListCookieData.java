/*
 * Holds a cookie type code, a cookie string and a fingerprint string, which Gson maps to and from
 * the JSON keys named in each SerializedName annotation. Values are set either through the fluent
 * methods, which return the same instance so calls can be chained, or through the plain setters,
 * and are read back through the getters. Equality, hashing and the text form all cover the same
 * three fields, so any two instances that compare equal also hash alike.
 */
package com.garvolia.phoenix.api.swagger.models;

import app.util.AppUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class DeviceFingerprintCookieListCookieData implements Serializable {
  @SerializedName("cookieType")
  public Integer cookieType = null;

  @SerializedName("cookie")
  public String cookie = null;

  @SerializedName("fingerPrint")
  public String fingerPrint = null;

  public static final long serialVersionUID = 1L;

  // Indents every continuation line of a nested value's text.
  private String toIndentedString(Object o) {
 	 // A null field prints as the word null rather than throwing, so toString works on a fresh
 	 // instance whose fields are all still null.
 	 if (o == null) {
 				return "null";
 			}

 		return o.toString().replace("\n", "\n    ");
  }

  public DeviceFingerprintCookieListCookieData cookie(String cookie) {
    this.cookie = cookie;
    return this;
  }

  public DeviceFingerprintCookieListCookieData cookieType(Integer cookieType) {
    this.cookieType = cookieType;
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

 		// Compares exact classes rather than using instanceof, so an instance of a subclass is
 		// never equal to this one.
 		if (DeviceFingerprintCookieListCookieData.class != otherClass) {
 				return false;
 			}

 		final DeviceFingerprintCookieListCookieData other = (DeviceFingerprintCookieListCookieData) obj;

    if(!Objects.equals(this.cookieType, other.cookieType) || !Objects.equals(this.cookie, other.cookie) || !Objects.equals(this.fingerPrint, other.fingerPrint)) {
		      return false;
		    }
    else {
      return true;
    }
  }

  public DeviceFingerprintCookieListCookieData fingerPrint(String fingerPrint) {
    this.fingerPrint = fingerPrint;
    return this;
  }

   public java.lang.String getCookie() {
     return this.cookie;
   }


   public java.lang.Integer getCookieType() {
     return this.cookieType;
   }


   public java.lang.String getFingerPrint() {
     return this.fingerPrint;
   }


  @Override
  public int hashCode() {
    // With all three fields null this gives 31*31*31 = 29791, because the hash starts at 1 and
    // each null adds zero after the multiply by 31.
    return Objects.hash(new Object[]{this.cookieType, this.cookie, this.fingerPrint});
  }

  public void setCookie(java.lang.String cookie) {
    this.cookie = cookie;
  }

  public void setCookieType(java.lang.Integer cookieType) {
    this.cookieType = cookieType;
  }

  public void setFingerPrint(java.lang.String fingerPrint) {
    this.fingerPrint = fingerPrint;
  }

  @Override
  public String toString() {
    // Builds the labelled text through AppUtils helpers, passing each field's indented text, then
    // a newline and the next field's label, and finally the closing brace.
    final StringBuilder buf = AppUtils.concatStrings("class DeviceFingerprintCookieListCookieData {\n", "    cookieType: ");
    AppUtils.appendPart(buf, toIndentedString(this.cookieType), "\n", "    cookie: ");
    AppUtils.appendPart(buf, toIndentedString(this.cookie), "\n", "    fingerPrint: ");
    return AppUtils.finishPart(buf, toIndentedString(this.fingerPrint), "\n", "}");
  }
}
