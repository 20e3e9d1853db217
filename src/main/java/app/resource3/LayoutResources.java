package app.resource3;

/**
 * Layout resource ids, taken from the aapt-built R so they always match the resource table.
 */
public final class LayoutResources {
    public static final int infomodule_viewholder_album = com.torlanix.R.layout.infomodule_viewholder_album;
    public static final int infomodule_viewholder_article = com.torlanix.R.layout.infomodule_viewholder_article;
    public static final int infomodule_viewholder_section = com.torlanix.R.layout.infomodule_viewholder_section;
    public static final int infomodule_viewholder_video = com.torlanix.R.layout.infomodule_viewholder_video;
}
