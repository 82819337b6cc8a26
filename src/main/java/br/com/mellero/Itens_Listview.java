/*
 * Holds one list row as five strings: data, hora, alarme, evento and ID_Evento.
 */
package br.com.mellero;

public class Itens_Listview {

    private String data = "";
    private String hora = "";
    private String alarme = "";
    private String evento = "";
    private String ID_Evento = "";

    /**
     * Each value is assigned as given, replacing the empty-string defaults, so a null argument
     * stays null; each field then has its own get and set pair.
     */
    public Itens_Listview(String data, String hora, String alarme, String evento, String ID_Evento) {
        this.data = data;
        this.hora = hora;
        this.alarme = alarme;
        this.evento = evento;
        this.ID_Evento = ID_Evento;
    }

    public String getdata() {
        return data;
    }

    public void setdata(String data) {
        this.data = data;
    }

    public String gethora() {
        return hora;
    }

    public void sethora(String hora) {
        this.hora = hora;
    }

    public String getalarme() {
        return alarme;
    }

    public void setalarme(String alarme) {
        this.alarme = alarme;
    }

    public String getevento() {
        return evento;
    }

    public void setevento(String evento) {
        this.evento = evento;
    }

    public String getID_Evento() {
        return ID_Evento;
    }

    public void setID_Evento(String ID_Evento) {
        this.ID_Evento = ID_Evento;
    }
}
