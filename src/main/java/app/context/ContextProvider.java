package app.context;

/**
 * Something built from a context, such as {@link ContextOwner}.
 */
public interface ContextProvider {
}
