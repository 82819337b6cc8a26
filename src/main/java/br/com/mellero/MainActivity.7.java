package br.com.mellero;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import com.google.android.gms.internal.consent_sdk.zza;
import com.google.android.gms.internal.consent_sdk.zzj;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.auth.FirebaseAuth;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import unnamed.AdController;
import unnamed.AdHolder;
import unnamed.AppHelper;
import unnamed.BaseActivity;
import unnamed.ConsentCallback;
import unnamed.ConsentDebugBuilder;
import unnamed.ConsentManager;
import unnamed.ConsentRequest;
import unnamed.ConsentUpdateListener;
import unnamed.DateUtils;
import unnamed.DebugSettings;
import unnamed.DelayedAction;
import unnamed.DialogButtonListener;
import unnamed.InsetsUtils;
import unnamed.ItemClickHandler;
import unnamed.ShiftTableAdapter;
import unnamed.ThemeColors;
import unnamed.ThemeListener;
import unnamed.ThemeOption;
import unnamed.ThemedListAdapter;

public class MainActivity extends BaseActivity implements ThemeListener {
    public static int columnCount = 1;
    public static int tabela_selecionada;
    // Nomes dos dias da semana, indexados pelo dia da semana - 1
    public static String[] savedNames;
    public Toolbar toolbar;
    public ArrayList rows;
    public HashMap currentRow;
    public View mConstraintB;
    public ListView mListView;
    public TextView labelTm;
    public TextView label2a;
    public TextView labelDia;
    public TextView labelG1;
    public TextView labelG2;
    public TextView labelG3;
    public AlarmManager alarmManager;
    public TextView labelData;
    public TextView labelSemana;
    public SQLiteDatabase databaseNomeFerias;
    public SQLiteDatabase databaseNovasTrocas;
    public SQLiteDatabase databaseHorasExtras;
    public SQLiteDatabase databaseOperador;
    public SQLiteDatabase databaseTrocas;
    public SQLiteDatabase databaseEventos;
    public SQLiteDatabase databaseFerias;
    public String[] textos;
    public SQLiteDatabase databaseExibir;
    public SQLiteDatabase databaseFeriados;
    public SQLiteDatabase databaseAlarmes;
    public SQLiteDatabase databaseAlarmesTrocas;
    public SQLiteDatabase databaseAuxiliar;
    public ShiftTableAdapter adapter;
    public FloatingActionButton fab;
    public AppHelper appHelper;
    public AdController adController;
    public ConsentManager consentManager;
    public int tema = 0;
    public boolean carregado = false;
    public boolean atualizando = false;
    public int seletor = 1;
    public int tipoEscala = 1;
    public int grupoSelecionado = 1;
    // Formato da data: 1 segue o idioma, 2 dia/mes, 3 mes/dia
    public int lang = 1;
    public int posicao = 0;
    public int intervalo = 3;
    public String textoAuxiliar = "";
    public int contadorAuxiliar = 0;
    public String countryIso = "BR";
    public String language = "pt-BR";
    public String diaListaSA = "";
    public boolean autoTroca = true;
    public boolean sincronizar = false;
    public int indx = 0;
    public int Visivel = 1;
    public String data1 = "14.12.15";
    public int limiteColunas = 6;
    public String referenceDate = "14.12.15";
    public String data2 = "14.12.15";
    public String dataTabela0 = "14.12.15";
    public String dataAtual = "14.12.2015";
    public String dataReferencia = "01/01/2005";
    public String ferias = "01/01/2005";
    public String datatela = "01/01/2005";
    // Chaves das colunas da tabela
    public final String[] dataFrom = {"Data", "Dia", "G1", "G2", "G3", "G4", "G5", "G6"};
    // Views que recebem cada coluna da tabela
    public final int[] To = {2131230724, 2131230726, 2131230729, 2131230731, 2131230733, 2131230735, 2131230737,
            2131230739};
    public Date inicio;
    public Date fim;
    public Date dataSelecionada;
    public final DateUtils dateUtils;
    public final ThemeColors themeColors;
    public String[] listaDesc;
    public String[] listaTur;
    public String[] listaTcs;
    public String[] listaS;
    public String[] listaM;
    public String[] listaT;

