/*
 * Shows the user's recorded overtime entries in an expandable list with five groups (today, this
 * month, previous month, this year, all), and offers dialogs to add, edit and delete entries. Each
 * refresh first copies every row of horasextras.db into the auxiliar table of auxiliar.db, with
 * padded date and time text and a day-based sort key. It then runs one query per group against
 * that copy and appends a total row that RelatorioHorasExtras computes from horasextras. Fields
 * carry state between methods: cursor_horaextra and the padded strings link Ajustaexibicao to its
 * callers, DataAtual and DataAnterior feed the totals, and the five boolean flags feed
 * ExpandirGrupos. Preference flags are read in onResume before the refresh, so they can open the
 * insert or edit dialog right after it.
 */
package br.com.mellero;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

/**
 * Hosted only by MainActivity: most methods cast getActivity() to MainActivity to read
 * FormatoDasDatas or to change the activity's title, bars and floating button, so under another
 * activity those casts throw ClassCastException.
 */
public class ListarHorasExtrasFragment extends Fragment {

    /**
     * The fragment's own add button; each tap opens the insert dialog through Cadastrarhoraextra.
     * The activity's separate fab is hidden in onResume and shown again in onStop.
     */
    android.support.design.widget.FloatingActionButton fabadicionarhorasextras;
    /**
     * Anchor view passed to every SnackbarUtils message that reports an insert, update or delete
     * result.
     */
    android.support.design.widget.CoordinatorLayout coordinatorLayout;
    /**
     * Fetched again after each successful save or delete, only to hide the soft keyboard from the
     * decor view's window.
     */
    InputMethodManager imm;
    private com.google.android.gms.ads.AdView mAdView;
    /**
     * Country code of the device locale, read in onCreateView. Together with
     * MainActivity.FormatoDasDatas it picks the date order. The order is MM/dd/yyyy when the
     * format is 3, or when it is 1 and the country is not BR, and dd/MM/yyyy in every other case.
     * With country "US" and format 1 a stored date is shown month first; with "BR" and format 1 it
     * stays day first.
     */
    String Pais_atual                   = "BR";
    /**
     * Scratch string shared by several methods. Depending on the step it holds a date to show, a
     * date the user typed, or a date pattern handed to SetaData, so its value only means something
     * right after it is assigned.
     */
    String DataAlterada                 = "";

    /**
     * Factory with no arguments; everything the fragment shows is rebuilt from the databases and
     * preferences in onResume.
     */
    public static ListarHorasExtrasFragment newInstance(){
        return new ListarHorasExtrasFragment();
    }

    private ExpandableListView expandableListView;
    /**
     * Recreated on every refresh in AtualizaExpandableListview over the same ListadeGrupos
     * instance.
     */
    private MyListAdapter listAdapter;
    /**
     * Holds five groups in fixed order once fully loaded: today, this month, previous month, this
     * year, all entries. CarregaDadosnaLista clears and refills it. The child-click listener
     * indexes it with the adapter's positions, so both must stay built from this same list.
     */
    private ArrayList<Grupos_Listview> ListadeGrupos=new ArrayList<Grupos_Listview>();

    /**
     * Each of these five flags is set true when its group's query returned at least one row, and
     * false otherwise; ExpandirGrupos opens the first true one in this order.
     */
    boolean Diario                      = false;
    boolean Mensal                      = false;
    boolean MesAnterior                 = false;
    boolean Anual                       = false;
    boolean Geral                       = false;

    /**
     * Hour and minute totals, rebuilt from zero by every RelatorioHorasExtras call. After each
     * entry is added, the borrow and carry steps there keep the minute part within 0 to 59.
     */
    int HoraGeral, MinutoGeral;
    int HoraDiario, MinutoDiario;
    int HoraMensal, MinutoMensal;
    int HoraMesAnterior, MinutoMesAnterior;
    int HoraAnual, MinutoAnual;

    /**
     * Two-digit text forms of the totals, used in the last row of each group. They are only
     * rewritten when horasextras has at least one row.
     */
    String HoraGeralS=      "";
    String MinutoGeralS=    "";
    String HoraDiarioS=     "";
    String MinutoDiarioS=   "";
    String HoraMensalS=     "";
    String MinutoMensalS=   "";
    String HoraMesAnteriorS="";
    String MinutoMesAnteriorS="";
    String HoraAnualS=      "";
    String MinutoAnualS=    "";

    /**
     * Zero-padded parts of the row cursor_horaextra is on. Ajustaexibicao writes them, and
     * PrepararHorasExtras and EditarHorasExtras read them right after.
     */
    String                      diaS="";
    String                      mesS="";
    String                      horaiS="";
    String                      minutoiS="";
    String                      horafS="";
    String                      minutofS="";
    /**
     * Read from the preferences key AtalhosChamando. When true on resume, the insert dialog opens
     * prefilled with DatadosAtalhos, and the flag is then cleared and saved so it fires once.
     */
    Boolean                     Atalhos_Chamando=               false;
    /**
     * Read from the key ExibirhoraextraChamando. When true on resume, the edit dialog opens for
     * HorasExtrasID, after which the flag is cleared and saved.
     */
    Boolean                     ExibirhoraextraChamando=        false;
    /**
     * Date for the insert dialog's prefill, read from the key DataAtalhos in dd/MM/yyyy form and
     * converted for display like any stored date.
     */
    String                      DatadosAtalhos=                 "14.12.2015";
    /**
     * Both are overwritten before use: DataAtual with today as dd/MM/yyyy, DataAnterior with the
     * date one month earlier. RelatorioHorasExtras reads them to decide which entries count as
     * today, this month, previous month and this year.
     */
    String DataAtual                  ="13/01/2017";
    String DataAnterior               ="13/01/2017";

    /**
     * Reused: PrepararHorasExtras scans every row with it, then EditarHorasExtras points it at a
     * single row. Ajustaexibicao always reads whatever row it is on.
     */
    Cursor cursor_horaextra;
    /**
     * Handle and cursor for the auxiliar copy; each list section closes the previous pair and
     * opens a fresh one.
     */
    Cursor cursor_auxiliar;
    /**
     * Opened by PrepararHorasExtras and kept open. EditarHorasExtras queries through it, so a
     * refresh must have run before the edit dialog opens.
     */
    SQLiteDatabase db_horasextras;
    SQLiteDatabase db_auxiliar;

    /**
     * The _id of the entry being edited or deleted. It is set by a child tap or from the
     * ID_Eventos preference, and is the WHERE argument for the lookup, the update and the delete.
     */
    public String HorasExtrasID=                      "";

    /**
     * Used only inside RelatorioHorasExtras, which reopens this pair on each call.
     */
    Cursor cursor_horaextra2;
    SQLiteDatabase db_horaextra2;

    /**
     * Single helper instance shared by every date and duration calculation in the fragment.
     */
    Funcoes_Comuns FuncoesComuns                             = new Funcoes_Comuns();

