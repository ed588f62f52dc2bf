/*
 * Stand-in for the bank's REST server (not the bank's code): cards (list, freeze and unfreeze,
 * activation, PIN, lost/stolen and replacement, CVC/expiry check, mailing address) and the
 * account alert preferences, kept in the bank's state.
 */
package bankserver.routes;

import bankserver.ApiError;
import bankserver.Bank;
import bankserver.Req;
import bankserver.Router;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Base64;

import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

import static bankserver.Bank.str;
import static bankserver.routes.ConfigRoutes.data;

public final class CardRoutes {
    private CardRoutes() {
    }

    public static void register(Router r) {
        r.get("accounts/cards", q -> {
            // a card reported lost or damaged is listed no more: its replacement stands in its place
            JsonArray cards = new JsonArray();
            for (JsonElement e : q.bank.list("cards")) {
                if (!e.getAsJsonObject().has("reportedLost") && !e.getAsJsonObject().has("reportedDamaged")) {
                    cards.add(e);
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("numRetrieved", cards.size());
            o.add("cards", cards);
            return o;
        });
        r.post("accounts/cards/{cardId}/freeze", q -> setFrozen(q, true));
        r.delete("accounts/cards/{cardId}/freeze", q -> setFrozen(q, false));
        r.post("accounts/cards/{cardId}/activate", q -> {
            JsonObject card = card(q);
            if (card.get("active").getAsBoolean()) {
                throw ApiError.bad("GENERIC", "The card is already active");
            }
            card.addProperty("active", true);
            return null;
        });
        r.post("accounts/cards/{cardId}/pin", q -> pin(q));
        r.put("accounts/cards/{cardId}/pin", q -> pin(q));
        r.post("accounts/cards/{cardId}/process-lost", q -> {
            // the card is blocked and a new one (inactive until activated) goes to the mailing address
            JsonObject card = card(q);
            JsonObject replacement = card.deepCopy();
            card.addProperty("active", false);
            card.addProperty("frozen", true);
            card.addProperty("reportedLost", true);
            card.addProperty("fraud", Boolean.TRUE.equals(AuthRoutes.bool(q.body(), "hasFraudulentTransactions")));
            replacement.addProperty("cardId", q.bank.newId("CARD-"));
            replacement.addProperty("replaces", str(card, "cardId"));
            replacement.addProperty("active", false);
            q.bank.list("cards").add(replacement);
            return null;
        });
        r.post("accounts/cards/{cardId}/new-card", q -> {
            JsonObject old = card(q);
            JsonObject card = old.deepCopy();
            card.addProperty("cardId", q.bank.newId("CARD-"));
            card.addProperty("active", false);
            card.addProperty("frozen", false);
            card.remove("reportedLost");
            card.addProperty("replaces", str(old, "cardId"));
            old.addProperty("active", false);
            old.addProperty("reportedDamaged", true); // recorded as a lost card's report is
            q.bank.list("cards").add(card);
            return null;
        });
        r.post("accounts/cards/{cardId}/validate-cvc", q -> {
            JsonObject card = card(q);
            String expiry = q.bodyStr("expiryDate");
            // a damaged card's report (context REPLACE_CARD) sends its CVC alone; activation and a PIN
            // change send both
            boolean expiryChecked = expiry != null || !"REPLACE_CARD".equals(q.bodyStr("context"));
            if (!String.valueOf(str(card, "cvc")).equals(q.bodyStr("encryptedCVC2"))
                    || expiryChecked && !str(card, "expiryDate").replaceAll("\\D", "").equals(String.valueOf(expiry).replaceAll("\\D", ""))) {
                throw ApiError.bad("CVC_7030", "The expiry date or CVC does not match");
            }
            JsonObject o = new JsonObject();
            o.addProperty("referenceId", q.bank.newId("REF-"));
            // a card not active yet takes a new PIN, save one the bank already holds a PIN for (pinOnFile)
            o.addProperty("setPinFlag", card.get("pinChangeRequired").getAsBoolean()
                    || !card.get("active").getAsBoolean() && !(card.has("pinOnFile") && card.get("pinOnFile").getAsBoolean()) ? "YES" : "NO");
            return o;
        });
        r.post("accounts/cards/{cardId}/validate-unique-id", q -> {
            JsonObject card = card(q);
            // the code typed is the one that came with the card
            if (!String.valueOf(str(card, "activationCode")).equals(q.bodyStr("uniqueId"))) {
                throw ApiError.bad("GENERIC", "The activation code does not match");
            }
            JsonObject o = new JsonObject();
            o.addProperty("referenceId", q.bank.newId("REF-"));
            // a card the bank checks by identity questions says so; any other takes a second factor
            o.addProperty("authenticationType", card.has("authenticationType") ? str(card, "authenticationType") : "TWO_FACTOR");
            return o;
        });
        r.get("customer/profile/card/{cardId}/mailing-address", q -> {
            card(q);
            return q.bank.obj("customer").get("mailingAddress");
        });
        r.get("accounts/cards/{cardId}/wallet/{type}", q -> {
            // the card's tokens in that wallet (none until the wallet has taken the card)
            JsonObject card = card(q);
            JsonObject o = new JsonObject();
            JsonObject wallets = card.has("walletTokens") ? card.getAsJsonObject("walletTokens") : new JsonObject();
            o.add("tokens", wallets.has(q.var("type")) ? wallets.get(q.var("type")) : new JsonArray());
            return o;
        });
        r.post("accounts/cards/{cardId}/wallet/google", q -> wallet(q, card(q)));
        String alerts = "accounts/account-customers/{accountCustomerId}/prefs/alerts";
        r.get(alerts, q -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : q.bank.list("alerts")) {
                if (q.var("accountCustomerId").equals(str(e.getAsJsonObject(), "accountCustomerId"))) {
                    out.add(e);
                }
            }
            return data(out);
        });
        r.post(alerts, q -> {
            JsonObject b = q.body();
            JsonObject pref = b.has("alertPreference") ? b.getAsJsonObject("alertPreference").deepCopy() : b.deepCopy();
            pref.addProperty("accountCustomerId", q.var("accountCustomerId"));
            if (alert(q, str(pref, "categoryCode")) != null) {
                throw ApiError.bad("GENERIC", "The alert " + str(pref, "categoryCode") + " exists");
            }
            q.bank.list("alerts").add(pref);
            return pref;
        });
        r.put(alerts + "/{categoryCode}", q -> {
            JsonObject pref = alert(q, q.var("categoryCode"));
            if (pref == null) {
                // the app updates a category the bank holds none for (an alert turned off, then on
                // again while another is on): its preference is set anew
                pref = new JsonObject();
                q.bank.list("alerts").add(pref);
            }
            for (java.util.Map.Entry<String, JsonElement> e : q.body().entrySet()) {
                pref.add(e.getKey(), e.getValue());
            }
            pref.addProperty("accountCustomerId", q.var("accountCustomerId"));
            pref.addProperty("categoryCode", q.var("categoryCode"));
            return pref;
        });
        r.delete(alerts + "/{categoryCode}", q -> {
            JsonObject pref = alert(q, q.var("categoryCode"));
            if (pref == null) {
                throw ApiError.notFound("alert " + q.var("categoryCode"));
            }
            q.bank.list("alerts").remove(pref);
            return null;
        });
    }

