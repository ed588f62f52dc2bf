/*
 * Request body for one entitlement check, filled through setters and then serialized by Gson. It
 * holds a free-text action, a resource kind from a fixed enum, the resource id and a target. The
 * nested enum has its own Gson adapter, so the resource goes over the wire as its string value and
 * not through Gson's default enum handling.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.io.Serializable;

// drafted by models-draft.py
public class EntitlementActionsRequestJO implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("action")
    public String action;

    @SerializedName("resource")
    public EntitlementActionsRequestJO.ResourceEnum resource;

    @SerializedName("resourceId")
    public String resourceId;

    @SerializedName("target")
    public String target;

    public void setAction(String action) {
        this.action = action;
    }

    public void setResource(EntitlementActionsRequestJO.ResourceEnum resource) {
        this.resource = resource;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    @JsonAdapter(ResourceEnum.Adapter.class)
    public enum ResourceEnum {
        CARD("CARD"),
        ACCOUNT("ACCOUNT"),
        CUSTOMERACCOUNTS("CUSTOMERACCOUNTS"),
        CUSTOMER("CUSTOMER"),
        ACCOUNTCUSTOMER("ACCOUNTCUSTOMER");

        public String value;

        ResourceEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Linear scan over every constant with an exact, case-sensitive comparison; an unknown or
         * null text returns null instead of throwing.
         */
        public static ResourceEnum fromValue(String text) {
            for (ResourceEnum b : ResourceEnum.values()) {
                if (b.value.equals(text)) {
                    return b;
                }
            }
            return null;
        }

        public static class Adapter extends TypeAdapter<ResourceEnum> {
            @Override
            public void write(JsonWriter jsonWriter, ResourceEnum enumeration) throws IOException {
                // Writes JSON null for a null constant, otherwise its string value, e.g.
                // CUSTOMERACCOUNTS becomes "CUSTOMERACCOUNTS".
                jsonWriter.value(enumeration == null ? null : enumeration.getValue());
            }

            @Override
            public ResourceEnum read(JsonReader jsonReader) throws IOException {
                // Delegates to fromValue, so an unrecognized resource string becomes a null field
                // instead of failing the whole parse.
                return ResourceEnum.fromValue(jsonReader.nextString());
            }
        }
    }
}
