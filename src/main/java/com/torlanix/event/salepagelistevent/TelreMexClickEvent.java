package com.torlanix.event.salepagelistevent;

import android.view.View;

import com.torlanix.data.model.salepage.SalePageShort;

/**
 * Posted on the event bus when a sale page of a list is tapped: the sale page, the view tapped
 * (for a shared-element transition) and where the tap came from.
 */
public class TelreMexClickEvent {

    private final SalePageShort salePageShort;
    private final View view;
    private final int source;

    public TelreMexClickEvent(SalePageShort salePageShort, View view, int source) {
        this.salePageShort = salePageShort;
        this.view = view;
        this.source = source;
    }

    public SalePageShort getSalePageShort() {
        return salePageShort;
    }

    public View getView() {
        return view;
    }

    public int getSource() {
        return source;
    }
}
