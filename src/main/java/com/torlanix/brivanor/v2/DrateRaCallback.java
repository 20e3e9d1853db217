/*
 * Carrier listener for the update dialog that keeps the owning dialog handler and declares no
 * behaviour of its own.
 */
package com.torlanix.brivanor.v2;

import com.torlanix.brivanor.dratera.UpdateDrateRaDialog;

public class DrateRaCallback implements UpdateDrateRaDialog.CarrierListener {

    public final BrivaNorFragmentV2.DialogHandler owner;

    public DrateRaCallback(BrivaNorFragmentV2.DialogHandler owner){
        this.owner = owner;
    }
}
