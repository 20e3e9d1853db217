package app.identity;

/**
 * Gives the guid the shop server assigned to this installation.
 */
public interface GuidProvider {
    String getGuid();
}
