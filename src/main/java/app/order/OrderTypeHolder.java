package app.order;

/**
 * Exposes the order type both as a method and as a property string. Declared in Java so that
 * Kotlin callers can read each one either way (orderType or getOrderType()).
 */
public interface OrderTypeHolder {

    String getOrderType();

    String getOrderTypeString();
}
