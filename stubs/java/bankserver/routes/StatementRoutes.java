/*
 * Stand-in for the bank's REST server (not the bank's code): eStatements. The search lists one
 * statement per month since the account opened (as many months as asked); a statement document
 * is a small PDF listing that month's transactions from the bank's state; paper statements are
 * switched on and off per account.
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
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import static bankserver.Bank.str;

public final class StatementRoutes {
    private StatementRoutes() {
    }

    public static void register(Router r) {
        r.get("accounts/{accountId}/fentetix", q -> {
            JsonObject a = q.bank.account(q.var("accountId"));
            int months = q.qInt("statementMonths", 12);
            YearMonth opened = YearMonth.from(LocalDate.parse(str(a, "dateOpened")));
            JsonArray list = new JsonArray();
            // the newest is the one the account's statement summary gives as its latest (a card's), else last month's
            YearMonth latest = a.has("statement") ? YearMonth.from(LocalDate.parse(str(a.getAsJsonObject("statement"), "lastStatementEndDate")))
                    : YearMonth.now().minusMonths(1);
            for (YearMonth m = latest; list.size() < months && !m.isBefore(opened); m = m.minusMonths(1)) {
                JsonObject s = new JsonObject();
                s.addProperty("startDate", m.atDay(1).toString());
                s.addProperty("endDate", m.atEndOfMonth().toString());
                s.addProperty("source", str(a, "accountId"));
                s.addProperty("affFileName", str(a, "accountId") + "-" + m);
                // the statement's number, as the app keeps it (an integer): yyyyMM
                s.addProperty("impressionNumber", m.getYear() * 100 + m.getMonthValue());
                s.addProperty("pageCount", "1");
                s.addProperty("languageCode", "en");
                list.add(s);
            }
            JsonObject o = new JsonObject();
            o.addProperty("paperEnrollmentStatus", a.has("paperEnrollmentStatus") ? str(a, "paperEnrollmentStatus") : "NOT_ENROLLED");
            o.add("fentetix", list);
            return o;
        });
        r.get("accounts/{accountId}/fentetix/document", q -> {
            JsonObject a = q.bank.account(q.var("accountId"));
            YearMonth month;
            try {
                int number = Integer.parseInt(q.q("impressionNumber"));
                month = YearMonth.of(number / 100, number % 100);
            } catch (RuntimeException e) {
                throw ApiError.notFound("statement " + q.q("impressionNumber"));
            }
            List<String> lines = new ArrayList<>();
            lines.add("Statement " + Bank.name(a) + " " + month);
            for (JsonElement e : q.bank.list("transactions")) {
                JsonObject t = e.getAsJsonObject();
                String date = String.valueOf(str(t, "transactionDate"));
                if (str(a, "accountId").equals(str(t, "accountId")) && date.startsWith(month.toString())) {
                    lines.add(date + "  " + str(t, "description") + "  " + str(t, "signedFinalAmount"));
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("name", str(a, "accountId") + "-" + month + ".pdf");
            o.addProperty("content", Base64.getEncoder().encodeToString(pdf(lines)));
            return o;
        });
        r.put("accounts/{accountId}/paper-statements/enrollment", q -> paper(q, "ENROLLED"));
        r.put("accounts/{accountId}/paper-statements/unenrollment", q -> paper(q, "UNENROLLED"));
    }

    private static Object paper(Req q, String status) {
        q.bank.account(q.var("accountId")).addProperty("paperEnrollmentStatus", status);
        return null;
    }

    /** A one-page PDF with the lines in Helvetica. */
    static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 11 Tf 50 780 Td 14 TL\n");
        for (String l : lines) {
            text.append('(').append(l.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*\n");
        }
        text.append("ET");
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
            "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream"
        };
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = out.length();
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) {
            out.append(String.format("%010d 00000 n \n", off));
        }
        out.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
