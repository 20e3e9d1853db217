package tech.cherri.tpdirect.api;

/**
 * Stand-in for the TapPay SDK (tech.cherri.tpdirect, not served by any registry here). It answers unpaid.
 * Card terms shared by the payment clients.
 */
public final class TPDCard {
    private TPDCard() {
    }

    /** How a card in a wallet may be authenticated. */
    public enum AuthMethod {
        PanOnly,
        Cryptogram3DS
    }
}
