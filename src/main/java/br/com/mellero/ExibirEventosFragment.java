/*
 * Builds a summary of everything recorded for one chosen date and lets the user open the matching
 * list screen. onResume opens six SQLite databases and reads the chosen date from shared
 * preferences. Quantidade_de_eventos then empties the exibir table and refills it with one row per
 * matching swap, event, vacation, holiday and overtime record, tagging each row's type in its
 * identificador. The list is bound to a cursor over exibir. A tap, or a lone row of a single kind,
 * goes through TratarClick, which saves state to preferences and replaces this screen with a list
 * fragment. onStop closes the databases and cursors again.
 */
package br.com.mellero;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.SimpleCursorAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

public class ExibirEventosFragment extends Fragment {

    Funcoes_Comuns FuncoesComuns = new Funcoes_Comuns();
    SQLiteDatabase db_trocas;
    SQLiteDatabase db_eventos;
    SQLiteDatabase db_ferias;
    SQLiteDatabase db_feriados;
    SQLiteDatabase db_horaextra;
    SQLiteDatabase db_exibir;
    Cursor cursor_trocas;
    Cursor cursor_eventos;
    Cursor cursor_horaextra;
    Cursor cursor_ferias;
    Cursor cursor_feriados;
    Cursor cursor_exibir;
    /**
     * Row cursor of the last tapped list item, positioned on that item by the adapter.
     */
    SQLiteCursor localSQLiteCursor;
    /**
     * One ContentValues is reused for every insert, and each insert puts the same three keys
     * again, so no value from an earlier row carries into the next.
     */
    ContentValues localContentValues;

    ListView ltwDados;

    /**
     * Country code of the current locale, set in onCreateView; with any value other than "BR",
     * FormatoDasDatas 1 turns on month-first dates.
     */
    String Pais_atual = "BR";
    String DataAlterada = "";
    int OpID = 0;
    int Trocaid = 0;
    /**
     * Chosen date from preference key "DataAtalhos"; Quantidade_de_eventos takes day, month and
     * year from fixed positions 0-2, 3-5 and 6-10.
     */
    String DatadosAtalhos = "14.12.2015";
    /**
     * Set when any of the five queries returns a row; if it is still false after them, the screen
     * shows a message and pops itself.
     */
    Boolean EventosEncontrados = false;
    /**
     * Set by TratarClick before navigating, so onStop skips restoring the main activity's title,
     * button and selection; onResume clears it.
     */
    Boolean EventosClick = false;
    /**
     * These four flags are written to preferences by SalvaVariaveisNoArquivo, and TratarClick sets
     * the one for the list it opens.
     */
    Boolean ExibirEventosChamando = false;
    Boolean ExibirFeriasChamando = false;
    Boolean ExibirHorasextrasChamando = false;
    Boolean ExibirTrocasChamando = false;
    /**
     * Start date used to match ferias rows by their datai column, read from preferences.
     */
    String DataInicialdasFerias = "01/01/2005";

    /**
     * Id of the item to open; overwritten while rows are filled and again by the tapped row before
     * TratarClick saves it.
     */
    String ID_Eventos = "";

    /**
     * Integer day, month and year parsed from DatadosAtalhos for the horasextras query.
     */
    int diahe = 0;
    int meshe = 0;
    int anohe = 0;
    /**
     * Each flag is set when its source query returns exactly one row; onResume combines them to
     * decide whether to skip the list and open a screen directly.
     */
    Boolean TrocasSim = false;
    Boolean EventosSim = false;
    Boolean FeriasSim = false;
    Boolean FeriadosSim = false;
    Boolean HorasExtrasSim = false;

    FragmentManager fragmentManager;

    public static ExibirEventosFragment newInstance() {
        return new ExibirEventosFragment();
    }

