/*
 * Text pieces for showing an offer: main, product and congratulatory text, a qualification
 * sentence split into two parts, and a threshold with its units. The threshold is kept as a
 * BigDecimal apart from the strings, and nothing here joins it with the two qualification parts;
 * that is left to callers.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.io.Serializable;
import java.math.BigDecimal;

// drafted by models-draft.py
public class PcoOfferTextJO implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("congratulatoryText")
    public String congratulatoryText;

    @SerializedName("mainText")
    public String mainText;

    @SerializedName("productText")
    public String productText;

    @SerializedName("qualificationTextPart1")
    public String qualificationTextPart1;

    @SerializedName("qualificationTextPart2")
    public String qualificationTextPart2;

    /**
     * BigDecimal preserves the threshold's digits as sent, such as 25.00, and stays null when the
     * key is missing.
     */
    @SerializedName("qualificationThreshold")
    public BigDecimal qualificationThreshold;

    /**
     * Units of qualificationThreshold, DOLLARS or UNITS; read through its own nested enum, so an
     * unknown string leaves this null while the threshold number may still be set.
     */
    @SerializedName("qualificationThresholdUnits")
    public PcoOfferTextJO.QualificationThresholdUnitsEnum qualificationThresholdUnits;

    public String getCongratulatoryText() {
        return congratulatoryText;
    }

    public String getMainText() {
        return mainText;
    }

    public String getProductText() {
        return productText;
    }

    public String getQualificationTextPart1() {
        return qualificationTextPart1;
    }

    public String getQualificationTextPart2() {
        return qualificationTextPart2;
    }

    public BigDecimal getQualificationThreshold() {
        return qualificationThreshold;
    }

    public PcoOfferTextJO.QualificationThresholdUnitsEnum getQualificationThresholdUnits() {
        return qualificationThresholdUnits;
    }

    @JsonAdapter(QualificationThresholdUnitsEnum.Adapter.class)
    public enum QualificationThresholdUnitsEnum {
        DOLLARS("DOLLARS"),
        UNITS("UNITS");

        public String value;

        QualificationThresholdUnitsEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Exact, case-sensitive lookup: "UNITS" gives UNITS, "Units" gives null.
         */
        public static QualificationThresholdUnitsEnum fromValue(String text) {
            for (QualificationThresholdUnitsEnum b : QualificationThresholdUnitsEnum.values()) {
                if (b.value.equals(text)) {
                    return b;
                }
            }
            return null;
        }

        public static class Adapter extends TypeAdapter<QualificationThresholdUnitsEnum> {
            @Override
            public void write(JsonWriter jsonWriter, QualificationThresholdUnitsEnum enumeration) throws IOException {
                jsonWriter.value(enumeration == null ? null : enumeration.getValue());
            }

            @Override
            public QualificationThresholdUnitsEnum read(JsonReader jsonReader) throws IOException {
                return QualificationThresholdUnitsEnum.fromValue(jsonReader.nextString());
            }
        }
    }
}
