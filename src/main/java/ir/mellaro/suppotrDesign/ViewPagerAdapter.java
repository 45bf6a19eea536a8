/*
 * Supplies the eleven pages of the main screen's pager, each fragment taken from its class's
 * static instance() method, plus a title for each position. FragmentPagerAdapter calls getItem
 * only when the FragmentManager holds no fragment for a position yet, and then keeps that
 * fragment. MainActivity's tab colours and custom tab views use the same position numbers.
 */
package ir.mellaro.suppotrDesign;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class ViewPagerAdapter extends FragmentPagerAdapter {

    public ViewPagerAdapter(Context mContext, FragmentManager fm) {
        super(fm);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String tabTitle = "شکایتی";
        switch (position) {
            case 9:
                tabTitle = "اقامتی رفاهی";
                break;
            case 10:
                tabTitle = "سامانه 141";
                break;
            case 8:
                tabTitle = "اماکن گردشگری";
                break;
            case 7:
                tabTitle = "صفحه اصلی";
                break;
            case 6:
                tabTitle = "مراکز خدماتی";
                break;
            case 5:
                tabTitle = "پارکینگ";
                break;
            case 4:
                tabTitle = "مراکز بهداشتی و درمانی";
                break;
            case 3:
                tabTitle = "مراکز ایاب و ذهاب";
                break;
            case 2:
                tabTitle = "مراکز شکایتی";
                break;
            case 1:
                tabTitle = "شهدای ایلام";
                break;
            case 0:
                tabTitle = "روحانی های استان";
                break;
        }
        return tabTitle;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragmentTab = new Fragment();
        switch (position) {
            case 10:
                fragmentTab = Fragment_Payaneh.instance();
                break;
            case 9:
                fragmentTab = Fragment_General.instance();
                break;
            case 8:
                fragmentTab = Fragment_Mazhabi.instance();
                break;
            case 7:
                fragmentTab = Fragment_Eghamati.instance();
                break;
            case 6:
                fragmentTab = Fragment_Khadamati.instance();
                break;
            case 5:
                fragmentTab = Fragment_Parking.instance();
                break;
            case 4:
                fragmentTab = Fragment_Emergency.instance();
                break;
            case 3:
                fragmentTab = Fragment_Gardeshgari.instance();
                break;
            case 2:
                fragmentTab = Fragment_Comp.instance();
                break;
            case 1:
                fragmentTab = Fragment_Shahid.instance();
                break;
            case 0:
                fragmentTab = Fragment_Rohani.instance();
                break;
            default:
                fragmentTab = Fragment_Group_Service.instance();
                break;
        }
        return fragmentTab;
    }

    @Override
    public int getCount() {
        // Must stay in step with the switch cases and with MainActivity, which fetches tabs 0 to
        // 10 by index and opens on page 9; a smaller count would leave getTabAt(10) null.
        return 11;
    }
}
