/*
 * Sends every click on MainActivity's navigation controls to one listener, whose mode, set at
 * construction, picks the action. Modes 9 to 17 open dialogs on the activity, and 13 first records
 * today's date for the picker. Every other mode closes the drawer before it acts: 4 and 14 reset
 * the stack, 5 and 15 open the custom table, and the rest open a screen through openScreen.
 * openScreen is also static, so other code can push those screens directly.
 */
package unnamed;

import android.view.View;
import androidx.drawerlayout.widget.DrawerLayout;
import br.com.mellero.MainActivity;
import br.com.mellero.R;

/**
 * Clicks of MainActivity's toolbar, drawer, drawer header and FAB. Each drawer row (linear_*dias)
 * and its text (txt*dias) open the same screen: 10 the main table, 20 the custom table, 60 the
 * swaps (operators), 90 the events, 365 the vacations, and txtClientes the overtime. The toolbar
 * (9) chooses the sub-table, the header signs in (10, 11) or up (12), the FAB (13) opens
 * today's day options, calendarios (16) the date format and categorias (17) the table's date shift.
 */
public final class NavClickListener implements View.OnClickListener {
    /** Back-stack tags of the screens 0..4: swaps, events, vacations, overtime, day view. */
    public static final String[] TAGS = {"Troca", "ListarEventos", "ListarFerias", "ListarHoraextra", "Exibir"};

    public final MainActivity activity;
    public final int mode;

    public NavClickListener(MainActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    /** Opens screen 0..4 (see TAGS) on top of the main table. */
    public static void openScreen(MainActivity activity, int screen) {
        // The screen must be 0 to 4, because TAGS is indexed by it; any value of 4 or more builds
        // ExhibitFragment, but only 4 has a tag.
        BaseFragment fragment = screen == 0 ? new OperatorFragment() : screen == 1 ? new TurnTableFragment()
                : screen == 2 ? new VacationFragment() : screen == 3 ? new OvertimeFragment() : new ExhibitFragment();
        FragmentTransactionBuilder transaction = new FragmentTransactionBuilder(activity.fragmentManager);
        // add, not replace, keeps the current fragment underneath, and the same tag names the
        // back-stack entry, so Back pops exactly this screen.
        transaction.add(fragment, TAGS[screen]);
        transaction.addToBackStack(TAGS[screen]);
        transaction.commit(false);
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 9:
                // With a single table there is nothing to choose, so the click does nothing.
                if (activity.tableCount > 1) {
                    activity.showTabDialog();
                }
                return;
            case 10:
            case 11:
                activity.showLoginDialog();
                return;
            case 12:
                activity.showSignUpDialog();
                return;
            case 13:
                // Today's date goes through convertDateFormat into currentDateText before the
                // picker opens, so the options apply to today.
                activity.currentDateText = MainActivity.convertDateFormat(MainActivity.currentDateString());
                activity.showThemePicker();
                return;
            case 16:
                activity.showSelectionDialog();
                return;
            case 17:
                activity.showSettingsDialog();
                return;
            default:
                ((DrawerLayout) activity.findViewById(R.id.drawer_layout)).closeDrawers();
                // 4 and 14 are the main-table rows: the back stack is cleared rather than a screen
                // being pushed.
                if (mode == 4 || mode == 14) {
                    activity.clearStackAndReset();
                } else if (mode == 5 || mode == 15) {
                    activity.OpenTabelaPersonalizar(true);
                } else {
                    // Modes 6 to 8 map to screens 0 to 2 (mode 6 becomes 0, the swaps), while
                    // modes 0 to 3 pass through unchanged, so mode 2 and mode 8 open the same
                    // vacations screen.
                    openScreen(activity, mode > 5 ? mode - 6 : mode);
                }
        }
    }
}
