/*
 * Edits one of three custom shift tables, picked by the stored QualTabelaPersonalizar value, and
 * keeps all three in the TabeladeTurno SharedPreferences. LerVariaveisDoArquivo loads names, start
 * dates, group counts, periods and the per-day cells of the selected table. onCreateView copies
 * them into the header fields, and CarregaTabela turns each day into a row map in fillMaps, which
 * SpecialAdapter shows and writes edits back into. Changing the date, period, group count or
 * spinner preset goes through ReiniciarFragmento, which validates and saves through
 * Atualizareventos and then swaps in a fresh instance that rereads everything. Floating buttons
 * clear the table, share a backup file or restore one the user picks.
 */
package br.com.mellero;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class TabelaPersonalizadaFragment extends Fragment implements View.OnTouchListener {

    /**
     * Country code of the current locale, set in onCreateView. A value other than BR, together
     * with FormatoDasDatas 1, switches start dates to month-first display. FormatoDasDatas 3 does
     * the same in any country.
     */
    String Pais_atual = "BR";
    /**
     * Weekday labels indexed by Calendar.DAY_OF_WEEK minus one, so Sunday (1) reads element 0. The
     * array is static, so every instance shares the array built by the latest onCreateView.
     */
    public static String[] Dia_Semana;
    /**
     * Spinner labels indexed by Position: 29 entries, so the last label sits at index 28, which
     * PeriodoTabelaSelecionado treats as free entry rather than a preset.
     */
    public static String[] TabelasModelos;
    /**
     * Date pattern the start-date field shows and the date picker writes, chosen in onCreateView
     * as dd.MM.yy or MM.dd.yy.
     */
    String DataAlterada = "";
    /**
     * Set by ReiniciarFragmento so the outgoing instance's onStop leaves the activity's main
     * floating button hidden. onResume clears it again.
     */
    boolean NaoExibeBotao=false;
    /**
     * Atualizou stops the focus listeners from restarting again once an update succeeded or onStop
     * ran. ErroAoAtualizar holds the result of the last validation. Compartilhando and Recebendo
     * record which button's action should be retried after the permission result.
     */
    boolean Atualizou=false,ErroAoAtualizar=false,Compartilhando=false,Recebendo =false;
    /**
     * Name and group labels of table 1. The suffix-2 and suffix-3 sets below belong to tables 2
     * and 3. Only the set matching QualTabelaPersonalizada is shown and edited, but
     * SalvaVariaveisNoArquivo writes all three sets every time.
     */
    public String NomedaTabela="CUSTOM";
    public String NomedoGrupo1="G1", NomedoGrupo2 ="G2", NomedoGrupo3="G3";
    public String NomedoGrupo4="G4", NomedoGrupo5="G5", NomedoGrupo6="G6";

    public String NomedaTabela2="CUSTOM";
    public String NomedoGrupo12="G1", NomedoGrupo22 ="G2", NomedoGrupo32="G3";
    public String NomedoGrupo42="G4", NomedoGrupo52="G5", NomedoGrupo62="G6";

    public String NomedaTabela3="CUSTOM";
    public String NomedoGrupo13="G1", NomedoGrupo23 ="G2", NomedoGrupo33="G3";
    public String NomedoGrupo43="G4", NomedoGrupo53="G5", NomedoGrupo63="G6";

    /**
     * QualTabelaPersonalizada selects table 1, 2 or 3. With any other value, onCreateView fills no
     * fields and CarregaTabela builds an empty list.
     */
    public int Diadasemana=1,QualTabelaPersonalizada=1,Meu_Grupo=1;
    /**
     * Data_Variavel is per-row scratch for CarregaTabela, always left in dd.MM.yy so
     * Dias_da_Semana can parse it. The Data_inicial fields are stored as dd.MM.yy. Between
     * onCreateView and Atualizareventos they hold the displayed form, which is MM.dd.yy when
     * display is month first.
     */
    public String Data_Variavel= "14.12.15",Data_inicial="14.12.15",Data_inicial2="14.12.15";
    public String Data_inicial3="14.12.15";
    /**
     * Group counts decide how many of the six columns show: 1 to 5 hide the rest, and anything
     * else shows all six. Periods are the number of rows (days), capped at 80 by Atualizareventos.
     */
    public int Quantida_de_Grupos1=6,Quantida_de_Grupos2=6,Quantida_de_Grupos3=6,Periodo_Tabela=7;
    /**
     * Period that the current fillMaps was built with. SalvaVariaveisNoArquivo writes cell values
     * only while the table's period does not exceed it, because fillMaps has exactly that many
     * rows.
     */
    public int Periodo_Tabela_Antigo=0,Periodo_Tabela2=7,Periodo_Tabela3=7;
    public EditText Datainicial,QuantidadeGrupos,PeriodoTabela,NomeTabela;
    public EditText NomeGrupo1,NomeGrupo2,NomeGrupo3,NomeGrupo4,NomeGrupo5,NomeGrupo6;
    /**
     * lvtabper shows one row per day through adapter, which reads and writes fillMaps.
     */
    ListView lvtabper;SpecialAdapter adapter;
    /**
     * Pairs each fillMaps key with a row view id for the SimpleAdapter constructor.
     * SpecialAdapter.getView binds the same pairs by hand.
     */
    String[] from = { "Data", "Dia", "G1", "G2", "G3", "G4", "G5", "G6" };
    int[] to = { R.id.Datat, R.id.Diat, R.id.Grupo1t,  R.id.Grupo2t, R.id.Grupo3t, R.id.Grupo4t, R.id.Grupo5t, R.id.Grupo6t };
    /**
     * TabelaPersonalizada is saved under TabelaPersonalizar and becomes 1 after a successful
     * update. PeriodoSelecionado is the last preset period chosen in the spinner and is 0 on a new
     * instance until one is chosen.
     */
    public int TabelaPersonalizada=0,PeriodoSelecionado=0;
    //Spinner Modelo Tabelas
    Spinner SpinnerModeloTabelas;
    //Floating button
    FloatingActionButton fabatualizar,fabexcluir,fabcompartilhar,fabentrada;
    Funcoes_Comuns FuncoesComuns=new Funcoes_Comuns();
    /**
     * False on each new instance, so the spinner's first selection callback, caused by the
     * setSelection at the end of onCreateView, is not treated as a user choice.
     */
    boolean EntrouNoSpinner=false;
    /**
     * Spinner index, saved as PositionSpinner and restored before the spinner is built. Value 28
     * is the last label, used for a period typed by hand.
     */
    int Position=0;
    InputMethodManager imm;
    public TabelaPersonalizadaFragment() {
        // Required empty public constructor
    }
/**
 * Background layouts that get this fragment's onTouch, which consumes their touches.
 */
LinearLayout FundoTab;RelativeLayout FundoTotal;
    /**
     * Retorna uma nova instancia deste fragmento.
     */
    public static TabelaPersonalizadaFragment newInstance() {
        // No arguments Bundle is attached: every instance reads its state from SharedPreferences
        // in onCreateView.
        TabelaPersonalizadaFragment fragment = new TabelaPersonalizadaFragment();
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

    }
    /**
     * One map per day with keys Data, Dia and G1 to G6. CarregaTabela builds it, the adapter's
     * text watchers update it, and SalvaVariaveisNoArquivo reads it back.
     */
    List<HashMap<String, String>> fillMaps;
    /**
     * Field initializers run in order, so Periodo_Tabela is already 7 and these arrays start with
     * seven null slots. LerVariaveisDoArquivo replaces the selected table's arrays with arrays
     * sized to its stored period. Index i is day i counted from the start date.
     */
    public String[] TabelaGrupo1=new String[Periodo_Tabela];
    public String[] TabelaGrupo2=new String[Periodo_Tabela];
    public String[] TabelaGrupo3=new String[Periodo_Tabela];
    public String[] TabelaGrupo4=new String[Periodo_Tabela];
    public String[] TabelaGrupo5=new String[Periodo_Tabela];
    public String[] TabelaGrupo6=new String[Periodo_Tabela];
     //tabela2
     public String[] TabelaGrupo12=new String[Periodo_Tabela2];
     public String[] TabelaGrupo22=new String[Periodo_Tabela2];
     public String[] TabelaGrupo32=new String[Periodo_Tabela2];
     public String[] TabelaGrupo42=new String[Periodo_Tabela2];
     public String[] TabelaGrupo52=new String[Periodo_Tabela2];
     public String[] TabelaGrupo62=new String[Periodo_Tabela2];
     //tabela3
    public String[] TabelaGrupo13=new String[Periodo_Tabela3];
    public String[] TabelaGrupo23=new String[Periodo_Tabela3];
    public String[] TabelaGrupo33=new String[Periodo_Tabela3];
    public String[] TabelaGrupo43=new String[Periodo_Tabela3];
    public String[] TabelaGrupo53=new String[Periodo_Tabela3];
    public String[] TabelaGrupo63=new String[Periodo_Tabela3];
    /**
     * Row map most recently built by CarregaTabela. Each row gets a new instance, so rows never
     * share a map.
     */
    HashMap<String, String> map;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.content_tab_pers, container,false);
        // LerVariaveisDoArquivo must run before anything below so the fields and CarregaTabela see
        // the stored table. Any exception in this block is only printed, and the partly set up
        // view is still returned.
        try {
            //Ler variaveis de Preferencias
            LerVariaveisDoArquivo();
            Pais_atual=getResources().getConfiguration().locale.getCountry();
            // Order must follow DAY_OF_WEEK, which runs Sunday = 1 to Saturday = 7, because
            // CarregaTabela indexes this array with the weekday minus one.
            Dia_Semana=new String[]{
                    getResources().getString(R.string.dom), getResources().getString(R.string.seg),
                    getResources().getString(R.string.ter), getResources().getString(R.string.qua),
                    getResources().getString(R.string.qui), getResources().getString(R.string.sex),
                    getResources().getString(R.string.sab)
            };
            // Label order must match the position numbers tested in PeriodoTabelaSelecionado.
            // Inserting a label here shifts every preset below it.
            TabelasModelos = new String[]{
                    getResources().getString(R.string.tresPor1), getResources().getString(R.string.tresPor2),
                    getResources().getString(R.string.quatroPor1), getResources().getString(R.string.quatroPor2),
                    getResources().getString(R.string.quatroPor3), getResources().getString(R.string.quatroPor4),
                    getResources().getString(R.string.cincoPor1), getResources().getString(R.string.cincoPor2),
                    getResources().getString(R.string.seisPor1), getResources().getString(R.string.seisPor2),
                    getResources().getString(R.string.seisPor3), getResources().getString(R.string.seisPor4),
                    getResources().getString(R.string.setePor7), getResources().getString(R.string.novePor6),
                    getResources().getString(R.string.dozePor3), getResources().getString(R.string.dozePor6),
                    getResources().getString(R.string.quinzePor10),getResources().getString(R.string.dezoitoPor6),
                    getResources().getString(R.string.vinte1Por7),getResources().getString(R.string.vinte1Por14),
                    getResources().getString(R.string.vinte8Por7),getResources().getString(R.string.vintee4Por6),
                    getResources().getString(R.string.dozePor24),getResources().getString(R.string.dozePor36),
                    getResources().getString(R.string.dozePor48),getResources().getString(R.string.dezoitoPor36),
                    getResources().getString(R.string.vintee4Por48),getResources().getString(R.string.quatorzePor21),
                    getResources().getString(R.string.outras)
            };
            SpinnerModeloTabelas =(Spinner)rootView.findViewById(R.id.spinnerPeriodo);

            //Listview
            lvtabper = (ListView) rootView.findViewById(R.id.listviewtabpers);
            //EditTexts
            Datainicial = (EditText) rootView.findViewById(R.id.txtdatai);
            QuantidadeGrupos = (EditText) rootView.findViewById(R.id.txtgrupos);
            PeriodoTabela= (EditText) rootView.findViewById(R.id.txtperiodo);
            NomeTabela = (EditText) rootView.findViewById(R.id.txtTabela);

            NomeGrupo1= (EditText) rootView.findViewById(R.id.txtGrupo1);
            NomeGrupo2= (EditText) rootView.findViewById(R.id.txtGrupo2);
            NomeGrupo3= (EditText) rootView.findViewById(R.id.txtGrupo3);
            NomeGrupo4= (EditText) rootView.findViewById(R.id.txtGrupo4);
            NomeGrupo5= (EditText) rootView.findViewById(R.id.txtGrupo5);
            NomeGrupo6= (EditText) rootView.findViewById(R.id.txtGrupo6);
            // Default is day first. Month first is chosen in the same two cases that the
            // conversions below and in Atualizareventos test, so the picker, the field text and
            // the stored value agree.
            DataAlterada="dd.MM.yy";
            //Formato da data conforme o pais e a preferencia do usuario
            if (!Pais_atual.equalsIgnoreCase("BR") && ((MainActivity)getActivity()).FormatoDasDatas==1) {
                DataAlterada="MM.dd.yy";
            }else if(((MainActivity)getActivity()).FormatoDasDatas==3){
                DataAlterada="MM.dd.yy";
            }
            // Attaches focus and click listeners to the start-date field. These open a date
            // picker, and confirming it restarts the fragment with the new date.
            new SetaDataTabela(Datainicial, getActivity(), getResources().getString(R.string.ajudadata),DataAlterada);
            if (QualTabelaPersonalizada==1) {
                if (!Pais_atual.equalsIgnoreCase("BR") && ((MainActivity)getActivity()).FormatoDasDatas==1) {
                    // Turns the stored dd.MM.yy value into the displayed month-first form, for
                    // example "14.12.15" becomes "12.14.15". CarregaTabela's month-first branch
                    // relies on this.
                    Data_inicial=FuncoesComuns.ConverteDataPTtoUS(Data_inicial, "dd.MM.yy", "MM.dd.yy");
                }else if(((MainActivity)getActivity()).FormatoDasDatas==3){
                    Data_inicial=FuncoesComuns.ConverteDataPTtoUS(Data_inicial, "dd.MM.yy", "MM.dd.yy");
                }

                Datainicial.setText(Data_inicial);
                QuantidadeGrupos.setText(String.valueOf(Quantida_de_Grupos1));
                PeriodoTabela.setText(String.valueOf(Periodo_Tabela));
                NomeTabela.setText(NomedaTabela);
                NomeGrupo1.setText(NomedoGrupo1);
                NomeGrupo2.setText(NomedoGrupo2);
                NomeGrupo3.setText(NomedoGrupo3);
                NomeGrupo4.setText(NomedoGrupo4);
                NomeGrupo5.setText(NomedoGrupo5);
                NomeGrupo6.setText(NomedoGrupo6);
                // Remembers the period this view's rows are built with, so a later save can tell
                // whether the period grew past the rows in fillMaps.
                Periodo_Tabela_Antigo = Periodo_Tabela;
            }else if (QualTabelaPersonalizada==2){

                if (!Pais_atual.equalsIgnoreCase("BR") && ((MainActivity)getActivity()).FormatoDasDatas==1) {
                    Data_inicial2=FuncoesComuns.ConverteDataPTtoUS(Data_inicial2, "dd.MM.yy", "MM.dd.yy");
                }else if(((MainActivity)getActivity()).FormatoDasDatas==3){
                    Data_inicial2=FuncoesComuns.ConverteDataPTtoUS(Data_inicial2, "dd.MM.yy", "MM.dd.yy");
                }

                Datainicial.setText(Data_inicial2);
                QuantidadeGrupos.setText(String.valueOf(Quantida_de_Grupos2));
                PeriodoTabela.setText(String.valueOf(Periodo_Tabela2));
                NomeTabela.setText(NomedaTabela2);
                NomeGrupo1.setText(NomedoGrupo12);
                NomeGrupo2.setText(NomedoGrupo22);
                NomeGrupo3.setText(NomedoGrupo32);
                NomeGrupo4.setText(NomedoGrupo42);
                NomeGrupo5.setText(NomedoGrupo52);
                NomeGrupo6.setText(NomedoGrupo62);
                Periodo_Tabela_Antigo = Periodo_Tabela2;
            }else if (QualTabelaPersonalizada==3){

                if (!Pais_atual.equalsIgnoreCase("BR") && ((MainActivity)getActivity()).FormatoDasDatas==1) {
                    Data_inicial3=FuncoesComuns.ConverteDataPTtoUS(Data_inicial3, "dd.MM.yy", "MM.dd.yy");
                }else if(((MainActivity)getActivity()).FormatoDasDatas==3){
                    Data_inicial3=FuncoesComuns.ConverteDataPTtoUS(Data_inicial3, "dd.MM.yy", "MM.dd.yy");
                }

                Datainicial.setText(Data_inicial3);
                QuantidadeGrupos.setText(String.valueOf(Quantida_de_Grupos3));
                PeriodoTabela.setText(String.valueOf(Periodo_Tabela3));
                NomeTabela.setText(NomedaTabela3);
                NomeGrupo1.setText(NomedoGrupo13);
                NomeGrupo2.setText(NomedoGrupo23);
                NomeGrupo3.setText(NomedoGrupo33);
                NomeGrupo4.setText(NomedoGrupo43);
                NomeGrupo5.setText(NomedoGrupo53);
                NomeGrupo6.setText(NomedoGrupo63);
                Periodo_Tabela_Antigo = Periodo_Tabela3;
            }
            // Moves the caret to the end of the table name.
            NomeTabela.setSelection(NomeTabela.getText().toString().length());
            FundoTab = (LinearLayout) rootView.findViewById(R.id.LinearLayoutTab);
            // Both backgrounds consume touches through onTouch.
            FundoTab.setOnTouchListener(this);
            FundoTotal = (RelativeLayout) rootView.findViewById(R.id.RelativeLayPers);
            FundoTotal.setOnTouchListener(this);
            // CarregaTabela must come after the date conversion above. ExibeCabecalhoTabela then
            // hides the header name fields beyond the group count, matching the columns the rows
            // hide.
            CarregaTabela();
            ExibeCabecalhoTabela();

            fabatualizar= (FloatingActionButton) rootView.findViewById(R.id.fabatualizartab);
            fabatualizar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Validates and saves the header fields and cells. The fragment is left only
                    // when validation passed, so a field error stays on screen.
                    Atualizareventos();
                    if(!ErroAoAtualizar){
                        VoltaFragmento();
                    }
                }
            });
            fabexcluir= (FloatingActionButton) rootView.findViewById(R.id.fabexcluirtab);
            fabexcluir.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ExcluirtabelaDialog();

                }
            });
            //fab Entrada
            fabentrada= (FloatingActionButton) rootView.findViewById(R.id.fabentrada);
            fabentrada.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // These flags tell onRequestPermissionsResult which action to repeat if
                    // Verifica_Versao_Android had to ask for storage permission first.
                    Compartilhando=false;
                    Recebendo=true;
                    TabelaEntrada();

                }
            });
            //fab Compartilhar
            fabcompartilhar= (FloatingActionButton) rootView.findViewById(R.id.fabcompartilhar);
            fabcompartilhar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Compartilhando=true;
                    Recebendo=false;
                    TabelaCompartilhar();

                }
            });

            // Leaving the group-count field restarts the fragment so the header and rows show the
            // new number of columns. The Atualizou test skips this after a successful update or
            // after onStop.
            QuantidadeGrupos.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if(!QuantidadeGrupos.hasFocus() && !Atualizou){
                        ReiniciarFragmento();
                    }

                }
            });
            PeriodoTabela.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // Gaining focus only shows the help dialog. The restart happens when focus
                    // leaves.
                    if (PeriodoTabela.hasFocus()) {
                        AtencaoAlterarperiodo();
                    }

                    if(!PeriodoTabela.hasFocus() && !Atualizou){
                        // The length check keeps parseInt off empty text. Text that is not a
                        // valid int is treated as a period that differs from the preset.
                        try {
                            if (PeriodoTabela.getText().toString().length() > 0
                                    && Integer.parseInt(PeriodoTabela.getText().toString())!=PeriodoSelecionado){
                                Position=28;//Outras
                            }
                        } catch (NumberFormatException e) {
                            Position=28;//Outras
                        }
                        // ReiniciarFragmento saves Position before the new instance is built.
                        // Setting it to 28 first makes the rebuilt spinner show the free-entry
                        // label instead of a preset whose period no longer matches.
                        ReiniciarFragmento();
                    }

                }
            });

            // The six group-name listeners only show a help dialog when their field gains focus.
            // The names are read later by Atualizareventos.
            NomeGrupo1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (NomeGrupo1.hasFocus()) {
                        AtencaoAlterargrupo1();
                    }

                }
            });
            NomeGrupo2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (NomeGrupo2.hasFocus()) {
                        AtencaoAlterargrupo2();
                    }

                }
            });
            NomeGrupo3.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (NomeGrupo3.hasFocus()) {
                        AtencaoAlterargrupo3();
                    }

                }
            });
            NomeGrupo4.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (NomeGrupo4.hasFocus()) {
                        AtencaoAlterargrupo4();
                    }

                }
            });
            NomeGrupo5.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (NomeGrupo5.hasFocus()) {
                        AtencaoAlterargrupo5();
                    }

                }
            });
            NomeGrupo6.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (NomeGrupo6.hasFocus()) {
                        AtencaoAlterargrupo6();
                    }

                }
            });
            //Spinner
            ArrayAdapter<String> DataAdapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_item, TabelasModelos);
            // The adapter's items are TabelasModelos, so the spinner index and Position use the
            // same numbering.
            SpinnerModeloTabelas.setAdapter(DataAdapter);
            SpinnerModeloTabelas.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Read from the spinner rather than the callback argument. Both give the index
                    // of the selected item.
                    Position = SpinnerModeloTabelas.getSelectedItemPosition();
                    // Skips the first callback, which comes from setSelection when the view is
                    // built. Otherwise every new instance would map its saved preset and restart
                    // itself through ReiniciarFragmento, without end.
                    if(EntrouNoSpinner) {
                        PeriodoTabelaSelecionado();
                    }
                    EntrouNoSpinner=true;
                    // Saves on every selection, the skipped first one included, so Position and
                    // the current cells reach SharedPreferences.
                    SalvaVariaveisNoArquivo();
                }
                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });

            // Restores the saved index. This triggers the first onItemSelected callback handled
            // above.
            SpinnerModeloTabelas.setSelection(Position);
        }  catch (Exception e){
            e.printStackTrace();
        }
        return rootView;
    }

