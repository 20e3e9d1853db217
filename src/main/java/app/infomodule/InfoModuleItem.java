/*
 * Common type of info-module entries, each reporting an integer view type code.
 */
package app.infomodule;

public interface InfoModuleItem {

    int getViewType();

}
