package app.infomodule.detail

/**
 * The adapter holding an album row: the row stores the page its gallery shows here, and the
 * adapter turns a rebound row back to it.
 */
interface AlbumViewHolderHost {
    var currentPosition: Int
}
