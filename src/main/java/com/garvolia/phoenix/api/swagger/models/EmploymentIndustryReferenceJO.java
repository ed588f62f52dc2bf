/*
 * Holds one employment-industry reference record that Gson maps to and from JSON, with a list of
 * occupation-type records nested under it. Each property has a getter, a void setter and a setter
 * that returns this so calls can be chained. The list also has addOccupationTypesItem, which
 * creates the list on first use. equals and hashCode use the same four fields, so records with
 * equal content compare equal and hash alike. toString prints those fields through
 * toIndentedString so that nested records stay indented under their field name.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * EmploymentIndustryReferenceJO
 */

public class EmploymentIndustryReferenceJO implements Serializable 
{
  	/**
  	 * Fixed version number for Java serialization; writing an instance this way also writes the
  	 * nested list and each element in it.
  	 */
  	public static final long serialVersionUID = 1L;


  @SerializedName( "employmentIndustryReferenceId" )
  public String employmentIndustryReferenceId = null;

  /**
   * The JSON key is enum, which is a Java keyword, so the field takes a leading underscore; here
   * it is a plain string and is not checked against any set of values.
   */
  @SerializedName( "enum" )
  public String _enum = null;

  @SerializedName( "label" )
  public String label = null;

  @SerializedName( "occupationTypes" )
  public List<OccupationTypeReferenceJO> occupationTypes = null;

    public EmploymentIndustryReferenceJO() {
	}
    
  /**
   * Get _enum
   *
   * @return _enum
   */
  public String getEnum() {
    return _enum;
  }


  /**
   * Add an occupationType to the list.
   *
   * @return this instance.
   */
  public EmploymentIndustryReferenceJO addOccupationTypesItem( OccupationTypeReferenceJO occupationTypesItem ) {
    // The list starts as null, so the first add creates it. Later items are appended in call
    // order, and duplicates and null items are kept as given.
    if ( this.occupationTypes == null ) {
      this.occupationTypes = new ArrayList<OccupationTypeReferenceJO>();
    }

    this.occupationTypes.add( occupationTypesItem );
    return this;
  }

  /**
   * Get occupationTypes
   *
   * @return occupationTypes
   */
  public List<OccupationTypeReferenceJO> getOccupationTypes() {
    return occupationTypes;
  }


  public void setOccupationTypes( List<OccupationTypeReferenceJO> occupationTypes ) {
    this.occupationTypes = occupationTypes;
  }


  /**
   * Stores the caller's list itself rather than a copy, so later changes the caller makes to that
   * list show up in this record.
   */
  public EmploymentIndustryReferenceJO occupationTypes( List<OccupationTypeReferenceJO> occupationTypes ) {
    this.occupationTypes = occupationTypes;
    return this;
  }

  /**
   * Get employmentIndustryReferenceId
   *
   * @return employmentIndustryReferenceId
   */
  public String getEmploymentIndustryReferenceId() {
    return employmentIndustryReferenceId;
  }


  public void setEmploymentIndustryReferenceId( String employmentIndustryReferenceId ) {
    this.employmentIndustryReferenceId = employmentIndustryReferenceId;
  }


  public EmploymentIndustryReferenceJO employmentIndustryReferenceId( String employmentIndustryReferenceId ) {
    this.employmentIndustryReferenceId = employmentIndustryReferenceId;
    return this;
  }


  public void setEnum( String _enum ) {
    this._enum = _enum;
  }


  public EmploymentIndustryReferenceJO _enum( String _enum ) {
    this._enum = _enum;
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


  public EmploymentIndustryReferenceJO label( String label ) {
    this.label = label;
    return this;
  }


  @Override
  public boolean equals( java.lang.Object o ) {
    if ( this == o ) {
      return true;
    }
    // Comparing exact classes instead of using instanceof means a subclass instance never equals a
    // plain one, which keeps equals symmetric.
    if ( o == null || EmploymentIndustryReferenceJO.class != o.getClass() ) {
      return false;
    }
    EmploymentIndustryReferenceJO employmentIndustryReferenceJO = (EmploymentIndustryReferenceJO) o;
    // Objects.equals treats two nulls as equal, so two freshly built records are equal; the lists
    // compare element by element and in order.
    return Objects.equals( this.employmentIndustryReferenceId, employmentIndustryReferenceJO.employmentIndustryReferenceId ) &&
        Objects.equals( this._enum, employmentIndustryReferenceJO._enum ) &&
        Objects.equals( this.label, employmentIndustryReferenceJO.label ) &&
        Objects.equals( this.occupationTypes, employmentIndustryReferenceJO.occupationTypes );
  }


  @Override
  public int hashCode() {
    // Hashes the same four fields that equals compares, so equal records get equal codes; the
    // list's contents feed the hash, so changing it alters the code.
    return Objects.hash( employmentIndustryReferenceId, _enum, label, occupationTypes );
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append( "class EmploymentIndustryReferenceJO {\n" );
            
    sb.append( "    employmentIndustryReferenceId: " ).append( toIndentedString( employmentIndustryReferenceId ) ).append( "\n" );
    sb.append( "    _enum: " ).append( toIndentedString( _enum ) ).append( "\n" );
    sb.append( "    label: " ).append( toIndentedString( label ) ).append( "\n" );
    sb.append( "    occupationTypes: " ).append( toIndentedString( occupationTypes ) ).append( "\n" );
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
    // Puts four spaces after every newline in a nested value's text, so a nested record's later
    // lines line up under its field; a null prints as the word null.
    return o.toString().replace( "\n", "\n    " );
  }
}
