/*
 * Wraps video detail data as an info-module entry that reports view type 4. The public data field
 * holds the object exactly as passed in.
 */
package app.infomodule;

import com.torlanix.data.model.infomodule.videodetailv2.InfoModuleVideoDetailData;

public class VideoDetailItem implements InfoModuleItem {

    public InfoModuleVideoDetailData data;

    public VideoDetailItem(InfoModuleVideoDetailData data) {
        this.data = data;
    }

    @Override
    public int getViewType() {
        return 4;
    }
}
