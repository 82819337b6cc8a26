/*
 * Renders one row of a shift table per list position: a date, a weekday and six group columns,
 * read from one HashMap per row under the keys "Data", "Dia" and "G1" to "G6". For each position
 * getView reuses or inflates the row layout and resets its colors. It then colors every group cell
 * by matching its text against code lists and marks the reference row, the selected group column,
 * fixed and Easter-based holidays, dates with events, overtime or swaps, and vacation days, before
 * hiding surplus columns. State is shared with MainActivity in both directions: getView reads its
 * theme colors, settings and open databases, and writes back cursors, the row offset, the parsed
 * year and the vacation range, so later rows depend on what earlier calls stored. Any exception
 * inside getView is printed and the view is returned as styled up to that point.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import br.com.mellero.MainActivity;
import br.com.mellero.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * SimpleAdapter provides the item count and item lookup from the row list. getView is overridden
 * without calling the superclass version, so every widget below is bound by hand.
 */
public final class ShiftTableAdapter extends SimpleAdapter
{
	/**
	 * Child widgets of the row view being bound. They are looked up again on every getView call,
	 * so these fields point at whichever row was bound last, never at a fixed position, and must
	 * not be read outside getView.
	 */
	public TextView dateText;
	public TextView dayText;
	/**
	 * The six group columns, bound to "G1" to "G6". Their text color is chosen by the shift-code
	 * lists in getView, and their visibility by the activity's groupCount.
	 */
	public TextView g1Text;
	public TextView g2Text;
	public TextView g3Text;
	public TextView g4Text;
	public TextView g5Text;
	public TextView g6Text;
	/**
	 * Container of the whole row. Its background carries the row-wide state: the normal row color,
	 * today's color when the date has markers, or the vacation color.
	 */
	public LinearLayout rowLayout;
	/**
	 * Date of the row being bound, in dd.MM.yy form after the optional reordering in getView. All
	 * holiday, Easter, reference-date and today comparisons use this value, while the visible date
	 * text shows the raw "Data" value unchanged.
	 */
	public String dateString;
	/**
	 * Owner of the theme colors, the settings, the databases and the per-row scratch state
	 * (cursors, year, vacation range) that getView both reads and writes.
	 */
	public final MainActivity mainActivity;
	/**
	 * True when the row's date is a fixed or Easter-based holiday of the selected country. Because
	 * it is a field rather than a local, getView sets it back to false just before returning a
	 * fully styled row, so the next row starts unmarked.
	 */
	public boolean highlighted = false;
	/**
	 * Packed ARGB color ints passed to setTextColor. translucentBlack is overwritten at once by
	 * theme colors for the date and day texts. whiteText colors the date on marked today and
	 * vacation rows. defaultTextColor is what a group cell keeps when its text matches no code
	 * list.
	 */
	public final int translucentBlack;
	public final int whiteText;
	public final int defaultTextColor;
	/**
	 * The same list given to SimpleAdapter. getView casts each element to HashMap and its values
	 * to String or CharSequence, so every element must be a map holding string values under
	 * "Data", "Dia" and "G1" to "G6".
	 */
	public final List rows;

	/**
	 * Keeps the activity and the row list, and fixes the three constant colors. fromKeys and toIds
	 * reach only the superclass, because the overridden getView does its own binding.
	 */
	public ShiftTableAdapter(MainActivity mainActivity, Context context, ArrayList rows, String[] fromKeys, int[] toIds)
	{
		// The layout id given here is the same one getView inflates when no view can be reused.
		super(context, rows, R.layout.grid_item_tabela, fromKeys, toIds);
		this.mainActivity = mainActivity;
		this.translucentBlack = -1073741824;
		this.whiteText = -1;
		this.defaultTextColor = -10855846;
		// A reference to the caller's list is stored rather than a copy, so changes the caller
		// makes to that list are seen by later getView calls.
		this.rows = rows;
	}