    @Override
    public final void onResume() {
        super.onResume();
        try {
            AdHolder adHolder = this.adController;
            if (adHolder != null) {
                adHolder.resume();
            }
            // Obtem (uma unica vez) as informacoes de consentimento
            Context applicationContext = getApplicationContext();
            // The consent manager is created once per process and kept in a static field. Later
            // resumes reuse it.
            if (ConsentManager.instance == null) {
                ConsentManager manager = new ConsentManager();
                manager.value = zza.zza(applicationContext).zzb();
                ConsentManager.instance = manager;
            }
            ConsentManager instance = ConsentManager.instance;
            consentManager = instance;
            ConsentCallback callback = new ConsentCallback(this, 4);
            DebugSettings debugSettings = new ConsentDebugBuilder(this, 11).build();
            ConsentManager params = new ConsentManager();
            params.value = debugSettings;
            ConsentRequest request = new ConsentRequest(params);
            // Solicitando a atualizacao de informacao sobre o consentimento
            ((zzj) instance.value).requestConsentInfoUpdate(this, request,
                    new ConsentUpdateListener(instance, this, callback), new ConsentCallback(callback, 2));
            // Consentimento concedido previamente
            if (((zzj) consentManager.value).canRequestAds()) {
                setupAdController();
            }
            // Localidade do dispositivo
            language = Locale.getDefault().toLanguageTag();
            // Returns an empty string when there is no network country, for example without a SIM.
            countryIso = ((TelephonyManager) getSystemService("phone")).getNetworkCountryIso();
            // Abre/Cria os databases utilizados pelo app
            databaseOperador = openOrCreateDatabase("operador.db", 0, null);
            databaseTrocas = openOrCreateDatabase("trocas.db", 0, null);
            databaseNovasTrocas = openOrCreateDatabase("ntrocas.db", 0, null);
            databaseEventos = openOrCreateDatabase("eventos.db", 0, null);
            databaseFerias = openOrCreateDatabase("ferias.db", 0, null);
            databaseNomeFerias = openOrCreateDatabase("nomeferias.db", 0, null);
            databaseExibir = openOrCreateDatabase("exibir.db", 0, null);
            databaseFeriados = openOrCreateDatabase("feriados.db", 0, null);
            databaseAlarmes = openOrCreateDatabase("alarmes.db", 0, null);
            databaseAlarmesTrocas = openOrCreateDatabase("alarmestrocas.db", 0, null);
            databaseHorasExtras = openOrCreateDatabase("horasextras.db", 0, null);
            databaseAuxiliar = openOrCreateDatabase("auxiliar.db", 0, null);
            // Cria as tabelas necessarias
            databaseOperador.execSQL("CREATE TABLE IF NOT EXISTS operador (_id INTEGER PRIMARY KEY AUTOINCREMENT, nome VARCHAR(30)); ");
            databaseTrocas.execSQL("CREATE TABLE IF NOT EXISTS trocas (_id INTEGER PRIMARY KEY AUTOINCREMENT, _idop INTEGER, data VARCHAR(10), grupo VARCHAR(2), troca VARCHAR(30), observ VARCHAR(30)); ");
            databaseNovasTrocas.execSQL("CREATE TABLE IF NOT EXISTS ntrocas (_id INTEGER PRIMARY KEY AUTOINCREMENT, nome VARCHAR(30), total VARCHAR(30), pagar VARCHAR(30)); ");
            databaseEventos.execSQL("CREATE TABLE IF NOT EXISTS eventos (_id INTEGER PRIMARY KEY AUTOINCREMENT, data VARCHAR(10), hora VARCHAR(10), evento VARCHAR(50), alarme INTEGER ); ");
            databaseFerias.execSQL("CREATE TABLE IF NOT EXISTS ferias (_id INTEGER PRIMARY KEY AUTOINCREMENT, datai VARCHAR(10), dataf VARCHAR(10)); ");
            databaseNomeFerias.execSQL("CREATE TABLE IF NOT EXISTS nomeferias (_id INTEGER PRIMARY KEY AUTOINCREMENT, idferias INTEGER, nome VARCHAR(50)); ");
            databaseExibir.execSQL("CREATE TABLE IF NOT EXISTS exibir (_id INTEGER PRIMARY KEY AUTOINCREMENT, data VARCHAR(10), descricao VARCHAR(50), identificador INTEGER); ");
            databaseFeriados.execSQL("CREATE TABLE IF NOT EXISTS feriados (_id INTEGER PRIMARY KEY AUTOINCREMENT, data VARCHAR(10), descricao VARCHAR(10)); ");
            databaseAlarmes.execSQL("CREATE TABLE IF NOT EXISTS alarmes (_id INTEGER PRIMARY KEY AUTOINCREMENT, idevento INTEGER, dia INTEGER, mes INTEGER, ano INTEGER, hora INTEGER, minuto INTEGER, descricao VARCHAR(50)); ");
            databaseAlarmesTrocas.execSQL("CREATE TABLE IF NOT EXISTS alarmestrocas (_id INTEGER PRIMARY KEY AUTOINCREMENT, idtroca INTEGER, dia INTEGER, mes INTEGER, ano INTEGER, hora INTEGER, minuto INTEGER, descricao VARCHAR(50)); ");
            databaseHorasExtras.execSQL("CREATE TABLE IF NOT EXISTS horasextras (_id INTEGER PRIMARY KEY AUTOINCREMENT, dia INTEGER, mes INTEGER, ano INTEGER, horai INTEGER, minutoi INTEGER, horaf INTEGER, minutof INTEGER, descricao VARCHAR(50) ); ");
            databaseAuxiliar.execSQL("CREATE TABLE IF NOT EXISTS auxiliar (_id INTEGER PRIMARY KEY AUTOINCREMENT, datai VARCHAR(10), dataf VARCHAR(10), periodo INTEGER, sequencia LONG, horai VARCHAR(10), horaf VARCHAR(10), descricao VARCHAR(50), diaevento VARCHAR(10)); ");
            // Carrega os recursos string
            loadStrings();
            refreshData();
            // Seta o tema
            applyTheme();
            getDataFromDataPartnerSite();
            // Sem usuario logado: abre a janela de Login uma unica vez
            if (autoTroca && FirebaseAuth.getInstance().f == null) {
                // Acerta a flag pra false
                autoTroca = false;
                // Salva as variaveis de preferencia do usuario
                savePreferencesFile();
                // Envia a chamada pra janela de Login
                startActivity(new Intent(this, LoginActivity.class));
            }
            if (sincronizar) {
                sincronizarDados();
            }
            // Passa a data de hoje para referenciar os dias
            referenceDate = getToday();
            // Atualiza a view
            adapter.notifyDataSetChanged();
            // Processa depois que a tela ja foi carregada
            new Handler().postDelayed(new DelayedAction(this, 9), 200L);
        } catch (Exception localException) {
            localException.printStackTrace();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle paramBundle) {
        super.onSaveInstanceState(paramBundle);
        try {
            // The vacation dates are stored as dd/MM/yyyy text.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
            String dataInicial = simpleDateFormat.format(inicio);
            String dataFinal = simpleDateFormat.format(fim);
            paramBundle.putString("DataInicialdasFerias", ferias);
            paramBundle.putString("DataInicialFerias", dataInicial);
            paramBundle.putString("DataFinalFerias", dataFinal);
            paramBundle.putInt("PrimeiroItemVisivelMemoria", Visivel);
            paramBundle.putInt("SeletordeMenu", seletor);
            paramBundle.putString("DataVisivelTela", datatela);
        } catch (Exception localException) {
            localException.printStackTrace();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        try {
            // State is saved before the databases close, because saving may still write to them.
            saveAppState();
            // Fecha os databases
            databaseOperador.close();
            databaseTrocas.close();
            databaseNovasTrocas.close();
            databaseEventos.close();
            databaseFerias.close();
            databaseExibir.close();
            databaseFeriados.close();
            databaseAlarmes.close();
            databaseAlarmesTrocas.close();
            databaseHorasExtras.close();
            databaseAuxiliar.close();
        } catch (Exception localException) {
            localException.printStackTrace();
        }
    }

    // Soma n dias a uma data no formato dd.MM.yy; em caso de erro devolve a data de hoje
    public final String shiftDate(int n, String paramString1) {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd.MM.yy", Locale.getDefault());
            Date date = simpleDateFormat.parse(paramString1);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.DATE, n);
            return simpleDateFormat.format(calendar.getTime());
        } catch (Exception localException) {
            localException.printStackTrace();
            // A parse failure does not stop the caller. The table is then built from today's date
            // instead.
            return getToday();
        }
    }

