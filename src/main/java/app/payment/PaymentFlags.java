/*
 * Three public boolean flags, each false until set.
 */
package app.payment;

public class PaymentFlags {
    public boolean isEnabled;
    public boolean isReady;
    public boolean isVerified;
}
