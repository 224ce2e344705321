/*
 * Immutable result for one permission: its name, whether it was granted, and whether a rationale
 * should be shown. equals and hashCode cover all three fields, so two results that differ in
 * either flag are unequal.
 */
package permission.rx;

public final class Permission {

    public final String name;
    public final boolean granted;
    public final boolean shouldShowRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRationale = shouldShowRequestPermissionRationale;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || Permission.class != o.getClass()) return false;

        Permission that = (Permission) o;

        if (granted != that.granted) return false;
        if (shouldShowRationale != that.shouldShowRationale) return false;
        // name must be non-null, here and in hashCode, or a NullPointerException is thrown.
        return name.equals(that.name);
    }

    @Override public int hashCode() {
        // Standard 31-multiplier hash in which each flag adds 1 or 0, matching the fields equals
        // compares.
        int result = name.hashCode();
        result = 31 * result + (granted ? 1 : 0);
        result = 31 * result + (shouldShowRationale ? 1 : 0);
        return result;
    }

    @Override public String toString() {
        return "Permission{"
                + "name='"
                + name
                + '\''
                + ", granted="
                + granted
                + ", shouldShowRequestPermissionRationale="
                + shouldShowRationale
                + '}';
    }
}
