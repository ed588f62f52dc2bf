/*
 * Maps a Google Pay provisioning response into an OpaquePaymentCard by packing its encryption
 * fields into a CardInfo and passing the tokenization authentication value alongside.
 */
package com.garvolia.phoenix.manage.cards.details.googlepay;

import com.garvolia.phoenix.api.swagger.models.AndroidPayResponseJO;

public final class GooglePayEntitiesKt {
    public static final OpaquePaymentCard getOpc(AndroidPayResponseJO $this$getOpc) {
        return new OpaquePaymentCard(new CardInfo($this$getOpc.getEncryptedData(), $this$getOpc.getPublicKeyFingerprint(), $this$getOpc.getEncryptedKey(), $this$getOpc.getOaepHashingAlgorithm(), $this$getOpc.getIv()), $this$getOpc.getTokenizationAuthenticationValue());
    }
}
