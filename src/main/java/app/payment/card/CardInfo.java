/*
 * Holds a payment card's details read from a JSON object: fromJson pulls each key with fallbacks,
 * the constructor stores the values unchanged, and toString prints every field on one line.
 */
package app.payment.card;

import org.json.JSONException;
import org.json.JSONObject;

public class CardInfo {

    public String bincode; // 卡號前六碼
    public String lastFour; // 卡號末四碼
    public String issuer; // 發卡銀行
    public String issuerZhTw; // 發卡銀行名稱
    public String bankId; // 發卡銀行代號
    /**
     * The boxed fields receive autoboxed ints from the constructor, so they are never null when
     * built through it.
     */
    public Integer cardType; // 卡別類型
    public Integer funding;
    public String level; // 卡等
    public String country; // 國家
    public String countryCode;

    public CardInfo(String bincode, String lastFour, String issuer, String issuerZhTw, String bankId,
             int cardType, int funding, String level, String country, String countryCode) {
        this.bincode = bincode;
        this.lastFour = lastFour;
        this.issuer = issuer;
        this.issuerZhTw = issuerZhTw;
        this.bankId = bankId;
        this.cardType = cardType;
        this.funding = funding;
        this.level = level;
        this.country = country;
        this.countryCode = countryCode;
    }

    public static CardInfo fromJson(JSONObject cardInfoJson) throws JSONException {
        // getString throws JSONException when "bincode" or "lastfour" is missing, making them the
        // only required keys.
        String bincode = cardInfoJson.getString("bincode"); // 卡號前六碼
        String lastFour = cardInfoJson.getString("lastfour"); // 卡號末四碼
        // optString yields an empty string rather than null for absent keys.
        String issuer = cardInfoJson.optString("issuer"); // 發卡銀行
        String issuerZhTw = cardInfoJson.optString("issuer_zh_tw"); // 發卡銀行名稱
        String bankId = cardInfoJson.optString("bank_id"); // 發卡銀行代號
        // -1 marks a missing or non-numeric value; numeric strings are coerced, e.g. "type":"2"
        // gives 2.
        int cardType = cardInfoJson.optInt("type", -1); // 卡別類型
        int funding = cardInfoJson.optInt("funding", -1);
        String level = cardInfoJson.optString("level"); // 卡等
        String country = cardInfoJson.optString("country"); // 國家
        String countryCode = cardInfoJson.optString("countrycode"); // 國碼

        return new CardInfo(bincode, lastFour, issuer, issuerZhTw, bankId, cardType, funding, level, country, countryCode);
    }

    @Override
    public String toString() {
        // Field values are concatenated directly, so null fields print as "null".
        return "TPDCardInfo{" +
                "bincode='" + bincode + '\'' +
                ", lastFour='" + lastFour + '\'' +
                ", issuer='" + issuer + '\'' +
                ", issuerZhTw='" + issuerZhTw + '\'' +
                ", bankId='" + bankId + '\'' +
                ", cardType=" + cardType +
                ", funding=" + funding +
                ", level='" + level + '\'' +
                ", country='" + country + '\'' +
                ", countryCode='" + countryCode + '\'' +
                '}';
    }
}
