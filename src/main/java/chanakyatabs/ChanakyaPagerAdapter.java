/*
 * Feeds ViewPager2 a fixed set of two pages. The pager reads the size from getItemCount and calls
 * createFragment for each position it needs, then keeps and restores those fragments through the
 * given manager and lifecycle.
 */
package chanakyatabs;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.velmetra.krutidev.chanakya.unicode.ui.tab2.Chanakya;
import com.velmetra.krutidev.chanakya.unicode.ui.tab2.Chanakya_typing;

/**
 * The Chanakya home's two tab pages, in tab order: Chanakya, then Chanakya_typing.
 */
public class ChanakyaPagerAdapter extends FragmentStateAdapter {

    public ChanakyaPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Any position other than 0 gives Chanakya_typing, and each call builds a fresh fragment.
        return position == 0 ? new Chanakya() : new Chanakya_typing();
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
