package promoteui;

/**
 * The screen that shows a promotion's detail and asks for its sale pages' info.
 */
public interface PromoteDetailHost {
}
