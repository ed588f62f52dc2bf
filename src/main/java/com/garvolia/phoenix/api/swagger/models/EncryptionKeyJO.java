/*
 * Carries three string keys, named channelServicesIdmKey, channelServicesPinKey and
 * channelServicesGenericKey, as one JSON object that Gson reads and writes. The class only stores
 * the values and does no encryption, decoding or checking of them. Each key has a chainable
 * setter, a getter and a void setter. equals and hashCode compare all three keys, and toString
 * prints them one per line.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * EncryptionKeyJO
 */

public class EncryptionKeyJO implements Serializable 
{
  	/**
  	 * Fixed version number for Java serialization of this record.
  	 */
  	public static final long serialVersionUID = 1L;


  /**
   * All three keys start as null, so any key missing from the JSON is still null after Gson reads
   * it.
   */
  @SerializedName( "channelServicesIdmKey" )
  public String channelServicesIdmKey = null;

  @SerializedName( "channelServicesPinKey" )
  public String channelServicesPinKey = null;

  @SerializedName( "channelServicesGenericKey" )
  public String channelServicesGenericKey = null;

    public EncryptionKeyJO() {
	}
    
  /**
   * Returns this so several keys can be set in one chained expression.
   */
  public EncryptionKeyJO channelServicesGenericKey( String channelServicesGenericKey ) {
    this.channelServicesGenericKey = channelServicesGenericKey;
    return this;
  }

  /**
   * Get channelServicesGenericKey
   *
   * @return channelServicesGenericKey
   */
  public String getChannelServicesGenericKey() {
    return channelServicesGenericKey;
  }


  public void setChannelServicesGenericKey( String channelServicesGenericKey ) {
    this.channelServicesGenericKey = channelServicesGenericKey;
  }


  public EncryptionKeyJO channelServicesIdmKey( String channelServicesIdmKey ) {
    this.channelServicesIdmKey = channelServicesIdmKey;
    return this;
  }

  /**
   * Get channelServicesIdmKey
   *
   * @return channelServicesIdmKey
   */
  public String getChannelServicesIdmKey() {
    return channelServicesIdmKey;
  }


  public void setChannelServicesIdmKey( String channelServicesIdmKey ) {
    this.channelServicesIdmKey = channelServicesIdmKey;
  }


  public EncryptionKeyJO channelServicesPinKey( String channelServicesPinKey ) {
    this.channelServicesPinKey = channelServicesPinKey;
    return this;
  }

  /**
   * Get channelServicesPinKey
   *
   * @return channelServicesPinKey
   */
  public String getChannelServicesPinKey() {
    return channelServicesPinKey;
  }


  public void setChannelServicesPinKey( String channelServicesPinKey ) {
    this.channelServicesPinKey = channelServicesPinKey;
  }


  @Override
  public boolean equals( java.lang.Object o ) {
    if ( this == o ) {
      return true;
    }
    // Requires the exact same class, so a subclass instance never equals a plain instance.
    if ( o == null || EncryptionKeyJO.class != o.getClass() ) {
      return false;
    }
    EncryptionKeyJO encryptionKeyJO = (EncryptionKeyJO) o;
    // All three keys must match, with null equal only to null; a record that differs only in its
    // generic key is not equal.
    return Objects.equals( this.channelServicesIdmKey, encryptionKeyJO.channelServicesIdmKey ) &&
        Objects.equals( this.channelServicesPinKey, encryptionKeyJO.channelServicesPinKey ) &&
        Objects.equals( this.channelServicesGenericKey, encryptionKeyJO.channelServicesGenericKey );
  }


  @Override
  public int hashCode() {
    // Combines the same three fields that equals compares, so equal records hash alike.
    return Objects.hash( channelServicesIdmKey, channelServicesPinKey, channelServicesGenericKey );
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append( "class EncryptionKeyJO {\n" );
            
    sb.append( "    channelServicesIdmKey: " ).append( toIndentedString( channelServicesIdmKey ) ).append( "\n" );
    sb.append( "    channelServicesPinKey: " ).append( toIndentedString( channelServicesPinKey ) ).append( "\n" );
    sb.append( "    channelServicesGenericKey: " ).append( toIndentedString( channelServicesGenericKey ) ).append( "\n" );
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
    // Puts four spaces after each newline in the value's text; a null prints as the word null.
    return o.toString().replace( "\n", "\n    " );
  }
}
