/*
 * Custom layout that shows one marketing offer. onOfferSelected stores the offer and clears the
 * view with reset, then fills up to four phrase texts, two buttons and a background image from the
 * offer's first presentation. The OfferType returned by toMarketingOfferTemplate decides which
 * phrases appear and whether the image loads. Button clicks go through ButtonClickListener, which
 * reads the stored offer, so setOnClickListener can be called before any offer arrives, but clicks
 * need onOfferSelected to have run. After a successful image load, a tint appears and the phrase
 * texts turn white.
 */
package com.garvolia.phoenix.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.api.swagger.models.MediaUrlJO;
import com.garvolia.phoenix.api.swagger.models.MediaUrlWrapper;
import com.garvolia.phoenix.api.swagger.models.MoreInfoJO;
import com.garvolia.phoenix.api.swagger.models.OfferJO;
import com.garvolia.phoenix.api.swagger.models.PresentationJO;

import app.ui.common.NavButton;
import app.ui.common.OfferSelectionListener;
import app.dashboard.model.CollectionUtils;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import app.util2.d;

import java.util.ArrayList;
import java.util.List;

public final class MarketingOfferView extends ConstraintLayout implements OfferSelectionListener {
    public final TextView phraseTextOne;
    public final TextView phraseTextTwo;
    public final TextView phraseTextThree;
    public final TextView phraseTextFour;
    public final Button buttonOne;
    public final Button buttonTwo;
    public final ImageView image;
    public final View imageTint;

    /**
     * Set by onOfferSelected and read by ButtonClickListener on every click; it stays null until
     * the first offer arrives.
     */
    public OfferJO offer;

    public MarketingOfferView(Context context) {
        // Mask 6 has bits 2 and 4 set, so attrs becomes null and defStyleAttr becomes 0.
        this(context, null, 0, 6, null);
    }

    public MarketingOfferView(Context context, AttributeSet attrs) {
        // Mask 4 keeps the given attrs and only sets defStyleAttr to its default of 0.
        this(context, attrs, 0, 4, null);
    }

