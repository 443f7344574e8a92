/*
 * Empty subclass of Coil's image source metadata with no fields of its own.
 */
package app.http;

public final class PlaceholderResponseBody extends coil.decode.ImageSource.Metadata {
}
