/*
 * Holds one employment-status reference record for Gson. Its enum property is limited to the seven
 * constants of the nested EnumEnum, and the other three properties are plain strings. When JSON is
 * read, the enum's Adapter turns the text into a constant through fromValue; when JSON is written,
 * the Adapter emits the constant's value string. Each property has a getter, a void setter and a
 * chainable setter that returns this. equals, hashCode and toString all use the same four fields.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Serializable;
import java.util.Objects;

/**
 * EmploymentStatusReferenceJO
 */

public class EmploymentStatusReferenceJO implements Serializable 
{
  /**
   * Fixed version number for Java serialization of this record.
   */
  public static final long serialVersionUID = 1L;

  /**
   * Gets or Sets _enum
   */
  @JsonAdapter( EnumEnum.Adapter.class )
  public enum EnumEnum {
    EMPLOYED( "EMPLOYED" ),

    SELF_EMPLOYED( "SELF_EMPLOYED" ),

    STUDENT( "STUDENT" ),

    HOME_MAKER( "HOME_MAKER" ),

    RETIRED( "RETIRED" ),

    UNEMPLOYED( "UNEMPLOYED" ),

    OTHER( "OTHER" );

    /**
     * The text form of the constant, as it appears in JSON, set once by the constructor.
     */
    public String value;

    EnumEnum( String value ) {
      this.value = value;
    }


    public String getValue() {
      return value;
    }


    @Override
    public String toString() {
      // String.valueOf prints "null" rather than throwing if value were ever null.
      return String.valueOf( value );
    }


    /**
     * Scans the constants in declaration order and returns the first whose value equals the text
     * exactly, case included. For example, "RETIRED" gives RETIRED, but "retired" or null gives
     * null instead of an error.
     */
    public static EnumEnum fromValue( String text ) {
      for ( EnumEnum b : EnumEnum.values() ) {
        if ( String.valueOf( b.value ).equals( text ) ) {
          return b;
        }
      }
      return null;
    }

    public static class Adapter extends TypeAdapter<EnumEnum> {
      @Override
      public void write( final JsonWriter jsonWriter, final EnumEnum enumeration ) throws IOException {
        jsonWriter.value( enumeration.getValue() );
      }

      @Override
      public EnumEnum read( final JsonReader jsonReader ) throws IOException {
        // nextString also accepts a number token and returns it as text, which then matches no
        // constant; any other token type makes it throw.
        String value = String.valueOf( jsonReader.nextString() );
        return EnumEnum.fromValue( String.valueOf( value ) );
      }
    }
  }

  @SerializedName( "employmentStatusReferenceId" )
  public String employmentStatusReferenceId = null;

  /**
   * Typed as EnumEnum, so an unknown JSON string ends up as null here instead of failing the whole
   * parse.
   */
  @SerializedName( "enum" )
  public EnumEnum _enum = null;

  @SerializedName( "label" )
  public String label = null;

  @SerializedName( "employmentStatusNo" )
  public String employmentStatusNo = null;

    public EmploymentStatusReferenceJO() {
	}
    
  /**
   * Get _enum
   *
   * @return _enum
   */
  public EnumEnum getEnum() {
    return _enum;
  }


  public void setEnum( EnumEnum _enum ) {
    this._enum = _enum;
  }


  public EmploymentStatusReferenceJO _enum( EnumEnum _enum ) {
    this._enum = _enum;
    return this;
  }

  /**
   * Get employmentStatusNo
   *
   * @return employmentStatusNo
   */
  public String getEmploymentStatusNo() {
    return employmentStatusNo;
  }


  public void setEmploymentStatusNo( String employmentStatusNo ) {
    this.employmentStatusNo = employmentStatusNo;
  }


  public EmploymentStatusReferenceJO employmentStatusNo( String employmentStatusNo ) {
    this.employmentStatusNo = employmentStatusNo;
    return this;
  }

  /**
   * Get employmentStatusReferenceId
   *
   * @return employmentStatusReferenceId
   */
  public String getEmploymentStatusReferenceId() {
    return employmentStatusReferenceId;
  }


  public void setEmploymentStatusReferenceId( String employmentStatusReferenceId ) {
    this.employmentStatusReferenceId = employmentStatusReferenceId;
  }


  public EmploymentStatusReferenceJO employmentStatusReferenceId( String employmentStatusReferenceId ) {
    this.employmentStatusReferenceId = employmentStatusReferenceId;
    return this;
  }

  /**
   * Get label
   *
   * @return label
   */
  public String getLabel() {
    return label;
  }


  public void setLabel( String label ) {
    this.label = label;
  }


  public EmploymentStatusReferenceJO label( String label ) {
    this.label = label;
    return this;
  }


  @Override
  public boolean equals( java.lang.Object o ) {
    if ( this == o ) {
      return true;
    }
    // Requires the exact same class, so a subclass instance is never equal to a plain instance.
    if ( o == null || EmploymentStatusReferenceJO.class != o.getClass() ) {
      return false;
    }
    EmploymentStatusReferenceJO employmentStatusReferenceJO = (EmploymentStatusReferenceJO) o;
    // Enum constants are singletons, so comparing _enum is an identity check; two nulls count as
    // equal.
    return Objects.equals( this.employmentStatusReferenceId, employmentStatusReferenceJO.employmentStatusReferenceId ) &&
        Objects.equals( this._enum, employmentStatusReferenceJO._enum ) &&
        Objects.equals( this.label, employmentStatusReferenceJO.label ) &&
        Objects.equals( this.employmentStatusNo, employmentStatusReferenceJO.employmentStatusNo );
  }


  @Override
  public int hashCode() {
    // Hashes the same four fields that equals compares, keeping equal records in the same hash
    // bucket.
    return Objects.hash( employmentStatusReferenceId, _enum, label, employmentStatusNo );
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append( "class EmploymentStatusReferenceJO {\n" );
            
    sb.append( "    employmentStatusReferenceId: " ).append( toIndentedString( employmentStatusReferenceId ) ).append( "\n" );
    // The enum prints through its own toString, so the value string appears, e.g. _enum: STUDENT.
    sb.append( "    _enum: " ).append( toIndentedString( _enum ) ).append( "\n" );
    sb.append( "    label: " ).append( toIndentedString( label ) ).append( "\n" );
    sb.append( "    employmentStatusNo: " ).append( toIndentedString( employmentStatusNo ) ).append( "\n" );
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
