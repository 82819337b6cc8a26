package br.com.mellero;

import android.content.SharedPreferences;
import android.widget.TextView;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import unnamed.ActivityCallbacks;
import unnamed.BaseActivity;
import unnamed.DateUtils;
import unnamed.ShiftTableAdapter;

/**
 * Screen that loads the chosen shift table's settings, start date and per-row names from the
 * "TabeladeTurno" preferences file.
 */
public class MainActivity extends BaseActivity implements ActivityCallbacks {
    public final DateUtils dateConverter;

    public TextView titleView;

    public long lastDriveBackup = 1000L;

    public boolean dateClickEnabled = true;
    public boolean tableDialogEnabled = false;
    public int subTable = 1;

    public int tableCount = 1;
    public int rowCount = 1;
    public int columnCount = 1;
    public int shiftedDays = 0;
    public int pendingCount = 0;
    public int columnMode = 3;
    public int alarmCounter = 0;
    /**
     * Static, so the shift group is shared by every instance of this activity rather than held per
     * screen.
     */
    public static int shiftGroup = 1;
    public String firstShiftTime = "00:00";
    public String secondShiftTime = "06:00";
    public String thirdShiftTime = "12:00";
    public String fourthShiftTime = "18:00";
    public boolean shortcutsCalling = false;
    public boolean extraHourCalling = false;
    public boolean alarmEnabled = false;
    public String baseDate = "";
    public String clickDate = "01/01/2005";
    public int customTable = 0;
    public String tableName;
    public String firstLabel;
    public String group2Key;
    public String group3Key;
    public String fourthLabel;
    public String fifthLabel;
    public String group6Key;


    public ShiftTableAdapter adapter;
    public String currentTableDate = "14.12.15";
    public String installDate = "14.12.15";
    public String[] nameSlot1;
    public String[] labels;
    public String[] extraData;
    public String[] nameSlot4;
    public String[] nameSlot5;
    public String[] nameSlot6;

    public int customTableSelected = 1;
    public int groupCount = 6;
    /**
     * The field starts at 35, but loadPreferences falls back to 7 when "PeriodoTabela" is absent,
     * so after a load the default period is 7.
     */
    public int periodLength = 35;
    public String referenceDate = "14.12.15";
    public String currentDateText = "14.12.2015";
    public String vacationStartDate = "01/01/2005";
    public final String[] columnNames = {"Data", "Dia", "G1", "G2", "G3", "G4", "G5", "G6"};
    /**
     * Static like shiftGroup. loadPreferences compares it against pendingCount and against 24 for
     * the custom table.
     */
    public static int selectedIndex;
    public int theme = 0;


