/*
 * Stand-in for the bank's REST server (not the bank's code): secure messages. Inquiry topics,
 * the thread list with unread counts, a thread, marking it read, replies, new inquiries and
 * document upload/download, in the bank's state.
 */
package bankserver.routes;

import bankserver.ApiError;
import bankserver.Bank;
import bankserver.Req;
import bankserver.Router;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Base64;

import static bankserver.Bank.str;
import static bankserver.routes.ConfigRoutes.data;

public final class MessageRoutes {
    private MessageRoutes() {
    }

    public static void register(Router r) {
        r.get("configuration/inquiry/topic", q -> data(q.bank.list("inquiryTopics")));
        r.get("customer/topic", q -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : q.bank.list("threads")) {
                JsonObject t = e.getAsJsonObject().deepCopy();
                t.remove("messages");
                list.add(t);
            }
            JsonObject o = data(TransactionRoutes.page(list, q.qInt("offset", 0), q.qInt("limit", 20)));
            o.addProperty("totalCount", list.size());
            o.addProperty("freezeTS", q.q("freezeTS") != null ? q.q("freezeTS") : Bank.now());
            return o;
        });
        r.get("customer/thread/unread/count", q -> {
            int n = 0;
            for (JsonElement e : q.bank.list("threads")) {
                n += e.getAsJsonObject().get("unreadCount").getAsInt();
            }
            return NotificationRoutes.count(n);
        });
        r.get("customer/thread/{threadId}", q -> q.bank.find("threads", "threadId", q.var("threadId")));
        r.put("customer/thread/{threadId}/read", q -> {
            q.bank.find("threads", "threadId", q.var("threadId")).addProperty("unreadCount", 0);
            return null;
        });
        r.post("customer/message", q -> {
            String replyTo = q.bodyStr("replyToMessageId");
            JsonObject thread = null;
            for (JsonElement e : q.bank.list("threads")) {
                for (JsonElement m : e.getAsJsonObject().getAsJsonArray("messages")) {
                    if (replyTo != null && replyTo.equals(str(m.getAsJsonObject(), "messageId"))) {
                        thread = e.getAsJsonObject();
                    }
                }
            }
            if (thread == null) {
                throw ApiError.notFound("message " + replyTo);
            }
            JsonObject m = message(q, q.bodyStr("message"), q.body().get("attachments"), true);
            thread.getAsJsonArray("messages").add(m);
            thread.addProperty("dateTime", str(m, "dateTime"));
            return m;
        });
        r.post("customer/thread", q -> {
            JsonObject b = q.body();
            JsonObject msg = b.has("message") && b.get("message").isJsonObject() ? b.getAsJsonObject("message") : new JsonObject();
            String text = str(msg, "message");
            if (text == null || text.trim().isEmpty() || str(b, "topic") == null) {
                throw ApiError.bad("GENERIC", "A topic and a message are required");
            }
            JsonObject topic = q.bank.findOrNull("inquiryTopics", "enum", str(b, "topic"));
            JsonObject t = new JsonObject();
            String id = q.bank.newId("TH-");
            t.addProperty("threadId", id);
            t.addProperty("topic", str(b, "topic"));
            t.addProperty("subtype", "SECURE_MESSAGE");
            t.addProperty("accountId", str(b, "accountId"));
            t.addProperty("dateTime", Bank.now());
            t.addProperty("unreadCount", 0);
            JsonObject content = new JsonObject();
            content.addProperty("threadId", id);
            content.addProperty("subject", topic != null ? str(topic, "label") : str(b, "topic"));
            content.addProperty("summary", text);
            content.add("attachments", msg.has("attachments") ? msg.get("attachments") : new JsonArray());
            t.add("content", content);
            JsonArray messages = new JsonArray();
            messages.add(message(q, text, msg.get("attachments"), true));
            t.add("messages", messages);
            q.bank.list("threads").add(t);
            return t;
        });
        r.post("customer/document", q -> {
            if (q.raw.length == 0) {
                throw ApiError.bad("GENERIC", "No document was sent");
            }
            JsonObject d = new JsonObject();
            d.addProperty("documentId", q.bank.newId("DOC-"));
            d.addProperty("name", "attachment-" + str(d, "documentId"));
            d.addProperty("contentType", q.header("Content-Type"));
            d.addProperty("contentLength", q.raw.length);
            d.addProperty("content", Base64.getEncoder().encodeToString(q.raw));
            q.bank.list("documents").add(d);
            JsonObject o = d.deepCopy();
            o.remove("content");
            return o;
        });
        r.get("customer/document/{documentId}", q -> q.bank.find("documents", "documentId", q.var("documentId")));
    }

    private static JsonObject message(Req q, String text, JsonElement attachments, boolean byCustomer) {
        JsonObject m = new JsonObject();
        m.addProperty("messageId", q.bank.newId("M-"));
        m.addProperty("message", text);
        m.addProperty("sentByCustomer", byCustomer);
        m.addProperty("dateTime", Bank.now());
        m.add("attachments", attachments == null || attachments.isJsonNull() ? new JsonArray() : attachments);
        return m;
    }
}
