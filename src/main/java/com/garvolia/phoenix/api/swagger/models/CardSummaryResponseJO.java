/*
 * Holds the result of a card summary lookup as an object that Gson maps to JSON: a count and a
 * list of CardJO entries. Each field can be set through a void setter or through a fluent method
 * that returns this for chaining, and addCardsItem builds the list one entry at a time. equals and
 * hashCode compare both fields by value, and toString produces a nested, indented dump.
 */
package com.garvolia.phoenix.api.swagger.models;

import app.util.AppUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CardSummaryResponseJO implements Serializable {
  public static final long serialVersionUID = 1L;

  @SerializedName("numRetrieved")
  public Integer numRetrieved = null;

  @SerializedName("cards")
  public List<CardJO> cards = null;

  /**
   * Get numRetrieved
   * @return numRetrieved
   **/
  public Integer getNumRetrieved() {
    return numRetrieved;
  }

  public CardSummaryResponseJO numRetrieved(Integer numRetrieved) {
    this.numRetrieved = numRetrieved;
    return this;
  }

  public void setNumRetrieved(Integer numRetrieved) {
    this.numRetrieved = numRetrieved;
  }

  /**
   * Get cards
   * @return cards
   **/
  public List<CardJO> getCards() {
    return cards;
  }

  public CardSummaryResponseJO cards(List<CardJO> cards) {
    this.cards = cards;
    return this;
  }

  public void setCards(List<CardJO> cards) {
    this.cards = cards;
  }

  /**
   * Creates the ArrayList on the first call, so starting from null works; if a list was passed to
   * cards or setCards, the item goes into that same caller-owned list, because those methods store
   * the reference without copying.
   */
  public CardSummaryResponseJO addCardsItem(CardJO cardsItem) {
    if (this.cards == null) {
      this.cards = new ArrayList<>();
    }
    this.cards.add(cardsItem);
    return this;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || CardSummaryResponseJO.class != o.getClass()) {
      return false;
    }
    CardSummaryResponseJO cardSummaryResponseJO = (CardSummaryResponseJO) o;
    return Objects.equals(this.numRetrieved, cardSummaryResponseJO.numRetrieved) &&
        Objects.equals(this.cards, cardSummaryResponseJO.cards);
  }

  @Override
  public int hashCode() {
    return Objects.hash(numRetrieved, cards);
  }

  @Override
  public String toString() {
    StringBuilder sb = AppUtils.concatStrings("class CardSummaryResponseJO {\n", "    numRetrieved: ");
    AppUtils.appendFields(sb, toIndentedString(numRetrieved), "\n", "    cards: ");
    return AppUtils.finishFields(sb, toIndentedString(cards), "\n", "}");
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Indents every line after the first so that a nested object's multi-line toString lines up
    // under its label; for example "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }
}