/**
 * Maps the spinner index to a period in days. Positions 0 to 27 each set a preset, for example
 * position 7 (5x2) gives 7 and position 12 (7x7) gives 14. Teste records whether any preset
 * matched, so position 28, or any index outside 0 to 27, falls to manual entry.
 */
public void PeriodoTabelaSelecionado(){
    boolean Teste=false;
    if(Position==0){//3x1
        PeriodoSelecionado=4;Teste=true;
    }else if(Position==1){//3x2
        PeriodoSelecionado=5;Teste=true;
    }else if(Position==2){//4x1
        PeriodoSelecionado=5;Teste=true;
    }else if(Position==3){//4x2
        PeriodoSelecionado=6;Teste=true;
    }else if(Position==4){//4x3
        PeriodoSelecionado=7;Teste=true;
    }else if(Position==5){//4x4
        PeriodoSelecionado=8;Teste=true;
    }else if(Position==6){//5x1
        PeriodoSelecionado=6;Teste=true;
    }else if(Position==7){//5x2
        PeriodoSelecionado=7;Teste=true;
    }else if(Position==8){//6x1
        PeriodoSelecionado=7;Teste=true;
    }else if(Position==9){//6x2
        PeriodoSelecionado=8;Teste=true;
    }else if(Position==10){//6x3
        PeriodoSelecionado=9;Teste=true;
    }else if(Position==11){//6x4
        PeriodoSelecionado=10;Teste=true;
    }else if(Position==12){//7x7
        PeriodoSelecionado=14;Teste=true;
    }else if(Position==13){//9x6
        PeriodoSelecionado=15;Teste=true;
    }else if(Position==14){//12x3
        PeriodoSelecionado=15;Teste=true;
    }else if(Position==15){//12x6
        PeriodoSelecionado=18;Teste=true;
    }else if(Position==16){//15x10
        PeriodoSelecionado=25;Teste=true;
    }else if(Position==17){//18x6
        PeriodoSelecionado=24;Teste=true;
    }else if(Position==18){//21x7
        PeriodoSelecionado=28;Teste=true;
    }else if(Position==19){//21x14
        PeriodoSelecionado=35;Teste=true;
    }else if(Position==20){//28x7
        PeriodoSelecionado=35;Teste=true;
    }else if(Position==21){//24x6
        PeriodoSelecionado=30;Teste=true;
    }else if(Position==22){//12x24
        PeriodoSelecionado=3;Teste=true;
    }else if(Position==23){//12x36
        PeriodoSelecionado=2;Teste=true;
    }else if(Position==24){//12x48
        PeriodoSelecionado=5;Teste=true;
    }else if(Position==25){//18x36
        PeriodoSelecionado=9;Teste=true;
    }else if(Position==26){//24x48
        PeriodoSelecionado=3;Teste=true;
    }else if(Position==27){//14x21
        PeriodoSelecionado=35;Teste=true;
    }
    // For a preset, the number is written into the period field, where Atualizareventos inside
    // ReiniciarFragmento reads it. For manual entry, the field is focused, and its focus listener
    // then shows the period help dialog.
    if (Teste){
        PeriodoTabela.setText(String.valueOf(PeriodoSelecionado));
        ReiniciarFragmento();
    }else{
        PeriodoTabela.setFocusableInTouchMode(true);
        PeriodoTabela.requestFocus();
        PeriodoTabela.setSelection(PeriodoTabela.getText().toString().length());
    }
}
    /**
     * Saves, validates and commits the header fields, then replaces this fragment with a new
     * instance that reloads everything from SharedPreferences. If validation fails, the fragment
     * stays so the error is visible.
     */
    public void ReiniciarFragmento() {

        // This save runs while the table's period still equals the row count of fillMaps, so typed
        // cell values are written. After Atualizareventos reads a larger period, its own save
        // skips the cells.
        SalvaVariaveisNoArquivo();
        // Tells onStop of this outgoing instance not to show the main floating button, which the
        // new instance would hide again.
        NaoExibeBotao=true;
        Atualizareventos();
        if (!ErroAoAtualizar) {
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            // Pops the entry that brought this screen in and adds one under the same name. Each
            // restart therefore keeps the back stack the same depth, and Back still leaves the
            // screen in one step.
            fragmentManager.popBackStack();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.container, new TabelaPersonalizadaFragment(),
                    TabelaPersonalizadaFragment.class.getName()).addToBackStack("TabelaPersonalizada").commit();
        }
    }

