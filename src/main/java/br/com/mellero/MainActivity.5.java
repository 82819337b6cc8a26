package br.com.mellero;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.LinearLayout;
import android.widget.TextView;
import unnamed.AdHolder;
import unnamed.BaseActivity;
import unnamed.ScheduleListener;
import unnamed.ScheduleTables;
import unnamed.ShiftTableAdapter;

public class MainActivity extends BaseActivity implements ScheduleListener {
    /**
     * Static, so the selection is shared by every instance of this activity. loadSchedule() reads
     * it twice and expects it not to change in between.
     */
    public static int selectedIndex;
    /**
     * Static as well, so the saved names outlive a single activity instance.
     */
    public static String[] savedNames;
    public String[] optionNames;
    public SQLiteDatabase auxiliaryDb;
    public ShiftTableAdapter adapter;
    public Cursor cursor;
    public TextView titleLabel, subtitleLabel;
    public LinearLayout bottomLayout;
    public AdHolder adHolder;
    public LinearLayout layoutRow1;
    public int theme = 0;
    /**
     * While true, the first load of a multi-table selection opens the sub-table dialog once,
     * guarded by checked.
     */
    public boolean tableDialogEnabled = false;
    /**
     * Set once the sub-table dialog has been shown, so further reloads do not reopen it.
     */
    public boolean checked = false;
    /**
     * 1-based index of the sub-table chosen within a multi-table selection. Values outside the
     * known range fall through to the last sub-table.
     */
    public int subTable = 1;
    /**
     * Number of sub-tables for the current selection, set before savePreferences() in the
     * multi-table branches. Single-table selections never reset it here.
     */
    public int tableCount = 1;
    public int columnMode = 3;
    public String fourthShiftTime = "18:00";
    /**
     * Number of distinct arrays loaded for the current selection, from 1 to 6. Column fields past
     * this count alias the last real array.
     */
    public int groupCount = 6;
    public String defaultDate = "01/01/2005";
    /**
     * -1 is the starting value, distinct from any index handled in loadSchedule().
     */
    public int selectedIndex2 = -1;
    public String firstTitle, secondTitle, tabLabelG1;
    public String firstLabel, group2Key, group3Key, fourthLabel, fifthLabel, group6Key;
    /**
     * Six column arrays, one per group slot. loadSchedule() replaces them together, and unused
     * slots repeat the last used array.
     */
    public String[] dayDates, dayCodes, group3Names, fourthColumnData,
            fifthColumnData, group6Names;
    public String[] extraData;

