/*
 * Holds a response body that Gson maps to and from JSON. It has five typed fields, a list of
 * strings in response6, and an encryptedData string. Every property has a getter, a void setter
 * and a chainable setter; response6 also has addResponse6Item, which builds the list one item at a
 * time. equals and hashCode use all seven fields, and toString prints them in declaration order.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import org.threeten.bp.OffsetDateTime;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * EncryptionResponse
 */

public class EncryptionResponse implements Serializable 
{
  /**
   * Fixed version number for Java serialization of this record.
   */
  public static final long serialVersionUID = 1L;

  @SerializedName( "response1" )
  public String response1 = null;

  /**
   * Boxed types let each response field stay null, which marks it as unset, as distinct from false
   * or 0.
   */
  @SerializedName( "response2" )
  public Boolean response2 = null;

  @SerializedName( "response3" )
  public OffsetDateTime response3 = null;

  @SerializedName( "response4" )
  public String response4 = null;

  @SerializedName( "response5" )
  public Integer response5 = null;

  /**
   * Starts as null rather than as an empty list, so a response with no list differs in equals from
   * one holding an empty list.
   */
  @SerializedName( "response6" )
  public List<String> response6 = null;

  @SerializedName( "encryptedData" )
  public String encryptedData = null;

    public EncryptionResponse() {
	}
    
  /**
   * Add an response6 to the list.
   *
   * @return this instance.
   */
  public EncryptionResponse addResponse6Item( String response6Item ) {
    // Creates the list on the first add; after that, items are appended in call order, and null or
    // duplicate strings are kept.
    if ( this.response6 == null ) {
      this.response6 = new ArrayList<String>();
    }

    this.response6.add( response6Item );
    return this;
  }

  /**
   * Get encryptedData
   *
   * @return encryptedData
   */
  public String getEncryptedData() {
    return encryptedData;
  }


  public void setEncryptedData( String encryptedData ) {
    this.encryptedData = encryptedData;
  }


  public EncryptionResponse encryptedData( String encryptedData ) {
    this.encryptedData = encryptedData;
    return this;
  }

  /**
   * Get response1
   *
   * @return response1
   */
  public String getResponse1() {
    return response1;
  }


  public void setResponse1( String response1 ) {
    this.response1 = response1;
  }


  public EncryptionResponse response1( String response1 ) {
    this.response1 = response1;
    return this;
  }

  /**
   * Get response2
   *
   * @return response2
   */
  public Boolean isResponse2() {
    return response2;
  }


  public void setResponse2( Boolean response2 ) {
    this.response2 = response2;
  }


  public EncryptionResponse response2( Boolean response2 ) {
    this.response2 = response2;
    return this;
  }

  /**
   * Get response3
   *
   * @return response3
   */
  public OffsetDateTime getResponse3() {
    return response3;
  }


  public void setResponse3( OffsetDateTime response3 ) {
    this.response3 = response3;
  }


  public EncryptionResponse response3( OffsetDateTime response3 ) {
    this.response3 = response3;
    return this;
  }

  /**
   * Get response4
   *
   * @return response4
   */
  public String getResponse4() {
    return response4;
  }


  public void setResponse4( String response4 ) {
    this.response4 = response4;
  }


  public EncryptionResponse response4( String response4 ) {
    this.response4 = response4;
    return this;
  }

  /**
   * Get response5
   *
   * @return response5
   */
  public Integer getResponse5() {
    return response5;
  }


  public void setResponse5( Integer response5 ) {
    this.response5 = response5;
  }


  public EncryptionResponse response5( Integer response5 ) {
    this.response5 = response5;
    return this;
  }

  /**
   * Get response6
   *
   * @return response6
   */
  public List<String> getResponse6() {
    return response6;
  }


  public void setResponse6( List<String> response6 ) {
    this.response6 = response6;
  }


  /**
   * Stores the caller's list itself, so later changes to that list show up in this response.
   */
  public EncryptionResponse response6( List<String> response6 ) {
    this.response6 = response6;
    return this;
  }


  @Override
  public boolean equals( java.lang.Object o ) {
    if ( this == o ) {
      return true;
    }
    // Requires the exact same class, so a subclass instance never equals a plain instance.
    if ( o == null || EncryptionResponse.class != o.getClass() ) {
      return false;
    }
    EncryptionResponse encryptionResponse = (EncryptionResponse) o;
    // Compares all seven fields; response6 matches only when both lists are null, or when they
    // hold equal strings in the same order.
    return Objects.equals( this.response1, encryptionResponse.response1 ) &&
        Objects.equals( this.response2, encryptionResponse.response2 ) &&
        Objects.equals( this.response3, encryptionResponse.response3 ) &&
        Objects.equals( this.response4, encryptionResponse.response4 ) &&
        Objects.equals( this.response5, encryptionResponse.response5 ) &&
        Objects.equals( this.response6, encryptionResponse.response6 ) &&
        Objects.equals( this.encryptedData, encryptionResponse.encryptedData );
  }


  @Override
  public int hashCode() {
    // Hashes the same seven fields that equals compares, including the list's contents.
    return Objects.hash( response1, response2, response3, response4, response5, response6, encryptedData );
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append( "class EncryptionResponse {\n" );
            
    sb.append( "    response1: " ).append( toIndentedString( response1 ) ).append( "\n" );
    sb.append( "    response2: " ).append( toIndentedString( response2 ) ).append( "\n" );
    sb.append( "    response3: " ).append( toIndentedString( response3 ) ).append( "\n" );
    sb.append( "    response4: " ).append( toIndentedString( response4 ) ).append( "\n" );
    sb.append( "    response5: " ).append( toIndentedString( response5 ) ).append( "\n" );
    // A list prints in brackets; for example, items "a" and "b" appear as response6: [a, b].
    sb.append( "    response6: " ).append( toIndentedString( response6 ) ).append( "\n" );
    sb.append( "    encryptedData: " ).append( toIndentedString( encryptedData ) ).append( "\n" );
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
    // Puts four spaces after every newline in the value's text; a null prints as the word null.
    return o.toString().replace( "\n", "\n    " );
  }
}