    static JsonObject card(Req q) {
        return q.bank.find("cards", "cardId", q.var("cardId"));
    }

    private static Object setFrozen(Req q, boolean frozen) {
        JsonObject card = card(q);
        if (card.get("frozen").getAsBoolean() == frozen) {
            throw ApiError.bad("GENERIC", frozen ? "The card is already frozen" : "The card is not frozen");
        }
        card.addProperty("frozen", frozen);
        return null;
    }

    private static Object pin(Req q) {
        String pin = pinOf(q.bodyStr("pin"));
        if (pin == null || !pin.matches("\\d{4}")) {
            throw ApiError.bad("GENERIC", "The PIN must be 4 digits");
        }
        JsonObject card = card(q);
        card.addProperty("pinChangeRequired", false);
        card.addProperty("pinSetDate", Bank.today());
        return null;
    }

    private static JsonObject alert(Req q, String category) {
        for (JsonElement e : q.bank.list("alerts")) {
            JsonObject a = e.getAsJsonObject();
            if (q.var("accountCustomerId").equals(str(a, "accountCustomerId")) && String.valueOf(category).equals(str(a, "categoryCode"))) {
                return a;
            }
        }
        return null;
    }

    /**
     * The channel's PIN key pair: its public half goes out in the channel configuration
     * (encryptionKeys.channelServicesPinKey, base64 of the PEM text), PINs come back as blocks
     * encrypted under it.
     */
    static final KeyPair PIN_KEYS = rsaKeys();

