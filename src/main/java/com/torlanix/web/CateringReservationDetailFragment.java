/*
 * Shows one store's catering reservation in the parent web view, at a url built from the route's
 * service type, brand id and store id.
 */
package com.torlanix.web;

import android.os.Bundle;

import com.torlanix.base.router.args.CateringReservationDetailArgs;

import environment.AppEnvironment;

/**
 * A catering reservation of one store of a brand.
 */
public class CateringReservationDetailFragment extends WebViewWithControlsFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        CateringReservationDetailArgs args = CateringReservationDetailArgs.fromBundle(requireArguments());
        // This must run before super.onCreate so the parent loads this url.
        url = AppEnvironment.getCateringReservationDetailUrl(args.getServiceType(), args.getBrandId(), args.getStoreId());
        super.onCreate(savedInstanceState);
    }
}
