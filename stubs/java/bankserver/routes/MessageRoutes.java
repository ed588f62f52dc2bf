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

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;

import static bankserver.Bank.str;
import static bankserver.routes.ConfigRoutes.data;

/**
 * Registers handlers on the Router that read and change the Bank's JSON lists "threads",
 * "inquiryTopics" and "documents" in place, so a reply, new thread or upload shows in later GETs
 * on the same Bank. The thread list pages copies with their messages removed. The unread total
 * sums each thread's unreadCount, and the read route sets that count to zero. A reply goes into a
 * thread holding a message with the given replyToMessageId and sets that thread's dateTime to the
 * reply's. An upload is parsed from the raw multipart body by filePart and stored base64-encoded,
 * and the answer leaves the content out.
 */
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
            String text = q.bodyStr("message");
            if (text == null || text.trim().isEmpty()) {
                throw ApiError.bad("GENERIC", "A message is required");
            }
            JsonObject m = message(q, text, q.body().get("attachments"), true);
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
            JsonObject d = filePart(q);
            d.addProperty("documentId", q.bank.newId("DOC-"));
            q.bank.list("documents").add(d);
            JsonObject o = d.deepCopy();
            o.remove("content");
            return o;
        });
        r.get("customer/document/{documentId}", q -> q.bank.find("documents", "documentId", q.var("documentId")));
    }

    /**
     * The file part of the multipart body (the part whose Content-Disposition names a filename):
     * its name, type, length and bytes (base64, as the download gives them back).
     */
    static JsonObject filePart(Req q) {
        String type = String.valueOf(q.header("Content-Type"));
        int at = type.indexOf("boundary=");
        if (at < 0) {
            throw ApiError.bad("GENERIC", "The document is not sent as a multipart form");
        }
        byte[] boundary = ("--" + type.substring(at + 9).replace("\"", "").split(";")[0].trim()).getBytes(StandardCharsets.ISO_8859_1);
        for (int start = indexOf(q.raw, boundary, 0); start >= 0; ) {
            int head = start + boundary.length + 2; // past the boundary's line end
            int next = indexOf(q.raw, boundary, head);
            int body = indexOf(q.raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), head);
            if (next < 0 || body < 0 || body > next) {
                break;
            }
            String headers = new String(q.raw, head, body - head, StandardCharsets.UTF_8);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (name.find()) {
                java.util.regex.Matcher partType = java.util.regex.Pattern.compile("(?im)^content-type:\\s*(.+)$").matcher(headers);
                byte[] content = Arrays.copyOfRange(q.raw, body + 4, next - 2); // the part ends with a line end
                JsonObject d = new JsonObject();
                d.addProperty("name", name.group(1));
                d.addProperty("contentType", partType.find() ? partType.group(1).trim() : "application/octet-stream");
                d.addProperty("contentLength", content.length);
                d.addProperty("content", Base64.getEncoder().encodeToString(content));
                return d;
            }
            start = next;
        }
        throw ApiError.bad("GENERIC", "No document was sent");
    }

    private static int indexOf(byte[] in, byte[] what, int from) {
        for (int i = Math.max(from, 0); i <= in.length - what.length; i++) {
            int j = 0;
            while (j < what.length && in[i + j] == what[j]) {
                j++;
            }
            if (j == what.length) {
                return i;
            }
        }
        return -1;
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
