/*
 * Lists three payment kinds as named constants, two of which are credit-card variants.
 */
package app.mobilehome;

public enum PaymentType2 {
    CreditCardOnce,
    CreditCardInstallment,
    Shop
}
