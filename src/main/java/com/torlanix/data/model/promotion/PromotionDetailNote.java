package com.torlanix.data.model.promotion;

import com.google.gson.annotations.SerializedName;

/**
 * One note line of a promotion's rules and the colour ("#rrggbb") it is written in; a colour that
 * is not such a code leaves the default colour.
 */
public class PromotionDetailNote {

    @SerializedName("Text")
    private String text;

    @SerializedName("Color")
    private String color;

    public String getText() {
        return text;
    }

    public String getColor() {
        return color;
    }
}
