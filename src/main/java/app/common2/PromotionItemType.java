/*
 * Contract for promotion list rows, where each row returns an int item-type code.
 */
package app.common2;

public interface PromotionItemType<T> {
    int getItemType();
}
