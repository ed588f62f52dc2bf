/*
 * Carries the welcome page step of a credit card application: whether the applicant agreed to the
 * application disclosure, and the consent record that goes with it, under the JSON keys given by
 * @SerializedName. The two values are independent fields, and nothing here requires the consent to
 * be present when the flag is true. The chaining methods and the setters both write the same
 * public fields, and equals, hashCode and toString read both of them.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class CreditCardApplicationWelcomePageJO implements Serializable {

    public static final long serialVersionUID = 1L;

    /**
     * Boxed so that an absent answer stays null rather than defaulting to false.
     */
    @SerializedName("agreeApplicationDisclosure")
    public Boolean agreeApplicationDisclosure = null;

    @SerializedName("disclosureConsent")
    public ConsentJO disclosureConsent = null;

    public CreditCardApplicationWelcomePageJO agreeApplicationDisclosure(Boolean agreeApplicationDisclosure) {
        this.agreeApplicationDisclosure = agreeApplicationDisclosure;
        return this;
    }

    public CreditCardApplicationWelcomePageJO disclosureConsent(ConsentJO disclosureConsent) {
        this.disclosureConsent = disclosureConsent;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || CreditCardApplicationWelcomePageJO.class != o.getClass()) {
            return false;
        }
        CreditCardApplicationWelcomePageJO creditCardApplicationWelcomePage = (CreditCardApplicationWelcomePageJO) o;
        // The consent objects compare through their own equals, so two pages match only when both
        // fields are equal or both are null.
        return Objects.equals(this.agreeApplicationDisclosure, creditCardApplicationWelcomePage.agreeApplicationDisclosure) &&
                Objects.equals(this.disclosureConsent, creditCardApplicationWelcomePage.disclosureConsent);
    }

    /**
     * Get disclosureConsent
     *
     * @return disclosureConsent
     **/
    public ConsentJO getDisclosureConsent() {
        return disclosureConsent;
    }

    @Override
    public int hashCode() {
        return Objects.hash(agreeApplicationDisclosure, disclosureConsent);
    }

    /**
     * Get agreeApplicationDisclosure
     *
     * @return agreeApplicationDisclosure
     **/
    public Boolean isAgreeApplicationDisclosure() {
        // May return null, so callers that need a boolean must check before unboxing.
        return agreeApplicationDisclosure;
    }

    public void setAgreeApplicationDisclosure(Boolean agreeApplicationDisclosure) {
        this.agreeApplicationDisclosure = agreeApplicationDisclosure;
    }

    public void setDisclosureConsent(ConsentJO disclosureConsent) {
        this.disclosureConsent = disclosureConsent;
    }

    @Override
    public java.lang.String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class CreditCardApplicationWelcomePageJO {\n");
        sb.append("    agreeApplicationDisclosure: ").append(toIndentedString(agreeApplicationDisclosure)).append("\n");
        sb.append("    disclosureConsent: ").append(toIndentedString(disclosureConsent)).append("\n");
        sb.append("}");

        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private java.lang.String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // Indents the nested lines of the consent's multi-line toString by four spaces so they sit
        // beneath its label.
        return o.toString().replace("\n", "\n    ");
    }

}
