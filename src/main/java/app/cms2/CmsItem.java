package app.cms2;

/**
 * An entry in the CMS list: getType picks the row layout and getData holds its model.
 */
public interface CmsItem<T> {

    int getType();

    T getData();

}
