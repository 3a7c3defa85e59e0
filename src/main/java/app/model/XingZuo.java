/*
 * Immutable value holding one star sign's icon resource id, name and display date range, with
 * equality, hashing and text form all based on those three fields.
 */
package app.model;

import runtime.NullChecks;

public final class XingZuo {
    private final int icon;
    private final String name;
    private final String time;

    public XingZuo(int icon, String name, String time) {
        NullChecks.checkParameter(name, "name");
        NullChecks.checkParameter(time, "time");
        this.icon = icon;
        this.name = name;
        this.time = time;
    }

    public final int getIcon() {
        return icon;
    }

    public final String getName() {
        return name;
    }

    public final String getTime() {
        return time;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof XingZuo)) {
            return false;
        }
        XingZuo other = (XingZuo) o;
        // The icon is compared by value first as the cheapest test; the two strings are then
        // compared through NullChecks.areEqual.
        if (icon != other.icon) {
            return false;
        }
        if (!NullChecks.areEqual(name, other.name)) {
            return false;
        }
        if (!NullChecks.areEqual(time, other.time)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields with multiplier 31, e.g. icon 2, name hash 10 and time hash 5 give
        // (2*31+10)*31+5 = 2237; name and time are dereferenced directly, relying on the
        // constructor's checks.
        return (icon * 31 + name.hashCode()) * 31 + time.hashCode();
    }

    @Override
    public String toString() {
        return "XingZuo(icon=" + icon + ", name=" + name + ", time=" + time + ")";
    }
}
