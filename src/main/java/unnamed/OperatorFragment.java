/*
 * Shows a per-operator summary of swaps. On resume it sets the host activity's title and toolbar,
 * reloads preferences, then rebuilds the ntrocas table from operador.db and trocas.db and binds it
 * to the list. Clicking a row opens that operator's swaps through ItemClickListener kind 6, and
 * the add button uses FabClickListener kind 13. The databases and cursors that loadSummary opens
 * are closed in onPause, so every resume reopens them. The "TabeladeTurno" preferences carry the
 * theme, the operator id and the shortcut flags.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import br.com.mellero.MainActivity;
import br.com.mellero.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class OperatorFragment extends BaseFragment {
	public SQLiteDatabase summaryDatabase;
	public SQLiteDatabase operatorDatabase;
	public SQLiteDatabase exchangeDatabase;
	public Cursor summaryCursor;
	public Cursor operatorCursor;
	public Cursor exchangeCursor;
	
	/**
	 * Theme index read from "MeuTema"; it selects the colours in themePalette.
	 */
	public int theme = 0;
	public final ThemeColors themePalette = new ThemeColors();
	/**
	 * Read from "AtalhosChamando" and written back with the other flags in savePreferences.
	 */
	public Boolean shortcutsEnabled = false;
	public Boolean showExchangesCalling = false;
	/**
	 * Set from the clicked operator row and saved as "OpID" before the swap list opens.
	 */
	public int operatorId = 0;
	
	// UI Elements
	public CoordinatorLayout coordinatorLayout;
	public InputMethodManager keyboardManager;
	public InputMethodManager inputMethodManager;
	public FloatingActionButton addButton;
	public ListView listView;
	
	@Override
	public final void onDestroy() {
		super.onDestroy();
		// Clears both shortcut flags and persists them, so the next opening starts in the normal
		// mode.
		if (shortcutsEnabled) {
			Boolean bool = false;
			showExchangesCalling = bool;
			shortcutsEnabled = bool;
			savePreferences();
		}
	}
	
	@Override
	public final void onResume() {
		super.onResume();
		// Every failure here is caught and printed, so a failure leaves the list unbound without
		// crashing the screen.
		try {
			((MainActivity) getHostActivity()).titleCharSequence = requireResources().getString(R.string.action_trocas);
			((MainActivity) getHostActivity()).refreshTitleView();
			((MainActivity) getHostActivity()).fab.hide();
			((MainActivity) getHostActivity()).updateToolbarScrolling();
			((MainActivity) getHostActivity()).hiddenActionView.setVisibility(View.INVISIBLE);
			loadPreferences();
			loadSummary();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public final void onPause() {
		try {
			((MainActivity) getHostActivity()).hiddenActionView.setVisibility(View.VISIBLE);
			((MainActivity) getHostActivity()).showFab();
			((MainActivity) getHostActivity()).refreshData();
			// refreshData saves the activity's settings, shortcut flag included; this screen's
			// flags go back over them, so the swaps opened from here still see the shortcut.
			savePreferences();
			((MainActivity) getHostActivity()).updateToolbarScrolling();
			// An exception partway through skips the remaining closes, but super.onPause still
			// runs.
			summaryCursor.close();
			operatorCursor.close();
			// exchangeCursor is assigned only inside the operator loop, so it stays null when no
			// operator row was ever read.
			if (exchangeCursor != null) {
				exchangeCursor.close();
			}
			summaryDatabase.close();
			operatorDatabase.close();
			exchangeDatabase.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		super.onPause();
	}
	
	public final void loadSummary() {
		operatorDatabase = getHostActivity().openOrCreateDatabase("operador.db", Context.MODE_PRIVATE, null);
		exchangeDatabase = getHostActivity().openOrCreateDatabase("trocas.db", Context.MODE_PRIVATE, null);
		summaryDatabase = getHostActivity().openOrCreateDatabase("ntrocas.db", Context.MODE_PRIVATE, null);
		ContentValues contentValues = new ContentValues();
		try {
			// Empties ntrocas so that each resume rebuilds the summary from scratch.
			summaryDatabase.delete("ntrocas", null, null);
			operatorCursor = operatorDatabase.rawQuery("SELECT * FROM operador", null);
			if (operatorCursor.moveToFirst()) {
				while (!operatorCursor.isAfterLast()) {
					// Counts the swaps whose _idop equals the operator id in column 0.
					exchangeCursor = exchangeDatabase.rawQuery("SELECT * FROM trocas WHERE _idop = ?", new String[]{String.valueOf(operatorCursor.getInt(0))});
					int count = exchangeCursor.getCount();
					String name = operatorCursor.getString(1);
					// contentValues is reused for every operator. Each pass overwrites nome, total
					// and pagar, so no value carries over from the row before.
					contentValues.put("nome", name.toString());
					contentValues.put("total", requireResources().getString(R.string.total) + " " + String.valueOf(count));
					if (exchangeCursor.moveToFirst()) {
						// Two tallies of swap descriptions: the first matches one of three
						// resource strings and the second one of three others, each with a leading
						// or trailing space as written.
						int firstMatches = 0;
						int secondMatches = 0;
						while (!exchangeCursor.isAfterLast()) {
							// The operator's own name is stripped literally before comparing the remaining text
							String remainder = exchangeCursor.getString(4).replace(name, "");
							if (remainder.equals(requireResources().getString(R.string.tofromrest) + " ") || remainder.equals(requireResources().getString(R.string.fromresttofollowing) + " ") || remainder.equals(" " + requireResources().getString(R.string.swapoffolgyeardays))) {
								firstMatches++;
							}
							if ((remainder.equals(" " + requireResources().getString(R.string.swapofrestdays)) || remainder.equals(requireResources().getString(R.string.tofromfolgyear) + " ")) || remainder.equals(requireResources().getString(R.string.fromfolgyeartofollowing) + " ")) {
								secondMatches++;
							}
							exchangeCursor.moveToNext();
						}
						StringBuilder sb;
						// Balance: first 5 and second 2 writes the areceber text plus " 3"; first
						// 1 and second 4 writes apagar plus " 3"; equal tallies write quitado.
						if (secondMatches < firstMatches) {
							sb = new StringBuilder();
							sb.append(requireResources().getString(R.string.areceber));
							sb.append(" ");
							sb.append(String.valueOf(firstMatches - secondMatches));
							contentValues.put("pagar", sb.toString());
						} else if (secondMatches > firstMatches) {
							sb = new StringBuilder();
							sb.append(requireResources().getString(R.string.apagar));
							sb.append(" ");
							sb.append(String.valueOf(secondMatches - firstMatches));
							contentValues.put("pagar", sb.toString());
						} else {
							contentValues.put("pagar", requireResources().getString(R.string.quitado));
						}
					} else {
						contentValues.put("pagar", requireResources().getString(R.string.quitado));
					}
					// "_id" is passed as the null-column hack for insert.
					summaryDatabase.insert("ntrocas", "_id", contentValues);
					exchangeCursor.close();
					operatorCursor.moveToNext();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Any rows inserted before an exception stay, and the list is still bound. The cursor
		// stays open until onPause closes it.
		summaryCursor = summaryDatabase.rawQuery("SELECT * FROM ntrocas", null);
		String[] columns = new String[]{"nome", "total", "pagar"};
		int[] viewIds = new int[]{R.id.nome, R.id.total, R.id.pagar};
		ExchangeSummaryAdapter adapter = new ExchangeSummaryAdapter(this, getHostActivity().getBaseContext(), summaryCursor, columns, viewIds);
		listView.setAdapter(adapter);
		// Kind 6 reaches the default branch of ItemClickListener, the operator lookup.
		listView.setOnItemClickListener(new ItemClickListener(this, 6));
	}
	
	public final void loadPreferences() {
		try {
			Context applicationContext = getHostActivity().getApplicationContext();
			getHostActivity().getApplicationContext();
			SharedPreferences sharedPref = applicationContext.getSharedPreferences("TabeladeTurno", Context.MODE_PRIVATE);
			shortcutsEnabled = sharedPref.getBoolean("AtalhosChamando", false);
			theme = sharedPref.getInt("MeuTema", 0);
			// Loads the palette for the stored theme; onCreateView reads its colours afterwards.
			themePalette.load(theme);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public final void savePreferences() {
		try {
			Context applicationContext = getHostActivity().getApplicationContext();
			getHostActivity().getApplicationContext();
			SharedPreferences preferences = applicationContext.getSharedPreferences("TabeladeTurno", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = preferences.edit();
			editor.putInt("OpID", operatorId);
			editor.putBoolean("AtalhosChamando", shortcutsEnabled);
			editor.putBoolean("ExibirTrocasChamando", showExchangesCalling);
			// commit writes the values synchronously, before the method returns.
			editor.commit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
		ThemeColors themeColors = themePalette;
        View inflate = layoutInflater.inflate(R.layout.listaroperador, viewGroup, false);
		try {
			// Runs before the colours are read, because themeColors refers to the same palette
			// object that loadPreferences fills.
			loadPreferences();
			coordinatorLayout = inflate.findViewById(R.id.coordinatorLayoutOperador);
			listView = inflate.findViewById(R.id.listOperador);
			listView.setBackgroundColor(themeColors.background);
			listView.setDivider(new ColorDrawable(themeColors.divider));
			listView.setDividerHeight(2);
			addButton = inflate.findViewById(R.id.fabinsert_operador);
			addButton.setBackgroundTintList(ColorStateList.valueOf(themeColors.accent));
			addButton.setRippleColor(themeColors.ripple);
			addButton.setOnClickListener(new FabClickListener(this, 13));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return inflate;
	}
	
	@Override
	public final void onActivityCreated() {
		// Sets calledSuper directly without calling the base method.
		calledSuper = true;
	}
}
