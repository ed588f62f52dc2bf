/*
 * Holds two strings, a post-disposition action and a redirect path, mapped by Gson to the keys
 * named in their SerializedName annotations. Both fields start null and can be set through the
 * chaining methods or the void setters. Equality, hashing and the printed form each use both
 * fields, keeping equal instances hashing alike.
 */
package com.garvolia.phoenix.api.swagger.models;

import app.util.AppUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class DispositionBehaviourJO implements Serializable {
  @SerializedName("postDispositionAction")
  public String postDispositionAction = null;

  @SerializedName("redirectPath")
  public String redirectPath = null;

  public static final long serialVersionUID = 1L;

  // Indents every continuation line of a nested value's text.
  private String toIndentedString(Object o) {
   	 // Missing values print as null instead of failing, so a half-filled object can still be
   	 // turned into text.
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

 		if (DispositionBehaviourJO.class != otherClass) {
 				return false;
 			}

 		final DispositionBehaviourJO other = (DispositionBehaviourJO) obj;

    // Objects.equals treats two nulls as equal, so two freshly created instances are equal to each
    // other.
    if(!Objects.equals(this.postDispositionAction, other.postDispositionAction) || !Objects.equals(this.redirectPath, other.redirectPath)) {
		      return false;
		    }
    else {
      return true;
    }
  }

   public java.lang.String getPostDispositionAction() {
     return this.postDispositionAction;
   }

   public java.lang.String getRedirectPath() {
     return this.redirectPath;
   }

  @Override
  public int hashCode() {
    // Two null fields give 31*31 = 961.
    return Objects.hash(new Object[]{this.postDispositionAction, this.redirectPath});
  }

  /**
   * Returns this so calls chain, e.g. new
   * DispositionBehaviourJO().postDispositionAction(a).redirectPath(p).
   */
  public DispositionBehaviourJO postDispositionAction(String postDispositionAction) {
    this.postDispositionAction = postDispositionAction;
    return this;
   }

   public DispositionBehaviourJO redirectPath(String redirectPath) {
     this.redirectPath = redirectPath;
     return this;
   }

  public void setPostDispositionAction(java.lang.String postDispositionAction) {
    this.postDispositionAction = postDispositionAction;
  }

  public void setRedirectPath(java.lang.String redirectPath) {
    this.redirectPath = redirectPath;
  }

  @Override
  public String toString() {
    // Fields appear in declaration order: postDispositionAction first, then redirectPath.
    final StringBuilder buf = AppUtils.concatStrings("class DispositionBehaviourJO {\n", "    postDispositionAction: ");
    AppUtils.appendPart(buf, toIndentedString(this.postDispositionAction), "\n", "    redirectPath: ");
    return AppUtils.finishPart(buf, toIndentedString(this.redirectPath), "\n", "}");
  }
}
