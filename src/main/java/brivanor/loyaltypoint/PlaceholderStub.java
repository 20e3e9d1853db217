/*
 * Empty class with no fields or methods; nothing in it runs.
 */
package brivanor.loyaltypoint;

public class PlaceholderStub {
}
