/*
 * Lists stored operators, each with its count of swaps and a net balance, and lets the user add
 * operators or open one of them. On resume it reads a flag from shared preferences, opens three
 * SQLite databases, rebuilds the ntrocas table from operador and trocas, and binds it to the list.
 * Tapping a row stores that operator's id in preferences and replaces the screen with
 * ListarTrocasFragment. The floating button opens a dialog that inserts a name and refreshes the
 * list. onStop closes what the refresh opened, and onDestroy writes the flags back when the
 * shortcut flag is set.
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
import android.support.v4.widget.SimpleCursorAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class TrocaFragment extends Fragment {
    /**
     * These handles are opened in AtualizaListViewOperador and closed in onStop, so they are null
     * until the first refresh and are opened again on each resume.
     */
    SQLiteDatabase db_operador, db_trocas, db_Ntrocas;
    /**
     * cursor_operador is reassigned both by the summary rebuild and by the row click listener, and
     * onStop closes whichever cursor it holds last.
     */
    Cursor cursor_operador, cursor_trocas, cursor_Ntrocas;
    FloatingActionButton fabadicionarlop;
    CoordinatorLayout coordinatorLayout;
    ListView ltwDados;
    InputMethodManager imgr;
    InputMethodManager imm;
    /**
     * Atalhos_Chamando is loaded from preferences in onResume, and both flags are reset and saved
     * in onDestroy only when it is true.
     */
    Boolean Atalhos_Chamando = false, ExibirTrocasChamando = false;
    /**
     * Holds the _id of the last tapped operator and is written to preferences under "OpID" before
     * the fragment switch.
     */
    int OpID=0;
    private AdView mAdView;
    public static TrocaFragment newInstance() {
        TrocaFragment fragment = new TrocaFragment();
        return fragment;
    }
    public TrocaFragment() {
        // Required empty public constructor
    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.listaroperador, container, false);
        // Any failure here, such as a missing view or an ad error, is only logged, and rootView is
        // still returned, possibly with null fields.
        try{

            coordinatorLayout = (CoordinatorLayout) rootView.findViewById(R.id.fundolistaroperador);
            ltwDados = (ListView) rootView.findViewById(R.id.ltwOperador);
            fabadicionarlop = (FloatingActionButton) rootView.findViewById(R.id.fabadicionarlop);
            fabadicionarlop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CadastrarOperador();
                }
            });
            //Admob
            MobileAds.initialize(getActivity(), "ca-app-pub-0000000000000000~0000000000");
            mAdView = (AdView) rootView.findViewById(R.id.adViewOperador);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            //Fim Admob
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return rootView;
    }
    /**
     * Needs db_operador, db_trocas and db_Ntrocas to be open already, which
     * AtualizaListViewOperador does before calling it. For each operator it counts the trocas rows
     * whose _idop equals the operator's column 0, then sorts each row by its column 4 text to
     * build a net balance. That gives one ntrocas row per operator.
     */
    public void Quantidade_de_troca(){
        // Reused for every operator, which is fine because nome, total and pagar are all put again
        // on each pass before the insert.
        ContentValues values = new ContentValues();
        try{
            // The table is emptied first so it holds only the current summary, and an exception
            // later leaves only the operators processed so far.
            db_Ntrocas.delete("ntrocas", null, null);
            cursor_operador = db_operador.rawQuery("SELECT * FROM operador", null);
            if(cursor_operador.moveToFirst()){
                while (!cursor_operador.isAfterLast()){
                    // Closes the previous operator's cursor, and the last one stays open until
                    // onStop.
                    if (cursor_trocas != null) cursor_trocas.close();
                    cursor_trocas = db_trocas.rawQuery("SELECT * FROM trocas WHERE _idop = ?", new String[] { String.valueOf(cursor_operador.getInt(0)) });
                    int total = cursor_trocas.getCount();
                    int Apagar=0, AReceber=0;
                    String Nome = cursor_operador.getString(1);
                    values.put("nome",Nome.toString());//Insere o nome do operador em questão
                    values.put("total",getResources().getString(R.string.total)+" "+String.valueOf(total));//Insere o total de trocas do operador
                    /*Inicio do Laço*/
                    String K;
                    if(cursor_trocas.moveToFirst()){
                        while (!cursor_trocas.isAfterLast()){
                            // Every occurrence of the operator's name is removed, and the rest
                            // must equal one of the string templates exactly, spaces included, or
                            // the row counts only toward the total.
                            K = cursor_trocas.getString(4).replace(Nome,"");
                            if(K.equals(getResources().getString(R.string.trabalheipo)+" ") || K.equals(getResources().getString(R.string.trabalheipa)+" ") || K.equals(" "+getResources().getString(R.string.estamedevendo))) AReceber++;
                            if (K.equals(" "+getResources().getString(R.string.trabalhoupm)) || K.equals(getResources().getString(R.string.estoudevendopo)+" ") || K.equals(getResources().getString(R.string.estoudevendopa)+" ")) Apagar++;
                            cursor_trocas.moveToNext();
                        }
                        // For example, three rows that match a to-receive template and one that
                        // matches a to-pay template give AReceber 3 and Apagar 1, so pagar becomes
                        // the areceber text followed by " 2". Equal counts, including zero, give
                        // quitado.
                        if(Apagar<AReceber) values.put("pagar",getResources().getString(R.string.areceber)+" "+String.valueOf(AReceber-Apagar));
                        else if (Apagar>AReceber) values.put("pagar",getResources().getString(R.string.apagar)+" "+String.valueOf(Apagar-AReceber));
                        else values.put("pagar",getResources().getString(R.string.quitado));
                    }
                    else values.put("pagar",getResources().getString(R.string.quitado));
                    /*Fim do Laço*/
                    db_Ntrocas.insert("ntrocas", "_id", values);
                    cursor_operador.moveToNext();
                }
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }
    /**
     * Builds and shows the insert dialog, and the input is checked in a listener attached after
     * show.
     */
    public void CadastrarOperador(){
        try{
            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view =  inflater.inflate(R.layout.inseriroperadordialog, null, false);
            AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
            alert.setView(view);
            // Left empty on purpose: the real handler replaces the button's click listener below,
            // so a blank name does not close the dialog.
            alert.setPositiveButton(getResources().getString(R.string.inserir), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {

                }
            });
            final EditText txtNome = (EditText) view.findViewById(R.id.txtOperadorIO);
            //Exibir Teclado virtual ao abrir AlertDialog
            imgr = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            // Posting defers the focus and keyboard request until the view is attached to the
            // shown dialog.
            txtNome.post(new Runnable() {
                public void run() {
                    txtNome.requestFocus();
                    imgr.showSoftInput(txtNome, InputMethodManager.SHOW_IMPLICIT);
                }
            });
            //=========================
            alert.setNegativeButton(getResources().getString(R.string.cancelar), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            });
            final AlertDialog dialog = alert.create();
            dialog.show();
            // The custom dialog background is applied only on API 21 and up.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                dialog.getWindow().setBackgroundDrawableResource(R.drawable.fundodialogs);
            }
            // getButton gives the button only after show() has been called, so this must come
            // after dialog.show().
            Button b = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            b.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (txtNome.getText().toString().length() > 0) {
                        try{
                            // Opens its own handle on operador.db, separate from the db_operador
                            // field.
                            SQLiteDatabase db = getActivity().openOrCreateDatabase("operador.db", Context.MODE_PRIVATE, null);
                            ContentValues values = new ContentValues();
                            values.put("nome",txtNome.getText().toString());
                            // insert returns the new row id, or -1 on failure, so any value that
                            // is not positive takes the error branch.
                            long registro = db.insert("operador", "_id", values);
                            if(registro > 0){
                                SnackbarUtils snackbarUtils = new SnackbarUtils(coordinatorLayout, getResources().getString(R.string.inserido), R.color.colorFundoSnackBarPos,R.color.colorTextoSnackBarPos,Color.YELLOW );
                                snackbarUtils.snackieBar().setAction("ACTION", null).show();
                                //Escondendo o Teclado Virtual
                                imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getRootView().getWindowToken(), 0);
                                dialog.dismiss();
                                // Reopens the databases and rebuilds the summary, so the new
                                // operator shows with a total of 0 and the quitado text.
                                AtualizaListViewOperador();
                            }else{
                                SnackbarUtils snackbarUtils = new SnackbarUtils(coordinatorLayout, getResources().getString(R.string.erroinserir), R.color.colorFundoSnackBarNeg,R.color.colorTextoSnackBarNeg,Color.YELLOW );
                                snackbarUtils.snackieBar().setAction("ACTION", null).show();
                            }
                        }catch (Exception ex){
                            SnackbarUtils snackbarUtils = new SnackbarUtils(coordinatorLayout, ex.getMessage(), R.color.colorFundoSnackBarNeg,R.color.colorTextoSnackBarNeg,Color.YELLOW );
                            snackbarUtils.snackieBar().setAction("ACTION", null).show();
                        }
                    } else {
                        txtNome.setError(getResources().getString(R.string.camponome));
                        txtNome.requestFocus();
                    }
                }
            });
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }
    /**
     * Restores the activity's button, title and bar, then closes the cursors and databases. If
     * cursor_Ntrocas is null because no refresh ran, the exception is caught and the closes after
     * it are skipped.
     */
    @Override
    public void onStop(){
        try{
            ((MainActivity) getActivity()).ExibeFloatingbutton();
            ((MainActivity) getActivity()).AlterarTituloRetorno();
            ((MainActivity) getActivity()).ExibeBarraSuperior();
            // cursor_trocas is still null when no operator is stored; it is then skipped.
            cursor_Ntrocas.close();
            cursor_operador.close();
            if (cursor_trocas != null) cursor_trocas.close();
            db_Ntrocas.close();
            db_operador.close();
            db_trocas.close();
        }catch (Exception ex){
            ex.printStackTrace();
        }
        super.onStop();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAdView != null) {
            mAdView.destroy();
        }
        // Flags are reset and saved only when the shortcut flag was loaded as true, and otherwise
        // preferences stay untouched.
        if(Atalhos_Chamando) {
            Atalhos_Chamando = false;
            ExibirTrocasChamando = false;
            SalvaVariaveisNoArquivo();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try{
            ((MainActivity) getActivity()).mTitle = getResources().getString(R.string.action_trocas);
            ((MainActivity) getActivity()).restoreActionBar();
            ((MainActivity) getActivity()).fab.hide();
            ((MainActivity) getActivity()).ExibeBarraSuperior();
            // Loads Atalhos_Chamando so that onDestroy knows whether to save the reset flags.
            LerVariaveisDoArquivo();
            AtualizaListViewOperador();
            // Resume ads
            if (mAdView != null) {
                mAdView.resume();
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }
    @Override
    public void onPause() {
        // Pause ads
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }
    /**
     * Opens all three databases, rebuilds the summary, then queries ntrocas for the adapter, so
     * this order is required. Each call reassigns the database and cursor fields.
     */
    public void AtualizaListViewOperador() {
        db_operador = getActivity().openOrCreateDatabase("operador.db", Context.MODE_PRIVATE, null);
        db_trocas = getActivity().openOrCreateDatabase("trocas.db", Context.MODE_PRIVATE, null);
        db_Ntrocas = getActivity().openOrCreateDatabase("ntrocas.db", Context.MODE_PRIVATE, null);
        Quantidade_de_troca();
        cursor_Ntrocas = db_Ntrocas.rawQuery("SELECT * FROM ntrocas", null);
        String[] from = new String[]{"nome", "total", "pagar"};
        int[] to = new int[]{R.id.txvNome, R.id.txvTotal, R.id.txvPagar};
        int layout_model = R.layout.listaroperador_model;
        // Columns nome, total and pagar of the ntrocas cursor fill the three text views of each
        // row.
        SpecialAdapter adapters = new SpecialAdapter(getActivity().getBaseContext(), layout_model, cursor_Ntrocas, from, to);
        ltwDados.setAdapter(adapters);
        ltwDados.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @SuppressWarnings("unchecked")
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Cursor cursor = (Cursor) parent.getAdapter().getItem(position);
                // Finds the operator by the name in column 1 of the tapped summary row, and if
                // several operators share that name the first row returned is used.
                cursor_operador = db_operador.rawQuery("SELECT * FROM operador WHERE nome = ?", new String[] { String.valueOf(cursor.getString(1)) });
                if(cursor_operador.moveToFirst()){
                    OpID = cursor_operador.getInt(0);
                    // The id is saved to preferences before the fragment transaction runs.
                    SalvaVariaveisNoArquivo();
                    getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.container, ListarTrocasFragment.newInstance()).addToBackStack("ListarTrocas").commit();
                }
            }
        });
    }
    /**
     * commit() writes synchronously and covers OpID and both flags.
     */
    public void SalvaVariaveisNoArquivo(){
        try{
            SharedPreferences prefs = getActivity().getApplicationContext().getSharedPreferences("TabeladeTurno", getActivity().getApplicationContext().MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("OpID",OpID);
            editor.putBoolean("AtalhosChamando",Atalhos_Chamando);
            editor.putBoolean("ExibirTrocasChamando",ExibirTrocasChamando);
            editor.commit();
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }
    /**
     * Reads back only Atalhos_Chamando, and OpID and ExibirTrocasChamando are not restored here.
     */
    public void LerVariaveisDoArquivo(){
        try{
            SharedPreferences prefs = getActivity().getApplicationContext().getSharedPreferences("TabeladeTurno", getActivity().getApplicationContext().MODE_PRIVATE);
            Atalhos_Chamando = prefs.getBoolean("AtalhosChamando", false);
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }
    /**
     * Shows the summary cursor like SimpleCursorAdapter but gives alternating row backgrounds.
     */
    public class SpecialAdapter extends SimpleCursorAdapter {
        /**
         * ARGB colours applied by row index.
         */
        private int[] colors = new int[] { 0xffffffff, 0x80b0e0e6 };
        public SpecialAdapter(Context context, int layout, Cursor c, String[] from, int[] to) {
            super(context, layout, c, from, to);
        }
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = super.getView(position, convertView, parent);
            // For example, position 3 gives 3 % 2 = 1, the second colour, so even rows get the
            // first colour and odd rows the second.
            int colorPos = position % colors.length;
            view.setBackgroundColor(colors[colorPos]);
            return view;
        }
    }
}
