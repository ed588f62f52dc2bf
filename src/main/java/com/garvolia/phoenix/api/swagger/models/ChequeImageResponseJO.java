/*
 * Carries the encoded front and back images of a cheque as two strings mapped to JSON keys by
 * Gson. Both start as null and are set through chaining methods, setters, or the public fields.
 * Equality, hashing and the text form all cover exactly these two fields.
 */
package com.garvolia.phoenix.api.swagger.models;

import app.util.AppUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * Response holding the encoded front and back images of a cheque.
 */

public class ChequeImageResponseJO implements Serializable {

    /**
     * Serialization id for Java serialization; keep it unchanged so previously serialized
     * instances still load.
     */
    public static final long serialVersionUID = 1L;

    @SerializedName("frontEncodedChequeImage")
    public String frontEncodedChequeImage = null;

    @SerializedName("backEncodedChequeImage")
    public String backEncodedChequeImage = null;

    /**
     * Sets the field and returns this so the back image can be chained in the same expression.
     */
    public ChequeImageResponseJO frontEncodedChequeImage(String frontEncodedChequeImage) {
        this.frontEncodedChequeImage = frontEncodedChequeImage;
        return this;
    }

    /**
     * Encoded image of the front of the cheque
     *
     * @return frontEncodedChequeImage
     **/
    public String getFrontEncodedChequeImage() {
        return frontEncodedChequeImage;
    }

    public void setFrontEncodedChequeImage(String frontEncodedChequeImage) {
        this.frontEncodedChequeImage = frontEncodedChequeImage;
    }

    public ChequeImageResponseJO backEncodedChequeImage(String backEncodedChequeImage) {
        this.backEncodedChequeImage = backEncodedChequeImage;
        return this;
    }

    /**
     * Encoded image of the back of the cheque
     *
     * @return backEncodedChequeImage
     **/
    public String getBackEncodedChequeImage() {
        return backEncodedChequeImage;
    }

    public void setBackEncodedChequeImage(String backEncodedChequeImage) {
        this.backEncodedChequeImage = backEncodedChequeImage;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass() means only exact ChequeImageResponseJO instances can be equal.
        if (o == null || ChequeImageResponseJO.class != o.getClass()) {
            return false;
        }
        ChequeImageResponseJO chequeImageResponse = (ChequeImageResponseJO) o;
        // Null-safe comparison: two responses with both images unset are equal.
        return Objects.equals(this.frontEncodedChequeImage, chequeImageResponse.frontEncodedChequeImage)
            && Objects.equals(this.backEncodedChequeImage, chequeImageResponse.backEncodedChequeImage);
    }

    @Override
    public int hashCode() {
        return Objects.hash(frontEncodedChequeImage, backEncodedChequeImage);
    }

    @Override
    public String toString() {
        // The full encoded strings go into the output, so the length of toString grows with the
        // image size.
        StringBuilder sb = AppUtils.concatStrings("class ChequeImageResponseJO {\n", "    frontEncodedChequeImage: ");
        AppUtils.appendParts(sb, toIndentedString(frontEncodedChequeImage), "\n", "    backEncodedChequeImage: ");
        return AppUtils.appendPartsToString(sb, toIndentedString(backEncodedChequeImage), "\n", "}");
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // An unset image prints as the word null rather than causing a NullPointerException.
        if (o == null) {
            return "null";
        }

        // An encoded string with no line breaks passes through unchanged.
        return o.toString()
                .replace("\n", "\n    ");
    }
}
