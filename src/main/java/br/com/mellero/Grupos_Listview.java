/*
 * Pairs a group name with a list of Itens_Listview rows; the constructor stores the list reference
 * it is given in place of the default empty list, and the setter replaces it.
 */
package br.com.mellero;

import java.util.ArrayList;

public class Grupos_Listview {

    private String name;

    private ArrayList<Itens_Listview> itensListviewList = new ArrayList<>();

    public Grupos_Listview(String name, ArrayList<Itens_Listview> itensListviewList) {
        this.name = name;
        this.itensListviewList = itensListviewList;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<Itens_Listview> getItensListviewList() {
        return itensListviewList;
    }

    public void setItensListviewList(ArrayList<Itens_Listview> itensListviewList) {
        this.itensListviewList = itensListviewList;
    }
}
