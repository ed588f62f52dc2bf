/*
 * Holds one account's onboarding progress as a Gson-mapped object: an account id plus six step
 * fields, each typed by its own nested enum. Gson fills the fields from the JSON keys named in
 * @SerializedName. Each enum carries an @JsonAdapter whose Adapter turns the JSON string into a
 * constant through fromValue and writes it back through getValue. Callers set fields either
 * through the chained methods that return this or through the void setters, and both write the
 * same field. equals, hashCode and toString each cover all seven fields, so a new field must be
 * added to all three.
 */
package com.garvolia.phoenix.api.swagger.models;

import java.io.IOException;

import java.io.Serializable;
import java.util.Objects;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

/**
 * Java serialization of an instance also serializes every field value; String and the nested enums
 * are serializable.
 */
public class CustomerAccountOnboardingStateJO implements Serializable {

    /**
     * Pinned at 1L; if it changes, instances serialized under the old value fail to deserialize
     * with an InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Names the account the step states belong to; it stays null until set or read from JSON.
     */
    @SerializedName("accountId")
    private String accountId = null;

    /**
     * Unlike the other steps, this enum offers only COMPLETED, so a JSON "SKIPPED" for welcomePage
     * reads as null.
     */
    @SerializedName("welcomePage")
    private WelcomePageEnum welcomePage = null;

    /**
     * A step left null means either that the JSON had no value for it or that its string matched
     * no constant, since fromValue returns null for an unknown string; null is therefore distinct
     * from SKIPPED.
     */
    @SerializedName("fundAccount")
    private FundAccountEnum fundAccount = null;

    @SerializedName("addBiometrics")
    private AddBiometricsEnum addBiometrics = null;

    @SerializedName("activateCard")
    private ActivateCardEnum activateCard = null;

    @SerializedName("addToWallet")
    private AddToWalletEnum addToWallet = null;

    @SerializedName("linkPCO")
    private LinkPCOEnum linkPCO = null;

    /**
     * Inserts four spaces after every line break in a value's text, so a multi-line value stays
     * indented under its label in toString; a null field prints as the word null instead of
     * throwing.
     */
    private String toIndentedString(Object obj) {
        if (obj == null) {
            return "null";
        }
        return obj.toString().replace("\n", "\n    ");
    }

    /**
     * Chained setter: it stores the value and returns this same instance, so new
     * CustomerAccountOnboardingStateJO().accountId("a1").fundAccount(FundAccountEnum.SKIPPED)
     * builds the object in one expression.
     */
    public CustomerAccountOnboardingStateJO accountId(String accountId) {
        this.accountId = accountId;
        return this;
    }

    public CustomerAccountOnboardingStateJO activateCard(ActivateCardEnum activateCard) {
        this.activateCard = activateCard;
        return this;
    }

    public CustomerAccountOnboardingStateJO addBiometrics(AddBiometricsEnum addBiometrics) {
        this.addBiometrics = addBiometrics;
        return this;
    }

    public CustomerAccountOnboardingStateJO addToWallet(AddToWalletEnum addToWallet) {
        this.addToWallet = addToWallet;
        return this;
    }

