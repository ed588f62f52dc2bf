/*
 * Stand-in for the bank's REST server (not the bank's code): the bank's state, held in memory.
 * It is loaded from seed.json (one customer, its accounts, cards, payees, contacts, transactions,
 * alerts, notifications, messages, travel notice) and changed by the requests: records are the
 * JSON objects the API answers with (gson names of com.garvolia.phoenix.api.swagger.models).
 */
package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class Bank {
    /** A signed-in (or anonymous) client; every token it was given maps to it. */
    public static final class Session {
        public final boolean customer;
        public final String channelToken;
        public final String idToken;
        public final String csrfToken;
        public final String refreshToken;

        public Session(boolean customer, String channelToken, String idToken, String csrfToken, String refreshToken) {
            this.customer = customer;
            this.channelToken = channelToken;
            this.idToken = idToken;
            this.csrfToken = csrfToken;
            this.refreshToken = refreshToken;
        }
    }

    public final JsonObject root;
    public final Map<String, Session> sessions = new ConcurrentHashMap<>();
    private final AtomicLong ids = new AtomicLong(1000);

    public Bank(JsonObject root) {
        this.root = root;
    }

    public static Bank fromSeed() {
        try (InputStream in = Bank.class.getResourceAsStream("seed.json")) {
            if (in == null) {
                throw new IllegalStateException("bankserver/seed.json is not on the class path");
            }
            return new Bank(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public JsonObject obj(String name) {
        JsonElement e = root.get(name);
        if (e == null || !e.isJsonObject()) {
            JsonObject o = new JsonObject();
            root.add(name, o);
            return o;
        }
        return e.getAsJsonObject();
    }

    public JsonArray list(String name) {
        JsonElement e = root.get(name);
        if (e == null || !e.isJsonArray()) {
            JsonArray a = new JsonArray();
            root.add(name, a);
            return a;
        }
        return e.getAsJsonArray();
    }

    public JsonObject findOrNull(String list, String idField, String id) {
        for (JsonElement e : list(list)) {
            JsonObject o = e.getAsJsonObject();
            if (id != null && id.equals(str(o, idField))) {
                return o;
            }
        }
        return null;
    }

    public JsonObject find(String list, String idField, String id) {
        JsonObject o = findOrNull(list, idField, id);
        if (o == null) {
            throw ApiError.notFound(list + " " + id);
        }
        return o;
    }

    public JsonObject remove(String list, String idField, String id) {
        for (Iterator<JsonElement> it = list(list).iterator(); it.hasNext(); ) {
            JsonObject o = it.next().getAsJsonObject();
            if (id.equals(str(o, idField))) {
                it.remove();
                return o;
            }
        }
        throw ApiError.notFound(list + " " + id);
    }

    public String newId(String prefix) {
        return prefix + ids.incrementAndGet();
    }

    /** An account by its accountId, or by the goalId of a goal account. */
    public JsonObject account(String id) {
        JsonObject o = findOrNull("accounts", "accountId", id);
        if (o == null) {
            o = findOrNull("accounts", "goalId", id);
        }
        if (o == null) {
            throw ApiError.notFound("account " + id);
        }
        return o;
    }

    public static boolean isCredit(JsonObject account) {
        return "CREDIT-CARD".equals(str(account, "productType"));
    }

    /**
     * Books an amount on an account (negative = money out for the customer) and lists it as a
     * posted transaction. On a credit card the balance is what is owed, so it moves the other way.
     */
    public JsonObject post(JsonObject account, BigDecimal signed, String type, String description, String merchant) {
        BigDecimal balance = dec(account, "balance");
        if (isCredit(account)) {
            balance = balance.subtract(signed);
            account.addProperty("balance", balance);
            account.addProperty("availableCredit", dec(account, "creditLimit").subtract(balance));
        } else {
            balance = balance.add(signed);
            account.addProperty("balance", balance);
            account.addProperty("availableBalance", balance.add(dec(account, "overdraftLimit")));
        }
        JsonObject t = new JsonObject();
        t.addProperty("transactionId", newId("T"));
        t.addProperty("accountId", str(account, "accountId"));
        t.addProperty("accountCustomerId", str(account, "currentUserAccountCustomerId"));
        t.addProperty("transactionDate", today());
        t.addProperty("postedDate", today());
        t.addProperty("transactionTimestamp", now());
        t.addProperty("transactionState", "POSTED");
        t.addProperty("type", type);
        t.addProperty("description", description);
        t.addProperty("merchantName", merchant);
        // every transaction carries a spending category (the app requires one); money moved by the
        // bank's own services is the app's ATM & transfers category, with its label
        t.addProperty("merchantCategoryGroupCode", "ATM-TRANSFERS");
        t.addProperty("merchantCategoryGroupLabel", "Cash");
        t.addProperty("signedFinalAmount", signed);
        list("transactions").add(t);
        return t;
    }

    /** Money available to leave an account: funds plus overdraft, or the credit still open. */
    public static BigDecimal available(JsonObject account) {
        return isCredit(account)
                ? dec(account, "creditLimit").subtract(dec(account, "balance"))
                : dec(account, "balance").add(dec(account, "overdraftLimit"));
    }

    /** Moves money between two of the customer's accounts; refuses more than is available. */
    public void transfer(JsonObject from, JsonObject to, BigDecimal amount) {
        if (amount == null || amount.signum() <= 0) {
            throw ApiError.bad("INSTR-007", "The amount must be greater than zero");
        }
        if (available(from).compareTo(amount) < 0) {
            throw ApiError.bad("INSTR-001", "Insufficient funds");
        }
        post(from, amount.negate(), "TRANSFER", "Transfer to " + name(to), null);
        post(to, amount, "TRANSFER", "Transfer from " + name(from), null);
    }

    public static String name(JsonObject account) {
        String n = str(account, "accountNickname");
        if (n == null) {
            n = str(account, "goalName");
        }
        return n != null ? n : str(account, "accountId");
    }

    public static String str(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    public static BigDecimal dec(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() ? BigDecimal.ZERO : e.getAsBigDecimal();
    }

    public static String today() {
        return LocalDate.now().toString();
    }

    public static String now() {
        return OffsetDateTime.now().truncatedTo(ChronoUnit.SECONDS).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
    }
}
