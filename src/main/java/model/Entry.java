/*
 * Mutable record of an entry's id, name, description, title, URL and nested Stats.
 */
package model;

public final class Entry {
    public long id;
    public String name;
    public String description;
    public String title;
    public String url;
    public Stats stats;
}
