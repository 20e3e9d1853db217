/*
 * Holds the outcome for one permission: its name, whether it was granted, and whether a rationale
 * should be shown. equals and hashCode use all three fields, so two results match only when every
 * field matches. name must be non-null, because both methods dereference it.
 */
package app.permission;

public class PermissionDenial {

    public final String name;
    public final boolean granted;
    public final boolean shouldShowRationale;

    public PermissionDenial(String name, boolean granted, boolean shouldShowRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRationale = shouldShowRationale;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing exact classes means an instance of a subclass never equals a PermissionDenial.
        if (o == null || PermissionDenial.class != o.getClass()) return false;

        PermissionDenial that = (PermissionDenial) o;

        if (granted != that.granted) return false;
        if (shouldShowRationale != that.shouldShowRationale) return false;
        return name.equals(that.name);
    }

    @Override
    public int hashCode() {
        int result = name.hashCode();
        // Each boolean adds 1 or 0 after a multiply by 31, so for a name hash h with granted true
        // and rationale false the result is (31*h+1)*31.
        result = 31 * result + (granted ? 1 : 0);
        result = 31 * result + (shouldShowRationale ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Permission{" +
                "name='" + name + '\'' +
                ", granted=" + granted +
                ", shouldShowRequestPermissionRationale=" + shouldShowRationale +
                '}';
    }
}
