/*
 * Hands name and rows straight to Grupos_Listview; the raw list type needs the unchecked
 * suppression.
 */
package unnamed;

import br.com.mellero.Grupos_Listview;

import java.util.ArrayList;

/** A titled group of EventRow items in the events and overtime lists (a Grupos_Listview). */
public final class EventGroup extends Grupos_Listview {
    @SuppressWarnings("unchecked")
    public EventGroup(String name, ArrayList rows) {
        super(name, rows);
    }
}