    /**
     * Adds nothing beyond the superclass; all setup happens in onCreateView and onResume.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

    }

    /**
     * Inflates the layout and wires the listeners and the ad. The list is filled in onResume,
     * after the preferences are read, not here. Any exception is printed and the view is still
     * returned, possibly with some controls not wired.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.listareventoshorasextras, container, false);

        try{
            // Read here rather than at construction, so that getResources() has an attached
            // context.
            Pais_atual              = getResources().getConfiguration().locale.getCountry();
            coordinatorLayout       = (android.support.design.widget.CoordinatorLayout) rootView.findViewById(R.id.fundolistareventoshorasextras);
            fabadicionarhorasextras = (FloatingActionButton) rootView.findViewById(R.id.fabadicionareventohorasextras);

            // A tap opens the insert dialog; the shortcut prefill only applies while
            // Atalhos_Chamando is still true.
            fabadicionarhorasextras.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Cadastrarhoraextra();
                }
            });

            expandableListView = (ExpandableListView)rootView.findViewById(R.id.exp_list);
            // A child tap takes the item at the same group and child positions in ListadeGrupos
            // and opens the edit dialog with that item's ID_Evento. Rows that only show a total or
            // the no-entries text are clickable too, and pass whatever ID they were built with.
            expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
                @Override
                public boolean onChildClick(ExpandableListView exp_list, View view, int groupPosition, int childPosition, long id) {

                    Itens_Listview itens = (Itens_Listview) ListadeGrupos.get(groupPosition).getItensListviewList().get(childPosition);
                    HorasExtrasID = itens.getID_Evento();
                    EditarHorasExtras();
                    // Returning false leaves the event unconsumed, so the list's default
                    // child-click handling still runs.
                    return false;
                }
            });

            expandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
                @Override
                public void onGroupExpand(int groupPosition) {

                }
            });

            expandableListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
                @Override
                public void onGroupCollapse(int groupPosition) {

                }
            });

            // Starts the Mobile Ads SDK with the app ID and loads a banner with a default request.
            // The pause, resume and destroy of mAdView then follow the fragment's lifecycle
            // callbacks.
            MobileAds.initialize(getActivity(), "ca-app-pub-0000000000000000~0000000000");
            mAdView = (com.google.android.gms.ads.AdView) rootView.findViewById(R.id.adViewEventos);
            com.google.android.gms.ads.AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);

        }catch (Exception e){
            e.printStackTrace();
        }

        return rootView;
    }

    /**
     * Group positions 0 to 4 follow the order in which CarregaDadosnaLista adds the groups. Only
     * the first true flag expands its group: with no entry today but some this month, Diario is
     * false and Mensal is true, so group 1 opens. When every flag is false, all groups are
     * collapsed. listAdapter must already be set, as AtualizaExpandableListview does before
     * calling this.
     */
    public void ExpandirGrupos(){
        int count = listAdapter.getGroupCount();
        if         (Diario==true){
            expandableListView.expandGroup(0);
        }else if   (Mensal==true){
            expandableListView.expandGroup(1);
        }else if   (MesAnterior==true){
            expandableListView.expandGroup(2);
        }else if   (Anual==true){
            expandableListView.expandGroup(3);
        }else if   (Geral==true){
            expandableListView.expandGroup(4);
        }else {
            for (int i = 0; i < count; i++){
                expandableListView.collapseGroup(i);
            }
        }
    }

