/*
 * Feeds a ViewPager the onboarding tour: four drawable ids, one per page, each shown in an
 * inflated carousel page layout. instantiateItem inflates and attaches a page and returns that
 * view itself as the page key. This is why isViewFromObject compares the two directly and why
 * destroyItem can cast the key back to a View to remove it.
 */
package app.enrollment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import ca.pcfinancial.bank.R;

import app.ids.ViewIds;
import app.dashboard.model.CollectionUtils;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TourPagerAdapter extends PagerAdapter {
    public final Context context;
    public final List<Integer> tourImages;

    public TourPagerAdapter(Context context2) {
        Intrinsics.checkParameterIsNotNull(context2, "context");
        this.context = context2;
        this.tourImages = CollectionUtils.listOf(Integer.valueOf(R.drawable.group_11), Integer.valueOf(R.drawable.tour_1), Integer.valueOf(R.drawable.tour_2), Integer.valueOf(R.drawable.tour_3));
    }

    /**
     * The page is inflated with attachToRoot false and then added once by hand. The position must
     * lie within getCount, or the list lookup throws IndexOutOfBoundsException.
     */
    @Override
    public Object instantiateItem(ViewGroup viewGroup, int i) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "container");
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.view_tour_carousel_page, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "view");
        ((ImageView) inflate.findViewById(ViewIds.imageView)).setImageResource(this.tourImages.get(i).intValue());
        viewGroup.addView(inflate);
        return inflate;
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "container");
        Intrinsics.checkParameterIsNotNull(obj, "object");
        viewGroup.removeView((View) obj);
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(obj, "object");
        return Intrinsics.areEqual(view, obj);
    }

    @Override
    public int getCount() {
        return this.tourImages.size();
    }

    @Override
    public int getItemPosition(Object obj) {
        Intrinsics.checkParameterIsNotNull(obj, "object");
        // -1 is PagerAdapter.POSITION_UNCHANGED, so pages keep their place when the adapter is
        // notified of changes.
        return -1;
    }
}
