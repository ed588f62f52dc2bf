/*
 * Stand-in for a crypto library's indexed value under the shrunk name that app.util.AppUtils.putIndexedValue
 * stores: an id with its text; the library behind it is not identified.
 */
package f1.a.f.b.e;

public final class d {
    public final int id;
    public final String text;

    public d(int id, String text) {
        this.id = id;
        this.text = text;
    }
}
