package com.garvolia.phoenix.api.swagger.models;

import app.util.AppUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class AnonymousLoginRequestAuthentication implements Serializable {
    public static final long serialVersionUID = 1L;

    /**
     * The annotation, not the field name, decides the JSON key, so Gson reads and writes client_id
     * here even though the field is clientId.
     */
    @SerializedName("client_id")
    public String clientId = null;

    @SerializedName("client_secret")
    public String clientSecret = null;

    @SerializedName("scope")
    public String scope = null;

    @SerializedName("nonce")
    public String nonce = null;

    @SerializedName("password")
    public String password = null;

    @SerializedName("username")
    public String username = null;

    public String getClientId() {
        return clientId;
    }

    /**
     * Assigns the field and returns this so calls chain, as in new
     * AnonymousLoginRequestAuthentication().clientId(a).scope(b). No value is checked, so null or
     * empty strings pass through.
     */
    public AnonymousLoginRequestAuthentication clientId(String clientId) {
        this.clientId = clientId;
        return this;
    }
    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public AnonymousLoginRequestAuthentication clientSecret(String clientSecret) {
        this.clientSecret = clientSecret;
        return this;
    }

    public void setClientSecret(String clientSecret) {
        this.clientSecret = clientSecret;
    }

    public String getScope() {
        return scope;
    }
    public AnonymousLoginRequestAuthentication scope(String scope) {
        this.scope = scope;
        return this;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public String getNonce() {
        return nonce;
    }
    public AnonymousLoginRequestAuthentication nonce(String nonce) {
        this.nonce = nonce;
        return this;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public String getPassword() {
        return password;
    }
    public AnonymousLoginRequestAuthentication password(String password) {
        this.password = password;
        return this;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getUsername() {
        return username;
    }
    public AnonymousLoginRequestAuthentication username(String username) {
        this.username = username;
        return this;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Prints null as "null" and indents any newline inside a value by four spaces.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    " );
    }

    @Override
    public String toString() {
        // Labels the text form with the Java field names such as clientId, not the JSON keys such
        // as client_id.
        StringBuilder sb = AppUtils.concatStrings("class AnonymousLoginRequestAuthentication {\n", "    clientId: ");
        AppUtils.appendStrings(sb, toIndentedString(clientId), "\n", "    clientSecret: ");
        AppUtils.appendStrings(sb, toIndentedString(clientSecret), "\n", "    scope: ");
        AppUtils.appendStrings(sb, toIndentedString(scope), "\n", "    nonce: ");
        AppUtils.appendStrings(sb, toIndentedString(nonce), "\n", "    password: ");
        AppUtils.appendStrings(sb, toIndentedString(password), "\n", "    username: ");

        return AppUtils.finishString(sb, toIndentedString(username), "\n", "}");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // Exact class comparison keeps subclass instances from ever comparing equal.
        if ((o == null) || (AnonymousLoginRequestAuthentication.class != o.getClass())) {
            return false;
        }

        AnonymousLoginRequestAuthentication anonymousLoginRequestAuthentication = (AnonymousLoginRequestAuthentication) o;

        return Objects.equals(this.clientId, anonymousLoginRequestAuthentication.clientId)
            && Objects.equals(this.clientSecret, anonymousLoginRequestAuthentication.clientSecret)
            && Objects.equals(this.scope, anonymousLoginRequestAuthentication.scope)
            && Objects.equals(this.nonce, anonymousLoginRequestAuthentication.nonce)
            && Objects.equals(this.password, anonymousLoginRequestAuthentication.password)
            && Objects.equals(this.username, anonymousLoginRequestAuthentication.username);
    }

    @Override
    public int hashCode() {
        // Covers the same six fields as equals, keeping equal objects at equal hash codes.
        return Objects.hash(clientId, clientSecret, scope, nonce, password, username);
    }
}