    public ExibirEventosFragment() {
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager adds the view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.exibireventos, container, false);
        try {
            Pais_atual = getResources().getConfiguration().locale.getCountry();
            ltwDados = (ListView) rootView.findViewById(R.id.ltwexibireventos);
            // Loads the preference values early; onResume reads them again before each query run.
            LerVariaveisDoArquivo();
            fragmentManager = getActivity().getSupportFragmentManager();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return rootView;
    }

    /**
     * Rebuilds the exibir table for DatadosAtalhos. The identificador holds a type digit: 1 for
     * swaps, 2 plus the event id, 3 for vacation, 4 for holidays, 5 plus the overtime id. Any
     * exception is printed and ends the method, leaving the rows inserted so far.
     */
    public void Quantidade_de_eventos() {

        localContentValues = new ContentValues();

        // The table is emptied first; without this, every onResume would add the day's rows again
        // and duplicate the list.
        try {
            // Limpa a tabela exibir.
            db_exibir.delete("exibir",null ,null);

            // Seleciona todos os eventos do dia da tabela trocas.
            cursor_trocas = db_trocas.rawQuery("SELECT * FROM trocas " +
                    "WHERE data = ?", new String[]{String.valueOf(DatadosAtalhos)});
            if (cursor_trocas.moveToFirst()) {
                EventosEncontrados = true;
                if (cursor_trocas.getCount() == 1) {
                    TrocasSim = true;
                }
                while (cursor_trocas.isAfterLast() == false) {
                    // OpID comes from column 1 and Trocaid from column 0; the loop overwrites
                    // both, so the values saved afterwards belong to the last swap row.
                    OpID = cursor_trocas.getInt(1);
                    Trocaid = cursor_trocas.getInt(0);
                    DataAlterada = cursor_trocas.getString(2);
                    // Dates are stored as dd/MM/yyyy and converted to MM/dd/yyyy when the locale
                    // is not Brazil and format 1 is chosen, or whenever format 3 is chosen; the
                    // same rule repeats in each block below.
                    if (!Pais_atual.equalsIgnoreCase("BR") && ((MainActivity) getActivity()).FormatoDasDatas == 1) {
                        DataAlterada = FuncoesComuns.ConverteDataPTtoUS(DataAlterada, "dd/MM/yyyy", "MM/dd/yyyy");
                    } else if (((MainActivity) getActivity()).FormatoDasDatas == 3) {
                        DataAlterada = FuncoesComuns.ConverteDataPTtoUS(DataAlterada, "dd/MM/yyyy", "MM/dd/yyyy");
                    }
                    // Display text is the date, the localized NOGRUPO word and the group from
                    // column 3.
                    localContentValues.put("data", DataAlterada + " " + getResources().getString(R.string.NOGRUPO) + " " +
                            cursor_trocas.getString(3)); // Grupo.
                    localContentValues.put("descricao", cursor_trocas.getString(4)); // Descricao.
                    // Type 1 carries no id, so a tap on this row yields an empty ID_Eventos from
                    // substring(1).
                    localContentValues.put("identificador", 1);
                    db_exibir.insert("exibir", "_id", localContentValues);
                    cursor_trocas.moveToNext();
                }
                // Saves OpID and Trocaid right after the swap rows, before the later blocks change
                // ID_Eventos.
                SalvaVariaveisNoArquivo();
            }
            // Seleciona todos os eventos do dia da tabela eventos.
            cursor_eventos = db_eventos.rawQuery("SELECT * FROM eventos " +
                    "WHERE data = ?", new String[]{String.valueOf(DatadosAtalhos)});
            if (cursor_eventos.moveToFirst()) {
                EventosEncontrados = true;
                if (cursor_eventos.getCount() == 1) {
                    EventosSim = true;
                }
                while (cursor_eventos.isAfterLast() == false) {
                    ID_Eventos = cursor_eventos.getString(0);
                    DataAlterada = cursor_eventos.getString(1);
                    if (!Pais_atual.equalsIgnoreCase("BR") && ((MainActivity) getActivity()).FormatoDasDatas == 1) {
                        DataAlterada = FuncoesComuns.ConverteDataPTtoUS(DataAlterada, "dd/MM/yyyy", "MM/dd/yyyy");
                    } else if (((MainActivity) getActivity()).FormatoDasDatas == 3) {
                        DataAlterada = FuncoesComuns.ConverteDataPTtoUS(DataAlterada, "dd/MM/yyyy", "MM/dd/yyyy");
                    }
                    // Only the first five characters of the time in column 2 are kept, e.g.
                    // "08:30:00" becomes "08:30"; a shorter value throws and stops the remaining
                    // blocks.
                    localContentValues.put("data", DataAlterada + " " + getResources().getString(R.string.as)
                            + " " + cursor_eventos.getString(2).substring(0, 5)); // Hora.
                    localContentValues.put("descricao", cursor_eventos.getString(3)); // Descricao.
                    // String concatenation, e.g. event id "17" gives "217", which the click
                    // handler splits into type 2 and id "17".
                    localContentValues.put("identificador", 2 + cursor_eventos.getString(0));
                    db_exibir.insert("exibir", "_id", localContentValues);
                    cursor_eventos.moveToNext();
                }
            }
            // Seleciona o dia da tabela de ferias.
            cursor_ferias = db_ferias.rawQuery("SELECT * FROM ferias " +
                    "WHERE datai = ?", new String[]{String.valueOf(DataInicialdasFerias)});
            // Vacation rows match on datai equal to DataInicialdasFerias, not on the chosen date,
            // and each one is shown with the chosen date and the localized ferias label.
            if (cursor_ferias.moveToFirst()) {
                EventosEncontrados = true;
                if (cursor_ferias.getCount() == 1) {
                    FeriasSim = true;
                }
                while (cursor_ferias.isAfterLast() == false) {
                    DataAlterada = DatadosAtalhos;
                    if (!Pais_atual.equalsIgnoreCase("BR") && ((MainActivity) getActivity()).FormatoDasDatas == 1) {
                        DataAlterada = FuncoesComuns.ConverteDataPTtoUS(DataAlterada, "dd/MM/yyyy", "MM/dd/yyyy");
                    } else if (((MainActivity) getActivity()).FormatoDasDatas == 3) {
                        DataAlterada = FuncoesComuns.ConverteDataPTtoUS(DataAlterada, "dd/MM/yyyy", "MM/dd/yyyy");
                    }
                    localContentValues.put("data", DataAlterada);
                    localContentValues.put("descricao", getResources().getString(R.string.ferias)); // Descricao.
                    localContentValues.put("identificador", 3);
                    db_exibir.insert("exibir", "_id", localContentValues);
                    cursor_ferias.moveToNext();
                }
            } // Fim if cursor ferias.
            // Seleciona o feriado do dia da tabela feriado.
            cursor_feriados = db_feriados.rawQuery("SELECT * FROM feriados " +
                    "WHERE data = ?", new String[]{String.valueOf(DatadosAtalhos)});
            if (cursor_feriados.moveToFirst()) {
                EventosEncontrados = true;
                if (cursor_feriados.getCount() == 1) {
                    FeriadosSim = true;
                }
                while (cursor_feriados.isAfterLast() == false) {
                    // Holiday date comes from column 1 and its description from column 2.
                    DataAlterada = cursor_feriados.getString(1);
                    if (!Pais_atual.equalsIgnoreCase("BR") && ((MainActivity) getActivity()).FormatoDasDatas == 1) {
                        DataAlterada = FuncoesComuns.ConverteDataPTtoUS(DataAlterada, "dd/MM/yyyy", "MM/dd/yyyy");
                    } else if (((MainActivity) getActivity()).FormatoDasDatas == 3) {
                        DataAlterada = FuncoesComuns.ConverteDataPTtoUS(DataAlterada, "dd/MM/yyyy", "MM/dd/yyyy");
                    }
                    localContentValues.put("data", DataAlterada);
                    localContentValues.put("descricao", cursor_feriados.getString(2)); // Descricao.
                    localContentValues.put("identificador", 4);
                    db_exibir.insert("exibir", "_id", localContentValues);
                    cursor_feriados.moveToNext();
                }
            } // Fim if cursor feriados.
            // For "05/03/2016" this gives diahe 5, meshe 3 and anohe 2016, while diahe2 and meshe2
            // keep the padded "05" and "03" for display.
            diahe = Integer.parseInt(DatadosAtalhos.substring(0, 2));
            meshe = Integer.parseInt(DatadosAtalhos.substring(3, 5));
            anohe = Integer.parseInt(DatadosAtalhos.substring(6, 10));
            String diahe2 = DatadosAtalhos.substring(0, 2);
            String meshe2 = DatadosAtalhos.substring(3, 5);
            // Seleciona o dia as horas no banco-dados horasextras.
            cursor_horaextra = db_horaextra.rawQuery("SELECT * " +
                    "FROM horasextras " +
                    "WHERE dia = ? AND mes = ? AND ano = ?", new String[]{diahe + "", meshe + "", anohe + ""});
            if (cursor_horaextra.moveToFirst()) {
                EventosEncontrados = true;
                if (cursor_horaextra.getCount() == 1) {
                    HorasExtrasSim = true;
                }
                while (cursor_horaextra.isAfterLast() == false) {
                    ID_Eventos = cursor_horaextra.getString(0);
                    // Date is rebuilt from the padded day and month and the row's integer column
                    // 3; the check below rewrites it month-first under the same rule as the other
                    // blocks.
                    localContentValues.put("data", diahe2 + "/" + meshe2 + "/" + cursor_horaextra.getInt(3));
                    if ((!Pais_atual.equalsIgnoreCase("BR") && ((MainActivity) getActivity()).FormatoDasDatas == 1) ||
                            ((MainActivity) getActivity()).FormatoDasDatas == 3) {
                        localContentValues.put("data", meshe2 + "/" + diahe2 + "/" + cursor_horaextra.getInt(3));
                    }
                    localContentValues.put("descricao", cursor_horaextra.getString(8)); // Descricao.
                    // Same scheme as events, e.g. id "9" gives "59".
                    localContentValues.put("identificador", 5 + cursor_horaextra.getString(0));
                    db_exibir.insert("exibir", "_id", localContentValues);
                    cursor_horaextra.moveToNext();
                }
            }
            // Saved again so ID_Eventos holds whatever the last block wrote before any tap.
            SalvaVariaveisNoArquivo();
            // With no rows at all, a Snackbar reports it and the screen removes itself; otherwise
            // the title is set and the floating button hidden.
            if (!EventosEncontrados) {
                // snackieBar.
                new SnackbarUtils(getView(), getResources().getString(R.string.naohaevento), R.color.colorFundoSnackBarPos,
                        R.color.colorTextoSnackBarPos, Color.YELLOW).snackieBar().setAction("ACTION", null).show();
                getActivity().getSupportFragmentManager().popBackStack();
            } else {
                ((MainActivity) getActivity()).mTitle = getResources().getString(R.string.eventosdiarios);
                ((MainActivity) getActivity()).restoreActionBar();
                ((MainActivity) getActivity()).fab.hide();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    } // Fim quantidadeeventos.

    /**
     * Binds the data and descricao columns to the row views; getView returns the superclass view
     * unchanged.
     */
    public class SpecialAdapter extends SimpleCursorAdapter {
        public SpecialAdapter(Context context, int layout, Cursor c, String[] from, int[] to) {
            super(context, layout, c, from, to);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            View v = super.getView(position, convertView, parent);  // get supers view

            return v;                               // return supers view
        }
    }

    @Override
    public void onStop() {
        try {
            // Only when leaving without a tap, the main activity's button, title and selection are
            // restored; a tap sets EventosClick and skips this.
            if (!EventosClick) {
                ((MainActivity) getActivity()).ExibeFloatingbutton();
                ((MainActivity) getActivity()).AlterarTituloRetorno();
                ((MainActivity) getActivity()).MantemSelecaoAtual();
            }
            // The databases opened in onResume are closed here and opened again on the next
            // onResume.
            db_trocas.close();
            db_eventos.close();
            db_exibir.close();
            db_feriados.close();
            db_ferias.close();
            db_horaextra.close();
            // Any exception here, such as a cursor that was never assigned, is printed and the
            // remaining closes are skipped.
            cursor_eventos.close();
            cursor_exibir.close();
            cursor_feriados.close();
            cursor_ferias.close();
            cursor_horaextra.close();
            cursor_trocas.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Outside the try so the superclass call runs even when closing fails.
        super.onStop();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Chamado quando o usuario voltar para essa atividade.
        try {
            // Cleared on each return so onStop restores the main activity unless a new tap
            // happens.
            EventosClick = false;
            // Abre os bancos de dados.
            db_trocas = getActivity().openOrCreateDatabase("trocas.db", getActivity().MODE_PRIVATE, null);
            db_eventos = getActivity().openOrCreateDatabase("eventos.db", getActivity().MODE_PRIVATE, null);
            db_exibir = getActivity().openOrCreateDatabase("exibir.db", getActivity().MODE_PRIVATE, null);
            db_feriados = getActivity().openOrCreateDatabase("feriados.db", getActivity().MODE_PRIVATE, null);
            db_ferias = getActivity().openOrCreateDatabase("ferias.db", getActivity().MODE_PRIVATE, null);
            db_horaextra = getActivity().openOrCreateDatabase("horasextras.db", getActivity().MODE_PRIVATE, null);
            // Rereads the preferences so a date chosen on another screen takes effect on return.
            LerVariaveisDoArquivo();
            /* Quantidade de eventos. */
            Quantidade_de_eventos();

            // Popular a lista do listview.
            cursor_exibir = db_exibir.rawQuery("SELECT * FROM exibir", null);
            String from[] = {"data", "descricao"}; // Colunas exibidas.
            int to[] = {R.id.txvData, R.id.txvDescricao};
            SpecialAdapter adapter = new SpecialAdapter(
                    getActivity().getBaseContext(), R.layout.exibireventos_model, cursor_exibir, from, to);
            ltwDados.setAdapter(adapter);
            // Click no listview.
            ltwDados.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    localSQLiteCursor = (SQLiteCursor) parent.getAdapter().getItem(position);
                    // O primeiro digito do identificador indica o tipo; o resto e o id.
                    ID_Eventos = localSQLiteCursor.getString(3).substring(1);
                    // The first character picks the TratarClick case, e.g. "217" gives case 2.
                    TratarClick(Integer.parseInt(localSQLiteCursor.getString(3).substring(0, 1)));
                }
            });
            // With exactly one row and only one kind present, that list opens at once; e.g. a lone
            // event sets only EventosSim and leads to TratarClick(2). A lone holiday is not
            // opened, so it stays visible.
            if (cursor_exibir.getCount() == 1) {
                if (TrocasSim && !EventosSim && !FeriasSim && !FeriadosSim && !HorasExtrasSim) {
                    TratarClick(1);
                } else if (!TrocasSim && EventosSim && !FeriasSim && !FeriadosSim && !HorasExtrasSim) {
                    TratarClick(2);
                } else if (!TrocasSim && !EventosSim && FeriasSim && !FeriadosSim && !HorasExtrasSim) {
                    TratarClick(3);
                } else if (!TrocasSim && !EventosSim && !FeriasSim && !FeriadosSim && HorasExtrasSim) {
                    TratarClick(5);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    } // Fim do Onresume.

    /**
     * Cases 1, 2, 3 and 5 open a list fragment, case 4 pops back, and any other value does
     * nothing.
     */
    public void TratarClick(int opcao) {
        try {
            switch (opcao) {
                case 1: // Troca.
                    // Chama a lista de Trocas do dia.
                    EventosClick = true;
                    ExibirTrocasChamando = true;
                    SalvaVariaveisNoArquivo();
                    // Removes the back stack entry named "Exibir" and every entry above it before
                    // the list fragment replaces the container with its own tag.
                    fragmentManager.popBackStack("Exibir", FragmentManager.POP_BACK_STACK_INCLUSIVE); // Destruir o fragmento da tag.
                    fragmentManager.beginTransaction()
                            .replace(R.id.container, ListarTrocasFragment.newInstance())
                            .addToBackStack("ListarTrocas")
                            .commit();
                    break;
                case 2: // Eventos.
                    // Chama a lista de eventos do dia.
                    EventosClick = true;
                    ExibirEventosChamando = true;
                    SalvaVariaveisNoArquivo();
                    fragmentManager.popBackStack("Exibir", FragmentManager.POP_BACK_STACK_INCLUSIVE); // Destruir o fragmento da tag.
                    fragmentManager.beginTransaction()
                            .replace(R.id.container, ListarEventosFragment.newInstance())
                            .addToBackStack("ListarEventos")
                            .commit();
                    break;
                case 3: // Ferias.
                    // Chama a lista de ferias.
                    EventosClick = true;
                    ExibirFeriasChamando = true;
                    SalvaVariaveisNoArquivo();
                    fragmentManager.popBackStack("Exibir", FragmentManager.POP_BACK_STACK_INCLUSIVE); // Destruir o fragmento da tag.
                    fragmentManager.beginTransaction()
                            .replace(R.id.container, ListarFeriasFragment.newInstance())
                            .addToBackStack("ListarFerias")
                            .commit();
                    break;
                case 4: // Feriados.
                    // Volta pro fragmento anterior.
                    getActivity().getSupportFragmentManager().popBackStack();
                    break;
                case 5: // Hora extra.
                    // Entrar na tela de list hora extra.
                    EventosClick = true;
                    ExibirHorasextrasChamando = true;
                    SalvaVariaveisNoArquivo();
                    fragmentManager.popBackStack("Exibir", FragmentManager.POP_BACK_STACK_INCLUSIVE); // Destruir o fragmento da tag.
                    fragmentManager.beginTransaction()
                            .replace(R.id.container, ListarHorasExtrasFragment.newInstance())
                            .addToBackStack("ListarHoraextra")
                            .commit();
                    break;
            } // fim do switch.
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    } // fim tratar click.

    /* Ler dados do arquivo de dados. */
    /*************************************************************************************************************/
    public void LerVariaveisDoArquivo() {
        try {
            // Private preferences file "TabeladeTurno"; the defaults apply when a key has never
            // been saved.
            SharedPreferences preferences = getActivity().getSharedPreferences("TabeladeTurno", getActivity().MODE_PRIVATE);
            DatadosAtalhos = preferences.getString("DataAtalhos",  "14.12.2015");
            DataInicialdasFerias = preferences.getString("DataInicialdasFerias", "01/01/2005");
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /* Grava as variaveis no arquivo de dados. */
    /*************************************************************************************************************/
    public void SalvaVariaveisNoArquivo() {
        try {
            SharedPreferences.Editor editor;
            editor = getActivity().getSharedPreferences("TabeladeTurno", getActivity().MODE_PRIVATE).edit();

            editor.putBoolean("ExibirEventosChamando", ExibirEventosChamando);
            editor.putInt("OpID", OpID);
            editor.putBoolean("ExibirFeriasChamando", ExibirFeriasChamando);
            editor.putBoolean("ExibirhoraextraChamando", ExibirHorasextrasChamando);
            editor.putBoolean("ExibirTrocasChamando", ExibirTrocasChamando);
            editor.putInt("Trocaid", Trocaid);
            editor.putString("ID_Eventos", ID_Eventos);

            // commit writes synchronously, so the values are stored before TratarClick queues its
            // fragment transaction.
            editor.commit();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    } // Fim da procedure salva variaveis no arquivo.
} // Fim classe.
