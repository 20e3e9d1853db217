package unnamed;

/**
 * Starts a {@link StringBuilder} holding a first piece of text, for strings built by appending
 * (e.g. {@code create("https:").append(path).toString()}).
 */
public final class StringBuilderFactory {

    private StringBuilderFactory() {
    }

    public static StringBuilder create(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder newBuilder(String start) {
        return create(start);
    }
}