    // Default-argument constructor: the bits of mask pick which arguments fall back to their defaults
    public MarketingOfferView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public MarketingOfferView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is attached to this view first, because the findViewById lookups below only
        // find children that exist after this inflation.
        LayoutInflater.from(context).inflate(R.layout.view_marketing_offer, this, true);
        View phraseOneView = findViewById(R.id.marketing_offer_mr2);
        this.phraseTextOne = (TextView) phraseOneView;
        View phraseTwoView = findViewById(R.id.marketing_offer_mr3);
        this.phraseTextTwo = (TextView) phraseTwoView;
        View phraseThreeView = findViewById(R.id.marketing_offer_mr4);
        this.phraseTextThree = (TextView) phraseThreeView;
        View phraseFourView = findViewById(R.id.marketing_offer_mr5);
        this.phraseTextFour = (TextView) phraseFourView;
        View buttonOneView = findViewById(R.id.marketing_offer_btn1);
        this.buttonOne = (Button) buttonOneView;
        View buttonTwoView = findViewById(R.id.marketing_offer_btn2);
        this.buttonTwo = (Button) buttonTwoView;
        View imageView = findViewById(R.id.marketing_offer_image);
        this.image = (ImageView) imageView;
        View imageTintView = findViewById(R.id.marketing_offer_image_tint);
        this.imageTint = imageTintView;
    }

    /**
     * Collects the three labels, drops null and blank ones, and gives the first two that remain to
     * the buttons, so a blank label lets the next one move up into its place. Example: labels
     * null, "Apply", "Details" give buttonOne "Apply" and buttonTwo "Details". When moreInfo is
     * null, or fewer labels remain, the unused buttons stay hidden from reset.
     */
    private final void setupButtons(MoreInfoJO moreInfoJO) {
        if (moreInfoJO != null) {
            Iterable labels = CollectionUtils.listOf(new String[]{moreInfoJO.get0(), moreInfoJO.get1(), moreInfoJO.get2()});
            List notBlankLabels = new ArrayList();
            for (Object label : labels) {
                String text = (String) label;
                if (text != null && !StringsKt.isBlank(text)) {
                    notBlankLabels.add(label);
                }
            }
            String firstLabel = (String) CollectionsKt.getOrNull(notBlankLabels, 0);
            if (firstLabel != null) {
                this.buttonOne.setText(firstLabel);
                CollectionUtils.show(this.buttonOne);
            }
            String secondLabel = (String) CollectionsKt.getOrNull(notBlankLabels, 1);
            if (secondLabel != null) {
                this.buttonTwo.setText(secondLabel);
                CollectionUtils.show(this.buttonTwo);
            }
        }
    }

    @Override
    public void onOfferSelected(OfferJO offer, boolean flag) {
        this.offer = offer;
        Object obj = offer.getMedia().getPresentationList().get(0);
        PresentationJO presentationJO = (PresentationJO) obj;
        // reset hides every element and clears the image, the colors and the link left by the
        // previous offer, so each branch below only shows what this offer has.
        reset();
        final OfferType marketingOfferTemplate = app.util2.ExtensionsKt.toMarketingOfferTemplate(this, presentationJO);
        // Phrases one to three start black; a successful image load later switches them to white.
        setTextColorForAll(R.color.black);
        // Phrase one is shown only for ML201, ML202, MS203 and MS204. Phrases two and four are
        // shown for any template when they are not blank. Phrase three is shown only for ML201 and
        // ML202.
        if (marketingOfferTemplate == OfferType.ML201 || marketingOfferTemplate == OfferType.ML202 || marketingOfferTemplate == OfferType.MS203 || marketingOfferTemplate == OfferType.MS204) {
            String phraseOne = presentationJO.getMediaPhrases().get1();
            if (!(phraseOne == null || StringsKt.isBlank(phraseOne))) {
                CollectionUtils.show(this.phraseTextOne);
                this.phraseTextOne.setText(phraseOne);
            }
        }
        String phraseTwo = presentationJO.getMediaPhrases().get2();
        if (!(phraseTwo == null || StringsKt.isBlank(phraseTwo))) {
            CollectionUtils.show(this.phraseTextTwo);
            this.phraseTextTwo.setText(phraseTwo);
        }
        if (marketingOfferTemplate == OfferType.ML201 || marketingOfferTemplate == OfferType.ML202) {
            String phraseThree = presentationJO.getMediaPhrases().get3();
            if (!(phraseThree == null || StringsKt.isBlank(phraseThree))) {
                CollectionUtils.show(this.phraseTextThree);
                this.phraseTextThree.setText(phraseThree);
            }
        }
        String phraseFour = presentationJO.getMediaPhrases().get4();
        if (!(phraseFour == null || StringsKt.isBlank(phraseFour))) {
            CollectionUtils.show(this.phraseTextFour);
            // Phrase four's text is not set here; its value becomes the link that
            // LinkClickListener passes to d.a when the phrase is tapped.
            this.phraseTextFour.setOnClickListener(new LinkClickListener(phraseFour));
        }
        setupButtons(presentationJO.getMoreInfo());
        MediaUrlWrapper urlMap = ((PresentationJO) offer.getMedia().getPresentationList().get(0)).getUrlMap();
        // Prefer the high resolution image, fall back to the low resolution one
        MediaUrlJO mobileNativeHighRes;
        String url;
        // If the map, its high resolution entry or that entry's url is null, url takes the low
        // resolution entry's url. It becomes null when the map or the low resolution entry is also
        // missing.
        if (urlMap == null || (mobileNativeHighRes = urlMap.getMobileNativeHighRes()) == null
                || (url = mobileNativeHighRes.getUrl()) == null) {
            if (urlMap != null) {
                MediaUrlJO mobileNativeLowRes = urlMap.getMobileNativeLowRes();
                if (mobileNativeLowRes != null) {
                    url = mobileNativeLowRes.getUrl();
                } else {
                    url = null;
                }
            } else {
                url = null;
            }
        }
        // ML201 and MS203 load no image, so they keep the cleared image, the hidden tint and black
        // text.
        if (marketingOfferTemplate != OfferType.MS203 && marketingOfferTemplate != OfferType.ML201) {
            Picasso.get().load(url).centerCrop().fit().into(this.image, new Callback() {
                @Override
                public void onSuccess() {
                    CollectionUtils.show(MarketingOfferView.this.imageTint);
                    // -1 is the ARGB int for opaque white, and it replaces the teal set by reset.
                    MarketingOfferView.this.phraseTextFour.setTextColor(-1);
                    // This callback is only created for templates other than ML201 and MS203, so
                    // the condition always picks white.
                    MarketingOfferView.applyTextColor(MarketingOfferView.this,
                            marketingOfferTemplate != OfferType.ML201 && marketingOfferTemplate != OfferType.MS203
                                    ? R.color.white : R.color.black);
                }

                @Override
                public void onError(Exception e) {
                }
            });
        }
    }

    /**
     * Both buttons share one listener; the index given to each ButtonClickListener decides whether
     * BUTTON_1 or BUTTON_2 is reported.
     */
    public void setOnClickListener(Function2<? super OfferJO, ? super NavButton, Unit> listener) {
        this.buttonOne.setOnClickListener(new ButtonClickListener(0, this, listener));
        this.buttonTwo.setOnClickListener(new ButtonClickListener(1, this, listener));
    }

    public final void reset() {
        CollectionUtils.hide(this.phraseTextOne);
        CollectionUtils.hide(this.phraseTextTwo);
        CollectionUtils.hide(this.phraseTextThree);
        CollectionUtils.hide(this.phraseTextFour);
        // Phrase four goes back to teal because a successful image load turns it white.
        this.phraseTextFour.setTextColor(ContextCompat.getColor(getContext(), R.color.teal));
        CollectionUtils.hide(this.buttonOne);
        CollectionUtils.hide(this.buttonTwo);
        CollectionUtils.hide(this.imageTint);
        this.image.setImageBitmap(null);
        // Removing the link listener stops a tap on phrase four from following the previous
        // offer's link when the new offer has none.
        this.phraseTextFour.setOnClickListener(null);
    }

    /**
     * Covers phrases one to three only; reset and the image callback set phrase four's color.
     */
    private final void setTextColorForAll(int colorRes) {
        int color = ContextCompat.getColor(getContext(), colorRes);
        this.phraseTextOne.setTextColor(color);
        this.phraseTextTwo.setTextColor(color);
        this.phraseTextThree.setTextColor(color);
    }

    /**
     * Static entry point that the anonymous Picasso callback uses to reach setTextColorForAll.
     */
    public static final void applyTextColor(MarketingOfferView marketingOfferView, int colorRes) {
        marketingOfferView.setTextColorForAll(colorRes);
    }

    public enum OfferType {
        ML201,
        ML202,
        MS203,
        MS204,
        MI107
    }
}
