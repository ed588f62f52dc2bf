/*
 * Stand-in for the bank's REST server (not the bank's code): the public site's content (in-app
 * messages, terms and conditions) under /api/v2/{language}-CA/ and the CMS goal-category images
 * under /api/v2/{language}/goalCategories/, drawn here as plain PNGs of the asked size.
 */
package bankserver.routes;

import bankserver.ApiError;
import bankserver.Bank;
import bankserver.Reply;
import bankserver.Router;
import bankserver.Router.Access;
import com.google.gson.JsonObject;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;

public final class ContentRoutes {
    private ContentRoutes() {
    }

    public static void register(Router r) {
        r.add("GET", "api/v2/{language}-CA/inappmessage.json", Access.OPEN, q -> {
            JsonObject o = new JsonObject();
            o.addProperty("language", q.var("language"));
            o.add("messageList", q.bank.obj("content").get("inAppMessages"));
            return o;
        });
        r.add("GET", "api/v2/{language}-CA/terms/{consentTypeCode}.json", Access.OPEN, q -> {
            JsonObject o = q.bank.obj("content").getAsJsonObject("terms").deepCopy();
            o.addProperty("consentTypeCode", q.var("consentTypeCode"));
            o.addProperty("language", q.var("language"));
            // the terms' PDF (TermsModel reads PDF.MediaUrl), served below from the same text
            JsonObject pdf = new JsonObject();
            pdf.addProperty("MediaUrl", "http://" + q.header("Host") + "/api/v2/" + q.var("language") + "-CA/terms/"
                    + q.var("consentTypeCode") + ".pdf");
            o.add("PDF", pdf);
            return o;
        });
        r.add("GET", "api/v2/{language}-CA/terms/{consentTypeCode}.pdf", Access.OPEN, q -> new Reply(200, "application/pdf",
                pdf(Bank.str(q.bank.obj("content").getAsJsonObject("terms"), "consentText"))));
        // {category}_{width}x{height}.png, where a category's own name may hold "_" (RAINY_DAY)
        r.add("GET", "api/v2/{language}/goalCategories/{image}.png", Access.OPEN, q -> {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("(.+)_(\\d{1,4})x(\\d{1,4})").matcher(q.var("image"));
            if (!m.matches()) {
                throw ApiError.bad("GENERIC", "Bad image name " + q.var("image"));
            }
            return new Reply(200, "image/png", image(m.group(1), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3))));
        });
    }

    /** A one-page PDF document that sets out the text. */
    static byte[] pdf(String text) {
        String escaped = String.valueOf(text).replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
        String stream = "BT /F1 11 Tf 40 800 Td (" + escaped + ") Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", out.length()));
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = out.length();
        out.append(xref).append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(start).append("\n%%EOF\n");
        return out.toString().getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
    }

    /** A rectangle of the category's own colour with a lighter oval, width x height pixels. */
    static byte[] image(String category, int width, int height) throws java.io.IOException {
        if (width <= 0 || width > 2048 || height <= 0 || height > 2048) {
            throw ApiError.bad("GENERIC", "Bad image size " + width + "x" + height);
        }
        BufferedImage img = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        Color base = Color.getHSBColor((category.hashCode() & 0xff) / 255f, 0.45f, 0.85f);
        g.setColor(base);
        g.fillRect(0, 0, width, height);
        g.setColor(base.brighter());
        g.fillOval(width / 4, height / 4, width / 2, height / 2);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