    // Picks the per-group schedule arrays for the selected table, then its group labels.
    public final void loadSchedule() {
        try {
            // The index is read into a local once for the switch, so every case compares against
            // the same value.
            int index = selectedIndex;
            // Index 672 is handled in the else branch below because it is one of only two
            // selections that split into sub-tables. Its titles, tableCount and the dialog check
            // must run before subTable is read.
            if (index != 672) {
                switch (index) {
                    case 675:
                        dayDates = ScheduleTables.shift675Team1;
                        dayCodes = ScheduleTables.shift675Team2;
                        group3Names = ScheduleTables.shift675Team3;
                        // Slots beyond groupCount are filled with the last real array rather than
                        // left as they were. That way all six column fields always reference
                        // arrays for this selection and never a previous selection's data. The
                        // slots share one array object, so writing through one field is visible
                        // through the others.
                        fourthColumnData = fifthColumnData = group6Names = ScheduleTables.shift675Team4;
                        // groupCount equals the number of distinct arrays assigned above, here 4.
                        // Keep the two in step when adding a case.
                        groupCount = 4;
                        break;

                    case 676:
                        dayDates = ScheduleTables.shift676Team1;
                        dayCodes = ScheduleTables.shift676Team2;
                        group3Names = ScheduleTables.shift676Team3;
                        fourthColumnData = ScheduleTables.shift676Team4;
                        // With five groups only the sixth slot is padded, and it reuses the fifth
                        // array.
                        group6Names = fifthColumnData = ScheduleTables.shift676Team5;
                        groupCount = 5;
                        break;

                    case 677:
                        dayDates = ScheduleTables.shift677Team1;
                        dayCodes = ScheduleTables.shift677Team2;
                        // With three groups the fourth, fifth and sixth slots all alias the third
                        // array.
                        group3Names = fourthColumnData = fifthColumnData = group6Names = ScheduleTables.shift677Team3;
                        groupCount = 3;
                        break;

                    case 678:
                        dayDates = ScheduleTables.shift678Team1;
                        dayCodes = ScheduleTables.shift678Team2;
                        group3Names = ScheduleTables.shift678Team3;
                        fourthColumnData = fifthColumnData = group6Names = ScheduleTables.shift678Team4;
                        groupCount = 4;
                        break;

                    case 679:
                        dayDates = ScheduleTables.shift679Team1;
                        dayCodes = ScheduleTables.shift679Team2;
                        group3Names = ScheduleTables.shift679Team3;
                        fourthColumnData = fifthColumnData = group6Names = ScheduleTables.shift679Team4;
                        groupCount = 4;
                        break;

                    case 680:
                        dayDates = ScheduleTables.shift680Team1;
                        // With two groups, every slot from the second onward aliases the second
                        // array.
                        dayCodes = group3Names = fourthColumnData = fifthColumnData = group6Names = ScheduleTables.shift680Team2;
                        groupCount = 2;
                        break;

                    case 681:
                        dayDates = ScheduleTables.shift681Team1;
                        dayCodes = ScheduleTables.shift681Team2;
                        group3Names = ScheduleTables.shift681Team3;
                        fourthColumnData = fifthColumnData = group6Names = ScheduleTables.shift681Team4;
                        groupCount = 4;
                        break;

                    case 682:
                        dayDates = ScheduleTables.shift682Team1;
                        dayCodes = ScheduleTables.shift682Team2;
                        group3Names = ScheduleTables.shift682Team3;
                        fourthColumnData = fifthColumnData = group6Names = ScheduleTables.shift682Team4;
                        groupCount = 4;
                        break;

                    case 683:
                        dayDates = ScheduleTables.shift683Team1;
                        dayCodes = group3Names = fourthColumnData = fifthColumnData = group6Names = ScheduleTables.shift683Team2;
                        groupCount = 2;
                        break;

                    case 684:
                        dayDates = ScheduleTables.shift684Team1;
                        dayCodes = ScheduleTables.shift684Team2;
                        group3Names = ScheduleTables.shift684Team3;
                        fourthColumnData = fifthColumnData = group6Names = ScheduleTables.shift684Team4;
                        groupCount = 4;
                        break;

                    case 685:
                        dayDates = ScheduleTables.shift685Team1;
                        dayCodes = ScheduleTables.shift685Team2;
                        group3Names = ScheduleTables.shift685Team3;
                        fourthColumnData = fifthColumnData = group6Names = ScheduleTables.shift685Team4;
                        groupCount = 4;
                        break;

                    case 686:
                        dayDates = ScheduleTables.shift686Team1;
                        dayCodes = ScheduleTables.shift686Team2;
                        group3Names = ScheduleTables.shift686Team3;
                        fourthColumnData = fifthColumnData = group6Names = ScheduleTables.shift686Team4;
                        groupCount = 4;
                        break;

                    case 687:
                        dayDates = ScheduleTables.shift687Team1;
                        dayCodes = ScheduleTables.shift687Team2;
                        group3Names = ScheduleTables.shift687Team3;
                        fourthColumnData = fifthColumnData = group6Names = ScheduleTables.shift687Team4;
                        groupCount = 4;
                        break;

                    case 688:
                        dayDates = ScheduleTables.shift688Team1;
                        dayCodes = ScheduleTables.shift688Team2;
                        group3Names = ScheduleTables.shift688Team3;
                        fourthColumnData = ScheduleTables.shift688Team4;
                        group6Names = fifthColumnData = ScheduleTables.shift688Team5;
                        groupCount = 5;
                        break;

                    case 689:
                        dayDates = ScheduleTables.shift689Team1;
                        dayCodes = group3Names = fourthColumnData = fifthColumnData = group6Names = ScheduleTables.shift689Team2;
                        groupCount = 2;
                        break;

                    case 690:
                        dayDates = ScheduleTables.shift690Team1;
                        dayCodes = ScheduleTables.shift690Team2;
                        group3Names = ScheduleTables.shift690Team3;
                        fourthColumnData = fifthColumnData = group6Names = ScheduleTables.shift690Team4;
                        groupCount = 4;
                        break;

                    case 691:
                        dayDates = ScheduleTables.shift691Team1;
                        dayCodes = ScheduleTables.shift691Team2;
                        group3Names = ScheduleTables.shift691Team3;
                        fourthColumnData = ScheduleTables.shift691Team4;
                        group6Names = fifthColumnData = ScheduleTables.shift691Team5;
                        groupCount = 5;
                        break;

                    case 692:
                        dayDates = ScheduleTables.shift692Team1;
                        dayCodes = ScheduleTables.shift692Team2;
                        group3Names = ScheduleTables.shift692Team3;
                        fourthColumnData = ScheduleTables.shift692Team4;
                        group6Names = fifthColumnData = ScheduleTables.shift692Team5;
                        groupCount = 5;
                        break;

                    case 693:
                        dayDates = ScheduleTables.shift693Team1;
                        dayCodes = ScheduleTables.shift693Team2;
                        group3Names = ScheduleTables.shift693Team3;
                        fourthColumnData = fifthColumnData = group6Names = ScheduleTables.shift693Team4;
                        groupCount = 4;
                        break;

                    case 694:
                        dayDates = ScheduleTables.shift694Team1;
                        dayCodes = ScheduleTables.shift694Team2;
                        group3Names = ScheduleTables.shift694Team3;
                        fourthColumnData = fifthColumnData = group6Names = ScheduleTables.shift694Team4;
                        groupCount = 4;
                        break;

                    case 695:
                        dayDates = ScheduleTables.shift695Team1;
                        dayCodes = ScheduleTables.shift695Team2;
                        group3Names = ScheduleTables.shift695Team3;
                        fourthColumnData = fifthColumnData = group6Names = ScheduleTables.shift695Team4;
                        groupCount = 4;
                        break;

                    case 696:
                        dayDates = ScheduleTables.shift696Team1;
                        dayCodes = ScheduleTables.shift696Team2;
                        group3Names = ScheduleTables.shift696Team3;
                        fourthColumnData = fifthColumnData = group6Names = ScheduleTables.shift696Team4;
                        groupCount = 4;
                        break;

                    case 697:
                        dayDates = ScheduleTables.shift697Team1;
                        dayCodes = ScheduleTables.shift697Team2;
                        group3Names = ScheduleTables.shift697Team3;
                        fourthColumnData = ScheduleTables.shift697Team4;
                        group6Names = fifthColumnData = ScheduleTables.shift697Team5;
                        groupCount = 5;
                        break;

                    case 698:
                        dayDates = ScheduleTables.shift698Team1;
                        dayCodes = ScheduleTables.shift698Team2;
                        group3Names = ScheduleTables.shift698Team3;
                        fourthColumnData = fifthColumnData = group6Names = ScheduleTables.shift698Team4;
                        groupCount = 4;
                        break;

                    case 699:
                        dayDates = ScheduleTables.shift699Team1;
                        dayCodes = ScheduleTables.shift699Team2;
                        group3Names = ScheduleTables.shift699Team3;
                        fourthColumnData = fifthColumnData = group6Names = ScheduleTables.shift699Team4;
                        groupCount = 4;
                        break;

                    case 700:
                        // A single-group selection points all six fields at the same array.
                        dayDates = dayCodes = group3Names = fourthColumnData = fifthColumnData = group6Names = ScheduleTables.shift700Team1;
                        groupCount = 1;
                        break;

                    case 701:
                        dayDates = ScheduleTables.shift701Team1;
                        dayCodes = ScheduleTables.shift701Team2;
                        group3Names = ScheduleTables.shift701Team3;
                        fourthColumnData = fifthColumnData = group6Names = ScheduleTables.shift701Team4;
                        groupCount = 4;
                        break;

                    case 702:
                        dayDates = ScheduleTables.shift702Team1;
                        dayCodes = ScheduleTables.shift702Team2;
                        group3Names = ScheduleTables.shift702Team3;
                        fourthColumnData = fifthColumnData = group6Names = ScheduleTables.shift702Team4;
                        groupCount = 4;
                        break;

                    case 703:
                        dayDates = ScheduleTables.shift703Team1;
                        dayCodes = ScheduleTables.shift703Team2;
                        group3Names = ScheduleTables.shift703Team3;
                        fourthColumnData = fifthColumnData = group6Names = ScheduleTables.shift703Team4;
                        groupCount = 4;
                        break;

                    case 704:
                        dayDates = ScheduleTables.shift704Team1;
                        dayCodes = ScheduleTables.shift704Team2;
                        group3Names = ScheduleTables.shift704Team3;
                        fourthColumnData = ScheduleTables.shift704Team4;
                        group6Names = fifthColumnData = ScheduleTables.shift704Team5;
                        groupCount = 5;
                        break;

                    case 705:
                        dayDates = dayCodes = group3Names = fourthColumnData = fifthColumnData = group6Names = ScheduleTables.shift705Team1;
                        groupCount = 1;
                        break;

                    case 706:
                        dayDates = ScheduleTables.shift706Team1;
                        dayCodes = ScheduleTables.shift706Team2;
                        group3Names = ScheduleTables.shift706Team3;
                        fourthColumnData = fifthColumnData = group6Names = ScheduleTables.shift706Team4;
                        groupCount = 4;
                        break;

                    case 707:
                        dayDates = ScheduleTables.shift707Team1;
                        dayCodes = ScheduleTables.shift707Team2;
                        group3Names = ScheduleTables.shift707Team3;
                        fourthColumnData = fifthColumnData = group6Names = ScheduleTables.shift707Team4;
                        groupCount = 4;
                        break;

                    case 708:
                        dayDates = ScheduleTables.shift708Team1;
                        dayCodes = ScheduleTables.shift708Team2;
                        group3Names = ScheduleTables.shift708Team3;
                        fourthColumnData = ScheduleTables.shift708Team4;
                        group6Names = fifthColumnData = ScheduleTables.shift708Team5;
                        groupCount = 5;
                        break;

                    case 709:
                        dayDates = ScheduleTables.shift709Team1;
                        dayCodes = ScheduleTables.shift709Team2;
                        group3Names = fourthColumnData = fifthColumnData = group6Names = ScheduleTables.shift709Team3;
                        groupCount = 3;
                        break;

                    case 710:
                        dayDates = ScheduleTables.shift710Team1;
                        dayCodes = ScheduleTables.shift710Team2;
                        group3Names = ScheduleTables.shift710Team3;
                        fourthColumnData = fifthColumnData = group6Names = ScheduleTables.shift710Team4;
                        groupCount = 4;
                        break;

                    case 711:
                        dayDates = ScheduleTables.shift711Team1;
                        dayCodes = ScheduleTables.shift711Team2;
                        group3Names = fourthColumnData = fifthColumnData = group6Names = ScheduleTables.shift711Team3;
                        groupCount = 3;
                        break;

                    case 712:
                        dayDates = ScheduleTables.shift712Team1;
                        dayCodes = ScheduleTables.shift712Team2;
                        group3Names = ScheduleTables.shift712Team3;
                        fourthColumnData = fifthColumnData = group6Names = ScheduleTables.shift712Team4;
                        groupCount = 4;
                        break;

                    case 713:
                        dayDates = ScheduleTables.shift713Team1;
                        dayCodes = ScheduleTables.shift713Team2;
                        group3Names = ScheduleTables.shift713Team3;
                        fourthColumnData = ScheduleTables.shift713Team4;
                        fifthColumnData = ScheduleTables.shift713Team5;
                        // This is the only selection that fills all six slots with distinct
                        // arrays, matching the initial groupCount of 6.
                        group6Names = ScheduleTables.shift713Team6;
                        groupCount = 6;
                        break;

                    case 714:
                        dayDates = ScheduleTables.shift714Team1;
                        dayCodes = ScheduleTables.shift714Team2;
                        group3Names = ScheduleTables.shift714Team3;
                        fourthColumnData = fifthColumnData = group6Names = ScheduleTables.shift714Team4;
                        groupCount = 4;
                        break;

                    case 715:
                        dayDates = ScheduleTables.shift715Team1;
                        dayCodes = ScheduleTables.shift715Team2;
                        group3Names = fourthColumnData = fifthColumnData = group6Names = ScheduleTables.shift715Team3;
                        groupCount = 3;
                        break;

                    case 716:
                        // These three titles and tableCount = 3 describe the sub-tables of this
                        // selection. They are stored through savePreferences() before subTable is
                        // consulted, so the saved count matches the branch taken.
                        firstTitle = "Equipes A1-A4: 06:50 \u00e0s 15:10";
                        secondTitle = "Equipes B1-B4: 14:50 \u00e0s 23:10";
                        tabLabelG1 = "Equipes C1-C4: 22:50 \u00e0s 07:10";
                        tableCount = 3;
                        savePreferences();
                        // The dialog is shown at most once while checked stays true. After the
                        // first call, later reloads of the same selection go straight to the
                        // subTable branch without asking again.
                        if (tableDialogEnabled && !checked) {
                            checked = true;
                            showTabDialog();
                        }
                        // subTable is 1-based. Any value other than 1 or 2, including 0 or a
                        // leftover 3+, falls through to the third set of arrays.
                        if (subTable == 1) {
                            dayDates = ScheduleTables.shift716ATeam1;
                            dayCodes = ScheduleTables.shift716ATeam2;
                            group3Names = ScheduleTables.shift716ATeam3;
                            fourthColumnData = fifthColumnData = group6Names = ScheduleTables.shift716ATeam4;
                            groupCount = 4;
                        } else if (subTable == 2) {
                            dayDates = ScheduleTables.shift716BTeam1;
                            dayCodes = ScheduleTables.shift716BTeam2;
                            group3Names = ScheduleTables.shift716BTeam3;
                            fourthColumnData = fifthColumnData = group6Names = ScheduleTables.shift716BTeam4;
                            groupCount = 4;
                        } else {
                            dayDates = ScheduleTables.shift716CTeam1;
                            dayCodes = ScheduleTables.shift716CTeam2;
                            group3Names = ScheduleTables.shift716CTeam3;
                            fourthColumnData = fifthColumnData = group6Names = ScheduleTables.shift716CTeam4;
                            groupCount = 4;
                        }
                        break;

                    case 717:
                        dayDates = ScheduleTables.shift717Team1;
                        dayCodes = group3Names = fourthColumnData = fifthColumnData = group6Names = ScheduleTables.shift717Team2;
                        groupCount = 2;
                        break;

                    case 718:
                        dayDates = ScheduleTables.shift718Team1;
                        dayCodes = ScheduleTables.shift718Team2;
                        group3Names = fourthColumnData = fifthColumnData = group6Names = ScheduleTables.shift718Team3;
                        groupCount = 3;
                        break;

                    case 719:
                        dayDates = ScheduleTables.shift719Team1;
                        dayCodes = ScheduleTables.shift719Team2;
                        group3Names = fourthColumnData = fifthColumnData = group6Names = ScheduleTables.shift719Team3;
                        groupCount = 3;
                        break;

                    case 720:
                        dayDates = ScheduleTables.shift720Team1;
                        dayCodes = ScheduleTables.shift720Team2;
                        group3Names = ScheduleTables.shift720Team3;
                        fourthColumnData = fifthColumnData = group6Names = ScheduleTables.shift720Team4;
                        groupCount = 4;
                        break;

                    case 721:
                        dayDates = ScheduleTables.shift721Team1;
                        dayCodes = ScheduleTables.shift721Team2;
                        group3Names = ScheduleTables.shift721Team3;
                        fourthColumnData = fifthColumnData = group6Names = ScheduleTables.shift721Team4;
                        groupCount = 4;
                        break;

                    case 722:
                        dayDates = ScheduleTables.shift722Team1;
                        dayCodes = ScheduleTables.shift722Team2;
                        group3Names = ScheduleTables.shift722Team3;
                        fourthColumnData = fifthColumnData = group6Names = ScheduleTables.shift722Team4;
                        groupCount = 4;
                        break;

                    case 723:
                        dayDates = ScheduleTables.shift723Team1;
                        dayCodes = ScheduleTables.shift723Team2;
                        group3Names = ScheduleTables.shift723Team3;
                        fourthColumnData = fifthColumnData = group6Names = ScheduleTables.shift723Team4;
                        groupCount = 4;
                        break;

                    case 724:
                        dayDates = ScheduleTables.shift724Team1;
                        dayCodes = ScheduleTables.shift724Team2;
                        group3Names = ScheduleTables.shift724Team3;
                        fourthColumnData = fifthColumnData = group6Names = ScheduleTables.shift724Team4;
                        groupCount = 4;
                        break;

                    case 725:
                        dayDates = ScheduleTables.shift725Team1;
                        dayCodes = ScheduleTables.shift725Team2;
                        group3Names = ScheduleTables.shift725Team3;
                        fourthColumnData = ScheduleTables.shift725Team4;
                        group6Names = fifthColumnData = ScheduleTables.shift725Team5;
                        groupCount = 5;
                        break;

                    case 726:
                        dayDates = dayCodes = group3Names = fourthColumnData = fifthColumnData = group6Names = ScheduleTables.shift726Team1;
                        groupCount = 1;
                        break;

                    // An index with no case leaves every array and groupCount exactly as the
                    // previous selection set them.
                    default:
                        break;
                }
            } else {
                firstTitle = "Exemplo Industrial 5 Grupos";
                secondTitle = "Exemplo Industrial 4 Grupos";
                tableCount = 2;
                // tableCount = 2 is saved before the dialog so that the dialog and the preferences
                // agree on how many sub-tables exist.
                savePreferences();
                if (tableDialogEnabled && !checked) {
                    checked = true;
                    showTabDialog();
                }
                // This selection has only two sub-tables. Every subTable value other than 1,
                // including 3 left over from the three-table selection, picks the four-group set.
                if (subTable == 1) {
                    dayDates = ScheduleTables.shift672FiveTeam1;
                    dayCodes = ScheduleTables.shift672FiveTeam2;
                    group3Names = ScheduleTables.shift672FiveTeam3;
                    fourthColumnData = ScheduleTables.shift672FiveTeam4;
                    group6Names = fifthColumnData = ScheduleTables.shift672FiveTeam5;
                    groupCount = 5;
                } else {
                    dayDates = ScheduleTables.shift672FourTeam1;
                    dayCodes = ScheduleTables.shift672FourTeam2;
                    group3Names = ScheduleTables.shift672FourTeam3;
                    fourthColumnData = fifthColumnData = group6Names = ScheduleTables.shift672FourTeam4;
                    groupCount = 4;
                }
            }

            // Group labels: most tables use plain letters, the rest their own names.
            int current = selectedIndex;
            // Every index in this list gets the plain letter labels A to F at the end of the
            // method, including 672 and its sub-tables. Indices outside the list either get their
            // own labels below or keep the previous ones.
            if (current != 725 && current != 724 && current != 723 && current != 722 && current != 719 && current != 718
                    && current != 715 && current != 714 && current != 713 && current != 711 && current != 709
                    && current != 707 && current != 706 && current != 704 && current != 703 && current != 702
                    && current != 701 && current != 700 && current != 698 && current != 695 && current != 684
                    && current != 694 && current != 693 && current != 692 && current != 690 && current != 689
                    && current != 688 && current != 687 && current != 686 && current != 685 && current != 683
                    && current != 672 && current != 682 && current != 681 && current != 680 && current != 679
                    && current != 677 && current != 676 && current != 675) {
                // Each special-label branch returns early so that the letter defaults at the end
                // are not applied over it.
                if (current == 678) {
                    firstLabel = "Ari";
                    group2Key = "Lara";
                    group3Key = "Ivo";
                    fourthLabel = "Nara";
                    // Labels past the selection's groupCount keep placeholder letters. They sit in
                    // slots that only alias an earlier array.
                    fifthLabel = "E";
                    group6Key = "F";
                    return;
                }
                if (current == 720) {
                    firstLabel = "Enzo";
                    group2Key = "Caio";
                    group3Key = "Tais";
                    fourthLabel = "Ruan";
                    fifthLabel = "E";
                    group6Key = "F";
                    return;
                }
                if (current == 726) {
                    firstLabel = "Davi";
                    group2Key = "B";
                    group3Key = "C";
                    fourthLabel = "D";
                    fifthLabel = "E";
                    group6Key = "F";
                    return;
                }
                if (current == 696) {
                    firstLabel = "Theo";
                    group2Key = "Igor";
                    group3Key = "Vito";
                    fourthLabel = "Yuri";
                    fifthLabel = "E";
                    group6Key = "F";
                    return;
                }
                if (current == 697) {
                    firstLabel = "G/G";
                    group2Key = "S/L";
                    group3Key = "F/D";
                    fourthLabel = "T/P";
                    fifthLabel = "AUG";
                    group6Key = "F";
                    return;
                }
                if (current == 699) {
                    // These labels start at E rather than A, so the six slots read E to J.
                    firstLabel = "E";
                    group2Key = "F";
                    group3Key = "G";
                    fourthLabel = "H";
                    fifthLabel = "I";
                    group6Key = "J";
                    return;
                }
                if (current == 705) {
                    firstLabel = "Hugo";
                    group2Key = "F";
                    group3Key = "G";
                    fourthLabel = "H";
                    fifthLabel = "I";
                    group6Key = "J";
                    return;
                }
                if (current == 708) {
                    firstLabel = "D";
                    group2Key = "E";
                    group3Key = "F";
                    fourthLabel = "L";
                    fifthLabel = "T";
                    group6Key = "F";
                    return;
                }
                if (current == 721) {
                    firstLabel = "T1";
                    group2Key = "T2";
                    group3Key = "T3";
                    fourthLabel = "T4";
                    fifthLabel = "T5";
                    group6Key = "T6";
                    return;
                }
                if (current == 712) {
                    firstLabel = "G-A";
                    group2Key = "G-B";
                    group3Key = "G-C";
                    fourthLabel = "G-D";
                    fifthLabel = "E";
                    group6Key = "F";
                    return;
                }
                // The label set follows the same subTable rule as the arrays above. Values 1 and 2
                // give the first two sets, and anything else gives the third, so the labels and
                // data always come from the same sub-table.
                if (current == 716) {
                    if (subTable == 1) {
                        firstLabel = "A1";
                        group2Key = "A2";
                        group3Key = "A3";
                        fourthLabel = "A4";
                        fifthLabel = "A5";
                        group6Key = "A6";
                        return;
                    }
                    if (subTable == 2) {
                        firstLabel = "B1";
                        group2Key = "B2";
                        group3Key = "B3";
                        fourthLabel = "B4";
                        fifthLabel = "B5";
                        group6Key = "B6";
                        return;
                    }
                    firstLabel = "C1";
                    group2Key = "C2";
                    group3Key = "C3";
                    fourthLabel = "C4";
                    fifthLabel = "C5";
                    group6Key = "C6";
                    return;
                }
                // Any index not in the list above and not one of these two returns without
                // touching the labels. An unmatched index therefore keeps both the arrays and the
                // labels of the previous selection.
                if (current != 717 && current != 691) {
                    return;
                }
                // 717 and 691 share the G1 to G6 labels even though 717 has two groups and 691 has
                // five.
                firstLabel = "G1";
                group2Key = "G2";
                group3Key = "G3";
                fourthLabel = "G4";
                fifthLabel = "G5";
                group6Key = "G6";
                return;
            }
            // Default labels for every index in the list at line 503.
            firstLabel = "A";
            group2Key = "B";
            group3Key = "C";
            fourthLabel = "D";
            fifthLabel = "E";
            group6Key = "F";
        } catch (Exception e) {
            // A failure is only printed, not rethrown. Fields assigned before the exception keep
            // their new values while later ones keep the old ones, so a selection can end up
            // half-applied.
            e.printStackTrace();
        }
    }
}