	/**
	 * Builds or refreshes the row for one position in a fixed order. Colors are reset first, then
	 * layered: shift-code text colors, reference-row and selected-column backgrounds, holiday date
	 * color, then marker drawables for events, overtime or swaps, then vacation styling, and
	 * finally column visibility. Later steps overwrite earlier ones, so this order decides which
	 * style wins when several apply.
	 */
	@Override
	public final View getView(int position, View convertView, ViewGroup parent)
	{
		// Fields and the theme are copied to locals once, so the long condition chains below read
		// locals instead of repeated field and object lookups.
		int defaultTextColor = this.defaultTextColor;
		MainActivity mainActivity = this.mainActivity;
		ThemeColors themeColors = mainActivity.themeColors;
		List rows = this.rows;
		View view = convertView;
		try {
			// ListView passes a previously returned row as convertView when it can be reused. A
			// new row is inflated only when there is none, so a reused view still carries the
			// previous row's colors and visibilities until they are reset below.
			if (convertView == null) {
				LayoutInflater inflater = (LayoutInflater) mainActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				// Inflating with a null root attaches nothing to the parent. The ListView adds the
				// returned view itself, but the layout_* attributes on the layout's root element
				// are not applied as layout parameters.
				view = inflater.inflate(R.layout.grid_item_tabela, null);
			}

			// There is no view holder, so each bind performs nine findViewById lookups on the row
			// and stores the results in the shared fields.
			this.rowLayout = (LinearLayout) view.findViewById(R.id.fundolinha);
			this.dateText = (TextView) view.findViewById(R.id.date_item);
			this.dayText = (TextView) view.findViewById(R.id.day_item);
			this.g1Text = (TextView) view.findViewById(R.id.slot1_item);
			this.g2Text = (TextView) view.findViewById(R.id.slot2_item);
			this.g3Text = (TextView) view.findViewById(R.id.slot3_item);
			this.g4Text = (TextView) view.findViewById(R.id.slot4_item);
			this.g5Text = (TextView) view.findViewById(R.id.slot5_item);
			this.g6Text = (TextView) view.findViewById(R.id.slot6_item);
			// Every text color and background in the row is reset before any row-specific rule
			// runs. A reused view would otherwise keep a holiday color, shift color or today
			// background from whatever row it showed before.
			this.dateText.setTextColor(this.translucentBlack);
			this.dayText.setTextColor(this.translucentBlack);
			this.g1Text.setTextColor(defaultTextColor);
			this.g2Text.setTextColor(defaultTextColor);
			this.g3Text.setTextColor(defaultTextColor);
			this.g4Text.setTextColor(defaultTextColor);
			this.g5Text.setTextColor(defaultTextColor);
			this.g6Text.setTextColor(defaultTextColor);
			this.rowLayout.setBackgroundColor(themeColors.rowBackground);
			this.dateText.setBackgroundColor(themeColors.rowBackground);
			this.dayText.setBackgroundColor(themeColors.rowBackground);
			this.g1Text.setBackgroundColor(themeColors.rowBackground);
			this.g2Text.setBackgroundColor(themeColors.rowBackground);
			this.g3Text.setBackgroundColor(themeColors.rowBackground);
			this.g4Text.setBackgroundColor(themeColors.rowBackground);
			this.g5Text.setBackgroundColor(themeColors.rowBackground);
			this.g6Text.setBackgroundColor(themeColors.rowBackground);
			// These theme colors replace the translucentBlack set above. The weekday checks that
			// follow may override the day text again.
			this.dateText.setTextColor(themeColors.primaryText);
			this.dayText.setTextColor(themeColors.secondaryText);
			// Weekday labels are matched without regard to case in two spellings for Saturday and
			// two for Sunday. Any other label keeps secondaryText. The two checks cannot both
			// match, so their order does not matter.
			if (((String)((HashMap)rows.get(position)).get("Dia")).equalsIgnoreCase("Sab") || ((String)((HashMap)rows.get(position)).get("Dia")).equalsIgnoreCase("Sat")) {
				this.dayText.setTextColor(themeColors.saturdayText);
			}

			if (((String)((HashMap)rows.get(position)).get("Dia")).equalsIgnoreCase("Dom") || ((String)((HashMap)rows.get(position)).get("Dia")).equalsIgnoreCase("Sun")) {
				this.dayText.setTextColor(themeColors.sundayText);
			}

			// Morning shift codes
			if (((String)((HashMap)rows.get(position)).get("G1")).contains("T2") || ((String)((HashMap)rows.get(position)).get("G1")).contains("05") || ((String)((HashMap)rows.get(position)).get("G1")).contains("06") || ((String)((HashMap)rows.get(position)).get("G1")).contains("08") || ((String)((HashMap)rows.get(position)).get("G1")).contains("09") || ((String)((HashMap)rows.get(position)).get("G1")).contains("07") || ((String)((HashMap)rows.get(position)).get("G1")).equalsIgnoreCase("8") || ((String)((HashMap)rows.get(position)).get("G1")).equalsIgnoreCase("Dia") || ((String)((HashMap)rows.get(position)).get("G1")).equalsIgnoreCase("day") || ((String)((HashMap)rows.get(position)).get("G1")).equalsIgnoreCase("7") || ((String)((HashMap)rows.get(position)).get("G1")).equalsIgnoreCase("2") || ((String)((HashMap)rows.get(position)).get("G1")).equalsIgnoreCase("2º") || ((String)((HashMap)rows.get(position)).get("G1")).equalsIgnoreCase("6") || ((String)((HashMap)rows.get(position)).get("G1")).equalsIgnoreCase("06") || ((String)((HashMap)rows.get(position)).get("G1")).equalsIgnoreCase("07h") || ((String)((HashMap)rows.get(position)).get("G1")).equalsIgnoreCase("08h") || ((String)((HashMap)rows.get(position)).get("G1")).equalsIgnoreCase("7R1") || ((String)((HashMap)rows.get(position)).get("G1")).equalsIgnoreCase("7R2") || ((String)((HashMap)rows.get(position)).get("G1")).equalsIgnoreCase("7R3") || ((String)((HashMap)rows.get(position)).get("G1")).equalsIgnoreCase("7R4") || ((String)((HashMap)rows.get(position)).get("G1")).equalsIgnoreCase("M") || ((String)((HashMap)rows.get(position)).get("G1")).equalsIgnoreCase("F.G.Q") || ((String)((HashMap)rows.get(position)).get("G1")).equalsIgnoreCase("1ºT") || ((String)((HashMap)rows.get(position)).get("G1")).equalsIgnoreCase("MM") || ((String)((HashMap)rows.get(position)).get("G1")).equalsIgnoreCase("D") || ((String)((HashMap)rows.get(position)).get("G1")).equalsIgnoreCase("5")) {
				// A group cell gets the morning color when its text contains one of several
				// case-sensitive substrings or equals one of the listed codes ignoring case. For
				// example "07:00" contains "07" and matches. G1 to G3 each accept one extra exact
				// code that the other columns do not. A null value under a G key makes the first
				// call throw, and control jumps to the outer catch.
				this.g1Text.setTextColor(themeColors.morningText);
			}

			// Same morning test for G2, with its own extra exact code. Each column is tested
			// separately, so one row can mix colors across columns.
			if (((String)((HashMap)rows.get(position)).get("G2")).contains("T2") || ((String)((HashMap)rows.get(position)).get("G2")).contains("05") || ((String)((HashMap)rows.get(position)).get("G2")).contains("06") || ((String)((HashMap)rows.get(position)).get("G2")).contains("08") || ((String)((HashMap)rows.get(position)).get("G2")).contains("09") || ((String)((HashMap)rows.get(position)).get("G2")).contains("07") || ((String)((HashMap)rows.get(position)).get("G2")).equalsIgnoreCase("8") || ((String)((HashMap)rows.get(position)).get("G2")).equalsIgnoreCase("Dia") || ((String)((HashMap)rows.get(position)).get("G2")).equalsIgnoreCase("day") || ((String)((HashMap)rows.get(position)).get("G2")).equalsIgnoreCase("7") || ((String)((HashMap)rows.get(position)).get("G2")).equalsIgnoreCase("2") || ((String)((HashMap)rows.get(position)).get("G2")).equalsIgnoreCase("2º") || ((String)((HashMap)rows.get(position)).get("G2")).equalsIgnoreCase("6") || ((String)((HashMap)rows.get(position)).get("G2")).equalsIgnoreCase("06") || ((String)((HashMap)rows.get(position)).get("G2")).equalsIgnoreCase("07h") || ((String)((HashMap)rows.get(position)).get("G2")).equalsIgnoreCase("08h") || ((String)((HashMap)rows.get(position)).get("G2")).equalsIgnoreCase("7R1") || ((String)((HashMap)rows.get(position)).get("G2")).equalsIgnoreCase("7R2") || ((String)((HashMap)rows.get(position)).get("G2")).equalsIgnoreCase("7R3") || ((String)((HashMap)rows.get(position)).get("G2")).equalsIgnoreCase("7R4") || ((String)((HashMap)rows.get(position)).get("G2")).equalsIgnoreCase("M") || ((String)((HashMap)rows.get(position)).get("G2")).equalsIgnoreCase("J.L.R") || ((String)((HashMap)rows.get(position)).get("G2")).equalsIgnoreCase("1ºT") || ((String)((HashMap)rows.get(position)).get("G2")).equalsIgnoreCase("MM") || ((String)((HashMap)rows.get(position)).get("G2")).equalsIgnoreCase("D") || ((String)((HashMap)rows.get(position)).get("G2")).equalsIgnoreCase("5")) {
				this.g2Text.setTextColor(themeColors.morningText);
			}

			if (((String)((HashMap)rows.get(position)).get("G3")).contains("T2") || ((String)((HashMap)rows.get(position)).get("G3")).contains("05") || ((String)((HashMap)rows.get(position)).get("G3")).contains("06") || ((String)((HashMap)rows.get(position)).get("G3")).contains("08") || ((String)((HashMap)rows.get(position)).get("G3")).contains("09") || ((String)((HashMap)rows.get(position)).get("G3")).contains("07") || ((String)((HashMap)rows.get(position)).get("G3")).equalsIgnoreCase("8") || ((String)((HashMap)rows.get(position)).get("G3")).equalsIgnoreCase("Dia") || ((String)((HashMap)rows.get(position)).get("G3")).equalsIgnoreCase("day") || ((String)((HashMap)rows.get(position)).get("G3")).equalsIgnoreCase("7") || ((String)((HashMap)rows.get(position)).get("G3")).equalsIgnoreCase("2") || ((String)((HashMap)rows.get(position)).get("G3")).equalsIgnoreCase("2º") || ((String)((HashMap)rows.get(position)).get("G3")).equalsIgnoreCase("6") || ((String)((HashMap)rows.get(position)).get("G3")).equalsIgnoreCase("06") || ((String)((HashMap)rows.get(position)).get("G3")).equalsIgnoreCase("07h") || ((String)((HashMap)rows.get(position)).get("G3")).equalsIgnoreCase("08h") || ((String)((HashMap)rows.get(position)).get("G3")).equalsIgnoreCase("7R1") || ((String)((HashMap)rows.get(position)).get("G3")).equalsIgnoreCase("7R2") || ((String)((HashMap)rows.get(position)).get("G3")).equalsIgnoreCase("7R3") || ((String)((HashMap)rows.get(position)).get("G3")).equalsIgnoreCase("7R4") || ((String)((HashMap)rows.get(position)).get("G3")).equalsIgnoreCase("M") || ((String)((HashMap)rows.get(position)).get("G3")).equalsIgnoreCase("G.K.Q") || ((String)((HashMap)rows.get(position)).get("G3")).equalsIgnoreCase("1ºT") || ((String)((HashMap)rows.get(position)).get("G3")).equalsIgnoreCase("MM") || ((String)((HashMap)rows.get(position)).get("G3")).equalsIgnoreCase("D") || ((String)((HashMap)rows.get(position)).get("G3")).equalsIgnoreCase("5")) {
				// Morning test for G3. G4 to G6 below use only the shared codes.
				this.g3Text.setTextColor(themeColors.morningText);
			}

			if (((String)((HashMap)rows.get(position)).get("G4")).contains("T2") || ((String)((HashMap)rows.get(position)).get("G4")).contains("05") || ((String)((HashMap)rows.get(position)).get("G4")).contains("06") || ((String)((HashMap)rows.get(position)).get("G4")).contains("08") || ((String)((HashMap)rows.get(position)).get("G4")).contains("09") || ((String)((HashMap)rows.get(position)).get("G4")).contains("07") || ((String)((HashMap)rows.get(position)).get("G4")).equalsIgnoreCase("8") || ((String)((HashMap)rows.get(position)).get("G4")).equalsIgnoreCase("Dia") || ((String)((HashMap)rows.get(position)).get("G4")).equalsIgnoreCase("day") || ((String)((HashMap)rows.get(position)).get("G4")).equalsIgnoreCase("7") || ((String)((HashMap)rows.get(position)).get("G4")).equalsIgnoreCase("2") || ((String)((HashMap)rows.get(position)).get("G4")).equalsIgnoreCase("2º") || ((String)((HashMap)rows.get(position)).get("G4")).equalsIgnoreCase("6") || ((String)((HashMap)rows.get(position)).get("G4")).equalsIgnoreCase("06") || ((String)((HashMap)rows.get(position)).get("G4")).equalsIgnoreCase("07h") || ((String)((HashMap)rows.get(position)).get("G4")).equalsIgnoreCase("08h") || ((String)((HashMap)rows.get(position)).get("G4")).equalsIgnoreCase("7R1") || ((String)((HashMap)rows.get(position)).get("G4")).equalsIgnoreCase("7R2") || ((String)((HashMap)rows.get(position)).get("G4")).equalsIgnoreCase("7R3") || ((String)((HashMap)rows.get(position)).get("G4")).equalsIgnoreCase("7R4") || ((String)((HashMap)rows.get(position)).get("G4")).equalsIgnoreCase("M") || ((String)((HashMap)rows.get(position)).get("G4")).equalsIgnoreCase("1ºT") || ((String)((HashMap)rows.get(position)).get("G4")).equalsIgnoreCase("MM") || ((String)((HashMap)rows.get(position)).get("G4")).equalsIgnoreCase("D") || ((String)((HashMap)rows.get(position)).get("G4")).equalsIgnoreCase("5")) {
				this.g4Text.setTextColor(themeColors.morningText);
			}

			if (((String)((HashMap)rows.get(position)).get("G5")).contains("T2") || ((String)((HashMap)rows.get(position)).get("G5")).contains("05") || ((String)((HashMap)rows.get(position)).get("G5")).contains("06") || ((String)((HashMap)rows.get(position)).get("G5")).contains("08") || ((String)((HashMap)rows.get(position)).get("G5")).contains("09") || ((String)((HashMap)rows.get(position)).get("G5")).contains("07") || ((String)((HashMap)rows.get(position)).get("G5")).equalsIgnoreCase("8") || ((String)((HashMap)rows.get(position)).get("G5")).equalsIgnoreCase("Dia") || ((String)((HashMap)rows.get(position)).get("G5")).equalsIgnoreCase("day") || ((String)((HashMap)rows.get(position)).get("G5")).equalsIgnoreCase("7") || ((String)((HashMap)rows.get(position)).get("G5")).equalsIgnoreCase("2") || ((String)((HashMap)rows.get(position)).get("G5")).equalsIgnoreCase("2º") || ((String)((HashMap)rows.get(position)).get("G5")).equalsIgnoreCase("6") || ((String)((HashMap)rows.get(position)).get("G5")).equalsIgnoreCase("06") || ((String)((HashMap)rows.get(position)).get("G5")).equalsIgnoreCase("07h") || ((String)((HashMap)rows.get(position)).get("G5")).equalsIgnoreCase("08h") || ((String)((HashMap)rows.get(position)).get("G5")).equalsIgnoreCase("7R1") || ((String)((HashMap)rows.get(position)).get("G5")).equalsIgnoreCase("7R2") || ((String)((HashMap)rows.get(position)).get("G5")).equalsIgnoreCase("7R3") || ((String)((HashMap)rows.get(position)).get("G5")).equalsIgnoreCase("7R4") || ((String)((HashMap)rows.get(position)).get("G5")).equalsIgnoreCase("M") || ((String)((HashMap)rows.get(position)).get("G5")).equalsIgnoreCase("1ºT") || ((String)((HashMap)rows.get(position)).get("G5")).equalsIgnoreCase("MM") || ((String)((HashMap)rows.get(position)).get("G5")).equalsIgnoreCase("D") || ((String)((HashMap)rows.get(position)).get("G5")).equalsIgnoreCase("5")) {
				this.g5Text.setTextColor(themeColors.morningText);
			}

			if (((String)((HashMap)rows.get(position)).get("G6")).contains("T2") || ((String)((HashMap)rows.get(position)).get("G6")).contains("05") || ((String)((HashMap)rows.get(position)).get("G6")).contains("06") || ((String)((HashMap)rows.get(position)).get("G6")).contains("08") || ((String)((HashMap)rows.get(position)).get("G6")).contains("09") || ((String)((HashMap)rows.get(position)).get("G6")).contains("07") || ((String)((HashMap)rows.get(position)).get("G6")).equalsIgnoreCase("8") || ((String)((HashMap)rows.get(position)).get("G6")).equalsIgnoreCase("Dia") || ((String)((HashMap)rows.get(position)).get("G6")).equalsIgnoreCase("day") || ((String)((HashMap)rows.get(position)).get("G6")).equalsIgnoreCase("7") || ((String)((HashMap)rows.get(position)).get("G6")).equalsIgnoreCase("2") || ((String)((HashMap)rows.get(position)).get("G6")).equalsIgnoreCase("2º") || ((String)((HashMap)rows.get(position)).get("G6")).equalsIgnoreCase("6") || ((String)((HashMap)rows.get(position)).get("G6")).equalsIgnoreCase("06") || ((String)((HashMap)rows.get(position)).get("G6")).equalsIgnoreCase("07h") || ((String)((HashMap)rows.get(position)).get("G6")).equalsIgnoreCase("08h") || ((String)((HashMap)rows.get(position)).get("G6")).equalsIgnoreCase("7R1") || ((String)((HashMap)rows.get(position)).get("G6")).equalsIgnoreCase("7R2") || ((String)((HashMap)rows.get(position)).get("G6")).equalsIgnoreCase("7R3") || ((String)((HashMap)rows.get(position)).get("G6")).equalsIgnoreCase("7R4") || ((String)((HashMap)rows.get(position)).get("G6")).equalsIgnoreCase("M") || ((String)((HashMap)rows.get(position)).get("G6")).equalsIgnoreCase("1ºT") || ((String)((HashMap)rows.get(position)).get("G6")).equalsIgnoreCase("MM") || ((String)((HashMap)rows.get(position)).get("G6")).equalsIgnoreCase("D") || ((String)((HashMap)rows.get(position)).get("G6")).equalsIgnoreCase("5")) {
				this.g6Text.setTextColor(themeColors.morningText);
			}

			// Afternoon shift codes
			if (((String)((HashMap)rows.get(position)).get("G1")).contains("T3") || ((String)((HashMap)rows.get(position)).get("G1")).contains("18:") || ((String)((HashMap)rows.get(position)).get("G1")).contains("19:") || ((String)((HashMap)rows.get(position)).get("G1")).contains("20:") || ((String)((HashMap)rows.get(position)).get("G1")).contains("13:") || ((String)((HashMap)rows.get(position)).get("G1")).contains("15:") || ((String)((HashMap)rows.get(position)).get("G1")).contains("16:") || ((String)((HashMap)rows.get(position)).get("G1")).equalsIgnoreCase("16") || ((String)((HashMap)rows.get(position)).get("G1")).equalsIgnoreCase("noche") || ((String)((HashMap)rows.get(position)).get("G1")).equalsIgnoreCase("15") || ((String)((HashMap)rows.get(position)).get("G1")).equalsIgnoreCase("3") || ((String)((HashMap)rows.get(position)).get("G1")).equalsIgnoreCase("3º") || ((String)((HashMap)rows.get(position)).get("G1")).equalsIgnoreCase("19") || ((String)((HashMap)rows.get(position)).get("G1")).equalsIgnoreCase("20") || ((String)((HashMap)rows.get(position)).get("G1")).contains("14") || ((String)((HashMap)rows.get(position)).get("G1")).equalsIgnoreCase("19h") || ((String)((HashMap)rows.get(position)).get("G1")).equalsIgnoreCase("20h") || ((String)((HashMap)rows.get(position)).get("G1")).equalsIgnoreCase("15R1") || ((String)((HashMap)rows.get(position)).get("G1")).equalsIgnoreCase("15R2") || ((String)((HashMap)rows.get(position)).get("G1")).equalsIgnoreCase("15R3") || ((String)((HashMap)rows.get(position)).get("G1")).equalsIgnoreCase("15R4") || ((String)((HashMap)rows.get(position)).get("G1")).equalsIgnoreCase("T") || ((String)((HashMap)rows.get(position)).get("G1")).equalsIgnoreCase("12") || ((String)((HashMap)rows.get(position)).get("G1")).equalsIgnoreCase("F.H.P") || ((String)((HashMap)rows.get(position)).get("G1")).equalsIgnoreCase("2ºT") || ((String)((HashMap)rows.get(position)).get("G1")).equalsIgnoreCase("TT") || ((String)((HashMap)rows.get(position)).get("G1")).equalsIgnoreCase("10") || ((String)((HashMap)rows.get(position)).get("G1")).equalsIgnoreCase("A")) {
				// The afternoon lists run after the morning lists and overwrite their color. A
				// text matching both therefore ends afternoon-colored. For example "07:00-19:00"
				// contains "07" (morning) and "19:" (afternoon) and shows the afternoon color.
				// contains("14") matches any text containing those two digits, such as
				// "06:00-14:00".
				this.g1Text.setTextColor(themeColors.afternoonText);
			}

			if (((String)((HashMap)rows.get(position)).get("G2")).contains("T3") || ((String)((HashMap)rows.get(position)).get("G2")).contains("18:") || ((String)((HashMap)rows.get(position)).get("G2")).contains("19:") || ((String)((HashMap)rows.get(position)).get("G2")).contains("20:") || ((String)((HashMap)rows.get(position)).get("G2")).contains("13:") || ((String)((HashMap)rows.get(position)).get("G2")).contains("15:") || ((String)((HashMap)rows.get(position)).get("G2")).contains("16:") || ((String)((HashMap)rows.get(position)).get("G2")).equalsIgnoreCase("16") || ((String)((HashMap)rows.get(position)).get("G2")).equalsIgnoreCase("noche") || ((String)((HashMap)rows.get(position)).get("G2")).equalsIgnoreCase("15") || ((String)((HashMap)rows.get(position)).get("G2")).equalsIgnoreCase("3") || ((String)((HashMap)rows.get(position)).get("G2")).equalsIgnoreCase("3º") || ((String)((HashMap)rows.get(position)).get("G2")).equalsIgnoreCase("19") || ((String)((HashMap)rows.get(position)).get("G2")).equalsIgnoreCase("20") || ((String)((HashMap)rows.get(position)).get("G2")).contains("14") || ((String)((HashMap)rows.get(position)).get("G2")).equalsIgnoreCase("19h") || ((String)((HashMap)rows.get(position)).get("G2")).equalsIgnoreCase("20h") || ((String)((HashMap)rows.get(position)).get("G2")).equalsIgnoreCase("15R1") || ((String)((HashMap)rows.get(position)).get("G2")).equalsIgnoreCase("15R2") || ((String)((HashMap)rows.get(position)).get("G2")).equalsIgnoreCase("15R3") || ((String)((HashMap)rows.get(position)).get("G2")).equalsIgnoreCase("15R4") || ((String)((HashMap)rows.get(position)).get("G2")).equalsIgnoreCase("T") || ((String)((HashMap)rows.get(position)).get("G2")).equalsIgnoreCase("12") || ((String)((HashMap)rows.get(position)).get("G2")).equalsIgnoreCase("K.L.P") || ((String)((HashMap)rows.get(position)).get("G2")).equalsIgnoreCase("2ºT") || ((String)((HashMap)rows.get(position)).get("G2")).equalsIgnoreCase("TT") || ((String)((HashMap)rows.get(position)).get("G2")).equalsIgnoreCase("10") || ((String)((HashMap)rows.get(position)).get("G2")).equalsIgnoreCase("A")) {
				// Same afternoon test for G2. Its one extra exact code sits in the same position
				// as G1's.
				this.g2Text.setTextColor(themeColors.afternoonText);
			}

			if (((String)((HashMap)rows.get(position)).get("G3")).contains("T3") || ((String)((HashMap)rows.get(position)).get("G3")).contains("18:") || ((String)((HashMap)rows.get(position)).get("G3")).contains("19:") || ((String)((HashMap)rows.get(position)).get("G3")).contains("20:") || ((String)((HashMap)rows.get(position)).get("G3")).contains("13:") || ((String)((HashMap)rows.get(position)).get("G3")).contains("15:") || ((String)((HashMap)rows.get(position)).get("G3")).contains("16:") || ((String)((HashMap)rows.get(position)).get("G3")).equalsIgnoreCase("16") || ((String)((HashMap)rows.get(position)).get("G3")).equalsIgnoreCase("noche") || ((String)((HashMap)rows.get(position)).get("G3")).equalsIgnoreCase("15") || ((String)((HashMap)rows.get(position)).get("G3")).equalsIgnoreCase("3") || ((String)((HashMap)rows.get(position)).get("G3")).equalsIgnoreCase("3º") || ((String)((HashMap)rows.get(position)).get("G3")).equalsIgnoreCase("19") || ((String)((HashMap)rows.get(position)).get("G3")).equalsIgnoreCase("20") || ((String)((HashMap)rows.get(position)).get("G3")).contains("14") || ((String)((HashMap)rows.get(position)).get("G3")).equalsIgnoreCase("19h") || ((String)((HashMap)rows.get(position)).get("G3")).equalsIgnoreCase("20h") || ((String)((HashMap)rows.get(position)).get("G3")).equalsIgnoreCase("15R1") || ((String)((HashMap)rows.get(position)).get("G3")).equalsIgnoreCase("15R2") || ((String)((HashMap)rows.get(position)).get("G3")).equalsIgnoreCase("15R3") || ((String)((HashMap)rows.get(position)).get("G3")).equalsIgnoreCase("15R4") || ((String)((HashMap)rows.get(position)).get("G3")).equalsIgnoreCase("T") || ((String)((HashMap)rows.get(position)).get("G3")).equalsIgnoreCase("12") || ((String)((HashMap)rows.get(position)).get("G3")).equalsIgnoreCase("F.J.R") || ((String)((HashMap)rows.get(position)).get("G3")).equalsIgnoreCase("2ºT") || ((String)((HashMap)rows.get(position)).get("G3")).equalsIgnoreCase("TT") || ((String)((HashMap)rows.get(position)).get("G3")).equalsIgnoreCase("10") || ((String)((HashMap)rows.get(position)).get("G3")).equalsIgnoreCase("A")) {
				// Afternoon test for G3. Its extra exact code is distinct from the other columns'.
				this.g3Text.setTextColor(themeColors.afternoonText);
			}

			if (((String)((HashMap)rows.get(position)).get("G4")).contains("T3") || ((String)((HashMap)rows.get(position)).get("G4")).contains("18:") || ((String)((HashMap)rows.get(position)).get("G4")).contains("19:") || ((String)((HashMap)rows.get(position)).get("G4")).contains("20:") || ((String)((HashMap)rows.get(position)).get("G4")).contains("13:") || ((String)((HashMap)rows.get(position)).get("G4")).contains("15:") || ((String)((HashMap)rows.get(position)).get("G4")).contains("16:") || ((String)((HashMap)rows.get(position)).get("G4")).equalsIgnoreCase("16") || ((String)((HashMap)rows.get(position)).get("G4")).equalsIgnoreCase("noche") || ((String)((HashMap)rows.get(position)).get("G4")).equalsIgnoreCase("15") || ((String)((HashMap)rows.get(position)).get("G4")).equalsIgnoreCase("3") || ((String)((HashMap)rows.get(position)).get("G4")).equalsIgnoreCase("3º") || ((String)((HashMap)rows.get(position)).get("G4")).equalsIgnoreCase("19") || ((String)((HashMap)rows.get(position)).get("G4")).equalsIgnoreCase("20") || ((String)((HashMap)rows.get(position)).get("G4")).contains("14") || ((String)((HashMap)rows.get(position)).get("G4")).equalsIgnoreCase("19h") || ((String)((HashMap)rows.get(position)).get("G4")).equalsIgnoreCase("20h") || ((String)((HashMap)rows.get(position)).get("G4")).equalsIgnoreCase("15R1") || ((String)((HashMap)rows.get(position)).get("G4")).equalsIgnoreCase("15R2") || ((String)((HashMap)rows.get(position)).get("G4")).equalsIgnoreCase("15R3") || ((String)((HashMap)rows.get(position)).get("G4")).equalsIgnoreCase("15R4") || ((String)((HashMap)rows.get(position)).get("G4")).equalsIgnoreCase("T") || ((String)((HashMap)rows.get(position)).get("G4")).equalsIgnoreCase("12") || ((String)((HashMap)rows.get(position)).get("G4")).equalsIgnoreCase("2ºT") || ((String)((HashMap)rows.get(position)).get("G4")).equalsIgnoreCase("TT") || ((String)((HashMap)rows.get(position)).get("G4")).equalsIgnoreCase("10") || ((String)((HashMap)rows.get(position)).get("G4")).equalsIgnoreCase("A")) {
				// G4 to G6 use only the shared afternoon codes.
				this.g4Text.setTextColor(themeColors.afternoonText);
			}

			if (((String)((HashMap)rows.get(position)).get("G5")).contains("T3") || ((String)((HashMap)rows.get(position)).get("G5")).contains("18:") || ((String)((HashMap)rows.get(position)).get("G5")).contains("19:") || ((String)((HashMap)rows.get(position)).get("G5")).contains("20:") || ((String)((HashMap)rows.get(position)).get("G5")).contains("13:") || ((String)((HashMap)rows.get(position)).get("G5")).contains("15:") || ((String)((HashMap)rows.get(position)).get("G5")).contains("16:") || ((String)((HashMap)rows.get(position)).get("G5")).equalsIgnoreCase("16") || ((String)((HashMap)rows.get(position)).get("G5")).equalsIgnoreCase("noche") || ((String)((HashMap)rows.get(position)).get("G5")).equalsIgnoreCase("15") || ((String)((HashMap)rows.get(position)).get("G5")).equalsIgnoreCase("3") || ((String)((HashMap)rows.get(position)).get("G5")).equalsIgnoreCase("3º") || ((String)((HashMap)rows.get(position)).get("G5")).equalsIgnoreCase("19") || ((String)((HashMap)rows.get(position)).get("G5")).equalsIgnoreCase("20") || ((String)((HashMap)rows.get(position)).get("G5")).contains("14") || ((String)((HashMap)rows.get(position)).get("G5")).equalsIgnoreCase("19h") || ((String)((HashMap)rows.get(position)).get("G5")).equalsIgnoreCase("20h") || ((String)((HashMap)rows.get(position)).get("G5")).equalsIgnoreCase("15R1") || ((String)((HashMap)rows.get(position)).get("G5")).equalsIgnoreCase("15R2") || ((String)((HashMap)rows.get(position)).get("G5")).equalsIgnoreCase("15R3") || ((String)((HashMap)rows.get(position)).get("G5")).equalsIgnoreCase("15R4") || ((String)((HashMap)rows.get(position)).get("G5")).equalsIgnoreCase("T") || ((String)((HashMap)rows.get(position)).get("G5")).equalsIgnoreCase("12") || ((String)((HashMap)rows.get(position)).get("G5")).equalsIgnoreCase("2ºT") || ((String)((HashMap)rows.get(position)).get("G5")).equalsIgnoreCase("TT") || ((String)((HashMap)rows.get(position)).get("G5")).equalsIgnoreCase("10") || ((String)((HashMap)rows.get(position)).get("G5")).equalsIgnoreCase("A")) {
				this.g5Text.setTextColor(themeColors.afternoonText);
			}

			if (((String)((HashMap)rows.get(position)).get("G6")).contains("T3") || ((String)((HashMap)rows.get(position)).get("G6")).contains("18:") || ((String)((HashMap)rows.get(position)).get("G6")).contains("19:") || ((String)((HashMap)rows.get(position)).get("G6")).contains("20:") || ((String)((HashMap)rows.get(position)).get("G6")).contains("13:") || ((String)((HashMap)rows.get(position)).get("G6")).contains("15:") || ((String)((HashMap)rows.get(position)).get("G6")).contains("16:") || ((String)((HashMap)rows.get(position)).get("G6")).equalsIgnoreCase("16") || ((String)((HashMap)rows.get(position)).get("G6")).equalsIgnoreCase("noche") || ((String)((HashMap)rows.get(position)).get("G6")).equalsIgnoreCase("15") || ((String)((HashMap)rows.get(position)).get("G6")).equalsIgnoreCase("3") || ((String)((HashMap)rows.get(position)).get("G6")).equalsIgnoreCase("3º") || ((String)((HashMap)rows.get(position)).get("G6")).equalsIgnoreCase("19") || ((String)((HashMap)rows.get(position)).get("G6")).equalsIgnoreCase("20") || ((String)((HashMap)rows.get(position)).get("G6")).contains("14") || ((String)((HashMap)rows.get(position)).get("G6")).equalsIgnoreCase("19h") || ((String)((HashMap)rows.get(position)).get("G6")).equalsIgnoreCase("20h") || ((String)((HashMap)rows.get(position)).get("G6")).equalsIgnoreCase("15R1") || ((String)((HashMap)rows.get(position)).get("G6")).equalsIgnoreCase("15R2") || ((String)((HashMap)rows.get(position)).get("G6")).equalsIgnoreCase("15R3") || ((String)((HashMap)rows.get(position)).get("G6")).equalsIgnoreCase("15R4") || ((String)((HashMap)rows.get(position)).get("G6")).equalsIgnoreCase("T") || ((String)((HashMap)rows.get(position)).get("G6")).equalsIgnoreCase("12") || ((String)((HashMap)rows.get(position)).get("G6")).equalsIgnoreCase("2ºT") || ((String)((HashMap)rows.get(position)).get("G6")).equalsIgnoreCase("TT") || ((String)((HashMap)rows.get(position)).get("G6")).equalsIgnoreCase("10") || ((String)((HashMap)rows.get(position)).get("G6")).equalsIgnoreCase("A")) {
				this.g6Text.setTextColor(themeColors.afternoonText);
			}

			// Night shift codes
			if (((String)((HashMap)rows.get(position)).get("G1")).contains("T1") || ((String)((HashMap)rows.get(position)).get("G1")).contains("01:") || ((String)((HashMap)rows.get(position)).get("G1")).contains("23:") || ((String)((HashMap)rows.get(position)).get("G1")).equalsIgnoreCase("0") || ((String)((HashMap)rows.get(position)).get("G1")).equalsIgnoreCase("Noite") || ((String)((HashMap)rows.get(position)).get("G1")).equalsIgnoreCase("night") || ((String)((HashMap)rows.get(position)).get("G1")).equalsIgnoreCase("00") || ((String)((HashMap)rows.get(position)).get("G1")).equalsIgnoreCase("01") || ((String)((HashMap)rows.get(position)).get("G1")).equalsIgnoreCase("23") || ((String)((HashMap)rows.get(position)).get("G1")).contains("22") || ((String)((HashMap)rows.get(position)).get("G1")).equalsIgnoreCase("R") || ((String)((HashMap)rows.get(position)).get("G1")).equalsIgnoreCase("1") || ((String)((HashMap)rows.get(position)).get("G1")).equalsIgnoreCase("1º") || ((String)((HashMap)rows.get(position)).get("G1")).equalsIgnoreCase("23R1") || ((String)((HashMap)rows.get(position)).get("G1")).equalsIgnoreCase("23R2") || ((String)((HashMap)rows.get(position)).get("G1")).equalsIgnoreCase("23R3") || ((String)((HashMap)rows.get(position)).get("G1")).equalsIgnoreCase("23R4") || ((String)((HashMap)rows.get(position)).get("G1")).equalsIgnoreCase("N") || ((String)((HashMap)rows.get(position)).get("G1")).equalsIgnoreCase("1") || ((String)((HashMap)rows.get(position)).get("G1")).equalsIgnoreCase("G.H.Q") || ((String)((HashMap)rows.get(position)).get("G1")).equalsIgnoreCase("3ºT") || ((String)((HashMap)rows.get(position)).get("G1")).equalsIgnoreCase("MD") || ((String)((HashMap)rows.get(position)).get("G1")).equalsIgnoreCase("21") || ((String)((HashMap)rows.get(position)).get("G1")).contains("TRAB") || ((String)((HashMap)rows.get(position)).get("G1")).equalsIgnoreCase("B")) {
				// The night lists run third, so they win over both earlier lists. For example
				// "22:00-06:00" first matches morning through "06", then night through
				// contains("22"), and ends night-colored. "T1" is a substring test, so a text such
				// as "T14" matches afternoon through "14" and then night through "T1", and is
				// shown night-colored.
				this.g1Text.setTextColor(themeColors.nightText);
			}

			if (((String)((HashMap)rows.get(position)).get("G2")).contains("T1") || ((String)((HashMap)rows.get(position)).get("G2")).contains("01:") || ((String)((HashMap)rows.get(position)).get("G2")).contains("23:") || ((String)((HashMap)rows.get(position)).get("G2")).equalsIgnoreCase("0") || ((String)((HashMap)rows.get(position)).get("G2")).equalsIgnoreCase("Noite") || ((String)((HashMap)rows.get(position)).get("G2")).equalsIgnoreCase("night") || ((String)((HashMap)rows.get(position)).get("G2")).equalsIgnoreCase("00") || ((String)((HashMap)rows.get(position)).get("G2")).equalsIgnoreCase("01") || ((String)((HashMap)rows.get(position)).get("G2")).equalsIgnoreCase("23") || ((String)((HashMap)rows.get(position)).get("G2")).contains("22") || ((String)((HashMap)rows.get(position)).get("G2")).equalsIgnoreCase("R") || ((String)((HashMap)rows.get(position)).get("G2")).equalsIgnoreCase("1") || ((String)((HashMap)rows.get(position)).get("G2")).equalsIgnoreCase("1º") || ((String)((HashMap)rows.get(position)).get("G2")).equalsIgnoreCase("23R1") || ((String)((HashMap)rows.get(position)).get("G2")).equalsIgnoreCase("23R2") || ((String)((HashMap)rows.get(position)).get("G2")).equalsIgnoreCase("23R3") || ((String)((HashMap)rows.get(position)).get("G2")).equalsIgnoreCase("23R4") || ((String)((HashMap)rows.get(position)).get("G2")).equalsIgnoreCase("N") || ((String)((HashMap)rows.get(position)).get("G2")).equalsIgnoreCase("1") || ((String)((HashMap)rows.get(position)).get("G2")).equalsIgnoreCase("J.K.R") || ((String)((HashMap)rows.get(position)).get("G2")).equalsIgnoreCase("3ºT") || ((String)((HashMap)rows.get(position)).get("G2")).equalsIgnoreCase("MD") || ((String)((HashMap)rows.get(position)).get("G2")).equalsIgnoreCase("21") || ((String)((HashMap)rows.get(position)).get("G2")).contains("TRAB") || ((String)((HashMap)rows.get(position)).get("G2")).equalsIgnoreCase("B")) {
				// Same night test for G2. Texts containing "TRAB" anywhere also take the night
				// color here.
				this.g2Text.setTextColor(themeColors.nightText);
			}

			if (((String)((HashMap)rows.get(position)).get("G3")).contains("T1") || ((String)((HashMap)rows.get(position)).get("G3")).contains("01:") || ((String)((HashMap)rows.get(position)).get("G3")).contains("23:") || ((String)((HashMap)rows.get(position)).get("G3")).equalsIgnoreCase("0") || ((String)((HashMap)rows.get(position)).get("G3")).equalsIgnoreCase("Noite") || ((String)((HashMap)rows.get(position)).get("G3")).equalsIgnoreCase("night") || ((String)((HashMap)rows.get(position)).get("G3")).equalsIgnoreCase("00") || ((String)((HashMap)rows.get(position)).get("G3")).equalsIgnoreCase("01") || ((String)((HashMap)rows.get(position)).get("G3")).equalsIgnoreCase("23") || ((String)((HashMap)rows.get(position)).get("G3")).contains("22") || ((String)((HashMap)rows.get(position)).get("G3")).equalsIgnoreCase("R") || ((String)((HashMap)rows.get(position)).get("G3")).equalsIgnoreCase("1") || ((String)((HashMap)rows.get(position)).get("G3")).equalsIgnoreCase("1º") || ((String)((HashMap)rows.get(position)).get("G3")).equalsIgnoreCase("23R1") || ((String)((HashMap)rows.get(position)).get("G3")).equalsIgnoreCase("23R2") || ((String)((HashMap)rows.get(position)).get("G3")).equalsIgnoreCase("23R3") || ((String)((HashMap)rows.get(position)).get("G3")).equalsIgnoreCase("23R4") || ((String)((HashMap)rows.get(position)).get("G3")).equalsIgnoreCase("N") || ((String)((HashMap)rows.get(position)).get("G3")).equalsIgnoreCase("1") || ((String)((HashMap)rows.get(position)).get("G3")).equalsIgnoreCase("H.L.P") || ((String)((HashMap)rows.get(position)).get("G3")).equalsIgnoreCase("3ºT") || ((String)((HashMap)rows.get(position)).get("G3")).equalsIgnoreCase("MD") || ((String)((HashMap)rows.get(position)).get("G3")).equalsIgnoreCase("21") || ((String)((HashMap)rows.get(position)).get("G3")).contains("TRAB") || ((String)((HashMap)rows.get(position)).get("G3")).equalsIgnoreCase("B")) {
				// Night test for G3, with its own extra exact code.
				this.g3Text.setTextColor(themeColors.nightText);
			}

			if (((String)((HashMap)rows.get(position)).get("G4")).contains("T1") || ((String)((HashMap)rows.get(position)).get("G4")).contains("01:") || ((String)((HashMap)rows.get(position)).get("G4")).contains("23:") || ((String)((HashMap)rows.get(position)).get("G4")).equalsIgnoreCase("0") || ((String)((HashMap)rows.get(position)).get("G4")).equalsIgnoreCase("Noite") || ((String)((HashMap)rows.get(position)).get("G4")).equalsIgnoreCase("night") || ((String)((HashMap)rows.get(position)).get("G4")).equalsIgnoreCase("00") || ((String)((HashMap)rows.get(position)).get("G4")).equalsIgnoreCase("01") || ((String)((HashMap)rows.get(position)).get("G4")).equalsIgnoreCase("23") || ((String)((HashMap)rows.get(position)).get("G4")).contains("22") || ((String)((HashMap)rows.get(position)).get("G4")).equalsIgnoreCase("R") || ((String)((HashMap)rows.get(position)).get("G4")).equalsIgnoreCase("1") || ((String)((HashMap)rows.get(position)).get("G4")).equalsIgnoreCase("1º") || ((String)((HashMap)rows.get(position)).get("G4")).equalsIgnoreCase("23R1") || ((String)((HashMap)rows.get(position)).get("G4")).equalsIgnoreCase("23R2") || ((String)((HashMap)rows.get(position)).get("G4")).equalsIgnoreCase("23R3") || ((String)((HashMap)rows.get(position)).get("G4")).equalsIgnoreCase("23R4") || ((String)((HashMap)rows.get(position)).get("G4")).equalsIgnoreCase("N") || ((String)((HashMap)rows.get(position)).get("G4")).equalsIgnoreCase("1") || ((String)((HashMap)rows.get(position)).get("G4")).equalsIgnoreCase("3ºT") || ((String)((HashMap)rows.get(position)).get("G4")).equalsIgnoreCase("MD") || ((String)((HashMap)rows.get(position)).get("G4")).equalsIgnoreCase("21") || ((String)((HashMap)rows.get(position)).get("G4")).equalsIgnoreCase("B") || ((String)((HashMap)rows.get(position)).get("G4")).contains("TRAB")) {
				// For G4 to G6 the "B" and "TRAB" tests appear in swapped order. With || that
				// changes only which test short-circuits, not the result.
				this.g4Text.setTextColor(themeColors.nightText);
			}

			if (((String)((HashMap)rows.get(position)).get("G5")).contains("T1") || ((String)((HashMap)rows.get(position)).get("G5")).contains("01:") || ((String)((HashMap)rows.get(position)).get("G5")).contains("23:") || ((String)((HashMap)rows.get(position)).get("G5")).equalsIgnoreCase("0") || ((String)((HashMap)rows.get(position)).get("G5")).equalsIgnoreCase("Noite") || ((String)((HashMap)rows.get(position)).get("G5")).equalsIgnoreCase("night") || ((String)((HashMap)rows.get(position)).get("G5")).equalsIgnoreCase("00") || ((String)((HashMap)rows.get(position)).get("G5")).equalsIgnoreCase("01") || ((String)((HashMap)rows.get(position)).get("G5")).equalsIgnoreCase("23") || ((String)((HashMap)rows.get(position)).get("G5")).contains("22") || ((String)((HashMap)rows.get(position)).get("G5")).equalsIgnoreCase("R") || ((String)((HashMap)rows.get(position)).get("G5")).equalsIgnoreCase("1") || ((String)((HashMap)rows.get(position)).get("G5")).equalsIgnoreCase("1º") || ((String)((HashMap)rows.get(position)).get("G5")).equalsIgnoreCase("23R1") || ((String)((HashMap)rows.get(position)).get("G5")).equalsIgnoreCase("23R2") || ((String)((HashMap)rows.get(position)).get("G5")).equalsIgnoreCase("23R3") || ((String)((HashMap)rows.get(position)).get("G5")).equalsIgnoreCase("23R4") || ((String)((HashMap)rows.get(position)).get("G5")).equalsIgnoreCase("N") || ((String)((HashMap)rows.get(position)).get("G5")).equalsIgnoreCase("1") || ((String)((HashMap)rows.get(position)).get("G5")).equalsIgnoreCase("3ºT") || ((String)((HashMap)rows.get(position)).get("G5")).equalsIgnoreCase("MD") || ((String)((HashMap)rows.get(position)).get("G5")).equalsIgnoreCase("21") || ((String)((HashMap)rows.get(position)).get("G5")).equalsIgnoreCase("B") || ((String)((HashMap)rows.get(position)).get("G5")).contains("TRAB")) {
				this.g5Text.setTextColor(themeColors.nightText);
			}

			if (((String)((HashMap)rows.get(position)).get("G6")).contains("T1") || ((String)((HashMap)rows.get(position)).get("G6")).contains("01:") || ((String)((HashMap)rows.get(position)).get("G6")).contains("23:") || ((String)((HashMap)rows.get(position)).get("G6")).equalsIgnoreCase("0") || ((String)((HashMap)rows.get(position)).get("G6")).equalsIgnoreCase("Noite") || ((String)((HashMap)rows.get(position)).get("G6")).equalsIgnoreCase("night") || ((String)((HashMap)rows.get(position)).get("G6")).equalsIgnoreCase("00") || ((String)((HashMap)rows.get(position)).get("G6")).equalsIgnoreCase("01") || ((String)((HashMap)rows.get(position)).get("G6")).equalsIgnoreCase("23") || ((String)((HashMap)rows.get(position)).get("G6")).contains("22") || ((String)((HashMap)rows.get(position)).get("G6")).equalsIgnoreCase("R") || ((String)((HashMap)rows.get(position)).get("G6")).equalsIgnoreCase("1") || ((String)((HashMap)rows.get(position)).get("G6")).equalsIgnoreCase("1º") || ((String)((HashMap)rows.get(position)).get("G6")).equalsIgnoreCase("23R1") || ((String)((HashMap)rows.get(position)).get("G6")).equalsIgnoreCase("23R2") || ((String)((HashMap)rows.get(position)).get("G6")).equalsIgnoreCase("23R3") || ((String)((HashMap)rows.get(position)).get("G6")).equalsIgnoreCase("23R4") || ((String)((HashMap)rows.get(position)).get("G6")).equalsIgnoreCase("N") || ((String)((HashMap)rows.get(position)).get("G6")).equalsIgnoreCase("1") || ((String)((HashMap)rows.get(position)).get("G6")).equalsIgnoreCase("3ºT") || ((String)((HashMap)rows.get(position)).get("G6")).equalsIgnoreCase("MD") || ((String)((HashMap)rows.get(position)).get("G6")).equalsIgnoreCase("21") || ((String)((HashMap)rows.get(position)).get("G6")).equalsIgnoreCase("B") || ((String)((HashMap)rows.get(position)).get("G6")).contains("TRAB")) {
				this.g6Text.setTextColor(themeColors.nightText);
			}

			// Days off
			if (((String)((HashMap)rows.get(position)).get("G1")).equalsIgnoreCase("F") || ((String)((HashMap)rows.get(position)).get("G1")).equalsIgnoreCase("FC") || ((String)((HashMap)rows.get(position)).get("G1")).equalsIgnoreCase("OFF") || ((String)((HashMap)rows.get(position)).get("G1")).equalsIgnoreCase("libre") || ((String)((HashMap)rows.get(position)).get("G1")).equalsIgnoreCase("DS") || ((String)((HashMap)rows.get(position)).get("G1")).equalsIgnoreCase("DSD") || ((String)((HashMap)rows.get(position)).get("G1")).equalsIgnoreCase("Folga") || ((String)((HashMap)rows.get(position)).get("G1")).equalsIgnoreCase("L") || ((String)((HashMap)rows.get(position)).get("G1")).equalsIgnoreCase("CP") || ((String)((HashMap)rows.get(position)).get("G1")).equalsIgnoreCase("DSR") || ((String)((HashMap)rows.get(position)).get("G1")).equalsIgnoreCase("COMP")) {
				// Day-off codes are exact, case-insensitive matches only, and they run last. Any
				// text equal to one of them gets dayOffText even if an earlier list had also
				// matched it.
				this.g1Text.setTextColor(themeColors.dayOffText);
			}

			if (((String)((HashMap)rows.get(position)).get("G2")).equalsIgnoreCase("F") || ((String)((HashMap)rows.get(position)).get("G2")).equalsIgnoreCase("FC") || ((String)((HashMap)rows.get(position)).get("G2")).equalsIgnoreCase("OFF") || ((String)((HashMap)rows.get(position)).get("G2")).equalsIgnoreCase("libre") || ((String)((HashMap)rows.get(position)).get("G2")).equalsIgnoreCase("DS") || ((String)((HashMap)rows.get(position)).get("G2")).equalsIgnoreCase("DSD") || ((String)((HashMap)rows.get(position)).get("G2")).equalsIgnoreCase("Folga") || ((String)((HashMap)rows.get(position)).get("G2")).equalsIgnoreCase("L") || ((String)((HashMap)rows.get(position)).get("G2")).equalsIgnoreCase("CP") || ((String)((HashMap)rows.get(position)).get("G2")).equalsIgnoreCase("DSR") || ((String)((HashMap)rows.get(position)).get("G2")).equalsIgnoreCase("COMP")) {
				// Same day-off test for G2. All six columns share the identical list.
				this.g2Text.setTextColor(themeColors.dayOffText);
			}

			if (((String)((HashMap)rows.get(position)).get("G3")).equalsIgnoreCase("F") || ((String)((HashMap)rows.get(position)).get("G3")).equalsIgnoreCase("FC") || ((String)((HashMap)rows.get(position)).get("G3")).equalsIgnoreCase("OFF") || ((String)((HashMap)rows.get(position)).get("G3")).equalsIgnoreCase("libre") || ((String)((HashMap)rows.get(position)).get("G3")).equalsIgnoreCase("DS") || ((String)((HashMap)rows.get(position)).get("G3")).equalsIgnoreCase("DSD") || ((String)((HashMap)rows.get(position)).get("G3")).equalsIgnoreCase("Folga") || ((String)((HashMap)rows.get(position)).get("G3")).equalsIgnoreCase("L") || ((String)((HashMap)rows.get(position)).get("G3")).equalsIgnoreCase("CP") || ((String)((HashMap)rows.get(position)).get("G3")).equalsIgnoreCase("DSR") || ((String)((HashMap)rows.get(position)).get("G3")).equalsIgnoreCase("COMP")) {
				this.g3Text.setTextColor(themeColors.dayOffText);
			}

			if (((String)((HashMap)rows.get(position)).get("G4")).equalsIgnoreCase("F") || ((String)((HashMap)rows.get(position)).get("G4")).equalsIgnoreCase("FC") || ((String)((HashMap)rows.get(position)).get("G4")).equalsIgnoreCase("OFF") || ((String)((HashMap)rows.get(position)).get("G4")).equalsIgnoreCase("libre") || ((String)((HashMap)rows.get(position)).get("G4")).equalsIgnoreCase("DS") || ((String)((HashMap)rows.get(position)).get("G4")).equalsIgnoreCase("DSD") || ((String)((HashMap)rows.get(position)).get("G4")).equalsIgnoreCase("Folga") || ((String)((HashMap)rows.get(position)).get("G4")).equalsIgnoreCase("L") || ((String)((HashMap)rows.get(position)).get("G4")).equalsIgnoreCase("CP") || ((String)((HashMap)rows.get(position)).get("G4")).equalsIgnoreCase("DSR") || ((String)((HashMap)rows.get(position)).get("G4")).equalsIgnoreCase("COMP")) {
				this.g4Text.setTextColor(themeColors.dayOffText);
			}

			if (((String)((HashMap)rows.get(position)).get("G5")).equalsIgnoreCase("F") || ((String)((HashMap)rows.get(position)).get("G5")).equalsIgnoreCase("FC") || ((String)((HashMap)rows.get(position)).get("G5")).equalsIgnoreCase("OFF") || ((String)((HashMap)rows.get(position)).get("G5")).equalsIgnoreCase("libre") || ((String)((HashMap)rows.get(position)).get("G5")).equalsIgnoreCase("DS") || ((String)((HashMap)rows.get(position)).get("G5")).equalsIgnoreCase("DSD") || ((String)((HashMap)rows.get(position)).get("G5")).equalsIgnoreCase("Folga") || ((String)((HashMap)rows.get(position)).get("G5")).equalsIgnoreCase("L") || ((String)((HashMap)rows.get(position)).get("G5")).equalsIgnoreCase("CP") || ((String)((HashMap)rows.get(position)).get("G5")).equalsIgnoreCase("DSR") || ((String)((HashMap)rows.get(position)).get("G5")).equalsIgnoreCase("COMP")) {
				this.g5Text.setTextColor(themeColors.dayOffText);
			}

			if (((String)((HashMap)rows.get(position)).get("G6")).equalsIgnoreCase("F") || ((String)((HashMap)rows.get(position)).get("G6")).equalsIgnoreCase("FC") || ((String)((HashMap)rows.get(position)).get("G6")).equalsIgnoreCase("OFF") || ((String)((HashMap)rows.get(position)).get("G6")).equalsIgnoreCase("libre") || ((String)((HashMap)rows.get(position)).get("G6")).equalsIgnoreCase("DS") || ((String)((HashMap)rows.get(position)).get("G6")).equalsIgnoreCase("DSD") || ((String)((HashMap)rows.get(position)).get("G6")).equalsIgnoreCase("Folga") || ((String)((HashMap)rows.get(position)).get("G6")).equalsIgnoreCase("L") || ((String)((HashMap)rows.get(position)).get("G6")).equalsIgnoreCase("CP") || ((String)((HashMap)rows.get(position)).get("G6")).equalsIgnoreCase("DSR") || ((String)((HashMap)rows.get(position)).get("G6")).equalsIgnoreCase("COMP")) {
				this.g6Text.setTextColor(themeColors.dayOffText);
			}

			// Starting point for every date comparison below. It is the raw stored date, which may
			// be reordered in the next step.
			this.dateString = (String)((HashMap)rows.get(position)).get("Data");
			// && binds before ||, so the reorder runs when columnCount is 3 for any language, or
			// when columnCount is 1 and the language tag is not pt-BR. Example: "en-US" with 1
			// column converts, "pt-BR" with 1 column does not, any tag with 3 converts, and 2
			// columns never converts. The pattern pair passed moves the day in front of the month.
			if (!mainActivity.languageTag.equalsIgnoreCase("pt-BR") && mainActivity.columnCount == 1 || mainActivity.columnCount == 3) {
				this.dateString = DateUtils.convert(this.dateString, "MM.dd.yy", "dd.MM.yy");
			}

			// The row whose date equals the activity's referenceDate gets todayBackground on all
			// nine cells. Its position is stored on the activity.
			if (this.dateString.equalsIgnoreCase(mainActivity.referenceDate)) {
				// rowOffset is written only while this particular row is being bound. Until the
				// list draws that row, the activity keeps whatever value it held before.
				mainActivity.rowOffset = position;
				this.dateText.setBackgroundColor(themeColors.todayBackground);
				this.dayText.setBackgroundColor(themeColors.todayBackground);
				this.g1Text.setBackgroundColor(themeColors.todayBackground);
				this.g2Text.setBackgroundColor(themeColors.todayBackground);
				this.g3Text.setBackgroundColor(themeColors.todayBackground);
				this.g4Text.setBackgroundColor(themeColors.todayBackground);
				this.g5Text.setBackgroundColor(themeColors.todayBackground);
				this.g6Text.setBackgroundColor(themeColors.todayBackground);
			}

			// shiftGroup is static on MainActivity and picks one of the six columns. Because this
			// runs after the reference-row step, the selected column shows selectedBackground even
			// on the reference row. Values outside 1 to 6 highlight no column.
			switch (MainActivity.shiftGroup) {
				case 1:
					this.g1Text.setBackgroundColor(themeColors.selectedBackground);
					break;
				case 2:
					this.g2Text.setBackgroundColor(themeColors.selectedBackground);
					break;
				case 3:
					this.g3Text.setBackgroundColor(themeColors.selectedBackground);
					break;
				case 4:
					this.g4Text.setBackgroundColor(themeColors.selectedBackground);
					break;
				case 5:
					this.g5Text.setBackgroundColor(themeColors.selectedBackground);
					break;
				case 6:
					this.g6Text.setBackgroundColor(themeColors.selectedBackground);
					break;
				default:
					break;
			}

			// The visible texts come straight from the map. The date shows the stored "Data"
			// string, not the reordered dateString used for comparisons.
			this.dateText.setText((CharSequence)((HashMap)rows.get(position)).get("Data"));
			this.dayText.setText((CharSequence)((HashMap)rows.get(position)).get("Dia"));
			this.g1Text.setText((CharSequence)((HashMap)rows.get(position)).get("G1"));
			this.g2Text.setText((CharSequence)((HashMap)rows.get(position)).get("G2"));
			this.g3Text.setText((CharSequence)((HashMap)rows.get(position)).get("G3"));
			this.g4Text.setText((CharSequence)((HashMap)rows.get(position)).get("G4"));
			this.g5Text.setText((CharSequence)((HashMap)rows.get(position)).get("G5"));
			this.g6Text.setText((CharSequence)((HashMap)rows.get(position)).get("G6"));
			new SimpleDateFormat("dd.MM.yy", Locale.getDefault());
			DateFormat rowFormat;
			// dateString is dd.MM.yy for every language (see above), so it is parsed as such; with
			// lenient parsing off an impossible date throws, and currentYear keeps the value from an
			// earlier row.
			rowFormat = new SimpleDateFormat("dd.MM.yy", Locale.getDefault());

			// With lenient parsing off, a day or month out of range throws instead of rolling over
			// into the next month.
			rowFormat.setLenient(false);
			try {
				// The row's date is parsed, reformatted as a four-digit year and stored as an int
				// on the activity. Two-digit years are widened by SimpleDateFormat's default
				// century window. The Easter computation below reads this field, so movable
				// holidays are computed for the year of the row being drawn.
				mainActivity.currentYear = Integer.parseInt((String) android.text.format.DateFormat.format("yyyy", rowFormat.parse(this.dateString)));
			} catch (Exception e) {
				e.printStackTrace();
			}

			// Fixed-date holidays of the selected country, compared in this order; unused slots stay empty
			String[] holidays = new String[19];
			// Filling with "" rather than leaving nulls lets the match loop call equalsIgnoreCase
			// on every slot, including ones a country never assigns.
			Arrays.fill(holidays, "");
			// BR and PT take the else branch, which also computes Easter-based holidays. Every
			// other code is matched exactly below. A code matching none of them leaves all slots
			// empty, so no fixed holiday is marked.
			boolean isBrazil = mainActivity.countryCode.equalsIgnoreCase("BR");
			if (!isBrazil && !mainActivity.countryCode.equalsIgnoreCase("PT")) {
				if (mainActivity.countryCode.equalsIgnoreCase("US")) {
					// holidayDate receives a "dd.MM." day-and-month prefix. A slot marks the row
					// only if the returned string equals dateString ignoring case, so holidayDate
					// must produce the same dd.MM.yy form that dateString has.
					holidays[0] = mainActivity.holidayDate("01.01.");
					holidays[7] = mainActivity.holidayDate("04.07.");
					holidays[8] = mainActivity.holidayDate("05.09.");
					holidays[11] = mainActivity.holidayDate("24.11.");
					holidays[12] = mainActivity.holidayDate("25.12.");
				} else if (mainActivity.countryCode.equalsIgnoreCase("DE")) {
					// DE holidays fill slots 0, 1, 4 and 8 to 11. Only the set of values matters,
					// not which slot holds each.
					holidays[0] = mainActivity.holidayDate("01.01.");
					holidays[1] = mainActivity.holidayDate("06.01.");
					holidays[4] = mainActivity.holidayDate("01.05.");
					holidays[8] = mainActivity.holidayDate("03.10.");
					holidays[9] = mainActivity.holidayDate("01.11.");
					holidays[10] = mainActivity.holidayDate("25.12.");
					holidays[11] = mainActivity.holidayDate("26.12.");
				} else if (mainActivity.countryCode.equalsIgnoreCase("IT")) {
					// IT fills ten slots, 0, 1 and 4 to 11.
					holidays[0] = mainActivity.holidayDate("01.01.");
					holidays[1] = mainActivity.holidayDate("06.01.");
					holidays[4] = mainActivity.holidayDate("25.04.");
					holidays[5] = mainActivity.holidayDate("01.05.");
					holidays[6] = mainActivity.holidayDate("02.06.");
					holidays[7] = mainActivity.holidayDate("15.08.");
					holidays[8] = mainActivity.holidayDate("01.11.");
					holidays[9] = mainActivity.holidayDate("08.12.");
					holidays[10] = mainActivity.holidayDate("25.12.");
					holidays[11] = mainActivity.holidayDate("26.12.");
				} else if (mainActivity.countryCode.equalsIgnoreCase("RU")) {
					// RU uses consecutive slots 0 to 7 for its first eight dates and then sparse
					// slots up to 18, the last index the array has.
					holidays[0] = mainActivity.holidayDate("01.01.");
					holidays[1] = mainActivity.holidayDate("02.01.");
					holidays[2] = mainActivity.holidayDate("03.01.");
					holidays[3] = mainActivity.holidayDate("04.01.");
					holidays[4] = mainActivity.holidayDate("05.01.");
					holidays[5] = mainActivity.holidayDate("06.01.");
					holidays[6] = mainActivity.holidayDate("07.01.");
					holidays[7] = mainActivity.holidayDate("08.01.");
					holidays[9] = mainActivity.holidayDate("23.02.");
					holidays[11] = mainActivity.holidayDate("08.03.");
					holidays[12] = mainActivity.holidayDate("01.05.");
					holidays[15] = mainActivity.holidayDate("09.05.");
					holidays[16] = mainActivity.holidayDate("12.06.");
					holidays[18] = mainActivity.holidayDate("04.11.");
				} else if (mainActivity.countryCode.equalsIgnoreCase("IN")) {
					// In the IN branch the first-of-January date sits in slot 1, not slot 0. Since
					// any match ends the loop, that makes no difference.
					holidays[0] = mainActivity.holidayDate("26.01.");
					holidays[1] = mainActivity.holidayDate("01.01.");
					holidays[4] = mainActivity.holidayDate("15.08.");
					holidays[6] = mainActivity.holidayDate("02.10.");
					holidays[11] = mainActivity.holidayDate("24.12.");
					holidays[12] = mainActivity.holidayDate("25.12.");
				} else if (mainActivity.countryCode.equalsIgnoreCase("KR")) {
					// KR fills eight slots, with gaps between them.
					holidays[0] = mainActivity.holidayDate("01.01.");
					holidays[5] = mainActivity.holidayDate("01.03.");
					holidays[7] = mainActivity.holidayDate("05.05.");
					holidays[9] = mainActivity.holidayDate("06.06.");
					holidays[10] = mainActivity.holidayDate("15.08.");
					holidays[14] = mainActivity.holidayDate("03.10.");
					holidays[15] = mainActivity.holidayDate("09.10.");
					holidays[16] = mainActivity.holidayDate("25.12.");
				} else if (mainActivity.countryCode.equalsIgnoreCase("AT")) {
					// AT fills nine slots. CL below fills ten.
					holidays[0] = mainActivity.holidayDate("01.01.");
					holidays[1] = mainActivity.holidayDate("06.01.");
					holidays[3] = mainActivity.holidayDate("01.05.");
					holidays[7] = mainActivity.holidayDate("15.08.");
					holidays[8] = mainActivity.holidayDate("26.10.");
					holidays[9] = mainActivity.holidayDate("01.11.");
					holidays[10] = mainActivity.holidayDate("08.12.");
					holidays[11] = mainActivity.holidayDate("25.12.");
					holidays[12] = mainActivity.holidayDate("26.12.");
				} else if (mainActivity.countryCode.equalsIgnoreCase("CL")) {
					holidays[0] = mainActivity.holidayDate("01.01.");
					holidays[3] = mainActivity.holidayDate("01.05.");
					holidays[5] = mainActivity.holidayDate("21.05.");
					holidays[7] = mainActivity.holidayDate("16.07.");
					holidays[8] = mainActivity.holidayDate("15.08.");
					holidays[9] = mainActivity.holidayDate("18.09.");
					holidays[10] = mainActivity.holidayDate("19.09.");
					holidays[13] = mainActivity.holidayDate("01.11.");
					holidays[14] = mainActivity.holidayDate("08.12.");
					holidays[15] = mainActivity.holidayDate("25.12.");
				}
			} else {
				// Easter Sunday (anonymous Gregorian algorithm), formatted as d.M.yyyy
				int year = mainActivity.currentYear;
				// These integer steps keep Java's truncating / and %. They are valid for positive
				// years, which is the only kind the four-digit year parse above yields.
				int golden = year % 19;
				int century = year / 100;
				int yearOfCentury = year % 100;
				int leapCenturies = century / 4;
				int centuryRemainder = century % 4;
				// The epact, kept in 0 to 29, is derived from the golden number and the century
				// corrections, and feeds both the weekday step and the final offset.
				int epact = (golden * 19 + century - leapCenturies - (century - (century + 8) / 25 + 1) / 3 + 15) % 30;
				// weekdayOffset, 0 to 6, is the number of days from the computed full moon forward
				// to the following Sunday.
				int weekdayOffset = (yearOfCentury / 4 * 2 + (centuryRemainder * 2 + 32) - epact - yearOfCentury % 4) % 7;
				// easterOffset packs the result as month * 31 + (day - 1). The 451 term is 0 or 1
				// and pulls the date back one week in the algorithm's exceptional years.
				int easterOffset = epact + weekdayOffset - (weekdayOffset * 22 + (epact * 11 + golden)) / 451 * 7 + 114;
				// Worked step: for an easterOffset of 146, easterMonth = 146 / 31 = 4 and the day
				// is 146 % 31 + 1 = 22 + 1 = 23, giving "23.4." followed by the year.
				int easterMonth = easterOffset / 31;
				// The day and month are not zero-padded. easterDate is only handed to shiftDate
				// and is never compared directly with dateString.
				String easterDate = (easterOffset % 31 + 1) + "." + easterMonth + "." + mainActivity.currentYear;
				// Every movable holiday is derived from easterDate by a day offset. Carnival
				// Monday is -48, Carnival Tuesday -47, Ash Wednesday -46 and Good Friday -2.
				// Corpus Christi is +60, and 60 = 8 weeks + 4 days puts it on the Thursday after
				// Sunday. The results are compared with dateString, so shiftDate must return that
				// dd.MM.yy form for any to match.
				String easterSunday = mainActivity.shiftDate(0, easterDate);
				String carnivalTuesday = mainActivity.shiftDate(-47, easterDate);
				String carnivalMonday = mainActivity.shiftDate(-48, easterDate);
				String ashWednesday = mainActivity.shiftDate(-46, easterDate);
				String corpusChristi = mainActivity.shiftDate(60, easterDate);
				String goodFriday = mainActivity.shiftDate(-2, easterDate);
				// BR gets nine fixed dates in slots 0 to 8. It checks all six movable dates
				// directly against dateString, setting highlighted before the fixed-date loop
				// runs.
				if (mainActivity.countryCode.equalsIgnoreCase("BR")) {
					holidays[0] = mainActivity.holidayDate("01.01.");
					holidays[1] = mainActivity.holidayDate("21.04.");
					holidays[2] = mainActivity.holidayDate("01.05.");
					holidays[3] = mainActivity.holidayDate("07.09.");
					holidays[4] = mainActivity.holidayDate("12.10.");
					holidays[5] = mainActivity.holidayDate("02.11.");
					holidays[6] = mainActivity.holidayDate("15.11.");
					holidays[7] = mainActivity.holidayDate("25.12.");
					holidays[8] = mainActivity.holidayDate("20.11.");
					if (easterSunday.equalsIgnoreCase(this.dateString) || carnivalTuesday.equalsIgnoreCase(this.dateString) || carnivalMonday.equalsIgnoreCase(this.dateString) || corpusChristi.equalsIgnoreCase(this.dateString) || goodFriday.equalsIgnoreCase(this.dateString) || ashWednesday.equalsIgnoreCase(this.dateString)) {
						highlighted = true;
					}
				} else if (mainActivity.countryCode.equalsIgnoreCase("PT")) {
					// PT gets ten fixed dates in slots 0 to 9.
					holidays[0] = mainActivity.holidayDate("01.01.");
					holidays[1] = mainActivity.holidayDate("25.04.");
					holidays[2] = mainActivity.holidayDate("01.05.");
					holidays[3] = mainActivity.holidayDate("10.06.");
					holidays[4] = mainActivity.holidayDate("15.08.");
					holidays[5] = mainActivity.holidayDate("05.10.");
					holidays[6] = mainActivity.holidayDate("01.11.");
					holidays[7] = mainActivity.holidayDate("01.12.");
					holidays[8] = mainActivity.holidayDate("08.12.");
					holidays[9] = mainActivity.holidayDate("25.12.");
					// PT marks Easter Sunday, Carnival Tuesday, Corpus Christi and Good Friday.
					// Carnival Monday and Ash Wednesday are computed but not checked in this
					// branch.
					if (easterSunday.equalsIgnoreCase(this.dateString) || carnivalTuesday.equalsIgnoreCase(this.dateString) || corpusChristi.equalsIgnoreCase(this.dateString) || goodFriday.equalsIgnoreCase(this.dateString)) {
						highlighted = true;
					}
				}
			}

			// A single match among the fixed dates is enough, so the loop stops at the first one.
			// If a movable date already set highlighted, the loop only confirms it.
			for (String holiday : holidays) {
				if (holiday.equalsIgnoreCase(this.dateString)) {
					highlighted = true;
					break;
				}
			}

			// A holiday's date text takes the same color as a Sunday label. The marker branches
			// below may set it again after replacing the date background.
			if (highlighted) {
				this.dateText.setTextColor(themeColors.sundayText);
			}

			// formattedDate is the key for all four database lookups and is later parsed as
			// dd/MM/yyyy, so convertDateFormat must return that ten-character slash form.
			String formattedDate = MainActivity.convertDateFormat(this.dateString);
			// The date is passed as a bound argument, not spliced into the SQL text. The cursor is
			// kept in an activity field and closed at the end of this call.
			mainActivity.swapsCursor = mainActivity.databaseTrocas.rawQuery("SELECT * FROM trocas WHERE data = ?", new String[]{formattedDate});
			String overtimeDate = MainActivity.convertDateFormat(this.dateString);
			String[] overtimeArgs = new String[3];
			// For a value shaped dd/MM/yyyy, indices 0-1 hold the day, 3-4 the month and 6-9 the
			// year, skipping the slashes at 2 and 5. A shorter string makes substring throw, and
			// control jumps to the outer catch.
			overtimeArgs[0] = overtimeDate.substring(0, 2);
			overtimeArgs[1] = overtimeDate.substring(3, 5);
			overtimeArgs[2] = overtimeDate.substring(6, 10);
			// Overtime rows store day, month and year in separate columns, so the three parts are
			// passed as text arguments. They match only if stored with the same zero padding.
			mainActivity.overtimeCursor = mainActivity.databaseHorasExtras.rawQuery("SELECT * FROM horasextras WHERE dia = ? AND mes = ? AND ano = ?", overtimeArgs);
			// The events cursor is assigned inside the condition. Because of ||, overtime and
			// swaps are asked for a first row only when earlier cursors are empty, but all three
			// cursors stay open either way. Any row in any of them puts a rounded marker behind
			// the date.
			if ((mainActivity.eventsCursor = mainActivity.databaseEventos.rawQuery("SELECT * FROM eventos WHERE data = ?", new String[]{formattedDate})).moveToFirst() || mainActivity.overtimeCursor.moveToFirst() || mainActivity.swapsCursor.moveToFirst()) {
				// On the actual current date the marker gets a todayBackground outline, white date
				// text and a todayBackground row, and a holiday keeps its holiday color.
				if (this.dateString.equalsIgnoreCase(MainActivity.currentDateString())) {
					// The stroke width of 5 and corner radius of 30 are raw pixels, not
					// density-scaled, so the marker's look varies with screen density.
					GradientDrawable drawable = new GradientDrawable();
					drawable.setStroke(5, ColorStateList.valueOf(themeColors.todayBackground));
					drawable.setCornerRadius(30.0F);
					drawable.setColor(themeColors.markerFill);
					this.dateText.setBackground(drawable);
					this.dateText.setTextColor(this.whiteText);
					this.rowLayout.setBackgroundColor(themeColors.todayBackground);
					if (highlighted) {
						this.dateText.setTextColor(themeColors.sundayText);
					}
				} else if (highlighted) {
					GradientDrawable drawable = new GradientDrawable();
					drawable.setStroke(5, ColorStateList.valueOf(themeColors.rowBackground));
					drawable.setCornerRadius(30.0F);
					drawable.setColor(themeColors.markerFill);
					this.dateText.setBackground(drawable);
					this.dateText.setTextColor(themeColors.sundayText);
				} else {
					GradientDrawable drawable = new GradientDrawable();
					drawable.setStroke(5, ColorStateList.valueOf(themeColors.rowBackground));
					drawable.setCornerRadius(30.0F);
					drawable.setColor(themeColors.markerFill);
					this.dateText.setBackground(drawable);
					this.dateText.setTextColor(themeColors.eventText);
				}
			}

			DateFormat slashFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
			// Strict parsing rejects impossible days or months. On failure rowDate keeps the value
			// from an earlier row, and the vacation range check below uses that older date.
			slashFormat.setLenient(false);
			try {
				mainActivity.rowDate = slashFormat.parse(formattedDate);
			} catch (Exception e) {
				e.printStackTrace();
			}

			// Only periods that start or end exactly on this row's date are returned, so the range
			// stored on the activity changes only when such a boundary row is drawn.
			if ((mainActivity.vacationCursor = mainActivity.databaseFerias.rawQuery("SELECT * FROM ferias WHERE datai = ? OR dataf = ?", new String[]{formattedDate, formattedDate})).moveToFirst()) {
				// A boundary day gets a solid vacation-colored date badge and row background. The
				// marker drawable built earlier for events is replaced here.
				GradientDrawable drawable = new GradientDrawable();
				drawable.setStroke(5, ColorStateList.valueOf(themeColors.vacationBackground));
				drawable.setCornerRadius(30.0F);
				drawable.setColor(themeColors.vacationBackground);
				this.dateText.setBackground(drawable);
				this.rowLayout.setBackgroundColor(themeColors.vacationBackground);
				try {
					// Column 1 holds a period's start and column 2 its end, both in dd/MM/yyyy
					// form, matching slashFormat. The start string is stored twice, as defaultDate
					// and vacationStartDate. Only the first returned period is read.
					mainActivity.defaultDate = mainActivity.vacationStartDate = mainActivity.vacationCursor.getString(1);
					mainActivity.vacationStart = slashFormat.parse(mainActivity.vacationCursor.getString(1));
					mainActivity.vacationEnd = slashFormat.parse(mainActivity.vacationCursor.getString(2));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			// Row date inside the last vacation period read
			if (mainActivity.rowDate.after(mainActivity.vacationStart) && !mainActivity.rowDate.after(mainActivity.vacationEnd) || mainActivity.rowDate.equals(mainActivity.vacationStart) || mainActivity.rowDate.equals(mainActivity.vacationEnd)) {
				this.dateText.setBackgroundColor(themeColors.vacationBackground);
				// The events, overtime and swaps cursors from this call are still open, so
				// moveToFirst re-checks them. A vacation day with markers gets a marker outlined
				// in the vacation color instead of the plain vacation background.
				if (mainActivity.eventsCursor.moveToFirst() || mainActivity.overtimeCursor.moveToFirst() || mainActivity.swapsCursor.moveToFirst()) {
					GradientDrawable drawable = new GradientDrawable();
					drawable.setStroke(5, ColorStateList.valueOf(themeColors.vacationBackground));
					drawable.setCornerRadius(30.0F);
					drawable.setColor(themeColors.markerFill);
					this.dateText.setBackground(drawable);
					this.dateText.setTextColor(this.whiteText);
					this.rowLayout.setBackgroundColor(themeColors.vacationBackground);
					if (highlighted) {
						this.dateText.setTextColor(themeColors.sundayText);
					}
				}
			}

			// Each call opens four new cursors into activity fields. Closing all of them here
			// keeps one row's cursors from staying open after the next row replaces the fields.
			mainActivity.overtimeCursor.close();
			mainActivity.eventsCursor.close();
			mainActivity.vacationCursor.close();
			mainActivity.swapsCursor.close();
			// groupCount 1 to 5 shows that many leading group columns and hides the rest
			// with GONE, so the remaining columns take up the freed width. Any other value,
			// including 6 or 0, shows all six columns. All six are set every time, because a
			// recycled view may have hidden columns.
			int visibleGroups = mainActivity.groupCount;
			if (visibleGroups == 5) {
				this.g1Text.setVisibility(View.VISIBLE);
				this.g2Text.setVisibility(View.VISIBLE);
				this.g3Text.setVisibility(View.VISIBLE);
				this.g4Text.setVisibility(View.VISIBLE);
				this.g5Text.setVisibility(View.VISIBLE);
				this.g6Text.setVisibility(View.GONE);
			} else if (visibleGroups == 4) {
				this.g1Text.setVisibility(View.VISIBLE);
				this.g2Text.setVisibility(View.VISIBLE);
				this.g3Text.setVisibility(View.VISIBLE);
				this.g4Text.setVisibility(View.VISIBLE);
				this.g5Text.setVisibility(View.GONE);
				this.g6Text.setVisibility(View.GONE);
			} else if (visibleGroups == 3) {
				this.g1Text.setVisibility(View.VISIBLE);
				this.g2Text.setVisibility(View.VISIBLE);
				this.g3Text.setVisibility(View.VISIBLE);
				this.g4Text.setVisibility(View.GONE);
				this.g5Text.setVisibility(View.GONE);
				this.g6Text.setVisibility(View.GONE);
			} else if (visibleGroups == 2) {
				this.g1Text.setVisibility(View.VISIBLE);
				this.g2Text.setVisibility(View.VISIBLE);
				this.g3Text.setVisibility(View.GONE);
				this.g4Text.setVisibility(View.GONE);
				this.g5Text.setVisibility(View.GONE);
				this.g6Text.setVisibility(View.GONE);
			} else if (visibleGroups == 1) {
				this.g1Text.setVisibility(View.VISIBLE);
				this.g2Text.setVisibility(View.GONE);
				this.g3Text.setVisibility(View.GONE);
				this.g4Text.setVisibility(View.GONE);
				this.g5Text.setVisibility(View.GONE);
				this.g6Text.setVisibility(View.GONE);
			} else {
				this.g1Text.setVisibility(View.VISIBLE);
				this.g2Text.setVisibility(View.VISIBLE);
				this.g3Text.setVisibility(View.VISIBLE);
				this.g4Text.setVisibility(View.VISIBLE);
				this.g5Text.setVisibility(View.VISIBLE);
				this.g6Text.setVisibility(View.VISIBLE);
			}

			// Cleared here on the normal return path, so the holiday state set for this row does
			// not carry over to the next getView call.
			highlighted = false;
			return view;
		} catch (Exception e) {
			// Any exception in the binding steps, such as a missing map key, an unparsable date or
			// a failed query, ends here. The view is still returned so the list can show it, with
			// whatever styling had been applied.
			e.printStackTrace();
			return view;
		}
	}
}
