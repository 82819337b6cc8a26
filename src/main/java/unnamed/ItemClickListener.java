/*
 * Sends a list item click to one of seven handlers, picked by the kind given at construction; the
 * target object is cast to the type that kind expects. The handlers cover a dropdown popup,
 * fragments that read the clicked cursor row, the main activity's date list and a dropdown text
 * view. Any other kind handles the operator list: it looks up the clicked operator and opens the
 * swap list.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.view.View;
import android.widget.AdapterView;

import br.com.mellero.MainActivity;

import java.util.HashMap;

public final class ItemClickListener implements AdapterView.OnItemClickListener {
	public final int kind;
	public final Object target;

	@Override
	public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
		Object obj = this.target;

		switch (kind) {
			case 0:
				{
					DropdownPopup popup = (DropdownPopup) obj;
					AdapterView spinner = popup.spinner;
					spinner.setSelection(i);
					// performItemClick runs only when the spinner has a listener, which then gets
					// the adapter's item id for position i.
					if (spinner.getOnItemClickListener() != null) {
						spinner.performItemClick(view, i, popup.adapter.getItemId(i));
					}
					popup.dismiss();
					return;
				}
			case 1:
				{
					ExhibitFragment eventsFragment = (ExhibitFragment) obj;
					eventsFragment.sqlCursor = (SQLiteCursor) adapterView.getAdapter().getItem(i);
					// Column 3 holds a one-digit destination followed by the id. Example: "7xyz"
					// navigates to 7 with eventID "xyz". An empty value or a non-digit first
					// character throws.
					eventsFragment.eventID = eventsFragment.sqlCursor.getString(3).substring(1);
					eventsFragment.navigateTo(Integer.parseInt(eventsFragment.sqlCursor.getString(3).substring(0, 1)));
					return;
				}
			case 2:
				{
					VacationFragment vacationFragment = (VacationFragment) obj;
					Cursor cursor = (Cursor) adapterView.getAdapter().getItem(i);
					// Column 8 is parsed as an integer, so a non-numeric value throws before the
					// dialog opens.
					vacationFragment.vacationId = Integer.valueOf(cursor.getString(8));
					vacationFragment.showEditVacationDialog();
				}
				return;
			case 3:
				{
					TrocasListFragment trocasFragment = (TrocasListFragment) obj;
					SQLiteCursor sqliteCursor = (SQLiteCursor) adapterView.getAdapter().getItem(i);
					trocasFragment.trocaId = sqliteCursor.getInt(0);
					trocasFragment.showTrocaDialog();
					return;
				}
			case 4:
				{
					MainActivity activity = (MainActivity) obj;
					activity.currentDateText = (String) ((HashMap) activity.rows.get(i)).get("Data");
					// The date text is reordered from "MM.dd.yy" to "dd.MM.yy" when columnCount is
					// 3, or when columnCount is 1 and the language tag is not pt-BR.
					if ((!activity.languageTag.equalsIgnoreCase("pt-BR") && activity.columnCount == 1) || activity.columnCount == 3) {
						activity.currentDateText = DateFormatter.convert(activity.currentDateText, "MM.dd.yy", "dd.MM.yy");
					}
					activity.clickDate = activity.currentDateText;
					activity.dateClickEnabled = true;
					// The click date is saved before the try block, so it persists even if a later
					// step throws. It is saved again after convertDateFormat.
					activity.savePreferences();
					try {
						activity.computeHoliday();
						activity.validateDate();
						activity.currentDateText = MainActivity.convertDateFormat(activity.currentDateText);
						activity.savePreferences();
						activity.showThemePicker();
						return;
					} catch (Exception e) {
						e.printStackTrace();
						return;
					}
				}
			case 5:
				{
					DropdownTextView textView = (DropdownTextView) obj;
					ListPopup popup = textView.popup;
					Object selectedItem;
					// A negative position means no item came with the click. The popup's selected
					// item is used while the popup shows, and null when it is hidden.
					if (i < 0) {
						selectedItem = !popup.popupWindow.isShowing() ? null : popup.listView.getSelectedItem();
					} else {
						selectedItem = textView.getAdapter().getItem(i);
					}
					textView.setText(DropdownTextView.convertSelectionToString(textView, selectedItem), false);
					AdapterView.OnItemClickListener onItemClickListener = textView.getOnItemClickListener();
					if (onItemClickListener != null) {
						// A missing view or position is filled from the popup's current selection.
						// If the popup is hidden they become null, -1 and Long.MIN_VALUE.
						if ((view == null) || (i < 0)) {
							view = !popup.popupWindow.isShowing() ? null : popup.listView.getSelectedView();
							i = !popup.popupWindow.isShowing() ? -1 : popup.listView.getSelectedItemPosition();
							j = !popup.popupWindow.isShowing() ? Long.MIN_VALUE : popup.listView.getSelectedItemId();
						}
						onItemClickListener.onItemClick(popup.listView, view, i, j);
					}
					popup.dismiss();
					return;
				}
			default:
				{
					OperatorFragment operatorFragment = (OperatorFragment) obj;
					String[] args = new String[1];
					Cursor cursor = (Cursor) adapterView.getAdapter().getItem(i);
					// Column 1 of the clicked row is the operator name, passed as a bound query
					// parameter.
					args[0] = String.valueOf(cursor.getString(1));
					operatorFragment.operatorCursor = operatorFragment.operatorDatabase.rawQuery("SELECT * FROM operador WHERE nome = ?", args);
					// Only a matching row sets operatorId, saves it and pushes TrocasListFragment
					// on the back stack as "ListarTrocas". With no match nothing happens.
					if (operatorFragment.operatorCursor.moveToFirst()) {
						operatorFragment.operatorId = operatorFragment.operatorCursor.getInt(0);
						operatorFragment.savePreferences();
						TransactionRecord transaction = new TransactionRecord(operatorFragment.getHostActivity().getHostFragmentManager());
						transaction.addFragment(new TrocasListFragment(), null);
						transaction.addToBackStack("ListarTrocas");
						transaction.commitInternal(false);
						return;
					}
					return;
				}
		}
	}
	
	public ItemClickListener(Object obj, int i) {
		this.kind = i;
		this.target = obj;
	}
}
