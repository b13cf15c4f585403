/*
 * Full-screen viewer that pages through photo paths passed in the intent. initEventAndData filters
 * the "photos" extra through isEmptySlot into the photos list. It then either shows the empty view
 * with a 0/0 counter, or hands the list to a ViewPager whose PhotoAdapter builds one Glide-loaded
 * ImageView per page. The title shows the 1-based page number over the count and is updated on
 * every page change. Tapping a photo or the left title image closes the activity.
 */
package com.telbevel.thinking.pro.ui.act;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.telbevel.thinking.pro.R;
import com.telbevel.thinking.pro.base.SimpleActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看大图: the "photos" string-list extra, one photo a page; empty slots (no path, or the
 * photo base address followed by nothing or "null") are left out.
 */
public class PhotoBigAct extends SimpleActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.title_left_image)
    ImageView title_left_image;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.empty)
    TextView empty;

    /**
     * The photos shown, in the order given.
     */
    final List<String> photos = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.act_photo_big;
    }

    @Override
    protected void initEventAndData() {
        // getStringArrayListExtra returns null when the extra was never put, which is why the loop
        // is guarded.
        ArrayList<String> extra = getIntent().getStringArrayListExtra("photos");
        if (extra != null) {
            for (String photo : extra) {
                // Order is kept and duplicates are not removed. Example: ["a/1.jpg", null, "a/",
                // "a/2.jpg"] leaves two pages, a/1.jpg and a/2.jpg.
                if (!isEmptySlot(photo)) {
                    photos.add(photo);
                }
            }
        }
        // When nothing is left, no adapter or page listener is set up at all, and the title reads
        // 0/0 instead of 1/0.
        if (photos.size() == 0) {
            empty.setVisibility(View.VISIBLE);
            vp.setVisibility(View.GONE);
            title.setText("0/0");
            return;
        }
        empty.setVisibility(View.GONE);
        vp.setAdapter(new PhotoAdapter());
        // SimpleOnPageChangeListener lets only onPageSelected be overridden.
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        // onPageSelected is not called for the page shown first, so the first counter is set here
        // by hand.
        showIndex(0);
    }

    private void showIndex(int position) {
        // Example: position 2 with 5 photos gives "3/5".
        title.setText((position + 1) + "/" + photos.size());
    }

    /**
     * A slot is empty when it has no path: null, blank, "null", or an address ending in "/" or
     * "/null" (the base path with nothing after it).
     */
    static boolean isEmptySlot(String photo) {
        if (photo == null) {
            return true;
        }
        String p = photo.trim();
        // The checks run on the trimmed text and are case-sensitive. For example, " a/b/null "
        // counts as empty, while "NULL" and "a/b.jpg" are kept.
        return p.length() == 0 || "null".equals(p) || p.endsWith("/") || p.endsWith("/null");
    }

    /**
     * Bound to the title's left image by PhotoBigAct_ViewBinding.
     */
    @OnClick(R.id.title_left_image)
    public void click(View v) {
        finish();
    }

    private class PhotoAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // Reads the filtered list, so the page count matches the number shown in the title.
            return photos.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the ImageView itself as the page key, so an identity check
            // is enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(PhotoBigAct.this);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // setTag with a key needs an id resource as that key. R.id.vp serves here, and the tag
            // holds the page's path.
            imageView.setTag(R.id.vp, photos.get(position));
            // 点大图返回
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            // The page fills the pager, and the FIT_CENTER scale type set above shows the whole
            // photo inside it without cropping.
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            // Glide.with(activity) ties the request to the activity's lifecycle.
            Glide.with(PhotoBigAct.this).load(photos.get(position)).into(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // object is the ImageView that instantiateItem returned, so it can be removed
            // directly.
            container.removeView((View) object);
        }
    }
}
