/*
 * Encrypted card payload fields, all nullable: data, key fingerprint, wrapped key, OAEP hash, IV.
 */
package com.garvolia.phoenix.manage.cards.details.googlepay

data class CardInfo(
    val encryptedData: String?,
    val publicKeyFingerprint: String?,
    val encryptedKey: String?,
    val oaepHashingAlgorithm: String?,
    val iv: String?
)
