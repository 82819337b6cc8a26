package br.com.mellero;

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
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SimpleCursorAdapter;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class ListarFeriasFragment extends Fragment
{
    SQLiteDatabase db_Ferias, db_Feriasperiodo;
    SQLiteDatabase db_Nomeferias;
    ListView ltwFerias;
    Cursor cursor_Ferias, cursor_Feriasperiodo;
    FloatingActionButton fabadicionarFerias;
    CoordinatorLayout coordinatorLayout;
    InputMethodManager imm;
    String DataAlterada = "";
    int id_ferias = 0, id_nomeferias = 0;
    Cursor cursor_NomeFerias;
    Boolean Atalhos_Chamando = false;
    String DatadosAtalhos = "14.12.2015";
    Boolean ExibirFeriasChamando = false;
    public String DataInicialdasFerias = "01/01/2005";
    String Pais_atual = "BR";
    Funcoes_Comuns FuncoesComuns = new Funcoes_Comuns();
    // Codigos para Mobile ADS
    private AdView mAdView;

    public static ListarFeriasFragment newInstance() {
        ListarFeriasFragment listarferias = new ListarFeriasFragment();

        return listarferias;

    }

    public ListarFeriasFragment() {
        // Empty constructor required for fragment subclasses
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.listarferias, container, false);
        //Identificando o objeto Coordinator Layout
        try
        {
            //identificar o pais atual
            Pais_atual = getResources().getConfiguration().locale.getCountry();
            coordinatorLayout = (CoordinatorLayout) rootView.findViewById(R.id.fundorelatlistfe);
            ltwFerias = (ListView) rootView.findViewById(R.id.ltwFerias);
            fabadicionarFerias = ((FloatingActionButton) rootView.findViewById(R.id.fabadicionarferias));
            fabadicionarFerias.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    AdicionarFerias();
                }
            });
            // Codigo para AD Banners
            MobileAds.initialize(getActivity(), "ca-app-pub-0000000000000000~0000000000");
            mAdView = (AdView) rootView.findViewById(R.id.adViewFerias);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        }catch (Exception ex)
        {
            ex.printStackTrace();
        }
        return rootView;
    }

    public void LerVariaveisDoArquivo()
    {
        try
        {
            SharedPreferences prefs = getActivity().getSharedPreferences("TabeladeTurno",
                    Context.MODE_PRIVATE);
            Atalhos_Chamando = prefs.getBoolean("AtalhosChamando", false);
            DatadosAtalhos = prefs.getString("DataAtalhos", "");
            ExibirFeriasChamando = prefs.getBoolean("ExibirFeriasChamando", false);
            DataInicialdasFerias = prefs.getString("DataInicialdasFerias", "01/01/2005");
        }catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    public void SalvaVariaveisNoArquivo()
    {
        try
        {
            SharedPreferences prefs = getActivity().getApplicationContext().
                    getSharedPreferences("TabeladeTurno", getActivity().MODE_PRIVATE);

            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("ExibirFeriasChamando", ExibirFeriasChamando);
            editor.putBoolean("AtalhosChamando", Atalhos_Chamando);
            editor.commit();
        }catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * Rebuilds the auxiliar table from ferias.db so the list can show each vacation with
     * display-formatted dates, its length in days, a sort key and its name. db_Ferias and
     * db_Feriasperiodo must already be open; AtualizaListView opens them right before calling
     * this.
     */
    public void PrepararPeriodos()
    {
          ContentValues dados = new ContentValues();
          String dataiauxiliar = "", datafauxiliar="";
          try
          {
              //Primeiramente, limparemos tudo da tabela auxiliar
              db_Feriasperiodo.delete("auxiliar", null, null);
              cursor_Ferias = db_Ferias.rawQuery("SELECT * FROM ferias", null);
              if (cursor_Ferias.moveToFirst())
              {
                while (!cursor_Ferias.isAfterLast())
                {
                    // Columns 1 and 2 of ferias hold the start and end dates, always stored as
                    // dd/MM/yyyy. Only the copies shown in the list are converted.
                    dataiauxiliar = cursor_Ferias.getString(1);
                    datafauxiliar = cursor_Ferias.getString(2);
                    // Converte se o pais nao for BR com formato 1, ou se o formato for 3
                    if ((!Pais_atual.equalsIgnoreCase("BR")) && (((MainActivity) getActivity()).FormatoDasDatas == 1))
                    {
                        // Recebe a funcao para converter data para o padrao EUA
                        dataiauxiliar = FuncoesComuns.ConverteDataPTtoUS(dataiauxiliar,
                                "dd/MM/yyyy", "MM/dd/yyyy");
                        datafauxiliar = FuncoesComuns.ConverteDataPTtoUS(datafauxiliar,
                                "dd/MM/yyyy", "MM/dd/yyyy");
                    }else if (((MainActivity) getActivity()).FormatoDasDatas == 3)
                    {
                        // Recebe a funcao para converter data para o padrao EUA
                        dataiauxiliar = FuncoesComuns.ConverteDataPTtoUS(dataiauxiliar,
                                "dd/MM/yyyy", "MM/dd/yyyy");
                        datafauxiliar = FuncoesComuns.ConverteDataPTtoUS(datafauxiliar,
                                "dd/MM/yyyy", "MM/dd/yyyy");
                    }
                    dados.put("datai", dataiauxiliar);
                    dados.put("dataf", datafauxiliar);
                    // The period and the sort key read the stored dd/MM/yyyy strings from the
                    // cursor, not the converted copies, because Dias_Entre_Datas and the sort key
                    // expect that pattern.
                    dados.put("periodo", Dias_Entre_Datas(cursor_Ferias.getString(2),
                            cursor_Ferias.getString(1)));
                    // sequencia holds the start date in milliseconds, so the list can sort by date
                    // (newest first) whatever the display format is.
                    dados.put("sequencia", FuncoesComuns.Data_milisegundos(cursor_Ferias.getString(1)));
                    // Agora campo comece com o evento que tera o nome de id da ferias
                    id_ferias = cursor_Ferias.getInt(0);
                    // Procuraremos o nome desta ferias para incluir no campo descricao
                    db_Nomeferias = getActivity().openOrCreateDatabase("nomeferias.db",
                            getActivity().MODE_PRIVATE, null);
                    // The name lives in a separate database, linked by idferias; column 2 of that
                    // row is the name. A vacation with no name row gets an empty description.
                    cursor_NomeFerias = db_Nomeferias.rawQuery("SELECT * FROM nomeferias WHERE idferias = ?",
                            new String[]{String.valueOf(id_ferias)});
                    if (cursor_NomeFerias.moveToFirst())
                        dados.put("descricao", cursor_NomeFerias.getString(2));
                    else
                        dados.put("descricao", "");
                    cursor_NomeFerias.close();
                    db_Nomeferias.close();
                    // diaevento carries the ferias _id as text; the list click handler reads it
                    // back to know which record to edit.
                    dados.put("diaevento", String.valueOf(id_ferias));
                    // Ok, vamos inserir na tabela temporaria
                    db_Feriasperiodo.insert("auxiliar", "_id", dados);
                    cursor_Ferias.moveToNext();
                }
              }
        }catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    //funcao que retornar numero de dias entre datas
    public int Dias_Entre_Datas(String dataf, String datai)
    {
        //Tambem soma 1, pois o periodo, pde o dia inicial qnd final sao iguais ja representa 1 dia
        SimpleDateFormat myFormat = new SimpleDateFormat("dd/MM/yyyy");
        myFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        try
        {
            Date date1 = myFormat.parse(datai);
            Date date2 = myFormat.parse(dataf);
            long  diff = date2.getTime() - date1.getTime();
            // Both dates are read in UTC, so a clock change between them cannot make the
            // difference short of whole days, which toDays would truncate.
            diff = TimeUnit.MILLISECONDS.toDays(diff);
            return  (int)diff + 1;
        }catch (Exception ex)
        {
            ex.printStackTrace();
            return 0;
        }
    }

    //Funcao para adicionar dias a data passada
    public String Adicionar_Dias(String data, int dias)
    {
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        Date data1;
        try
        {
            data1 = sdf.parse(data);
            //Instanciando um calendario
            Calendar c = Calendar.getInstance();
            //Setando a data atual no calendario
            c.setTime(data1);
            //Adicionando o numero de dias
            c.add(Calendar.DATE, dias);
            //Convertendo para data
            data1 = c.getTime();
            // Formatando em String para devolver a resposta
            sdf = new SimpleDateFormat("dd/MM/yyyy");
            data = sdf.format(data1);
        }catch (Exception ex)
        {
            ex.printStackTrace();
        }
        return data;
    }
    /**
     * Restores the main screen controls and closes this fragment's cursors and databases. They are
     * opened again by AtualizaListView in onResume, so anything called after onStop must not use
     * them before that.
     */
    @Override
    public void onStop()
    {
        try
        {
            ((MainActivity)getActivity()).ExibeFloatingbutton();
            ((MainActivity) getActivity()).AlterarTituloRetorno();
            ((MainActivity) getActivity()).MantemSelecaoAtual();
            ((MainActivity) getActivity()).ExibeBarraSuperior();
            cursor_Ferias.close();
            cursor_Feriasperiodo.close();
            db_Ferias.close();
            db_Feriasperiodo.close();
        }catch (Exception ex)
        {
            ex.printStackTrace();
        }
        super.onStop();
    }

    /**
     * Order matters here: the saved flags are read first, then AtualizaListView opens the
     * databases, and only then may the shortcut handlers run, because EditarFerias queries
     * db_Ferias.
     */
    @Override
    public void onResume()
    {
        super.onResume();

        try
        {
            ((MainActivity) getActivity()).mTitle = getResources().getString(R.string.action_ferias);
            ((MainActivity) getActivity()).restoreActionBar();
            // Ocultar o botao flutuante das telas principais
            ((MainActivity) getActivity()).fab.hide();
            ((MainActivity) getActivity()).ExibeBarraSuperior();
            LerVariaveisDoArquivo();
            AtualizaListView();
            //Verificar se chamara a rotina de Nova ferias ou de Exibir ferias pelos atalhos
            if (Atalhos_Chamando) AdicionarFerias();
            // Both handlers clear and save their flag themselves, so the dialog opens once per
            // request and not on every later resume.
            if (ExibirFeriasChamando) EditarFerias();
            // Atualizando o Ad
            if (mAdView != null)
                mAdView.resume();
        }catch (Exception ex)
        {
            ex.printStackTrace();
        }

    }

    /** Called when leaving the activity */
    @Override
    public void onPause()
    {
        if (mAdView != null)
            mAdView.pause();
        super.onPause();
    }

    /** Called before the activity is destroyed */
    @Override
    public void onDestroy()
    {
        super.onDestroy();
        if (mAdView != null) {
            mAdView.destroy();
        }
    }
    //Funcao para monta o listview com as informacoes do bd
    public void AtualizaListView()
    {
        try
        {
            // Agora vamos preencher a tabela auxiliar, com os valores do periodo de ferias para exibir na lista
            db_Ferias =  getActivity().openOrCreateDatabase("ferias.db",
                    getActivity().MODE_PRIVATE, null);
            db_Feriasperiodo =  getActivity().openOrCreateDatabase("auxiliar.db",
                    getActivity().MODE_PRIVATE, null);
            PrepararPeriodos();
            cursor_Feriasperiodo = db_Feriasperiodo.rawQuery("SELECT * FROM auxiliar ORDER BY sequencia DESC", null);
            String[] from = new String[] {"descricao", "datai", "dataf", "periodo"};
            int[] to = new int[] {R.id.txvNomeferias, R.id.txvDataFeriasInicial,
                    R.id.txvDataFeriasFinal, R.id.txvDataFeriasPeriodo};
            SpecialAdapter cursorAdapter = new SpecialAdapter(getActivity().getBaseContext(),
                    R.layout.listarferias_model, cursor_Feriasperiodo, from, to);
            ltwFerias.setAdapter(cursorAdapter);
            //Metodo para poder editar a ferias selecionada
            ltwFerias.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> ltwFerias, View itemClicked, int position, long id)
                {
                    // pega o registro clicado
                    Cursor cursor = (Cursor) ltwFerias.getAdapter().getItem(position);
                    // pega o id da ferias gravado no campo diaevento
                    id_ferias = Integer.valueOf(cursor.getString(8));
                    //Chamaremos a funcao para Editar a ferias
                    EditarFerias();
                }
            });
         }catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    //Funcoes para Inserir, Editar e Deletar Ferias
    public void AdicionarFerias()
    {
        try
        {
            LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(getActivity().LAYOUT_INFLATER_SERVICE);
            View viewlayout = layoutInflater.inflate(R.layout.feriasdialog, null, false);
            AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
            alert.setView(viewlayout);
            // The builder's listener is empty on purpose: the button must exist, but its real
            // handler is attached after show(), which keeps the dialog open when validation fails.
            alert.setPositiveButton(getResources().getString(R.string.inserir), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                }
            });
            final EditText NomeColaborador = (EditText) viewlayout.findViewById(R.id.txtNomeferias);
            final EditText datainicial = (EditText) viewlayout.findViewById(R.id.txtDatainicial);
            final EditText datafinal = (EditText) viewlayout.findViewById(R.id.txtDatafinal);
            final EditText PeriododeFerias = (EditText) viewlayout.findViewById(R.id.txtPeriodoferias);
            // Vendo se a chamada e pelos atalhos, caso seja, preenchera a data com a padrao
            if (Atalhos_Chamando)
            {
                // Convertendo a data para o padrao
                DataAlterada = DatadosAtalhos;
                // Converte se o pais nao for BR com formato 1, ou se o formato for 3
                if ((!Pais_atual.equalsIgnoreCase("BR")) && (((MainActivity) getActivity()).FormatoDasDatas == 1))
                {
                    // Recebe a funcao para converter data para o padrao EUA
                    DataAlterada = FuncoesComuns.ConverteDataPTtoUS(DataAlterada,
                            "dd/MM/yyyy", "MM/dd/yyyy");
                } else if (((MainActivity) getActivity()).FormatoDasDatas == 3)
                {
                    // Recebe a funcao para converter data para o padrao EUA
                    DataAlterada = FuncoesComuns.ConverteDataPTtoUS(DataAlterada,
                            "dd/MM/yyyy", "MM/dd/yyyy");
                }

                // Setando a data na caixa de texto
                datainicial.setText(DataAlterada);
                // Desativa o chamado dos atalhos
                Atalhos_Chamando = false;
                // Clearing and saving the flag before the dialog is used means a dismissed dialog
                // will not reopen on the next resume.
                SalvaVariaveisNoArquivo();
            }
            // Definindo o seguimento de formato da data, conforme o pais
            DataAlterada = "dd/MM/yyyy";
            if ((!Pais_atual.equalsIgnoreCase("BR")) && (((MainActivity) getActivity()).FormatoDasDatas == 1))
            DataAlterada = "MM/dd/yyyy";
            else if (((MainActivity) getActivity()).FormatoDasDatas == 3)
                DataAlterada = "MM/dd/yyyy";
            // Iniciando os campos de data com as datas
            new SetaData(datainicial, getActivity(), getResources().getString(R.string.datainicialferia), DataAlterada);
            new SetaData(datafinal, getActivity(), getResources().getString(R.string.datafinalferia), DataAlterada);
            // Evento para definir a data final, quando o usuario modificar o periodo
            PeriododeFerias.addTextChangedListener(new TextWatcher()
            {
                public void afterTextChanged(Editable s)
                {
                    // The end date is only recalculated when a period is typed, the start field
                    // holds a full 10-character date, and the period is not negative.
                    if ((s.length() > 0) && (datainicial.getText().length() == 10)
                            && (Integer.parseInt(PeriododeFerias.getText().toString()) >= 0))
                    {
                        // The period counts the start day, so the end date is start plus period
                        // minus 1. Example: start 01/03/2020 with period 30 gives 30/03/2020; a
                        // period of 1 gives the start date itself, and 0 gives the day before.
                        DataAlterada = String.valueOf(datainicial.getText());
                        // Converte se o pais nao for BR com formato 1, ou se o formato for 3
                        if ((!Pais_atual.equalsIgnoreCase("BR")) && (((MainActivity) getActivity()).FormatoDasDatas == 1))
                        {
                            // Convertendo a data ativa para BR
                            DataAlterada = FuncoesComuns.ConverteDataPTtoUS(DataAlterada, "MM/dd/yyyy",
                                    "dd/MM/yyyy");
                            //Definido o dia inicial, basta aplicar o peridoo e setar o datafinal
                            DataAlterada = Adicionar_Dias(DataAlterada, (Integer.parseInt(String.valueOf(PeriododeFerias.getText())) - 1));
                            // Convertendo a data ativa para US
                            DataAlterada = FuncoesComuns.ConverteDataPTtoUS(DataAlterada, "dd/MM/yyyy",
                                    "MM/dd/yyyy");
                            datafinal.setText(DataAlterada);
                        } else if (((MainActivity) getActivity()).FormatoDasDatas == 3)
                        {
                            // Convertendo a data ativa para BR
                            DataAlterada = FuncoesComuns.ConverteDataPTtoUS(DataAlterada, "MM/dd/yyyy",
                                    "dd/MM/yyyy");
                            //Definido o dia inicial, basta aplicar o peridoo e setar o datafinal
                            DataAlterada = Adicionar_Dias(DataAlterada, (Integer.parseInt(String.valueOf(PeriododeFerias.getText())) - 1));
                            // Convertendo a data ativa para US
                            DataAlterada = FuncoesComuns.ConverteDataPTtoUS(DataAlterada, "dd/MM/yyyy",
                                    "MM/dd/yyyy");
                            datafinal.setText(DataAlterada);
                        }else
                             //Definido o dia inicial, basta aplicar o peridoo e setar o datafinal
                            datafinal.setText(Adicionar_Dias(DataAlterada, (Integer.parseInt(String.valueOf(PeriododeFerias.getText())) - 1)));
                    }
                }
                public void beforeTextChanged(CharSequence s, int start, int count, int after)
                {

                }
                public void onTextChanged(CharSequence s, int start, int before, int count)
                {
                }
            });
            alert.setNegativeButton(getResources().getString(R.string.cancelar), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface alerta, int which) {
                    alerta.dismiss();
                }
            });
            AlertDialog alertDialog = alert.create();
            alertDialog.show();

            // The custom dialog background is applied only from Lollipop on.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                alertDialog.getWindow().setBackgroundDrawableResource(R.drawable.fundodialogs);
            //Alterar no padrao

            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View great)
                {
                    // The name is optional; only the two dates are required before saving.
                    if (datainicial.getText().toString().length() <= 0)
                    {
                        datainicial.setError(getResources().getString(R.string.campodatai));
                        datainicial.requestFocus();
                    } else if (datafinal.getText().toString().length() <= 0) {
                        datafinal.setError(getResources().getString(R.string.campodataf));
                        datafinal.requestFocus();
                    } else {
                        try {
                            //Criando ou Abrindo o BD
                            SQLiteDatabase db = getActivity().openOrCreateDatabase("ferias.db",
                                    getActivity().MODE_PRIVATE, null);
                            //Total da data inicial
                            DataAlterada = datainicial.getText().toString();
                            // Converte se o pais nao for BR com formato 1, ou se o formato for 3
                            if ((!Pais_atual.equalsIgnoreCase("BR")) && (((MainActivity) getActivity()).FormatoDasDatas == 1))
                            {
                                // Recebe a funcao para converter data para o padrao BR
                                DataAlterada = FuncoesComuns.ConverteDataPTtoUS(DataAlterada,
                                        "MM/dd/yyyy", "dd/MM/yyyy");
                            } else if (((MainActivity) getActivity()).FormatoDasDatas == 3)
                            {
                                // Recebe a funcao para converter data para o padrao BR
                                DataAlterada = FuncoesComuns.ConverteDataPTtoUS(DataAlterada,
                                        "MM/dd/yyyy", "dd/MM/yyyy");
                            }
                            ContentValues dados = new ContentValues();
                            dados.put("datai", DataAlterada);
                            DataAlterada = datafinal.getText().toString();
                            // Converte se o pais nao for BR com formato 1, ou se o formato for 3
                            if ((!Pais_atual.equalsIgnoreCase("BR")) && (((MainActivity) getActivity()).FormatoDasDatas == 1))
                            {
                                // Recebe a funcao para converter data para o padrao BR
                                DataAlterada = FuncoesComuns.ConverteDataPTtoUS(DataAlterada,
                                        "MM/dd/yyyy", "dd/MM/yyyy");
                            } else if (((MainActivity) getActivity()).FormatoDasDatas == 3)
                            {
                                // Recebe a funcao para converter data para o padrao BR
                                DataAlterada = FuncoesComuns.ConverteDataPTtoUS(DataAlterada,
                                        "MM/dd/yyyy", "dd/MM/yyyy");
                            }
                            dados.put("dataf", DataAlterada);
                            if ((db.insert("ferias", "_id", dados)) > 0) {
                                new SnackbarUtils(coordinatorLayout, getResources().getString(R.string.inserido),
                                        R.color.colorFundoSnackBarPos, R.color.colorTextoSnackBarPos, Color.YELLOW).snackieBar()
                                        .setAction("ACTION", null).show();
                                //Escondendo o teclado virtual
                                imm = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
                                imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getRootView().getWindowToken(), 0);
                                // Buscando o ultimo ID inserido
                                cursor_Ferias = db_Ferias.rawQuery("SELECT * FROM ferias", null);
                                if (cursor_Ferias.moveToFirst())
                                {
                                    cursor_Ferias.moveToLast();
                                    id_ferias = cursor_Ferias.getInt(0);
                                    //Agora aremos o mesmo para nomes das Ferias
                                    ContentValues dadosnomeferias = new ContentValues();
                                    dadosnomeferias.put("idferias", id_ferias);
                                    dadosnomeferias.put("nome", NomeColaborador.getText().toString());
                                    db_Nomeferias = getActivity().openOrCreateDatabase("nomeferias.db", getActivity().MODE_PRIVATE, null);
                                    db_Nomeferias.insert("nomeferias", "_id", dadosnomeferias);
                                }

                                //Fechando o Dialog
                                alertDialog.dismiss();
                                AtualizaListView();
                            }else
                            {
                                new SnackbarUtils(coordinatorLayout, getResources().getString(R.string.erroinserir),
                                        R.color.colorFundoSnackBarNeg, R.color.colorTextoSnackBarNeg, Color.YELLOW).snackieBar()
                                        .setAction("ACTION", null).show();
                            }
                        }catch (Exception ex)
                        {
                            new SnackbarUtils(coordinatorLayout, ex.getMessage(),
                                    R.color.colorFundoSnackBarNeg, R.color.colorTextoSnackBarNeg, Color.YELLOW).snackieBar()
                                    .setAction("ACTION", null).show();
                        }
                    }
                }
            });
        }catch (Exception ex)
        {
            // If building the dialog fails, the shortcut flag is still cleared and saved so the
            // failure does not repeat on every resume.
            ex.printStackTrace();
            Atalhos_Chamando = false;
            SalvaVariaveisNoArquivo();
        }
    }

    /**
     * Shows the dialog to update or delete one vacation. It edits the row with _id id_ferias, or,
     * when opened from the special days screen, the row whose start date equals
     * DataInicialdasFerias.
     */
    public void EditarFerias()
    {
        try
        {
            LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(getActivity().LAYOUT_INFLATER_SERVICE);
            View viewlayout = layoutInflater.inflate(R.layout.feriasdialog, null, false);
            AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
            alert.setView(viewlayout);
            //Colocando os botoes
            alert.setPositiveButton(getResources().getString(R.string.atualizar), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            // The negative button is used as Delete; ApagarFerias asks for confirmation and works
            // on the current id_ferias.
            alert.setNegativeButton(getResources().getString(R.string.deletar), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    ApagarFerias();
                }
            });
            // Zero marks that no name row was found yet; on save it decides between updating the
            // existing name row and inserting a new one.
            id_nomeferias = 0;
            final EditText NomeColaborador = (EditText) viewlayout.findViewById(R.id.txtNomeferias);
            final EditText datainicial = (EditText) viewlayout.findViewById(R.id.txtDatainicial);
            final EditText datafinal = (EditText) viewlayout.findViewById(R.id.txtDatafinal);
            final EditText PeriododeFerias = (EditText) viewlayout.findViewById(R.id.txtPeriodoferias);
            // Buscaremos os dados e preencheremos as caixas de texto
            // verificar se ou nao chamada para Exibir Ferias, ou seja, se foi de Dias Especiais
            if (ExibirFeriasChamando)
            {
                //Desativar o chamado para exibir ferias
                ExibirFeriasChamando = false;
                SalvaVariaveisNoArquivo();
                cursor_Ferias = db_Ferias.rawQuery("SELECT * FROM ferias where datai = ?",
                        new String[]{DataInicialdasFerias});
            }else
                cursor_Ferias = db_Ferias.rawQuery("SELECT * FROM ferias where _id = ?",
                        new String[]{String.valueOf(id_ferias)});
            if (cursor_Ferias.moveToFirst())
            {
               // id_ferias is set from the found row, since a lookup by start date does not know
               // the id beforehand; the update and delete then use this id.
               id_ferias = cursor_Ferias.getInt(0);
               // data inicial
               DataAlterada = cursor_Ferias.getString(1);
                // Converte se o pais nao for BR com formato 1, ou se o formato for 3
               if ((!Pais_atual.equalsIgnoreCase("BR")) && (((MainActivity) getActivity()).FormatoDasDatas == 1))
                {
                    // Recebe a funcao para converter data para o padrao EUA
                    DataAlterada = FuncoesComuns.ConverteDataPTtoUS(DataAlterada,
                            "dd/MM/yyyy", "MM/dd/yyyy");
                }else if (((MainActivity) getActivity()).FormatoDasDatas == 3)
               {
                   // Recebe a funcao para converter data para o padrao EUA
                   DataAlterada = FuncoesComuns.ConverteDataPTtoUS(DataAlterada,
                           "dd/MM/yyyy", "MM/dd/yyyy");
               }
               datainicial.setText(DataAlterada);
               // data final
               DataAlterada = cursor_Ferias.getString(2);
                // Converte se o pais nao for BR com formato 1, ou se o formato for 3
               if ((!Pais_atual.equalsIgnoreCase("BR")) && (((MainActivity) getActivity()).FormatoDasDatas == 1))
                {
                    // Recebe a funcao para converter data para o padrao EUA
                    DataAlterada = FuncoesComuns.ConverteDataPTtoUS(DataAlterada,
                            "dd/MM/yyyy", "MM/dd/yyyy");
                }else if (((MainActivity) getActivity()).FormatoDasDatas == 3)
                {
                    // Recebe a funcao para converter data para o padrao EUA
                    DataAlterada = FuncoesComuns.ConverteDataPTtoUS(DataAlterada,
                            "dd/MM/yyyy", "MM/dd/yyyy");
                }
               datafinal.setText(DataAlterada);
               //Periodo de ferias
                PeriododeFerias.setText(String.valueOf(Dias_Entre_Datas(cursor_Ferias.getString(2),
                        cursor_Ferias.getString(1))));
               //Procurando o nome das Ferias
               db_Nomeferias = getActivity().openOrCreateDatabase("nomeferias.db",
                       getActivity().MODE_PRIVATE, null);
               cursor_NomeFerias = db_Nomeferias.rawQuery("SELECT * FROM nomeferias WHERE idferias = ?",
                               new String[]{String.valueOf(id_ferias)});
               if (cursor_NomeFerias.moveToFirst())
               {
                   NomeColaborador.setText(cursor_NomeFerias.getString(2));
                   // Keeps the _id of the name row so saving updates that row instead of adding
                   // another.
                   id_nomeferias = cursor_NomeFerias.getInt(0);
               }else
                   NomeColaborador.setText("");
               //Colocar o cursor apos o periodo de ferias
                PeriododeFerias.setSelection(PeriododeFerias.getText().length());
           }
            // Definindo o seguimento de formato da data, conforme o pais
            DataAlterada = "dd/MM/yyyy";
            if ((!Pais_atual.equalsIgnoreCase("BR")) && (((MainActivity) getActivity()).FormatoDasDatas == 1))
                DataAlterada = "MM/dd/yyyy";
            else if (((MainActivity) getActivity()).FormatoDasDatas == 3)
                DataAlterada = "MM/dd/yyyy";
            // Iniciando os campos de data com as datas
            new SetaData(datainicial, getActivity(), getResources().getString(R.string.datainicialferia), DataAlterada);
            new SetaData(datafinal, getActivity(), getResources().getString(R.string.datafinalferia), DataAlterada);
            // Evento para definir a data final, quando o usuario modificar o periodo
            PeriododeFerias.addTextChangedListener(new TextWatcher()
            {
                public void afterTextChanged(Editable s)
                {
                    if ((s.length() > 0) && (datainicial.getText().length() == 10)
                            && (Integer.parseInt(PeriododeFerias.getText().toString()) >= 0))
                    {
                        DataAlterada = String.valueOf(datainicial.getText());
                        // Converte se o pais nao for BR com formato 1, ou se o formato for 3
                        if ((!Pais_atual.equalsIgnoreCase("BR")) && (((MainActivity) getActivity()).FormatoDasDatas == 1))
                        {
                            // Convertendo a data ativa para BR
                            DataAlterada = FuncoesComuns.ConverteDataPTtoUS(DataAlterada, "MM/dd/yyyy",
                                    "dd/MM/yyyy");
                            //Definido o dia inicial, basta aplicar o peridoo e setar o datafinal
                            DataAlterada = Adicionar_Dias(DataAlterada, (Integer.parseInt(String.valueOf(PeriododeFerias.getText())) - 1));
                            // Convertendo a data ativa para US
                            DataAlterada = FuncoesComuns.ConverteDataPTtoUS(DataAlterada, "dd/MM/yyyy",
                                    "MM/dd/yyyy");
                            datafinal.setText(DataAlterada);
                        } else if (((MainActivity) getActivity()).FormatoDasDatas == 3)
                        {
                            // Convertendo a data ativa para BR
                            DataAlterada = FuncoesComuns.ConverteDataPTtoUS(DataAlterada, "MM/dd/yyyy",
                                    "dd/MM/yyyy");
                            //Definido o dia inicial, basta aplicar o peridoo e setar o datafinal
                            DataAlterada = Adicionar_Dias(DataAlterada, (Integer.parseInt(String.valueOf(PeriododeFerias.getText())) - 1));
                            // Convertendo a data ativa para US
                            DataAlterada = FuncoesComuns.ConverteDataPTtoUS(DataAlterada, "dd/MM/yyyy",
                                    "MM/dd/yyyy");
                            datafinal.setText(DataAlterada);
                        }else
                            //Definido o dia inicial, basta aplicar o peridoo e setar o datafinal
                            datafinal.setText(Adicionar_Dias(DataAlterada, (Integer.parseInt(String.valueOf(PeriododeFerias.getText())) - 1)));
                    }
                }
                public void beforeTextChanged(CharSequence s, int start, int count, int after)
                {

                }
                public void onTextChanged(CharSequence s, int start, int before, int count)
                {
                }
            });
           AlertDialog alertDialog = alert.create();
            alertDialog.show();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                alertDialog.getWindow().setBackgroundDrawableResource(R.drawable.fundodialogs);
            //Alterar no padrao
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View great) {

                    if (datainicial.getText().toString().length() <= 0) {
                        datainicial.setError(getResources().getString(R.string.campodatai));
                        datainicial.requestFocus();
                    } else if (datafinal.getText().toString().length() <= 0) {
                        datafinal.setError(getResources().getString(R.string.campodataf));
                        datafinal.requestFocus();
                    } else {
                        try {
                            //Criando ou Abrindo o BD
                            SQLiteDatabase db = getActivity().openOrCreateDatabase("ferias.db", getActivity().MODE_PRIVATE, null);
                            //Total da data inicial
                            DataAlterada = datainicial.getText().toString();
                            // Converte se o pais nao for BR com formato 1, ou se o formato for 3
                            if ((!Pais_atual.equalsIgnoreCase("BR")) && (((MainActivity) getActivity()).FormatoDasDatas == 1))
                            {
                                // Recebe a funcao para converter data para o padrao BR
                                DataAlterada = FuncoesComuns.ConverteDataPTtoUS(DataAlterada,
                                        "MM/dd/yyyy", "dd/MM/yyyy");
                            } else if (((MainActivity) getActivity()).FormatoDasDatas == 3)
                            {
                                // Recebe a funcao para converter data para o padrao BR
                                DataAlterada = FuncoesComuns.ConverteDataPTtoUS(DataAlterada,
                                        "MM/dd/yyyy", "dd/MM/yyyy");
                            }
                            ContentValues dados = new ContentValues();
                            dados.put("datai", DataAlterada);
                            DataAlterada = datafinal.getText().toString();
                            // Converte se o pais nao for BR com formato 1, ou se o formato for 3
                            if ((!Pais_atual.equalsIgnoreCase("BR")) && (((MainActivity) getActivity()).FormatoDasDatas == 1))
                            {
                                // Recebe a funcao para converter data para o padrao BR
                                DataAlterada = FuncoesComuns.ConverteDataPTtoUS(DataAlterada,
                                        "MM/dd/yyyy", "dd/MM/yyyy");
                            } else if (((MainActivity) getActivity()).FormatoDasDatas == 3)
                            {
                                // Recebe a funcao para converter data para o padrao BR
                                DataAlterada = FuncoesComuns.ConverteDataPTtoUS(DataAlterada,
                                        "MM/dd/yyyy", "dd/MM/yyyy");
                            }
                            dados.put("dataf", DataAlterada);
                            // Only the two dates are written to ferias; the name is saved in
                            // nomeferias.db only when this update changed at least one row.
                            if ((db.update("ferias", dados, "_id=?", new String[]{String.valueOf(id_ferias)})) > 0) {
                                new SnackbarUtils(coordinatorLayout, getResources().getString(R.string.trocaatualizada),
                                        R.color.colorFundoSnackBarPos, R.color.colorTextoSnackBarPos, Color.YELLOW).snackieBar()
                                        .setAction("ACTION", null).show();
                                //Escondendo o teclado virtual
                                imm = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
                                imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getRootView().getWindowToken(), 0);
                                db_Nomeferias = getActivity().openOrCreateDatabase("nomeferias.db", getActivity().MODE_PRIVATE, null);
                                ContentValues dadosnomeferias = new ContentValues();
                                dadosnomeferias.put("idferias", id_ferias);
                                dadosnomeferias.put("nome", NomeColaborador.getText().toString());
                                // If there was no name row for this vacation, one is created now.
                                if (id_nomeferias != 0)
                                    db_Nomeferias.update("nomeferias", dadosnomeferias, "_id=?", new String[]{String.valueOf(id_nomeferias)});
                                else
                                    db_Nomeferias.insert("nomeferias", "_id", dadosnomeferias);
                                //Fechando o Dialog
                                alertDialog.dismiss();
                                AtualizaListView();
                            } else {
                                new SnackbarUtils(coordinatorLayout, getResources().getString(R.string.erroatualizar),
                                        R.color.colorFundoSnackBarNeg, R.color.colorTextoSnackBarNeg, Color.YELLOW).snackieBar()
                                        .setAction("ACTION", null).show();
                            }
                        } catch (Exception ex) {
                            new SnackbarUtils(coordinatorLayout, ex.getMessage(),
                                    R.color.colorFundoSnackBarNeg, R.color.colorTextoSnackBarNeg, Color.YELLOW).snackieBar()
                                    .setAction("ACTION", null).show();
                        }
                    }
                }
            });
        }catch (Exception ex)
        {
            ex.printStackTrace();
            ExibirFeriasChamando = false;
            SalvaVariaveisNoArquivo();
        }
    }

    /**
     * Asks for confirmation, then deletes the ferias row with the current id_ferias. The Yes
     * button is red, and its handler is attached after show() so the dialog closes only after the
     * delete runs.
     */
    public void ApagarFerias()
    {
        try
        {
            //Criando ou Abrindo o BD
            final SQLiteDatabase db = getActivity().openOrCreateDatabase("ferias.db",
                    getActivity().MODE_PRIVATE, null);
            //Criar o Alert Dialog para perguntar se deseja apagar
            AlertDialog.Builder dialogoApagar = new AlertDialog.Builder(getActivity());
            dialogoApagar.setIcon(R.mipmap.ic_launcher);
            dialogoApagar.setTitle(getResources().getString(R.string.app_name));
            dialogoApagar.setMessage(getResources().getString(R.string.desejaapagarfer));
            dialogoApagar.setNegativeButton(getResources().getString(R.string.nao), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            dialogoApagar.setPositiveButton(getResources().getString(R.string.sim), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            //Colocando em uma variavel para exibir
            final AlertDialog alertaApagar = dialogoApagar.create();
            alertaApagar.show();
            //Identificando o botao sim
            final Button BTSim = alertaApagar.getButton(AlertDialog.BUTTON_POSITIVE);
            //Alterando a Cor do Botao Sim
            BTSim.setTextColor(Color.RED);
            BTSim.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Deletando a ferias
                    if ((db.delete("ferias", "_id=?", new String[]{String.valueOf(id_ferias)})) > 0) {
                        //Exibindo uma mensagem de confirmacao
                        new SnackbarUtils(coordinatorLayout, getResources().getString(R.string.apagado),
                                R.color.colorFundoSnackBarPos, R.color.colorTextoSnackBarPos, Color.YELLOW).snackieBar()
                                .setAction("ACTION", null).show();
                        //Escondendo o teclado virtual
                        imm = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getRootView().getWindowToken(), 0);
                        //Atualizando a Lista das ferias
                        AtualizaListView();
                        // Avisando a tela principal para reiniciar a data das ferias
                        ((MainActivity)getActivity()).IniciaDataFerias();
                    } else {
                        new SnackbarUtils(coordinatorLayout, getResources().getString(R.string.erroapagar),
                                R.color.colorFundoSnackBarNeg, R.color.colorTextoSnackBarNeg, Color.YELLOW).snackieBar()
                                .setAction("ACTION", null).show();
                    }
                    alertaApagar.dismiss();
                }
            });
        }catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * List adapter that colours each row: gray background with white text for vacations whose end
     * date has passed, white background with black text for those still ahead.
     */
    public class SpecialAdapter extends SimpleCursorAdapter {

        /**
         * colorPos alternates between these two entries by row; both hold the same gray, so every
         * past row looks alike.
         */
        private int[] colors = new int[] { 0xffd0e0e0, 0xffd0e0e0 };
        TextView nomef, datai, dataf, periodo;
        public SpecialAdapter(Context context, int layout, Cursor cursor,
                              String[] from, int[] to) {
            super(context, layout, cursor, from, to);
        }

        public View getView(int position, View convertView, ViewGroup parent)
        {
            try
            {
                View view = super.getView(position, convertView, parent);
                nomef = (TextView) view.findViewById(R.id.txvNomeferias);
                datai = (TextView) view.findViewById(R.id.txvDataFeriasInicial);
                dataf = (TextView) view.findViewById(R.id.txvDataFeriasFinal);
                periodo = (TextView) view.findViewById(R.id.txvDataFeriasPeriodo);
                int colorPos = position % colors.length;
                nomef.setBackgroundColor(colors[colorPos]);
                datai.setBackgroundColor(colors[colorPos]);
                dataf.setBackgroundColor(colors[colorPos]);
                periodo.setBackgroundColor(colors[colorPos]);
                nomef.setTextColor(Color.WHITE);
                datai.setTextColor(Color.WHITE);
                dataf.setTextColor(Color.WHITE);
                periodo.setTextColor(Color.WHITE);
                //pegar a data atual
                //Definindo a mascara atual
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
                //Se o pais nao for BR com formato 1, ou se o formato for 3, a mascara e MM/dd/yyyy
                if ((!Pais_atual.equalsIgnoreCase("BR")) && (((MainActivity) getActivity()).FormatoDasDatas == 1))
                    dateFormat = new SimpleDateFormat("MM/dd/yyyy");
                else if (((MainActivity) getActivity()).FormatoDasDatas == 3)
                    dateFormat = new SimpleDateFormat("MM/dd/yyyy");
                // Set a new Date object to the value of the TextView.
                Date strDate = new Date();
                try
                {
                    // If parsing fails, strDate stays at a moment already past when compared
                    // below, so the row keeps the past-vacation colours.
                    strDate = dateFormat.parse(dataf.getText().toString());
                } catch (ParseException e)
                {
                    e.printStackTrace();
                }
                // Check if the end date is still in the future.
                if (new Date().before(strDate))
                {
                    // If the end date has not passed yet, make the background white.
                    nomef.setBackgroundColor(Color.WHITE);
                    datai.setBackgroundColor(Color.WHITE);
                    dataf.setBackgroundColor(Color.WHITE);
                    periodo.setBackgroundColor(Color.WHITE);
                    nomef.setTextColor(Color.BLACK);
                    datai.setTextColor(Color.BLACK);
                    dataf.setTextColor(Color.BLACK);
                    periodo.setTextColor(Color.BLACK);
                }
                return view;

            }catch (Exception ex)
            {
                ex.printStackTrace();
                // On any error the recycled view is returned as given, which may be null for a
                // fresh row.
                return convertView;
            }
        }
    }
}
