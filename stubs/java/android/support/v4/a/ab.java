// Stand-in for the support FragmentPagerAdapter under its shrunk name: the served adapter's calls are handed to the shrunk-named methods the decompiled adapters override.
package android.support.v4.a;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

public abstract class ab extends FragmentPagerAdapter {
    public ab(r fragmentManager) {
        super(fragmentManager.manager);
    }

    /** getItem. */
    public abstract j a(int position);

    /** getCount. */
    public abstract int b();

    /** getPageTitle. */
    public CharSequence c(int position) {
        return super.getPageTitle(position);
    }

    /** destroyItem. */
    public void a(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public final Fragment getItem(int position) {
        return a(position);
    }

    @Override
    public final int getCount() {
        return b();
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return c(position);
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        a(container, position, object);
    }
}
