/*
 * Lists everything recorded for one selected date by copying rows from five SQLite databases
 * (trocas, eventos, ferias, feriados and horasextras) into a scratch table, exibir, that backs the
 * list view. onCreateView inflates and colours the layout. onResume opens all six databases and
 * calls loadEntries to rebuild exibir, then binds the adapter. When a single row came from a
 * single category, it hands off straight to that category's screen through navigateTo. onStop
 * closes what onResume opened. The TabeladeTurno preferences carry the selected date in and the
 * chosen ids and show flags out to the next screen.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import br.com.mellero.MainActivity;
import br.com.mellero.R;

import java.util.Locale;

public class ExhibitFragment extends BaseFragment {

    /**
     * Read from the preference MeuTema; 5 selects the theme's background colour, and any other
     * value selects a light grey.
     */
    public int theme = 0;
    public final ThemeColors themeManager = new ThemeColors();
    public final DateUtils dateConverter = new DateUtils(3);
    /**
     * Replaced by the device locale tag in onCreateView; anything but pt-BR (ignoring case) may
     * flip dates to month-first.
     */
    public String language = "pt-BR";
    /**
     * Filled in loadEntries and onResume, and closed together in onStop.
     */
    public Cursor exibirCursor,trocasCursor,eventosCursor,feriadosCursor,feriasCursor, horasExtrasCursor;
    public String currentDate = "";
    /**
     * opID and trocaID come from the last swap row read and are saved as OpID and Trocaid; day,
     * month and year are parsed from shortcutsDate.
     */
    public int opID = 0,trocaID = 0,day,month,year;
    /**
     * Selected date, matched as text against the data columns. It is parsed by position
     * (characters 0-1 are the day, 3-4 the month and 6-9 the year), so its length and layout
     * matter.
     */
    public String shortcutsDate  = "14.12.2015";
    /**
     * Matched against ferias.datai, the vacation start date.
     */
    public String vacationStartDate = "01/01/2005";
    /**
     * hasItems is set when any category returned rows, and each hasX only when that category
     * returned exactly one row. The showX flags are saved under the ...Chamando keys, and
     * redirected marks that navigateTo has switched screens.
     */
    public Boolean hasItems = false, redirected = false,showEventos  = false,showFerias = false,showHoraExtra = false,showTrocas = false,hasTrocas = false,hasEventos = false,hasFerias = false,hasFeriados = false,hasHorasExtras = false ;
    /**
     * Last id read from eventos or horasextras, whichever loop ran last; it is saved as
     * ID_Eventos.
     */
    public String eventID = "";
    /**
     * One ContentValues is reused for every insert; each put overwrites its key, so every row
     * carries the current data, descricao and identificador.
     */
    public ContentValues contentValues;
    public SQLiteDatabase exibirDb, trocasDb,eventosDb,feriadosDb,feriasDb,horasExtrasDb;
    public ListView listView;
    public SQLiteCursor sqlCursor;
    /**
     * The host activity's fragment manager, which navigateTo uses to swap screens.
     */
    public FragmentManager navigator;

    //inicializando a view
    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container) {
        // attachToRoot is false because the container attaches the returned view itself.
        View v = inflater.inflate(R.layout.exibireventos, container, false);
        try{

            // Preferences load first so that theme is set before the background colour is chosen.
            loadPreferences();

            language = Locale.getDefault().toLanguageTag();

            listView = v.findViewById(R.id.exibir_list_view);
            LinearLayout linearLayout = v.findViewById(R.id.exibir_mainLayout);

            // themeManager.backgroundColor was filled by applyTheme inside loadPreferences.
            if(theme == 5)
                linearLayout.setBackgroundColor(themeManager.backgroundColor);
            else
                linearLayout.setBackgroundColor(0xfff0f0f0);

            loadPreferences();

            navigator = getHostActivity().fragmentManager();
        }catch (Exception e){ e.printStackTrace(); }
        // Any failure above is only printed; the inflated view is still returned.
        return v;
    }

    //para preencher a view
    @Override
    public final void onResume() {
        super.onResume();
        try{
            // Cleared on every resume so that onStop restores the host's button and data unless
            // this visit redirects.
            redirected = false;

            // Each database is created if absent, and MODE_PRIVATE keeps it to this app.
            trocasDb = getActivity().openOrCreateDatabase("trocas.db",Context.MODE_PRIVATE,null);
            eventosDb = getActivity().openOrCreateDatabase("eventos.db",Context.MODE_PRIVATE,null);
            exibirDb = getActivity().openOrCreateDatabase("exibir.db",Context.MODE_PRIVATE,null);
            feriadosDb = getActivity().openOrCreateDatabase("feriados.db",Context.MODE_PRIVATE,null);
            feriasDb = getActivity().openOrCreateDatabase("ferias.db",Context.MODE_PRIVATE,null);
            horasExtrasDb = getActivity().openOrCreateDatabase("horasextras.db",Context.MODE_PRIVATE,null);

            // Reloaded here so that a date chosen elsewhere since onCreateView is used.
            loadPreferences();
            // Must run before the query below, since it empties and refills exibir.
            loadEntries();

            exibirCursor = exibirDb.rawQuery("SELECT * FROM exibir",null);

            // The data and descricao columns feed the day and text views of each row.
            ExhibitListAdapter adapter = new ExhibitListAdapter(this, getActivity().getBaseContext(),
                    exibirCursor, new String[]{"data","descricao" },
                    new int[]{R.id.exhibit_item_day, R.id.exhibit_item_text});

            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new ItemClickListener(this, 1));

            //redirecionando caso nao tenha mais de uma lista
            if(exibirCursor.getCount() == 1){
                // Example: one swap and nothing else leads to navigateTo(1). A lone holiday
                // matches its own branch but stays on this list.
                if(hasTrocas && !hasEventos && !hasFerias && !hasFeriados && !hasHorasExtras){
                    navigateTo(1);
                }else if(!hasTrocas && hasEventos && !hasFerias && !hasFeriados && !hasHorasExtras){
                    navigateTo(2);
                }else if(!hasTrocas && !hasEventos && hasFerias && !hasFeriados && !hasHorasExtras){
                    navigateTo(3);
                }else if(!hasTrocas && !hasEventos && !hasFerias && hasFeriados && !hasHorasExtras){
                }else if(!hasTrocas && !hasEventos && !hasFerias && !hasFeriados && hasHorasExtras){
                    navigateTo(5);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    //encerrando trabalhos ao sair
    @Override
    public final void onStop()
    {
        try{
            // Only a normal exit, not a redirect, shows the host's floating button again and
            // refreshes its data.
            if(!redirected){
                ((MainActivity)getActivity()).showFab();
                ((MainActivity)getActivity()).refreshData();
            }
            // The databases opened in onResume are closed here and opened again on the next
            // onResume.
            trocasDb.close();
            eventosDb.close();
            exibirDb.close();
            feriadosDb.close();
            feriasDb.close();
            horasExtrasDb.close();
            eventosCursor.close();
            exibirCursor.close();
            feriadosCursor.close();
            feriasCursor.close();
            horasExtrasCursor.close();
            trocasCursor.close();
        }catch (Exception e){ e.printStackTrace(); }
        // Called outside the try, so it runs even when a close throws.
        super.onStop();
    }

    //carregando preferencias
    public final void loadPreferences()
    {

        try{

            // TabeladeTurno is the same store that savePreferences writes to.
            SharedPreferences pref = getActivity().getSharedPreferences("TabeladeTurno", Context.MODE_PRIVATE);

            // The defaults apply when a key was never saved.
            shortcutsDate = pref.getString("DataAtalhos", "14.12.2015");
            vacationStartDate = pref.getString("DataInicialdasFerias","01/01/2005");
            theme = pref.getInt("MeuTema", 0);

            // Fills themeManager's colours for the chosen theme.
            themeManager.applyTheme(theme);

        }catch (Exception e){ e.printStackTrace(); }
    }

    //carregando trocas, eventos, ferias, feriados e horas extras
    public final void loadEntries()
    {
        // A fresh ContentValues per call, shared by all five loops.
        contentValues = new ContentValues();
        try{

            // Every row is removed first, so exibir holds only this call's date.
            exibirDb.delete("exibir",null,null);
            // Swaps whose data column equals the selected date text exactly.
            trocasCursor = trocasDb.rawQuery("SELECT * FROM trocas WHERE data = ?",new String[] {shortcutsDate});

            // moveToFirst returns false when there are no rows, which skips the whole category.
            if(trocasCursor.moveToFirst()){
                hasItems = true;
                if(trocasCursor.getCount() == 1)
                    hasTrocas = true;
                while (!trocasCursor.isAfterLast()){

                    // Columns are read by position: 0 is the swap id, 1 is stored as opID, 2 is
                    // the date, 3 the group and 4 the description.
                    opID = trocasCursor.getInt(1);
                    trocaID = trocasCursor.getInt(0);
                    currentDate = trocasCursor.getString(2);


                    // Stored dates are dd/MM/yyyy. They become MM/dd/yyyy when the locale is not
                    // pt-BR and the host's columnCount is 1, or whenever columnCount is 3.
                    // Example: 05/03/2016 becomes 03/05/2016.
                    if(!language.equalsIgnoreCase("pt-BR") && (((MainActivity) getActivity()).columnCount == 1)){
                        currentDate = dateConverter.convertDateFormat(currentDate, "dd/MM/yyyy", "MM/dd/yyyy");
                    }else if(((MainActivity) getActivity()).columnCount == 3){
                        currentDate = dateConverter.convertDateFormat(currentDate, "dd/MM/yyyy", "MM/dd/yyyy");
                    }

                    // The row title joins the date, the NOGRUPO string and the group column.
                    contentValues.put("data",currentDate + " " + getResources().getString(R.string.NOGRUPO) + " " + trocasCursor.getString(3));
                    contentValues.put("descricao",trocasCursor.getString(4));
                    // identificador puts the category in front of the row id: swap 7 gives 17,
                    // event 7 gives 27 and overtime 7 gives 57; vacation rows store 3 and holiday
                    // rows 4.
                    contentValues.put("identificador","1" + trocasCursor.getString(0));
                    exibirDb.insert("exibir","_id",contentValues);
                    trocasCursor.moveToNext();
                }
                // Saves the ids from the last swap row read, since the loop overwrote them on each
                // row.
                savePreferences();
            }

            eventosCursor = eventosDb.rawQuery("SELECT * FROM eventos WHERE data = ?",new String[] {shortcutsDate});
            if(eventosCursor.moveToFirst()){
                hasItems = true;
                if(eventosCursor.getCount() == 1)
                    hasEventos = true;
                while (!eventosCursor.isAfterLast()){

                    //ID && Date && Hora
                    eventID = eventosCursor.getString(0);
                    // Event columns: 0 is the id, 1 the date, 2 the time and 3 the description.
                    currentDate = eventosCursor.getString(1);

                    if(!language.equalsIgnoreCase("pt-BR") && (((MainActivity) getActivity()).columnCount == 1)){
                        currentDate = dateConverter.convertDateFormat(currentDate, "dd/MM/yyyy", "MM/dd/yyyy");
                    }else if(((MainActivity) getActivity()).columnCount == 3){
                        currentDate = dateConverter.convertDateFormat(currentDate, "dd/MM/yyyy", "MM/dd/yyyy");
                    }

                    // substring(0,5) keeps the hours and minutes, so 08:30:00 gives 08:30. A
                    // shorter time throws, and the catch at the end then skips all later
                    // categories.
                    contentValues.put("data",currentDate + " " + getResources().getString(R.string.as) + " " + eventosCursor.getString(2).substring(0,5));
                    //Descrição
                    contentValues.put("descricao",eventosCursor.getString(3));
                    contentValues.put("identificador","2" + eventosCursor.getString(0)); //Evento usa dois ates do id como identificador

                    exibirDb.insert("exibir","_id",contentValues);

                    eventosCursor.moveToNext();
                }
            }

            // Vacations are matched on their start date, not on the selected date.
            feriasCursor = feriasDb.rawQuery("SELECT * FROM ferias WHERE datai = ?",new String[] {vacationStartDate});
            if(feriasCursor.moveToFirst()){
                hasItems = true;
                if(feriasCursor.getCount() == 1){
                    hasFerias = true;
                }
                while (!feriasCursor.isAfterLast()){

                    // Each vacation row shows the selected date, not a date from the row.
                    currentDate = shortcutsDate;

                    if(!language.equalsIgnoreCase("pt-BR") && (((MainActivity) getActivity()).columnCount == 1)){
                        currentDate = dateConverter.convertDateFormat(currentDate, "dd/MM/yyyy", "MM/dd/yyyy");
                    }else if(((MainActivity) getActivity()).columnCount == 3){
                        currentDate = dateConverter.convertDateFormat(currentDate, "dd/MM/yyyy", "MM/dd/yyyy");
                    }

                    contentValues.put("data",currentDate); //data
                    contentValues.put("descricao",getResources().getString(R.string.ferias)); //descricão
                    contentValues.put("identificador",3);
                    exibirDb.insert("exibir","_id",contentValues);
                    feriasCursor.moveToNext();
                }
            }
            feriadosCursor = feriadosDb.rawQuery("SELECT * FROM feriados WHERE data = ?",new String[] {shortcutsDate});
            if(feriadosCursor.moveToFirst()){
                hasItems = true;
                if(feriadosCursor.getCount() == 1)
                    hasFeriados = true;
                while (!feriadosCursor.isAfterLast()){

                    // Holiday columns: 1 is the date and 2 the description.
                    currentDate = feriadosCursor.getString(1);

                    if(!language.equalsIgnoreCase("pt-BR") && (((MainActivity) getActivity()).columnCount == 1)){
                        currentDate = dateConverter.convertDateFormat(currentDate, "dd/MM/yyyy", "MM/dd/yyyy");
                    }else if(((MainActivity) getActivity()).columnCount == 3){
                        currentDate = dateConverter.convertDateFormat(currentDate, "dd/MM/yyyy", "MM/dd/yyyy");
                    }

                    contentValues.put("data",currentDate); //data
                    contentValues.put("descricao",feriadosCursor.getString(2)); //descricão
                    contentValues.put("identificador",4);
                    exibirDb.insert("exibir","_id",contentValues);
                    feriadosCursor.moveToNext();
                }
            }

            // Example: 14.12.2015 gives day 14, month 12 and year 2015. The parsed ints drop
            // leading zeros, so 05.03.2016 is queried with the strings 5, 3 and 2016.
            day = Integer.parseInt(shortcutsDate.substring(0,2));
            month = Integer.parseInt(shortcutsDate.substring(3,5));
            year = Integer.parseInt(shortcutsDate.substring(6,10));

            // The zero-padded day and month text is kept for display.
            String teste = shortcutsDate.substring(0,2);
            String teste2 = shortcutsDate.substring(3,5);




            horasExtrasCursor = horasExtrasDb.rawQuery("SELECT * FROM horasextras WHERE dia = ? AND mes = ? AND ano = ?",new String[] {String.valueOf(day),String.valueOf(month),String.valueOf(year)});
            if(horasExtrasCursor.moveToFirst()){
                hasItems = true;
                if(horasExtrasCursor.getCount() == 1)
                    hasHorasExtras = true;
                while (!horasExtrasCursor.isAfterLast()){

                    eventID = horasExtrasCursor.getString(0);

                    // Overtime rows show the padded day/month with the row's column 3 as the year,
                    // swapped to month/day under the same rule as the other dates.
                    contentValues.put("data",teste + "/" + teste2 + "/" + horasExtrasCursor.getInt(3));
                    if(!language.equalsIgnoreCase("pt-BR") && (((MainActivity) getActivity()).columnCount == 1)){
                        contentValues.put("data",teste2 + "/"+ teste + "/" + horasExtrasCursor.getInt(3));
                    }else if(((MainActivity) getActivity()).columnCount == 3){
                        contentValues.put("data",teste2 + "/"+ teste + "/" + horasExtrasCursor.getInt(3));
                    }

                    // Column 8 holds the description.
                    contentValues.put("descricao",horasExtrasCursor.getString(8));
                    contentValues.put("identificador","5" + horasExtrasCursor.getString(0));
                    exibirDb.insert("exibir","_id",contentValues);

                    horasExtrasCursor.moveToNext();
                }

            }

            // Saves the show flags and the last eventID once all categories have loaded.
            savePreferences();

            // With no rows at all, the naohaevento message is shown and the back stack popped, so
            // the user leaves this screen; otherwise the title is set and the button hidden.
            if(!hasItems ){

                MessageDialog status = new MessageBuilder(rootView,getResources().getString(R.string.naohaevento),R.color.colorFundoSnackBarPos,R.color.colorTextoSnackBarPos).build();
                status.setup();
                status.show();
                getActivity().getSupportFragmentManager().popBackStack();

            }else{
                ((MainActivity)getActivity()).titleCharSequence = getResources().getString(R.string.eventosdiarios);
                ((MainActivity)getActivity()).refreshTitleView();
                ((MainActivity)getActivity()).fab.hide();
            }
        }catch (Exception e){ e.printStackTrace(); }
    }

    /**
     * Writes the show flags and selected ids that the destination screens read. commit writes
     * synchronously, so the values are stored before navigateTo opens the next screen.
     */
    public final void savePreferences() {
        try{
            SharedPreferences customPreferences = getActivity().getSharedPreferences("TabeladeTurno", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = customPreferences.edit();
            editor.putBoolean("ExibirEventosChamando",showEventos);
            editor.putInt("OpID",opID);
            editor.putBoolean("ExibirFeriasChamando",showFerias);
            editor.putBoolean("ExibirhoraextraChamando",showHoraExtra);
            editor.putBoolean("ExibirTrocasChamando",showTrocas);
            editor.putInt("Trocaid",trocaID);
            editor.putString("ID_Eventos", eventID);
            editor.commit();
        }catch (Exception e){ e.printStackTrace(); }
    }

    /**
     * vuid picks the target: 1 swaps, 2 events, 3 vacations and 5 overtime, each added under its
     * own back-stack name; 4 only pops the back stack.
     */
    public final void navigateTo(int vuid){
        FragmentManager fragmentManager;
        FragmentTransactionBuilder ftb;
        try{

            switch(vuid){

                case 1:
                    // A tapped row's id (eventID) names its swap, whose own id and operator are
                    // read back; a lone swap's redirect keeps the ones loadEntries read.
                    Cursor tapped = trocasDb.rawQuery("SELECT * FROM trocas WHERE _id = ?", new String[]{eventID});
                    if (tapped.moveToFirst()) {
                        trocaID = tapped.getInt(0);
                        opID = tapped.getInt(1);
                    }
                    tapped.close();
                    // redirected and the matching show flag are set before saving, so the next
                    // screen sees the flag and onStop skips restoring the host.
                    redirected = showTrocas = true;
                    savePreferences();
                    navigator.popBackStack("Exibir");
                    fragmentManager = navigator;
                    ftb = new FragmentTransactionBuilder(fragmentManager);
                    ftb.add(new TrocasListFragment(), null);
                    ftb.addToBackStack("ListarTrocas");
                    ftb.commit(false);
                    break;

                case 2:
                    redirected = showEventos = true;
                    savePreferences();
                    navigator.popBackStack("Exibir");
                    fragmentManager = navigator;
                    ftb = new FragmentTransactionBuilder(fragmentManager);
                    ftb.add(new TurnTableFragment(), null);
                    ftb.addToBackStack("ListarEventos");
                    ftb.commit(false);
                    break;

                case 3:
                    redirected = showFerias = true;
                    savePreferences();
                    navigator.popBackStack("Exibir");
                    fragmentManager = navigator;
                    ftb = new FragmentTransactionBuilder(fragmentManager);
                    ftb.add(new VacationFragment(), null);
                    ftb.addToBackStack("ListarFerias");
                    ftb.commit(false);
                    break;

                // Case 4 pops the activity's back stack without setting redirected.
                case 4:
                    getActivity().getSupportFragmentManager().popBackStack();
                    break;

                case 5:
                    redirected = showHoraExtra = true;
                    savePreferences();
                    navigator.popBackStack("Exibir");
                    fragmentManager = navigator;
                    ftb = new FragmentTransactionBuilder(fragmentManager);
                    ftb.add(new OvertimeFragment(), null);
                    ftb.addToBackStack("ListarHoraextra");
                    ftb.commit(false);
                    break;
            }
        }catch (Exception e){ e.printStackTrace(); }
    }

}
