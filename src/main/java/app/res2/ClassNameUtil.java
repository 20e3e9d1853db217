package app.res2;

import kotlin.jvm.internal.Reflection;

public final class ClassNameUtil {

    /** Appends the simple class name of the given Java class to sb. */
    public static String appendSimpleName(Class<?> cls, StringBuilder sb) {
        String name = Reflection.getOrCreateKotlinClass(cls).getSimpleName();
        sb.append(name);
        return sb.toString();
    }
}
