/*
 * Holds an int icon and a title string, both set by the constructor.
 */
package br.com.mellero;

public class SlideMenu 
{
    public int icon;
    public String title;
    public SlideMenu(int icon, String title){
        this.icon = icon;
        this.title = title;
    }
}
