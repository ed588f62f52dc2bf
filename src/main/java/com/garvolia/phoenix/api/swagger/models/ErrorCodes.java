/*
 * Carries one error code for JSON exchange with Gson. The code field holds a CodeEnum constant,
 * and the annotation on CodeEnum sends both directions through its Adapter, which writes each
 * constant's string value and reads text back through fromValue. Equality, hashing and the text
 * form all depend on that one field. The fluent code method returns the same instance, so it can
 * be chained after construction.
 */
package com.garvolia.phoenix.api.swagger.models;

import java.io.IOException;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonWriter;

import java.io.Serializable;
import java.util.Objects;

public class ErrorCodes implements Serializable
{
    public static final long serialVersionUID = 1L;
    /**
     * Stays null until it is set by the setter, the fluent method or Gson.
     */
    @SerializedName("code")
    public CodeEnum code = null;

    /**
     * The code prints through CodeEnum.toString, which returns the wire value and not the constant
     * name, so AUTH_001 shows as "code: AUTH-001".
     */
    public String toString() {   String str = "class ErrorCodes {\n    code: "+ toIndentedString(this.code)+"\n"+"}";    return str; }

       /**
        * Adds four spaces after every line break inside a value so nested multi-line text stays
        * indented under its label; for example "a\nb" becomes "a\n    b".
        */
       private String toIndentedString(Object o){   return o == null?"null":o.toString().replace("\n", "\n    ");}

    public ErrorCodes code(CodeEnum code) {   this.code = code;   return this;}
    /**
     * Compares exact runtime classes, so a subclass instance never equals an ErrorCodes, and two
     * instances whose code is null are equal.
     */
    public boolean equals(Object o) {   if(this == o) {    return true;   } else if(o != null && ErrorCodes.class == o.getClass()) {    ErrorCodes codes = (ErrorCodes)o;    return Objects.equals(this.code, codes.code);   } else {    return false;   }}
    public CodeEnum getCode(){   return this.code;}   public int hashCode(){   return Objects.hash(new Object[]{this.code});}
    public void setCode(CodeEnum code){   this.code = code;}  
    @com.google.gson.annotations.JsonAdapter(ErrorCodes.CodeEnum.Adapter.class)
    public static enum CodeEnum
    {
       /**
        * Constant names and wire strings differ in places: AUTH_001 carries "AUTH-001" with a
        * hyphen, BLPY_001 keeps "BLPY_001", and MATCHESPRODUCTTYPE carries the mixed-case
        * "MatchesProductType". Matching and output use only the string value.
        */
       AUTH_001("AUTH-001"),AUTH_002("AUTH-002"),AUTH_003("AUTH-003"),AUTH_018("AUTH-018")
       ,BLPY_001("BLPY_001"),BLPY_005("BLPY_005"),BLPY_006("BLPY_006"),CLID_002("CLID_002"),CLID_003("CLID_003")
       ,COMMENT("COMMENT"),CUST_001("CUST_001"),CUST_002("CUST_002"),CVC_7030("CVC_7030"),CVC_7031("CVC_7031")
       ,EEA_001("EEA-001"),EEA_005("EEA-005"),EEA_006("EEA-006"),EEA_007("EEA-007"),EEA_012("EEA-012"),EEA_013("EEA-013")
       ,ENROLL_004("ENROLL_004"),ENROLL_005("ENROLL_005"),ENROLL_006("ENROLL_006"),ENROLL_019("ENROLL_019")
       ,EV_001("EV-001"),EV_002("EV-002"),EV_003("EV-003"),GENERIC("GENERIC")
       ,GOAL_001("GOAL_001"),GOAL_005("GOAL_005"),GOAL_007("GOAL_007"),GOAL_008("GOAL_008"),GOAL_009("GOAL_009")
       ,IAM_3030006("IAM-3030006"),IDV_002("IDV_002")
       ,INSTR_001("INSTR-001"),INSTR_007("INSTR-007"),INSTR_008("INSTR-008"),INSTR_009("INSTR-009"),INSTR_010("INSTR-010")
       ,INSTR_013("INSTR-013"),INSTR_016("INSTR-016"),INSTR_024("INSTR-024")
       ,INTERAC_100("INTERAC_100"),INTERAC_101("INTERAC_101"),INTERAC_321("INTERAC_321"),INTERAC_322("INTERAC_322")
       ,INTERAC_393("INTERAC_393"),INTERAC_394("INTERAC_394"),INTERAC_395("INTERAC_395"),INTERAC_410("INTERAC_410")
       ,INTERAC_545("INTERAC_545"),INTERAC_547("INTERAC_547")
       ,MATCHESPRODUCTTYPE("MatchesProductType"),OVERDRAFT_LIMIT_NEGATIVE_ACCOUNT_BALANCE("OVERDRAFT_LIMIT_NEGATIVE_ACCOUNT_BALANCE")
       ,OVRD_004("OVRD_004"),PILOT_001("PILOT_001"),PVQ_003("PVQ_003"),PVQ_005("PVQ_005"),RCV_009("RCV-009")
       ,RECENT_OVERDRAFT_LIMIT_INCREASE("RECENT_OVERDRAFT_LIMIT_INCREASE"),UNIQUEID_7003("UNIQUEID_7003"),UNIQUEID_7006("UNIQUEID_7006");
      
       public String value;
       
       CodeEnum(String value)
       {
          this.value = value;
       }
       
       /**
        * Scans the constants in declaration order with case-sensitive equals and returns null,
        * without throwing, for unknown or null text. For example, "AUTH_001" finds nothing because
        * the stored value is "AUTH-001".
        */
       public static ErrorCodes.CodeEnum fromValue(String text)
       {
          ErrorCodes.CodeEnum[] codeEnums = values();
          int length = codeEnums.length;
          for(int index = 0;index < length;++index) {
             ErrorCodes.CodeEnum codeEnum = codeEnums[index];
             if(String.valueOf(codeEnum.value).equals(text)) {
                return codeEnum;
             }
          }
          return null;
       }
       public String getValue(){   return this.value;}  
       public String toString()
       {
          return String.valueOf(this.value);
       }
      
       // Reads and writes the enum as its string value.
       public static class Adapter extends TypeAdapter<ErrorCodes.CodeEnum>
       {
          public void write(JsonWriter writer, ErrorCodes.CodeEnum codeEnum) throws IOException{  writer.value(codeEnum.getValue());}   
          /**
           * An unrecognised code deserialises to null instead of failing, because fromValue's
           * result is returned unchecked.
           */
          public ErrorCodes.CodeEnum read(com.google.gson.stream.JsonReader reader) throws IOException{  return fromValue(String.valueOf(reader.nextString()));}
       }
   }

}
