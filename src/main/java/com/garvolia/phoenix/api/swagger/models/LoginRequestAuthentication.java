/*
 * Holds seven values that Gson maps to the JSON keys client_id, client_secret, username, password,
 * scope, nonce and grant_type. The grant type is an enum with its own adapter, which writes and
 * reads the constant's string value rather than its name. Values arrive through chaining methods,
 * setters or the public fields, with no validation and no required order. equals, hashCode and
 * toString use all seven fields.
 */
package com.garvolia.phoenix.api.swagger.models;

import java.io.IOException;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonWriter;

import java.io.Serializable;
import java.util.Objects;

public class LoginRequestAuthentication implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("client_id")
    public String clientId = null;

    @SerializedName("client_secret")
    public String clientSecret = null;

    @SerializedName("username")
    public String username = null;

    @SerializedName("password")
    public String password = null;

    @SerializedName("scope")
    public String scope = null;

    @SerializedName("nonce")
    public String nonce = null;

    @SerializedName("grant_type")
    public GrantTypeEnum grantType = null;

    /**
     * The annotation makes Gson use Adapter wherever this enum appears, so the JSON carries the
     * text "password" instead of the constant name PASSWORD.
     */
    @com.google.gson.annotations.JsonAdapter(GrantTypeEnum.Adapter.class)
    public enum GrantTypeEnum {
        PASSWORD("password");
        
        /**
         * The JSON text for a constant. write, toString and fromValue all use it, so the three
         * stay in step.
         */
        public String value;

        private GrantTypeEnum(String value) {
            this.value = value;
        }

        /**
         * Returns the JSON text, not the constant name, so the enclosing object's toString shows
         * "grantType: password".
         */
        public String toString() {
            return String.valueOf(this.value);
        }

        public String getValue() {
            return this.value;
        }

        /**
         * Scans the constants for one whose text matches exactly, with case counted. "password"
         * gives PASSWORD, while "PASSWORD", any unknown text or null gives null rather than an
         * exception.
         */
        public static GrantTypeEnum fromValue(String value) {
            for (GrantTypeEnum type : values()) {
                if (String.valueOf(type.value).equals(value)) {
                    return type;
                }
            }
            return null;
        }

        /**
         * Converts between the enum and its plain JSON string in both directions, in place of
         * Gson's default name-based handling.
         */
        public static class Adapter extends TypeAdapter<GrantTypeEnum> {

            public void write(JsonWriter jsonWriter, GrantTypeEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }

            /**
             * Reads the next token as a string and maps it through fromValue, so an unrecognised
             * grant type becomes a null field instead of a parse error.
             */
            public GrantTypeEnum read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
                return GrantTypeEnum.fromValue(String.valueOf(jsonReader.nextString()));
            }
        }
    }

    /**
     * Each chaining method stores its argument as given and returns this, so a whole credential
     * set can be built in one expression.
     */
    public LoginRequestAuthentication clientId(String clientId) {
        this.clientId = clientId;
        return this;
    }

    public LoginRequestAuthentication clientSecret(String clientSecret) {
        this.clientSecret = clientSecret;
        return this;
    }

    public LoginRequestAuthentication grantType(GrantTypeEnum grantType) {
        this.grantType = grantType;
        return this;
    }

    public LoginRequestAuthentication nonce(String nonce) {
        this.nonce = nonce;
        return this;
    }

    public LoginRequestAuthentication password(String password) {
        this.password = password;
        return this;
    }

    public LoginRequestAuthentication scope(String scope) {
        this.scope = scope;
        return this;
    }

    public LoginRequestAuthentication username(String username) {
        this.username = username;
        return this;
    }

    public String getClientId() {
        return this.clientId;
    }

    public String getClientSecret() {
        return this.clientSecret;
    }

    public GrantTypeEnum getGrantType() {
        return this.grantType;
    }

    public String getNonce() {
        return this.nonce;
    }

    public String getPassword() {
        return this.password;
    }

    public String getScope() {
        return this.scope;
    }

    public String getUsername() {
        return this.username;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setClientSecret(String clientSecret) {
        this.clientSecret = clientSecret;
    }

    public void setGrantType(GrantTypeEnum grantType) {
        this.grantType = grantType;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Matches only an object of exactly this class whose seven fields are each equal. The enum
     * field compares by constant, and two nulls count as equal.
     */
    public boolean equals(Object obj) {
        boolean equal = false;
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (LoginRequestAuthentication.class != obj.getClass()) {
            return false;
        }
        LoginRequestAuthentication loginRequestAuthentication = (LoginRequestAuthentication) obj;
        if (Objects.equals(this.clientId, loginRequestAuthentication.clientId) && Objects.equals(this.clientSecret, loginRequestAuthentication.clientSecret) && Objects.equals(this.username, loginRequestAuthentication.username) && Objects.equals(this.password, loginRequestAuthentication.password) && Objects.equals(this.scope, loginRequestAuthentication.scope) && Objects.equals(this.nonce, loginRequestAuthentication.nonce) && Objects.equals(this.grantType, loginRequestAuthentication.grantType)) {
            equal = true;
        }
        return equal;
    }

    /**
     * Hashes the seven fields in the same order that equals compares them, so equal instances
     * always share a hash.
     */
    public int hashCode() {
        return Objects.hash(new Object[]{this.clientId, this.clientSecret, this.username, this.password, this.scope, this.nonce, this.grantType});
    }

    public String toString() {
        // Prints all seven fields, one per line indented four spaces. The grant type appears as
        // its JSON text through the enum's toString.
        StringBuilder sb = new StringBuilder("class LoginRequestAuthentication {\n").append("    clientId: ").append(toIndentedString(this.clientId)).append("\n").append("    clientSecret: ").append(toIndentedString(this.clientSecret)).append("\n").append("    username: ").append(toIndentedString(this.username)).append("\n").append("    password: ").append(toIndentedString(this.password)).append("\n").append("    scope: ").append(toIndentedString(this.scope)).append("\n").append("    nonce: ").append(toIndentedString(this.nonce)).append("\n").append("    grantType: ").append(toIndentedString(this.grantType));
        sb.append("\n").append("}");
        return sb.toString();
    }

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
