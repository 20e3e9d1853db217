package tech.cherri.tpdirect.api;

/**
 * Stand-in for the TapPay SDK (tech.cherri.tpdirect, not served by any registry here). It answers unpaid.
 * The Google Pay payment client; no Google Pay is on this host, so it never takes a payment.
 */
public class TPDGooglePay {
}
