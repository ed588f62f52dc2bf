/*
 * Carries one province or state reference record of five strings: a reference id, a code, a
 * language, a name and a country code, each bound to its JSON key. Fluent methods named after the
 * fields set a value and return this for chaining, alongside plain getters and setters. equals and
 * hashCode use all five fields, so records that differ only in language are distinct.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class ProvinceStateReferenceJO implements Serializable {

    public static final long serialVersionUID = 1L;

    /**
     * All fields default to null until set; nothing here validates the strings, so empty or
     * malformed codes are stored as given.
     */
    @SerializedName("provinceStateReferenceId")
    public String provinceStateReferenceId = null;

    /**
     * provinceState code
     */
    @SerializedName("code")
    public String code = null;

    @SerializedName("language")
    public String language = null;

    @SerializedName("name")
    public String name = null;

    @SerializedName("countryCode")
    public String countryCode = null;

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        // null prints as text, so toString never fails on unset fields.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    public ProvinceStateReferenceJO code(String code) {
        this.code = code;
        return this;
    }

    public ProvinceStateReferenceJO countryCode(String countryCode) {
        this.countryCode = countryCode;
        return this;
    }

    /**
     * Equal only when all five strings match, compared with Objects.equals so null fields are
     * allowed; e.g. code ON with language en and with language fr give two unequal records.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Rejects other classes by exact runtime type, so a subclass instance never equals this
        // class.
        if (o == null || ProvinceStateReferenceJO.class != o.getClass()) {
            return false;
        }
        ProvinceStateReferenceJO provinceState = (ProvinceStateReferenceJO) o;
        return (Objects.equals(this.provinceStateReferenceId, provinceState.provinceStateReferenceId))
                        && Objects.equals(this.code, provinceState.code) && Objects.equals(this.language, provinceState.language)
                        && Objects.equals(this.name, provinceState.name) && Objects.equals(this.countryCode, provinceState.countryCode);
    }

    /**
     * provinceState code
     */
    public String getCode() {
        return code;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getLanguage() {
        return language;
    }

    public String getName() {
        return name;
    }

    public String getProvinceStateReferenceId() {
        return provinceStateReferenceId;
    }

    @Override
    public int hashCode() {
        // Must list the same fields as equals so equal records land in the same hash bucket when
        // used in sets or as map keys.
        return Objects.hash(provinceStateReferenceId, code, language, name, countryCode);
    }

    public ProvinceStateReferenceJO language(String language) {
        this.language = language;
        return this;
    }

    public ProvinceStateReferenceJO name(String name) {
        this.name = name;
        return this;
    }

    /**
     * Returns this so calls chain, e.g. new
     * ProvinceStateReferenceJO().provinceStateReferenceId(id).code(c).countryCode(cc).
     */
    public ProvinceStateReferenceJO provinceStateReferenceId(String provinceStateReferenceId) {
        this.provinceStateReferenceId = provinceStateReferenceId;
        return this;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProvinceStateReferenceId(String provinceStateReferenceId) {
        this.provinceStateReferenceId = provinceStateReferenceId;
    }

    /**
     * Prints the five fields in declaration order, four spaces in, one per line.
     */
    @Override
    public String toString() {
        return new StringBuilder().append("class ProvinceStateReferenceJO {\n").toString()

                        + new StringBuilder().append("    provinceStateReferenceId: ").append(toIndentedString(provinceStateReferenceId))
                                        .toString()

                        + "\n"
                        + new StringBuilder().append("    code: ").append(toIndentedString(code)).toString()

                        + "\n"
                        + new StringBuilder().append("    language: ").append(toIndentedString(language)).toString()

                        + "\n"
                        + new StringBuilder().append("    name: ").append(toIndentedString(name)).toString()

                        + "\n"
                        + new StringBuilder().append("    countryCode: ").append(toIndentedString(countryCode)).toString()

                        + "\n" + "}";
    }
}
