/*
 * Shows the shift swaps recorded for one operator and lets the user add, edit and delete them, or
 * delete the operator along with all of that operator's swaps. The operator is chosen by an id
 * read from shared preferences. Swaps live in trocas.db, and their dates are always stored as
 * day/month/year; the dialogs convert to and from month/day/year when the locale country and the
 * activity's FormatoDasDatas call for it. Each saved swap also gets one row in alarmestrocas.db
 * and an AlarmManager broadcast to AlarmReceiver keyed by the swap id, and deleting the swap
 * removes both. onResume reloads the preference values, rebuilds the list, and opens the insert or
 * edit dialog directly when a preference flag asks for it; the flag is cleared and saved once it
 * has been used. Database and cursor handles are fields shared across methods and are closed in
 * onStop.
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
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SimpleCursorAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public class ListarTrocasFragment extends Fragment {

    CoordinatorLayout coordinatorLayout;
    /**
     * Each method reopens these handles with openOrCreateDatabase and overwrites the field, so
     * onStop closes only the last handle assigned to each field.
     */
    SQLiteDatabase db_operador, db_trocas, db_alarmes;
    /**
     * cursor_operador_del holds the rows that back the list, filtered by Opid. Apagartodasastrocas
     * walks this same cursor to find the alarms it must remove.
     */
    Cursor cursor_operador, cursor_operador_del, cursor_trocas, cursor_alarmes;
    ListView ltwTrocas;
    TextView txtNome;
    FloatingActionButton fabadicionarlt, fabexcluirlt;
    /**
     * Country code of the current locale, set in onCreateView. Any value other than BR, compared
     * case-insensitively, lets FormatoDasDatas 1 switch the dialogs and the list to month-first
     * dates.
     */
    String Pais_atual = "BR";
    /**
     * Scratch value used both as a date pattern handed to SetaData and as the date string being
     * converted; each use assigns it before reading it.
     */
    String DataAlterada = "";
    Funcoes_Comuns FuncoesComuns = new Funcoes_Comuns();
    /**
     * Date for an insert started from a shortcut, kept in day/month/year. LerVariaveisDoArquivo
     * replaces it with the DataAtalhos preference.
     */
    String DatadosAtalhos = "14.12.2015";
    /**
     * Flags loaded from preferences. When set, onResume opens the insert dialog (Atalhos_Chamando)
     * or the edit dialog (ExibirTrocasChamando). Each flag is reset to false and saved once its
     * dialog has been set up, so a later resume does not open it again.
     */
    Boolean Atalhos_Chamando = false, ExibirTrocasChamando = false;
    /**
     * id_trocas is the swap currently being edited, deleted or given an alarm. It is set by a list
     * click, by an insert, or from the Trocaid preference. position is shared by both spinners'
     * listeners and holds whichever spinner fired last.
     */
    int id_trocas = 0, position = 0;
    /**
     * Text of the current selection in each spinner; these are written into the troca and grupo
     * columns on save.
     */
    String Descricao_Spinner = "", Descricao_SpinnerGrupo = "";
    InputMethodManager imm;
    /**
     * DatadaTroca is in day/month/year. It and GrupodaTroca pass the saved swap's date and group
     * to AtualizaInsereAlarmTroca through fields, so both must be assigned before that call.
     */
    String DatadaTroca = "";
    String GrupodaTroca = "";
    /**
     * Operator whose swaps are shown, read from the OpID preference. It is 0 when the key is
     * absent.
     */
    int Opid = 0;
    private AdView mAdView;
    /**
     * Values put on the alarm intent under the Evento_Troca and Estado extras, for AlarmReceiver
     * to read.
     */
    private static final int TROCA = 0;
    private static final int LIGAR = 1;

    public ListarTrocasFragment() {
    }

    /**
     * Nothing is passed in; all of the fragment's state comes from shared preferences when the
     * view is created and on every resume.
     */
    public static ListarTrocasFragment newInstance() {
        ListarTrocasFragment fragment = new ListarTrocasFragment();
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.listartrocas, container, false);
        try {
            // Preferences are read first so that Opid is set before the operator query below uses
            // it.
            LerVariaveisDoArquivo();
            Pais_atual = getResources().getConfiguration().locale.getCountry();

            coordinatorLayout = (CoordinatorLayout) view.findViewById(R.id.fundolistartrocas);

            txtNome = (TextView) view.findViewById(R.id.textViewNomeltroca2);
            ltwTrocas = (ListView) view.findViewById(R.id.ltwTrocas);

            db_operador = getActivity().openOrCreateDatabase("operador.db", Context.MODE_PRIVATE, null);
            cursor_operador = db_operador.rawQuery("SELECT * FROM operador WHERE _id = ?", new String[]{String.valueOf(Opid)});
            // If no operator row matches Opid, the name view keeps its layout text. Column 1 of
            // the operator row is used as the display name throughout this class.
            if (cursor_operador.moveToFirst()) {
                txtNome.setText(cursor_operador.getString(1));
            }

            fabadicionarlt = (FloatingActionButton) view.findViewById(R.id.fabadicionarlt);
            fabadicionarlt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CadastrarTrocasClick();
                }
            });

            fabexcluirlt = (FloatingActionButton) view.findViewById(R.id.fabexcluirlt);
            fabexcluirlt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ApagarOperadorClick();
                }
            });

            // Any exception raised during this setup is printed and the view is still returned,
            // possibly with some listeners or the ad left unset.
            MobileAds.initialize(getActivity(), "ca-app-pub-0000000000000000~0000000000");
            mAdView = (AdView) view.findViewById(R.id.adViewTrocas);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }


    /**
     * Builds and shows the insert dialog. A row is written only from the positive button's
     * handler, which checks the date, converts it to day/month/year, inserts the row, schedules
     * the alarm and refreshes the list.
     */
    public void CadastrarTrocasClick() {
        try {
            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View promptsView = inflater.inflate(R.layout.inserirtrocasdialog, null, false);

            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());

            alertDialogBuilder.setView(promptsView);
            // This listener is left empty because the real handler is attached after show().
            // getButton returns null until the dialog is shown, and a plain View.OnClickListener
            // keeps the dialog open when the date check fails.
            alertDialogBuilder
                .setPositiveButton(getResources().getString(R.string.inserir), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });
            final EditText txtData = (EditText) promptsView.findViewById(R.id.txtDataIT);
            final EditText txtObservacao = (EditText) promptsView.findViewById(R.id.txtObservacaoIT);
            final Spinner spnr = (Spinner) promptsView.findViewById(R.id.spinner);
            final Spinner spnrgrupo = (Spinner) promptsView.findViewById(R.id.spinnergrupo);

            // Display pattern: day/month/year by default; month/day/year when the country is not
            // BR and FormatoDasDatas is 1, or for any country when FormatoDasDatas is 3. For
            // example, BR with format 1 stays day-first, and BR with format 3 becomes month-first.
            DataAlterada = "dd/MM/yyyy";
            if (!Pais_atual.equalsIgnoreCase("BR")) {
                if (((MainActivity) getActivity()).FormatoDasDatas == 1) {
                    DataAlterada = "MM/dd/yyyy";
                }
            }
            if (((MainActivity) getActivity()).FormatoDasDatas == 3) {
                DataAlterada = "MM/dd/yyyy";
            }
            // SetaData receives the date field, the dialog title and the display pattern chosen
            // above.
            SetaData SetaDataTroca = new SetaData(txtData, getActivity(), getResources().getString(R.string.datatroca), DataAlterada);

            // Shortcut path: the stored day-first date is converted to the display pattern with
            // the same rules and placed in the field. The flag is then cleared and committed
            // before the dialog is shown.
            if (Atalhos_Chamando) {
                DataAlterada = DatadosAtalhos;
                if (!Pais_atual.equalsIgnoreCase("BR")) {
                    if (((MainActivity) getActivity()).FormatoDasDatas == 1) {
                        DataAlterada = FuncoesComuns.ConverteDataPTtoUS(DataAlterada, "dd/MM/yyyy", "MM/dd/yyyy");
                    }
                }
                if (((MainActivity) getActivity()).FormatoDasDatas == 3) {
                    DataAlterada = FuncoesComuns.ConverteDataPTtoUS(DataAlterada, "dd/MM/yyyy", "MM/dd/yyyy");
                }

                txtData.setText(DataAlterada);

                Atalhos_Chamando = false;
                SalvaVariaveisNoArquivo();
            }

            // If no operator row matches, moveToFirst returns false, the getString(1) calls below
            // throw, and the catch at the end clears the shortcut flag.
            db_operador = getActivity().openOrCreateDatabase("operador.db", Context.MODE_PRIVATE, null);
            cursor_operador = db_operador.rawQuery("SELECT * FROM operador WHERE _id = ?", new String[]{String.valueOf(Opid)});
            cursor_operador.moveToFirst();
            // Six phrases built from string resources and the operator name. The chosen text is
            // stored as-is in the troca column, and EditarTrocas later finds it again by exact
            // text match.
            final String Descricao[] = {
                getResources().getString(R.string.trabalheipo) + " " + cursor_operador.getString(1),
                getResources().getString(R.string.trabalheipa) + " " + cursor_operador.getString(1),
                cursor_operador.getString(1) + " " + getResources().getString(R.string.trabalhoupm),
                getResources().getString(R.string.estoudevendopo) + " " + cursor_operador.getString(1),
                getResources().getString(R.string.estoudevendopa) + " " + cursor_operador.getString(1),
                cursor_operador.getString(1) + " " + getResources().getString(R.string.estamedevendo)
            };

            // The six groups, as EditarTrocas offers them.
            final String DescricaoGrupo[] = {
                ((MainActivity) getActivity()).NomedoGrupo1,
                ((MainActivity) getActivity()).NomedoGrupo2,
                ((MainActivity) getActivity()).NomedoGrupo3,
                ((MainActivity) getActivity()).NomedoGrupo4,
                ((MainActivity) getActivity()).NomedoGrupo5,
                ((MainActivity) getActivity()).NomedoGrupo6
            };

            spnr.setAdapter(new ArrayAdapter(getActivity(), R.layout.spinner_item, Descricao));
            spnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int posicao, long id) {
                    // Spinner also reports its initial selection, so Descricao_Spinner holds the
                    // first phrase even if the user never opens the spinner.
                    position = spnr.getSelectedItemPosition();
                    Descricao_Spinner = Descricao[position];
                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {
                }
            });

            spnrgrupo.setAdapter(new ArrayAdapter(getActivity(), R.layout.spinner_item, DescricaoGrupo));
            spnrgrupo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int posicao, long id) {
                    // Writes the same shared position field as the description spinner; only the
                    // group text is kept from it.
                    position = spnrgrupo.getSelectedItemPosition();
                    Descricao_SpinnerGrupo = DescricaoGrupo[position];
                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {
                }
            });

            alertDialogBuilder
                .setNegativeButton(getResources().getString(R.string.cancelar), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });

            AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.show();
            // The custom window background is applied only on API 21 and above, after show().
            if (android.os.Build.VERSION.SDK_INT >= 21) {
                alertDialog.getWindow().setBackgroundDrawableResource(R.drawable.fundodialogs);
            }
            final AlertDialog finalAlertDialog = alertDialog;
            Button theButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
            theButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty date sets an error on the field and leaves the dialog open; any
                    // other text is accepted and passed on to the conversion.
                    if (txtData.getText().toString().length() <= 0) {
                        txtData.setError(getResources().getString(R.string.campodata));
                        txtData.requestFocus();
                    } else {
                        SQLiteDatabase db_trocas = getActivity().openOrCreateDatabase("trocas.db", Context.MODE_PRIVATE, null);

                        ContentValues valores_cadastro = new ContentValues();

                        valores_cadastro.put("_idop", Opid);

                        // The field holds display text, so it is converted back to day/month/year
                        // before storage. For example, under format 3 a month-first entry is
                        // rewritten day-first, which keeps every stored date in one format.
                        DataAlterada = txtData.getText().toString();
                        if (!Pais_atual.equalsIgnoreCase("BR")) {
                            if (((MainActivity) getActivity()).FormatoDasDatas == 1) {
                                DataAlterada = FuncoesComuns.ConverteDataPTtoUS(DataAlterada, "MM/dd/yyyy", "dd/MM/yyyy");
                            }
                        }
                        if (((MainActivity) getActivity()).FormatoDasDatas == 3) {
                            DataAlterada = FuncoesComuns.ConverteDataPTtoUS(DataAlterada, "MM/dd/yyyy", "dd/MM/yyyy");
                        }
                        valores_cadastro.put("data", DataAlterada);
                        valores_cadastro.put("grupo", Descricao_SpinnerGrupo);
                        valores_cadastro.put("troca", Descricao_Spinner);
                        valores_cadastro.put("observ", txtObservacao.getText().toString());


                        // SQLiteDatabase.insert returns -1 on failure, so a value above 0 means a
                        // row id was assigned.
                        Long inseriu = db_trocas.insert("trocas", "_id", valores_cadastro);
                        if (inseriu > 0) {
                            SnackbarUtils snackbarUtils = new SnackbarUtils(coordinatorLayout,
                                    getResources().getString(R.string.inserido), R.color.colorFundoSnackBarPos,
                                    R.color.colorTextoSnackBarPos, Color.YELLOW);
                            Snackbar snackbar = snackbarUtils.snackieBar().setAction("ACTION", null);
                            snackbar.show();

                            // The new row's id is read from the last row of a query over the whole
                            // table, and that id becomes the alarm's key.
                            Cursor cursor_trocas = db_trocas.rawQuery("SELECT * FROM trocas", null);
                            cursor_trocas.moveToLast();
                            // Repeats the insert's conversion to get the day/month/year string
                            // that AtualizaInsereAlarmTroca parses by character position.
                            DataAlterada = txtData.getText().toString();
                            if (!Pais_atual.equalsIgnoreCase("BR")) {
                                if (((MainActivity) getActivity()).FormatoDasDatas == 1) {
                                    DataAlterada = FuncoesComuns.ConverteDataPTtoUS(DataAlterada, "MM/dd/yyyy", "dd/MM/yyyy");
                                }
                            }
                            if (((MainActivity) getActivity()).FormatoDasDatas == 3) {
                                DataAlterada = FuncoesComuns.ConverteDataPTtoUS(DataAlterada, "MM/dd/yyyy", "dd/MM/yyyy");
                            }
                            DatadaTroca = DataAlterada;
                            GrupodaTroca = Descricao_SpinnerGrupo;
                            id_trocas = cursor_trocas.getInt(cursor_trocas.getColumnIndex("_id"));
                            // Depends on DatadaTroca, GrupodaTroca and id_trocas, all assigned
                            // just above.
                            AtualizaInsereAlarmTroca();

                            imm = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
                            // Hides the soft keyboard using the activity window's token, since the
                            // dialog's own field may still have focus.
                            imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getRootView().getWindowToken(), 0);
                            cursor_trocas.close();
                            // The list is rebuilt before the dialog closes, so the new row is
                            // already visible when the dialog disappears.
                            AtualizaListViewTrocas();
                            finalAlertDialog.dismiss();
                        } else {
                            SnackbarUtils snackbarUtils = new SnackbarUtils(coordinatorLayout,
                                    getResources().getString(R.string.erroinserir), R.color.colorFundoSnackBarNeg,
                                    R.color.colorTextoSnackBarNeg, Color.YELLOW);
                            Snackbar snackbar = snackbarUtils.snackieBar().setAction("ACTION", null);
                            snackbar.show();
                        }
                    }
                }
            });
        } catch (Exception erro) {
            erro.printStackTrace();
            // A failure clears the shortcut flag and saves it, so onResume does not keep reopening
            // a dialog that keeps failing.
            Atalhos_Chamando = false;
            SalvaVariaveisNoArquivo();
        }
    }

    /**
     * Shows the insert layout prefilled from swap id_trocas. The positive button updates that row
     * and reschedules its alarm; the negative button opens the delete confirmation.
     */
    public void EditarTrocas() {
        try {
            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View promptsView = inflater.inflate(R.layout.inserirtrocasdialog, null, false);

            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());

            alertDialogBuilder.setView(promptsView);
            alertDialogBuilder
                .setPositiveButton(getResources().getString(R.string.atualizar), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });
            alertDialogBuilder
                .setNegativeButton(getResources().getString(R.string.deletar), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        ApagarTrocaClick();
                    }
                });
            final EditText txtData = (EditText) promptsView.findViewById(R.id.txtDataIT);
            final EditText txtObservacao = (EditText) promptsView.findViewById(R.id.txtObservacaoIT);
            final Spinner spnr = (Spinner) promptsView.findViewById(R.id.spinner);
            final Spinner spnrgrupo = (Spinner) promptsView.findViewById(R.id.spinnergrupo);

            DataAlterada = "dd/MM/yyyy";
            if (!Pais_atual.equalsIgnoreCase("BR")) {
                if (((MainActivity) getActivity()).FormatoDasDatas == 1) {
                    DataAlterada = "MM/dd/yyyy";
                }
            }
            if (((MainActivity) getActivity()).FormatoDasDatas == 3) {
                DataAlterada = "MM/dd/yyyy";
            }
            SetaData SetaDataTroca = new SetaData(txtData, getActivity(), getResources().getString(R.string.datatroca), DataAlterada);

            db_operador = getActivity().openOrCreateDatabase("operador.db", Context.MODE_PRIVATE, null);
            cursor_operador = db_operador.rawQuery("SELECT * FROM operador WHERE _id = ?", new String[]{String.valueOf(Opid)});
            cursor_operador.moveToFirst();
            final String Descricao[] = {
                getResources().getString(R.string.trabalheipo) + " " + cursor_operador.getString(1),
                getResources().getString(R.string.trabalheipa) + " " + cursor_operador.getString(1),
                cursor_operador.getString(1) + " " + getResources().getString(R.string.trabalhoupm),
                getResources().getString(R.string.estoudevendopo) + " " + cursor_operador.getString(1),
                getResources().getString(R.string.estoudevendopa) + " " + cursor_operador.getString(1),
                cursor_operador.getString(1) + " " + getResources().getString(R.string.estamedevendo)
            };

            final String DescricaoGrupo[] = {
                ((MainActivity) getActivity()).NomedoGrupo1,
                ((MainActivity) getActivity()).NomedoGrupo2,
                ((MainActivity) getActivity()).NomedoGrupo3,
                ((MainActivity) getActivity()).NomedoGrupo4,
                ((MainActivity) getActivity()).NomedoGrupo5,
                ((MainActivity) getActivity()).NomedoGrupo6
            };

            // A typed adapter is kept in a local variable so getPosition can map the stored troca
            // text back to a spinner index.
            ArrayAdapter<String> Adaptador = new ArrayAdapter<String>(getActivity(), R.layout.spinner_item, Descricao);
            spnr.setAdapter(Adaptador);
            spnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int posicao, long id) {
                    position = spnr.getSelectedItemPosition();
                    Descricao_Spinner = Descricao[position];
                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {
                }
            });

            ArrayAdapter<String> AdaptadorGrupo = new ArrayAdapter<>(getActivity(), R.layout.spinner_item, DescricaoGrupo);
            spnrgrupo.setAdapter(AdaptadorGrupo);
            spnrgrupo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int posicao, long id) {
                    position = spnrgrupo.getSelectedItemPosition();
                    Descricao_SpinnerGrupo = DescricaoGrupo[position];
                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {
                }
            });

            db_trocas = getActivity().openOrCreateDatabase("trocas.db", Context.MODE_PRIVATE, null);
            // The column indexes read below assume the order 2 data, 3 grupo, 4 troca, 5 observ in
            // the trocas table. If no row has this id, the dialog opens empty.
            cursor_trocas = db_trocas.rawQuery("SELECT * FROM trocas WHERE _id = ?", new String[]{String.valueOf(id_trocas)});
            if (cursor_trocas.moveToFirst()) {
                // The stored date is day-first and is converted to the display pattern with the
                // same country and FormatoDasDatas rules used on insert.
                DataAlterada = cursor_trocas.getString(2);
                if (!Pais_atual.equalsIgnoreCase("BR")) {
                    if (((MainActivity) getActivity()).FormatoDasDatas == 1) {
                        DataAlterada = FuncoesComuns.ConverteDataPTtoUS(DataAlterada, "dd/MM/yyyy", "MM/dd/yyyy");
                    }
                }
                if (((MainActivity) getActivity()).FormatoDasDatas == 3) {
                    DataAlterada = FuncoesComuns.ConverteDataPTtoUS(DataAlterada, "dd/MM/yyyy", "MM/dd/yyyy");
                }
                txtData.setText(DataAlterada);
                // getPosition returns -1 when the stored name is no longer in the list; the
                // spinner then opens on the first item.
                spnrgrupo.setSelection(Math.max(0, AdaptadorGrupo.getPosition(String.valueOf(cursor_trocas.getString(3)))));
                // Uses the same fallback as the group spinner: a description no longer among the
                // six phrases opens on the first phrase.
                spnr.setSelection(Math.max(0, Adaptador.getPosition(String.valueOf(cursor_trocas.getString(4)))));
                txtObservacao.setText(cursor_trocas.getString(5));
                // Places the cursor at the end of the existing note so the user can keep typing
                // after it.
                txtObservacao.setSelection(txtObservacao.getText().length());
            }
            // The flag is cleared and saved before the dialog is shown, so a resume while the
            // dialog is open does not stack a second one.
            if (ExibirTrocasChamando) {
                ExibirTrocasChamando = false;
                SalvaVariaveisNoArquivo();
            }
            AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.show();
            if (android.os.Build.VERSION.SDK_INT >= 21) {
                alertDialog.getWindow().setBackgroundDrawableResource(R.drawable.fundodialogs);
            }
            final AlertDialog finalAlertDialog = alertDialog;
            Button theButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
            theButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (txtData.getText().toString().length() <= 0) {
                        txtData.setError(getResources().getString(R.string.campodata));
                        txtData.requestFocus();
                    } else {
                        SQLiteDatabase db_trocas = getActivity().openOrCreateDatabase("trocas.db", Context.MODE_PRIVATE, null);

                        ContentValues valores_update = new ContentValues();

                        DataAlterada = txtData.getText().toString();
                        if (!Pais_atual.equalsIgnoreCase("BR")) {
                            if (((MainActivity) getActivity()).FormatoDasDatas == 1) {
                                DataAlterada = FuncoesComuns.ConverteDataPTtoUS(DataAlterada, "MM/dd/yyyy", "dd/MM/yyyy");
                            }
                        }
                        if (((MainActivity) getActivity()).FormatoDasDatas == 3) {
                            DataAlterada = FuncoesComuns.ConverteDataPTtoUS(DataAlterada, "MM/dd/yyyy", "dd/MM/yyyy");
                        }
                        valores_update.put("data", DataAlterada);
                        valores_update.put("grupo", Descricao_SpinnerGrupo);
                        valores_update.put("troca", Descricao_Spinner);
                        valores_update.put("observ", txtObservacao.getText().toString());

                        // Updates by primary key. A count of 0 means no row has id_trocas, and
                        // only the error snackbar is shown.
                        int atualizou = db_trocas.update("trocas", valores_update, "_id = ?", new String[]{String.valueOf(id_trocas)});
                        if (atualizou > 0) {
                            SnackbarUtils snackbarUtils = new SnackbarUtils(coordinatorLayout,
                                    getResources().getString(R.string.trocaatualizada), R.color.colorFundoSnackBarPos,
                                    R.color.colorTextoSnackBarPos, Color.YELLOW);
                            Snackbar snackbar = snackbarUtils.snackieBar().setAction("ACTION", null);
                            snackbar.show();
                            DataAlterada = txtData.getText().toString();
                            if (!Pais_atual.equalsIgnoreCase("BR")) {
                                if (((MainActivity) getActivity()).FormatoDasDatas == 1) {
                                    DataAlterada = FuncoesComuns.ConverteDataPTtoUS(DataAlterada, "MM/dd/yyyy", "dd/MM/yyyy");
                                }
                            }
                            if (((MainActivity) getActivity()).FormatoDasDatas == 3) {
                                DataAlterada = FuncoesComuns.ConverteDataPTtoUS(DataAlterada, "MM/dd/yyyy", "dd/MM/yyyy");
                            }
                            DatadaTroca = DataAlterada;
                            GrupodaTroca = Descricao_SpinnerGrupo;
                            // Rewrites this swap's alarm row and replaces its pending broadcast,
                            // because the request code is the same swap id.
                            AtualizaInsereAlarmTroca();

                            imm = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getRootView().getWindowToken(), 0);

                            AtualizaListViewTrocas();
                            finalAlertDialog.dismiss();
                        } else {
                            SnackbarUtils snackbarUtils = new SnackbarUtils(coordinatorLayout,
                                    getResources().getString(R.string.erroatualizar), R.color.colorFundoSnackBarNeg,
                                    R.color.colorTextoSnackBarNeg, Color.YELLOW);
                            Snackbar snackbar = snackbarUtils.snackieBar().setAction("ACTION", null);
                            snackbar.show();
                        }
                    }
                }
            });
        } catch (Exception erro) {
            erro.printStackTrace();
            // As in the insert path, a failure clears the edit flag so the next resume does not
            // retry.
            ExibirTrocasChamando = false;
            SalvaVariaveisNoArquivo();
        }
    }

    /**
     * Asks for confirmation, then deletes swap id_trocas. The alarm is removed only when the
     * delete reports at least one row.
     */
    public void ApagarTrocaClick() {
        try {
            final SQLiteDatabase db_trocas = getActivity().openOrCreateDatabase("trocas.db", Context.MODE_PRIVATE, null);

            AlertDialog.Builder dialog;

            dialog = new AlertDialog.Builder(getActivity());
            dialog.setIcon(R.mipmap.ic_launcher);
            dialog.setTitle(getResources().getString(R.string.app_name));
            dialog.setMessage(getResources().getString(R.string.desejaapagar));

            dialog.setNegativeButton(getResources().getString(R.string.nao), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            dialog.setPositiveButton(getResources().getString(R.string.sim), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });

            final AlertDialog APAGAR_PRODUTOS = dialog.create();
            APAGAR_PRODUTOS.show();
            // The positive handler is attached after show() so it controls dismissal itself; the
            // button text is turned red.
            Button theButton = APAGAR_PRODUTOS.getButton(DialogInterface.BUTTON_POSITIVE);
            theButton.setTextColor(Color.RED);
            theButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The swap's alarm row and scheduled broadcast go with it.
                    int atualizou = db_trocas.delete("trocas", "_id=?", new String[]{String.valueOf(id_trocas)});

                    if (atualizou > 0) {
                        ApagaAlarmeTroca(id_trocas);
                        SnackbarUtils snackbarUtils = new SnackbarUtils(coordinatorLayout,
                                getResources().getString(R.string.apagado), R.color.colorFundoSnackBarPos,
                                R.color.colorTextoSnackBarPos, Color.YELLOW);
                        Snackbar snackbar = snackbarUtils.snackieBar().setAction("ACTION", null);
                        snackbar.show();

                        imm = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getRootView().getWindowToken(), 0);

                        AtualizaListViewTrocas();

                    } else {
                        SnackbarUtils snackbarUtils = new SnackbarUtils(coordinatorLayout,
                                getResources().getString(R.string.erroapagar), R.color.colorFundoSnackBarNeg,
                                R.color.colorTextoSnackBarNeg, Color.YELLOW);
                        Snackbar snackbar = snackbarUtils.snackieBar().setAction("ACTION", null);
                        snackbar.show();
                    }
                    // The confirmation closes whether or not a row was deleted.
                    APAGAR_PRODUTOS.dismiss();
                }
            });
        } catch (Exception erro) {
            erro.printStackTrace();
        }
    }

    /**
     * After confirmation, deletes operator Opid. On success it removes that operator's swaps and
     * alarms, then leaves this screen.
     */
    public void ApagarOperadorClick() {
        try {
            final SQLiteDatabase db_operador = getActivity().openOrCreateDatabase("operador.db", Context.MODE_PRIVATE, null);

            AlertDialog.Builder dialog;

            dialog = new AlertDialog.Builder(getActivity());
            dialog.setIcon(R.mipmap.ic_launcher);
            dialog.setTitle(getResources().getString(R.string.app_name));
            dialog.setMessage(getResources().getString(R.string.desejaapaoptr));

            dialog.setNegativeButton(getResources().getString(R.string.nao), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            dialog.setPositiveButton(getResources().getString(R.string.sim), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });

            final AlertDialog APAGAR_OPERADOR = dialog.create();
            APAGAR_OPERADOR.show();
            Button theButton = APAGAR_OPERADOR.getButton(DialogInterface.BUTTON_POSITIVE);
            theButton.setTextColor(Color.RED);
            theButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int atualizou = db_operador.delete("operador", "_id=?", new String[]{String.valueOf(Opid)});

                    if (atualizou > 0) {
                        SnackbarUtils snackbarUtils = new SnackbarUtils(coordinatorLayout,
                                getResources().getString(R.string.apagado), R.color.colorFundoSnackBarPos,
                                R.color.colorTextoSnackBarPos, Color.YELLOW);
                        Snackbar snackbar = snackbarUtils.snackieBar().setAction("ACTION", null);
                        snackbar.show();

                        // Runs only after the operator row is gone, and relies on
                        // cursor_operador_del from the last AtualizaListViewTrocas call for the
                        // swap ids.
                        Apagartodasastrocas();

                        imm = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getRootView().getWindowToken(), 0);

                        // Pops the back stack because the operator this screen shows no longer
                        // exists.
                        VoltaFragmento();
                    } else {
                        SnackbarUtils snackbarUtils = new SnackbarUtils(coordinatorLayout,
                                getResources().getString(R.string.erroapagar), R.color.colorFundoSnackBarNeg,
                                R.color.colorTextoSnackBarNeg, Color.YELLOW);
                        Snackbar snackbar = snackbarUtils.snackieBar().setAction("ACTION", null);
                        snackbar.show();
                    }
                    APAGAR_OPERADOR.dismiss();
                }
            });
        } catch (Exception erro) {
            erro.printStackTrace();
        }
    }

    /**
     * This relies on cursor_operador_del, which AtualizaListViewTrocas fills with this operator's
     * swaps. If that cursor was never built, the call throws and the exception is only printed.
     * The loop repeats the same delete once per row, and the first pass already removes every row
     * for Opid; each row's alarm goes too.
     */
    public void Apagartodasastrocas() {
        try {
            // The count is taken before the cursor moves, so the loop runs once per listed row.
            int QuantidadeOp = cursor_operador_del.getCount();

            db_trocas = getActivity().openOrCreateDatabase("trocas.db", Context.MODE_PRIVATE, null);
            if (cursor_operador_del.moveToFirst()) {
                for (int i = 0; i < QuantidadeOp; i++) {
                    db_trocas.delete("trocas", "_idop=?", new String[]{String.valueOf(Opid)});
                    // Column 0 of each listed row is read as the swap id whose alarm row and
                    // broadcast are removed.
                    ApagaAlarmeTroca(cursor_operador_del.getInt(0));
                    cursor_operador_del.moveToNext();
                }
            }
        } catch (Exception erro) {
            erro.printStackTrace();
        }
    }

    /** Deletes the swap's alarm row and cancels its alarm (request code = swap id). */
    public void ApagaAlarmeTroca(int idTroca) {
        db_alarmes = getActivity().openOrCreateDatabase("alarmestrocas.db", Context.MODE_PRIVATE, null);
        db_alarmes.delete("alarmestrocas", "idtroca = ?", new String[]{String.valueOf(idTroca)});
        AlarmManager alarmManager = (AlarmManager) getActivity().getSystemService(Context.ALARM_SERVICE);
        // The intent matches the one AtualizaInsereAlarmTroca schedules: same receiver class and
        // same request code. Extras are not compared when PendingIntents are matched, so cancel
        // finds the scheduled alarm.
        alarmManager.cancel(PendingIntent.getBroadcast(getActivity(), idTroca, new Intent(getActivity(), AlarmReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT));
    }

    /**
     * Returns to the previous fragment, then calls MainActivity.MantemSelecaoAtual.
     */
    public void VoltaFragmento() {
        try {
            getActivity().getSupportFragmentManager().popBackStack();
            ((MainActivity) getActivity()).MantemSelecaoAtual();
        } catch (Exception erro) {
            erro.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        // The activity's floating button, title and top bar are restored before the handles are
        // closed. Any exception is printed, and super.onStop still runs.
        try {
            ((MainActivity) getActivity()).ExibeFloatingbutton();
            ((MainActivity) getActivity()).AlterarTituloRetorno();
            ((MainActivity) getActivity()).MantemSelecaoAtual();
            ((MainActivity) getActivity()).ExibeBarraSuperior();

            // A handle that is still null is skipped. For example, db_alarmes is null until an
            // alarm is saved.
            if (db_alarmes != null) db_alarmes.close();
            // db_operador and cursor_operador are closed without a null check, unlike the handles
            // around them.
            db_operador.close();
            if (db_trocas != null) db_trocas.close();
            if (cursor_operador_del != null) cursor_operador_del.close();
            cursor_operador.close();
            if (cursor_alarmes != null) cursor_alarmes.close();
            if (cursor_trocas != null) cursor_trocas.close();
        } catch (Exception erro) {
            erro.printStackTrace();
        }
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            ((MainActivity) getActivity()).mTitle = getResources().getString(R.string.action_trocas);
            ((MainActivity) getActivity()).restoreActionBar();
            ((MainActivity) getActivity()).fab.hide();
            ((MainActivity) getActivity()).ExibeBarraSuperior();

            // Order matters here. Preferences come first so Opid is current, and the list is
            // rebuilt next so cursor_operador_del matches that operator before either flag-driven
            // dialog opens.
            LerVariaveisDoArquivo();
            AtualizaListViewTrocas();
            if (Atalhos_Chamando) {
                CadastrarTrocasClick();
            }
            if (ExibirTrocasChamando) {
                EditarTrocas();
            }
            if (mAdView != null) {
                mAdView.resume();
            }
        } catch (Exception erro) {
            erro.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        // The ad view is paused and resumed with the fragment, and destroyed in onDestroy.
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
     * Alternates row backgrounds by position: position % 2 picks the first color for even rows and
     * the second for odd rows, so row 3 gets the second. The color is set on every getView call,
     * so recycled views do not keep a stale background.
     */
    public class SpecialAdapter extends SimpleCursorAdapter {

        private int[] colors = new int[]{0xFFFFFFFF,0x80B0E0E6};

        public SpecialAdapter(Context context, int layout, Cursor c, String[] from, int[] to) {

            super(context, layout, c, from, to);

        }

        @Override

        public View getView(int position, View convertView, ViewGroup parent) {

            View view = super.getView(position, convertView, parent);

            int colorPos = position % colors.length;

            view.setBackgroundColor(colors[colorPos]);

            return view;

        }
    }

    /**
     * Queries the swaps of Opid into cursor_operador_del and binds data, grupo, troca and observ
     * to the four text views of each row. Every call creates a new cursor and a new adapter.
     */
    public void AtualizaListViewTrocas() {
        db_trocas = getActivity().openOrCreateDatabase("trocas.db", Context.MODE_PRIVATE, null);
        cursor_operador_del = db_trocas.rawQuery("SELECT * FROM trocas WHERE _idop = ?", new String[]{String.valueOf(Opid)});

        String[] campos = {"data", "grupo", "troca", "observ"};
        int[] idViews = {R.id.textViewDataLM, R.id.textViewGrupoLM, R.id.textViewDescricaoLM, R.id.textViewObservacaoLM};
        SpecialAdapter adaptador = new SpecialAdapter(getActivity().getBaseContext(), R.layout.listartrocas_model, cursor_operador_del, campos, idViews);
        adaptador.setViewBinder(new SimpleCursorAdapter.ViewBinder() {

            @Override
            public boolean setViewValue(View view, Cursor cursor, int column) {
                // The binder runs once per bound column. Only the data column is handled here;
                // returning false for the others leaves the default text binding in place.
                String data = cursor.getString(cursor.getColumnIndex("data"));

                if (column == cursor.getColumnIndex("data")) {
                    TextView dataView = (TextView) view;
                    // Stored dates are day-first. Outside BR, format 1 converts and returns early;
                    // format 3 converts for any country. BR with format 1 shows the stored text
                    // unchanged.
                    if(!Pais_atual.equalsIgnoreCase("BR")) {
                        if (((MainActivity) getActivity()).FormatoDasDatas == 1) {
                            data = FuncoesComuns.ConverteDataPTtoUS(data, "dd/MM/yyyy", "MM/dd/yyyy");
                            dataView.setText(data);
                            return true;
                        }
                    }
                    if (((MainActivity) getActivity()).FormatoDasDatas == 3) {
                        data = FuncoesComuns.ConverteDataPTtoUS(data, "dd/MM/yyyy", "MM/dd/yyyy");
                    }
                    dataView.setText(data);
                    return true;
                }
                return false;
            }
        });
        ltwTrocas.setAdapter(adaptador);

        ltwTrocas.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView parent, View view, int posicao, long id) {
                // getItem returns the adapter's cursor moved to the clicked row. Its first column
                // is taken as the swap id, and the edit dialog opens for that swap.
                SQLiteCursor cursor_trocas_temp = (SQLiteCursor) parent.getAdapter().getItem(posicao);
                id_trocas = cursor_trocas_temp.getInt(0);
                EditarTrocas();
            }
        });

    }

    /**
     * Writes only the two dialog flags. commit is synchronous, so the values are stored before the
     * next LerVariaveisDoArquivo reads them.
     */
    public void SalvaVariaveisNoArquivo() {
        try {
            Context context = getActivity().getApplicationContext();
            SharedPreferences sharedPref = context.getSharedPreferences("TabeladeTurno", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPref.edit();

            editor.putBoolean("AtalhosChamando", Atalhos_Chamando);
            editor.putBoolean("ExibirTrocasChamando", ExibirTrocasChamando);

            editor.commit();
        } catch (Exception erro) {
            erro.printStackTrace();
        }
    }

    /**
     * Reads all five values from the TabeladeTurno preferences. Absent keys give 0, false or the
     * given default date. If reading throws, the fields keep their previous values.
     */
    public void LerVariaveisDoArquivo() {
        try {
            Context context = getActivity().getApplicationContext();
            SharedPreferences sharedPref = context.getSharedPreferences("TabeladeTurno", Context.MODE_PRIVATE);

            Opid = sharedPref.getInt("OpID", 0);
            id_trocas = sharedPref.getInt("Trocaid", 0);
            Atalhos_Chamando = sharedPref.getBoolean("AtalhosChamando", false);
            DatadosAtalhos = sharedPref.getString("DataAtalhos", "14.12.2015");
            ExibirTrocasChamando = sharedPref.getBoolean("ExibirTrocasChamando", false);
        } catch (Exception erro) {
            erro.printStackTrace();
        }
    }

    /**
     * Computes the trigger time from DatadaTroca, stores or updates the one alarm row for
     * id_trocas, and schedules a wake-up broadcast to AlarmReceiver.
     */
    public void AtualizaInsereAlarmTroca() {
        try {
            // On API 23 and above, every call first starts the system request to ignore battery
            // optimizations for this package, and only then schedules the alarm.
            if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                Intent intent = new Intent();
                String packageName = getActivity().getPackageName();
                intent.setAction(android.provider.Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                intent.setData(Uri.parse("package:" + packageName));
                startActivity(intent);
            }

            // Starts from the current date and time in the default zone. Only the date fields are
            // replaced below, so the current time of day is kept.
            Calendar calendario1 = Calendar.getInstance(TimeZone.getDefault(), Locale.getDefault());

            // DatadaTroca is stored as dd/MM/yyyy
            int dia = Integer.parseInt(String.valueOf(DatadaTroca).substring(0, 2));
            // Calendar months are zero-based, so "07" at positions 3 and 4 gives mes 6. A string
            // shorter than 10 characters, or one with non-digits there, throws; the catch prints
            // it, and no alarm row or broadcast is made.
            int mes = Integer.parseInt(String.valueOf(DatadaTroca).substring(3, 5)) - 1;
            int ano = Integer.parseInt(String.valueOf(DatadaTroca).substring(6, 10));
            int hora = calendario1.get(Calendar.HOUR_OF_DAY);
            int minuto = calendario1.get(Calendar.MINUTE);
            int segundo = calendario1.get(Calendar.SECOND);

            calendario1.set(Calendar.DAY_OF_MONTH, dia);
            calendario1.set(Calendar.MONTH, mes);
            calendario1.set(Calendar.YEAR, ano);

            // The hour, minute and second read earlier are written back after the date fields are
            // set.
            calendario1.set(Calendar.HOUR_OF_DAY, hora);
            calendario1.set(Calendar.MINUTE, minuto);
            calendario1.set(Calendar.SECOND, segundo);

            // alarm fires 55 minutes before the current time of day on the swap date
            calendario1.add(Calendar.HOUR_OF_DAY, -1);
            calendario1.add(Calendar.MINUTE, 5);

            db_alarmes = getActivity().openOrCreateDatabase("alarmestrocas.db", Context.MODE_PRIVATE, null);

            // Looks for an existing alarm row for this swap to decide between update and insert.
            cursor_alarmes = db_alarmes.rawQuery("SELECT * FROM alarmestrocas WHERE idtroca = ?", new String[]{String.valueOf(id_trocas)});

            ContentValues valores_cadastrar = new ContentValues();

            valores_cadastrar.put("idtroca", id_trocas);
            valores_cadastrar.put("dia", calendario1.get(Calendar.DAY_OF_MONTH));
            // The stored month is Calendar's zero-based value, not the calendar month number.
            valores_cadastrar.put("mes", calendario1.get(Calendar.MONTH));
            valores_cadastrar.put("ano", calendario1.get(Calendar.YEAR));
            valores_cadastrar.put("hora", calendario1.get(Calendar.HOUR_OF_DAY));
            valores_cadastrar.put("minuto", calendario1.get(Calendar.MINUTE));
            // The alarm text combines two string resources with the operator name as currently
            // shown in txtNome and the swap's group.
            valores_cadastrar.put("descricao",
                getResources().getString(R.string.TROQUEICOM) + " " + txtNome.getText().toString() + " " + getResources().getString(R.string.AMANHANOGRUPO) + " " + GrupodaTroca);

            // Keeps at most one alarm row per swap. An existing row is updated by its own id, read
            // from column 0; otherwise a new row is inserted.
            if (cursor_alarmes.moveToFirst()) {
                db_alarmes.update("alarmestrocas", valores_cadastrar, "_id = ?", new String[]{String.valueOf(cursor_alarmes.getInt(0))});
            } else {
                db_alarmes.insert("alarmestrocas", "_id", valores_cadastrar);
            }

            int oid = id_trocas;
            Intent intent = new Intent(getActivity(), AlarmReceiver.class);
            AlarmManager alarmManager = (AlarmManager) getActivity().getSystemService(Context.ALARM_SERVICE);

            intent.putExtra("AlarmeID", oid);
            intent.putExtra("Evento_Troca", TROCA);
            intent.putExtra("Estado", LIGAR);

            // Using the swap id as the request code gives each swap its own PendingIntent.
            // FLAG_UPDATE_CURRENT replaces the extras of one that already exists.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(getActivity(), oid, intent, PendingIntent.FLAG_UPDATE_CURRENT);

            // RTC_WAKEUP uses wall-clock time and wakes the device. AlarmManager delivers an alarm
            // whose time has already passed right away.
            alarmManager.set(AlarmManager.RTC_WAKEUP, calendario1.getTimeInMillis(), pendingIntent);

        } catch (Exception erro) {
            erro.printStackTrace();
        }
    }
}
