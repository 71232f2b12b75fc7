// View binding of R.layout.activity_home as HomeActivity declares it; the views are held by
// databinding.ActivityHomeBinding, which the home listeners read.
package app.databinding;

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
 * Adds no state or behaviour of its own; an instance can be passed anywhere
 * databinding.ActivityHomeBinding is expected.
 */
public final class ActivityHomeBinding extends databinding.ActivityHomeBinding {
    public ActivityHomeBinding(DrawerLayout root, AdView adView, ImageView btnHome, ImageView btnSearch,
            ImageView btnSearchClose, DrawerLayout drawerLayout, AppCompatSpinner mainSpinner, RecyclerView rvNav,
            EditText searchEditText, TabLayout tabLayout, TextView title, Toolbar toolbar, ViewPager2 viewPager) {
        // Passes every view to the superclass in the same order and keeps no copies, so the home
        // listeners that read the superclass fields see exactly these views.
        super(root, adView, btnHome, btnSearch, btnSearchClose, drawerLayout, mainSpinner, rvNav, searchEditText,
                tabLayout, title, toolbar, viewPager);
    }
}