    /**
     * Reads all settings in one pass. Later steps depend on earlier ones: the custom-table block
     * overrides the general names, period and install date. The start-date switch reads
     * installDate for table 24. The name arrays are sized by the final periodLength. Any exception
     * stops the load where it happened and leaves the fields updated up to that point.
     */
    public final void loadPreferences() {
        DateUtils dateConverter = this.dateConverter;
        try {
            // Mode 0 is Context.MODE_PRIVATE.
            SharedPreferences TabeladeTurno = getApplicationContext()
                    .getSharedPreferences("TabeladeTurno", 0);

            shiftGroup = TabeladeTurno.getInt("GrupodeTurno", 1);
            selectedIndex = TabeladeTurno.getInt("TabelaDeTurno", 0);

            tableName = TabeladeTurno.getString("NomeTabela", getResources().getString(R.string.classic_name));

            firstLabel = TabeladeTurno.getString("NomeGrupo1", "G1");
            group2Key = TabeladeTurno.getString("NomeGrupo2", "G2");
            group3Key = TabeladeTurno.getString("NomeGrupo3", "G3");
            fourthLabel = TabeladeTurno.getString("NomeGrupo4", "G4");
            fifthLabel = TabeladeTurno.getString("NomeGrupo5", "G5");
            group6Key = TabeladeTurno.getString("NomeGrupo6", "G6");

            // getClass() on the local copy throws NullPointerException if dateConverter is null.
            // That exception is caught at the bottom and ends the load before any date default is
            // computed.
            dateConverter.getClass();
            // Shortcut dates use a four-digit year ("dd.MM.yyyy"). The table dates below use two
            // digits ("dd.MM.yy").
            currentDateText = TabeladeTurno.getString("DataAtalhos", DateUtils.formatCurrentDate("dd.MM.yyyy"));

            vacationStartDate = TabeladeTurno.getString("DataInicialdasFerias", "01/01/2005");
            groupCount = TabeladeTurno.getInt("QuantidadeGrupos", 6);
            // The preference default is 7, not the field's initial 35.
            periodLength = TabeladeTurno.getInt("PeriodoTabela", 7);

            // When no install date is stored, today's date is used, so a fresh install starts its
            // table today.
            installDate = TabeladeTurno.getString("Datainicial", DateUtils.formatCurrentDate("dd.MM.yy"));
            customTableSelected = TabeladeTurno.getInt("QualTabelaPersonalizar", 1);

            shortcutsCalling = TabeladeTurno.getBoolean("AtalhosChamando", false);
            extraHourCalling = TabeladeTurno.getBoolean("ExibirhoraextraChamando", false);
            clickDate = TabeladeTurno.getString("DataClickTela", DateUtils.formatCurrentDate("dd.MM.yy"));

            firstShiftTime = TabeladeTurno.getString("PrimeiroTurnoHora", "00:00");
            secondShiftTime = TabeladeTurno.getString("SegundoTurnoHora", "06:00");
            thirdShiftTime = TabeladeTurno.getString("TerceiroTurnoHora", "12:00");
            fourthShiftTime = TabeladeTurno.getString("QuartoTurnoHora", "18:00");

            alarmEnabled = TabeladeTurno.getBoolean("DespertadorAtivado", false);
            alarmCounter = TabeladeTurno.getInt("ContadorAlarmes", 0);
            customTable = TabeladeTurno.getInt("TabelaPersonalizar", 0);
            dateClickEnabled = TabeladeTurno.getBoolean("DataClickTelaAtivou", false);
            // 864000000 ms is 864000 s, which is 10 days.
            lastDriveBackup = TabeladeTurno.getLong("UltimoBackupDrive", 864000000L);

            // The key names and the field names differ, for example "FormatoDasDatas" is stored in
            // columnCount. Keep the key strings unchanged or stored values will no longer be
            // found.
            columnCount = TabeladeTurno.getInt("FormatoDasDatas", 1);
            shiftedDays = TabeladeTurno.getInt("DiasseraoDeslocados", 0);
            // pendingCount holds the index of the table that will be shifted. The shift step only
            // runs when it equals selectedIndex. Both default to 0, so table 0 takes the shift
            // path on a fresh install, with columnMode 3, which shifts by 0 days.
            pendingCount = TabeladeTurno.getInt("TabelaQueSeraDeslocada", 0);
            // 1 shifts forward, 2 shifts back, 3 shifts by zero. Any other value skips the shift
            // entirely.
            columnMode = TabeladeTurno.getInt("DeslocarDatasMemoria", 3);

            tableCount = TabeladeTurno.getInt("QuantasTabelas", 1);
            subTable = TabeladeTurno.getInt("SubTabelaSelecionada", 1);
            tableDialogEnabled = TabeladeTurno.getBoolean("HabilitaTabelaDialog", true);
            theme = TabeladeTurno.getInt("MeuTema", 0);


            // Both offsets stay 0 unless a custom slot is loaded. In that case the sixth name
            // column also reads from "nome0" upward, the same keys as the first column's first
            // row.
            int slotOffset = 0;
            int slotStart = 0;
            // Index 24 is the custom table. Its slot settings apply only when customTable is also
            // 1. Otherwise the general values read above stay in effect.
            if (selectedIndex == 24) {
                // Slot 1 falls back to the general values already loaded, not to fixed defaults.
                // Removing the general reads above would change what slot 1 shows when its own
                // keys are missing.
                if (customTableSelected == 1 && customTable == 1) {
                    tableName = TabeladeTurno.getString("NomeTabela1", tableName);
                    firstLabel = TabeladeTurno.getString("NomeGrupo11", firstLabel);
                    group2Key = TabeladeTurno.getString("NomeGrupo21", group2Key);
                    group3Key = TabeladeTurno.getString("NomeGrupo31", group3Key);
                    fourthLabel = TabeladeTurno.getString("NomeGrupo41", fourthLabel);
                    fifthLabel = TabeladeTurno.getString("NomeGrupo51", fifthLabel);
                    group6Key = TabeladeTurno.getString("NomeGrupo61", group6Key);

                    groupCount = TabeladeTurno.getInt("QuantidadeGrupos1", groupCount);
                    periodLength = TabeladeTurno.getInt("PeriodoTabela1", periodLength);
                    installDate = TabeladeTurno.getString("Datainicial1", installDate);
                    // Slot 1 keys: the five columns start at "nome0", the sixth column at
                    // "nome401".
                    slotOffset = 401;
                    slotStart = 0;
                    // Runs after the slot's period and install date are loaded, so it sees the
                    // slot's values.
                    applyCustomTableSettings();
                } else if (customTableSelected == 2 && customTable == 1) {
                    // Slots 2 and 3 fall back to fixed defaults, not to the general values.
                    tableName = TabeladeTurno.getString("NomeTabela2", getResources().getString(R.string.custom_default_name));
                    firstLabel = TabeladeTurno.getString("NomeGrupo12", "G1");
                    group2Key = TabeladeTurno.getString("NomeGrupo22", "G2");
                    group3Key = TabeladeTurno.getString("NomeGrupo32", "G3");
                    fourthLabel = TabeladeTurno.getString("NomeGrupo42", "G4");
                    fifthLabel = TabeladeTurno.getString("NomeGrupo52", "G5");
                    group6Key = TabeladeTurno.getString("NomeGrupo62", "G6");

                    groupCount = TabeladeTurno.getInt("QuantidadeGrupos2", 6);
                    periodLength = TabeladeTurno.getInt("PeriodoTabela2", 7);
                    installDate = TabeladeTurno.getString("Datainicial2", DateUtils.formatCurrentDate("dd.MM.yy"));
                    // Slot 2 keys: the five columns start at "nome500", the sixth column at
                    // "nome901".
                    slotOffset = 901;
                    slotStart = 500;
                    applyCustomTableSettings();
                } else if (customTableSelected == 3 && customTable == 1) {
                    // Looks up a resource by numeric id. Keep it in step with the resource table.
                    tableName = TabeladeTurno.getString("NomeTabela3", getResources().getString(2131821037));
                    firstLabel = TabeladeTurno.getString("NomeGrupo13", "G1");
                    group2Key = TabeladeTurno.getString("NomeGrupo23", "G2");
                    group3Key = TabeladeTurno.getString("NomeGrupo33", "G3");
                    fourthLabel = TabeladeTurno.getString("NomeGrupo43", "G4");
                    fifthLabel = TabeladeTurno.getString("NomeGrupo53", "G5");
                    group6Key = TabeladeTurno.getString("NomeGrupo63", "G6");

                    groupCount = TabeladeTurno.getInt("QuantidadeGrupos3", 6);
                    periodLength = TabeladeTurno.getInt("PeriodoTabela3", 7);
                    installDate = TabeladeTurno.getString("Datainicial3", DateUtils.formatCurrentDate("dd.MM.yy"));
                    // Slot 3 keys: the five columns start at "nome1000", the sixth column at
                    // "nome1401".
                    slotOffset = 1401;
                    slotStart = 1000;
                    applyCustomTableSettings();
                }
            }
            // Two-digit years are read by SimpleDateFormat as falling within 80 years before and
            // 20 years after the current time.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd.MM.yy", Locale.getDefault());
            // Start date of the selected table (and sub-table, where it has several)
            int i = selectedIndex;
            if (i == 0) {
                currentTableDate = "30.08.23";
            } else if (i == 2) {
                currentTableDate = "01.02.21";
            } else if (i == 3) {
                currentTableDate = "04.02.21";
            } else if (i == 4) {
                currentTableDate = "30.08.23";
            } else if (i == 5) {
                currentTableDate = "14.05.22";
            } else if (i == 6) {
                currentTableDate = "29.11.23";
            } else if (i == 10) {
                currentTableDate = "12.11.21";
            } else if (i == 11) {
                currentTableDate = "17.09.23";
            } else if (i == 35) {
                currentTableDate = "23.08.23";
            } else if (i == 12) {
                // Tables with sub-tables pick their date by subTable. A subTable value with no
                // branch leaves currentTableDate as it was, either from the field initializer or
                // from an earlier load.
                int i12 = subTable;
                if (i12 == 1) {
                    currentTableDate = "14.12.15";
                } else if (i12 == 2) {
                    currentTableDate = "01.03.20";
                }
            } else if (i == 24) {
                // The custom table starts on its install date, which may already have been
                // replaced by the slot's "DatainicialN" above.
                currentTableDate = installDate;
            } else if (i == 37) {
                currentTableDate = "01.02.21";
            } else if (i == 21) {
                currentTableDate = "06.04.20";
            } else if (i == 29) {
                currentTableDate = "10.09.18";
            } else if (i == 38) {
                currentTableDate = "21.07.16";
            } else if (i == 39) {
                currentTableDate = "02.09.25";
            } else if (i == 40) {
                currentTableDate = "03.01.16";
            } else if (i == 41) {
                currentTableDate = "02.09.16";
            } else if (i == 42) {
                currentTableDate = "19.09.16";
            } else if (i == 43) {
                currentTableDate = "11.09.16";
            } else if (i == 44) {
                currentTableDate = "06.05.20";
            } else if (i == 46) {
                currentTableDate = "04.01.17";
            } else if (i == 47) {
                currentTableDate = "01.01.16";
            } else if (i == 48) {
                currentTableDate = "11.09.16";
            } else if (i == 49) {
                currentTableDate = "10.09.16";
            } else if (i == 30) {
                currentTableDate = "08.09.16";
            } else if (i == 31) {
                currentTableDate = "10.09.16";
            } else if (i == 32) {
                currentTableDate = "10.09.16";
            } else if (i == 33) {
                currentTableDate = "10.09.16";
            } else if (i == 50) {
                currentTableDate = "19.09.16";
            } else if (i == 51) {
                currentTableDate = "11.09.16";
            } else if (i == 52) {
                currentTableDate = "26.01.21";
            } else if (i == 8) {
                int i82 = subTable;
                if (i82 == 1) {
                    currentTableDate = "18.10.25";
                } else if (i82 == 2) {
                    currentTableDate = "01.04.22";
                }
            } else if (i == 53) {
                currentTableDate = "19.11.16";
            } else if (i == 54) {
                currentTableDate = "07.01.18";
            } else if (i == 55) {
                currentTableDate = "02.10.19";
            } else if (i == 13) {
                currentTableDate = "26.11.21";
            } else if (i == 56) {
                currentTableDate = "08.01.16";
            } else if (i == 57) {
                currentTableDate = "29.11.16";
            } else if (i == 58) {
                int i58 = subTable;
                if (i58 == 1) {
                    currentTableDate = "19.01.17";
                } else if (i58 == 2) {
                    currentTableDate = "16.05.22";
                }
            } else if (i == 59) {
                int i592 = subTable;
                if (i592 == 1) {
                    currentTableDate = "14.12.16";
                } else if (i592 == 2) {
                    currentTableDate = "23.03.20";
                }
            } else if (i == 60) {
                int i602 = subTable;
                if (i602 == 1) {
                    currentTableDate = "29.12.16";
                } else if (i602 == 2) {
                    currentTableDate = "28.03.20";
                }
            } else if (i == 61) {
                currentTableDate = "11.11.16";
            } else if (i == 62) {
                int i622 = subTable;
                if (i622 == 1) {
                    currentTableDate = "12.03.17";
                } else if (i622 == 2) {
                    currentTableDate = "08.08.20";
                }
            } else if (i == 63) {
                currentTableDate = "01.10.16";
            } else if (i == 1) {
                currentTableDate = "18.02.22";
            } else if (i == 64) {
                currentTableDate = "25.12.21";
            } else if (i == 65) {
                currentTableDate = "08.03.17";
            } else if (i == 66) {
                currentTableDate = "01.01.22";
            } else if (i == 67) {
                int i672 = subTable;
                if (i672 == 1) {
                    currentTableDate = "01.01.17";
                } else if (i672 == 2) {
                    currentTableDate = "01.05.20";
                }
            } else if (i == 68) {
                int i68 = subTable;
                if (i68 == 1) {
                    currentTableDate = "02.04.17";
                } else if (i68 == 2) {
                    currentTableDate = "01.06.20";
                } else if (i68 == 3) {
                    currentTableDate = "15.11.21";
                }
            } else if (i == 69) {
                currentTableDate = "24.01.17";
            } else if (i == 70) {
                currentTableDate = "25.01.17";
            } else if (i == 71) {
                currentTableDate = "28.01.22";
            } else if (i == 72) {
                currentTableDate = "02.01.17";
            } else if (i == 73) {
                currentTableDate = "11.05.17";
            } else if (i == 74) {
                // Table 74 is the only branch that also sets baseDate.
                currentTableDate = "24.01.01";
                baseDate = "24.01.01";
            } else if (i == 75) {
                currentTableDate = "03.01.17";
            } else if (i == 76) {
                currentTableDate = "09.01.17";
            } else if (i == 77) {
                currentTableDate = "29.06.20";
            } else if (i == 78) {
                currentTableDate = "04.01.17";
            } else if (i == 79) {
                currentTableDate = "15.01.24";
            } else if (i == 80) {
                currentTableDate = "18.01.17";
            } else if (i == 81) {
                currentTableDate = "30.01.17";
            } else if (i == 82) {
                currentTableDate = "05.08.24";
            } else if (i == 83) {
                currentTableDate = "16.06.17";
            } else if (i == 84) {
                currentTableDate = "19.02.17";
            } else if (i == 85) {
                currentTableDate = "08.01.17";
            } else if (i == 86) {
                currentTableDate = "21.04.23";
            } else if (i == 87) {
                int i872 = subTable;
                if (i872 == 1) {
                    currentTableDate = "04.07.17";
                } else if (i872 == 2) {
                    currentTableDate = "28.03.20";
                }
            } else if (i == 88) {
                int i882 = subTable;
                if (i882 == 1) {
                    currentTableDate = "17.11.17";
                } else if (i882 == 2) {
                    currentTableDate = "28.03.20";
                }
            } else if (i == 89) {
                int i892 = subTable;
                if (i892 == 1) {
                    currentTableDate = "08.01.17";
                } else if (i892 == 2) {
                    currentTableDate = "28.03.20";
                }
            } else if (i == 90) {
                currentTableDate = "10.01.17";
            } else if (i == 91) {
                currentTableDate = "01.09.17";
            } else if (i == 92) {
                currentTableDate = "09.01.17";
            } else if (i == 93) {
                currentTableDate = "06.03.17";
            } else if (i == 94) {
                currentTableDate = "03.03.17";
            } else if (i == 95) {
                currentTableDate = "03.01.18";
            } else if (i == 96) {
                currentTableDate = "06.10.17";
            } else if (i == 97) {
                currentTableDate = "21.10.17";
            } else if (i == 98) {
                int i982 = subTable;
                if (i982 == 1) {
                    currentTableDate = "01.08.17";
                } else if (i982 == 2) {
                    currentTableDate = "28.03.20";
                } else if (i982 == 3) {
                    currentTableDate = "29.12.19";
                }
            } else if (i == 99) {
                currentTableDate = "13.10.17";
            } else if (i == 100) {
                currentTableDate = "14.01.20";
            } else if (i == 101) {
                int i1012 = subTable;
                if (i1012 == 1) {
                    currentTableDate = "02.11.17";
                } else if (i1012 == 2) {
                    currentTableDate = "31.03.20";
                }
            } else if (i == 102) {
                currentTableDate = "20.11.17";
            } else if (i == 103) {
                int i1032 = subTable;
                if (i1032 == 1) {
                    currentTableDate = "11.10.17";
                } else if (i1032 == 2) {
                    currentTableDate = "11.01.21";
                } else if (i1032 == 3) {
                    currentTableDate = "16.01.21";
                }
            } else if (i == 104) {
                currentTableDate = "11.01.18";
            } else if (i == 105) {
                currentTableDate = "22.01.17";
            } else if (i == 106) {
                currentTableDate = "16.11.17";
            } else if (i == 107) {
                currentTableDate = "03.01.18";
            } else if (i == 108) {
                currentTableDate = "14.11.17";
            } else if (i == 109) {
                currentTableDate = "25.06.17";
            } else if (i == 110) {
                // Both parses must succeed. If either throws, the matching variable stays null,
                // the before() call throws NullPointerException, and the outer catch ends the load
                // before the name arrays are rebuilt.
                Date z = null;
                Date referenceDate = null;
                try {
                    referenceDate = simpleDateFormat.parse(this.referenceDate);
                    z = simpleDateFormat.parse("09.09.18");
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Picks the later start date only when referenceDate falls after 09.09.18. An
                // equal date takes the else branch.
                if (z.before(referenceDate)) {
                    currentTableDate = "10.09.18";
                } else {
                    currentTableDate = "11.01.18";
                }
            } else if (i == 111) {
                int i1112 = subTable;
                if (i1112 == 1) {
                    currentTableDate = "03.01.18";
                } else if (i1112 == 2) {
                    currentTableDate = "27.02.22";
                }
            } else if (i == 112) {
                int i1122 = subTable;
                if (i1122 == 1) {
                    currentTableDate = "27.12.17";
                } else if (i1122 == 2) {
                    currentTableDate = "01.05.20";
                }
            } else if (i == 113) {
                currentTableDate = "01.01.18";
            } else if (i == 114) {
                currentTableDate = "01.01.18";
            } else if (i == 115) {
                currentTableDate = "07.01.18";
            } else if (i == 116) {
                int i1162 = subTable;
                if (i1162 == 1) {
                    currentTableDate = "21.01.18";
                } else if (i1162 == 2) {
                    currentTableDate = "22.05.20";
                }
            } else if (i == 117) {
                currentTableDate = "24.01.18";
            } else if (i == 118) {
                currentTableDate = "24.01.17";
            } else if (i == 119) {
                currentTableDate = "03.11.17";
            } else if (i == 120) {
                currentTableDate = "11.01.18";
            } else if (i == 121) {
                currentTableDate = "05.12.17";
            } else if (i == 122) {
                currentTableDate = "14.12.15";
            } else if (i == 123) {
                currentTableDate = "02.10.17";
            } else if (i == 124) {
                currentTableDate = "09.01.18";
            } else if (i == 125) {
                int i1252 = subTable;
                if (i1252 == 1) {
                    currentTableDate = "17.05.18";
                } else if (i1252 == 2) {
                    currentTableDate = "29.03.20";
                }
            } else if (i == 126) {
                int i1262 = subTable;
                if (i1262 == 1) {
                    currentTableDate = "09.05.18";
                } else if (i1262 == 2) {
                    currentTableDate = "01.08.20";
                }
            } else if (i == 127) {
                int i1272 = subTable;
                if (i1272 == 1) {
                    currentTableDate = "28.04.18";
                } else if (i1272 == 2) {
                    currentTableDate = "19.03.20";
                }
            } else if (i == 128) {
                int i1282 = subTable;
                if (i1282 == 1) {
                    currentTableDate = "30.04.18";
                } else if (i1282 == 2) {
                    currentTableDate = "28.03.20";
                }
            } else if (i == 129) {
                currentTableDate = "20.07.18";
            } else if (i == 130) {
                int i1302 = subTable;
                if (i1302 == 1) {
                    currentTableDate = "19.04.20";
                } else if (i1302 == 2) {
                    currentTableDate = "19.08.20";
                } else if (i1302 == 3) {
                    currentTableDate = "03.05.21";
                }
            } else if (i == 131) {
                currentTableDate = "01.06.18";
            } else if (i == 132) {
                currentTableDate = "30.09.22";
            } else if (i == 133) {
                currentTableDate = "22.01.19";
            } else if (i == 134) {
                currentTableDate = "10.09.18";
            } else if (i == 135) {
                currentTableDate = "13.01.18";
            } else if (i == 136) {
                currentTableDate = "24.01.17";
            } else if (i == 137) {
                currentTableDate = "02.01.18";
            } else if (i == 138) {
                currentTableDate = "01.09.18";
            } else if (i == 139) {
                currentTableDate = "01.04.18";
            } else if (i == 140) {
                currentTableDate = "01.10.18";
            } else if (i == 141) {
                currentTableDate = "20.10.18";
            } else if (i == 142) {
                currentTableDate = "02.10.18";
            } else if (i == 143) {
                currentTableDate = "08.05.20";
            } else if (i == 144) {
                currentTableDate = "11.12.19";
            } else if (i == 145) {
                currentTableDate = "24.12.18";
            } else if (i == 146) {
                currentTableDate = "16.12.18";
            } else if (i == 147) {
                currentTableDate = "09.12.18";
            } else if (i == 148) {
                currentTableDate = "03.10.18";
            } else if (i == 149) {
                currentTableDate = "02.01.19";
            } else if (i == 150) {
                currentTableDate = "02.01.19";
            } else if (i == 151) {
                currentTableDate = "01.01.19";
            } else if (i == 152) {
                int i1522 = subTable;
                if (i1522 == 1) {
                    currentTableDate = "01.01.20";
                } else if (i1522 == 2) {
                    currentTableDate = "30.04.20";
                } else if (i1522 == 3) {
                    currentTableDate = "12.05.21";
                }
            } else if (i == 153) {
                currentTableDate = "13.01.19";
            } else if (i == 154) {
                currentTableDate = "01.01.19";
            } else if (i == 155) {
                currentTableDate = "14.01.19";
            } else if (i == 156) {
                currentTableDate = "01.01.19";
            } else if (i == 157) {
                currentTableDate = "12.01.19";
            } else if (i == 158) {
                currentTableDate = "02.01.19";
            } else if (i == 159) {
                currentTableDate = "04.12.18";
            } else if (i == 160) {
                currentTableDate = "06.05.19";
            } else if (i == 161) {
                currentTableDate = "16.12.18";
            } else if (i == 162) {
                currentTableDate = "26.04.19";
            } else if (i == 163) {
                currentTableDate = "21.01.19";
            } else if (i == 164) {
                int i1642 = subTable;
                if (i1642 == 1) {
                    currentTableDate = "01.06.19";
                } else if (i1642 == 2) {
                    currentTableDate = "01.01.20";
                } else if (i1642 == 3) {
                    currentTableDate = "23.09.21";
                }
            } else if (i == 165) {
                currentTableDate = "14.01.19";
            } else if (i == 166) {
                currentTableDate = "26.08.19";
            } else if (i == 167) {
                currentTableDate = "11.09.19";
            } else if (i == 168) {
                currentTableDate = "10.08.19";
            } else if (i == 169) {
                currentTableDate = "13.08.19";
            } else if (i == 170) {
                currentTableDate = "02.08.19";
            } else if (i == 171) {
                currentTableDate = "04.08.19";
            } else if (i == 172) {
                currentTableDate = "05.07.19";
            } else if (i == 173) {
                currentTableDate = "16.02.24";
            } else if (i == 174) {
                currentTableDate = "31.08.19";
            } else if (i == 175) {
                currentTableDate = "09.12.17";
            } else if (i == 176) {
                currentTableDate = "14.02.18";
            } else if (i == 177) {
                currentTableDate = "05.06.19";
            } else if (i == 178) {
                currentTableDate = "14.09.19";
            } else if (i == 179) {
                currentTableDate = "02.10.19";
            } else if (i == 180) {
                currentTableDate = "25.01.17";
            } else if (i == 181) {
                currentTableDate = "25.01.17";
            } else if (i == 182) {
                int i1822 = subTable;
                if (i1822 == 1) {
                    currentTableDate = "07.09.19";
                } else if (i1822 == 2) {
                    currentTableDate = "05.06.21";
                }
            } else if (i == 183) {
                currentTableDate = "23.09.19";
            } else if (i == 184) {
                currentTableDate = "24.09.19";
            } else if (i == 185) {
                currentTableDate = "16.10.19";
            } else if (i == 186) {
                currentTableDate = "17.10.19";
            } else if (i == 187) {
                int i1872 = subTable;
                if (i1872 == 1) {
                    currentTableDate = "09.10.19";
                } else if (i1872 == 2) {
                    currentTableDate = "01.04.20";
                }
            } else if (i == 188) {
                currentTableDate = "04.10.19";
            } else if (i == 189) {
                currentTableDate = "01.11.19";
            } else if (i == 190) {
                currentTableDate = "01.11.19";
            } else if (i == 191) {
                currentTableDate = "01.11.19";
            } else if (i == 192) {
                currentTableDate = "02.08.18";
            } else if (i == 193) {
                currentTableDate = "06.11.19";
            } else if (i == 194) {
                currentTableDate = "08.10.19";
            } else if (i == 195) {
                currentTableDate = "01.01.20";
            } else if (i == 196) {
                currentTableDate = "01.01.20";
            } else if (i == 197) {
                currentTableDate = "01.01.20";
            } else if (i == 198) {
                currentTableDate = "01.01.20";
            } else if (i == 199) {
                currentTableDate = "26.11.19";
            } else if (i == 200) {
                currentTableDate = "25.11.19";
            } else if (i == 201) {
                currentTableDate = "13.08.19";
            } else if (i == 202) {
                currentTableDate = "18.11.19";
            } else if (i == 203) {
                int i2032 = subTable;
                if (i2032 == 1) {
                    currentTableDate = "01.01.20";
                } else if (i2032 == 2) {
                    currentTableDate = "01.01.20";
                }
            } else if (i == 204) {
                currentTableDate = "01.01.20";
            } else if (i == 205) {
                currentTableDate = "31.12.19";
            } else if (i == 206) {
                currentTableDate = "24.12.19";
            } else if (i == 207) {
                currentTableDate = "22.09.19";
            } else if (i == 208) {
                currentTableDate = "06.01.20";
            } else if (i == 209) {
                int i2092 = subTable;
                if (i2092 == 1) {
                    currentTableDate = "01.01.20";
                } else if (i2092 == 2) {
                    currentTableDate = "28.03.20";
                } else if (i2092 == 3) {
                    currentTableDate = "06.05.20";
                }
            } else if (i == 210) {
                int i2102 = subTable;
                if (i2102 == 1) {
                    currentTableDate = "02.02.20";
                } else if (i2102 == 2) {
                    currentTableDate = "03.07.20";
                }
            } else if (i == 211) {
                currentTableDate = "27.01.20";
            } else if (i == 212) {
                currentTableDate = "30.01.20";
            } else if (i == 213) {
                currentTableDate = "06.01.20";
            } else if (i == 214) {
                currentTableDate = "04.02.20";
            } else if (i == 215) {
                currentTableDate = "13.02.20";
            } else if (i == 216) {
                currentTableDate = "19.03.20";
            } else if (i == 217) {
                currentTableDate = "01.03.20";
            } else if (i == 218) {
                currentTableDate = "17.03.20";
            } else if (i == 219) {
                currentTableDate = "22.12.22";
            } else if (i == 220) {
                currentTableDate = "27.03.20";
            } else if (i == 221) {
                int i2212 = subTable;
                if (i2212 == 1) {
                    currentTableDate = "29.03.20";
                } else if (i2212 == 2) {
                    currentTableDate = "12.03.17";
                }
            } else if (i == 222) {
                currentTableDate = "28.03.20";
            } else if (i == 223) {
                currentTableDate = "08.04.20";
            } else if (i == 224) {
                currentTableDate = "10.05.20";
            } else if (i == 225) {
                currentTableDate = "06.05.20";
            } else if (i == 226) {
                currentTableDate = "17.04.20";
            } else if (i == 227) {
                currentTableDate = "28.05.20";
            } else if (i == 228) {
                currentTableDate = "01.06.20";
            } else if (i == 229) {
                currentTableDate = "01.06.20";
            } else if (i == 230) {
                currentTableDate = "22.05.20";
            } else if (i == 231) {
                currentTableDate = "22.04.20";
            } else if (i == 232) {
                currentTableDate = "11.01.20";
            } else if (i == 233) {
                int i2332 = subTable;
                if (i2332 == 1) {
                    currentTableDate = "08.06.20";
                } else if (i2332 == 2) {
                    currentTableDate = "19.04.21";
                }
            } else if (i == 234) {
                currentTableDate = "01.07.20";
            } else if (i == 235) {
                int i2352 = subTable;
                if (i2352 == 1) {
                    currentTableDate = "19.06.20";
                } else if (i2352 == 2) {
                    currentTableDate = "19.06.20";
                }
            } else if (i == 236) {
                currentTableDate = "26.08.19";
            } else if (i == 237) {
                currentTableDate = "01.07.20";
            } else if (i == 238) {
                currentTableDate = "01.10.22";
            } else if (i == 239) {
                currentTableDate = "10.07.20";
            } else if (i == 240) {
                currentTableDate = "12.07.20";
            } else if (i == 241) {
                currentTableDate = "10.07.20";
            } else if (i == 242) {
                currentTableDate = "04.07.20";
            } else if (i == 243) {
                currentTableDate = "11.08.20";
            } else if (i == 244) {
                currentTableDate = "22.07.20";
            } else if (i == 245) {
                currentTableDate = "09.08.20";
            } else if (i == 246) {
                int i2462 = subTable;
                if (i2462 == 1) {
                    currentTableDate = "16.06.20";
                } else if (i2462 == 2) {
                    currentTableDate = "01.11.21";
                }
            } else if (i == 247) {
                currentTableDate = "12.08.20";
            } else if (i == 248) {
                currentTableDate = "01.10.20";
            } else if (i == 249) {
                currentTableDate = "01.09.20";
            } else if (i == 250) {
                currentTableDate = "22.09.20";
            } else if (i == 251) {
                currentTableDate = "11.11.20";
            } else if (i == 252) {
                currentTableDate = "30.11.20";
            } else if (i == 253) {
                currentTableDate = "03.10.20";
            } else if (i == 254) {
                currentTableDate = "07.11.20";
            } else if (i == 255) {
                currentTableDate = "13.01.21";
            } else if (i == 256) {
                currentTableDate = "06.05.24";
            } else if (i == 257) {
                currentTableDate = "07.08.24";
            } else if (i == 258) {
                currentTableDate = "05.08.24";
            } else if (i == 259) {
                currentTableDate = "05.08.24";
            } else if (i == 260) {
                currentTableDate = "05.08.24";
            } else if (i == 261) {
                currentTableDate = "05.08.24";
            } else if (i == 262) {
                currentTableDate = "12.01.21";
            } else if (i == 263) {
                currentTableDate = "26.01.21";
            } else if (i == 264) {
                currentTableDate = "26.01.21";
            } else if (i == 265) {
                currentTableDate = "21.01.21";
            } else if (i == 36) {
                currentTableDate = "23.03.21";
            } else if (i == 19) {
                currentTableDate = "14.03.20";
            } else if (i == 7) {
                currentTableDate = "22.01.22";
            } else if (i == 25) {
                currentTableDate = "18.12.21";
            } else if (i == 266) {
                int i2662 = subTable;
                if (i2662 == 1) {
                    currentTableDate = "12.02.21";
                } else if (i2662 == 2) {
                    currentTableDate = "12.02.21";
                } else if (i2662 == 3) {
                    currentTableDate = "12.02.21";
                }
            } else if (i == 267) {
                currentTableDate = "04.07.21";
            } else if (i == 268) {
                currentTableDate = "05.01.21";
            } else if (i == 269) {
                currentTableDate = "01.02.21";
            } else if (i == 270) {
                int i2702 = subTable;
                if (i2702 == 1) {
                    currentTableDate = "17.01.21";
                } else if (i2702 == 2) {
                    currentTableDate = "08.07.21";
                }
            } else if (i == 271) {
                currentTableDate = "24.01.17";
            } else if (i == 272) {
                currentTableDate = "03.02.21";
            } else if (i == 273) {
                currentTableDate = "04.04.21";
            } else if (i == 274) {
                currentTableDate = "29.01.21";
            } else if (i == 275) {
                currentTableDate = "23.04.21";
            } else if (i == 276) {
                currentTableDate = "07.04.21";
            } else if (i == 277) {
                currentTableDate = "03.07.21";
            } else if (i == 278) {
                currentTableDate = "02.05.21";
            } else if (i == 279) {
                currentTableDate = "03.05.21";
            } else if (i == 280) {
                currentTableDate = "22.05.21";
            } else if (i == 281) {
                currentTableDate = "05.06.21";
            } else if (i == 282) {
                currentTableDate = "25.05.21";
            } else if (i == 283) {
                currentTableDate = "09.06.21";
            } else if (i == 284) {
                currentTableDate = "27.07.21";
            } else if (i == 285) {
                currentTableDate = "23.07.21";
            } else if (i == 286) {
                currentTableDate = "05.07.21";
            } else if (i == 287) {
                currentTableDate = "16.07.21";
            } else if (i == 288) {
                currentTableDate = "05.05.21";
            } else if (i == 289) {
                currentTableDate = "11.08.21";
            } else if (i == 290) {
                currentTableDate = "02.08.21";
            } else if (i == 291) {
                currentTableDate = "14.08.21";
            } else if (i == 292) {
                currentTableDate = "29.07.21";
            } else if (i == 293) {
                currentTableDate = "16.04.21";
            } else if (i == 294) {
                currentTableDate = "01.02.20";
            } else if (i == 295) {
                currentTableDate = "15.05.19";
            } else if (i == 296) {
                currentTableDate = "13.09.21";
            } else if (i == 297) {
                currentTableDate = "01.04.19";
            } else if (i == 298) {
                currentTableDate = "11.08.21";
            } else if (i == 299) {
                currentTableDate = "09.02.21";
            } else if (i == 300) {
                currentTableDate = "20.09.21";
            } else if (i == 301) {
                currentTableDate = "13.01.21";
            } else if (i == 302) {
                currentTableDate = "25.03.20";
            } else if (i == 303) {
                currentTableDate = "01.09.21";
            } else if (i == 34) {
                int i342 = subTable;
                if (i342 == 1) {
                    currentTableDate = "28.09.20";
                } else if (i342 == 2) {
                    currentTableDate = "22.02.23";
                }
            } else if (i == 304) {
                int i3042 = subTable;
                if (i3042 == 1) {
                    currentTableDate = "01.10.21";
                } else if (i3042 == 2) {
                    currentTableDate = "12.10.21";
                }
            } else if (i == 305) {
                int i3052 = subTable;
                if (i3052 == 1) {
                    currentTableDate = "03.01.22";
                } else if (i3052 == 2) {
                    currentTableDate = "31.01.24";
                } else if (i3052 == 3) {
                    currentTableDate = "23.10.21";
                } else if (i3052 == 4) {
                    currentTableDate = "04.01.24";
                }
            } else if (i == 306) {
                currentTableDate = "22.10.21";
            } else if (i == 307) {
                currentTableDate = "14.10.21";
            } else if (i == 308) {
                currentTableDate = "03.09.21";
            } else if (i == 309) {
                currentTableDate = "28.10.21";
            } else if (i == 310) {
                currentTableDate = "30.09.21";
            } else if (i == 311) {
                currentTableDate = "03.12.21";
            } else if (i == 312) {
                currentTableDate = "02.12.21";
            } else if (i == 313) {
                currentTableDate = "06.12.21";
            } else if (i == 314) {
                int i3142 = subTable;
                if (i3142 == 1) {
                    currentTableDate = "07.12.21";
                } else if (i3142 == 2) {
                    currentTableDate = "03.01.22";
                }
            } else if (i == 315) {
                currentTableDate = "15.12.21";
            } else if (i == 316) {
                currentTableDate = "01.07.20";
            } else if (i == 317) {
                currentTableDate = "11.09.24";
            } else if (i == 318) {
                currentTableDate = "18.01.22";
            } else if (i == 319) {
                currentTableDate = "17.01.22";
            } else if (i == 320) {
                currentTableDate = "19.12.21";
            } else if (i == 321) {
                currentTableDate = "27.02.22";
            } else if (i == 322) {
                currentTableDate = "03.01.22";
            } else if (i == 323) {
                currentTableDate = "22.01.22";
            } else if (i == 324) {
                currentTableDate = "03.10.18";
            } else if (i == 325) {
                currentTableDate = "22.01.22";
            } else if (i == 326) {
                currentTableDate = "01.04.22";
            } else if (i == 327) {
                currentTableDate = "28.01.22";
            } else if (i == 328) {
                currentTableDate = "12.01.22";
            } else if (i == 329) {
                currentTableDate = "21.02.22";
            } else if (i == 330) {
                currentTableDate = "10.04.24";
            } else if (i == 331) {
                currentTableDate = "13.05.22";
            } else if (i == 332) {
                currentTableDate = "28.02.22";
            } else if (i == 333) {
                currentTableDate = "13.01.22";
            } else if (i == 334) {
                int i3342 = subTable;
                if (i3342 == 1) {
                    currentTableDate = "02.01.22";
                } else if (i3342 == 2) {
                    currentTableDate = "16.10.25";
                }
            } else if (i == 335) {
                currentTableDate = "03.12.20";
            } else if (i == 336) {
                int i3362 = subTable;
                if (i3362 == 1) {
                    currentTableDate = "16.01.22";
                } else if (i3362 == 2) {
                    currentTableDate = "17.01.22";
                } else if (i3362 == 3) {
                    currentTableDate = "18.01.22";
                } else if (i3362 == 4) {
                    currentTableDate = "19.01.22";
                } else if (i3362 == 5) {
                    currentTableDate = "20.01.22";
                } else if (i3362 == 6) {
                    currentTableDate = "21.01.22";
                } else if (i3362 == 7) {
                    currentTableDate = "22.01.22";
                }
            } else if (i == 337) {
                currentTableDate = "06.01.22";
            } else if (i == 338) {
                int i3382 = subTable;
                if (i3382 == 1) {
                    currentTableDate = "05.11.17";
                } else if (i3382 == 2) {
                    currentTableDate = "01.03.23";
                }
            } else if (i == 339) {
                currentTableDate = "10.11.23";
            } else if (i == 340) {
                currentTableDate = "31.03.22";
            } else if (i == 341) {
                currentTableDate = "23.07.21";
            } else if (i == 342) {
                currentTableDate = "31.03.22";
            } else if (i == 343) {
                currentTableDate = "01.05.22";
            } else if (i == 344) {
                currentTableDate = "01.05.22";
            } else if (i == 345) {
                currentTableDate = "01.05.22";
            } else if (i == 346) {
                currentTableDate = "01.05.22";
            } else if (i == 347) {
                int i3472 = subTable;
                if (i3472 == 1) {
                    currentTableDate = "16.05.22";
                } else if (i3472 == 2) {
                    currentTableDate = "11.05.23";
                }
            } else if (i == 348) {
                currentTableDate = "02.05.22";
            } else if (i == 349) {
                currentTableDate = "06.08.21";
            } else if (i == 350) {
                currentTableDate = "01.01.22";
            } else if (i == 351) {
                currentTableDate = "27.05.22";
            } else if (i == 352) {
                currentTableDate = "26.05.22";
            } else if (i == 353) {
                currentTableDate = "05.06.22";
            } else if (i == 354) {
                currentTableDate = "01.07.22";
            } else if (i == 355) {
                currentTableDate = "10.06.22";
            } else if (i == 356) {
                currentTableDate = "12.06.22";
            } else if (i == 357) {
                currentTableDate = "25.06.22";
            } else if (i == 358) {
                currentTableDate = "25.06.22";
            } else if (i == 359) {
                int i3592 = subTable;
                if (i3592 == 1) {
                    currentTableDate = "09.01.22";
                } else if (i3592 == 2) {
                    currentTableDate = "01.07.23";
                }
            } else if (i == 360) {
                currentTableDate = "23.06.22";
            } else if (i == 361) {
                currentTableDate = "19.06.22";
            } else if (i == 362) {
                currentTableDate = "18.06.22";
            } else if (i == 363) {
                currentTableDate = "01.01.19";
            } else if (i == 364) {
                currentTableDate = "09.08.22";
            } else if (i == 365) {
                int i3652 = subTable;
                if (i3652 == 1) {
                    currentTableDate = "21.07.22";
                } else if (i3652 == 2) {
                    currentTableDate = "05.07.22";
                }
            } else if (i == 366) {
                currentTableDate = "06.07.22";
            } else if (i == 367) {
                currentTableDate = "28.06.22";
            } else if (i == 368) {
                currentTableDate = "10.08.22";
            } else if (i == 369) {
                currentTableDate = "18.07.22";
            } else if (i == 370) {
                currentTableDate = "12.08.22";
            } else if (i == 371) {
                currentTableDate = "12.07.23";
            } else if (i == 372) {
                currentTableDate = "15.08.22";
            } else if (i == 373) {
                currentTableDate = "16.08.22";
            } else if (i == 374) {
                currentTableDate = "27.08.22";
            } else if (i == 375) {
                currentTableDate = "20.08.22";
            } else if (i == 376) {
                currentTableDate = "04.10.22";
            } else if (i == 377) {
                currentTableDate = "16.09.22";
            } else if (i == 378) {
                currentTableDate = "01.09.22";
            } else if (i == 379) {
                currentTableDate = "06.09.22";
            } else if (i == 380) {
                currentTableDate = "16.01.23";
            } else if (i == 381) {
                int i3812 = subTable;
                if (i3812 == 1) {
                    currentTableDate = "08.07.22";
                } else if (i3812 == 2) {
                    currentTableDate = "01.10.22";
                } else if (i3812 == 3) {
                    currentTableDate = "01.10.22";
                }
            } else if (i == 382) {
                currentTableDate = "05.10.22";
            } else if (i == 383) {
                currentTableDate = "22.10.22";
            } else if (i == 384) {
                currentTableDate = "28.10.22";
            } else if (i == 385) {
                currentTableDate = "25.07.22";
            } else if (i == 386) {
                currentTableDate = "21.03.20";
            } else if (i == 387) {
                currentTableDate = "01.10.22";
            } else if (i == 388) {
                currentTableDate = "07.10.22";
            } else if (i == 389) {
                currentTableDate = "03.12.18";
            } else if (i == 390) {
                currentTableDate = "18.12.22";
            } else if (i == 391) {
                currentTableDate = "15.11.22";
            } else if (i == 392) {
                currentTableDate = "01.10.21";
            } else if (i == 393) {
                currentTableDate = "13.11.22";
            } else if (i == 394) {
                currentTableDate = "23.11.22";
            } else if (i == 395) {
                currentTableDate = "28.08.22";
            } else if (i == 396) {
                currentTableDate = "05.12.22";
            } else if (i == 397) {
                currentTableDate = "04.12.22";
            } else if (i == 398) {
                currentTableDate = "30.11.22";
            } else if (i == 399) {
                currentTableDate = "01.01.22";
            } else if (i == 400) {
                currentTableDate = "01.12.22";
            } else if (i == 401) {
                currentTableDate = "03.01.23";
            } else if (i == 402) {
                currentTableDate = "01.10.22";
            } else if (i == 403) {
                currentTableDate = "01.01.23";
            } else if (i == 404) {
                currentTableDate = "17.05.22";
            } else if (i == 405) {
                currentTableDate = "23.01.23";
            } else if (i == 406) {
                currentTableDate = "21.12.20";
            } else if (i == 407) {
                currentTableDate = "09.01.23";
            } else if (i == 408) {
                currentTableDate = "09.01.23";
            } else if (i == 409) {
                currentTableDate = "06.01.23";
            } else if (i == 410) {
                currentTableDate = "06.01.23";
            } else if (i == 411) {
                currentTableDate = "05.01.23";
            } else if (i == 412) {
                currentTableDate = "01.01.23";
            } else if (i == 413) {
                currentTableDate = "08.01.23";
            } else if (i == 414) {
                currentTableDate = "01.03.23";
            } else if (i == 415) {
                currentTableDate = "03.10.22";
            } else if (i == 417) {
                currentTableDate = "17.03.23";
            } else if (i == 418) {
                currentTableDate = "28.01.24";
            } else if (i == 419) {
                currentTableDate = "01.03.23";
            } else if (i == 420) {
                int i4202 = subTable;
                if (i4202 == 1) {
                    currentTableDate = "13.02.23";
                } else if (i4202 == 2) {
                    currentTableDate = "09.12.23";
                }
            } else if (i == 421) {
                currentTableDate = "21.03.21";
            } else if (i == 422) {
                currentTableDate = "01.03.23";
            } else if (i == 423) {
                currentTableDate = "17.04.23";
            } else if (i == 424) {
                currentTableDate = "05.03.23";
            } else if (i == 425) {
                currentTableDate = "04.04.23";
            } else if (i == 426) {
                currentTableDate = "02.01.23";
            } else if (i == 427) {
                currentTableDate = "28.10.22";
            } else if (i == 428) {
                currentTableDate = "01.05.22";
            } else if (i == 429) {
                currentTableDate = "02.05.23";
            } else if (i == 416) {
                currentTableDate = "26.03.23";
            } else if (i == 27) {
                currentTableDate = "27.03.23";
            } else if (i == 430) {
                currentTableDate = "21.05.23";
            } else if (i == 431) {
                currentTableDate = "17.05.23";
            } else if (i == 432) {
                currentTableDate = "08.08.21";
            } else if (i == 433) {
                currentTableDate = "05.06.23";
            } else if (i == 434) {
                currentTableDate = "03.02.21";
            } else if (i == 435) {
                currentTableDate = "01.06.23";
            } else if (i == 436) {
                currentTableDate = "01.01.22";
            } else if (i == 437) {
                currentTableDate = "08.07.23";
            } else if (i == 438) {
                currentTableDate = "02.06.23";
            } else if (i == 439) {
                currentTableDate = "01.06.23";
            } else if (i == 440) {
                currentTableDate = "28.12.22";
            } else if (i == 441) {
                currentTableDate = "03.06.21";
            } else if (i == 442) {
                currentTableDate = "09.06.23";
            } else if (i == 443) {
                currentTableDate = "03.01.23";
            } else if (i == 444) {
                currentTableDate = "08.07.23";
            } else if (i == 445) {
                int i4452 = subTable;
                if (i4452 == 1) {
                    currentTableDate = "07.07.23";
                } else if (i4452 == 2) {
                    currentTableDate = "07.07.23";
                } else if (i4452 == 3) {
                    currentTableDate = "07.07.23";
                }
            } else if (i == 446) {
                currentTableDate = "02.11.24";
            } else if (i == 447) {
                currentTableDate = "04.11.23";
            } else if (i == 448) {
                currentTableDate = "22.07.23";
            } else if (i == 449) {
                currentTableDate = "10.08.23";
            } else if (i == 450) {
                currentTableDate = "19.07.23";
            } else if (i == 451) {
                currentTableDate = "15.08.23";
            } else if (i == 452) {
                currentTableDate = "16.08.23";
            } else if (i == 453) {
                currentTableDate = "08.08.23";
            } else if (i == 454) {
                currentTableDate = "11.07.24";
            } else if (i == 455) {
                int i4552 = subTable;
                if (i4552 == 1) {
                    currentTableDate = "24.05.19";
                } else if (i4552 == 2) {
                    currentTableDate = "13.04.19";
                }
            } else if (i == 456) {
                currentTableDate = "10.08.23";
            } else if (i == 457) {
                currentTableDate = "04.09.23";
            } else if (i == 458) {
                currentTableDate = "25.08.23";
            } else if (i == 459) {
                currentTableDate = "20.08.23";
            } else if (i == 460) {
                currentTableDate = "19.09.23";
            } else if (i == 461) {
                currentTableDate = "08.10.22";
            } else if (i == 462) {
                currentTableDate = "18.09.23";
            } else if (i == 463) {
                currentTableDate = "16.10.23";
            } else if (i == 464) {
                currentTableDate = "25.09.23";
            } else if (i == 465) {
                currentTableDate = "05.10.23";
            } else if (i == 466) {
                currentTableDate = "29.09.23";
            } else if (i == 467) {
                currentTableDate = "01.08.23";
            } else if (i == 468) {
                currentTableDate = "25.09.23";
            } else if (i == 469) {
                currentTableDate = "09.11.23";
            } else if (i == 470) {
                currentTableDate = "15.01.24";
            } else if (i == 471) {
                currentTableDate = "13.11.23";
            } else if (i == 472) {
                currentTableDate = "15.11.23";
            } else if (i == 473) {
                currentTableDate = "16.11.23";
            } else if (i == 474) {
                currentTableDate = "13.11.23";
            } else if (i == 475) {
                currentTableDate = "11.11.23";
            } else if (i == 476) {
                currentTableDate = "06.11.23";
            } else if (i == 477) {
                currentTableDate = "05.11.23";
            } else if (i == 478) {
                currentTableDate = "25.10.23";
            } else if (i == 479) {
                currentTableDate = "14.12.23";
            } else if (i == 480) {
                currentTableDate = "11.12.23";
            } else if (i == 481) {
                currentTableDate = "06.06.23";
            } else if (i == 482) {
                currentTableDate = "13.12.23";
            } else if (i == 483) {
                currentTableDate = "15.01.24";
            } else if (i == 484) {
                currentTableDate = "03.12.23";
            } else if (i == 485) {
                currentTableDate = "05.09.23";
            } else if (i == 486) {
                currentTableDate = "01.12.23";
            } else if (i == 487) {
                int i4872 = subTable;
                if (i4872 == 1) {
                    currentTableDate = "20.02.24";
                } else if (i4872 == 2) {
                    currentTableDate = "01.01.24";
                } else if (i4872 == 3) {
                    currentTableDate = "01.01.24";
                }
            } else if (i == 488) {
                currentTableDate = "25.12.23";
            } else if (i == 489) {
                currentTableDate = "15.01.24";
            } else if (i == 490) {
                currentTableDate = "26.11.22";
            } else if (i == 491) {
                currentTableDate = "28.12.23";
            } else if (i == 492) {
                currentTableDate = "12.11.23";
            } else if (i == 493) {
                currentTableDate = "13.06.22";
            } else if (i == 494) {
                currentTableDate = "09.02.24";
            } else if (i == 495) {
                currentTableDate = "04.02.24";
            } else if (i == 496) {
                currentTableDate = "08.02.24";
            } else if (i == 497) {
                currentTableDate = "14.04.20";
            } else if (i == 498) {
                currentTableDate = "17.02.24";
            } else if (i == 499) {
                currentTableDate = "03.02.24";
            } else if (i == 500) {
                currentTableDate = "22.01.23";
            } else if (i == 501) {
                currentTableDate = "26.03.24";
            } else if (i == 502) {
                currentTableDate = "02.04.24";
            } else if (i == 503) {
                currentTableDate = "01.04.24";
            } else if (i == 504) {
                currentTableDate = "21.03.24";
            } else if (i == 505) {
                currentTableDate = "20.03.24";
            } else if (i == 506) {
                currentTableDate = "27.02.24";
            } else if (i == 507) {
                currentTableDate = "03.03.24";
            } else if (i == 508) {
                currentTableDate = "01.01.24";
            } else if (i == 509) {
                currentTableDate = "01.01.22";
            } else if (i == 510) {
                currentTableDate = "03.04.24";
            } else if (i == 511) {
                currentTableDate = "05.03.24";
            } else if (i == 512) {
                currentTableDate = "02.03.24";
            } else if (i == 513) {
                currentTableDate = "05.05.24";
            } else if (i == 514) {
                currentTableDate = "16.05.22";
            } else if (i == 515) {
                currentTableDate = "18.04.24";
            } else if (i == 516) {
                currentTableDate = "01.04.24";
            } else if (i == 517) {
                currentTableDate = "08.08.24";
            } else if (i == 518) {
                currentTableDate = "02.05.24";
            } else if (i == 519) {
                currentTableDate = "22.04.24";
            } else if (i == 520) {
                currentTableDate = "08.06.24";
            } else if (i == 521) {
                currentTableDate = "13.01.24";
            } else if (i == 522) {
                currentTableDate = "10.06.24";
            } else if (i == 523) {
                currentTableDate = "03.06.24";
            } else if (i == 524) {
                currentTableDate = "05.06.24";
            } else if (i == 525) {
                currentTableDate = "01.11.21";
            } else if (i == 526) {
                currentTableDate = "08.06.24";
            } else if (i == 527) {
                currentTableDate = "01.06.24";
            } else if (i == 528) {
                currentTableDate = "28.05.24";
            } else if (i == 529) {
                currentTableDate = "28.05.24";
            } else if (i == 530) {
                currentTableDate = "17.06.24";
            } else if (i == 531) {
                currentTableDate = "07.07.24";
            } else if (i == 533) {
                currentTableDate = "22.04.24";
            } else if (i == 534) {
                currentTableDate = "24.06.24";
            } else if (i == 535) {
                currentTableDate = "21.06.24";
            } else if (i == 536) {
                currentTableDate = "13.06.24";
            } else if (i == 537) {
                currentTableDate = "19.06.24";
            } else if (i == 538) {
                currentTableDate = "02.08.24";
            } else if (i == 539) {
                currentTableDate = "02.08.24";
            } else if (i == 540) {
                currentTableDate = "03.08.24";
            } else if (i == 541) {
                currentTableDate = "28.07.24";
            } else if (i == 542) {
                currentTableDate = "01.07.24";
            } else if (i == 543) {
                currentTableDate = "17.07.24";
            } else if (i == 544) {
                currentTableDate = "01.08.24";
            } else if (i == 545) {
                currentTableDate = "07.08.24";
            } else if (i == 546) {
                currentTableDate = "29.08.24";
            } else if (i == 547) {
                currentTableDate = "31.08.24";
            } else if (i == 548) {
                currentTableDate = "14.08.24";
            } else if (i == 549) {
                currentTableDate = "24.10.24";
            } else if (i == 550) {
                currentTableDate = "18.09.24";
            } else if (i == 551) {
                currentTableDate = "24.10.24";
            } else if (i == 552) {
                currentTableDate = "01.11.24";
            } else if (i == 553) {
                currentTableDate = "01.11.24";
            } else if (i == 554) {
                currentTableDate = "24.08.24";
            } else if (i == 555) {
                currentTableDate = "11.11.24";
            } else if (i == 556) {
                currentTableDate = "01.10.24";
            } else if (i == 557) {
                currentTableDate = "26.11.20";
            } else if (i == 558) {
                currentTableDate = "14.10.24";
            } else if (i == 559) {
                currentTableDate = "08.10.24";
            } else if (i == 560) {
                currentTableDate = "01.10.24";
            } else if (i == 561) {
                currentTableDate = "03.10.24";
            } else if (i == 562) {
                currentTableDate = "01.09.24";
            } else if (i == 563) {
                currentTableDate = "07.09.24";
            } else if (i == 564) {
                currentTableDate = "01.12.24";
            } else if (i == 565) {
                currentTableDate = "01.12.23";
            } else if (i == 566) {
                currentTableDate = "02.10.24";
            } else if (i == 567) {
                currentTableDate = "17.07.23";
            } else if (i == 568) {
                currentTableDate = "14.12.24";
            } else if (i == 569) {
                currentTableDate = "03.01.25";
            } else if (i == 570) {
                currentTableDate = "25.11.24";
            } else if (i == 571) {
                currentTableDate = "09.11.24";
            } else if (i == 572) {
                currentTableDate = "17.11.24";
            } else if (i == 573) {
                currentTableDate = "03.11.24";
            } else if (i == 574) {
                currentTableDate = "09.12.24";
            } else if (i == 575) {
                currentTableDate = "04.12.24";
            } else if (i == 532) {
                currentTableDate = "13.12.24";
            } else if (i == 576) {
                currentTableDate = "06.11.24";
            } else if (i == 577) {
                currentTableDate = "01.11.24";
            } else if (i == 578) {
                int i5782 = subTable;
                if (i5782 == 1) {
                    currentTableDate = "08.12.24";
                } else if (i5782 == 2) {
                    currentTableDate = "01.12.24";
                }
            } else if (i == 579) {
                currentTableDate = "20.01.25";
            } else if (i == 580) {
                currentTableDate = "03.02.25";
            } else if (i == 581) {
                currentTableDate = "16.01.25";
            } else if (i == 582) {
                currentTableDate = "16.01.25";
            } else if (i == 583) {
                currentTableDate = "21.01.25";
            } else if (i == 584) {
                currentTableDate = "12.01.25";
            } else if (i == 585) {
                currentTableDate = "08.01.25";
            } else if (i == 586) {
                currentTableDate = "07.01.25";
            } else if (i == 587) {
                currentTableDate = "06.01.25";
            } else if (i == 588) {
                currentTableDate = "01.01.25";
            } else if (i == 589) {
                currentTableDate = "02.01.25";
            } else if (i == 590) {
                currentTableDate = "10.01.25";
            } else if (i == 591) {
                currentTableDate = "21.12.24";
            } else if (i == 592) {
                currentTableDate = "11.06.24";
            } else if (i == 593) {
                currentTableDate = "30.01.25";
            } else if (i == 594) {
                currentTableDate = "05.02.25";
            } else if (i == 595) {
                currentTableDate = "07.02.25";
            } else if (i == 15) {
                currentTableDate = "07.01.25";
            } else if (i == 596) {
                currentTableDate = "03.02.25";
            } else if (i == 597) {
                currentTableDate = "17.10.24";
            } else if (i == 598) {
                currentTableDate = "14.07.24";
            } else if (i == 599) {
                currentTableDate = "14.07.24";
            } else if (i == 600) {
                currentTableDate = "04.10.21";
            } else if (i == 601) {
                currentTableDate = "24.02.25";
            } else if (i == 602) {
                currentTableDate = "29.11.24";
            } else if (i == 603) {
                currentTableDate = "21.02.25";
            } else if (i == 604) {
                currentTableDate = "05.06.21";
            } else if (i == 605) {
                currentTableDate = "01.01.25";
            } else if (i == 606) {
                currentTableDate = "16.01.25";
            } else if (i == 607) {
                currentTableDate = "21.03.25";
            } else if (i == 608) {
                currentTableDate = "17.02.25";
            } else if (i == 609) {
                currentTableDate = "20.03.25";
            } else if (i == 610) {
                currentTableDate = "12.03.25";
            } else if (i == 611) {
                currentTableDate = "25.02.25";
            } else if (i == 612) {
                currentTableDate = "26.03.25";
            } else if (i == 613) {
                currentTableDate = "18.03.25";
            } else if (i == 614) {
                int i6142 = subTable;
                if (i6142 == 1) {
                    currentTableDate = "03.03.25";
                } else if (i6142 == 2) {
                    currentTableDate = "01.04.25";
                }
            } else if (i == 615) {
                currentTableDate = "10.03.25";
            } else if (i == 616) {
                currentTableDate = "29.01.25";
            } else if (i == 617) {
                currentTableDate = "07.04.25";
            } else if (i == 618) {
                currentTableDate = "01.11.24";
            } else if (i == 619) {
                currentTableDate = "11.04.25";
            } else if (i == 620) {
                currentTableDate = "07.04.25";
            } else if (i == 621) {
                currentTableDate = "05.04.25";
            } else if (i == 622) {
                int i6222 = subTable;
                if (i6222 == 1) {
                    currentTableDate = "30.03.25";
                } else if (i6222 == 2) {
                    currentTableDate = "30.03.25";
                }
            } else if (i == 623) {
                currentTableDate = "30.03.25";
            } else if (i == 624) {
                currentTableDate = "26.03.25";
            } else if (i == 625) {
                currentTableDate = "24.12.18";
            } else if (i == 626) {
                currentTableDate = "09.05.25";
            } else if (i == 627) {
                currentTableDate = "05.05.25";
            } else if (i == 628) {
                currentTableDate = "11.05.25";
            } else if (i == 629) {
                currentTableDate = "01.05.25";
            } else if (i == 630) {
                currentTableDate = "26.12.22";
            } else if (i == 631) {
                currentTableDate = "06.04.25";
            } else if (i == 632) {
                currentTableDate = "26.05.25";
            } else if (i == 633) {
                currentTableDate = "24.05.25";
            } else if (i == 634) {
                currentTableDate = "01.12.23";
            } else if (i == 635) {
                currentTableDate = "01.08.24";
            } else if (i == 636) {
                currentTableDate = "24.05.23";
            } else if (i == 637) {
                currentTableDate = "02.06.25";
            } else if (i == 638) {
                currentTableDate = "10.06.25";
            } else if (i == 639) {
                currentTableDate = "24.07.25";
            } else if (i == 640) {
                currentTableDate = "26.06.25";
            } else if (i == 641) {
                currentTableDate = "13.08.25";
            } else if (i == 642) {
                currentTableDate = "30.09.25";
            } else if (i == 643) {
                currentTableDate = "20.06.24";
            } else if (i == 644) {
                currentTableDate = "07.08.25";
            } else if (i == 645) {
                currentTableDate = "13.08.25";
            } else if (i == 646) {
                currentTableDate = "04.08.25";
            } else if (i == 647) {
                currentTableDate = "25.07.25";
            } else if (i == 648) {
                currentTableDate = "29.07.25";
            } else if (i == 649) {
                currentTableDate = "11.08.25";
            } else if (i == 650) {
                currentTableDate = "02.08.25";
            } else if (i == 651) {
                currentTableDate = "26.08.25";
            } else if (i == 652) {
                currentTableDate = "27.07.25";
            } else if (i == 653) {
                currentTableDate = "16.08.25";
            } else if (i == 654) {
                currentTableDate = "14.08.25";
            } else if (i == 655) {
                currentTableDate = "16.08.25";
            } else if (i == 656) {
                currentTableDate = "25.07.25";
            } else if (i == 657) {
                currentTableDate = "20.08.25";
            } else if (i == 658) {
                currentTableDate = "30.09.25";
            } else if (i == 659) {
                currentTableDate = "16.10.25";
            } else if (i == 660) {
                currentTableDate = "25.09.25";
            } else if (i == 661) {
                currentTableDate = "21.09.25";
            } else if (i == 662) {
                currentTableDate = "21.09.25";
            } else if (i == 663) {
                currentTableDate = "14.09.25";
            } else if (i == 664) {
                currentTableDate = "14.09.25";
            } else if (i == 665) {
                currentTableDate = "05.09.25";
            } else if (i == 666) {
                currentTableDate = "20.10.25";
            } else if (i == 667) {
                currentTableDate = "16.10.25";
            } else if (i == 668) {
                currentTableDate = "31.10.25";
            } else if (i == 669) {
                currentTableDate = "13.10.25";
            } else if (i == 670) {
                currentTableDate = "19.08.24";
            } else if (i == 671) {
                currentTableDate = "01.02.25";
            } else if (i == 672) {
                int i6722 = subTable;
                if (i6722 == 1) {
                    currentTableDate = "24.10.25";
                } else if (i6722 == 2) {
                    currentTableDate = "19.11.25";
                }
            } else if (i == 673) {
                currentTableDate = "23.10.25";
            } else if (i == 674) {
                currentTableDate = "27.10.25";
            } else if (i == 675) {
                currentTableDate = "16.10.25";
            } else if (i == 676) {
                currentTableDate = "01.12.25";
            } else if (i == 677) {
                currentTableDate = "16.11.25";
            } else if (i == 678) {
                currentTableDate = "07.10.25";
            } else if (i == 679) {
                currentTableDate = "11.11.25";
            } else if (i == 680) {
                currentTableDate = "01.10.25";
            } else if (i == 681) {
                currentTableDate = "30.06.25";
            } else if (i == 682) {
                currentTableDate = "18.11.25";
            } else if (i == 683) {
                currentTableDate = "11.12.25";
            } else if (i == 684) {
                currentTableDate = "01.01.26";
            } else if (i == 685) {
                currentTableDate = "05.12.25";
            } else if (i == 686) {
                currentTableDate = "01.01.26";
            } else if (i == 687) {
                currentTableDate = "18.01.26";
            } else if (i == 688) {
                currentTableDate = "10.01.25";
            } else if (i == 689) {
                currentTableDate = "27.11.25";
            } else if (i == 690) {
                currentTableDate = "18.11.25";
            } else if (i == 691) {
                currentTableDate = "05.11.25";
            } else if (i == 692) {
                currentTableDate = "01.01.25";
            } else if (i == 693) {
                currentTableDate = "25.08.25";
            } else if (i == 694) {
                currentTableDate = "08.01.26";
            } else if (i == 695) {
                currentTableDate = "16.12.25";
            } else if (i == 696) {
                currentTableDate = "25.05.25";
            } else if (i == 697) {
                currentTableDate = "04.12.25";
            } else if (i == 698) {
                currentTableDate = "10.02.26";
            } else if (i == 699) {
                currentTableDate = "09.02.26";
            } else if (i == 700) {
                currentTableDate = "10.02.26";
            } else if (i == 701) {
                currentTableDate = "02.01.26";
            } else if (i == 702) {
                currentTableDate = "01.01.26";
            } else if (i == 703) {
                currentTableDate = "21.01.26";
            } else if (i == 704) {
                currentTableDate = "28.05.24";
            } else if (i == 705) {
                currentTableDate = "04.12.25";
            } else if (i == 706) {
                currentTableDate = "14.01.26";
            } else if (i == 707) {
                currentTableDate = "21.02.26";
            } else if (i == 708) {
                currentTableDate = "07.05.26";
            } else if (i == 709) {
                currentTableDate = "02.03.26";
            } else if (i == 710) {
                currentTableDate = "02.03.26";
            } else if (i == 711) {
                currentTableDate = "28.11.25";
            } else if (i == 712) {
                currentTableDate = "01.03.26";
            } else if (i == 713) {
                currentTableDate = "01.01.24";
            } else if (i == 714) {
                currentTableDate = "30.12.22";
            } else if (i == 715) {
                currentTableDate = "16.03.26";
            } else if (i == 716) {
                currentTableDate = "25.03.26";
            } else if (i == 717) {
                currentTableDate = "17.03.26";
            } else if (i == 718) {
                currentTableDate = "10.11.25";
            } else if (i == 719) {
                currentTableDate = "23.03.26";
            } else if (i == 720) {
                currentTableDate = "17.10.25";
            } else if (i == 721) {
                currentTableDate = "14.02.26";
            } else if (i == 722) {
                currentTableDate = "24.03.26";
            } else if (i == 723) {
                currentTableDate = "20.06.24";
            } else if (i == 724) {
                currentTableDate = "18.04.26";
            } else if (i == 725) {
                currentTableDate = "03.02.26";
            } else if (i == 726) {
                currentTableDate = "02.03.26";
            } else {
                // Any index without a branch, including indexes skipped in the sequence, uses this
                // date.
                currentTableDate = "14.12.15";
            }

            // Move the start date forward or back when this table was chosen for shifting
            if (selectedIndex == pendingCount) {
                int i4 = columnMode;
                if (i4 == 1) {
                    String currentTableDate = this.currentTableDate;
                    this.currentTableDate = shiftDate(shiftedDays, currentTableDate);
                } else if (i4 == 2) {
                    String currentTableDate = this.currentTableDate;
                    // Mode 2 negates the day count, so 3 stored days moves the start 3 days
                    // earlier.
                    this.currentTableDate = shiftDate(shiftedDays * -1, currentTableDate);
                } else if (i4 == 3) {
                    String currentTableDate = this.currentTableDate;
                    // Mode 3 passes 0 days, so the date still goes through shiftDate but keeps its
                    // value.
                    this.currentTableDate = shiftDate(0, currentTableDate);
                }
            }

            // All six arrays have exactly periodLength rows. A period of 0 gives empty arrays. A
            // negative period throws NegativeArraySizeException, which the outer catch swallows,
            // leaving the arrays from the previous load in place.
            this.nameSlot1 = new String[periodLength];
            labels = new String[periodLength];
            extraData = new String[this.periodLength];
            nameSlot4 = new String[this.periodLength];
            nameSlot5 = new String[this.periodLength];
            nameSlot6 = new String[this.periodLength];

            // Each row reads five consecutive "nome" keys; the sixth column uses its own key range
            int keyIndex = slotStart;
            // keyIndex grows by 4 and row by 1, so each row moves 5 keys. With slotStart 0, row 0
            // reads "nome0" to "nome4" and row 1 reads "nome5" to "nome9". Row r starts at
            // slotStart + 5r.
            for (int row = 0; row < this.periodLength; row++) {
                // "F" is the value for any name key that was never saved.
                nameSlot1[row] = TabeladeTurno.getString("nome" + (row + keyIndex), "F");
                labels[row] = TabeladeTurno.getString("nome" + ((row + keyIndex) + 1), "F");
                extraData[row] = TabeladeTurno.getString("nome" + ((row + keyIndex) + 2), "F");
                nameSlot4[row] = TabeladeTurno.getString("nome" + ((row + keyIndex) + 3), "F");
                nameSlot5[row] = TabeladeTurno.getString("nome" + ((row + keyIndex) + 4), "F");
                // The sixth column reads one key per row from slotOffset upward. With slotOffset
                // 401 and a period of 7, that is "nome401" to "nome407". The five-column keys stay
                // below slotOffset only while periodLength is at most 80, since row 80 starts at
                // slotStart + 400.
                nameSlot6[row] = TabeladeTurno.getString("nome" + (row + slotOffset), "F");
                // Together with row++, this keeps each row's five keys adjacent and
                // non-overlapping. Changing the 4 changes which stored keys every row after the
                // first reads.
                keyIndex += 4;
            }
        } catch (Exception e) {
            // Errors are only printed. The method returns normally with whatever fields were set
            // before the failure.
            e.printStackTrace();
        }
    }

}
