/*
 * Passes its five strings unchanged to Itens_Listview, in the same order.
 */
package unnamed;

import br.com.mellero.Itens_Listview;

/** One row of the events and overtime lists: date, time, alarm, text and row id (an Itens_Listview). */
public final class EventRow extends Itens_Listview {
    public EventRow(String date, String time, String alarm, String text, String id) {
        super(date, time, alarm, text, id);
    }
}
