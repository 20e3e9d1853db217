/*
 * Single query for whether an object is currently enabled.
 */
package customui.setting;

public interface Enableable {
    boolean isEnabled();
}
