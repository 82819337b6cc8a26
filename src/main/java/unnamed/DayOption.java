/*
 * toString returns only the name, so an adapter that shows toString() shows the name, while index
 * keeps the entry's source position.
 */
package unnamed;

/** One entry of MainActivity's table picker: the shown name and its index in the source list. */
public final class DayOption {
    public final String name;
    public final int index;

    public DayOption(String name, int index) {
        this.name = name;
        this.index = index;
    }

    @Override
    public String toString() {
        return name;
    }
}