    /**
     * Builds the five groups from the auxiliar table. Each section runs one query and adds one
     * item per row, with the date in the user's order and the row's time difference. It then
     * appends a total row from RelatorioHorasExtras and sets its flag; an empty result adds a
     * single no-entries item and clears the flag. An exception stops the build and leaves only the
     * groups added so far.
     */
    private void CarregaDadosnaLista() {

        try{

//          HOJE     ---------------------------------------------------------------------------------

            //Calcula a data atual para só depois selecionar os dados:
            DataAtual=FuncoesComuns.Data_Atual("dd/MM/yyyy");

            // Clearing first keeps repeated refreshes from stacking groups. Each section's item
            // list is created new on every run, so groups from a previous run share no lists with
            // the new ones.
            ArrayList<Itens_Listview> ListadeItensusuarios  = new ArrayList<Itens_Listview>();
            ListadeGrupos.clear();

            // The previous query's cursor and handle are closed before the next opens.
            if (cursor_auxiliar != null) { cursor_auxiliar.close(); db_auxiliar.close(); }
            db_auxiliar    = getActivity().openOrCreateDatabase("auxiliar.db",
                    SQLiteDatabase.OPEN_READWRITE,
                    null);
            // datai is matched as text against today's dd/MM/yyyy. This works because
            // PrepararHorasExtras writes it zero-padded in the same order: day 3, month 1 become
            // "03/01/" plus the year. Rows sort by sequencia, the day's millisecond value, then by
            // horai, whose zero-padded text sorts by time, so "09:30" comes before "14:00".
            cursor_auxiliar   = db_auxiliar.rawQuery("SELECT * FROM auxiliar WHERE datai = ? ORDER BY sequencia ASC, horai ASC",new String[]{DataAtual});

            String   ValoremMinutosEvento="";

            // Move o cursor todo pra o começo do arquivo pra ler registro à registro..
            if(cursor_auxiliar.moveToFirst()) {

                // Percorre todo o arquivo até o fim dele..
                while (!cursor_auxiliar.isAfterLast()) {

                    // Difference computed from two strings that share column 1 and end with
                    // columns 5 and 6, the same two columns the item label shows.
                    ValoremMinutosEvento         =FuncoesComuns.CaculaDiferncaHoraMinuto(cursor_auxiliar.getString(1)+" "+cursor_auxiliar.getString(5),cursor_auxiliar.getString(1)+" "+cursor_auxiliar.getString(6));
                    DataAlterada=cursor_auxiliar.getString(1);

                    // Stored dates are dd/MM/yyyy and are turned into MM/dd/yyyy for display under
                    // the rule described at Pais_atual. Both branches convert the same way and
                    // differ only in the condition that reaches them.
                    if(Pais_atual.equalsIgnoreCase("BR")==false && ((MainActivity)getActivity()).FormatoDasDatas==1){
                        DataAlterada=FuncoesComuns.ConverteDataPTtoUS(DataAlterada,"dd/MM/yyyy", "MM/dd/yyyy");
                    }else if(((MainActivity)getActivity()).FormatoDasDatas==3){
                        DataAlterada=FuncoesComuns.ConverteDataPTtoUS(DataAlterada,"dd/MM/yyyy", "MM/dd/yyyy");
                    }

                    // Item parts: a day label with the shown date, a "from ... to ..." label built
                    // from columns 5 and 6, the computed difference, then columns 7 and 3 of the
                    // row.
                    ListadeItensusuarios.add(new Itens_Listview(getResources().getString(R.string.dia)+" " +DataAlterada, getResources().getString(R.string.das)+" " +cursor_auxiliar.getString(5)+" "+getResources().getString(R.string.as)+" " +cursor_auxiliar.getString(6), ValoremMinutosEvento, cursor_auxiliar.getString(7), cursor_auxiliar.getString(3)));
                    // Move para o próximo registro:
                    cursor_auxiliar.moveToNext();
                }
                //Seta o recurso que permite expandir os grupos:
                Diario=true;
                //Chama a função que calcula a quantidade de horas do período:
                DataAtual=FuncoesComuns.Data_Atual("dd/MM/yyyy");
                // DataAtual is reset just before the call because the totals pick today's, this
                // month's and this year's entries from it. Every call recomputes all five totals,
                // though this group uses only the daily one.
                RelatorioHorasExtras();
                // Closing row of the group: HoraDiarioS "02" and MinutoDiarioS "05" give the total
                // label followed by "02:05".
                ListadeItensusuarios.add(new Itens_Listview("", "", getResources().getString(R.string.totaldiario)+" "+HoraDiarioS+":"+MinutoDiarioS, "", ""));

            }else{//Caso não tenha nenhum evento registrado para o período atual
                // Placeholder row holding only the no-entries text, so an empty group still shows
                // one child.
                ListadeItensusuarios.add(new Itens_Listview("", "", "", getResources().getString(R.string.naohahorasextras), ""));
                //Reseta o recurso que permite expandir os grupos:
                Diario=false;
            }

            //Definindo ao Nome dos Grupos e seus respectivos Itens:
            Grupos_Listview grupodiario                  = new Grupos_Listview(getResources().getString(R.string.hoje), ListadeItensusuarios);
            // Position 0, the one ExpandirGrupos opens for Diario.
            ListadeGrupos.add(grupodiario);

//          MÊS ATUAL-------------------------------------------------------------

            DataAtual=FuncoesComuns.Data_Atual("dd/MM/yyyy");
            // Fixed positions in dd/MM/yyyy: characters 3 and 4 are the month, 6 to 9 the year.
            String MesYear=String.valueOf(DataAtual).substring(3, 5);
            String AnoYear=String.valueOf(DataAtual).substring(6, 10);

            if (cursor_auxiliar != null) { cursor_auxiliar.close(); db_auxiliar.close(); }
            db_auxiliar    = getActivity().openOrCreateDatabase("auxiliar.db",
                    SQLiteDatabase.OPEN_READWRITE,
                    null);
            // dataf holds the two-digit month and diaevento the year, as PrepararHorasExtras
            // writes them, so this pair selects every entry of the current month.
            cursor_auxiliar   = db_auxiliar.rawQuery("SELECT * FROM auxiliar WHERE dataf = ? AND diaevento = ? ORDER BY sequencia ASC, horai ASC",new String[]{MesYear,AnoYear});
            ArrayList<Itens_Listview> ListadeItensMesAtual  = new ArrayList<Itens_Listview>();
            // Move o cursor todo pra o começo do arquivo pra ler registro à registro..
            if(cursor_auxiliar.moveToFirst()) {

                // Percorre todo o arquivo até o fim dele..
                while (!cursor_auxiliar.isAfterLast()) {

                    ValoremMinutosEvento         =FuncoesComuns.CaculaDiferncaHoraMinuto(cursor_auxiliar.getString(1)+" "+cursor_auxiliar.getString(5),cursor_auxiliar.getString(1)+" "+cursor_auxiliar.getString(6));
                    DataAlterada=cursor_auxiliar.getString(1);

                    if(Pais_atual.equalsIgnoreCase("BR")==false && ((MainActivity)getActivity()).FormatoDasDatas==1){
                        DataAlterada=FuncoesComuns.ConverteDataPTtoUS(DataAlterada,"dd/MM/yyyy", "MM/dd/yyyy");
                    }else if(((MainActivity)getActivity()).FormatoDasDatas==3){
                        DataAlterada=FuncoesComuns.ConverteDataPTtoUS(DataAlterada,"dd/MM/yyyy", "MM/dd/yyyy");
                    }

                    ListadeItensMesAtual.add(new Itens_Listview(getResources().getString(R.string.dia)+" " + DataAlterada, getResources().getString(R.string.das)+" " +cursor_auxiliar.getString(5)+" "+getResources().getString(R.string.as)+" " +cursor_auxiliar.getString(6), ValoremMinutosEvento, cursor_auxiliar.getString(7), cursor_auxiliar.getString(3)));
                    // Move para o próximo registro:
                    cursor_auxiliar.moveToNext();
                }
                //Seta o recurso que permite expandir os grupos:
                Mensal=true;
                //Chama a função que calcula a quantidade de horas do período:
                DataAtual=FuncoesComuns.Data_Atual("dd/MM/yyyy");
                // Same full recomputation; this group reads only the monthly strings.
                RelatorioHorasExtras();
                ListadeItensMesAtual.add(new Itens_Listview("", "", getResources().getString(R.string.totalmensal)+" "+HoraMensalS+":"+MinutoMensalS, "", ""));

            }else{
                ListadeItensMesAtual.add(new Itens_Listview("", "", "", getResources().getString(R.string.naohahorasextras), ""));
                //Reseta o recurso que permite expandir os grupos:
                Mensal=false;
            }

            //Definindo ao Nome dos Grupos e seus respectivos Itens:
            Grupos_Listview grupomesatual = new Grupos_Listview(getResources().getString(R.string.estemes), ListadeItensMesAtual);
            // Position 1, opened for Mensal.
            ListadeGrupos.add(grupomesatual);

//          MÊS ANTERIOR-------------------------------------------------------------

            DataAnterior=FuncoesComuns.Adicionar_Mes(DataAtual,-1,"dd/MM/yyyy");
            MesYear=String.valueOf(DataAnterior).substring(3, 5);
            AnoYear=String.valueOf(DataAnterior).substring(6, 10);

            if (cursor_auxiliar != null) { cursor_auxiliar.close(); db_auxiliar.close(); }
            db_auxiliar    = getActivity().openOrCreateDatabase("auxiliar.db",
                    SQLiteDatabase.OPEN_READWRITE,
                    null);
            cursor_auxiliar   = db_auxiliar.rawQuery("SELECT * FROM auxiliar WHERE dataf = ? AND diaevento = ? ORDER BY sequencia ASC, horai ASC",new String[]{MesYear,AnoYear});
            ArrayList<Itens_Listview> ListadeItensMesAnterior  = new ArrayList<Itens_Listview>();
            // Move o cursor todo pra o começo do arquivo pra ler registro à registro..
            if(cursor_auxiliar.moveToFirst()) {

                // Percorre todo o arquivo até o fim dele..
                while (!cursor_auxiliar.isAfterLast()) {

                    ValoremMinutosEvento         =FuncoesComuns.CaculaDiferncaHoraMinuto(cursor_auxiliar.getString(1)+" "+cursor_auxiliar.getString(5),cursor_auxiliar.getString(1)+" "+cursor_auxiliar.getString(6));
                    DataAlterada=cursor_auxiliar.getString(1);

                    if(Pais_atual.equalsIgnoreCase("BR")==false && ((MainActivity)getActivity()).FormatoDasDatas==1){
                        DataAlterada=FuncoesComuns.ConverteDataPTtoUS(DataAlterada,"dd/MM/yyyy", "MM/dd/yyyy");
                    }else if(((MainActivity)getActivity()).FormatoDasDatas==3){
                        DataAlterada=FuncoesComuns.ConverteDataPTtoUS(DataAlterada,"dd/MM/yyyy", "MM/dd/yyyy");
                    }

                    ListadeItensMesAnterior.add(new Itens_Listview(getResources().getString(R.string.dia)+" " + DataAlterada, getResources().getString(R.string.das)+" " +cursor_auxiliar.getString(5)+" "+getResources().getString(R.string.as)+" " +cursor_auxiliar.getString(6), ValoremMinutosEvento, cursor_auxiliar.getString(7), cursor_auxiliar.getString(3)));
                    // Move para o próximo registro:
                    cursor_auxiliar.moveToNext();
                }
                //Seta o recurso que permite expandir os grupos:
                MesAnterior=true;
                //Chama a função que calcula a quantidade de horas do período:
                DataAtual=FuncoesComuns.Data_Atual("dd/MM/yyyy");
                // DataAnterior, set at the start of this section, is what the previous-month total
                // reads.
                RelatorioHorasExtras();
                ListadeItensMesAnterior.add(new Itens_Listview("", "", getResources().getString(R.string.totalmensal)+" "+HoraMesAnteriorS+":"+MinutoMesAnteriorS, "", ""));

            }else{
                ListadeItensMesAnterior.add(new Itens_Listview("", "", "", getResources().getString(R.string.naohahorasextras), ""));
                //Reseta o recurso que permite expandir os grupos:
                MesAnterior=false;
            }

            //Definindo ao Nome dos Grupos e seus respectivos Itens:
            Grupos_Listview grupomesanterior = new Grupos_Listview(getResources().getString(R.string.ultimomes), ListadeItensMesAnterior);
            // Position 2, opened for MesAnterior.
            ListadeGrupos.add(grupomesanterior);

//          ANO ATUAL-------------------------------------------------------------

            DataAtual=FuncoesComuns.Data_Atual("dd/MM/yyyy");
            // Only the year is needed; diaevento alone selects the whole current year.
            AnoYear=String.valueOf(DataAtual).substring(6, 10);

            if (cursor_auxiliar != null) { cursor_auxiliar.close(); db_auxiliar.close(); }
            db_auxiliar    = getActivity().openOrCreateDatabase("auxiliar.db",
                    SQLiteDatabase.OPEN_READWRITE,
                    null);
            cursor_auxiliar   = db_auxiliar.rawQuery("SELECT * FROM auxiliar WHERE diaevento = ? ORDER BY sequencia ASC, horai ASC",new String[]{AnoYear});
            ArrayList<Itens_Listview> ListadeItensAnoAtual  = new ArrayList<Itens_Listview>();
            // Move o cursor todo pra o começo do arquivo pra ler registro à registro..
            if(cursor_auxiliar.moveToFirst()) {
                // Percorre todo o arquivo até o fim dele..
                while (!cursor_auxiliar.isAfterLast()) {

                    ValoremMinutosEvento         =FuncoesComuns.CaculaDiferncaHoraMinuto(cursor_auxiliar.getString(1)+" "+cursor_auxiliar.getString(5),cursor_auxiliar.getString(1)+" "+cursor_auxiliar.getString(6));
                    DataAlterada=cursor_auxiliar.getString(1);

                    if(Pais_atual.equalsIgnoreCase("BR")==false && ((MainActivity)getActivity()).FormatoDasDatas==1){
                        DataAlterada=FuncoesComuns.ConverteDataPTtoUS(DataAlterada,"dd/MM/yyyy", "MM/dd/yyyy");
                    }else if(((MainActivity)getActivity()).FormatoDasDatas==3){
                        DataAlterada=FuncoesComuns.ConverteDataPTtoUS(DataAlterada,"dd/MM/yyyy", "MM/dd/yyyy");
                    }

                    ListadeItensAnoAtual.add(new Itens_Listview(getResources().getString(R.string.dia)+" " + DataAlterada, getResources().getString(R.string.das)+" " +cursor_auxiliar.getString(5)+" "+getResources().getString(R.string.as)+" " +cursor_auxiliar.getString(6), ValoremMinutosEvento, cursor_auxiliar.getString(7), cursor_auxiliar.getString(3)));
                    // Move para o próximo registro:
                    cursor_auxiliar.moveToNext();
                }
                //Seta o recurso que permite expandir os grupos:
                Anual=true;
                //Chama a função que calcula a quantidade de horas do período:
                DataAtual=FuncoesComuns.Data_Atual("dd/MM/yyyy");
                RelatorioHorasExtras();
                ListadeItensAnoAtual.add(new Itens_Listview("", "", getResources().getString(R.string.totalanual)+" "+HoraAnualS+":"+MinutoAnualS, "", ""));

            }else{
                ListadeItensAnoAtual.add(new Itens_Listview("", "", "", getResources().getString(R.string.naohahorasextras), ""));
                //Reseta o recurso que permite expandir os grupos:
                Anual=false;
            }

            //Definindo ao Nome dos Grupos e seus respectivos Itens:
            Grupos_Listview grupoanoatual = new Grupos_Listview(getResources().getString(R.string.esteano), ListadeItensAnoAtual);
            // Position 3, opened for Anual.
            ListadeGrupos.add(grupoanoatual);

//           Total Geral --------------------------------------------------------

            if (cursor_auxiliar != null) { cursor_auxiliar.close(); db_auxiliar.close(); }
            db_auxiliar    = getActivity().openOrCreateDatabase("auxiliar.db",
                    SQLiteDatabase.OPEN_READWRITE,
                    null);
            // No filter: every copied entry, in the same day-then-start-time order.
            cursor_auxiliar   = db_auxiliar.rawQuery("SELECT * FROM auxiliar ORDER BY sequencia ASC, horai ASC", null);
            ArrayList<Itens_Listview> ListadeItensTodosEventos  = new ArrayList<Itens_Listview>();
            // Move o cursor todo pra o começo do arquivo pra ler registro à registro..
            if(cursor_auxiliar.moveToFirst()) {

                // Percorre todo o arquivo até o fim dele..
                while (!cursor_auxiliar.isAfterLast()) {
                    ValoremMinutosEvento         =FuncoesComuns.CaculaDiferncaHoraMinuto(cursor_auxiliar.getString(1)+" "+cursor_auxiliar.getString(5),cursor_auxiliar.getString(1)+" "+cursor_auxiliar.getString(6));
                    DataAlterada=cursor_auxiliar.getString(1);

                    if(Pais_atual.equalsIgnoreCase("BR")==false && ((MainActivity)getActivity()).FormatoDasDatas==1){
                        DataAlterada=FuncoesComuns.ConverteDataPTtoUS(DataAlterada,"dd/MM/yyyy", "MM/dd/yyyy");
                    }else if(((MainActivity)getActivity()).FormatoDasDatas==3){
                        DataAlterada=FuncoesComuns.ConverteDataPTtoUS(DataAlterada,"dd/MM/yyyy", "MM/dd/yyyy");
                    }

                    ListadeItensTodosEventos.add(new Itens_Listview(getResources().getString(R.string.dia)+" "+ DataAlterada, getResources().getString(R.string.das)+" " +cursor_auxiliar.getString(5)+" "+getResources().getString(R.string.as)+" " +cursor_auxiliar.getString(6), ValoremMinutosEvento, cursor_auxiliar.getString(7), cursor_auxiliar.getString(3)));

                    // Move para o próximo registro:
                    cursor_auxiliar.moveToNext();
                }
                //Seta o recurso que permite expandir os grupos:
                Geral=true;
                //Chama a função que calcula a quantidade de horas do período:
                DataAtual=FuncoesComuns.Data_Atual("dd/MM/yyyy");
                RelatorioHorasExtras();
                // HoraGeralS and MinutoGeralS cover every entry in horasextras, the same set this
                // group lists.
                ListadeItensTodosEventos.add(new Itens_Listview("", "", getResources().getString(R.string.totalgeral)+" "+HoraGeralS+":"+MinutoGeralS, "", ""));

            }else{
                ListadeItensTodosEventos.add(new Itens_Listview("", "", "", getResources().getString(R.string.naohahorasextras), ""));
                //Reseta o recurso que permite expandir os grupos:
                Geral=false;
            }

            Grupos_Listview grupotodeseventos = new Grupos_Listview(getResources().getString(R.string.todas), ListadeItensTodosEventos);
            // Position 4, the last group, opened for Geral.
            ListadeGrupos.add(grupotodeseventos);


        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Order matters. PrepararHorasExtras rebuilds the auxiliar copy so the queries see the latest
     * inserts, updates and deletes, and CarregaDadosnaLista then fills ListadeGrupos and the
     * flags. A new adapter is bound over that list, and ExpandirGrupos needs both the adapter and
     * the flags. Runs on every resume and after each successful insert, update or delete.
     */
    public void AtualizaExpandableListview(){

        PrepararHorasExtras();
        CarregaDadosnaLista();
        listAdapter = new MyListAdapter(getActivity().getApplicationContext(), ListadeGrupos);
        expandableListView.setAdapter(listAdapter);
        ExpandirGrupos();

    }

    @Override
    public void onStop(){
        try {

            ((MainActivity)getActivity()).ExibeFloatingbutton();
            ((MainActivity)getActivity()).AlterarTituloRetorno();
            ((MainActivity)getActivity()).MantemSelecaoAtual();
            ((MainActivity)getActivity()).ExibeBarraSuperior();
            // The summary's cursor and database stay null until a group with rows asks for the
            // summary; they are then skipped.
            cursor_horaextra.close();
            cursor_auxiliar.close();
            if (cursor_horaextra2 != null) cursor_horaextra2.close();
            db_horasextras.close();
            db_auxiliar.close();
            if (db_horaextra2 != null) db_horaextra2.close();

        }catch (Exception e){
            e.printStackTrace();
        }
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();

        try {

            ((MainActivity) getActivity()).mTitle = getResources().getString(R.string.action_horaextra);
            ((MainActivity)getActivity()).restoreActionBar();
            ((MainActivity)getActivity()).fab.hide();
            ((MainActivity)getActivity()).ExibeBarraSuperior();
            LerVariaveisDoArquivo();
            AtualizaExpandableListview();

             if (Atalhos_Chamando==true){
                 Cadastrarhoraextra();
             }
            if (ExibirhoraextraChamando==true){
                EditarHorasExtras();
            }

            // mAdView stays null when onCreateView failed before finding it, hence the check.
            if (mAdView != null) {
                mAdView.resume();
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Frees the banner after the fragment is destroyed; no other resource is released here.
        super.onDestroy();
        if (mAdView != null) {
            mAdView.destroy();
        }
    }

    /**
     * Persists only the two dialog flags, to the TabeladeTurno preferences that
     * LerVariaveisDoArquivo reads. commit() writes synchronously, so a flag cleared here is
     * already false at the next resume.
     */
    public void SalvaVariaveisNoArquivo(){

        try {
            SharedPreferences prefs =getActivity().getSharedPreferences("TabeladeTurno", getActivity().MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(      "AtalhosChamando"          ,Atalhos_Chamando);
            editor.putBoolean(      "ExibirhoraextraChamando"  ,ExibirhoraextraChamando);
            editor.commit();

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Loads the two flags, the shortcut date and the entry ID. Missing keys fall back to false,
     * the default date and an empty ID.
     */
    public void LerVariaveisDoArquivo(){

        try {
            SharedPreferences prefs = getActivity().getSharedPreferences("TabeladeTurno", getActivity().MODE_PRIVATE);
            Atalhos_Chamando                 =  prefs.getBoolean("AtalhosChamando", false);
            DatadosAtalhos                   =  prefs.getString( "DataAtalhos"   , "14.12.2015");
            ExibirhoraextraChamando          =  prefs.getBoolean("ExibirhoraextraChamando", false);
            HorasExtrasID                    =  prefs.getString( "ID_Eventos"    , "");

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the auxiliar table as a display copy of horasextras. All old rows are deleted, then
     * one row is inserted per entry with zero-padded date and time text, a sort key and the month
     * and year columns the queries in CarregaDadosnaLista filter on. db_horasextras and
     * cursor_horaextra stay open afterwards, for EditarHorasExtras.
     */
    public void PrepararHorasExtras(){

        ContentValues valores;

        try {
            db_horasextras        = getActivity().openOrCreateDatabase("horasextras.db",
                    SQLiteDatabase.OPEN_READWRITE,
                    null);
            db_auxiliar           = getActivity().openOrCreateDatabase("auxiliar.db",
                    SQLiteDatabase.OPEN_READWRITE,
                    null);

            // Without this delete, each refresh would add every entry again and the groups would
            // show duplicates.
            db_auxiliar.delete("auxiliar", null, null);//Apaga todos os registros da tabela auxiliar.
            // Column positions 1 to 8 of horasextras are read as day, month, year, start hour,
            // start minute, end hour, end minute and description, the order Cadastrarhoraextra
            // inserts them in.
            cursor_horaextra   = db_horasextras.rawQuery("SELECT * FROM horasextras",null);

            // Move o cursor todo pra o começo do arquivo pra ler registro à registro..
            if (cursor_horaextra.moveToFirst()) {

                // Percorre todo o arquivo até o fim dele..
                while (cursor_horaextra.isAfterLast() == false) {

                    valores=new ContentValues();

                    // Must run before the puts below, which read the padded strings it sets for
                    // this row.
                    Ajustaexibicao();

                    // Day and month are padded and the year is written as stored: day 5, month 7
                    // give "05/07/" followed by the year.
                    valores.put("datai"      ,   diaS+"/"+mesS+"/"+cursor_horaextra.getInt(3));
                    // Padded "HH:mm": hour 9, minute 5 give "09:05", so text comparison and ORDER
                    // BY horai follow time order.
                    valores.put("horai"      ,   horaiS+":"+minutoiS);
                    valores.put("horaf"      ,   horafS+":"+minutofS);
                    valores.put("descricao"  ,   cursor_horaextra.getString(8));
                    // Millisecond value of the entry's day. ORDER BY sequencia puts entries in
                    // date order, which sorting the dd/MM/yyyy text of datai would not.
                    valores.put("sequencia"  ,   FuncoesComuns.Data_milisegundos(diaS+"/"+mesS+"/"+cursor_horaextra.getInt(3)));
                    // diaevento receives the year and dataf the padded month; the month and year
                    // queries filter on these two columns.
                    valores.put("diaevento"  ,   cursor_horaextra.getInt(3));
                    valores.put("dataf"      ,   mesS);
                    // periodo receives column 0, which EditarHorasExtras also reads as the entry's
                    // _id.
                    valores.put("periodo"    ,   cursor_horaextra.getString(0));
                    db_auxiliar.insert("auxiliar", "_id", valores);

                    // Move para o próximo registro:
                    cursor_horaextra.moveToNext();
                }
            }

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Zero-pads the day, the month and the four time parts of cursor_horaextra's current row into
     * the shared strings: 7 becomes "07", 12 stays "12". When the cursor is past its last row,
     * nothing changes and the strings keep the previous row's values.
     */
    public void Ajustaexibicao(){

        try {

            if (!cursor_horaextra.isAfterLast()) {
                if (cursor_horaextra.getInt(1) < 10) {
                    diaS = "0" + String.valueOf(cursor_horaextra.getInt(1));
                } else {
                    diaS = String.valueOf(cursor_horaextra.getInt(1));
                }

                if (cursor_horaextra.getInt(2) < 10) {
                    mesS = "0" + String.valueOf(cursor_horaextra.getInt(2));
                } else {
                    mesS = String.valueOf(cursor_horaextra.getInt(2));
                }

                if (cursor_horaextra.getInt(4) < 10) {
                    horaiS = "0" + String.valueOf(cursor_horaextra.getInt(4));
                } else {
                    horaiS = String.valueOf(cursor_horaextra.getInt(4));
                }
                if (cursor_horaextra.getInt(5) < 10) {
                    minutoiS = "0" + String.valueOf(cursor_horaextra.getInt(5));
                } else {
                    minutoiS = String.valueOf(cursor_horaextra.getInt(5));
                }
                if (cursor_horaextra.getInt(6) < 10) {
                    horafS = "0" + String.valueOf(cursor_horaextra.getInt(6));
                } else {
                    horafS = String.valueOf(cursor_horaextra.getInt(6));
                }
                if (cursor_horaextra.getInt(7) < 10) {
                    minutofS = "0" + String.valueOf(cursor_horaextra.getInt(7));
                } else {
                    minutofS = String.valueOf(cursor_horaextra.getInt(7));
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Shows the insert dialog. The positive button gets an empty listener at build time and its
     * real listener after show(). getButton only returns the button once the dialog is shown, and
     * the built-in listener would dismiss the dialog even when validation fails. The replacing
     * listener validates, writes a row, and closes the dialog only on success.
     */
    public void Cadastrarhoraextra(){

        try{

            LayoutInflater layoutInflater       = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View promptView                     = layoutInflater.inflate(R.layout.horasextrasdialog, null, false);
            AlertDialog.Builder alertaDialog    = new AlertDialog.Builder(getActivity());

            alertaDialog.setView(promptView);
            // Placeholder listener; the working one is attached to the button after show().
            alertaDialog.setPositiveButton(getResources().getString(R.string.inserir), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {}
            });

            final EditText Datahoraextra                 = (EditText) promptView.findViewById(R.id.txtDatahoraextra);
            final EditText Horaextrainicio               = (EditText) promptView.findViewById(R.id.txtHorainiciohe);
            final EditText Horaextrafim                  = (EditText) promptView.findViewById(R.id.txtHorafimhe);
            final EditText Descricaohoraextra            = (EditText) promptView.findViewById(R.id.txtHoraextradescricao);

            // Prefill from a shortcut: the stored date is converted for display, then the flag is
            // cleared and saved at once so the next resume does not open the dialog again.
            if (Atalhos_Chamando==true){
                DataAlterada=DatadosAtalhos;

                if(Pais_atual.equalsIgnoreCase("BR")==false && ((MainActivity)getActivity()).FormatoDasDatas==1){
                    DataAlterada=FuncoesComuns.ConverteDataPTtoUS(DataAlterada,"dd/MM/yyyy", "MM/dd/yyyy");
                }else if(((MainActivity)getActivity()).FormatoDasDatas==3){
                    DataAlterada=FuncoesComuns.ConverteDataPTtoUS(DataAlterada,"dd/MM/yyyy", "MM/dd/yyyy");
                }

                Datahoraextra.setText(DataAlterada);
                Atalhos_Chamando=false;
                SalvaVariaveisNoArquivo();
            }

            // DataAlterada now holds the date pattern for SetaData, chosen by the same rule as
            // display conversion, so entry and display use one order.
            DataAlterada = "dd/MM/yyyy";
            if(Pais_atual.equalsIgnoreCase("BR")==false && ((MainActivity)getActivity()).FormatoDasDatas==1){
                DataAlterada = "MM/dd/yyyy";
            }else if(((MainActivity)getActivity()).FormatoDasDatas==3) {
                DataAlterada = "MM/dd/yyyy";
            }

            new SetaData(Datahoraextra, getActivity(), getResources().getString(R.string.datahoraextra), DataAlterada);
            new SetaHora(Horaextrainicio, getActivity(), getResources().getString(R.string.horainihoraextra));
            new SetaHora(Horaextrafim, getActivity(), getResources().getString(R.string.horafinhoraextra));

            // Cancel relies on the default dismissal; nothing is written.
            alertaDialog.setNegativeButton(getResources().getString(R.string.cancelar), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                }
            });

            final AlertDialog dialog = alertaDialog.create();
            dialog.show();
            // Custom dialog background, applied only on API 21 and above.
            if ( Build.VERSION.SDK_INT >= 21 ){
                dialog.getWindow().setBackgroundDrawableResource(R.drawable.fundodialogs);
            }
            final Button botaoPositivo= dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            botaoPositivo.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {//Botão Inserir clicado

                    // Fields are checked in order, and only the first empty one gets an error and
                    // focus; nothing is written until all four are filled.
                    if (Datahoraextra.getText().toString().length() <=0) {
                        Datahoraextra.setError(getResources().getString(R.string.campodata));
                        Datahoraextra.requestFocus();

                    } else if (Horaextrainicio.getText().toString().length() <= 0) {
                        Horaextrainicio.setError(getResources().getString(R.string.campohorai));
                        Horaextrainicio.requestFocus();

                    } else if (Horaextrafim.getText().toString().length() <= 0) {
                        Horaextrafim.setError(getResources().getString(R.string.campohoraf));
                        Horaextrafim.requestFocus();

                    } else if (Descricaohoraextra.getText().toString().length() <=0) {
                        Descricaohoraextra.setError(getResources().getString(R.string.campomotivo));
                        Descricaohoraextra.requestFocus();

                    } else {

                        //Abre a base de dados que contém as horas extras
                        SQLiteDatabase db= getActivity().openOrCreateDatabase("horasextras.db",
                                SQLiteDatabase.OPEN_READWRITE,
                                null);
                        ContentValues valores;
                        long resultado;

                        // The typed date is brought back to dd/MM/yyyy by the inverse of the
                        // display rule before its parts are cut out.
                        DataAlterada=Datahoraextra.getText().toString();

                        if(Pais_atual.equalsIgnoreCase("BR")==false && ((MainActivity)getActivity()).FormatoDasDatas==1){
                            DataAlterada=FuncoesComuns.ConverteDataPTtoUS(DataAlterada, "MM/dd/yyyy", "dd/MM/yyyy");
                        }else if(((MainActivity)getActivity()).FormatoDasDatas==3){
                            DataAlterada=FuncoesComuns.ConverteDataPTtoUS(DataAlterada,"MM/dd/yyyy", "dd/MM/yyyy");
                        }

                        //Variáveis usadas para gravar no banco de dados.
                        int diab                                = Integer.parseInt(String.valueOf(DataAlterada           ).substring(0,2));
                        // Parts are cut at fixed positions, so the text must be exactly dd/MM/yyyy
                        // and HH:mm. "05/07/" plus a year gives day 5 and month 7, and "09:30"
                        // gives hour 9 and minute 30. Any other layout makes substring or parseInt
                        // throw inside this click handler.
                        int diam                                = Integer.parseInt(String.valueOf(DataAlterada           ).substring(3,5));
                        int diaa                                = Integer.parseInt(String.valueOf(DataAlterada           ).substring(6,10));
                        int horaib                              = Integer.parseInt(String.valueOf(Horaextrainicio.getText()).substring(0,2));
                        int minutoib                            = Integer.parseInt(String.valueOf(Horaextrainicio.getText()).substring(3,5));
                        int horafb                              = Integer.parseInt(String.valueOf(Horaextrafim.getText()).substring(0,2));
                        int minutofb                            = Integer.parseInt(String.valueOf(Horaextrafim.getText()).substring(3,5));

                        //Grava o registro..
                        valores=new ContentValues();
                        valores.put("dia"             ,  diab);
                        valores.put("mes"             ,  diam);
                        valores.put("ano"             ,  diaa);
                        valores.put("horai"           ,  horaib);
                        valores.put("minutoi"         ,  minutoib);
                        valores.put("horaf"           ,  horafb);
                        valores.put("minutof"         ,  minutofb);
                        valores.put("descricao"       ,  Descricaohoraextra.getText().toString());
                        // insert returns the new row ID, or -1 when the insert fails, so only a
                        // positive result counts as saved.
                        resultado  =   db.insert ("horasextras", "_id", valores);

                        if (resultado > 0) {

                            new SnackbarUtils(coordinatorLayout, getResources().getString(R.string.inserido), R.color.colorFundoSnackBarPos, R.color.colorTextoSnackBarPos, Color.YELLOW).snackieBar().setAction("ACTION", null).show();
                            imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getRootView().getWindowToken(), 0);
                            dialog.dismiss();
                            // The refresh makes the new entry appear in every group it belongs to.
                            AtualizaExpandableListview();
                        } else {
                            // The dialog stays open on failure, so the typed values are kept.
                            new SnackbarUtils(coordinatorLayout, getResources().getString(R.string.erroinserir), R.color.colorFundoSnackBarNeg, R.color.colorTextoSnackBarNeg, Color.YELLOW).snackieBar().setAction("ACTION", null).show();
                        }
                    }
                }
            });

        } catch (Exception e) {
            // Clearing and saving the shortcut flag here keeps a dialog that fails to open from
            // being retried on every resume.
            e.printStackTrace();
            Atalhos_Chamando=false;
            SalvaVariaveisNoArquivo();
        }


    }

    /**
     * Shows the edit dialog for HorasExtrasID, prefilled through db_horasextras, which a prior
     * refresh must have opened. Update uses the same deferred positive-button listener as
     * Cadastrarhoraextra. The negative button, labelled delete, hands over to ApagarHorasExtras
     * for confirmation.
     */
    public void EditarHorasExtras() {

        try {
            LayoutInflater layoutInflater       = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View promptView                     = layoutInflater.inflate(R.layout.horasextrasdialog, null, false);
            AlertDialog.Builder alertaDialog    = new AlertDialog.Builder(getActivity());

            alertaDialog.setView(promptView);
            alertaDialog.setPositiveButton(getResources().getString(R.string.atualizar), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {}
            });
            // ApagarHorasExtras shows its own confirmation before anything is removed.
            alertaDialog.setNegativeButton(getResources().getString(R.string.deletar), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    ApagarHorasExtras();
                }
            });

            final EditText Datahoraextra                 = (EditText) promptView.findViewById(R.id.txtDatahoraextra);
            final EditText Horaextrainicio               = (EditText) promptView.findViewById(R.id.txtHorainiciohe);
            final EditText Horaextrafim                  = (EditText) promptView.findViewById(R.id.txtHorafimhe);
            final EditText Descricaohoraextra            = (EditText) promptView.findViewById(R.id.txtHoraextradescricao);

            // Replaces the scan cursor left by PrepararHorasExtras; Ajustaexibicao below reads
            // this single row. With no matching _id, the fields stay empty.
            cursor_horaextra   = db_horasextras.rawQuery("SELECT * FROM horasextras WHERE _id = ?",new String[]{HorasExtrasID});

            // Move para o primeiro registro do cursor
            if (cursor_horaextra.moveToFirst()) {
                // The ID is taken back from column 0 of the row that was found.
                HorasExtrasID = cursor_horaextra.getString(0);
                Ajustaexibicao();

                // The display date is built straight from the padded parts: day 5, month 7 give
                // "05/07/" plus the year, or "07/05/" plus the year in month-first order.
                DataAlterada=diaS+"/"+mesS+"/"+ cursor_horaextra.getInt(3);

                if(Pais_atual.equalsIgnoreCase("BR")==false && ((MainActivity)getActivity()).FormatoDasDatas==1){
                    DataAlterada=mesS+"/"+diaS+"/"+ cursor_horaextra.getInt(3);
                }else if(((MainActivity)getActivity()).FormatoDasDatas==3){
                    DataAlterada=mesS+"/"+diaS+"/"+ cursor_horaextra.getInt(3);
                }
                Datahoraextra.setText(DataAlterada);

                Horaextrainicio.setText(horaiS+":"+minutoiS);
                Horaextrafim.setText(horafS+":"+minutofS);
                Descricaohoraextra. setText(cursor_horaextra.getString(8));
                // Places the text cursor after the existing description.
                Descricaohoraextra.setSelection(Descricaohoraextra.getText().length());

            }

            // Opened from the preference flag: clear and save it so the dialog does not reopen on
            // the next resume.
            if (ExibirhoraextraChamando==true){
                ExibirhoraextraChamando=false;
                SalvaVariaveisNoArquivo();
            }

            DataAlterada = "dd/MM/yyyy";
            if (Pais_atual.equalsIgnoreCase("BR") == false && ((MainActivity)getActivity()).FormatoDasDatas==1) {
                DataAlterada = "MM/dd/yyyy";
            } else if (((MainActivity) getActivity()).FormatoDasDatas == 3) {
                DataAlterada = "MM/dd/yyyy";
            }

            // Pickers get the same pattern rule as the insert dialog, so an edited date is typed
            // in the order it was shown.
            new SetaData(Datahoraextra, getActivity(), getResources().getString(R.string.datahoraextra), DataAlterada);
            new SetaHora(Horaextrainicio, getActivity(), getResources().getString(R.string.horainihoraextra));
            new SetaHora(Horaextrafim, getActivity(), getResources().getString(R.string.horafinhoraextra));

            final AlertDialog dialog = alertaDialog.create();
            dialog.show();
            if ( Build.VERSION.SDK_INT >= 21 ){
                dialog.getWindow().setBackgroundDrawableResource(R.drawable.fundodialogs);
            }
            final Button botaoPositivo= dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            botaoPositivo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (Datahoraextra.getText().toString().length()   <=0) {
                        Datahoraextra.setError(getResources().getString(R.string.campodata));
                        Datahoraextra.requestFocus();

                    } else if (Horaextrainicio.getText().toString().length()   <= 0) {
                        Horaextrainicio.setError(getResources().getString(R.string.campohorai));
                        Horaextrainicio.requestFocus();

                    } else if (Horaextrafim.getText().toString().length()   <= 0) {
                        Horaextrafim.setError(getResources().getString(R.string.campohoraf));
                        Horaextrafim.requestFocus();

                    } else if (Descricaohoraextra.getText().toString().length()   <=0) {
                        Descricaohoraextra.setError(getResources().getString(R.string.campomotivo));
                        Descricaohoraextra.requestFocus();

                    } else {

                        //Abre a base de dados que contém as horas extras
                        SQLiteDatabase db= getActivity().openOrCreateDatabase("horasextras.db",
                                SQLiteDatabase.OPEN_READWRITE,
                                null);
                        ContentValues valores;

                        DataAlterada=Datahoraextra.getText().toString();

                        if(Pais_atual.equalsIgnoreCase("BR")==false && ((MainActivity)getActivity()).FormatoDasDatas==1){
                            DataAlterada=FuncoesComuns.ConverteDataPTtoUS(DataAlterada, "MM/dd/yyyy", "dd/MM/yyyy");
                        }else if(((MainActivity)getActivity()).FormatoDasDatas==3){
                            DataAlterada=FuncoesComuns.ConverteDataPTtoUS(DataAlterada,"MM/dd/yyyy", "dd/MM/yyyy");
                        }

                        //Variáveis usadas para gravar no banco de dados.
                        int diab                                = Integer.parseInt(String.valueOf(DataAlterada           ).substring(0,2));
                        int diam                                = Integer.parseInt(String.valueOf(DataAlterada           ).substring(3,5));
                        int diaa                                = Integer.parseInt(String.valueOf(DataAlterada           ).substring(6,10));
                        int horaib                              = Integer.parseInt(String.valueOf(Horaextrainicio.getText()).substring(0,2));
                        int minutoib                            = Integer.parseInt(String.valueOf(Horaextrainicio.getText()).substring(3,5));
                        int horafb                              = Integer.parseInt(String.valueOf(Horaextrafim.getText()).substring(0,2));
                        int minutofb                            = Integer.parseInt(String.valueOf(Horaextrafim.getText()).substring(3,5));

                        //Grava o registro..
                        valores=new ContentValues();
                        valores.put("dia"             ,  diab);
                        valores.put("mes"             ,  diam);
                        valores.put("ano"             ,  diaa);
                        valores.put("horai"           ,  horaib);
                        valores.put("minutoi"         ,  minutoib);
                        valores.put("horaf"           ,  horafb);
                        valores.put("minutof"         ,  minutofb);
                        valores.put("descricao"       ,  Descricaohoraextra.getText().toString());

                        // update returns the number of rows changed, and 0 when no row has this
                        // _id. Only a changed row dismisses the dialog and refreshes the list;
                        // otherwise the failure message is shown and the dialog stays open.
                        if (db.update("horasextras", valores, "_id=?", new String[]{String.valueOf(HorasExtrasID)})>0) {
                            new SnackbarUtils(coordinatorLayout, getResources().getString(R.string.trocaatualizada), R.color.colorFundoSnackBarPos, R.color.colorTextoSnackBarPos, Color.YELLOW).snackieBar().setAction("ACTION", null).show();
                            imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getRootView().getWindowToken(), 0);
                            dialog.dismiss();
                            AtualizaExpandableListview();
                        } else {
                            new SnackbarUtils(coordinatorLayout, getResources().getString(R.string.erroatualizar), R.color.colorFundoSnackBarNeg, R.color.colorTextoSnackBarNeg, Color.YELLOW).snackieBar().setAction("ACTION", null).show();

                        }
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            ExibirhoraextraChamando=false;
            SalvaVariaveisNoArquivo();
        }
    }

    /**
     * Asks for confirmation, then deletes the entry whose _id is HorasExtrasID. A separate
     * database handle is opened up front and captured by the button listener. The positive
     * button's listener is attached after show(), so the delete runs on tap and the dialog is
     * dismissed explicitly in both outcomes; No just dismisses.
     */
    public void ApagarHorasExtras(){

        try{
            //Abre a base de dados que contém as horas extras
            final SQLiteDatabase        db_horaextra4         = getActivity().openOrCreateDatabase("horasextras.db",
                    SQLiteDatabase.OPEN_READWRITE,
                    null);

            AlertDialog.Builder alertaDialog    = new AlertDialog.Builder(getActivity());
            alertaDialog.setIcon(R.mipmap.ic_launcher);
            alertaDialog.setTitle(getResources().getString(R.string.app_name));
            alertaDialog.setMessage(getResources().getString(R.string.desejaapagarhe));

            //definimos um botão como negativo.
            alertaDialog.setNegativeButton(getResources().getString(R.string.nao), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface arg0, int arg1) {
                    arg0.dismiss();
                }
            });
            // Empty here; the delete runs from the listener set on the button itself after show().
            alertaDialog.setPositiveButton(getResources().getString(R.string.sim), new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface arg0, int arg1) {
                }
            });

            final AlertDialog dialog = alertaDialog.create();
            dialog.show();
            // getButton only returns the button after show(), which is why the colour and listener
            // are set here.
            final Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            positiveButton.setTextColor(Color.RED);
            positiveButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // delete returns the number of removed rows. 0 means no row had this _id, and
                    // the list is refreshed only when a row was removed.
                    if (db_horaextra4.delete("horasextras", "_id=?", new String[]{HorasExtrasID})>0) {

                        new SnackbarUtils(coordinatorLayout, getResources().getString(R.string.apagado), R.color.colorFundoSnackBarPos, R.color.colorTextoSnackBarPos, Color.YELLOW).snackieBar().setAction("ACTION", null).show();
                        imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getRootView().getWindowToken(), 0);
                        AtualizaExpandableListview();
                    } else {
                        new SnackbarUtils(coordinatorLayout, getResources().getString(R.string.erroapagar), R.color.colorFundoSnackBarNeg, R.color.colorTextoSnackBarNeg, Color.YELLOW).snackieBar().setAction("ACTION", null).show();
                    }
                    //Fecha o diálogo em qualquer caso
                    dialog.dismiss();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds every entry in horasextras into five hour:minute pairs: all entries, today's, this
     * month's, the previous month's (taken from DataAnterior) and this year's. It then writes the
     * two-digit strings used in the group footers. Per entry, the hours are end minus start, or 24
     * minus start plus end when the end is smaller; the minutes borrow an hour when the end minute
     * is smaller. Example, 22:50 to 01:10: hours 24-22+1 = 3, minutes 60-50+10 = 20 with one hour
     * borrowed, giving 2:20.
     */
    public void RelatorioHorasExtras(){

        // Counters restart at zero on each call, so the repeated calls during one refresh do not
        // accumulate.
        HoraGeral             = 0;
        MinutoGeral           = 0;
        HoraDiario            = 0;
        MinutoDiario          = 0;
        HoraMensal            = 0;
        MinutoMensal          = 0;
        HoraMesAnterior       = 0;
        MinutoMesAnterior     = 0;
        HoraAnual             = 0;
        MinutoAnual           = 0;

        // The pair from the previous call is closed before reopening, so only one pair stays open
        // between calls.
        if (cursor_horaextra2 != null) { cursor_horaextra2.close(); db_horaextra2.close(); }
        db_horaextra2        = getActivity().openOrCreateDatabase("horasextras.db",
                SQLiteDatabase.OPEN_READWRITE,
                null);
        cursor_horaextra2 = db_horaextra2.rawQuery("SELECT * FROM horasextras", null);

        try{
            // Verifica quantos registros existem
            int inttotaldeEventos  = cursor_horaextra2.getCount();
            // Verifica se existe pelo menos um registro
            if (inttotaldeEventos  >= 1){
                // Move o cursor todo pra o começo do arquivo pra ler registro à registro..
                cursor_horaextra2.moveToFirst();
                // Percorre todo o arquivo até o fim dele..
                while (cursor_horaextra2.isAfterLast() == false) {

//                  Total Geral Horas
                    if(cursor_horaextra2.getInt(6)<cursor_horaextra2.getInt(4)){
                        // Column 6 below column 4 means the entry runs past midnight: start 22,
                        // end 1 adds 3 hours.
                        HoraGeral += (24-cursor_horaextra2.getInt(4))+cursor_horaextra2.getInt(6);
                    }else{
                        HoraGeral +=cursor_horaextra2.getInt(6)-cursor_horaextra2.getInt(4);
                    }
//                  Total Geral Minuto
                    if (cursor_horaextra2.getInt(7)<cursor_horaextra2.getInt(5)){
                        // End minute below start minute borrows: start 50, end 10 adds 20 minutes
                        // and takes one hour back. The hour is only taken back when the running
                        // total is at least 1, so the total never goes below zero.
                        MinutoGeral+=(60-cursor_horaextra2.getInt(5))+cursor_horaextra2.getInt(7);
                        if (HoraGeral>=1){
                            HoraGeral = HoraGeral - 1;
                        }
                    }else{
                        MinutoGeral+=cursor_horaextra2.getInt(7)-cursor_horaextra2.getInt(5);
                    }
                    // Carry keeps minutes under 60: 45 accumulated plus 30 gives 75, which becomes
                    // one more hour and 15 minutes.
                    if (MinutoGeral>=60){
                        HoraGeral   = HoraGeral + 1;
                        MinutoGeral = MinutoGeral - 60;
                    }

//                  Total Diário Horas:
                    if(DataAtual.length()>0){
                        // Day, month and year are parsed from fixed positions of DataAtual's
                        // dd/MM/yyyy and compared with columns 1, 2 and 3.
                        int diadoano = Integer.parseInt(String.valueOf(DataAtual).substring(0,2));
                        int mesdoano = Integer.parseInt(String.valueOf(DataAtual).substring(3,5));
                        int anodoano = Integer.parseInt(String.valueOf(DataAtual).substring(6,10));

                        // Counted only when the entry's day, month and year all equal today's; the
                        // arithmetic inside repeats the overall rules.
                        if(cursor_horaextra2.getInt(1)==diadoano && cursor_horaextra2.getInt(2)==mesdoano && cursor_horaextra2.getInt(3)==anodoano ){

                            if(cursor_horaextra2.getInt(6)<cursor_horaextra2.getInt(4)){
                                HoraDiario +=(24-cursor_horaextra2.getInt(4))+cursor_horaextra2.getInt(6);
                            }else{
                                HoraDiario +=cursor_horaextra2.getInt(6)-cursor_horaextra2.getInt(4);
                            }
//                          Total Diário Minuto:
                            if (cursor_horaextra2.getInt(7)<cursor_horaextra2.getInt(5)){
                                MinutoDiario+=(60-cursor_horaextra2.getInt(5))+cursor_horaextra2.getInt(7);
                                if (HoraDiario>=1){
                                    HoraDiario = HoraDiario - 1;
                                }
                            }else{
                                MinutoDiario+=cursor_horaextra2.getInt(7)-cursor_horaextra2.getInt(5);
                            }
                            //Apura as sobras das horas
                            if (MinutoDiario>=60){
                                HoraDiario   = HoraDiario + 1;
                                MinutoDiario = MinutoDiario - 60;
                            }
                        }
                    }

//                 Total do Mês Horas Mensal
                    if(DataAtual.length()>0){
                        int mesdataatual = Integer.parseInt(String.valueOf(DataAtual).substring(3,5));
                        int anodataatual = Integer.parseInt(String.valueOf(DataAtual).substring(6,10));

                        // Month and year must both match, so the same month of another year is
                        // excluded.
                        if(cursor_horaextra2.getInt(2)==mesdataatual && cursor_horaextra2.getInt(3)==anodataatual ){

                            if(cursor_horaextra2.getInt(6)<cursor_horaextra2.getInt(4)){
                                HoraMensal +=(24-cursor_horaextra2.getInt(4))+cursor_horaextra2.getInt(6);
                            }else{
                                HoraMensal +=cursor_horaextra2.getInt(6)-cursor_horaextra2.getInt(4);
                            }
//                          Total aM: Minutos Mensal
                            if (cursor_horaextra2.getInt(7)<cursor_horaextra2.getInt(5)){
                                MinutoMensal += (60-cursor_horaextra2.getInt(5))+cursor_horaextra2.getInt(7);
                                if (HoraMensal>=1){
                                    HoraMensal = HoraMensal - 1;
                                }
                            }else{
                                MinutoMensal +=cursor_horaextra2.getInt(7)-cursor_horaextra2.getInt(5);
                            }
                            //Apura as sobras das horas
                            if (MinutoMensal >=60){
                                HoraMensal   = HoraMensal+ 1;
                                MinutoMensal = MinutoMensal - 60;
                            }

                        }
                    }

//                 Total do Mês Horas Anterior Mensal
                    if(DataAtual.length()>0){
                        // Month and year come from DataAnterior, one month before today.
                        int mesdataatual = Integer.parseInt(String.valueOf(DataAnterior).substring(3,5));
                        int anodataatual = Integer.parseInt(String.valueOf(DataAnterior).substring(6,10));

                        if(cursor_horaextra2.getInt(2)==mesdataatual && cursor_horaextra2.getInt(3)==anodataatual ){

                            if(cursor_horaextra2.getInt(6)<cursor_horaextra2.getInt(4)){
                                HoraMesAnterior +=(24-cursor_horaextra2.getInt(4))+cursor_horaextra2.getInt(6);
                            }else{
                                HoraMesAnterior +=cursor_horaextra2.getInt(6)-cursor_horaextra2.getInt(4);
                            }
//                          Total Minutos do Mês Anterior
                            if (cursor_horaextra2.getInt(7)<cursor_horaextra2.getInt(5)){
                                MinutoMesAnterior += (60-cursor_horaextra2.getInt(5))+cursor_horaextra2.getInt(7);
                                if (HoraMesAnterior>=1){
                                    HoraMesAnterior = HoraMesAnterior - 1;
                                }
                            }else{
                                MinutoMesAnterior +=cursor_horaextra2.getInt(7)-cursor_horaextra2.getInt(5);
                            }
                            //Apura as sobras das horas
                            if (MinutoMesAnterior >=60){
                                HoraMesAnterior   = HoraMesAnterior+ 1;
                                MinutoMesAnterior = MinutoMesAnterior - 60;
                            }

                        }
                    }

//                  Total Anual:
                    if(DataAtual.length()>0){
                        int anotab = Integer.parseInt(String.valueOf(DataAtual).substring(6,10));

                        // The year alone decides the annual total.
                        if(cursor_horaextra2.getInt(3)==anotab ){

                            if(cursor_horaextra2.getInt(6)<cursor_horaextra2.getInt(4)){
                                HoraAnual +=(24-cursor_horaextra2.getInt(4))+cursor_horaextra2.getInt(6);
                            }else{
                                HoraAnual +=cursor_horaextra2.getInt(6)-cursor_horaextra2.getInt(4);
                            }

                            if (cursor_horaextra2.getInt(7)<cursor_horaextra2.getInt(5)){
                                MinutoAnual +=(60-cursor_horaextra2.getInt(5))+cursor_horaextra2.getInt(7);
                                if (HoraAnual>=1){
                                    HoraAnual = HoraAnual - 1;
                                }
                            }else{
                                MinutoAnual +=cursor_horaextra2.getInt(7)-cursor_horaextra2.getInt(5);
                            }
                            //Apura as sobras das horas
                            if (MinutoAnual >=60){
                                HoraAnual   = HoraAnual+ 1;
                                MinutoAnual = MinutoAnual - 60;
                            }

                        }
                    }

                    // Move para o próximo registro:
                    cursor_horaextra2.moveToNext();
                }

//              String diario:
                if(HoraDiario<=9){
                    HoraDiarioS="0"+String.valueOf(HoraDiario);
                }else{
                    HoraDiarioS=String.valueOf(HoraDiario);
                }
                if(MinutoDiario<=9){
                    MinutoDiarioS="0"+String.valueOf(MinutoDiario);
                }else{
                    MinutoDiarioS=String.valueOf(MinutoDiario);
                }

//              String Mensal
                if(HoraMensal<=9){
                    HoraMensalS="0"+String.valueOf(HoraMensal);
                }else{
                    HoraMensalS=String.valueOf(HoraMensal);
                }
                if(MinutoMensal<=9){
                    MinutoMensalS="0"+String.valueOf(MinutoMensal);
                }else{
                    MinutoMensalS=String.valueOf(MinutoMensal);
                }

//              String MesAnterior:
                if(HoraMesAnterior<=9){
                    HoraMesAnteriorS= "0"+String.valueOf(HoraMesAnterior);
                }else{
                    HoraMesAnteriorS= String.valueOf(HoraMesAnterior);
                }
                if(MinutoMesAnterior<=9){
                    MinutoMesAnteriorS="0"+String.valueOf(MinutoMesAnterior);
                }else{
                    MinutoMesAnteriorS=String.valueOf(MinutoMesAnterior);
                }

//              String Anual:
                if(HoraAnual<=9){
                    HoraAnualS="0"+String.valueOf(HoraAnual);
                }else{
                    HoraAnualS=String.valueOf(HoraAnual);
                }
                if(MinutoAnual<=9){
                    MinutoAnualS="0"+String.valueOf(MinutoAnual);
                }else{
                    MinutoAnualS=String.valueOf(MinutoAnual);
                }
//              String Geral:
                if(HoraGeral<=9){
                    HoraGeralS="0"+String.valueOf(HoraGeral);
                }else{
                    HoraGeralS=String.valueOf(HoraGeral);
                }
                if(MinutoGeral<=9){
                    MinutoGeralS="0"+String.valueOf(MinutoGeral);
                }else{
                    MinutoGeralS=String.valueOf(MinutoGeral);
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
