/*
 * Feeds ViewPager2 a fixed set of two pages. The pager reads the size from getItemCount and calls
 * createFragment for each position it shows, then keeps and restores those fragments through the
 * given manager and lifecycle.
 */
package hinditabs;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.velmetra.krutidev.chanakya.unicode.ui.tab3.All_Hindi_Unicode;
import com.velmetra.krutidev.chanakya.unicode.ui.tab3.Lipi_Convertor;

/**
 * The Hindi home's two tab pages, in tab order: All_Hindi_Unicode, then Lipi_Convertor.
 */
public class HindiPagerAdapter extends FragmentStateAdapter {

    public HindiPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Any position other than 0 gives Lipi_Convertor, and each call builds a fresh fragment.
        return position == 0 ? new All_Hindi_Unicode() : new Lipi_Convertor();
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
