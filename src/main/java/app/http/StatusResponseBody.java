/*
 * Coil image source metadata that carries one integer status code, fixed at construction.
 */
package app.http;

public final class StatusResponseBody extends coil.decode.ImageSource.Metadata {
    public final int statusCode;

    public StatusResponseBody(int statusCode) {
        this.statusCode = statusCode;
    }
}
