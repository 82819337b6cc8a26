/*
 * Shows the user's events in an expandable list grouped as today, this week, this month, this year
 * and all, and lets the user add, edit or delete them and schedule their alarms. Each refresh
 * copies every row of eventos.db into auxiliar.db with derived sort, month and year columns, then
 * runs five queries on that copy to build the groups and expands the first group that has rows.
 * The add and edit dialogs write eventos.db, and when an alarm offset is chosen,
 * AtualizaInsereAlarm records the alarm in alarmes.db and schedules a broadcast to AlarmReceiver
 * keyed by the event id. The fields id_eventos, position, positionAL, Dataevento and Horaevento
 * carry state from the dialogs to the alarm code. Two shared-preference flags let a shortcut open
 * a dialog when the fragment resumes.
 */
package br.com.mellero;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.BaseColumns;
import android.provider.Settings;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.Spinner;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public class ListarEventosFragment extends Fragment {

    /**
     * Times are in milliseconds: MINUTO is 60 000, HORA is 3 600 000 and DIA is 86 400 000, and
     * each is multiplied by the user's count to get a repeat interval. DESLIGAR and LIGAR go to
     * AlarmReceiver as the Estado extra, and EVENTO goes as the Evento_Troca extra.
     */
    private static final int DESLIGAR = 0, LIGAR = 1, HORA = 3600000, DIA = 86400000,
                MINUTO = 60000,EVENTO = 1 ;
    /**
     * Handles and cursors are kept as fields so onStop can close whichever ones were opened;
     * CarregaDadosnaLista closes and reopens db_auxiliar around each of its queries.
     */
    SQLiteDatabase db_eventos ,db_auxiliar,db_alarmes;
    Cursor cursor_eventos,cursor_auxiliar,cursor_alarmes;
    CoordinatorLayout coordinatorLayout;
    private ExpandableListView expandableListView;
    private MyListAdapter listAdapter;
    FloatingActionButton fabadicionarEventos;
    private AdView mAdView;
    /**
     * Two-letter country of the current locale, replaced in onCreateView. The value BR keeps dates
     * as dd/MM/yyyy unless MainActivity's FormatoDasDatas is 3.
     */
    String Pais_atual = "BR";
    /**
     * Scratch value reused both for a converted display date and, in the dialogs, for the date
     * pattern handed to SetaData.
     */
    String DataAlterada ="";
    /**
     * Refilled by CarregaDadosnaLista. When no query fails it holds five groups in a fixed order
     * (today, week, month, year, all), so ExpandirGrupos can address them by index 0 to 4.
     */
    private ArrayList<Grupos_Listview> ListadeGrupos = new ArrayList<Grupos_Listview>();
    /**
     * Each flag is set by CarregaDadosnaLista to whether its group's query returned rows, and
     * ExpandirGrupos reads the flags afterwards.
     */
    boolean Diario = false,Semanal = false,Mensal = false,Anual = false, Geral = false;
    Funcoes_Comuns FuncoesComuns = new Funcoes_Comuns();
    /**
     * The index into Descricao is the alarm offset stored in the eventos alarme column and used by
     * AtualizaInsereAlarm, where 0 means no alarm. The index into DescricaoRepeteAL is the
     * repeat-unit digit written into the hora text, where 0 means no repeat.
     */
    String [] Descricao,DescricaoRepeteAL;
    /**
     * Shortcut flags loaded from shared preferences in onResume. Each one opens its dialog once
     * and is then cleared and saved, so the dialog does not reappear on the next resume.
     */
    Boolean Atalhos_Chamando = false, ExibirEventosChamando = false;
    InputMethodManager imm;
    /**
     * Date given to the add dialog when a shortcut asks for a new event; the value here is only
     * the fallback, the same one used when the preference is absent.
     */
    String DatadosAtalhos ="14.12.2015";
    /**
     * Last selections of the alarm-offset and repeat spinners. Both dialogs share them, and
     * AtualizaInsereAlarm reads them.
     */
    int position = 0,positionAL = 0;
    /**
     * Dataevento, Horaevento and Descricaoevento hold the values just saved from a dialog so
     * AtualizaInsereAlarm can build the alarm. id_eventos is the _id of the event being edited or
     * deleted, or being given an alarm.
     */
    public String Descricao_Spinner = "",Descricao_SpinnerAL = "",Dataevento ="",Horaevento="", Descricaoevento="", id_eventos="";

    /**
     * Factory with no arguments; the fragment takes all its data from the databases and shared
     * preferences.
     */
    public static ListarEventosFragment newInstance() {
        return new ListarEventosFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Everything after inflation runs inside one try. A failure logs the stack trace and still
        // returns the view, with the later setup steps skipped.
        View rootView = inflater.inflate(R.layout.listareventoshorasextras, container, false);
        try {
            Inicializacao();
            // Read here, before onResume refreshes the list, so the country is already known when
            // the first dates are formatted.
            Pais_atual = getResources().getConfiguration().locale.getCountry();//identifica o pais corrente
            coordinatorLayout = (CoordinatorLayout) rootView.findViewById(R.id.fundolistareventoshorasextras);
            fabadicionarEventos = (FloatingActionButton) rootView.findViewById(R.id.fabadicionareventohorasextras);
            fabadicionarEventos.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Cadastrareventos();//insere os eventos
                }
            });
            expandableListView = (ExpandableListView) rootView.findViewById(R.id.exp_list);
            expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
                @Override
                public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                    // The child is looked up in ListadeGrupos by its positions; this matches what
                    // is on screen because the adapter is built from that same list.
                    final Itens_Listview selectedChild = (Itens_Listview) (ListadeGrupos.get(groupPosition)).getItensListviewList().get(childPosition);
                    id_eventos = selectedChild.getID_Evento();
                    EditarEventos();//Edita o evento
                    // Returning false leaves the click unconsumed for the list view's default
                    // handling.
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
            //Gerencia exibição da propaganda.
            MobileAds.initialize(getActivity(),
                    "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
            // The ad is requested once per created view; onResume, onPause and onDestroy pass the
            // lifecycle on to the same AdView.
            mAdView = (AdView) rootView.findViewById(R.id.adViewEventos);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return rootView;
    }

    public void Inicializacao(){
        // The order of the ten entries must match the offsets in AtualizaInsereAlarm. Index 1 is
        // 15 minutes before, 2 is 30 minutes, 3 to 6 are 1, 2, 3 and 12 hours, and 7 to 9 are 1, 2
        // and 3 days.
        Descricao = new String[] { getResources().getString(R.string.semalarme), getResources().getString(R.string.quinzeminantes),
                getResources().getString(R.string.trintaminantes),getResources().getString(R.string.umahoraantes),
                getResources().getString(R.string.duashoraantes),getResources().getString(R.string.treshoraantes),
                getResources().getString(R.string.dozehoraantes),getResources().getString(R.string.umdiaantes),
                getResources().getString(R.string.doisdiaantes),getResources().getString(R.string.tresdiaantes)};
        // The index order matches AtualizaInsereAlarm: 1 repeats by minutes, 2 by hours and 3 by
        // days.
        DescricaoRepeteAL = new String[] { getResources().getString(R.string.semrepeticao), getResources().getString(R.string.repeteminutos),
                getResources().getString(R.string.repetehoras),getResources().getString(R.string.repetedias)};
    }

    public void ExpandirGrupos(){
        // Only one group is expanded, the first of today, week, month, year and all whose query
        // returned rows. An event today therefore opens only the today group. With no events
        // anywhere, every group is collapsed.
        int count = listAdapter.getGroupCount();
        if(Diario) {
            expandableListView.expandGroup(0);
        }else if(Semanal) {
            expandableListView.expandGroup(1);
        }else if(Mensal) {
            expandableListView.expandGroup(2);
        }else if(Anual) {
            expandableListView.expandGroup(3);
        }else if(Geral) {
            expandableListView.expandGroup(4);
        }else{
            for (int j = 0; j < count; j++) {
                expandableListView.collapseGroup(j);
            }
        }
    }

    /**
     Carrega os eventos previamente cadastrados pelo usuario, caso esses eventos estejam no período em análise.
     **/
    private void CarregaDadosnaLista(){
        // Builds the groups from auxiliar.db, which PrepararEventos must have filled first. Every
        // query reads the same copy ordered by sequencia and then by the HH:mm text in horai.
        try{
            //mostra os eventos do dia
            String Data = FuncoesComuns.Data_Atual("dd/MM/yyyy");
            ArrayList<Itens_Listview> countryList_dias = new ArrayList<Itens_Listview>();
            // Clearing first stops groups from piling up across refreshes, since the same list
            // object is handed to each new adapter.
            ListadeGrupos.clear();
            // The previous query's cursor and handle are closed before the next opens.
            if (cursor_auxiliar != null) { cursor_auxiliar.close(); db_auxiliar.close(); }
            db_auxiliar = getActivity().openOrCreateDatabase("auxiliar.db", SQLiteDatabase.OPEN_READWRITE, null);
            // The today group matches datai exactly against today's date text, so both must be
            // produced in the dd/MM/yyyy layout.
            cursor_auxiliar = db_auxiliar.rawQuery("SELECT * FROM auxiliar WHERE datai = ?"+ " ORDER BY sequencia ASC, horai ASC", new String[]{Data});
            if (cursor_auxiliar.moveToFirst()) {
                while (cursor_auxiliar.isAfterLast() == false) {
                    // Column 1 is read as the stored dd/MM/yyyy date. Only the displayed copy is
                    // converted; the stored value is unchanged.
                    DataAlterada = cursor_auxiliar.getString(1);
                    // Dates show as MM/dd/yyyy when FormatoDasDatas is 1 outside BR, or when it is
                    // 3 in any country; otherwise they stay dd/MM/yyyy. For example, with format 3
                    // a stored text beginning 07/04 displays beginning 04/07.
                    if(!Pais_atual.equalsIgnoreCase("BR") && (((MainActivity) getActivity()).FormatoDasDatas == 1)){//altera para o formato das datas para MM/dd/yyyy quando a exibição no main for MM/dd/yyyy
                        DataAlterada = FuncoesComuns.ConverteDataPTtoUS(DataAlterada,"dd/MM/yyyy","MM/dd/yyyy");
                    }else if(((MainActivity) getActivity()).FormatoDasDatas == 3){
                        DataAlterada = FuncoesComuns.ConverteDataPTtoUS(DataAlterada,"dd/MM/yyyy","MM/dd/yyyy");
                    }
                    // Column 3 is used as an index into Descricao, so it must hold an alarm offset
                    // from 0 to 9. The time label is the localized "at" string followed by column
                    // 5.
                    countryList_dias.add(new Itens_Listview(DataAlterada, getResources().getString(R.string.at) + " " + cursor_auxiliar.getString(5),Descricao[cursor_auxiliar.getInt(3)],cursor_auxiliar.getString(7),cursor_auxiliar.getString(8)));//data,hora,descricao
                    cursor_auxiliar.moveToNext();
                }
                // The flag feeds ExpandirGrupos. The else branch adds one placeholder row so an
                // empty group still shows a "no events" line.
                Diario = true;
            } else {
                countryList_dias.add(new Itens_Listview("","","",getResources().getString(R.string.naohaeventos),""));
                Diario = false;
            }
            Grupos_Listview grupo = new Grupos_Listview(getResources().getString(R.string.hoje), countryList_dias);
            ListadeGrupos.add(grupo);

            //mostra os eventos da semana
            ArrayList<Itens_Listview> countryList_semana = new ArrayList<Itens_Listview>();

            Calendar calendar = Calendar.getInstance();//deonomina a instância do calendário
            // Moves back to the locale's first day of the current week, so the range follows the
            // locale's week start.
            calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");//declara a formatação das datas
            // Both ends go through the same Data_milisegundos call that PrepararEventos used for
            // sequencia, so the range compares values built the same way.
            long DataInicial = FuncoesComuns.Data_milisegundos(String.valueOf(simpleDateFormat.format(calendar.getTime())));//obtem a data inicial da semana em número
            // Six days after the first day gives the last day, so the range covers seven days
            // inclusive. The add can cross into the next month or year.
            calendar.add(Calendar.DAY_OF_WEEK, 6);//soma mais seis depois de setar
            long DataFinal = FuncoesComuns.Data_milisegundos(String.valueOf(simpleDateFormat.format(calendar.getTime())));

            if (cursor_auxiliar != null) { cursor_auxiliar.close(); db_auxiliar.close(); }
            db_auxiliar = getActivity().openOrCreateDatabase("auxiliar.db", SQLiteDatabase.OPEN_READWRITE, null);
            // Selects rows whose sequencia lies between the week's first and last day, with both
            // ends included.
            cursor_auxiliar = db_auxiliar.rawQuery("SELECT * FROM auxiliar WHERE sequencia BETWEEN '" + DataInicial + "' AND '" + DataFinal + "' ORDER BY sequencia ASC, horai ASC", null);
            if (cursor_auxiliar.moveToFirst()) {
                while (cursor_auxiliar.isAfterLast() == false) {
                    DataAlterada = cursor_auxiliar.getString(1);
                    if(!Pais_atual.equalsIgnoreCase("BR") && (((MainActivity) getActivity()).FormatoDasDatas == 1)){//altera para o formato das datas para MM/dd/yyyy quando a exibição no main for MM/dd/yyyy
                        DataAlterada = FuncoesComuns.ConverteDataPTtoUS(DataAlterada,"dd/MM/yyyy","MM/dd/yyyy");
                    }else if(((MainActivity) getActivity()).FormatoDasDatas == 3){
                        DataAlterada = FuncoesComuns.ConverteDataPTtoUS(DataAlterada,"dd/MM/yyyy","MM/dd/yyyy");
                    }
                    countryList_semana.add(new Itens_Listview(DataAlterada, getResources().getString(R.string.at) + " " + cursor_auxiliar.getString(5),Descricao[cursor_auxiliar.getInt(3)],cursor_auxiliar.getString(7),cursor_auxiliar.getString(8)));//data,hora,descricao
                    cursor_auxiliar.moveToNext();
                }
                Semanal = true;
            } else {
                countryList_semana.add(new Itens_Listview("","","",getResources().getString(R.string.naohaeventos),""));
                Semanal = false;
            }
            Grupos_Listview grupo_semana = new Grupos_Listview(getResources().getString(R.string.estasemana), countryList_semana);
            ListadeGrupos.add(grupo_semana);

            //mostra os eventos do mês
            String MesAtual = String.valueOf(Data).substring(3, 5);
            // In a dd/MM/yyyy text, positions 3-4 hold the month and 6-9 the year. PrepararEventos
            // cut the same positions into dataf and horaf, which the month and year queries below
            // match.
            String AnoAtual = String.valueOf(Data).substring(6,10);
            if (cursor_auxiliar != null) { cursor_auxiliar.close(); db_auxiliar.close(); }
            db_auxiliar = getActivity().openOrCreateDatabase("auxiliar.db", SQLiteDatabase.OPEN_READWRITE, null);
            // dataf holds the month and horaf the year, as PrepararEventos stored them, so this
            // returns every event of the current month of the current year.
            cursor_auxiliar = db_auxiliar.rawQuery("SELECT * FROM auxiliar WHERE dataf = ?"+" AND horaf = ?"+ " ORDER BY sequencia ASC, horai ASC", new String[]{MesAtual,AnoAtual});
            ArrayList<Itens_Listview> countryList_mes = new ArrayList<Itens_Listview>();
            if (cursor_auxiliar.moveToFirst()) {
                while (cursor_auxiliar.isAfterLast() == false) {
                    DataAlterada = cursor_auxiliar.getString(1);
                    if(!Pais_atual.equalsIgnoreCase("BR") && (((MainActivity) getActivity()).FormatoDasDatas == 1)){//altera para o formato das datas para MM/dd/yyyy quando a exibição no main for MM/dd/yyyy
                        DataAlterada = FuncoesComuns.ConverteDataPTtoUS(DataAlterada,"dd/MM/yyyy","MM/dd/yyyy");
                    }else if(((MainActivity) getActivity()).FormatoDasDatas == 3){
                        DataAlterada = FuncoesComuns.ConverteDataPTtoUS(DataAlterada,"dd/MM/yyyy","MM/dd/yyyy");
                    }
                    countryList_mes.add(new Itens_Listview(DataAlterada, getResources().getString(R.string.at) + " " + cursor_auxiliar.getString(5),Descricao[cursor_auxiliar.getInt(3)],cursor_auxiliar.getString(7),cursor_auxiliar.getString(8)));//data,hora,descricao
                    cursor_auxiliar.moveToNext();
                }
                Mensal = true;
            } else {
                countryList_mes.add(new Itens_Listview("","","",getResources().getString(R.string.naohaeventos),""));
                Mensal = false;
            }
            Grupos_Listview grupo_mes = new Grupos_Listview(getResources().getString(R.string.estemes), countryList_mes);
            ListadeGrupos.add(grupo_mes);

            //mostra todos os eventos do ano
            if (cursor_auxiliar != null) { cursor_auxiliar.close(); db_auxiliar.close(); }
            db_auxiliar = getActivity().openOrCreateDatabase("auxiliar.db", SQLiteDatabase.OPEN_READWRITE, null);
            // Matching only horaf returns every event in the current year, whatever its month.
            cursor_auxiliar = db_auxiliar.rawQuery("SELECT * FROM auxiliar WHERE horaf = ?"+ " ORDER BY sequencia ASC, horai ASC", new String[]{AnoAtual});
            ArrayList<Itens_Listview> countryList_ano = new ArrayList<Itens_Listview>();
            if (cursor_auxiliar.moveToFirst()) {
                while (cursor_auxiliar.isAfterLast() == false) {
                    DataAlterada = cursor_auxiliar.getString(1);
                    if(!Pais_atual.equalsIgnoreCase("BR") && (((MainActivity) getActivity()).FormatoDasDatas == 1)){//altera para o formato das datas para MM/dd/yyyy quando a exibição no main for MM/dd/yyyy
                        DataAlterada = FuncoesComuns.ConverteDataPTtoUS(DataAlterada,"dd/MM/yyyy","MM/dd/yyyy");
                    }else if(((MainActivity) getActivity()).FormatoDasDatas == 3){
                        DataAlterada = FuncoesComuns.ConverteDataPTtoUS(DataAlterada,"dd/MM/yyyy","MM/dd/yyyy");
                    }
                    countryList_ano.add(new Itens_Listview(DataAlterada, getResources().getString(R.string.at) + " " + cursor_auxiliar.getString(5),Descricao[cursor_auxiliar.getInt(3)],cursor_auxiliar.getString(7),cursor_auxiliar.getString(8)));//data,hora,descricao
                    cursor_auxiliar.moveToNext();
                }
                Anual = true;
            } else {
                countryList_ano.add(new Itens_Listview("","","",getResources().getString(R.string.naohaeventos),""));
                Anual = false;
            }
            Grupos_Listview grupo_ano = new Grupos_Listview(getResources().getString(R.string.esteano), countryList_ano);
            ListadeGrupos.add(grupo_ano);

            //mostra todos os eventos
            if (cursor_auxiliar != null) { cursor_auxiliar.close(); db_auxiliar.close(); }
            db_auxiliar = getActivity().openOrCreateDatabase("auxiliar.db", SQLiteDatabase.OPEN_READWRITE, null);
            // No filter: the last group lists every event copied into auxiliar.
            cursor_auxiliar = db_auxiliar.rawQuery("SELECT * FROM auxiliar ORDER BY sequencia ASC, horai ASC", null);
            ArrayList<Itens_Listview> countryList_todos = new ArrayList<Itens_Listview>();
            if (cursor_auxiliar.moveToFirst()) {
                while (cursor_auxiliar.isAfterLast() == false) {
                    DataAlterada = cursor_auxiliar.getString(1);
                    if(!Pais_atual.equalsIgnoreCase("BR") && (((MainActivity) getActivity()).FormatoDasDatas == 1)){//altera para o formato das datas para MM/dd/yyyy quando a exibição no main for MM/dd/yyyy
                        DataAlterada = FuncoesComuns.ConverteDataPTtoUS(DataAlterada,"dd/MM/yyyy","MM/dd/yyyy");
                    }else if(((MainActivity) getActivity()).FormatoDasDatas == 3){
                        DataAlterada = FuncoesComuns.ConverteDataPTtoUS(DataAlterada,"dd/MM/yyyy","MM/dd/yyyy");
                    }
                    countryList_todos.add(new Itens_Listview(DataAlterada, getResources().getString(R.string.at) + " " + cursor_auxiliar.getString(5),Descricao[cursor_auxiliar.getInt(3)],cursor_auxiliar.getString(7),cursor_auxiliar.getString(8)));//data,hora,descricao
                    cursor_auxiliar.moveToNext();
                }
                Geral = true;
            } else {
                countryList_todos.add(new Itens_Listview("","","",getResources().getString(R.string.naohaeventos),""));
                Geral = false;
            }
            Grupos_Listview grupo_todos = new Grupos_Listview(getResources().getString(R.string.todos), countryList_todos);
            ListadeGrupos.add(grupo_todos);
        }catch (Exception ex){
            // If any step above throws, ListadeGrupos keeps only the groups built so far, and the
            // flags of the later groups keep their values from the previous refresh.
            ex.printStackTrace();
        }
    }

    /**
     * Rebuilds auxiliar.db from eventos.db on every refresh: the table is emptied, then each event
     * is copied with values derived for sorting and grouping. This must run before
     * CarregaDadosnaLista, which only reads the copy.
     */
    public void PrepararEventos(){
        // One ContentValues is reused for every row. Each pass overwrites the same eight keys, so
        // no value carries over from the previous event.
        ContentValues values = new ContentValues();
        try{
            //abre a tabela eventos
            db_eventos = getActivity().openOrCreateDatabase("eventos.db", SQLiteDatabase.OPEN_READWRITE, null);
            //abre a tabela auxiliar
            db_auxiliar = getActivity().openOrCreateDatabase("auxiliar.db", SQLiteDatabase.OPEN_READWRITE, null);
            //apaga toda a tabela auxiliar
            db_auxiliar.delete("auxiliar", null ,null);
            //carrega todos os eventos inseridos pelo usuário
            cursor_eventos = db_eventos.rawQuery("SELECT * FROM eventos", null);
            if (cursor_eventos.moveToFirst()) {
                while (cursor_eventos.isAfterLast() == false) {
                    values.put("datai", cursor_eventos.getString(1));//data
                    // The stored hora can carry a repeat digit and count after HH:mm (see
                    // Cadastrareventos), so only its first five characters are copied; for
                    // example, '08:30115' becomes '08:30'.
                    values.put("horai", cursor_eventos.getString(2).substring(0, 5));//hora
                    values.put("descricao", cursor_eventos.getString(3));//descrição
                    values.put("periodo", cursor_eventos.getInt(4));//alarme
                    // sequencia is what the week query ranges over, and every group sorts by it
                    // first.
                    values.put("sequencia", FuncoesComuns.Data_milisegundos(cursor_eventos.getString(1)));//data em milissegundos
                    // Column 0 is the event _id, kept so a list row can lead back to its event for
                    // editing.
                    values.put("diaevento", cursor_eventos.getString(0));//dia do evento que será usado para editar
                    // Month and year are cut from the dd/MM/yyyy text into the columns named dataf
                    // and horaf. A date text shorter than ten characters throws here and stops the
                    // copy at that row.
                    values.put("dataf", String.valueOf(cursor_eventos.getString(1)).substring(3, 5));//mes
                    values.put("horaf", String.valueOf(cursor_eventos.getString(1)).substring(6, 10));//ano
                    //insere valores na tabela
                    db_auxiliar.insert("auxiliar", "_id", values);
                    cursor_eventos.moveToNext();
                }
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }
    //Atualiza o expandablelistview
    public void AtualizaExpandableListview(){
        //Prepara os eventos no expandablelistview
        PrepararEventos();
        //Carrega os eventos no expandablelistview de acordo com as configurações definidas
        CarregaDadosnaLista();

        // The order of steps matters: PrepararEventos fills auxiliar, CarregaDadosnaLista builds
        // the groups and flags, a new adapter over ListadeGrupos is set, and only then does
        // ExpandirGrupos read the flags and the group count.
        listAdapter = new MyListAdapter(getActivity().getApplicationContext(), ListadeGrupos);
        expandableListView.setAdapter(listAdapter);//aplica a configuração
        ExpandirGrupos();
    }

    @Override
    public void onStop() {
        // Hands the screen back to MainActivity's own button, title, selection and top bar before
        // closing this fragment's database handles and cursors.
        try{
            ((MainActivity) getActivity()).ExibeFloatingbutton();
            ((MainActivity) getActivity()).AlterarTituloRetorno();
            ((MainActivity) getActivity()).MantemSelecaoAtual();
            ((MainActivity) getActivity()).ExibeBarraSuperior();
            // Any of these handles or cursors may still be null, for example when no alarm was
            // ever touched; a null one is skipped.
            if (db_auxiliar != null) db_auxiliar.close();
            if (db_alarmes != null) db_alarmes.close();
            if (db_eventos != null) db_eventos.close();
            if (cursor_auxiliar != null) cursor_auxiliar.close();
            if (cursor_alarmes != null) cursor_alarmes.close();
            if (cursor_eventos != null) cursor_eventos.close();
        }catch (Exception ex){
            ex.printStackTrace();
        }

        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The order matters here. Strings are reloaded before the list uses Descricao, the
        // preferences are read before the shortcut flags are tested, and the list is refreshed
        // before a shortcut dialog opens on top of it.
        try{
            ((MainActivity) getActivity()).mTitle = getResources().getString(R.string.action_eventos);
            ((MainActivity) getActivity()).restoreActionBar();//altera o titulo da actionBar
            ((MainActivity) getActivity()).fab.hide();//apaga o floatingbutton
            ((MainActivity) getActivity()).ExibeBarraSuperior();
            //carregação dos textos do idioma selecionado
            Inicializacao();
            LerVariaveisDoArquivo();
            AtualizaExpandableListview();
            //Se true ativa a criação de um novo evento para atalhos.
            if(Atalhos_Chamando){Cadastrareventos();}
            //Se true ativa o evento a ser exibido para atalhos.
            if(ExibirEventosChamando){EditarEventos();}
            if (mAdView != null) {
                mAdView.resume();
            }
        }catch (Exception ex){
            ex.printStackTrace();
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
        super.onDestroy();
        if (mAdView != null) {
            mAdView.destroy();
        }
    }

    /**
     * Writes back only the two shortcut flags, using commit so they are stored before the method
     * returns. The dialogs call it right after clearing a flag.
     */
    public void SalvaVariaveisNoArquivo(){
        try {
            SharedPreferences.Editor editor = getActivity().getSharedPreferences("TabeladeTurno",
                    getActivity().MODE_PRIVATE).edit();
            //variaveis a serem salvas
            editor.putBoolean("AtalhosChamando",Atalhos_Chamando);
            editor.putBoolean("ExibirEventosChamando",ExibirEventosChamando);

            editor.commit();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    //Carrega as variaveis salvas
    public void LerVariaveisDoArquivo(){
        // DataAtalhos and ID_Eventos are only read here. ID_Eventos decides which event
        // EditarEventos opens when ExibirEventosChamando is true, and the defaults apply when a
        // key is absent.
        try {
            SharedPreferences sharedPreferences = getActivity().getSharedPreferences("TabeladeTurno",
                    getActivity().MODE_PRIVATE);
            //variaveis salvas
            Atalhos_Chamando = sharedPreferences.getBoolean("AtalhosChamando", false);
            DatadosAtalhos = sharedPreferences.getString("DataAtalhos", "14.12.2015");
            ExibirEventosChamando = sharedPreferences.getBoolean("ExibirEventosChamando", false);
            id_eventos = sharedPreferences.getString("ID_Eventos", "");
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Opens the add dialog. The positive button gets an empty listener at build time and its real
     * handler only after show, so a failed validation leaves the dialog open instead of closing it
     * automatically.
     */
    public void Cadastrareventos(){
        try {
            LayoutInflater li = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final View view = li.inflate(R.layout.eventosdialog, null, false);

            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setView(view);
            builder.setPositiveButton(getResources().getString(R.string.inserir), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                }
            });
            final EditText txtDataevento = (EditText)view.findViewById(R.id.txtDataevento);//inicializa o txtDataevento
            final EditText txtHoraevento = (EditText)view.findViewById(R.id.txtHoraevento);//inicializa o txtHoraevento
            final EditText DescricaoEvento = (EditText)view.findViewById(R.id.txtEvento);//inicializa o txtEvento
            final  Spinner spnr = (Spinner) view.findViewById(R.id.spinnerAlarme);// inicializa o spinner alarme
            final Spinner spnrAL = (Spinner) view.findViewById(R.id.spinnerAlarmeInterval);// inicializa o spinner alarme Interval
            final EditText tempoAL = (EditText)view.findViewById(R.id.txtTempoAL);//inicializa o txtTempoAL
            //Se true exibe o evento do dia dos atalhoa ser chamado.
            if(Atalhos_Chamando){
                // Here the country alone decides whether the shortcut date is converted to
                // MM/dd/yyyy. The flag is then cleared and saved so the next resume does not open
                // the dialog again.
                DataAlterada = DatadosAtalhos;
                if(!Pais_atual.equalsIgnoreCase("BR")){//altera para o formato das datas para MM/dd/yyyy quando o pais não for BR
                    DataAlterada = FuncoesComuns.ConverteDataPTtoUS(DataAlterada,"dd/MM/yyyy","MM/dd/yyyy");
                }
                txtDataevento.setText(DataAlterada);
                Atalhos_Chamando = false;//atualiza a variavel para que seja falso novamente
                SalvaVariaveisNoArquivo();
            }
            // From here on, DataAlterada holds a pattern, not a date. It is the pattern given to
            // SetaData for the picker and follows the same country and FormatoDasDatas rule as the
            // list display.
            DataAlterada = "dd/MM/yyyy";
            if(!Pais_atual.equalsIgnoreCase("BR")&&(((MainActivity) getActivity()).FormatoDasDatas == 1)){//altera para o formato das datas para MM/dd/yyyy quando a exibição no main for MM/dd/yyyy
                DataAlterada = "MM/dd/yyyy";
            }else if(((MainActivity) getActivity()).FormatoDasDatas == 3){
                DataAlterada = "MM/dd/yyyy";
            }
            new SetaData(txtDataevento,getActivity(),
                    getResources().getString(R.string.dataeventos),DataAlterada );
            new SetaHora(txtHoraevento,getActivity(),getResources().getString(R.string.horaeventos));
            // Both spinners write their selection into the shared position and positionAL fields.
            // The insert handler and AtualizaInsereAlarm read those fields later instead of
            // reading the spinners at save time.
            spnr.setAdapter(new ArrayAdapter(getActivity(), R.layout.spinner_item, Descricao));
            spnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                    position = spnr.getSelectedItemPosition();
                    Descricao_Spinner = Descricao[position];
                }
                @Override
                public void onNothingSelected(AdapterView<?> arg0) {
                }
            });
            spnrAL.setAdapter(new ArrayAdapter(getActivity(), R.layout.spinner_item, DescricaoRepeteAL));
            spnrAL.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                    positionAL = spnrAL.getSelectedItemPosition();
                    Descricao_SpinnerAL = DescricaoRepeteAL[positionAL];
                }
                @Override
                public void onNothingSelected(AdapterView<?> arg0) {
                }
            });
            builder.setNegativeButton(getResources().getString(R.string.cancelar), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            final AlertDialog dialog = builder.create();
            dialog.show();
            //altera o background do dialog caso o sdk seja igual ou superior a 21
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                dialog.getWindow().setBackgroundDrawableResource(R.drawable.fundodialogs);
            }
            // getButton returns the button only once the dialog has been shown, which is why the
            // handler is attached after show.
            Button btInserir = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            btInserir.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The checks run in order and stop at the first empty field: date, time,
                    // description, then the repeat count. The count is required only when a repeat
                    // unit other than index 0 is chosen.
                    if (txtDataevento.getText().toString().length() <= 0) {
                        txtDataevento.setError(getResources().getString(R.string.campodata));
                        txtDataevento.requestFocus();
                    }else if (txtHoraevento.getText().toString().length() <= 0) {
                        txtHoraevento.setError(getResources().getString(R.string.campohora));
                        txtHoraevento.requestFocus();
                    }else if (DescricaoEvento.getText().toString().length() <= 0) {
                        DescricaoEvento.setError(getResources().getString(R.string.campoevento));
                        DescricaoEvento.requestFocus();
                    }else if (positionAL != 0 && tempoAL.getText().toString().length() <= 0) {
                        tempoAL.setError(getResources().getString(R.string.campotempoal));
                        tempoAL.requestFocus();
                    } else {
                        SQLiteDatabase db_eventos = getActivity().openOrCreateDatabase("eventos.db", SQLiteDatabase.OPEN_READWRITE, null);
                        //obtem a data digitada
                        Dataevento = txtDataevento.getText().toString();
                        //quando os formatos de data forem MM/dd/yyyy inverte para dd/MM/yyyy
                        if(!Pais_atual.equalsIgnoreCase("BR")&&(((MainActivity) getActivity()).FormatoDasDatas == 1)){//altera para o formato das datas para MM/dd/yyyy quando a exibição no main for MM/dd/yyyy
                            // The picker text is turned back into dd/MM/yyyy so eventos.db always
                            // stores the day first. PrepararEventos and AtualizaInsereAlarm rely
                            // on that layout when they cut substrings.
                            Dataevento = FuncoesComuns.ConverteDataPTtoUS(Dataevento, "MM/dd/yyyy", "dd/MM/yyyy");
                        }else if(((MainActivity) getActivity()).FormatoDasDatas == 3){
                            Dataevento = FuncoesComuns.ConverteDataPTtoUS(Dataevento, "MM/dd/yyyy", "dd/MM/yyyy");
                        }
                        // The hora column packs three values: HH:mm, one digit for the repeat
                        // unit, and the repeat count. Time 08:30 with unit 1 (minutes) and count
                        // 15 gives '08:30115'; with no repeat and an empty count it gives
                        // '08:300'.
                        Horaevento = txtHoraevento.getText().toString() + String.valueOf(positionAL) + tempoAL.getText().toString();
                        Descricaoevento = DescricaoEvento.getText().toString();
                        ContentValues valores = new ContentValues();
                        valores.put("data", Dataevento);
                        valores.put("hora", Horaevento);
                        valores.put("evento", Descricaoevento);
                        // alarme stores the offset index, which is later used as the Descricao
                        // index and by AtualizaInsereAlarm.
                        valores.put("alarme", position);
                        //verifica se evento foi inserido
                        long evento = db_eventos.insert("eventos", "_id", valores);
                        // insert returns the new row id, or -1 on failure, so a positive value
                        // means the event was stored.
                        if (evento > 0) {
                            new SnackbarUtils(coordinatorLayout, getResources().getString(R.string.inserido),
                                    R.color.colorFundoSnackBarPos, R.color.colorTextoSnackBarPos, Color.YELLOW)
                                    .snackieBar().setAction("ACTION", null).show();
                            if(position != 0){//se position diferente de desligado atualiza ou insere um novo alarme
                                // The new event's _id is taken from the last row of a SELECT over
                                // eventos and kept in id_eventos. AtualizaInsereAlarm uses it as
                                // the alarm key and the request code.
                                Cursor cursor_eventos_Nostalgicos = db_eventos.rawQuery("SELECT * FROM eventos", null);
                                cursor_eventos_Nostalgicos.moveToLast();
                                //Recebe o ID do eventos
                                id_eventos = cursor_eventos_Nostalgicos.getString(cursor_eventos_Nostalgicos.getColumnIndex(BaseColumns._ID));
                                //inicializa ou atualiza o Alarme
                                AtualizaInsereAlarm();
                            }
                            //esconde o teclado virtual ao inserir;
                            imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);//inicializa o teclado;
                            // Hides the keyboard using the window token of the activity's root
                            // view.
                            imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getRootView().getWindowToken(),0);
                            dialog.dismiss();//fecha o dialog caso tudo esteja correto.
                            // The list is rebuilt from eventos.db so the new event appears in its
                            // groups.
                            AtualizaExpandableListview();
                        } else {
                            new SnackbarUtils(coordinatorLayout, getResources().getString(R.string.erroinserir),
                                    R.color.colorFundoSnackBarNeg, R.color.colorTextoSnackBarNeg, Color.YELLOW)
                                    .snackieBar().setAction("ACTION", null).show();

                        }
                    }
                }
            });
        }catch (Exception ex){
            // On failure the shortcut flag is also cleared and saved, so a failing shortcut
            // request is not retried on every resume.
            ex.printStackTrace();
            Atalhos_Chamando = false;//atualiza a variavel para que seja falso novamente
            SalvaVariaveisNoArquivo();
        }
    }

    /**
     * Opens the same dialog layout filled in from the event whose _id is in id_eventos. Atualizar
     * saves the changes and reschedules or cancels the alarm; Deletar hands off to Apagareventos
     * with the same id.
     */
    public void EditarEventos(){
        try {
            LayoutInflater li = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final View view = li.inflate(R.layout.eventosdialog, null, false);

            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setView(view);
            builder.setPositiveButton(getResources().getString(R.string.atualizar), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                }
            });
            builder.setNegativeButton(getResources().getString(R.string.deletar), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    Apagareventos();
                }
            });
            final EditText txtDataevento = (EditText)view.findViewById(R.id.txtDataevento);//inicializa o txtDataevento
            final EditText txtHoraevento = (EditText)view.findViewById(R.id.txtHoraevento);//inicializa o txtHoraevento
            final EditText DescricaoEvento = (EditText)view.findViewById(R.id.txtEvento);//inicializa o txtEvento
            final  Spinner spnr = (Spinner) view.findViewById(R.id.spinnerAlarme);// inicializa o spinner alarme
            final Spinner spnrAL = (Spinner) view.findViewById(R.id.spinnerAlarmeInterval);// inicializa o spinner alarme Interval
            final EditText tempoAL = (EditText)view.findViewById(R.id.txtTempoAL);//inicializa o txtTempoAL
            DataAlterada = "dd/MM/yyyy";
            if(!Pais_atual.equalsIgnoreCase("BR")&&(((MainActivity) getActivity()).FormatoDasDatas == 1)){//altera para o formato das datas para MM/dd/yyyy quando a exibição no main for MM/dd/yyyy
                DataAlterada = "MM/dd/yyyy";
            }else if(((MainActivity) getActivity()).FormatoDasDatas == 3){
                DataAlterada = "MM/dd/yyyy";
            }
            new SetaData(txtDataevento,getActivity(),
                    getResources().getString(R.string.dataeventos),DataAlterada );
            new SetaHora(txtHoraevento,getActivity(),getResources().getString(R.string.horaeventos));
            spnr.setAdapter(new ArrayAdapter(getActivity(), R.layout.spinner_item, Descricao));
            spnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                    position = spnr.getSelectedItemPosition();
                    Descricao_Spinner = Descricao[position];
                }
                @Override
                public void onNothingSelected(AdapterView<?> arg0) {
                }
            });
            spnrAL.setAdapter(new ArrayAdapter(getActivity(), R.layout.spinner_item, DescricaoRepeteAL));
            spnrAL.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                    positionAL = spnrAL.getSelectedItemPosition();
                    Descricao_SpinnerAL = DescricaoRepeteAL[positionAL];
                }
                @Override
                public void onNothingSelected(AdapterView<?> arg0) {
                }
            });
            //carrega os dados no dialog
            db_eventos = getActivity().openOrCreateDatabase("eventos.db", SQLiteDatabase.OPEN_READWRITE, null);
            // id_eventos comes from a list click or from the ID_Eventos preference. If no row
            // matches, the dialog still opens with its fields empty.
            cursor_eventos = db_eventos.rawQuery("SELECT * FROM eventos WHERE _id = ?", new String[]{id_eventos});
            if (cursor_eventos.moveToFirst()) {
                id_eventos = cursor_eventos.getString(0);
                DataAlterada = cursor_eventos.getString(1);
                if(!Pais_atual.equalsIgnoreCase("BR")&& (((MainActivity) getActivity()).FormatoDasDatas == 1)){
                    DataAlterada = FuncoesComuns.ConverteDataPTtoUS(DataAlterada,"dd/MM/yyyy","MM/dd/yyyy");
                }else if(((MainActivity) getActivity()).FormatoDasDatas == 3){
                    DataAlterada = FuncoesComuns.ConverteDataPTtoUS(DataAlterada,"dd/MM/yyyy","MM/dd/yyyy");
                }
                txtDataevento.setText(DataAlterada);
                // hora is split back into its parts: the first five characters are the time,
                // character 5 is the repeat unit and the rest is the count. For example,
                // '08:30115' gives 08:30, unit 1 and count 15.
                txtHoraevento.setText(cursor_eventos.getString(2).substring(0, 5));
                DescricaoEvento.setText(cursor_eventos.getString(3));
                spnr.setSelection(cursor_eventos.getInt(4));
                if(cursor_eventos.getString(2).length() > 5 ){//após a hora vêm a repetição e o tempo do alarme
                    tempoAL.setText(cursor_eventos.getString(2).substring(6));
                    spnrAL.setSelection(Integer.parseInt(cursor_eventos.getString(2).substring(5,6)));
                }else{
                    // A text of five characters or fewer has no repeat part, so the dialog shows
                    // count 0 and no repeat.
                    tempoAL.setText("0");
                    spnrAL.setSelection(0);
                }
                DescricaoEvento.setSelection(DescricaoEvento.getText().length());
            }
            //Se true ativa o evento a ser exibido para atalhos.
            if(ExibirEventosChamando){
                // Cleared and saved once the dialog has been filled, so the shortcut opens it only
                // once.
                ExibirEventosChamando = false;
                SalvaVariaveisNoArquivo();
            }
            final AlertDialog dialog = builder.create();
            dialog.show();
            //altera o background do dialog caso o sdk seja igual ou superior a 21
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                dialog.getWindow().setBackgroundDrawableResource(R.drawable.fundodialogs);
            }
            Button btInserir = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            btInserir.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (txtDataevento.getText().toString().length() <= 0) {
                        txtDataevento.setError(getResources().getString(R.string.campodata));
                        txtDataevento.requestFocus();
                    }else if (txtHoraevento.getText().toString().length() <= 0) {
                        txtHoraevento.setError(getResources().getString(R.string.campohora));
                        txtHoraevento.requestFocus();
                    }else if (DescricaoEvento.getText().toString().length() <= 0) {
                        DescricaoEvento.setError(getResources().getString(R.string.campoevento));
                        DescricaoEvento.requestFocus();
                    }else if (positionAL != 0 && tempoAL.getText().toString().length() <= 0) {
                        tempoAL.setError(getResources().getString(R.string.campotempoal));
                        tempoAL.requestFocus();
                    } else {
                        SQLiteDatabase db_eventos = getActivity().openOrCreateDatabase("eventos.db", SQLiteDatabase.OPEN_READWRITE, null);
                        //obtem a data digitada
                        Dataevento = txtDataevento.getText().toString();
                        //quando os formatos de data forem MM/dd/yyyy inverte para dd/MM/yyyy
                        if(!Pais_atual.equalsIgnoreCase("BR")&&(((MainActivity) getActivity()).FormatoDasDatas == 1)){//altera para o formato das datas para MM/dd/yyyy quando a exibição no main for MM/dd/yyyy
                            Dataevento = FuncoesComuns.ConverteDataPTtoUS(Dataevento, "MM/dd/yyyy", "dd/MM/yyyy");
                        }else if(((MainActivity) getActivity()).FormatoDasDatas == 3){
                            Dataevento = FuncoesComuns.ConverteDataPTtoUS(Dataevento, "MM/dd/yyyy", "dd/MM/yyyy");
                        }
                        // Packs time, repeat unit and count the same way as Cadastrareventos, so a
                        // later edit parses the text the same way.
                        Horaevento = txtHoraevento.getText().toString() + String.valueOf(positionAL) + tempoAL.getText().toString();
                        Descricaoevento = DescricaoEvento.getText().toString();
                        ContentValues valores = new ContentValues();
                        valores.put("data", Dataevento);
                        valores.put("hora", Horaevento);
                        valores.put("evento", Descricaoevento);
                        valores.put("alarme", position);
                        //verifica se evento foi atualizado
                        int evento = db_eventos.update("eventos", valores, BaseColumns._ID + "=?", new String[]{String.valueOf(id_eventos)});
                        if (evento > 0) {
                            new SnackbarUtils(coordinatorLayout, getResources().getString(R.string.trocaatualizada),
                                    R.color.colorFundoSnackBarPos, R.color.colorTextoSnackBarPos, Color.YELLOW)
                                    .snackieBar().setAction("ACTION", null).show();
                            // Choosing offset 0 while editing cancels any alarm the event had. The
                            // alarmes row is only looked up to learn whether an alarm existed; the
                            // receiver then gets an immediate broadcast with Estado DESLIGAR
                            // before the scheduled alarm is cancelled.
                            if(position != 0){//se position diferente de desligado atualiza o alarme
                                AtualizaInsereAlarm();
                            }else {
                                db_alarmes = getActivity().openOrCreateDatabase("alarmes.db", SQLiteDatabase.OPEN_READWRITE, null);
                                cursor_alarmes = db_alarmes.rawQuery("SELECT * FROM alarmes WHERE idevento = ?", new String[]{String.valueOf(id_eventos)});
                                if (cursor_alarmes.moveToFirst()) {//Se moveTofirst é verdadeiro remove o alarme
                                    //Inicializa a classe AlarmReceiver
                                    Intent alarmIntent = new Intent(getActivity(), AlarmReceiver.class);
                                    //inicializa o alarmManager
                                    AlarmManager alarmManager = (AlarmManager) getActivity().getSystemService(Context.ALARM_SERVICE);
                                    //envia o id do alarme a ser deletado
                                    alarmIntent.putExtra("AlarmeID", id_eventos);
                                    //envia EVENTO para informar que é um evento
                                    alarmIntent.putExtra("Evento_Troca", EVENTO);
                                    //envia DESLIGAR para informar que o alarme é pra desligar. Se fosse pra ligar ficaria LIGAR
                                    alarmIntent.putExtra("Estado", DESLIGAR);
                                    //envia o intent
                                    getActivity().sendBroadcast(alarmIntent);
                                   //cria o pendingIntent
                                    PendingIntent pending = PendingIntent.getBroadcast(getActivity(), Integer.parseInt(id_eventos), alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                                    //Remove o evento com id recebido.
                                    if(alarmManager != null){
                                        // AlarmManager matches the alarm to cancel by request code
                                        // and by the intent's target class, not by its extras. A
                                        // PendingIntent built from the same event id therefore
                                        // finds the one AtualizaInsereAlarm scheduled.
                                        alarmManager.cancel(pending);
                                    }
                                }
                            }
                            //esconde o teclado virtual ao atualizar;
                            imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);//inicializa o teclado;
                            imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getRootView().getWindowToken(),0);
                            dialog.dismiss();//fecha o dialog caso tudo esteja correto.
                            // Rebuilding the list also rebuilds auxiliar, so the edited date and
                            // time move the event into its new groups.
                            AtualizaExpandableListview();
                        } else {
                            new SnackbarUtils(coordinatorLayout, getResources().getString(R.string.erroatualizar),
                                    R.color.colorFundoSnackBarNeg, R.color.colorTextoSnackBarNeg, Color.YELLOW)
                                    .snackieBar().setAction("ACTION", null).show();

                        }
                    }
                }
            });
        }catch (Exception ex){
            // A failure here is also shown as a toast with the exception text. The display flag is
            // cleared and saved so the shortcut does not retry.
            ex.printStackTrace();
            Toast.makeText(getActivity(), ex + "", Toast.LENGTH_SHORT)
                    .show();
            ExibirEventosChamando = false;
            SalvaVariaveisNoArquivo();
        }
    }

    /**
     * Asks for confirmation before deleting the event in id_eventos, then cancels any alarm tied
     * to it and rebuilds the list.
     */
    public void Apagareventos(){
        try {
            // Opened before the confirmation dialog and used inside its handler, so it is held in
            // a final local.
            final SQLiteDatabase db_eventos_apagar = getActivity().openOrCreateDatabase("eventos.db", SQLiteDatabase.OPEN_READWRITE, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            //define o icone do dialog
            builder.setIcon(R.mipmap.ic_launcher);
            //da o titulo ao dialog
            builder.setTitle(getResources().getString(R.string.app_name));
            builder.setMessage(getResources().getString(R.string.desejaapagarev));
            builder.setNegativeButton(getResources().getString(R.string.nao),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            builder.setPositiveButton(getResources().getString(R.string.sim),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
            final AlertDialog dialog = builder.create();
            dialog.show();
            // The Sim button's real handler is attached after show, as in the other dialogs. The
            // handler dismisses the dialog itself on both success and failure.
            Button btApagar = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            btApagar.setTextColor(Color.RED);
            btApagar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //verifica se evento foi apagado
                    int evento = db_eventos_apagar.delete("eventos", BaseColumns._ID + "=?", new String[]{id_eventos});
                    // delete returns the number of rows removed; zero means the id matched
                    // nothing, and the error bar is shown.
                    if (evento > 0) {
                        new SnackbarUtils(coordinatorLayout, getResources().getString(R.string.apagado),
                                R.color.colorFundoSnackBarPos, R.color.colorTextoSnackBarPos, Color.YELLOW)
                                .snackieBar().setAction("ACTION", null).show();
                        //esconde o teclado virtual ao apagar;
                        imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);//inicializa o teclado;
                        imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getRootView().getWindowToken(),0);
                        // The alarm is cancelled only if alarmes.db has a row for this event id,
                        // using the same broadcast-then-cancel steps as the edit dialog.
                        db_alarmes = getActivity().openOrCreateDatabase("alarmes.db", SQLiteDatabase.OPEN_READWRITE, null);
                        cursor_alarmes = db_alarmes.rawQuery("SELECT * FROM alarmes WHERE idevento = ?", new String[]{String.valueOf(id_eventos)});
                        if (cursor_alarmes.moveToFirst()) {//Se moveTofirst é verdadeiro remove o alarme
                            //Inicializa a classe AlarmReceiver
                            Intent alarmIntent = new Intent(getActivity(), AlarmReceiver.class);
                            //inicializa o alarmManager
                            AlarmManager alarmManager= (AlarmManager) getActivity().getSystemService(Context.ALARM_SERVICE);
                            //envia o id do alarme a ser deletado
                            alarmIntent.putExtra("AlarmeID", id_eventos);
                            //envia EVENTO para informar que é um evento
                            alarmIntent.putExtra("Evento_Troca",EVENTO);
                            //envia DESLIGAR para informar que o alarme é pra desligar. Se fosse pra ligar ficaria LIGAR
                            alarmIntent.putExtra("Estado", DESLIGAR);
                            //envia o intent
                            getActivity().sendBroadcast(alarmIntent);
                            //cria o pendingIntent
                            PendingIntent pending = PendingIntent.getBroadcast(getActivity(),Integer.parseInt(id_eventos),
                                    alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                            //Remove o evento com id recebido.
                            if(alarmManager != null){
                                alarmManager.cancel(pending);
                            }
                        }
                        // Rebuilding the list also rebuilds auxiliar, so the deleted event drops
                        // out of every group.
                        AtualizaExpandableListview();
                    } else {
                        new SnackbarUtils(coordinatorLayout, getResources().getString(R.string.erroapagar),
                                R.color.colorFundoSnackBarNeg, R.color.colorTextoSnackBarNeg, Color.YELLOW)
                                .snackieBar().setAction("ACTION", null).show();
                    }
                    dialog.dismiss();
                }
            });

        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /*Este método inicializa os Alarmes de acordo com as configurações do spinner
      e grava o alarme do evento na tabela alarmes.
    */
    public void AtualizaInsereAlarm(){
        // Works from the fields a dialog has just set: Dataevento must still be dd/MM/yyyy,
        // Horaevento the packed time, unit and count text, position the offset, positionAL the
        // repeat unit, and id_eventos a numeric event id. It records the alarm in alarmes.db and
        // then schedules the broadcast.
        try {
            //Para alarmes funcionarem com segurança mesmo dormindo
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // From API level M onward, this opens the system screen asking to exempt the app
                // from battery optimization, and it does so each time an alarm is saved.
                Intent intent = new Intent();
                String packageName = getActivity().getPackageName();
                intent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                intent.setData(Uri.parse("package:" + packageName));
                startActivity(intent);
            }
            //recebe o dia
            int dia = Integer.parseInt(String.valueOf(Dataevento).substring(0,2));
            //recebe o mes, inclui o -1 para emparelhar com a função SET.
            int mes = Integer.parseInt(String.valueOf(Dataevento).substring(3,5))-1;
            //recebe o ano
            int ano = Integer.parseInt(String.valueOf(Dataevento).substring(6,10));
            //recebe a hora em 24 horas
            int hora = Integer.parseInt(String.valueOf(Horaevento).substring(0,2));
            //recebe o minuto
            int minuto = Integer.parseInt(String.valueOf(Horaevento).substring(3,5));
            //Obtem a instância do Calendario de acordo com a localidade
            Calendar calendar = Calendar.getInstance(TimeZone.getDefault(), Locale.getDefault());
            // The calendar starts from the current moment; then day, month, year, hour and minute
            // are overwritten and seconds are zeroed. The month is taken minus one because
            // Calendar months count from 0, so month text 03 sets index 2.
            calendar.set(Calendar.DAY_OF_MONTH, dia);
            calendar.set(Calendar.MONTH, mes);
            calendar.set(Calendar.YEAR, ano);
            calendar.set(Calendar.HOUR_OF_DAY, hora);
            calendar.set(Calendar.MINUTE, minuto);
            calendar.set(Calendar.SECOND, 0);
            //altera o calendário de acordo com a posição atual selecionada
            if(position == 1){//15 minutos antes
                // Calendar.add carries across day, month and year borders, so an event at 00:10
                // with offset 1 gives an alarm at 23:55 on the previous day. An offset outside 1
                // to 9 leaves the event time itself.
                calendar.add(Calendar.MINUTE, -15);
            }else if(position == 2){//30 minutos antes
                calendar.add(Calendar.MINUTE, -30);
            }else if(position == 3){//uma hora antes
                calendar.add(Calendar.HOUR_OF_DAY, -1);
            }else if(position == 4){//duas horas antes
                calendar.add(Calendar.HOUR_OF_DAY, -2);
            }else if(position == 5){//três horas antes
                calendar.add(Calendar.HOUR_OF_DAY, -3);
            }else if(position == 6){//doze horas antes
                calendar.add(Calendar.HOUR_OF_DAY, -12);
            }else if(position == 7){//um dia antes
                calendar.add(Calendar.DAY_OF_MONTH, -1);
            }else if(position == 8){//dois dias antes
                calendar.add(Calendar.DAY_OF_MONTH, -2);
            }else if(position == 9){//três dias antes
                calendar.add(Calendar.DAY_OF_MONTH, -3);
            }
            db_alarmes = getActivity().openOrCreateDatabase("alarmes.db", SQLiteDatabase.OPEN_READWRITE, null);
            // An existing alarmes row for this idevento (the first one found) is updated in place;
            // otherwise a new row is inserted.
            cursor_alarmes = db_alarmes.rawQuery("SELECT * FROM alarmes WHERE idevento = ?", new String[]{id_eventos});
            ContentValues values = new ContentValues();
            values.put("idevento",id_eventos);
            values.put("dia", calendar.get(Calendar.DAY_OF_MONTH));
            // mes is stored as Calendar's zero-based month, taken after the offset has been
            // applied.
            values.put("mes", calendar.get(Calendar.MONTH));
            values.put("ano", calendar.get(Calendar.YEAR));
            values.put("hora", calendar.get(Calendar.HOUR_OF_DAY));
            values.put("minuto", calendar.get(Calendar.MINUTE));
            //Formata a data de acordo com a linguagem
            if(!Pais_atual.equalsIgnoreCase("BR")&&(((MainActivity) getActivity()).FormatoDasDatas == 1)){
                // Dataevento is converted to the display format only after its day, month and year
                // have been parsed above. The converted text goes into the description, and the
                // field keeps that form afterwards.
                Dataevento = FuncoesComuns.ConverteDataPTtoUS(Dataevento,"dd/MM/yyyy","MM/dd/yyyy");
            }else if(((MainActivity) getActivity()).FormatoDasDatas == 3){
                Dataevento = FuncoesComuns.ConverteDataPTtoUS(Dataevento,"dd/MM/yyyy","MM/dd/yyyy");
            }
            //Descrição do alarme do evento a ser exibida na tabela alarme
            values.put("descricao",Descricaoevento+" "+Dataevento+" "+Horaevento.substring(0, 5));
            if (cursor_alarmes.moveToFirst()) {//Se o alarme já existir atualiza
                db_alarmes.update("alarmes", values, BaseColumns._ID + " = ?", new String[]{String.valueOf(cursor_alarmes.getInt(0))});
            }else{//caso contrário, insere
                db_alarmes.insert("alarmes", "_id", values);
            }
            //o ID do alarme é o ID do evento
            int IDALARM = Integer.parseInt(id_eventos);
            //Inicializa a classe AlarmReceiver
            Intent alarmIntent = new Intent(getActivity(), AlarmReceiver.class);
            //inicializa o alarmManager
            AlarmManager alarmManager= (AlarmManager) getActivity().getSystemService(Context.ALARM_SERVICE);
            // Using the event id as the request code gives each event its own PendingIntent.
            // FLAG_UPDATE_CURRENT refreshes the extras of an existing one, and scheduling with the
            // same PendingIntent replaces the earlier alarm, so saving an event again reschedules
            // it rather than adding a second alarm. A non-numeric id throws before anything is
            // scheduled.
            alarmIntent.putExtra("AlarmeID", IDALARM);
            //envia EVENTO para informar que é um evento
            alarmIntent.putExtra("Evento_Troca",EVENTO);
            //envia LIGAR para informar que o alarme é pra ligar
            alarmIntent.putExtra("Estado", LIGAR);
            //cria o pendingIntent
            PendingIntent pending = PendingIntent.getBroadcast(getActivity(),IDALARM,
                    alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            //intervalo para o alarme que deve repetir
            long intervalo = 0 ;
            // The count is everything after the unit digit of Horaevento: '08:30115' gives TA 15
            // and, with unit 1, an interval of 15 × 60 000 = 900 000 ms. TA is cast to long before
            // multiplying, so large day counts do not overflow int. RTC_WAKEUP uses wall-clock
            // time and wakes the device for the first firing.
            if(positionAL != 0 ){
                //tempo do alarme
                int TA = Integer.parseInt(String.valueOf(Horaevento).substring(6));
                //inicializa os alarmes de acordo com a posição repetição
                if(positionAL == 1 ){//repetições por minutos
                    intervalo = (long) TA*MINUTO;
                }else if(positionAL == 2){//repetições por horas
                    intervalo = (long) TA*HORA;
                }else if(positionAL == 3){//repetições por dias
                    // For example, unit 3 with count 2 gives 2 × 86 400 000 = 172 800 000 ms
                    // between firings.
                    intervalo = (long) TA*DIA;
                }
                //Configura os alarmes para repetir a cada intervalo definido
                alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
                            intervalo, pending);
            }else{//Caso contrário define um unico alarme
                //Inicia somente uma vez no tempo definido na variavel calendar
                alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pending);
            }
        }catch (Exception ex){
            // Any parse, database or scheduling failure ends here. Whatever was already written to
            // alarmes.db before the failure stays in place.
            ex.printStackTrace();
        }
    }
}
