/*
 * A drawer toggle tied to MainActivity's drawer layout and toolbar, built with fixed arguments.
 */
package unnamed;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import br.com.mellero.MainActivity;

/** The toolbar's drawer toggle; 0 descriptions keep the toolbar's default ones. */
public final class ActionBarToggle extends ActionBarDrawerToggle {
    public ActionBarToggle(MainActivity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        // The activity, drawer and toolbar go straight to ActionBarDrawerToggle, which keeps the
        // toolbar icon in step with the drawer.
        super(activity, drawerLayout, toolbar, 0, 0);
    }
}
