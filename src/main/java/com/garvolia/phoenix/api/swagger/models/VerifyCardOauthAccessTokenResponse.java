/*
 * Holds the fields of a card OAuth token verification reply, which Gson reads from or writes to
 * JSON through the SerializedName keys. Each field can be set by a void setter or by a same-named
 * method that returns this, so calls chain as in new
 * VerifyCardOauthAccessTokenResponse().accessToken(t).expiresIn(3600). Every field starts null and
 * stays null until it is set. equals, hashCode and toString all cover the same six fields.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.android.tools.r8.GeneratedOutlineSupport;

import java.io.Serializable;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class VerifyCardOauthAccessTokenResponse implements Serializable {
    /**
     * Fixed so that Java serialization of a stored instance keeps matching this class shape.
     */
    private static final long serialVersionUID = 1L;

    
    @SerializedName("access_token")
    private String accessToken = null;
    
    
    /**
     * Boxed, so a reply without expires_in leaves this null rather than 0.
     */
    @SerializedName("expires_in")
    private Integer expiresIn = null;
    
    
    @SerializedName("token_type")
    private String tokenType = null;

    
    @SerializedName("scope")
    private String scope = null;

    /**
     * Unlike the snake_case keys above, these two keys are camelCase in the JSON.
     */
    @SerializedName("accountNo")
    private String accountNo = null;

    @SerializedName("customerNo")
    private String customerNo = null;


    /**
     * Turns null into the text "null" and puts four spaces after each newline, so "a\nb" becomes
     * "a\n    b" and a multi-line value stays indented under its label.
     */
    private String toIndentedString(Object object) {
        if (object == null) {
            return "null";
        }
        return object.toString().replace("\n", "\n    ");
    }

    /**
     * Fluent setter that returns this for chaining, unlike setAccessToken.
     */
    public VerifyCardOauthAccessTokenResponse accessToken(String accessToken) {
        this.accessToken = accessToken;
        return this;
    }

    public VerifyCardOauthAccessTokenResponse accountNo(String accountNo) {
        this.accountNo = accountNo;
        return this;
    }

    public VerifyCardOauthAccessTokenResponse customerNo(String customerNo) {
        this.customerNo = customerNo;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing exact classes means an instance of a subclass is never equal to this one.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        VerifyCardOauthAccessTokenResponse verifyCardOauthAccessTokenResponse = (VerifyCardOauthAccessTokenResponse) o;
        // Objects.equals treats two nulls as equal, so two replies with no fields set compare
        // equal.
        return Objects.equals(this.accessToken, verifyCardOauthAccessTokenResponse.accessToken) && Objects.equals(this.expiresIn, verifyCardOauthAccessTokenResponse.expiresIn) && Objects.equals(this.tokenType, verifyCardOauthAccessTokenResponse.tokenType) && Objects.equals(this.scope, verifyCardOauthAccessTokenResponse.scope) && Objects.equals(this.accountNo, verifyCardOauthAccessTokenResponse.accountNo) && Objects.equals(this.customerNo, verifyCardOauthAccessTokenResponse.customerNo);
    }

    public VerifyCardOauthAccessTokenResponse expiresIn(Integer expiresIn) {
        this.expiresIn = expiresIn;
        return this;
    }

    public String getAccessToken() {
        return this.accessToken;
    }

    public String getAccountNo() {
        return this.accountNo;
    }

    public String getCustomerNo() {
        return this.customerNo;
    }

    public Integer getExpiresIn() {
        return this.expiresIn;
    }

    public String getScope() {
        return this.scope;
    }

    public String getTokenType() {
        return this.tokenType;
    }

    /**
     * Hashes the same six fields that equals compares, so equal objects always get equal hashes.
     */
    public int hashCode() {
        return Objects.hash(this.accessToken, this.expiresIn, this.tokenType, this.scope, this.accountNo, this.customerNo);
    }

    public VerifyCardOauthAccessTokenResponse scope(String scope) {
        this.scope = scope;
        return this;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setCustomerNo(String customerNo) {
        this.customerNo = customerNo;
    }

    public void setExpiresIn(Integer expiresIn) {
        this.expiresIn = expiresIn;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    /**
     * Each field's value is first passed through toIndentedString, so a null field reaches the
     * output as the text null.
     */
    public String toString() {
        StringBuilder sb2 = GeneratedOutlineSupport.c("class VerifyCardOauthAccessTokenResponse {\n", "    accessToken: ");
        GeneratedOutlineSupport.b(sb2, toIndentedString(this.accessToken), "\n", "    expiresIn: ");
        GeneratedOutlineSupport.b(sb2, toIndentedString(this.expiresIn), "\n", "    tokenType: ");
        GeneratedOutlineSupport.b(sb2, toIndentedString(this.tokenType), "\n", "    scope: ");
        GeneratedOutlineSupport.b(sb2, toIndentedString(this.scope), "\n", "    accountNo: ");
        GeneratedOutlineSupport.b(sb2, toIndentedString(this.accountNo), "\n", "    customerNo: ");
        return GeneratedOutlineSupport.a(sb2, toIndentedString(this.customerNo), "\n", "}");
    }

    public VerifyCardOauthAccessTokenResponse tokenType(String tokenType) {
        this.tokenType = tokenType;
        return this;
    }
}
