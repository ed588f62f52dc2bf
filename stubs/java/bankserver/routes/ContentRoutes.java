/*
 * Stand-in for the bank's REST server (not the bank's code): the public site's content (in-app
 * messages, terms and conditions) under /api/v2/{language}-CA/ and the CMS goal-category images
 * under /api/v2/{language}/goalCategories/, drawn here as plain PNGs of the asked size.
 */
package bankserver.routes;

import bankserver.ApiError;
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
            return o;
        });
        r.add("GET", "api/v2/{language}/goalCategories/{category}_{dimension}.png", Access.OPEN,
                q -> new Reply(200, "image/png", image(q.var("category"), Integer.parseInt(q.var("dimension")))));
    }

    /** A square of the category's own colour with a lighter disc, size x size pixels. */
    static byte[] image(String category, int size) throws java.io.IOException {
        if (size <= 0 || size > 2048) {
            throw ApiError.bad("GENERIC", "Bad image size " + size);
        }
        BufferedImage img = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        Color base = Color.getHSBColor((category.hashCode() & 0xff) / 255f, 0.45f, 0.85f);
        g.setColor(base);
        g.fillRect(0, 0, size, size);
        g.setColor(base.brighter());
        g.fillOval(size / 4, size / 4, size / 2, size / 2);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
