/*
 * Models an e-signature block for payment support plan terms as three free-form strings, type,
 * encoding and content, which Gson maps under keys of the same names. None of the three is checked
 * here, and content is stored exactly as given, never decoded against encoding. Getters, setters
 * and chaining setters all share the same fields. Equality, hashing and the printed form are built
 * from the same three values.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class PaymentSupportPlanTermsAndConditionsESignatureJO implements Serializable {

    public static final long serialVersionUID = 1L;

    @SerializedName("type")
    public String type = null;

    @SerializedName("encoding")
    public String encoding = null;

    @SerializedName("content")
    public String content = null;

    /**
     * Get type
     *
     * @return type
     **/
    public String getType() {
        return type;
    }

    /**
     * Get encoding
     *
     * @return encoding
     **/
    public String getEncoding() {
        return encoding;
    }

    /**
     * Get content
     *
     * @return content
     **/
    public String getContent() {
        return content;
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so two blocks with equal strings get the same
        // hash.
        return Objects.hash(type, encoding, content);
    }

    /**
     * Set type
     *
     * @param type
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * Set encoding
     *
     * @param encoding
     */
    public void setEncoding(String encoding) {
        this.encoding = encoding;
    }

    /**
     * Set content
     *
     * @param content
     */
    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String toString() {
        // Prints the content string in full, so a long content value makes an equally long dump,
        // and any line breaks inside it are indented four spaces.
        return new StringBuilder().append("class PaymentSupportPlanTermsAndConditionsESignatureJO {\n")
                .append("    type: ")
                .append(toIndentedString(type))
                .append("\n")
                .append("    encoding: ")
                .append(toIndentedString(encoding))
                .append("\n")
                .append("    content: ")
                .append(toIndentedString(content))
                .append("\n")
                .append("}")
                .toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Returns this, so type, encoding and content can be chained on a new instance.
     */
    public PaymentSupportPlanTermsAndConditionsESignatureJO type(String type) {
        this.type = type;
        return this;
    }

    public PaymentSupportPlanTermsAndConditionsESignatureJO encoding(String encoding) {
        this.encoding = encoding;
        return this;
    }

    public PaymentSupportPlanTermsAndConditionsESignatureJO content(String content) {
        this.content = content;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || o.getClass() != PaymentSupportPlanTermsAndConditionsESignatureJO.class) {
            return false;
        }
        PaymentSupportPlanTermsAndConditionsESignatureJO o1 = (PaymentSupportPlanTermsAndConditionsESignatureJO) o;
        // Compares each string with String.equals, null-tolerant through Objects.equals; a
        // mismatch in any single field, content included, makes the result false.
        return !Objects.equals(this.type, o1.type) || !Objects.equals(this.encoding, o1.encoding)
                || !Objects.equals(this.content, o1.content) ? false : true;
    }
}