    /**
     * Rebuilds the table, refreshes the title and redraws the list.
     */
    public final void refreshAll() {
        refreshData();
        reloadTable();
        updateTitleText();
        refreshTitleView();
        adapter.notifyDataSetChanged();
    }

    /**
     * The same as refreshAll, except it updates the tab label instead of rebuilding the table.
     */
    public final void refreshAllWithTabs() {
        refreshData();
        updateTabLabel();
        updateTitleText();
        refreshTitleView();
        adapter.notifyDataSetChanged();
    }

    public final void showThemePicker() {
        try {
            LayoutInflater layoutInflater = (LayoutInflater) getSystemService("layout_inflater");
            View dialog = layoutInflater.inflate(2131427401, null, false);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setView(dialog);
            ListView listView = (ListView) dialog.findViewById(2131231107);
            builder.setIcon(2131623936);
            // Checa o idioma do telefone
            if (!language.equalsIgnoreCase("pt-BR") && (lang == 1) || (lang == 3)) {
                // Carrega a data atual para ser convertida
                String dataConversao = dataAtual;
                // Converte para o formato mes/dia
                dataAtual = DateUtils.convertFormat(dataConversao, "dd/MM/yyyy", "MM/dd/yyyy");
                builder.setTitle(this.getResources().getString(2131820985) + " " + dataAtual);
                // Volta para o formato dia/mes
                dataAtual = DateUtils.convertFormat(dataAtual, "MM/dd/yyyy", "dd/MM/yyyy");
            } else {
                builder.setTitle(this.getResources().getString(2131820985) + " " + dataAtual);
            }
            builder.setNegativeButton(this.getResources().getString(2131821457), new DialogButtonListener(26));
            ThemeOption[] helperDialog = {new ThemeOption(2131165427, this.getString(2131820549)),
                    new ThemeOption(2131165423, this.getString(2131820546)),
                    new ThemeOption(2131165401, this.getString(2131820547)),
                    new ThemeOption(2131165409, this.getString(2131820548)),
                    new ThemeOption(2131165451, this.getString(2131820787))};
            // The dialog must be shown before the title view is looked up below.
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
            LinearLayout linearLayout = (LinearLayout) dialog.findViewById(2131231014);
            linearLayout.setBackgroundColor(themeColors.corPrincipal);
            TextView mAlertTitle = (TextView) alertDialog.findViewById(alertDialog.getContext().getResources()
                    .getIdentifier("android:id/alertTitle", null, null));
            // Checa a selecao do tema
            if (tema == 5) {
                alertDialog.getWindow().setBackgroundDrawableResource(2131165375);
                mAlertTitle.setTextColor(themeColors.textoTitulo);
            } else {
                alertDialog.getWindow().setBackgroundDrawableResource(2131165374);
                mAlertTitle.setTextColor(themeColors.corPrincipal);
            }
            ThemedListAdapter listAdapter = new ThemedListAdapter(this, 2131427432, helperDialog);
            // These fields are set again after the constructor call.
            listAdapter.layoutId = 2131427432;
            listAdapter.context = this;
            listAdapter.items = helperDialog;
            listView.setAdapter(listAdapter);
            listView.setOnItemClickListener(new ItemClickHandler(0, this, alertDialog));
        } catch (Exception localException) {
            localException.printStackTrace();
        }
    }

