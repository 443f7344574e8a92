package app.http;

/**
 * Declares nothing beyond its superclass.
 */
public final class PlaceholderResponseBody extends k0.c_2 {
}
