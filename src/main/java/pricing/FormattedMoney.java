package pricing;

import androidx.annotation.NonNull;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * An amount ready to show: {@link #toString()} gives the amount times the exchange rate, written by
 * the formatter, for example "1,200", or "NT$1,200" when a symbol flag is set first.
 */
public class FormattedMoney {

    private final PriceFormatter formatter;
    private final BigDecimal amount;
    private final BigDecimal exchangeRate;

    /**
     * Shows the currency symbol before the amount. The callers name this flag in several ways; each
     * of the fields up to {@link #needSplitDollar} does the same.
     */
    public boolean showSymbol;
    public boolean showCurrencySymbol;
    public boolean withSymbol;
    public boolean withCurrencySymbol;
    public boolean withCurrency;
    public boolean showCurrency;
    public boolean showPrefix;
    public boolean usePrefix;
    public boolean applyFormat;
    public boolean isLarge;
    public boolean isFree;
    public boolean isReplaceCurrency;
    public boolean needSplitDollar;

    /** Leaves out the decimals of a whole amount: "1,200" instead of "1,200.00". */
    public boolean ignoreZeroDecimal;

    /** Keeps the decimals of a whole amount (the default), undoing {@link #ignoreZeroDecimal}. */
    public boolean trailDotZero;

    /** Digits only: no symbol and no group separators, for example "1200". */
    public boolean plainFormat;

    /** Writes the amount as one taken off, after a minus sign: "-NT$100"; see {@link #useNationalFormat()}. */
    public boolean minusSign;

    public FormattedMoney(PriceFormatter formatter, BigDecimal amount, BigDecimal exchangeRate) {
        this.formatter = formatter;
        this.amount = amount;
        this.exchangeRate = exchangeRate;
    }

    /**
     * Shows the amount as a discount, the way the order summaries list amounts taken off.
     */
    public void useNationalFormat() {
        minusSign = true;
    }

    private boolean isSymbolShown() {
        return showSymbol || showCurrencySymbol || withSymbol || withCurrencySymbol || withCurrency
                || showCurrency || showPrefix || usePrefix || applyFormat || isLarge || isFree
                || isReplaceCurrency || needSplitDollar;
    }

    @NonNull
    @Override
    public String toString() {
        BigDecimal value = amount.multiply(exchangeRate);
        DecimalFormat format = (DecimalFormat) formatter.getDecimalFormat().clone();
        if (ignoreZeroDecimal && !trailDotZero && value.stripTrailingZeros().scale() <= 0) {
            format.setMinimumFractionDigits(0);
            format.setMaximumFractionDigits(0);
        }
        if (plainFormat) {
            format.setGroupingUsed(false);
            return format.format(value);
        }
        String text = format.format(value);
        String shown = isSymbolShown() ? formatter.getSymbol() + text : text;
        return minusSign ? "-" + shown : shown;
    }
}
