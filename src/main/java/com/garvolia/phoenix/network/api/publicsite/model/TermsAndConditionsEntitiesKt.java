/*
 * Extension-style static helpers on TermsModel. One reads the URL of the model's optional PDF. The
 * other copies the terms fields into a new ConsentJO, which also records the current time and a
 * consent status of true. Both reject a null model through Intrinsics before reading it.
 */
package com.garvolia.phoenix.network.api.publicsite.model;

import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.api.swagger.models.ConsentJO;

import org.threeten.bp.OffsetDateTime;

public final class TermsAndConditionsEntitiesKt {
    public static final String getPdfUrl(TermsModel termsModel) {
        Intrinsics.checkNotNullParameter(termsModel, "$this$getPdfUrl");
        TermsPDFModel pdf = termsModel.getPdf();
        // Returns null when the model has no PDF, so callers must handle a missing URL.
        return pdf != null ? pdf.getUrl() : null;
    }

    public static final ConsentJO toConsentJO(TermsModel termsModel) {
        Intrinsics.checkNotNullParameter(termsModel, "$this$toConsentJO");
        ConsentJO consentJO = new ConsentJO();
        String tncID = termsModel.getTncID();
        // A non-null ID must be plain decimal text: "42" becomes 42, while text such as "abc"
        // makes Integer.parseInt throw NumberFormatException. A null ID leaves the consent ID
        // null.
        consentJO.setId(tncID != null ? Integer.valueOf(Integer.parseInt(tncID)) : null);
        String consentTypeCode = termsModel.getConsentTypeCode();
        // A null code is replaced before the lookup. Enum valueOf needs an exact constant name and
        // throws IllegalArgumentException for any other text.
        if (consentTypeCode == null) {
            consentTypeCode = "";
        }
        consentJO.setCode(ConsentJO.CodeEnum.valueOf(consentTypeCode));
        consentJO.setVersion(termsModel.getVersion());
        consentJO.setLanguage(termsModel.getLanguage());
        // The capture time comes from the device clock at conversion, not from the model. Status
        // is always true, and signature and source org object are cleared.
        consentJO.setCaptureDate(OffsetDateTime.now());
        consentJO.consentStatus(true);
        consentJO.setSignature(null);
        String consentCategoryCode = termsModel.getConsentCategoryCode();
        if (consentCategoryCode == null) {
            consentCategoryCode = "";
        }
        // Same rule as the type code: the category text must name a CategoryCodeEnum constant
        // exactly, or valueOf throws.
        consentJO.setCategoryCode(ConsentJO.CategoryCodeEnum.valueOf(consentCategoryCode));
        consentJO.setSourceOrgId(termsModel.getSourceOrg());
        consentJO.setSourceOrg(null);
        consentJO.oneTimeConsentFlag(termsModel.getOneTimeConsentFlag());
        consentJO.setEventTypeId(termsModel.getEventCodeID());
        consentJO.setEventTypeName(termsModel.getEventCode());
        consentJO.signatureFlag(termsModel.getCaptureSignatureFlag());
        return consentJO;
    }
}
