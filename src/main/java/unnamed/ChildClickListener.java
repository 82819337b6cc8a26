/*
 * Reads the clicked child from the list's adapter and stores its event id on the fragment chosen
 * by mode. The id is set before showEditDialog runs.
 */
package unnamed;

import android.view.View;
import android.widget.ExpandableListView;

import br.com.mellero.Itens_Listview;

/**
 * Click on a row of an expandable events list: the row's id becomes the one to edit and the edit
 * dialog opens. Mode 0 is the events list (TurnTableFragment), 1 the overtime list. A placeholder
 * or total row carries an empty id, so the dialog opens with empty fields.
 */
public final class ChildClickListener implements ExpandableListView.OnChildClickListener {
    public final int mode;
    public final Object fragment;

    public ChildClickListener(int mode, Object fragment) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final boolean onChildClick(ExpandableListView parent, View view, int groupPosition, int childPosition, long id) {
        // The adapter's children must be Itens_Listview rows, or this cast throws
        // ClassCastException.
        Itens_Listview row = (Itens_Listview) parent.getExpandableListAdapter().getChild(groupPosition, childPosition);
        if (this.mode == 0) {
            ((TurnTableFragment) this.fragment).eventId = row.getID_Evento();
            ((TurnTableFragment) this.fragment).showEditDialog();
        } else {
            ((OvertimeFragment) this.fragment).IDEditar = row.getID_Evento();
            ((OvertimeFragment) this.fragment).showEditDialog();
        }
        // Returning false tells the list the click was not consumed, so its own child-click
        // handling still runs.
        return false;
    }
}
