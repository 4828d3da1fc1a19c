package com.dorlavo.star.room.audio.utils;

/**
 * A holder class that indicates that a permission was granted or not.
 */
public class Permission {

    /**
     * The name of the permission.
     */
    public final String name;

    /**
     * Indicates if the permission (a.k.a name) has been granted.
     */
    public final boolean granted;

    public Permission(String name, boolean granted) {
        this.name = name;
        this.granted = granted;
    }

    /**
     * Equal only when both name and granted match. A null name makes equals and hashCode throw
     * NullPointerException.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Permission that = (Permission) o;

        if (granted != that.granted) return false;
        return name.equals(that.name);

    }

    @Override
    public int hashCode() {
        // For example, a granted permission hashes to 31 * name.hashCode() + 1.
        int result = name.hashCode();
        result = 31 * result + (granted ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Permission{" +
                "name='" + name + '\'' +
                ", granted=" + granted +
                '}';
    }
}
