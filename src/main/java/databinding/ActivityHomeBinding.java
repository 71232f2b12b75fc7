// View binding of R.layout.activity_home, holding every view the home screen's listeners read
// (titleView, searchInput and btnClear are the same views as title, searchEditText and
// btnSearchClose).
package databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;

/**
 * Plain holder: every field is final and set once in the constructor, and it performs no view
 * lookup of its own.
 */
public class ActivityHomeBinding {
    public final DrawerLayout root;
    public final AdView adView;
    public final ImageView btnHome;
    public final ImageView btnSearch;
    public final ImageView btnSearchClose;
    public final ImageView btnClear;
    public final DrawerLayout drawerLayout;
    public final AppCompatSpinner mainSpinner;
    public final RecyclerView rvNav;
    public final EditText searchEditText;
    public final EditText searchInput;
    public final TabLayout tabLayout;
    public final TextView title;
    public final TextView titleView;
    public final Toolbar toolbar;
    public final ViewPager2 viewPager;

    /**
     * Takes thirteen views. The three alias fields have no parameter of their own and copy
     * btnSearchClose, searchEditText and title, so passing the wrong view there changes both names
     * at once.
     */
    public ActivityHomeBinding(DrawerLayout root, AdView adView, ImageView btnHome, ImageView btnSearch,
            ImageView btnSearchClose, DrawerLayout drawerLayout, AppCompatSpinner mainSpinner, RecyclerView rvNav,
            EditText searchEditText, TabLayout tabLayout, TextView title, Toolbar toolbar, ViewPager2 viewPager) {
        this.root = root;
        this.adView = adView;
        this.btnHome = btnHome;
        this.btnSearch = btnSearch;
        this.btnSearchClose = btnSearchClose;
        // Same object as btnSearchClose, so a click listener set through either name replaces the
        // one set through the other.
        this.btnClear = btnSearchClose;
        this.drawerLayout = drawerLayout;
        this.mainSpinner = mainSpinner;
        this.rvNav = rvNav;
        this.searchEditText = searchEditText;
        // Same EditText as searchEditText; text or watchers set through one name show through the
        // other.
        this.searchInput = searchEditText;
        this.tabLayout = tabLayout;
        this.title = title;
        // Same TextView as title, so setText through either name updates the one view on screen.
        this.titleView = title;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
}
