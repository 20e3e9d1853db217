package prilavik;

/**
 * Listener receiving updates of Buy Extra.
 */
public interface PrilaVikUpdateListener {

    /**
     * Notifies the host of buy-extra updates.
     */
    void onLoadStart();

    void refreshView();
}
