/*
 * Wraps album detail data as an info-module entry that reports view type 3. The public data field
 * holds the object exactly as passed in.
 */
package app.infomodule;

import com.torlanix.data.model.infomodule.albumdetailv2.InfoModuleAlbumDetailData;

public class AlbumDetailItem implements InfoModuleItem {

    public InfoModuleAlbumDetailData data;

    public AlbumDetailItem(InfoModuleAlbumDetailData data) {
        this.data = data;
    }

    @Override
    public int getViewType() {
        return 3;
    }
}
