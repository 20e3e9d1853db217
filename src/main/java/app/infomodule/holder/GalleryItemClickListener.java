/*
 * Handles taps on an album's image pager: it copies the album item's gallery URLs into a new list
 * and asks the holder's pager listener to open an image gallery at the tapped position.
 */
package app.infomodule.holder;

import java.util.ArrayList;

import imagepager.ImagePagerAdapter;

import app.infomodule.AlbumDetailItem;

public class GalleryItemClickListener implements ImagePagerAdapter.OnItemClickListener {
    public final InfoModuleDetailViewHolder holder;
    public final AlbumDetailItem item;

    public GalleryItemClickListener(InfoModuleDetailViewHolder holder,AlbumDetailItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onItemClick(int position) {
        // A new ArrayList is built on every tap, and the listener receives that list.
        ArrayList<String> urlList = new ArrayList<>();
        urlList.addAll(item.data.getGalleryList());
        holder.pagerListener.openImageGallery(urlList, item, position);
    }
}