    /**
     * Colors the views for the value in tema. Theme 5 turns night mode on, while themes 0 to 4
     * turn it off and set a style. Any other value changes only the colors.
     */
    public final void applyTheme() {
        // Carrega o valor current da referencia
        int temaSelecionado = tema;
        // Aplica as cores na classe do tema
        themeColors.apply(temaSelecionado);
        // Ponteiro para o icone da toolbar
        View toolbarButton = (TextView) findViewById(2131231360);
        ((LinearLayout) mConstraintB.findViewById(2131231080)).setBackgroundColor(themeColors.corPrincipal);
        if (tema == 5) {
            // The night mode call runs only on API 29 and above.
            if (Build.VERSION.SDK_INT >= 29) {
                getThemeDelegate().setNightMode(2);
            }
            toolbarButton.setBackgroundResource(2131165329);
        } else if (tema == 2) {
            if (Build.VERSION.SDK_INT >= 29) {
                getThemeDelegate().setNightMode(1);
            }
            setTheme(2131886798);
            toolbarButton.setBackgroundResource(2131165328);
        } else if (tema == 1) {
            if (Build.VERSION.SDK_INT >= 29) {
                getThemeDelegate().setNightMode(1);
            }
            setTheme(2131886922);
            toolbarButton.setBackgroundResource(2131165331);
        } else if (tema == 0) {
            if (Build.VERSION.SDK_INT >= 29) {
                getThemeDelegate().setNightMode(1);
            }
            setTheme(2131886796);
            toolbarButton.setBackgroundResource(2131165325);
        } else if (tema == 3) {
            if (Build.VERSION.SDK_INT >= 29) {
                getThemeDelegate().setNightMode(1);
            }
            setTheme(2131886921);
            toolbarButton.setBackgroundResource(2131165330);
        } else if (tema == 4) {
            if (Build.VERSION.SDK_INT >= 29) {
                getThemeDelegate().setNightMode(1);
            }
            setTheme(2131886799);
            toolbarButton.setBackgroundResource(2131165325);
        }
        AppBarLayout topView = (AppBarLayout) findViewById(2131231105);
        topView.setBackgroundColor(themeColors.corPrincipal);
        RelativeLayout buttomButton = (RelativeLayout) findViewById(2131230858);
        buttomButton.setBackgroundColor(themeColors.corPrincipal);
        // Barrinha de Cima com os cantos superiores arredondados
        LinearLayout dragView = (LinearLayout) findViewById(2131230857);
        GradientDrawable gd = new GradientDrawable();
        // The radii are x/y pairs for the top-left, top-right, bottom-right and bottom-left
        // corners. Only the two top corners are rounded, by 60 px.
        gd.setCornerRadii(new float[]{60, 60, 60, 60, 0, 0, 0, 0});
        gd.setColor(themeColors.corPainel);  // Cor de preenchimento
        dragView.setBackground(gd);
        // Botao flutuante (Add)
        fab = (FloatingActionButton) findViewById(2131230985);
        fab.setBackgroundTintList(ColorStateList.valueOf(themeColors.corBotao));
        // Animacao
        fab.setRippleColor(themeColors.corCabecalho);
        // Barra title do top
        toolbar = (Toolbar) findViewById(2131231406);
        toolbar.setBackgroundColor(themeColors.corPrincipal);
        toolbar.setTitleTextColor(themeColors.textoTitulo);
        // Ajusta a toolbar com o tamanho da barra de status do celular
        Toolbar toolbar = (Toolbar) findViewById(2131231406);
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) toolbar.getLayoutParams();
        LinearLayout tabelaLayout = (LinearLayout) findViewById(2131230856);
        ViewGroup.MarginLayoutParams mlp2 = (ViewGroup.MarginLayoutParams) tabelaLayout.getLayoutParams();
        // From API 35 the app draws under the system bars, so the toolbar is pushed down by the
        // status bar inset by hand.
        if (Build.VERSION.SDK_INT >= 35) {
            Context context = getApplicationContext();
            int barraNavegacao;
            try {
                // Navegacao por gestos: deixa uma folga para exibicao
                if (Settings.Secure.getInt(context.getContentResolver(), "navigation_mode") == 2) {
                    barraNavegacao = 20;
                } else {
                    barraNavegacao = 0;
                }
            } catch (Settings.SettingNotFoundException e) {
                barraNavegacao = 0;
            }
            // Converte de dp para pixel
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics metrics = new DisplayMetrics();
            display.getMetrics(metrics);
            // The top margin is always 0. Multiplying by the density still gives 0.
            int topmargin = Math.round(0.0F * metrics.density);
            Display display2 = getWindowManager().getDefaultDisplay();
            DisplayMetrics metrics2 = new DisplayMetrics();
            display2.getMetrics(metrics2);
            // Converts dp to px. For example, 20 dp at a density of 2.75 is round(55.0) = 55 px.
            mlp2.setMargins(0, topmargin, 0, Math.round(barraNavegacao * metrics2.density));
            tabelaLayout.setLayoutParams(mlp2);
            mlp.setMargins(0,
                    InsetsUtils.getTop(getWindowManager().getCurrentWindowMetrics().getWindowInsets()
                            .getInsets(WindowInsets.Type.statusBars())), 0, 0);
            toolbar.setLayoutParams(mlp);
        } else {
            Window window = getWindow();
            // Below API 35 the window draws its own bar backgrounds, so the status bar can take
            // the theme color.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(themeColors.corPrincipal);
        }
        // Labels da Tabela
        labelData = (TextView) findViewById(2131231467);
        labelSemana = (TextView) findViewById(2131231469);
        labelTm = (TextView) findViewById(2131231470);
        label2a = (TextView) findViewById(2131231471);
        labelDia = (TextView) findViewById(2131231472);
        labelG1 = (TextView) findViewById(2131231473);
        labelG2 = (TextView) findViewById(2131231474);
        labelG3 = (TextView) findViewById(2131231475);
        // Seta a cor de background das labels
        labelData.setBackgroundColor(themeColors.corCabecalho);
        labelSemana.setBackgroundColor(themeColors.corCabecalho);
        labelTm.setBackgroundColor(themeColors.corCabecalho);
        label2a.setBackgroundColor(themeColors.corCabecalho);
        labelDia.setBackgroundColor(themeColors.corCabecalho);
        labelG1.setBackgroundColor(themeColors.corCabecalho);
        labelG2.setBackgroundColor(themeColors.corCabecalho);
        labelG3.setBackgroundColor(themeColors.corCabecalho);
        // Seta a cor da fonte das label
        labelData.setTextColor(themeColors.textoCabecalho);
        labelSemana.setTextColor(themeColors.textoCabecalho);
        labelTm.setTextColor(themeColors.textoCabecalho);
        label2a.setTextColor(themeColors.textoCabecalho);
        labelDia.setTextColor(themeColors.textoCabecalho);
        labelG1.setTextColor(themeColors.textoCabecalho);
        labelG2.setTextColor(themeColors.textoCabecalho);
        labelG3.setTextColor(themeColors.textoCabecalho);
        // Lista da Tabela
        mListView = (ListView) findViewById(2131231098);
        mListView.setBackgroundColor(themeColors.corFundo);
        findViewById(2131230882).setBackgroundColor(themeColors.corFundo);
        LinearLayout layoutDescricao = (LinearLayout) findViewById(2131231094);
        layoutDescricao.setBackgroundColor(themeColors.corFundo);
        LinearLayout layoutPartidor = (LinearLayout) findViewById(2131231095);
        layoutPartidor.setBackgroundColor(themeColors.corFundo);
        // Atualiza a view
        this.adapter.notifyDataSetChanged();
    }

    // Monta as linhas da tabela de turnos e posiciona a lista no dia de referencia
    public final void buildScheduleRows() {
        try {
            // Corrige uma entrada errada nas preferencias
            if ((limiteColunas < columnCount) && (columnCount < 7)) {
                columnCount = limiteColunas;
            }
            // Recua 5 ciclos a partir da data base
            data1 = shiftDate(listaDesc.length * -5, data1);
            // Calcula os dias entre as datas
            int diasEntra2Datas = getDaysBetween(referenceDate, data1);
            // Alinha a data com o inicio de um ciclo
            data2 = shiftDate(diasEntra2Datas / listaDesc.length * listaDesc.length, data1);
            // Starts the table five more cycles back, so the list has rows before the reference
            // day. With a 7-day cycle that is 35 days.
            data2 = shiftDate(listaDesc.length * -5, data2);
            // One day before the first row, because the loop moves forward one day before writing
            // each row.
            dataTabela0 = shiftDate(-1, data2);
            rows = new ArrayList<>();
            int linha = 0;
            // Repete a Tabela 10 vezes
            for (int x = 0; x < 10; x++) {
                for (int y = 0; y < listaDesc.length; y++) {
                    int proximaLinha = linha + 1;
                    currentRow = new HashMap<>();
                    // This is grouped as (pt-BR and lang 1) or lang 2, so lang 2 forces day/month
                    // for any language.
                    if (language.equalsIgnoreCase("pt-BR") && (lang == 1) || (lang == 2)) {
                        dataTabela0 = shiftDate(1, dataTabela0);
                        currentRow.put("Data", dataTabela0);
                    } else {
                        // Exibe a data no formato mes/dia
                        dataTabela0 = shiftDate(1, dataTabela0);
                        // Only the displayed text is month/day. dataTabela0 goes back to dd.MM.yy
                        // on the next line, because shiftDate, getWeekDay and the referenceDate
                        // compare all read that format.
                        dataTabela0 = DateUtils.convertFormat(dataTabela0, "dd.MM.yy", "MM.dd.yy");
                        currentRow.put("Data", dataTabela0);
                        dataTabela0 = DateUtils.convertFormat(dataTabela0, "MM.dd.yy", "dd.MM.yy");
                    }
                    // Insercao do dia da semana do Array
                    int semana = getWeekDay(dataTabela0);
                    // getWeekDay returns 1 to 7, so subtracting 1 gives the array index 0 to 6.
                    currentRow.put("Dia", savedNames[semana - 1]);
                    // Only table 74 swaps the groups by year. Every other table keeps the same
                    // column order.
                    if (tabela_selecionada != 74) {
                        // Insercao dos turnos do Array
                        currentRow.put("G1", listaDesc[y]);
                        currentRow.put("G2", listaTur[y]);
                        currentRow.put("G3", listaTcs[y]);
                        currentRow.put("G4", listaS[y]);
                        currentRow.put("G5", listaM[y]);
                        currentRow.put("G6", listaT[y]);
                    } else if (getDaysBetween(dataTabela0, diaListaSA) / 364 % 2 == 0) {
                        // Tabela com rotacao anual: anos pares na ordem normal
                        currentRow.put("G1", listaDesc[y]);
                        currentRow.put("G2", listaTur[y]);
                        currentRow.put("G3", listaTcs[y]);
                        currentRow.put("G4", listaS[y]);
                        currentRow.put("G5", listaM[y]);
                        currentRow.put("G6", listaT[y]);
                    } else {
                        // Anos impares com os grupos 1/2 e 3/4 trocados
                        currentRow.put("G1", listaTcs[y]);
                        currentRow.put("G2", listaS[y]);
                        currentRow.put("G3", listaDesc[y]);
                        currentRow.put("G4", listaTur[y]);
                        currentRow.put("G5", listaM[y]);
                        currentRow.put("G6", listaT[y]);
                    }
                    // Adiciona a lista o HashMap da Tabela
                    rows.add(currentRow);
                    // Posiciona a lista alguns dias antes da data de referencia
                    if (dataTabela0.equalsIgnoreCase(referenceDate)) {
                        // Four rows are left above the reference day. When the match is in one of
                        // the first four rows, the value is negative.
                        indx = linha - 4;
                    }
                    linha = proximaLinha;
                }
            }
            // A new adapter is built over the new rows list. Code that saved the old adapter will
            // not see these rows.
            adapter = new ShiftTableAdapter(this, getBaseContext(), rows, dataFrom, To);
            mListView.setAdapter(adapter);
            // Scrolls only after the adapter is set, so the list already holds the rows.
            mListView.setSelection(indx);
        } catch (Exception localException) {
            localException.printStackTrace();
        }
    }
}