/**
 * Sends the backup file at Tabela_Turno_Backup/TabeladeTurno.xml under external storage through a
 * share chooser.
 */
public void TabelaCompartilhar(){

    try {
        // Returns false while a permission request is pending. The share then repeats from
        // onRequestPermissionsResult because Compartilhando is set.
        if (Verifica_Versao_Android()){
            ((MainActivity) getActivity()).sdpath = Environment.getExternalStorageDirectory().getPath() + "/";
            ((MainActivity) getActivity()).Salvanamemoriainterna("TabeladeTurno.xml",false);
            String Caminho=((MainActivity) getActivity()).sdpath + "Tabela_Turno_Backup/TabeladeTurno.xml";
            Uri uri = Uri.fromFile(new File(Caminho));
            Intent intent = new Intent(Intent.ACTION_SEND);
            // A wildcard type lets the chooser list any app that accepts a stream.
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            startActivity(Intent.createChooser(intent, getResources().getString(R.string.COMPARTILHAR)));
        }

    } catch (Exception e) {
        // faz o tratamento caso ocorra erro.
        e.printStackTrace();
    }

}
//Recupera o backup a partir do arquivo selecionado
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 33 is the code TabelaEntrada uses. Any other result is left to super.
        if (requestCode == 33) {
            if (resultCode == Activity.RESULT_OK) {
                InputStream input = null;
                FileOutputStream output = null;
                try {
                    // Get the URI of the selected file
                    final Uri uri = data.getData();

                    input = getActivity().getContentResolver().openInputStream(uri);
                    ((MainActivity) getActivity()).sdpath = Environment.getExternalStorageDirectory().getPath() + "/";
                    ((MainActivity) getActivity()).Salvanamemoriainterna("TabeladeTurno.xml",false);
                    String Caminho=((MainActivity) getActivity()).sdpath + "Tabela_Turno_Backup/TabeladeTurno.xml";
                    // Opening the stream replaces any existing file at the backup path with the
                    // picked content.
                    output = new FileOutputStream(new File(Caminho));

                    // Copies in 1024-byte chunks. read returns -1 at end, and only len bytes are
                    // written because the last chunk is usually short: a 2500-byte file is written
                    // as 1024, 1024 and 452.
                    byte[] buf = new byte[1024];
                    int len;
                    //Copiando o arquivo selecionado para o backup
                    while ((len = input.read(buf)) != -1) {
                        output.write(buf, 0, len);
                    }
                    final File nomedoarquivo= new File(Caminho);
                    // The Handler is created on the main thread, which runs onActivityResult. The
                    // posted restore runs on a later pass of its loop, after the finally block has
                    // closed the output file.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            // Restarts the app only when the restore reports success. On failure
                            // the current screen stays as it is.
                            if(((MainActivity) getActivity()).RestauraSharedPrefmemoriainterna(nomedoarquivo)) {
                                ((MainActivity) getActivity()).ReiniciarAPP();
                            }
                        }
                    }, 150);


                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // Each stream is closed only if it was opened, since an exception can occur
                    // before either assignment.
                    try {
                        if (input != null) {
                            input.close();
                        }
                        if (output != null) {
                            output.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }


                }
            }
        }

    }
    /**
     * Opens a system picker for any file type. The chosen file returns to onActivityResult under
     * request code 33.
     */
    public void TabelaEntrada(){

        try {
            if (Verifica_Versao_Android()) {
                // Open file explorer and select the file
                Intent intent = new Intent();
                intent.setType("*/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(Intent.createChooser(intent, getResources().getString(R.string.ENTRADADIALOG)), 33);
            }
        } catch (Exception e) {
            // faz o tratamento caso ocorra erro.
            e.printStackTrace();
        }

    }

    /**
     * Request code that ties the permission request below to the case in
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_READ_WRITE_STORAGE = 112;
    /**
     * Returns true when storage can be used now. On API 23 and later both read and write
     * permission must already be granted; otherwise both are requested and false is returned so
     * the caller stops.
     */
    public boolean Verifica_Versao_Android(){
        //procura a versão do android instalada no dispositivo
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){

            int hasWriteContactsPermission = ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int hasWriteContactsPermission2 = ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.READ_EXTERNAL_STORAGE);
            if (hasWriteContactsPermission == PackageManager.PERMISSION_GRANTED && hasWriteContactsPermission2 == PackageManager.PERMISSION_GRANTED) {
                return true;
            }

            requestPermissions(new String[] {android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_READ_WRITE_STORAGE);
            return false;
        }
        // Below API 23, permissions are granted at install time, so there is nothing to check.
        return true;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_READ_WRITE_STORAGE:

                // Only the first result, write permission, decides. Success repeats whichever
                // action the flags mark. Refusal or an empty result shows a snackbar instead.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (Compartilhando) {
                        TabelaCompartilhar();
                    } else if (Recebendo) {
                        TabelaEntrada();
                    }
                } else {
                    Snackbar snackie = new SnackbarUtils(getView(), getResources().getString(R.string
                            .PERMISSAO), R.color.colorFundoSnackBarNeg, R.color.colorTextoSnackBarNeg, Color.YELLOW
                    ).snackieBar();
                    snackie.setAction("ACTION", null);
                    snackie.show();
                }
                break;
        }
    }
    /**
     * Pops the top back-stack entry, returning to the screen that opened this table. Any exception
     * is only printed.
     */
    public void VoltaFragmento(){
        try {
            getActivity().getSupportFragmentManager().popBackStack();

        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Checks the header fields in a fixed order. The first empty one gets an error and focus, and
     * the method stops there, so only one error shows at a time. If all are filled, the fields are
     * copied into the selected table's variables and everything is saved.
     */
    public void Atualizareventos(){
        try {
            //Atualizar os campos
            ErroAoAtualizar=false;
            // All six group names are required even when fewer columns show, because hidden fields
            // keep their loaded text.
            if (NomeTabela.getText().toString().length() <= 0) {
                ErroAoAtualizar=true;
                NomeTabela.setError(getResources().getString(R.string.camponometab));
                NomeTabela.requestFocus();
            } else if (NomeGrupo1.getText().toString().length() <= 0) {
                ErroAoAtualizar=true;
                NomeGrupo1.setError(getResources().getString(R.string.camponomeg1));
                NomeGrupo1.requestFocus();
            }
            else if (NomeGrupo2.getText().toString().length() <= 0) {
                ErroAoAtualizar=true;
                NomeGrupo2.setError(getResources().getString(R.string.camponomeg2));
                NomeGrupo2.requestFocus();
            }
            else if (NomeGrupo3.getText().toString().length() <= 0) {
                ErroAoAtualizar=true;
                NomeGrupo3.setError(getResources().getString(R.string.camponomeg3));
                NomeGrupo3.requestFocus();
            }
            else if (NomeGrupo4.getText().toString().length() <= 0) {
                ErroAoAtualizar=true;
                NomeGrupo4.setError(getResources().getString(R.string.camponomeg4));
                NomeGrupo4.requestFocus();
            }
            else if (NomeGrupo5.getText().toString().length() <= 0) {
                ErroAoAtualizar=true;
                NomeGrupo5.setError(getResources().getString(R.string.camponomeg5));
                NomeGrupo5.requestFocus();
            }
            else if (NomeGrupo6.getText().toString().length() <= 0) {
                ErroAoAtualizar=true;
                NomeGrupo6.setError(getResources().getString(R.string.camponomeg6));
                NomeGrupo6.requestFocus();
            }
            else if (Datainicial.getText().toString().length() <= 0) {//checar a data inicial
                ErroAoAtualizar=true;
                Datainicial.setError(getResources().getString(R.string.camponomedata));
                Datainicial.requestFocus();
            }
            else if (QuantidadeGrupos.getText().toString().length() <= 0) {//checar o quantidade dos grupos
                ErroAoAtualizar=true;
                QuantidadeGrupos.setError(getResources().getString(R.string.camponomegrupo));
                QuantidadeGrupos.requestFocus();
            } else if (PeriodoTabela.getText().toString().length() <= 0) {//checar o Periodo da Tabela
                ErroAoAtualizar=true;
                PeriodoTabela.setError(getResources().getString(R.string.camponometam));
                PeriodoTabela.requestFocus();
            } else {
                if (QualTabelaPersonalizada==1){
                    NomedaTabela = String.valueOf(NomeTabela.getText());
                    NomedoGrupo1 = String.valueOf(NomeGrupo1.getText());
                    NomedoGrupo2 = String.valueOf(NomeGrupo2.getText());
                    NomedoGrupo3 = String.valueOf(NomeGrupo3.getText());
                    NomedoGrupo4 = String.valueOf(NomeGrupo4.getText());
                    NomedoGrupo5 = String.valueOf(NomeGrupo5.getText());
                    NomedoGrupo6 = String.valueOf(NomeGrupo6.getText());
                    Data_inicial=String.valueOf(Datainicial.getText());
                    // Returns the displayed month-first date to the stored dd.MM.yy form, for
                    // example "12.14.15" becomes "14.12.15". This mirrors the conversion in
                    // onCreateView.
                    if (!Pais_atual.equalsIgnoreCase("BR") && ((MainActivity)getActivity()).FormatoDasDatas==1) {
                        Data_inicial=FuncoesComuns.ConverteDataPTtoUS(Data_inicial, "MM.dd.yy", "dd.MM.yy");
                    }else if(((MainActivity)getActivity()).FormatoDasDatas==3){
                        Data_inicial=FuncoesComuns.ConverteDataPTtoUS(Data_inicial, "MM.dd.yy", "dd.MM.yy");
                    }

                    // Non-numeric text makes Integer.valueOf throw. The catch below then ends the
                    // method with ErroAoAtualizar still false and nothing saved.
                    Quantida_de_Grupos1 = Integer.valueOf(String.valueOf(QuantidadeGrupos.getText()));
                    Periodo_Tabela = Integer.valueOf(String.valueOf(PeriodoTabela.getText()));
                    // Capped at 80 because cell keys for groups 1 to 5 are 5×day+k. Eighty days
                    // use keys 0 to 399, below the group-6 keys that start at 401, and the same
                    // limit keeps tables 2 and 3 inside their own ranges. For example, 100 becomes
                    // 80.
                    if (Periodo_Tabela > 80) {
                        Periodo_Tabela = 80;

                    }
                }else if (QualTabelaPersonalizada==2){
                    NomedaTabela2 = String.valueOf(NomeTabela.getText());
                    NomedoGrupo12 = String.valueOf(NomeGrupo1.getText());
                    NomedoGrupo22 = String.valueOf(NomeGrupo2.getText());
                    NomedoGrupo32 = String.valueOf(NomeGrupo3.getText());
                    NomedoGrupo42 = String.valueOf(NomeGrupo4.getText());
                    NomedoGrupo52 = String.valueOf(NomeGrupo5.getText());
                    NomedoGrupo62 = String.valueOf(NomeGrupo6.getText());
                    Data_inicial2=String.valueOf(Datainicial.getText());
                    if (!Pais_atual.equalsIgnoreCase("BR") && ((MainActivity)getActivity()).FormatoDasDatas==1) {
                        Data_inicial2=FuncoesComuns.ConverteDataPTtoUS(Data_inicial2, "MM.dd.yy", "dd.MM.yy");
                    }else if(((MainActivity)getActivity()).FormatoDasDatas==3){
                        Data_inicial2=FuncoesComuns.ConverteDataPTtoUS(Data_inicial2, "MM.dd.yy", "dd.MM.yy");
                    }
                    Quantida_de_Grupos2 = Integer.valueOf(String.valueOf(QuantidadeGrupos.getText()));
                    Periodo_Tabela2 = Integer.valueOf(String.valueOf(PeriodoTabela.getText()));
                    if (Periodo_Tabela2 > 80) {
                        Periodo_Tabela2 = 80;

                    }
                }else if (QualTabelaPersonalizada==3){
                    NomedaTabela3 = String.valueOf(NomeTabela.getText());
                    NomedoGrupo13 = String.valueOf(NomeGrupo1.getText());
                    NomedoGrupo23 = String.valueOf(NomeGrupo2.getText());
                    NomedoGrupo33 = String.valueOf(NomeGrupo3.getText());
                    NomedoGrupo43 = String.valueOf(NomeGrupo4.getText());
                    NomedoGrupo53 = String.valueOf(NomeGrupo5.getText());
                    NomedoGrupo63 = String.valueOf(NomeGrupo6.getText());
                    Data_inicial3=String.valueOf(Datainicial.getText());
                    if (!Pais_atual.equalsIgnoreCase("BR") && ((MainActivity)getActivity()).FormatoDasDatas==1) {
                        Data_inicial3=FuncoesComuns.ConverteDataPTtoUS(Data_inicial3, "MM.dd.yy", "dd.MM.yy");
                    }else if(((MainActivity)getActivity()).FormatoDasDatas==3){
                        Data_inicial3=FuncoesComuns.ConverteDataPTtoUS(Data_inicial3, "MM.dd.yy", "dd.MM.yy");
                    }
                    Quantida_de_Grupos3 = Integer.valueOf(String.valueOf(QuantidadeGrupos.getText()));
                    Periodo_Tabela3 = Integer.valueOf(String.valueOf(PeriodoTabela.getText()));
                    if (Periodo_Tabela3 > 80) {
                        Periodo_Tabela3 = 80;

                    }
                }
                // Atualizou stops the focus listeners from starting another restart while this
                // instance is replaced.
                Atualizou=true;
                TabelaPersonalizada=1;
                SalvaVariaveisNoArquivo();

            }
        }  catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Returning true consumes every touch on the two background layouts, so it never reaches views
     * behind them.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        v.getId();
        return true;
    }
    //Excluir a Tabela Personalizada
    private void ExcluirtabelaDialog(){
            // Asks for confirmation. Yes resets the selected table's cells to FOLGA, saves and
            // leaves. No only closes the dialog.
            final AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
            alert.setIcon(R.mipmap.ic_launcher);
            alert.setTitle(getResources().getString(R.string.atencao));
            alert.setMessage(getResources().getString(R.string.desejaapatabper));
            alert.setNegativeButton(getResources().getString(R.string.nao), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {

                    dialog.cancel();
                }
            });
            alert.setPositiveButton(getResources().getString(R.string.sim), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    // ExcluirTabela rebuilds fillMaps from the cleared arrays, so the save that
                    // follows writes FOLGA into every cell key.
                    ExcluirTabela();
                    SalvaVariaveisNoArquivo();
                    VoltaFragmento();
                    dialog.cancel();
                }
            });

            alert.show();
        }
    //Atencao com a informacao
    private void AtencaoAlterarperiodo(){
        // Information only: the single button closes the dialog and leaves the period field as
        // typed.
        final AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
        alert.setIcon(R.mipmap.ic_launcher);
        alert.setTitle(getResources().getString(R.string.atencao));
        alert.setMessage(getResources().getString(R.string.ajudatam));
        alert.setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.cancel();
                dialog.dismiss();
            }
        });
        alert.show();
    }
    private void AtencaoAlterargrupo1(){
        // Help dialog for the first group name. The five methods below differ only in their
        // message resource.
        final AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
        alert.setIcon(R.mipmap.ic_launcher);
        alert.setTitle(getResources().getString(R.string.atencao));
        alert.setMessage(getResources().getString(R.string.ajudag1));
        alert.setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.cancel();
                dialog.dismiss();
            }
        });
        alert.show();
    }
    private void AtencaoAlterargrupo2(){
        final AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
        alert.setIcon(R.mipmap.ic_launcher);
        alert.setTitle(getResources().getString(R.string.atencao));
        alert.setMessage(getResources().getString(R.string.ajudag2));
        alert.setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.cancel();
                dialog.dismiss();
            }
        });
        alert.show();
    }
    private void AtencaoAlterargrupo3(){
        final AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
        alert.setIcon(R.mipmap.ic_launcher);
        alert.setTitle(getResources().getString(R.string.atencao));
        alert.setMessage(getResources().getString(R.string.ajudag3));
        alert.setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.cancel();
                dialog.dismiss();
            }
        });
        alert.show();
    }
    private void AtencaoAlterargrupo4(){
        final AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
        alert.setIcon(R.mipmap.ic_launcher);
        alert.setTitle(getResources().getString(R.string.atencao));
        alert.setMessage(getResources().getString(R.string.ajudag4));
        alert.setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.cancel();
                dialog.dismiss();
            }
        });
        alert.show();
    }
    private void AtencaoAlterargrupo5(){
        final AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
        alert.setIcon(R.mipmap.ic_launcher);
        alert.setTitle(getResources().getString(R.string.atencao));
        alert.setMessage(getResources().getString(R.string.ajudag5));
        alert.setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.cancel();
                dialog.dismiss();
            }
        });
        alert.show();
    }
    private void AtencaoAlterargrupo6(){
        final AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
        alert.setIcon(R.mipmap.ic_launcher);
        alert.setTitle(getResources().getString(R.string.atencao));
        alert.setMessage(getResources().getString(R.string.ajudag6));
        alert.setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.cancel();
                dialog.dismiss();
            }
        });
        alert.show();

    }
    /**
     * Header name fields follow the same visibility rule as the row columns in
     * SpecialAdapter.getView, so names line up with their columns.
     */
    public void ExibeCabecalhoTabela(){
    //Exibir o cabeçalho conforme a quantidade de grupos
        int QuantidadeDeGrupos=6;
        if(QualTabelaPersonalizada==1){
            QuantidadeDeGrupos=Quantida_de_Grupos1;
        }else if(QualTabelaPersonalizada==2){
            QuantidadeDeGrupos=Quantida_de_Grupos2;
        }else if(QualTabelaPersonalizada==3){
            QuantidadeDeGrupos=Quantida_de_Grupos3;
        }
        // Counts 1 to 5 hide the fields beyond the count. Any other value, such as 0, 6 or 9,
        // shows all six.
        if (QuantidadeDeGrupos == 5) {
        NomeGrupo1.setVisibility(View.VISIBLE);
        NomeGrupo2.setVisibility(View.VISIBLE);
        NomeGrupo3.setVisibility(View.VISIBLE);
        NomeGrupo4.setVisibility(View.VISIBLE);
        NomeGrupo5.setVisibility(View.VISIBLE);
        NomeGrupo6.setVisibility(View.GONE);
        } else if (QuantidadeDeGrupos == 4) {
        NomeGrupo1.setVisibility(View.VISIBLE);
        NomeGrupo2.setVisibility(View.VISIBLE);
        NomeGrupo3.setVisibility(View.VISIBLE);
        NomeGrupo4.setVisibility(View.VISIBLE);
        NomeGrupo5.setVisibility(View.GONE);
        NomeGrupo6.setVisibility(View.GONE);
        } else if (QuantidadeDeGrupos == 3) {
            NomeGrupo1.setVisibility(View.VISIBLE);
            NomeGrupo2.setVisibility(View.VISIBLE);
            NomeGrupo3.setVisibility(View.VISIBLE);
            NomeGrupo4.setVisibility(View.GONE);
            NomeGrupo5.setVisibility(View.GONE);
            NomeGrupo6.setVisibility(View.GONE);
        }else if (QuantidadeDeGrupos == 2) {
            NomeGrupo1.setVisibility(View.VISIBLE);
            NomeGrupo2.setVisibility(View.VISIBLE);
            NomeGrupo3.setVisibility(View.GONE);
            NomeGrupo4.setVisibility(View.GONE);
            NomeGrupo5.setVisibility(View.GONE);
            NomeGrupo6.setVisibility(View.GONE);
        }else if (QuantidadeDeGrupos == 1) {
            NomeGrupo1.setVisibility(View.VISIBLE);
            NomeGrupo2.setVisibility(View.GONE);
            NomeGrupo3.setVisibility(View.GONE);
            NomeGrupo4.setVisibility(View.GONE);
            NomeGrupo5.setVisibility(View.GONE);
            NomeGrupo6.setVisibility(View.GONE);
        }else {
            NomeGrupo1.setVisibility(View.VISIBLE);
            NomeGrupo2.setVisibility(View.VISIBLE);
            NomeGrupo3.setVisibility(View.VISIBLE);
            NomeGrupo4.setVisibility(View.VISIBLE);
            NomeGrupo5.setVisibility(View.VISIBLE);
            NomeGrupo6.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Builds one map per day of the selected table: the date, its weekday label and the six cell
     * values. It then puts a new adapter over that list. Exceptions are only printed, which can
     * leave the list empty or partly built.
     */
    public void CarregaTabela() {

        try{
            String Entrou;
            //Simple Adapter
            fillMaps = new ArrayList<HashMap<String, String>>();
            // One-based day counter; contador − 1 is the offset in days from the start date.
            int contador=0;
            if(QualTabelaPersonalizada==1){
                //Carregar tabela
                for (int i = 0; i < Periodo_Tabela; i++) {
                    contador++;// Contar o total da quantidade dos dias ex: dom, seg, ter ...

                    map = new HashMap<String, String>();
                    // In these two cases the start date is already in dd.MM.yy, so the offset date
                    // can be shown and used for the weekday directly.
                    if (Pais_atual.equalsIgnoreCase("BR") && ((MainActivity) getActivity()).FormatoDasDatas == 1) {
                        Data_Variavel = Entrou = Adicionar_Dias(Data_inicial, contador - 1);
                        map.put("Data", Entrou);
                    } else if(((MainActivity)getActivity()).FormatoDasDatas==2) {
                        Data_Variavel = Entrou = Adicionar_Dias(Data_inicial, contador - 1);
                        map.put("Data", Entrou);
                    }else{
                        // Month-first branch: expects Data_inicial in MM.dd.yy, as onCreateView
                        // leaves it. It converts the date to dd.MM.yy for the arithmetic, shows
                        // the result in MM.dd.yy, keeps Data_Variavel in dd.MM.yy for the weekday,
                        // and restores Data_inicial. With "12.14.15" and offset 2, the row shows
                        // "12.16.15".
                        Data_inicial=FuncoesComuns.ConverteDataPTtoUS(Data_inicial, "MM.dd.yy", "dd.MM.yy");
                        Data_Variavel = Adicionar_Dias(Data_inicial, contador - 1);
                        Data_Variavel=FuncoesComuns.ConverteDataPTtoUS(Data_Variavel, "dd.MM.yy", "MM.dd.yy");
                        Entrou=Data_Variavel;
                        map.put("Data", Entrou);
                        Data_Variavel=FuncoesComuns.ConverteDataPTtoUS(Data_Variavel, "MM.dd.yy", "dd.MM.yy");
                        Data_inicial = FuncoesComuns.ConverteDataPTtoUS(Data_inicial, "dd.MM.yy", "MM.dd.yy");
                    }// Fim da Data

                    // Data_Variavel is always dd.MM.yy here, which is the only pattern
                    // Dias_da_Semana parses.
                    Diadasemana = Dias_da_Semana(Data_Variavel);
                    Entrou = Dia_Semana[(Diadasemana - 1)];
                    map.put("Dia", Entrou);
                    // Cells come from the group arrays by day index, so each array must hold at
                    // least the period's number of entries. LerVariaveisDoArquivo sizes them that
                    // way.
                    map.put("G1", TabelaGrupo1[i]);
                    map.put("G2", TabelaGrupo2[i]);
                    map.put("G3", TabelaGrupo3[i]);

                    map.put("G4", TabelaGrupo4[i]);
                    map.put("G5", TabelaGrupo5[i]);
                    map.put("G6", TabelaGrupo6[i]);
                    fillMaps.add(map);
                }
                //Fim da Tabela
            }else if (QualTabelaPersonalizada==2){

                // Same construction as table 1, using Data_inicial2 and the suffix-2 arrays.
                for (int i2 = 0; i2 < Periodo_Tabela2; i2++) {
                    contador++;// Contar o total da quantidade dos dias ex: dom, seg, ter ...
                    map = new HashMap<String, String>();
                    if (Pais_atual.equalsIgnoreCase("BR") && ((MainActivity) getActivity()).FormatoDasDatas == 1) {
                        Data_Variavel = Entrou = Adicionar_Dias(Data_inicial2, contador - 1);
                        map.put("Data", Entrou);
                    } else if(((MainActivity)getActivity()).FormatoDasDatas==2) {
                        Data_Variavel = Entrou = Adicionar_Dias(Data_inicial2, contador - 1);
                        map.put("Data", Entrou);
                    }else{
                        Data_inicial2=FuncoesComuns.ConverteDataPTtoUS(Data_inicial2, "MM.dd.yy", "dd.MM.yy");
                        Data_Variavel = Adicionar_Dias(Data_inicial2, contador - 1);
                        Data_Variavel=FuncoesComuns.ConverteDataPTtoUS(Data_Variavel, "dd.MM.yy", "MM.dd.yy");
                        Entrou=Data_Variavel;
                        map.put("Data", Entrou);
                        Data_Variavel=FuncoesComuns.ConverteDataPTtoUS(Data_Variavel, "MM.dd.yy", "dd.MM.yy");
                        Data_inicial2 = FuncoesComuns.ConverteDataPTtoUS(Data_inicial2, "dd.MM.yy", "MM.dd.yy");
                    }// Fim da Data

                    Diadasemana = Dias_da_Semana(Data_Variavel);
                    Entrou = Dia_Semana[(Diadasemana - 1)];
                    map.put("Dia", Entrou);
                    map.put("G1", TabelaGrupo12[i2]);
                    map.put("G2", TabelaGrupo22[i2]);
                    map.put("G3", TabelaGrupo32[i2]);

                    map.put("G4", TabelaGrupo42[i2]);
                    map.put("G5", TabelaGrupo52[i2]);
                    map.put("G6", TabelaGrupo62[i2]);
                    fillMaps.add(map);
                }
            }else if (QualTabelaPersonalizada==3){

                // Same construction as table 1, using Data_inicial3 and the suffix-3 arrays.
                for (int i3 = 0; i3 < Periodo_Tabela3; i3++) {
                    contador++;// Contar o total da quantidade dos dias ex: dom, seg, ter ...

                    map = new HashMap<String, String>();
                    if (Pais_atual.equalsIgnoreCase("BR") && ((MainActivity) getActivity()).FormatoDasDatas == 1) {
                        Data_Variavel = Entrou = Adicionar_Dias(Data_inicial3, contador - 1);
                        map.put("Data", Entrou);
                    } else if(((MainActivity)getActivity()).FormatoDasDatas==2) {
                        Data_Variavel = Entrou = Adicionar_Dias(Data_inicial3, contador - 1);
                        map.put("Data", Entrou);
                    }else{
                        Data_inicial3=FuncoesComuns.ConverteDataPTtoUS(Data_inicial3, "MM.dd.yy", "dd.MM.yy");
                        Data_Variavel = Adicionar_Dias(Data_inicial3, contador - 1);
                        Data_Variavel=FuncoesComuns.ConverteDataPTtoUS(Data_Variavel, "dd.MM.yy", "MM.dd.yy");
                        Entrou=Data_Variavel;
                        map.put("Data", Entrou);
                        Data_Variavel=FuncoesComuns.ConverteDataPTtoUS(Data_Variavel, "MM.dd.yy", "dd.MM.yy");
                        Data_inicial3 = FuncoesComuns.ConverteDataPTtoUS(Data_inicial3, "dd.MM.yy", "MM.dd.yy");
                    }// Fim da Data

                    Diadasemana = Dias_da_Semana(Data_Variavel);
                    Entrou = Dia_Semana[(Diadasemana - 1)];
                    map.put("Dia", Entrou);
                    map.put("G1", TabelaGrupo13[i3]);
                    map.put("G2", TabelaGrupo23[i3]);
                    map.put("G3", TabelaGrupo33[i3]);

                    map.put("G4", TabelaGrupo43[i3]);
                    map.put("G5", TabelaGrupo53[i3]);
                    map.put("G6", TabelaGrupo63[i3]);
                    fillMaps.add(map);
                }

            }

            //Fim da Lista

            adapter = new SpecialAdapter(getActivity().getBaseContext(), fillMaps, R.layout.grid_item_tab_pers, from, to);

            // SimpleAdapter takes its item count and items from fillMaps. Row views come from the
            // getView override.
            lvtabper.setAdapter(adapter);

        }  catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Binds each fillMaps row to its own views and copies edits back into the map. It also colors
     * weekend labels and hides columns beyond the group count.
     */
    public class SpecialAdapter extends SimpleAdapter{
        int Cor_fonte_azul = Color.BLUE;
        int Cor_fonte_vermelha = Color.RED;
        /**
         * Black with alpha 0xC0, used for weekday labels other than weekend ones.
         */
        int Cor_fonte_preta= 0xC0000000;
        /**
         * Each cell accepts at most seven characters, enforced by the LengthFilter below.
         */
        int maxLength = 7;
        public SpecialAdapter(Context context,List<HashMap<String, String>> list,int resource, String[] from, int[] to) {
            super(context, list, resource, from, to);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            try {
                final ViewHolder holder;
                // Views are inflated and their filters set only for a new row. Recycled rows reuse
                // the holder stored in the tag.
                if (convertView == null) {
                    holder=new ViewHolder();
                    LayoutInflater inflater = (LayoutInflater) getActivity()
                            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    convertView = inflater.inflate(R.layout.grid_item_tab_pers,
                            null);
                    holder.TxtData= (TextView) convertView.findViewById(R.id.Datat);
                    holder.TxtDia = (TextView) convertView.findViewById(R.id.Diat);
                    holder.TxtG1= (EditText) convertView.findViewById(R.id.Grupo1t);
                    holder.TxtG2 = (EditText) convertView.findViewById(R.id.Grupo2t);
                    holder.TxtG3 = (EditText) convertView.findViewById(R.id.Grupo3t);
                    holder.TxtG4= (EditText) convertView.findViewById(R.id.Grupo4t);
                    holder.TxtG5 = (EditText) convertView.findViewById(R.id.Grupo5t);
                    holder.TxtG6 = (EditText) convertView.findViewById(R.id.Grupo6t);
                    holder.TxtG1.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
                    holder.TxtG2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
                    holder.TxtG3.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
                    holder.TxtG4.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
                    holder.TxtG5.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
                    holder.TxtG6.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
                    convertView.setTag(holder);

                }else{
                    holder= (ViewHolder) convertView.getTag();
                }
                // ref is updated before the setText calls below. Watchers already attached to a
                // recycled row fire during setText, and they then write the row's own value back
                // into its own map instead of into the row shown before.
                holder.ref=position;
                holder.TxtData.setText(fillMaps.get(position).get("Data"));
                holder.TxtDia.setText(fillMaps.get(position).get("Dia"));
                holder.TxtG1.setText(fillMaps.get(position).get("G1"));
                // The watcher reads holder.ref when the text changes, not the position captured
                // here, so edits go to whichever row the view currently shows.
                holder.TxtG1.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        fillMaps.get(holder.ref).put("G1", s.toString());
                    }
                });
                holder.TxtG2.setText(fillMaps.get(position).get("G2"));
                holder.TxtG2.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        fillMaps.get(holder.ref).put("G2", s.toString());
                    }
                });
                holder.TxtG3.setText(fillMaps.get(position).get("G3"));
                holder.TxtG3.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        fillMaps.get(holder.ref).put("G3", s.toString());
                    }
                });
                holder.TxtG4.setText(fillMaps.get(position).get("G4"));
                holder.TxtG4.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        fillMaps.get(holder.ref).put("G4", s.toString());
                    }
                });
                holder.TxtG5.setText(fillMaps.get(position).get("G5"));
                holder.TxtG5.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        fillMaps.get(holder.ref).put("G5", s.toString());
                    }
                });
                holder.TxtG6.setText(fillMaps.get(position).get("G6"));
                holder.TxtG6.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        fillMaps.get(holder.ref).put("G6", s.toString());
                    }
                });

                // Colors are set on every bind because a recycled view may still carry a weekend
                // color.
                holder.TxtData.setTextColor(Cor_fonte_azul);
                holder.TxtDia.setTextColor(Cor_fonte_preta);

                holder.TxtG1.setTextColor(Cor_fonte_azul);
                holder.TxtG2.setTextColor(Cor_fonte_azul);
                holder.TxtG3.setTextColor(Cor_fonte_azul);
                holder.TxtG4.setTextColor(Cor_fonte_azul);
                holder.TxtG5.setTextColor(Cor_fonte_azul);
                holder.TxtG6.setTextColor(Cor_fonte_azul);
                // Compares the displayed label text, so weekend coloring only applies when the day
                // resources produce these exact words, in any case.
                if (fillMaps.get(position).get("Dia").equalsIgnoreCase("Sab") ||
                        fillMaps.get(position).get("Dia").equalsIgnoreCase("Sat")) {
                    holder.TxtDia.setTextColor(Cor_fonte_azul);
                }
                if (fillMaps.get(position).get("Dia").equalsIgnoreCase("Dom") ||
                        fillMaps.get(position).get("Dia").equalsIgnoreCase("Sun")) {
                    holder.TxtDia.setTextColor(Cor_fonte_vermelha);
                }
                // Same group-count rule as ExibeCabecalhoTabela. Counts outside 1 to 5 show all
                // six cells.
                int QuantidadeDeGrupos=6;
                if(QualTabelaPersonalizada==1){
                    QuantidadeDeGrupos=Quantida_de_Grupos1;
                }else if(QualTabelaPersonalizada==2){
                    QuantidadeDeGrupos=Quantida_de_Grupos2;
                }else if(QualTabelaPersonalizada==3){
                    QuantidadeDeGrupos=Quantida_de_Grupos3;
                }
                if (QuantidadeDeGrupos == 5) {
                    holder.TxtG1.setVisibility(View.VISIBLE);
                    holder.TxtG2.setVisibility(View.VISIBLE);
                    holder.TxtG3.setVisibility(View.VISIBLE);
                    holder.TxtG4.setVisibility(View.VISIBLE);
                    holder.TxtG5.setVisibility(View.VISIBLE);
                    holder.TxtG6.setVisibility(View.GONE);
                } else if (QuantidadeDeGrupos == 4) {
                    holder.TxtG1.setVisibility(View.VISIBLE);
                    holder.TxtG2.setVisibility(View.VISIBLE);
                    holder.TxtG3.setVisibility(View.VISIBLE);
                    holder.TxtG4.setVisibility(View.VISIBLE);
                    holder.TxtG5.setVisibility(View.GONE);
                    holder.TxtG6.setVisibility(View.GONE);
                } else if (QuantidadeDeGrupos == 3) {
                    holder.TxtG1.setVisibility(View.VISIBLE);
                    holder.TxtG2.setVisibility(View.VISIBLE);
                    holder.TxtG3.setVisibility(View.VISIBLE);
                    holder.TxtG4.setVisibility(View.GONE);
                    holder.TxtG5.setVisibility(View.GONE);
                    holder.TxtG6.setVisibility(View.GONE);
                }else if (QuantidadeDeGrupos == 2) {
                    holder.TxtG1.setVisibility(View.VISIBLE);
                    holder.TxtG2.setVisibility(View.VISIBLE);
                    holder.TxtG3.setVisibility(View.GONE);
                    holder.TxtG4.setVisibility(View.GONE);
                    holder.TxtG5.setVisibility(View.GONE);
                    holder.TxtG6.setVisibility(View.GONE);
                }else if (QuantidadeDeGrupos == 1) {
                    holder.TxtG1.setVisibility(View.VISIBLE);
                    holder.TxtG2.setVisibility(View.GONE);
                    holder.TxtG3.setVisibility(View.GONE);
                    holder.TxtG4.setVisibility(View.GONE);
                    holder.TxtG5.setVisibility(View.GONE);
                    holder.TxtG6.setVisibility(View.GONE);
                }else {
                    holder.TxtG1.setVisibility(View.VISIBLE);
                    holder.TxtG2.setVisibility(View.VISIBLE);
                    holder.TxtG3.setVisibility(View.VISIBLE);
                    holder.TxtG4.setVisibility(View.VISIBLE);
                    holder.TxtG5.setVisibility(View.VISIBLE);
                    holder.TxtG6.setVisibility(View.VISIBLE);
                }
            }  catch (Exception e) {
                e.printStackTrace();
            }
            return convertView;
        }

        /**
         * Holds a row's views and the index of the fillMaps row it currently shows.
         */
        private class ViewHolder{
            TextView TxtData;
            TextView TxtDia;
            EditText TxtG1;
            EditText TxtG2;
            EditText TxtG3;
            EditText TxtG4;
            EditText TxtG5;
            EditText TxtG6;
            int ref;
        }
    }

    /**
     * Replaces the selected table's six arrays with new ones of the current period length, with
     * every cell set to the FOLGA text. The list is then rebuilt so the cleared values reach
     * fillMaps, which the caller saves next.
     */
    public void ExcluirTabela(){
        try {
            if(QualTabelaPersonalizada==1){
                TabelaGrupo1 = new String[Periodo_Tabela];
                TabelaGrupo2 = new String[Periodo_Tabela];
                TabelaGrupo3 = new String[Periodo_Tabela];
                TabelaGrupo4 = new String[Periodo_Tabela];
                TabelaGrupo5 = new String[Periodo_Tabela];
                TabelaGrupo6 = new String[Periodo_Tabela];
                for (int i = 0; i < Periodo_Tabela; i++) {
                    // FOLGA is also the default LerVariaveisDoArquivo uses for a missing key, so a
                    // cleared table reads the same as one never saved.
                    TabelaGrupo1[i] = getResources().getString(R.string.FOLGA);
                    TabelaGrupo2[i] = getResources().getString(R.string.FOLGA);
                    TabelaGrupo3[i] = getResources().getString(R.string.FOLGA);
                    TabelaGrupo4[i] = getResources().getString(R.string.FOLGA);
                    TabelaGrupo5[i] = getResources().getString(R.string.FOLGA);
                    TabelaGrupo6[i] = getResources().getString(R.string.FOLGA);
                }
            }else if (QualTabelaPersonalizada==2){
                TabelaGrupo12 = new String[Periodo_Tabela2];
                TabelaGrupo22 = new String[Periodo_Tabela2];
                TabelaGrupo32 = new String[Periodo_Tabela2];
                TabelaGrupo42 = new String[Periodo_Tabela2];
                TabelaGrupo52 = new String[Periodo_Tabela2];
                TabelaGrupo62 = new String[Periodo_Tabela2];
                for (int i = 0; i < Periodo_Tabela2; i++) {
                    TabelaGrupo12[i] = getResources().getString(R.string.FOLGA);
                    TabelaGrupo22[i] = getResources().getString(R.string.FOLGA);
                    TabelaGrupo32[i] = getResources().getString(R.string.FOLGA);
                    TabelaGrupo42[i] = getResources().getString(R.string.FOLGA);
                    TabelaGrupo52[i] = getResources().getString(R.string.FOLGA);
                    TabelaGrupo62[i] = getResources().getString(R.string.FOLGA);
                }
            }else if (QualTabelaPersonalizada==3){
                TabelaGrupo13 = new String[Periodo_Tabela3];
                TabelaGrupo23 = new String[Periodo_Tabela3];
                TabelaGrupo33 = new String[Periodo_Tabela3];
                TabelaGrupo43 = new String[Periodo_Tabela3];
                TabelaGrupo53 = new String[Periodo_Tabela3];
                TabelaGrupo63 = new String[Periodo_Tabela3];
                for (int i = 0; i < Periodo_Tabela3; i++) {
                    TabelaGrupo13[i] = getResources().getString(R.string.FOLGA);
                    TabelaGrupo23[i] = getResources().getString(R.string.FOLGA);
                    TabelaGrupo33[i] = getResources().getString(R.string.FOLGA);
                    TabelaGrupo43[i] = getResources().getString(R.string.FOLGA);
                    TabelaGrupo53[i] = getResources().getString(R.string.FOLGA);
                    TabelaGrupo63[i] = getResources().getString(R.string.FOLGA);
                }
            }

            // Rebuilds fillMaps so the cleared values are both shown and saved. onResume reloads
            // the start dates as dd.MM.yy, so they are shown in the display form for the rebuild
            // and returned to dd.MM.yy for saving.
            boolean FormatoExibicao = (!Pais_atual.equalsIgnoreCase("BR") && ((MainActivity)getActivity()).FormatoDasDatas==1)
                    || ((MainActivity)getActivity()).FormatoDasDatas==3;
            // Same condition as the conversions in onCreateView and Atualizareventos.
            if (FormatoExibicao) {
                Data_inicial=FuncoesComuns.ConverteDataPTtoUS(Data_inicial, "dd.MM.yy", "MM.dd.yy");
                Data_inicial2=FuncoesComuns.ConverteDataPTtoUS(Data_inicial2, "dd.MM.yy", "MM.dd.yy");
                Data_inicial3=FuncoesComuns.ConverteDataPTtoUS(Data_inicial3, "dd.MM.yy", "MM.dd.yy");
            }
            CarregaTabela();
            if (FormatoExibicao) {
                Data_inicial=FuncoesComuns.ConverteDataPTtoUS(Data_inicial, "MM.dd.yy", "dd.MM.yy");
                Data_inicial2=FuncoesComuns.ConverteDataPTtoUS(Data_inicial2, "MM.dd.yy", "dd.MM.yy");
                Data_inicial3=FuncoesComuns.ConverteDataPTtoUS(Data_inicial3, "MM.dd.yy", "dd.MM.yy");
            }

        } catch (Exception e){
            e.printStackTrace();
        }
    }
    //Adicionar dias a data
    public String  Adicionar_Dias(String Data,int QuantidadeDeDias) {
        // Parses the date as dd.MM.yy, adds the offset with Calendar so months and years roll
        // over, and formats it the same way: "30.12.15" plus 3 gives "02.01.16". A two-digit year
        // is placed in the usual SimpleDateFormat window around the current date.
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yy");

            Date date = sdf.parse(Data);
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);

            cal.add(Calendar.DATE, QuantidadeDeDias);

            Date resultado = cal.getTime();
            return sdf.format(resultado);
        } catch (Exception e){
            e.printStackTrace();
            // If parsing fails, the input comes back unchanged, so the row shows the start text
            // instead of failing.
            return Data;
        }
    }
    //Data no formato dd.MM.yy e não MM/dd/yy

    public int  Dias_da_Semana(String Data) {
        // Returns Calendar.DAY_OF_WEEK for a dd.MM.yy date: 1 for Sunday up to 7 for Saturday.
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yy");
            Date date = sdf.parse(Data);
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            return cal.get(Calendar.DAY_OF_WEEK);
        } catch (Exception e){
            e.printStackTrace();
            // The fallback of 1 keeps Dia_Semana[Diadasemana − 1] in range, so an unreadable date
            // shows as Sunday.
            return 1;
        }
    }

    /**
     * Turns a text field into a date picker. Focus or a click opens a dialog seeded from the
     * field, and confirming writes the date back in Formato and restarts the fragment.
     */
    class SetaDataTabela implements View.OnFocusChangeListener {

        private EditText editText;
        private Calendar myCalendar;
        private Context contexto;
        private String TituloDialog = "";
        private String Formato = "";
        String Dataformatada="";
        public SetaDataTabela(EditText editText, Context context, String tituloDialog,String Foramto) {
            try {
                this.editText = editText;
                // Focus and click both open the picker. A field that already has focus only opens
                // it again through the click listener.
                this.editText.setOnFocusChangeListener(this);
                myCalendar = Calendar.getInstance();
                this.contexto = context;
                this.TituloDialog = tituloDialog;
                this.Formato = Foramto;
                this.editText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AbrirDatePicker();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {

            if (hasFocus) {

                try {
                    AbrirDatePicker();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
        public void AbrirDatePicker(){

            try {
                // With TYPE_NULL the field takes no typed input, so dates arrive only through the
                // dialog.
                editText.setInputType(InputType.TYPE_NULL);
                LayoutInflater inflater = (LayoutInflater)contexto.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                Date date = null;
                View view = inflater.inflate(R.layout.date_picker, null, false);
                final DatePicker myDatePicker = (DatePicker)view.findViewById(R.id.datePicker1);
                if (editText.getText().toString().length()!=0) {
                    // An 8-character text such as "12.14.15" is parsed with Formato and rewritten
                    // as dd.MM.yyyy so fixed substrings give day, month and year. With MM.dd.yy
                    // this yields updateDate(2015, 11, 14); the month is reduced by one because
                    // DatePicker counts months from 0. If parsing fails, date stays null,
                    // formatting it throws, and the outer catch skips the dialog.
                    if (editText.getText().toString().length()==8) {
                        SimpleDateFormat format = new SimpleDateFormat(Formato);
                        try {
                            date = format.parse(editText.getText().toString());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        SimpleDateFormat formatterDATA = new SimpleDateFormat("dd.MM.yyyy");
                        Dataformatada = formatterDATA.format(date);
                        myDatePicker.updateDate(Integer.parseInt(String.valueOf(Dataformatada.substring(6, 10))),
                                Integer.parseInt(String.valueOf(Dataformatada.substring(3, 5))) - 1,
                                Integer.parseInt(String.valueOf(Dataformatada.substring(0, 2))));
                    }else{
                        // Any other non-empty text is read by position as dd.MM.yyyy. Text too
                        // short for these substrings throws, and the outer catch skips the dialog.
                        myDatePicker.updateDate(
                                Integer.parseInt(String.valueOf(editText.getText().toString().substring(6, 10))),
                                Integer.parseInt(String.valueOf(editText.getText().toString().substring(3, 5))) - 1,
                                Integer.parseInt(String.valueOf(editText.getText().toString().substring(0, 2))));
                    }

                }
                new AlertDialog.Builder(contexto)
                        .setView(view)
                        .setIcon(R.mipmap.ic_launcher)
                        .setTitle(TituloDialog)
                        .setNegativeButton(contexto.getResources().getString(R.string.cancelar),
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,
                                                        int which) {
                                        // cancel
                                        dialog.dismiss();
                                    }
                                })
                        .setPositiveButton(contexto.getString(R.string.confirmar),
                                new DialogInterface.OnClickListener() {
                                    public void onClick(final DialogInterface dialog,
                                                        int id) {


                                        String myFormat=Formato;
                                        // Locale.US keeps the digits ASCII so later dd.MM.yy
                                        // parsing reads the written text.
                                        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                                        myCalendar.set(Calendar.YEAR, myDatePicker.getYear());
                                        myCalendar.set(Calendar.MONTH, myDatePicker.getMonth());
                                        myCalendar.set(Calendar.DAY_OF_MONTH, myDatePicker.getDayOfMonth());
                                        editText.setText(sdf.format(myCalendar.getTime()));
                                        editText.setSelection(editText.getText().length());
                                        editText.setError(null);
                                        // The restart runs Atualizareventos, which converts and
                                        // saves the new date, and builds rows from it.
                                        ReiniciarFragmento();
                                        dialog.dismiss();

                                    }
                                }).show();

            } catch (Exception e){
                e.printStackTrace();
            }
        }

    }//Fim da classe Data
    /**
     * Hides the soft keyboard and restores the activity's bar and title. The main floating button
     * is shown only when the fragment is not merely being swapped by ReiniciarFragmento.
     */
    @Override
    public void onStop() {

        try {
            imm=(InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getRootView().getWindowToken(), 0);

            if (!NaoExibeBotao){
                ((MainActivity) getActivity()).ExibeFloatingbutton();
            }
            ((MainActivity) getActivity()).ExibeBarraSuperior();
            ((MainActivity) getActivity()).AlterarTitulo();
            // After this, focus changes during teardown no longer trigger ReiniciarFragmento.
            Atualizou=true;
        } catch (Exception e){
            e.printStackTrace();
        }

        super.onStop();
    }
    @Override
    public void onResume() {
        super.onResume();
        // Sets the activity title and hides its main floating button while this screen is up. It
        // then clears the flags and reloads stored values. This resets the start dates to their
        // stored dd.MM.yy form, while the views keep the text onCreateView put in them.
        try {
            ((MainActivity) getActivity()).mTitle = getResources().getString(R.string.TABELAPERSONALIZADA);
            ((MainActivity) getActivity()).restoreActionBar();
            ((MainActivity) getActivity()).fab.hide();
            ((MainActivity) getActivity()).ExibeBarraSuperior();
            NaoExibeBotao=false;
            Atualizou=false;
            //Ler variaveis de Preferencias
            LerVariaveisDoArquivo();
        }  catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Writes the header values of all three tables, Position and the selected table's cells into
     * the TabeladeTurno preferences. commit writes synchronously, so a new instance created right
     * after reads the saved values.
     */
    public  void SalvaVariaveisNoArquivo(){
        try {

            SharedPreferences sharedpreferences = getActivity().getSharedPreferences("TabeladeTurno", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedpreferences.edit();
            editor.putInt("PositionSpinner", Position);
            //Tabela1
            editor.putString("NomeTabela1", NomedaTabela);
            editor.putString("NomeGrupo11", NomedoGrupo1);
            editor.putString("NomeGrupo21", NomedoGrupo2);
            editor.putString("NomeGrupo31", NomedoGrupo3);
            editor.putString("NomeGrupo41", NomedoGrupo4);
            editor.putString("NomeGrupo51", NomedoGrupo5);
            editor.putString("NomeGrupo61", NomedoGrupo6);

            editor.putString("Datainicial1", Data_inicial);
            editor.putInt("QuantidadeGrupos1", Quantida_de_Grupos1);
            editor.putInt("PeriodoTabela1", Periodo_Tabela);
            //Tabela2
            editor.putString("NomeTabela2", NomedaTabela2);
            editor.putString("NomeGrupo12", NomedoGrupo12);
            editor.putString("NomeGrupo22", NomedoGrupo22);
            editor.putString("NomeGrupo32", NomedoGrupo32);
            editor.putString("NomeGrupo42", NomedoGrupo42);
            editor.putString("NomeGrupo52", NomedoGrupo52);
            editor.putString("NomeGrupo62", NomedoGrupo62);

            editor.putString("Datainicial2", Data_inicial2);
            editor.putInt("QuantidadeGrupos2", Quantida_de_Grupos2);
            editor.putInt("PeriodoTabela2", Periodo_Tabela2);

            //Tabela3
            editor.putString("NomeTabela3", NomedaTabela3);
            editor.putString("NomeGrupo13", NomedoGrupo13);
            editor.putString("NomeGrupo23", NomedoGrupo23);
            editor.putString("NomeGrupo33", NomedoGrupo33);
            editor.putString("NomeGrupo43", NomedoGrupo43);
            editor.putString("NomeGrupo53", NomedoGrupo53);
            editor.putString("NomeGrupo63", NomedoGrupo63);

            editor.putString("Datainicial3", Data_inicial3);
            editor.putInt("QuantidadeGrupos3", Quantida_de_Grupos3);
            editor.putInt("PeriodoTabela3", Periodo_Tabela3);

            editor.putInt("TabelaDeTurno", 24);

            if (QualTabelaPersonalizada == 1) {
                // Cells are written only when fillMaps has at least as many rows as the period.
                // When the period grew, the new days load with the FOLGA default instead of
                // indexing past the list.
                if (Periodo_Tabela_Antigo >= Periodo_Tabela) {
                    // Key layout for table 1: day i stores groups 1 to 5 under nome(5i) to
                    // nome(5i+4) and group 6 under nome(401+i). Day 2 therefore uses nome10 to
                    // nome14 and nome403.
                    int sub4 = 0;

                    for (int MyList = 0; MyList < Periodo_Tabela; MyList++) {
                        editor.putString("nome" + (MyList + sub4 + 0), fillMaps.get(MyList).get("G1"));
                        editor.putString("nome" + (MyList + sub4 + 1), fillMaps.get(MyList).get("G2"));
                        editor.putString("nome" + (MyList + sub4 + 2), fillMaps.get(MyList).get("G3"));
                        editor.putString("nome" + (MyList + sub4 + 3), fillMaps.get(MyList).get("G4"));
                        editor.putString("nome" + (MyList + sub4 + 4), fillMaps.get(MyList).get("G5"));
                        editor.putString("nome" + (MyList + 401), fillMaps.get(MyList).get("G6"));
                        sub4 = sub4 + 4;
                    }
                }
            }else if (QualTabelaPersonalizada == 2) {
                if (Periodo_Tabela_Antigo >= Periodo_Tabela2) {
                    // Table 2 uses the same layout shifted by 500: day i uses nome(500+5i) to
                    // nome(504+5i), and group 6 uses nome(901+i).
                    int sub4 = 500;

                    for (int MyList2 = 0; MyList2 < Periodo_Tabela2; MyList2++) {
                        editor.putString("nome" + (MyList2 + sub4 + 0), fillMaps.get(MyList2).get("G1"));
                        editor.putString("nome" + (MyList2 + sub4 + 1), fillMaps.get(MyList2).get("G2"));
                        editor.putString("nome" + (MyList2 + sub4 + 2), fillMaps.get(MyList2).get("G3"));
                        editor.putString("nome" + (MyList2 + sub4 + 3), fillMaps.get(MyList2).get("G4"));
                        editor.putString("nome" + (MyList2 + sub4 + 4), fillMaps.get(MyList2).get("G5"));
                        editor.putString("nome" + (MyList2 + 901), fillMaps.get(MyList2).get("G6"));
                        sub4 = sub4 + 4;
                    }
                }
            } else if (QualTabelaPersonalizada == 3) {
                if (Periodo_Tabela_Antigo >= Periodo_Tabela3) {
                    // Table 3 is shifted by 1000: day i uses nome(1000+5i) to nome(1004+5i), and
                    // group 6 uses nome(1401+i).
                    int sub4 = 1000;

                    for (int MyList3 = 0; MyList3 < Periodo_Tabela3; MyList3++) {
                        editor.putString("nome" + (MyList3 + sub4 + 0), fillMaps.get(MyList3).get("G1"));
                        editor.putString("nome" + (MyList3 + sub4 + 1), fillMaps.get(MyList3).get("G2"));
                        editor.putString("nome" + (MyList3 + sub4 + 2), fillMaps.get(MyList3).get("G3"));
                        editor.putString("nome" + (MyList3 + sub4 + 3), fillMaps.get(MyList3).get("G4"));
                        editor.putString("nome" + (MyList3 + sub4 + 4), fillMaps.get(MyList3).get("G5"));
                        editor.putString("nome" + (MyList3 + 1401), fillMaps.get(MyList3).get("G6"));
                        sub4 = sub4 + 4;
                    }
                }
            }

            // Always written last, after the cells, along with the rest of the batch.
            editor.putInt("TabelaPersonalizar", TabelaPersonalizada);
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Reads every header value for the three tables with defaults for missing keys. It then
     * rebuilds only the selected table's cell arrays, sized to its period, from the same key
     * layout SalvaVariaveisNoArquivo writes. Exceptions are only printed and leave earlier fields
     * set.
     */
    public void LerVariaveisDoArquivo(){
        try {
            SharedPreferences sharedPrefs = getActivity().getSharedPreferences("TabeladeTurno", Context.MODE_PRIVATE);
            //Periodo Tabela
            Position = sharedPrefs.getInt("PositionSpinner", 7);//7 5x2
            Meu_Grupo = sharedPrefs.getInt("GrupodeTurno", 1);
            // Missing start dates default to FuncoesComuns.Data_Atual in dd.MM.yy, the stored form
            // that onCreateView converts for display.
            Data_inicial = sharedPrefs.getString("Datainicial1", FuncoesComuns.Data_Atual("dd.MM.yy"));
            Quantida_de_Grupos1 = sharedPrefs.getInt("QuantidadeGrupos1", 6);
            Periodo_Tabela = sharedPrefs.getInt("PeriodoTabela1", 7);
            TabelaPersonalizada = sharedPrefs.getInt("TabelaPersonalizar", 0);
            NomedaTabela = sharedPrefs.getString("NomeTabela1", getString(R.string.PERSONALIZADA1));
            NomedoGrupo1 = sharedPrefs.getString("NomeGrupo11", "G1");
            NomedoGrupo2 = sharedPrefs.getString("NomeGrupo21", "G2");
            NomedoGrupo3 = sharedPrefs.getString("NomeGrupo31", "G3");
            NomedoGrupo4 = sharedPrefs.getString("NomeGrupo41", "G4");
            NomedoGrupo5 = sharedPrefs.getString("NomeGrupo51", "G5");
            NomedoGrupo6 = sharedPrefs.getString("NomeGrupo61", "G6");
            //Qual tabela personalizada esta selecionada
            QualTabelaPersonalizada= sharedPrefs.getInt("QualTabelaPersonalizar", 1);

            NomedaTabela2 = sharedPrefs.getString("NomeTabela2", getString(R.string.PERSONALIZADA2));
            NomedoGrupo12 = sharedPrefs.getString("NomeGrupo12", "G1");
            NomedoGrupo22 = sharedPrefs.getString("NomeGrupo22", "G2");
            NomedoGrupo32 = sharedPrefs.getString("NomeGrupo32", "G3");
            NomedoGrupo42 = sharedPrefs.getString("NomeGrupo42", "G4");
            NomedoGrupo52 = sharedPrefs.getString("NomeGrupo52", "G5");
            NomedoGrupo62 = sharedPrefs.getString("NomeGrupo62", "G6");

            NomedaTabela3 = sharedPrefs.getString("NomeTabela3", getString(R.string.PERSONALIZADA3));
            NomedoGrupo13 = sharedPrefs.getString("NomeGrupo13", "G1");
            NomedoGrupo23 = sharedPrefs.getString("NomeGrupo23", "G2");
            NomedoGrupo33 = sharedPrefs.getString("NomeGrupo33", "G3");
            NomedoGrupo43 = sharedPrefs.getString("NomeGrupo43", "G4");
            NomedoGrupo53 = sharedPrefs.getString("NomeGrupo53", "G5");
            NomedoGrupo63 = sharedPrefs.getString("NomeGrupo63", "G6");

            Quantida_de_Grupos2 = sharedPrefs.getInt("QuantidadeGrupos2", 6);
            Data_inicial2 = sharedPrefs.getString("Datainicial2", FuncoesComuns.Data_Atual("dd.MM.yy"));
            Periodo_Tabela2 = sharedPrefs.getInt("PeriodoTabela2", 7);

            Quantida_de_Grupos3 = sharedPrefs.getInt("QuantidadeGrupos3", 6);
            Data_inicial3 = sharedPrefs.getString("Datainicial3", FuncoesComuns.Data_Atual("dd.MM.yy"));
            Periodo_Tabela3 = sharedPrefs.getInt("PeriodoTabela3", 7);
            // Criar matriz com o valor do Periodo da Tabela


            if (QualTabelaPersonalizada==1) {
                // New arrays sized to the stored period, so CarregaTabela can index every day.
                // Cells without a saved key read as the FOLGA text.
                TabelaGrupo1 = new String[Periodo_Tabela];
                TabelaGrupo2 = new String[Periodo_Tabela];
                TabelaGrupo3 = new String[Periodo_Tabela];
                TabelaGrupo4 = new String[Periodo_Tabela];
                TabelaGrupo5 = new String[Periodo_Tabela];
                TabelaGrupo6 = new String[Periodo_Tabela];
                int sub4=0;

                for (int MyList = 0; MyList < Periodo_Tabela; MyList++) {
                    TabelaGrupo1[MyList] = sharedPrefs.getString("nome" + (MyList + sub4 + 0), getResources().getString(R.string.FOLGA));
                    TabelaGrupo2[MyList] = sharedPrefs.getString("nome" + (MyList + sub4 + 1), getResources().getString(R.string.FOLGA));
                    TabelaGrupo3[MyList] = sharedPrefs.getString("nome" + (MyList + sub4 + 2), getResources().getString(R.string.FOLGA));

                    TabelaGrupo4[MyList] = sharedPrefs.getString("nome" + (MyList + sub4 + 3), getResources().getString(R.string.FOLGA));
                    TabelaGrupo5[MyList] = sharedPrefs.getString("nome" + (MyList + sub4 + 4), getResources().getString(R.string.FOLGA));

                    // Group 6 is read from its own range starting at nome401, matching the save
                    // loop.
                    TabelaGrupo6[MyList] = sharedPrefs.getString("nome" + (MyList + 401), getResources().getString(R.string.FOLGA));
                    sub4 = sub4 + 4;
                }
            }else if (QualTabelaPersonalizada==2) {
                // Same read pattern, offset 500 for groups 1 to 5 and 901 for group 6.
                int sub=500;
                TabelaGrupo12 = new String[Periodo_Tabela2];
                TabelaGrupo22 = new String[Periodo_Tabela2];
                TabelaGrupo32 = new String[Periodo_Tabela2];
                TabelaGrupo42 = new String[Periodo_Tabela2];
                TabelaGrupo52 = new String[Periodo_Tabela2];
                TabelaGrupo62 = new String[Periodo_Tabela2];

                for (int MyList2 = 0; MyList2 < Periodo_Tabela2; MyList2++) {
                    TabelaGrupo12[MyList2] = sharedPrefs.getString("nome" + (MyList2 + sub + 0), getResources().getString(R.string.FOLGA));
                    TabelaGrupo22[MyList2] = sharedPrefs.getString("nome" + (MyList2 + sub + 1), getResources().getString(R.string.FOLGA));
                    TabelaGrupo32[MyList2] = sharedPrefs.getString("nome" + (MyList2 + sub + 2), getResources().getString(R.string.FOLGA));

                    TabelaGrupo42[MyList2] = sharedPrefs.getString("nome" + (MyList2 + sub + 3), getResources().getString(R.string.FOLGA));
                    TabelaGrupo52[MyList2] = sharedPrefs.getString("nome" + (MyList2 + sub + 4), getResources().getString(R.string.FOLGA));

                    TabelaGrupo62[MyList2] = sharedPrefs.getString("nome" + (MyList2 + 901), getResources().getString(R.string.FOLGA));
                    sub=sub+4;
                }
            }//tabela3
            else if (QualTabelaPersonalizada==3) {
                // Same read pattern, offset 1000 for groups 1 to 5 and 1401 for group 6.
                int sub=1000;
                TabelaGrupo13 = new String[Periodo_Tabela3];
                TabelaGrupo23 = new String[Periodo_Tabela3];
                TabelaGrupo33 = new String[Periodo_Tabela3];
                TabelaGrupo43 = new String[Periodo_Tabela3];
                TabelaGrupo53 = new String[Periodo_Tabela3];
                TabelaGrupo63 = new String[Periodo_Tabela3];
                for (int MyList3 = 0; MyList3 < Periodo_Tabela3; MyList3++) {
                    TabelaGrupo13[MyList3] = sharedPrefs.getString("nome" + (MyList3 + sub + 0), getResources().getString(R.string.FOLGA));
                    TabelaGrupo23[MyList3] = sharedPrefs.getString("nome" + (MyList3 + sub + 1), getResources().getString(R.string.FOLGA));
                    TabelaGrupo33[MyList3] = sharedPrefs.getString("nome" + (MyList3 + sub + 2), getResources().getString(R.string.FOLGA));

                    TabelaGrupo43[MyList3] = sharedPrefs.getString("nome" + (MyList3 + sub + 3), getResources().getString(R.string.FOLGA));
                    TabelaGrupo53[MyList3] = sharedPrefs.getString("nome" + (MyList3 + sub + 4), getResources().getString(R.string.FOLGA));

                    TabelaGrupo63[MyList3] = sharedPrefs.getString("nome" + (MyList3 + 1401), getResources().getString(R.string.FOLGA));
                    sub=sub+4;
                }
            }

        }  catch (Exception e){
            e.printStackTrace();
        }

    }

}