    /**
     * Identity is checked first as a shortcut; after that the instances are compared field by
     * field.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so a subclass instance never equals an instance of
        // this class, even when every field matches.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CustomerAccountOnboardingStateJO customerAccountOnboardingStateJO = (CustomerAccountOnboardingStateJO) o;
        // Objects.equals treats two nulls as equal, so two objects with every step unset are equal
        // whenever their account ids match.
        return Objects.equals(this.accountId, customerAccountOnboardingStateJO.accountId) && Objects.equals(this.welcomePage, customerAccountOnboardingStateJO.welcomePage) && Objects.equals(this.fundAccount, customerAccountOnboardingStateJO.fundAccount) && Objects.equals(this.addBiometrics, customerAccountOnboardingStateJO.addBiometrics) && Objects.equals(this.activateCard, customerAccountOnboardingStateJO.activateCard) && Objects.equals(this.addToWallet, customerAccountOnboardingStateJO.addToWallet) && Objects.equals(this.linkPCO, customerAccountOnboardingStateJO.linkPCO);
    }

    public CustomerAccountOnboardingStateJO fundAccount(FundAccountEnum fundAccount) {
        this.fundAccount = fundAccount;
        return this;
    }

    public String getAccountId() {
        return this.accountId;
    }

    public ActivateCardEnum getActivateCard() {
        return this.activateCard;
    }

    public AddBiometricsEnum getAddBiometrics() {
        return this.addBiometrics;
    }

    public AddToWalletEnum getAddToWallet() {
        return this.addToWallet;
    }

    public FundAccountEnum getFundAccount() {
        return this.fundAccount;
    }

    public LinkPCOEnum getLinkPCO() {
        return this.linkPCO;
    }

    public WelcomePageEnum getWelcomePage() {
        return this.welcomePage;
    }

    /**
     * Must hash exactly the fields equals compares, so that equal objects share a hash code.
     */
    @Override
    public int hashCode() {
        // The hash changes whenever a setter runs, so an instance mutated after it was put in a
        // HashSet or used as a HashMap key can no longer be found there.
        return Objects.hash(this.accountId, this.welcomePage, this.fundAccount, this.addBiometrics, this.activateCard, this.addToWallet, this.linkPCO);
    }

