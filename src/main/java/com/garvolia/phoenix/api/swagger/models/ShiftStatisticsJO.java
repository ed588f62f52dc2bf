/*
 * Holds five string attributes, interceptorId, type, context, disposition and
 * productHierarchyLevelCode, each bound to a matching JSON key for Gson. Each field has a getter,
 * a void setter and a chaining method that returns this, and the public fields may also be set
 * directly. equals, hashCode and toString all walk the fields in declaration order.
 */
package com.garvolia.phoenix.api.swagger.models;

import app.util.AppUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class ShiftStatisticsJO  implements Serializable {

    public static final long serialVersionUID = 1L;

    @SerializedName("interceptorId")
    public String interceptorId;

    /**
     * Type, context and disposition are free-form strings; no method limits which values they may
     * hold.
     */
    @SerializedName("type")
    public String type;

    @SerializedName("context")
    public String context;

    @SerializedName("disposition")
    public String disposition;

    @SerializedName("productHierarchyLevelCode")
    public String productHierarchyLevelCode;

    /**
     * Returns "null" for an unset field, so toString shows missing values instead of leaving them
     * out; otherwise newlines gain four spaces of indent.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        } else {
            return o.toString().replace("\n", "\n    ");
        }
    }

    public ShiftStatisticsJO context(String context) {
        this.context = context;
        return this;
    }

    public ShiftStatisticsJO disposition(String disposition) {
        this.disposition = disposition;
        return this;
    }

    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null)
            return false;
        // Uses getClass comparison, so no subclass instance can equal an instance of this class.
        if (ShiftStatisticsJO.class != o.getClass())
            return false;
        ShiftStatisticsJO o2 = (ShiftStatisticsJO)o;
        // These are case-sensitive String comparisons, so a disposition of "A" and one of "a" make
        // the objects unequal.
        return Objects.equals(interceptorId, o2.interceptorId) &&
                Objects.equals(type, o2.type) &&
                Objects.equals(context, o2.context) &&
                Objects.equals(disposition, o2.disposition) &&
                Objects.equals(productHierarchyLevelCode, o2.productHierarchyLevelCode);
    }

    public String getContext() {
        return this.context;
    }

    public String getDisposition() {
        return this.disposition;
    }

    public String getInterceptorId() {
        return this.interceptorId;
    }

    public String getProductHierarchyLevelCode() {
        return this.productHierarchyLevelCode;
    }

    public String getType() {
        return this.type;
    }

    /**
     * Built from the same five fields as equals; a field added to one must be added to the other.
     */
    public int hashCode() {
        return Objects.hash(interceptorId, type, context, disposition, productHierarchyLevelCode);
    }

    public ShiftStatisticsJO interceptorId(String interceptorId) {
        this.interceptorId = interceptorId;
        return this;
    }

    public ShiftStatisticsJO productHierarchyLevelCode(String productHierarchyLevelCode) {
        this.productHierarchyLevelCode = productHierarchyLevelCode;
        return this;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public void setDisposition(String disposition) {
        this.disposition = disposition;
    }

    public void setInterceptorId(String interceptorId) {
        this.interceptorId = interceptorId;
    }

    public void setProductHierarchyLevelCode(String productHierarchyLevelCode) {
        this.productHierarchyLevelCode = productHierarchyLevelCode;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Builds the labelled listing through the AppUtils helpers, one field at a time in declaration
     * order.
     */
    public String toString() {
        StringBuilder sb = AppUtils.concatStrings("class ShiftStatisticsJO {\n", "    interceptorId: ");
        AppUtils.appendPart(sb, toIndentedString(interceptorId), "\n", "    type: ");
        AppUtils.appendPart(sb, toIndentedString(type), "\n", "    context: ");
        AppUtils.appendPart(sb, toIndentedString(context), "\n", "    disposition: ");
        AppUtils.appendPart(sb, toIndentedString(disposition), "\n", "    productHierarchyLevelCode: ");
        return AppUtils.finishBuilder(sb, toIndentedString(productHierarchyLevelCode), "\n", "}");
    }

    /**
     * Replaces type and returns this, so it can end a chain such as new
     * ShiftStatisticsJO().context(c).type(t).
     */
    public ShiftStatisticsJO type(String type) {
        this.type = type;
        return this;
    }
}
