/*
 * Holds one parameter's configuration as four text values (a name plus a default, minimum and
 * maximum), which Gson maps to and from JSON under the keys in each SerializedName annotation.
 * Values go in through the chainable methods, which return the same object, or through the void
 * setters, and both write the same field. equals and hashCode read the same four fields, so
 * instances with equal text compare equal and hash alike. toString renders a multi-line block with
 * every value passed through toIndentedString.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.android.tools.r8.GeneratedOutlineSupport;

import java.io.Serializable;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class AlertPreferencesParameterConfigurationsJO implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("name")
    private String name = null;

    @SerializedName("default")
    private String _default = null;

    /**
     * The bounds and the default are kept as plain strings, so nothing here parses them or checks
     * that the default lies between minimum and maximum.
     */
    @SerializedName("minimum")
    private String minimum = null;

    @SerializedName("maximum")
    private String maximum = null;

    /**
     * Returns "null" for a null value; otherwise puts four spaces after every line break so a
     * nested value's later lines sit under its label, e.g. "a\nb" becomes "a\n    b".
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * The leading underscore is needed because default is a reserved word in Java; returning this
     * lets calls chain, as in new
     * AlertPreferencesParameterConfigurationsJO().name("x")._default("5").
     */
    public AlertPreferencesParameterConfigurationsJO _default(String _default) {
        this._default = _default;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means an instance of a subclass is not
        // equal to an instance of this class, even with identical fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AlertPreferencesParameterConfigurationsJO alertPreferencesParameterConfigurationsJO = (AlertPreferencesParameterConfigurationsJO) o;
        // Objects.equals treats two null fields as equal, so two fresh objects with nothing set
        // are equal.
        return Objects.equals(this.name, alertPreferencesParameterConfigurationsJO.name) && Objects.equals(this._default, alertPreferencesParameterConfigurationsJO._default) && Objects.equals(this.minimum, alertPreferencesParameterConfigurationsJO.minimum) && Objects.equals(this.maximum, alertPreferencesParameterConfigurationsJO.maximum);
    }

    public String getDefault() {
        return this._default;
    }

    public String getMaximum() {
        return this.maximum;
    }

    public String getMinimum() {
        return this.minimum;
    }

    public String getName() {
        return this.name;
    }

    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal objects get equal hash codes;
        // null fields are accepted.
        return Objects.hash(this.name, this._default, this.minimum, this.maximum);
    }

    public AlertPreferencesParameterConfigurationsJO maximum(String maximum) {
        this.maximum = maximum;
        return this;
    }

    public AlertPreferencesParameterConfigurationsJO minimum(String minimum) {
        this.minimum = minimum;
        return this;
    }

    public AlertPreferencesParameterConfigurationsJO name(String name) {
        this.name = name;
        return this;
    }

    public void setDefault(String _default) {
        this._default = _default;
    }

    public void setMaximum(String maximum) {
        this.maximum = maximum;
    }

    public void setMinimum(String minimum) {
        this.minimum = minimum;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The output starts with the class header, then has one labelled line per field in declaration
     * order and a closing brace; the literals and toIndentedString results are handed to the
     * helper calls in that order.
     */
    public String toString() {
        StringBuilder sb = GeneratedOutlineSupport.c("class AlertPreferencesParameterConfigurationsJO {\n", "    name: ");
        GeneratedOutlineSupport.b(sb, toIndentedString(this.name), "\n", "    _default: ");
        GeneratedOutlineSupport.b(sb, toIndentedString(this._default), "\n", "    minimum: ");
        GeneratedOutlineSupport.b(sb, toIndentedString(this.minimum), "\n", "    maximum: ");
        return GeneratedOutlineSupport.a(sb, toIndentedString(this.maximum), "\n", "}");
    }
}
