/*
 * Holds an email address and two boolean flags as one JSON request body for Gson. Each property
 * has a getter, a void setter and a chainable setter that returns this. equals, hashCode and
 * toString all use the three fields.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * EnrollEmailRequest
 */

public class EnrollEmailRequest implements Serializable 
{
  	/**
  	 * Fixed version number for Java serialization of this record.
  	 */
  	public static final long serialVersionUID = 1L;


  @SerializedName( "emailAddress" )
  public String emailAddress = null;

  /**
   * Both flags are boxed Booleans, so an absent JSON value stays null instead of becoming false.
   */
  @SerializedName( "validated" )
  public Boolean validated = null;

  @SerializedName( "overridden" )
  public Boolean overridden = null;

    public EnrollEmailRequest() {
	}
    
  /**
   * Get emailAddress
   *
   * @return emailAddress
   */
  public String getEmailAddress() {
    return emailAddress;
  }


  public void setEmailAddress( String emailAddress ) {
    this.emailAddress = emailAddress;
  }


  public EnrollEmailRequest emailAddress( String emailAddress ) {
    this.emailAddress = emailAddress;
    return this;
  }

  /**
   * Get validated
   *
   * @return validated
   */
  public Boolean isValidated() {
    return validated;
  }


  public void setValidated( Boolean validated ) {
    this.validated = validated;
  }


  public EnrollEmailRequest validated( Boolean validated ) {
    this.validated = validated;
    return this;
  }

  /**
   * Get overridden
   *
   * @return overridden
   */
  public Boolean isOverridden() {
    return overridden;
  }


  public void setOverridden( Boolean overridden ) {
    this.overridden = overridden;
  }


  public EnrollEmailRequest overridden( Boolean overridden ) {
    this.overridden = overridden;
    return this;
  }


  @Override
  public boolean equals( java.lang.Object o ) {
    if ( this == o ) {
      return true;
    }
    // Requires the exact same class, so a subclass instance never equals a plain instance.
    if ( o == null || EnrollEmailRequest.class != o.getClass() ) {
      return false;
    }
    EnrollEmailRequest enrollEmailRequest = (EnrollEmailRequest) o;
    // The address compares exactly, case included, and each flag compares with null matching only
    // null.
    return Objects.equals( this.emailAddress, enrollEmailRequest.emailAddress ) &&
        Objects.equals( this.validated, enrollEmailRequest.validated ) &&
        Objects.equals( this.overridden, enrollEmailRequest.overridden );
  }


  @Override
  public int hashCode() {
    // Hashes the same three fields that equals compares.
    return Objects.hash( emailAddress, validated, overridden );
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append( "class EnrollEmailRequest {\n" );
            
    sb.append( "    emailAddress: " ).append( toIndentedString( emailAddress ) ).append( "\n" );
    sb.append( "    validated: " ).append( toIndentedString( validated ) ).append( "\n" );
    sb.append( "    overridden: " ).append( toIndentedString( overridden ) ).append( "\n" );
    sb.append( "}" );
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString( java.lang.Object o ) {
    if ( o == null ) {
      return "null";
    }
    // Indents every line after the first by four spaces; a null prints as the word null.
    return o.toString().replace( "\n", "\n    " );
  }
}
