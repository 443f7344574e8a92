/*
 * Abstract Task2 subtype that adds no fields or behaviour of its own.
 */
package ads.bridge;

public abstract class ActionTask extends Task2 {
}
