/*
 * Supplies one FirstFragment page per entry in firstActivity.listData and also uses page creation
 * to trigger ads. Creating a page at an even position reloads the shared interstitial in
 * BannerInterstitialAd, and creating one at an odd position shows it.
 */
package hd.girlz.diary.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import hd.girlz.diary.activity.firstActivity;
import hd.girlz.diary.advertisement.BannerInterstitialAd;
import hd.girlz.diary.fragments.FirstFragment;

public class MyPagerAdapter extends FragmentPagerAdapter {

    public MyPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when it holds no fragment for the position, so the
        // ad steps run when a page is created, not on every swipe back to a kept page.
        return getFragmentBasedOnPosition(position);
    }

    private Fragment getFragmentBasedOnPosition(int position)
    {
        // rem only picks a switch branch, and every branch, default included, returns
        // FirstFragment.newInstance(position).
        int rem=position % 3;
        // even pages preload an interstitial, odd pages show it
        if(position%2==0)
        {
            BannerInterstitialAd.reloadAds();
        }
        else
        {
            BannerInterstitialAd.displayInterstitialAd();
        }
        switch (rem){

            case 1:
                return FirstFragment.newInstance(position);

            case 2:
                return FirstFragment.newInstance(position);

            case 3:
                return FirstFragment.newInstance(position);

            default:
                return FirstFragment.newInstance(position);


        }

    }
    @Override
    public int getCount() {
        // The page count follows the static list, so pages and list entries match one to one.
        return firstActivity.listData.size();
    }
}
