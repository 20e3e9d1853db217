package app.common;

import kotlin.Unit;

/**
 * What a Java lambda returns in place of Kotlin's Unit: the Unit value itself.
 */
public final class VoidResult {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private VoidResult() {
    }
}
