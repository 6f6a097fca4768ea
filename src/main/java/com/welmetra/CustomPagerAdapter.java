/*
 * A ViewPager adapter that shows one page per drawable resource id, in array order. Each page is
 * inflated from pager_item, its ImageView is given the drawable for its position, and the page is
 * added to the container. The inflated view itself is returned as the page key, so the key check
 * and page removal both work on that same view.
 */
package com.welmetra;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class CustomPagerAdapter extends PagerAdapter {

    /**
     * Page n shows mResources[n], so the array length is the page count. The constructor replaces
     * this empty default with the caller's array, and a null array would make getCount throw.
     */
    int[] mResources = new int[0];
    Context mContext;
    LayoutInflater mLayoutInflater;

    public CustomPagerAdapter(Context context, int[] resources) {
        mContext = context;
        mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mResources = resources;

    }

    @Override
    public int getCount() {
        return mResources.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view as its key, so an identity check is enough. The
        // cast requires pager_item's root to be a LinearLayout.
        return view == ((LinearLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Passing the container supplies layout params, while attachToRoot is false because the
        // view is added explicitly below.
        View itemView = mLayoutInflater.inflate(R.layout.pager_item, container, false);

        ImageView imageView = itemView.findViewById(R.id.imageView);
        imageView.setImageResource(mResources[position]);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (position == 70) {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse("market://details?id=" + mContext.getPackageName()));
                    mContext.startActivity(i);
                }
            }
        });
        // The page must be attached here before it is returned, or the ViewPager would hold a key
        // with nothing on screen.
        container.addView(itemView);

        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // This is the same view instantiateItem added, handed back by the ViewPager as the key.
        container.removeView((LinearLayout) object);
    }
}
