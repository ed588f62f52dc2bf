/*
 * Holds two boolean flags and a nested ConsentJO as one JSON object for Gson. Each property has a
 * chainable setter, a getter and a void setter. equals, hashCode and toString use all three
 * fields, and for the nested consent they rely on ConsentJO's own methods.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * EnrollTerms
 */

public class EnrollTerms implements Serializable 
{
  /**
   * Fixed version number for Java serialization; writing an instance this way also writes the
   * nested consent object.
   */
  public static final long serialVersionUID = 1L;

  /**
   * Boxed Booleans stay null when the JSON omits them, which is distinct from false.
   */
  @SerializedName( "termsAccepted" )
  public Boolean termsAccepted = null;

  @SerializedName( "fentetixConsent" )
  public Boolean fentetixConsent = null;

  /**
   * Gson fills this from the nested consent object in the JSON, or leaves it null when the object
   * is absent.
   */
  @SerializedName( "consent" )
  public ConsentJO consent = null;

    public EnrollTerms() {
	}
    
  public EnrollTerms consent( ConsentJO consent ) {
    this.consent = consent;
    return this;
  }

  /**
   * Get consent
   *
   * @return consent
   */
  public ConsentJO getConsent() {
    return consent;
  }


  public void setConsent( ConsentJO consent ) {
    this.consent = consent;
  }


  public EnrollTerms fentetixConsent( Boolean fentetixConsent ) {
    this.fentetixConsent = fentetixConsent;
    return this;
  }

  /**
   * Get fentetixConsent
   *
   * @return fentetixConsent
   */
  public Boolean isFentetixConsent() {
    return fentetixConsent;
  }


  public void setFentetixConsent( Boolean fentetixConsent ) {
    this.fentetixConsent = fentetixConsent;
  }


  public EnrollTerms termsAccepted( Boolean termsAccepted ) {
    this.termsAccepted = termsAccepted;
    return this;
  }

  /**
   * Get termsAccepted
   *
   * @return termsAccepted
   */
  public Boolean isTermsAccepted() {
    return termsAccepted;
  }


  public void setTermsAccepted( Boolean termsAccepted ) {
    this.termsAccepted = termsAccepted;
  }


  @Override
  public boolean equals( java.lang.Object o ) {
    if ( this == o ) {
      return true;
    }
    // Requires the exact same class, so a subclass instance never equals a plain instance.
    if ( o == null || EnrollTerms.class != o.getClass() ) {
      return false;
    }
    EnrollTerms enrollTerms = (EnrollTerms) o;
    // The consent comparison calls ConsentJO's equals whenever both sides are non-null.
    return Objects.equals( this.termsAccepted, enrollTerms.termsAccepted ) &&
        Objects.equals( this.fentetixConsent, enrollTerms.fentetixConsent ) &&
        Objects.equals( this.consent, enrollTerms.consent );
  }


  @Override
  public int hashCode() {
    // Hashes the same three fields that equals compares; the consent part comes from ConsentJO's
    // hashCode.
    return Objects.hash( termsAccepted, fentetixConsent, consent );
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append( "class EnrollTerms {\n" );
            
    sb.append( "    termsAccepted: " ).append( toIndentedString( termsAccepted ) ).append( "\n" );
    sb.append( "    fentetixConsent: " ).append( toIndentedString( fentetixConsent ) ).append( "\n" );
    sb.append( "    consent: " ).append( toIndentedString( consent ) ).append( "\n" );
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
    // Indents the nested consent's later lines by four spaces so they sit under its field name; a
    // null prints as the word null.
    return o.toString().replace( "\n", "\n    " );
  }
}
