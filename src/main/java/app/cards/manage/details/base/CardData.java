package app.cards.manage.details.base;

import android.os.Parcel;
import android.os.Parcelable;

import app.analytics.ProductAndAccountAnalyticsData;
import app.card.activate.flow.ConfirmCardInfoScreenData;
import app.card.activate.flow.ReducedCardInfo;

/**
 * What a card screen shows of its card, in the order of ConfirmCardInfoScreenData: the toolbar
 * title (cardId), header (cardNumber), body (cardType), the card, the call to action (cardStatus),
 * all string resources, and the card's analytics data. Written and read in that order.
 */
public final class CardData implements Parcelable {
    public static final Creator<CardData> CREATOR = new Creator<CardData>() {
        @Override
        public CardData createFromParcel(Parcel parcel) {
            return new CardData(parcel.readInt(), parcel.readInt(), parcel.readInt(),
                    (ReducedCardInfo) parcel.readParcelable(ReducedCardInfo.class.getClassLoader()), parcel.readInt(),
                    (ProductAndAccountAnalyticsData) parcel.readParcelable(ProductAndAccountAnalyticsData.class.getClassLoader()));
        }

        @Override
        public CardData[] newArray(int size) {
            return new CardData[size];
        }
    };

    public final int cardId;
    public final int cardNumber;
    public final int cardType;
    public final ReducedCardInfo reducedCardInfo;
    public final int cardStatus;
    public final ProductAndAccountAnalyticsData productAccountData;

    public CardData(int cardId, int cardNumber, int cardType, ReducedCardInfo reducedCardInfo, int cardStatus,
            ProductAndAccountAnalyticsData productAccountData) {
        this.cardId = cardId;
        this.cardNumber = cardNumber;
        this.cardType = cardType;
        this.reducedCardInfo = reducedCardInfo;
        this.cardStatus = cardStatus;
        this.productAccountData = productAccountData;
    }

    /** The screen data that a card screen was opened with. */
    public static CardData of(ConfirmCardInfoScreenData data) {
        return new CardData(data.toolbarTitle, data.title, data.body, data.reducedCardInfo, data.cta,
                data.productAndAccountAnalyticsData);
    }

    /** The same, as the confirm-card view shows it. */
    public ConfirmCardInfoScreenData toScreenData() {
        return new ConfirmCardInfoScreenData(cardId, cardNumber, cardType, reducedCardInfo, cardStatus, productAccountData);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(cardId);
        parcel.writeInt(cardNumber);
        parcel.writeInt(cardType);
        parcel.writeParcelable(reducedCardInfo, flags);
        parcel.writeInt(cardStatus);
        parcel.writeParcelable(productAccountData, flags);
    }
}
