package com.torlanix.data.model.infomodule;

/**
 * An official info module (article, album or video) the shop home page lists; fields are named
 * as the server sends them.
 */
public class InfoModuleItemOfficial {

    /**
     * The content type name, e.g. "Video", "Album" or "Article".
     */
    public String InfoModuleTypeDesc;

    public int ModuleId;

    public String ModuleTitle;

    /**
     * Picture URL; video pictures come without a scheme.
     */
    public String MainPicURL;
}
