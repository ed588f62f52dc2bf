/*
 * Holds a request body that Gson maps to and from JSON, made of five typed fields and an
 * encryptedData string. The fields use boxed types, so each can be null when it is not set. Every
 * property has a getter, a void setter and a setter that returns this for chaining. equals and
 * hashCode use all six fields, and toString prints them in declaration order.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import org.threeten.bp.OffsetDateTime;

import java.io.Serializable;
import java.util.Objects;

/**
 * EncryptionRequest
 */

public class EncryptionRequest implements Serializable 
{
  	/**
  	 * Fixed version number for Java serialization of this record.
  	 */
  	public static final long serialVersionUID = 1L;


  @SerializedName( "field1" )
  public String field1 = null;

  /**
   * Boxed Boolean and Integer allow null, which marks a field as unset, as distinct from false or
   * 0.
   */
  @SerializedName( "field2" )
  public Boolean field2 = null;

  /**
   * OffsetDateTime comes from the ThreeTen backport library.
   */
  @SerializedName( "field3" )
  public OffsetDateTime field3 = null;

  @SerializedName( "field4" )
  public String field4 = null;

  @SerializedName( "field5" )
  public Integer field5 = null;

  /**
   * Held only as a string; this class neither encrypts nor decrypts it.
   */
  @SerializedName( "encryptedData" )
  public String encryptedData = null;

    public EncryptionRequest() {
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


  public EncryptionRequest encryptedData( String encryptedData ) {
    this.encryptedData = encryptedData;
    return this;
  }

  /**
   * Get field1
   *
   * @return field1
   */
  public String getField1() {
    return field1;
  }


  public void setField1( String field1 ) {
    this.field1 = field1;
  }


  public EncryptionRequest field1( String field1 ) {
    this.field1 = field1;
    return this;
  }

  /**
   * Get field2
   *
   * @return field2
   */
  public Boolean isField2() {
    return field2;
  }


  public void setField2( Boolean field2 ) {
    this.field2 = field2;
  }


  public EncryptionRequest field2( Boolean field2 ) {
    this.field2 = field2;
    return this;
  }

  /**
   * Get field3
   *
   * @return field3
   */
  public OffsetDateTime getField3() {
	  return field3;
  }


  public void setField3( OffsetDateTime field3 ) {
    this.field3 = field3;
  }


  public EncryptionRequest field3( OffsetDateTime field3 ) {
    this.field3 = field3;
    return this;
  }

  /**
   * Get field4
   *
   * @return field4
   */
  public String getField4() {
    return field4;
  }


  public void setField4( String field4 ) {
    this.field4 = field4;
  }


  public EncryptionRequest field4( String field4 ) {
    this.field4 = field4;
    return this;
  }

  /**
   * Get field5
   *
   * @return field5
   */
  public Integer getField5() {
    return field5;
  }


  public void setField5( Integer field5 ) {
    this.field5 = field5;
  }


  public EncryptionRequest field5( Integer field5 ) {
    this.field5 = field5;
    return this;
  }


  @Override
  public boolean equals( java.lang.Object o ) {
    if ( this == o ) {
      return true;
    }
    // Requires the exact same class, so a subclass instance never equals a plain instance.
    if ( o == null || EncryptionRequest.class != o.getClass() ) {
      return false;
    }
    EncryptionRequest encryptionRequest = (EncryptionRequest) o;
    // Compares all six fields with Objects.equals, so two nulls match but null and false do not;
    // field3 uses OffsetDateTime's own equals.
    return Objects.equals( this.field1, encryptionRequest.field1 ) &&
        Objects.equals( this.field2, encryptionRequest.field2 ) &&
        Objects.equals( this.field3, encryptionRequest.field3 ) &&
        Objects.equals( this.field4, encryptionRequest.field4 ) &&
        Objects.equals( this.field5, encryptionRequest.field5 ) &&
        Objects.equals( this.encryptedData, encryptionRequest.encryptedData );
  }


  @Override
  public int hashCode() {
    // Hashes the same six fields that equals compares, so equal requests hash alike.
    return Objects.hash( field1, field2, field3, field4, field5, encryptedData );
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append( "class EncryptionRequest {\n" );
            
    sb.append( "    field1: " ).append( toIndentedString( field1 ) ).append( "\n" );
    sb.append( "    field2: " ).append( toIndentedString( field2 ) ).append( "\n" );
    // The date-time prints through its own toString, not as JSON text.
    sb.append( "    field3: " ).append( toIndentedString( field3 ) ).append( "\n" );
    sb.append( "    field4: " ).append( toIndentedString( field4 ) ).append( "\n" );
    sb.append( "    field5: " ).append( toIndentedString( field5 ) ).append( "\n" );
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
    // Indents every line after the first by four spaces; a null prints as the word null.
    return o.toString().replace( "\n", "\n    " );
  }
}