    public CustomerAccountOnboardingStateJO linkPCO(LinkPCOEnum linkPCO) {
        this.linkPCO = linkPCO;
        return this;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setActivateCard(ActivateCardEnum activateCard) {
        this.activateCard = activateCard;
    }

    public void setAddBiometrics(AddBiometricsEnum addBiometrics) {
        this.addBiometrics = addBiometrics;
    }

    public void setAddToWallet(AddToWalletEnum addToWallet) {
        this.addToWallet = addToWallet;
    }

    public void setFundAccount(FundAccountEnum fundAccount) {
        this.fundAccount = fundAccount;
    }

    public void setLinkPCO(LinkPCOEnum linkPCO) {
        this.linkPCO = linkPCO;
    }

    public void setWelcomePage(WelcomePageEnum welcomePage) {
        this.welcomePage = welcomePage;
    }

    @Override
    public String toString() {
        // Builds one labelled line per field in declaration order, for example "    fundAccount:
        // SKIPPED"; enum fields print their wire string through the enum's toString.
        StringBuilder sb = new StringBuilder();
        sb.append("class CustomerAccountOnboardingStateJO {\n");
        sb.append("    accountId: ").append(toIndentedString(this.accountId)).append("\n");
        sb.append("    welcomePage: ").append(toIndentedString(this.welcomePage)).append("\n");
        sb.append("    fundAccount: ").append(toIndentedString(this.fundAccount)).append("\n");
        sb.append("    addBiometrics: ").append(toIndentedString(this.addBiometrics)).append("\n");
        sb.append("    activateCard: ").append(toIndentedString(this.activateCard)).append("\n");
        sb.append("    addToWallet: ").append(toIndentedString(this.addToWallet)).append("\n");
        sb.append("    linkPCO: ").append(toIndentedString(this.linkPCO)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    public CustomerAccountOnboardingStateJO welcomePage(WelcomePageEnum welcomePage) {
        this.welcomePage = welcomePage;
        return this;
    }

    /**
     * Because the annotation names an Adapter, Gson reads and writes this type through it and not
     * through its default enum handling, so JSON text is matched against value.
     */
    @JsonAdapter(LinkPCOEnum.Adapter.class)
    public enum LinkPCOEnum {
        SKIPPED("SKIPPED"),
        COMPLETED("COMPLETED");

        /**
         * The exact JSON text for the constant, set once by the constructor.
         */
        private String value;

        LinkPCOEnum(String str) {
            this.value = str;
        }

        /**
         * Scans the constants in declaration order and returns the first one whose value equals
         * str exactly. The match is case-sensitive, so "completed" gives null, and a null str
         * gives null because equals(null) is false.
         */
        public static LinkPCOEnum fromValue(String str) {
            LinkPCOEnum[] values = values();
            for (LinkPCOEnum linkPCOEnum : values) {
                if (String.valueOf(linkPCOEnum.value).equals(str)) {
                    return linkPCOEnum;
                }
            }
            return null;
        }

        public String getValue() {
            return this.value;
        }

        @Override
        public String toString() {
            // Prints value, which is the same text the adapter writes to JSON.
            return String.valueOf(this.value);
        }

        /**
         * read consumes one JSON string token and write emits one.
         */
        public static class Adapter extends TypeAdapter<LinkPCOEnum> {
            @Override
            public LinkPCOEnum read(JsonReader jsonReader) throws IOException {
                // An unrecognized string becomes null rather than an error, so a misspelled value
                // silently leaves the field unset.
                return LinkPCOEnum.fromValue(String.valueOf(jsonReader.nextString()));
            }

            @Override
            public void write(JsonWriter jsonWriter, LinkPCOEnum linkPCOEnum) throws IOException {
                // Writes the wire string held in value, which is the reverse of read.
                jsonWriter.value(linkPCOEnum.getValue());
            }
        }
    }

    /**
     * Same shape as LinkPCOEnum: two constants whose values equal their names, looked up by value.
     */
    @JsonAdapter(AddToWalletEnum.Adapter.class)
    public enum AddToWalletEnum {
        SKIPPED("SKIPPED"),
        COMPLETED("COMPLETED");

        private String value;

        AddToWalletEnum(String str) {
            this.value = str;
        }

        /**
         * The same exact, case-sensitive match as LinkPCOEnum.fromValue; unknown or null input
         * gives null.
         */
        public static AddToWalletEnum fromValue(String str) {
            AddToWalletEnum[] values = values();
            for (AddToWalletEnum addToWalletEnum : values) {
                if (String.valueOf(addToWalletEnum.value).equals(str)) {
                    return addToWalletEnum;
                }
            }
            return null;
        }

        public String getValue() {
            return this.value;
        }

        @Override
        public String toString() {
            return String.valueOf(this.value);
        }

        public static class Adapter extends TypeAdapter<AddToWalletEnum> {
            @Override
            public AddToWalletEnum read(JsonReader jsonReader) throws IOException {
                // An unknown string yields null for addToWallet instead of throwing.
                return AddToWalletEnum.fromValue(String.valueOf(jsonReader.nextString()));
            }

            @Override
            public void write(JsonWriter jsonWriter, AddToWalletEnum addToWalletEnum) throws IOException {
                jsonWriter.value(addToWalletEnum.getValue());
            }
        }
    }

    /**
     * Same two-constant shape as the other step enums, serialized through its own Adapter.
     */
    @JsonAdapter(ActivateCardEnum.Adapter.class)
    public enum ActivateCardEnum {
        SKIPPED("SKIPPED"),
        COMPLETED("COMPLETED");

        private String value;

        ActivateCardEnum(String str) {
            this.value = str;
        }

        /**
         * Returns ActivateCardEnum.COMPLETED for "COMPLETED" and null for anything else not
         * listed.
         */
        public static ActivateCardEnum fromValue(String str) {
            ActivateCardEnum[] values = values();
            for (ActivateCardEnum activateCardEnum : values) {
                if (String.valueOf(activateCardEnum.value).equals(str)) {
                    return activateCardEnum;
                }
            }
            return null;
        }

        public String getValue() {
            return this.value;
        }

        @Override
        public String toString() {
            return String.valueOf(this.value);
        }

        public static class Adapter extends TypeAdapter<ActivateCardEnum> {
            @Override
            public ActivateCardEnum read(JsonReader jsonReader) throws IOException {
                // An unmatched string reads as null, leaving activateCard unset.
                return ActivateCardEnum.fromValue(String.valueOf(jsonReader.nextString()));
            }

            @Override
            public void write(JsonWriter jsonWriter, ActivateCardEnum activateCardEnum) throws IOException {
                jsonWriter.value(activateCardEnum.getValue());
            }
        }
    }

    /**
     * Same two-constant shape, serialized through its own Adapter.
     */
    @JsonAdapter(AddBiometricsEnum.Adapter.class)
    public enum AddBiometricsEnum {
        SKIPPED("SKIPPED"),
        COMPLETED("COMPLETED");

        private String value;

        AddBiometricsEnum(String str) {
            this.value = str;
        }

        public static AddBiometricsEnum fromValue(String str) {
            AddBiometricsEnum[] values = values();
            for (AddBiometricsEnum addBiometricsEnum : values) {
                if (String.valueOf(addBiometricsEnum.value).equals(str)) {
                    return addBiometricsEnum;
                }
            }
            return null;
        }

        public String getValue() {
            return this.value;
        }

        @Override
        public String toString() {
            return String.valueOf(this.value);
        }

        public static class Adapter extends TypeAdapter<AddBiometricsEnum> {
            @Override
            public AddBiometricsEnum read(JsonReader jsonReader) throws IOException {
                // An unmatched string reads as null for addBiometrics.
                return AddBiometricsEnum.fromValue(String.valueOf(jsonReader.nextString()));
            }

            @Override
            public void write(JsonWriter jsonWriter, AddBiometricsEnum addBiometricsEnum) throws IOException {
                jsonWriter.value(addBiometricsEnum.getValue());
            }
        }
    }

    /**
     * Same two-constant shape, serialized through its own Adapter.
     */
    @JsonAdapter(FundAccountEnum.Adapter.class)
    public enum FundAccountEnum {
        SKIPPED("SKIPPED"),
        COMPLETED("COMPLETED");

        private String value;

        FundAccountEnum(String str) {
            this.value = str;
        }

        public static FundAccountEnum fromValue(String str) {
            FundAccountEnum[] values = values();
            for (FundAccountEnum fundAccountEnum : values) {
                if (String.valueOf(fundAccountEnum.value).equals(str)) {
                    return fundAccountEnum;
                }
            }
            return null;
        }

        public String getValue() {
            return this.value;
        }

        @Override
        public String toString() {
            return String.valueOf(this.value);
        }

        public static class Adapter extends TypeAdapter<FundAccountEnum> {
            @Override
            public FundAccountEnum read(JsonReader jsonReader) throws IOException {
                // An unmatched string reads as null for fundAccount.
                return FundAccountEnum.fromValue(String.valueOf(jsonReader.nextString()));
            }

            @Override
            public void write(JsonWriter jsonWriter, FundAccountEnum fundAccountEnum) throws IOException {
                jsonWriter.value(fundAccountEnum.getValue());
            }
        }
    }

    /**
     * The only constant is COMPLETED, so there is no SKIPPED state for this step.
     */
    @JsonAdapter(WelcomePageEnum.Adapter.class)
    public enum WelcomePageEnum {
        COMPLETED("COMPLETED");

        private String value;

        WelcomePageEnum(String str) {
            this.value = str;
        }

        /**
         * Since only COMPLETED exists, this returns null for every other string, including
         * "SKIPPED".
         */
        public static WelcomePageEnum fromValue(String str) {
            WelcomePageEnum[] values = values();
            for (WelcomePageEnum welcomePageEnum : values) {
                if (String.valueOf(welcomePageEnum.value).equals(str)) {
                    return welcomePageEnum;
                }
            }
            return null;
        }

        public String getValue() {
            return this.value;
        }

        @Override
        public String toString() {
            return String.valueOf(this.value);
        }

        public static class Adapter extends TypeAdapter<WelcomePageEnum> {
            @Override
            public WelcomePageEnum read(JsonReader jsonReader) throws IOException {
                return WelcomePageEnum.fromValue(String.valueOf(jsonReader.nextString()));
            }

            @Override
            public void write(JsonWriter jsonWriter, WelcomePageEnum welcomePageEnum) throws IOException {
                // Always writes "COMPLETED", the only value this enum has.
                jsonWriter.value(welcomePageEnum.getValue());
            }
        }
    }
}
