package unnamed;

import com.google.android.material.navigation.NavigationView;

/** MainActivity as the listener of the drawer's NavigationView items. */
public interface NavigationListener extends NavigationView.OnNavigationItemSelectedListener {
}
