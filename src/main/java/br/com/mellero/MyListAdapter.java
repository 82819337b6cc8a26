/*
 * Feeds an expandable list whose groups are Grupos_Listview objects and whose children are each
 * group's Itens_Listview entries. The constructor copies the caller's groups, and the get methods
 * read groups and children by position from that copy. getChildView fills a recycled or newly
 * inflated child_row with an item's date, hour, alarm and event text, then picks the row colors.
 * Rows whose date starts with "D" alternate between two backgrounds, and other dated rows are
 * parsed and shaded when their date and hour are earlier than now. getGroupView shows the group
 * name in bold with an indicator that follows the expanded state.
 */
package br.com.mellero;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class MyListAdapter extends BaseExpandableListAdapter {

    //var.
    String Pais_atual = "BR";
    /**
     * Holds the date string from the most recent format conversion in getChildView; every row
     * shares it and each conversion overwrites it.
     */
    String DataAlterada = "";
    //cores intercaladas
    private int[] colors = new int[] { 0xFFFFFFFF, 0x80B0E0E6};
    //chamo funcoes comuns
    Funcoes_Comuns FuncoesComuns = new Funcoes_Comuns();
    //chamo MainActivity
    MainActivity mainActivity = new MainActivity();

    private Context context;
    /**
     * The constructor fills both lists as separate shallow copies, so later adds or removes in the
     * caller's list do not change what is shown, though the group objects themselves are shared.
     */
    private ArrayList<Grupos_Listview> gruposListviewList,
            originalList;

    public MyListAdapter(Context context, ArrayList<Grupos_Listview> gruposListviewList) {

        this.context = context;
        this.gruposListviewList = new ArrayList<Grupos_Listview>();
        this.gruposListviewList.addAll(gruposListviewList);
        this.originalList = new ArrayList<Grupos_Listview>();
        this.originalList.addAll(gruposListviewList);
    }
    @Override
    public Object getChild(int groupPosition, int childPosititon) {
        ArrayList<Itens_Listview> itensListviewList = gruposListviewList.get(groupPosition).getItensListviewList();
        return itensListviewList.get(childPosititon);
    }

    /**
     * Child and group ids are plain positions.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        Date DataCorrente;

        try {
            final Itens_Listview item = (Itens_Listview) getChild(groupPosition, childPosition);

            // A recycled row is reused as it is, so the steps below must reset any colors left
            // from the item it showed before.
            if (convertView == null) {
                LayoutInflater infalInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = infalInflater.inflate(R.layout.child_row, null);
            }

            // The country is read again on each bind, so a locale change affects rows drawn
            // afterwards; it feeds the format check below.
            Pais_atual = context.getResources().getConfiguration().locale.getCountry();

            TextView data_le = (TextView) convertView.findViewById(R.id.datale);
            TextView hora_le = (TextView) convertView.findViewById(R.id.horale);
            TextView alarm_le = (TextView) convertView.findViewById(R.id.alarmele);
            TextView eventos_le = (TextView) convertView.findViewById(R.id.eventole);

            data_le.setText(item.getdata().trim());
            hora_le.setText(item.gethora().trim());
            alarm_le.setText(item.getalarme().trim());
            eventos_le.setText(item.getevento().trim());


            //aplica cores intercaladas
            int colorPos = childPosition % colors.length;

            //aplica cor da data, hora e alarme

            data_le.setTextColor(0xff787878);
            // These gray and black text colors are restored on every bind because the expired-date
            // branch below turns all four texts white on the same recycled view.
            hora_le.setTextColor(0xff787878);
            alarm_le.setTextColor(0xff787878);

            eventos_le.setTextColor(0xff000000);

            // An empty date gives a plain white row and skips the date comparison further down.
            if (data_le.getText().toString().length() == 0) {
                convertView.setBackgroundColor(0xFFFFFFFF);
            } else {

                if (data_le.getText().toString().substring(0, 1)
                        .equalsIgnoreCase("D")) {
                    // Only dates starting with "D" use the alternating colors; childPosition 3
                    // gives 3 % 2 = 1, so the second color.
                    convertView.setBackgroundColor(colors[colorPos]);
                }
            }

            ///verifica se o celular esta no Brasil e se formato da data foi alterada
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm",
                    Locale.getDefault());

            if (data_le.getText().toString().length() < 1) {
                //esta vazio
            } else {

                // Dates starting with "D" keep their alternating color and are not compared; any
                // other non-empty date goes through parsing.
                if (data_le.getText().toString().substring(0, 1)
                        .equalsIgnoreCase("D")) {

                } else {
                    DataCorrente = null;
                    Date propertyDate = null;

                    try {

                        // The current moment comes from FuncoesComuns.Data_Atual as a string
                        // parsed with the same pattern, so both sides of the comparison are cut to
                        // the minute.
                        DataCorrente = sdf.parse(
                                FuncoesComuns.Data_Atual
                                        ("dd/MM/yyyy HH:mm"));

                        // The hour text loses its first three characters before it is joined to
                        // the date with a space, and the result must match dd/MM/yyyy HH:mm for
                        // the parse to succeed.
                        propertyDate = sdf
                                .parse(data_le.getText()
                                        .toString()
                                        + " "
                                        + hora_le.getText()
                                        .toString()
                                        .substring(3));

                        ///se o pais nao for o Brasil com formato 1, ou se o formato for 3,
                        //converte a data antes de comparar
                        if ((!Pais_atual.equalsIgnoreCase("BR") &&
                                (mainActivity.FormatoDasDatas == 1)) ||
                                (mainActivity.FormatoDasDatas == 3)) {

                            String FormatoDatas_Trocado = "";
                            FormatoDatas_Trocado = "MM/dd/yyyy";

                            // When the country is not BR and FormatoDasDatas is 1, or
                            // FormatoDasDatas is 3, the shown date is passed to ConverteDataPTtoUS
                            // with the patterns MM/dd/yyyy and dd/MM/yyyy, and the reparsed result
                            // replaces the first one; if this parse fails, propertyDate keeps the
                            // first value.
                            DataAlterada = FuncoesComuns
                                    .ConverteDataPTtoUS
                                            (data_le
                                                            .getText()
                                                            .toString(),
                                                    FormatoDatas_Trocado,
                                                    "dd/MM/yyyy"
                                            );

                            propertyDate = sdf
                                    .parse(DataAlterada
                                            + " "
                                            + hora_le.getText()
                                            .toString()
                                            .substring(3));

                        }

                    } catch (ParseException e) {
                        // A failed parse is only logged, so propertyDate or DataCorrente can stay
                        // null.
                        e.printStackTrace();
                    }

                    // A date earlier than now gets the shaded background and white text; a null on
                    // either side throws here, and the outer catch leaves the background as the
                    // recycled view had it.
                    if (propertyDate.before(DataCorrente)) {
                        convertView
                                .setBackgroundColor(0xFFD0E0E0);
                        data_le.setTextColor(0xffffffff);
                        hora_le.setTextColor(0xffffffff);
                        alarm_le.setTextColor(0xffffffff);
                        eventos_le.setTextColor(0xffffffff);

                    } else {
                        convertView
                                .setBackgroundColor(0xffffffff);
                    }
                }
            }

        } catch (Exception erro) {
            // Any failure is logged and the view is still returned, so the list keeps drawing.
            erro.printStackTrace();
        }

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        ArrayList<Itens_Listview> itensListviewList = gruposListviewList.get(groupPosition).getItensListviewList();
        return itensListviewList.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return gruposListviewList.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return gruposListviewList.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        try {
            final Grupos_Listview group = (Grupos_Listview) getGroup(groupPosition);
            if (convertView == null) {
                LayoutInflater inf = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inf.inflate(R.layout.group_row, null);
            }

            ImageView imgv = (ImageView) convertView.findViewById(R.id.ivGroupIndicator);
            // The indicator image is marked selected exactly when the group is expanded.
            imgv.setSelected(isExpanded);

            TextView parent_text = (TextView) convertView.findViewById(R.id.parent_txt);
            parent_text.setTypeface(null, Typeface.BOLD);
            // The background is a fixed opaque ARGB of 255, 170, 200, 200; below, collapsed groups
            // get 20 px of bottom padding and expanded groups get none.
            parent_text.setBackgroundColor(Color.argb(255, 170, 200, 200));


            // Change Group Style
            if(isExpanded)
                convertView.setPadding(0,0,0,0);
            else
                convertView.setPadding(0,0,0,20);

            parent_text.setText(group.getName().trim());

        } catch (Exception erro) {
            erro.printStackTrace();
        }

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // Returning true declares the position-based ids above stable across data changes.
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

}
