/*
 * Full-screen picture viewer: a ViewPager backed by PictureBigVPAdapter, plus a counter of the
 * adapter's spareList against maxCount and a close button. The adapter reports back through
 * pictureSelectListener. refreshCount recomputes the counter text, the adapter's enabled flag and
 * the bottom bar's visibility, and closing is handed to SelectPictureFragment.
 */
package app.picture.select;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.melvevel.project.R;
import com.melvevel.project.ui.pictureedit.adapter.PictureBigVPAdapter;

import app.ui.base.BaseInflateFragment;

/**
 * 类描述：相册图片查看界面
 */

public class PictureBigFragment extends BaseInflateFragment implements View.OnClickListener{

    /**
     * 大图
     */
    public ViewPager viewPager;
    public PictureBigVPAdapter pictureAdapter;

    public View emptyView;

    public RelativeLayout bottomLayout;

    /**
     * 数字
     */
    public TextView numText;
    /**
     * Upper bound shown in the counter; once spareList reaches it, the adapter's enabled flag is
     * set.
     */
    public int maxCount = 10;

    public int position;

    @Override
    public final int layoutResId() {
        return R.layout.fragment_picturebig;
    }

    @Override
    public final void initViews(View rootView) {
        viewPager = (ViewPager)rootView.findViewById(R.id.fragment_picturebig_viewpage);
        emptyView = rootView.findViewById(R.id.fragment_picturebig_empty);
        bottomLayout = (RelativeLayout)rootView.findViewById(R.id.fragment_picturebig_bottomRel);
        numText = (TextView) rootView.findViewById(R.id.fragment_picturebig_numText);

        rootView.findViewById(R.id.activity_picturebig_cancelImg).setOnClickListener(this);

        /**
         * 初始化大图
         */
        pictureAdapter = new PictureBigVPAdapter(getContext());
        pictureAdapter.listener = this;
        viewPager.setAdapter(pictureAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int n) {
                position = n;
            }
        });
    }

    /**
     * 刷新数字
     */
    public final void refreshCount() {

        int count = this.pictureAdapter.spareList.size();
        // enabled is true once count reaches maxCount. For example, 10 items with maxCount 10 give
        // true and "10 / 10", 3 items give false and "3 / 10", and 0 items also hide the bottom
        // bar.
        if(count >= maxCount) {
            pictureAdapter.enabled = true;
        }
        else {
            pictureAdapter.enabled = false;
        }

        /**
         * 数字
         */
        numText.setText("" + count + " / " + maxCount);

        if(count == 0) {
            bottomLayout.setVisibility(View.GONE);
        }
        else {
            bottomLayout.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public final void onClick(View view) {
        if(view.getId() == R.id.activity_picturebig_cancelImg) {
            // Closing is handed to SelectPictureFragment.closeBigPicture instead of being done
            // here.
            SelectPictureFragment parent2 = (SelectPictureFragment) getParentFragment();
            parent2.closeBigPicture();
        }

    }

}
