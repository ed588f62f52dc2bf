/*
 * Stand-in for the bank's REST server (not the bank's code): a non-JSON answer (an image, a
 * document) with its content type.
 */
package bankserver;

public final class Reply {
    public final int status;
    public final String contentType;
    public final byte[] bytes;

    public Reply(int status, String contentType, byte[] bytes) {
        this.status = status;
        this.contentType = contentType;
        this.bytes = bytes;
    }
}