    private static KeyPair rsaKeys() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            return generator.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The PIN key as the channel configuration hands it out. */
    public static String pinKey() {
        String pem = "-----BEGIN PUBLIC KEY-----\n" + Base64.getMimeEncoder().encodeToString(PIN_KEYS.getPublic().getEncoded())
                + "\n-----END PUBLIC KEY-----\n";
        return Base64.getEncoder().encodeToString(pem.getBytes(StandardCharsets.US_ASCII));
    }

    /**
     * The PIN of an encrypted PIN block (base64, RSA OAEP/SHA-1): the block's first byte 20, then
     * the PIN's two pairs of digits as packed decimal, then random bytes. Null when it is no such
     * block.
     */
    static String pinOf(String encrypted) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA1AndMGF1Padding");
            cipher.init(Cipher.DECRYPT_MODE, PIN_KEYS.getPrivate());
            byte[] block = cipher.doFinal(Base64.getMimeDecoder().decode(encrypted));
            return block.length == 8 && block[0] == 20 ? String.format("%02x%02x", block[1] & 0xff, block[2] & 0xff) : null;
        } catch (GeneralSecurityException | IllegalArgumentException | NullPointerException e) {
            return null;
        }
    }

    /** The wallet's key pair: the card data a push to Google Pay carries is sealed under its public half. */
    static final KeyPair WALLET_KEYS = rsaKeys();

    /**
     * The opaque payment card that a push to the wallet carries: the card's details under a new
     * AES key (CBC, with its iv), that key wrapped by RSA-OAEP/SHA-256 under the wallet key (named
     * by its SHA-256 fingerprint), and a one-time tokenization value. The card keeps the request.
     */
    private static JsonObject wallet(Req q, JsonObject card) {
        try {
            JsonObject details = new JsonObject();
            details.addProperty("cardId", str(card, "cardId"));
            details.addProperty("maskedCardNumber", str(card, "maskedCardNumber"));
            details.addProperty("firstName", str(card, "firstName"));
            KeyGenerator aes = KeyGenerator.getInstance("AES");
            aes.init(128);
            SecretKey key = aes.generateKey();
            byte[] iv = new byte[16];
            SecureRandom random = new SecureRandom();
            random.nextBytes(iv);
            Cipher data = Cipher.getInstance("AES/CBC/PKCS5Padding");
            data.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
            Cipher wrap = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding");
            wrap.init(Cipher.ENCRYPT_MODE, WALLET_KEYS.getPublic());
            byte[] tav = new byte[20];
            random.nextBytes(tav);
            Base64.Encoder b64 = Base64.getEncoder();
            JsonObject o = new JsonObject();
            o.addProperty("encryptedData", b64.encodeToString(data.doFinal(details.toString().getBytes(StandardCharsets.UTF_8))));
            o.addProperty("publicKeyFingerprint", String.format("%064x", new java.math.BigInteger(1,
                    MessageDigest.getInstance("SHA-256").digest(WALLET_KEYS.getPublic().getEncoded()))));
            o.addProperty("encryptedKey", b64.encodeToString(wrap.doFinal(key.getEncoded())));
            o.addProperty("oaepHashingAlgorithm", "SHA256");
            o.addProperty("iv", b64.encodeToString(iv));
            o.addProperty("tokenizationAuthenticationValue", b64.encodeToString(tav));
            JsonObject request = new JsonObject();
            request.addProperty("walletId", q.bodyStr("walletId"));
            request.addProperty("requestedOn", Bank.today());
            card.add("googlePay", request);
            return o;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
