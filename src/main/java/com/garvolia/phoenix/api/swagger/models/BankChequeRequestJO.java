/*
 * Holds a request made of a date kept as text and a count of cheques, which Gson maps to the JSON
 * keys date and numOfCheques. Chainable methods and plain setters write the two fields, equals and
 * hashCode use both, and toString prints them as an indented block.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.android.tools.r8.GeneratedOutlineSupport;

import java.io.Serializable;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class BankChequeRequestJO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The date is stored as an unparsed string, so its format is whatever the caller or the JSON
     * supplies; nothing here checks it.
     */
    @SerializedName("date")
    private String date = null;

    /**
     * Integer rather than int, so an unset count stays null and can be told apart from zero; no
     * range check is applied.
     */
    @SerializedName("numOfCheques")
    private Integer numOfCheques = null;

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Returns this so calls chain, e.g. new BankChequeRequestJO().date(d).numOfCheques(2).
     */
    public BankChequeRequestJO date(String date) {
        this.date = date;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BankChequeRequestJO bankChequeRequestJO = (BankChequeRequestJO) o;
        // Null fields are equal to null fields, so two empty requests compare equal.
        return Objects.equals(this.date, bankChequeRequestJO.date) && Objects.equals(this.numOfCheques, bankChequeRequestJO.numOfCheques);
    }

    public String getDate() {
        return this.date;
    }

    public Integer getNumOfCheques() {
        return this.numOfCheques;
    }

    public int hashCode() {
        // Hashes the same two fields equals compares, so equal requests hash alike.
        return Objects.hash(this.date, this.numOfCheques);
    }

    public BankChequeRequestJO numOfCheques(Integer numOfCheques) {
        this.numOfCheques = numOfCheques;
        return this;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setNumOfCheques(Integer numOfCheques) {
        this.numOfCheques = numOfCheques;
    }

    public String toString() {
        // Prints the header, a labelled line for date and one for numOfCheques, then a closing
        // brace; unset values show as "null".
        StringBuilder sb = GeneratedOutlineSupport.c("class BankChequeRequestJO {\n", "    date: ");
        GeneratedOutlineSupport.b(sb, toIndentedString(this.date), "\n", "    numOfCheques: ");
        return GeneratedOutlineSupport.a(sb, toIndentedString(this.numOfCheques), "\n", "}");
    }
}
