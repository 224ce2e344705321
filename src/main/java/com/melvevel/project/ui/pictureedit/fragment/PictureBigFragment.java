/*
 * Shows pictures full-screen in a ViewPager, with a count of selected pictures out of a cap.
 * show() passes the full and selected lists to PictureBigVPAdapter, jumps to a page, toggles the
 * empty placeholder and refreshes the count. The adapter reports taps back through clickItem,
 * which refreshes the count again. notifySelectNum also writes the adapter's isLimte flag, which
 * is state the two share. initViewUI must run before show, because show uses the adapter that
 * initViewUI creates.
 */
package com.melvevel.project.ui.pictureedit.fragment;

import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvevel.project.R;
import com.melvevel.project.data.info.PictureBean;
import com.melvevel.project.ui.base.BaseFragment;
import com.melvevel.project.ui.pictureedit.adapter.PictureBigVPAdapter;

import java.util.ArrayList;

public class PictureBigFragment extends BaseFragment implements PictureBigVPAdapter.ClickListener {

    private PictureBigVPAdapter pictureBigVPAdapter;
    @BindView(R.id.fragment_picturebig_empty)
    View empty;
    @BindView(R.id.fragment_picturebig_viewpage)
    ViewPager viewPager;
    @BindView(R.id.fragment_picturebig_bottomRel)
    RelativeLayout bottomRel;
    @BindView(R.id.fragment_picturebig_numText)
    TextView numText;

    /**
     * Updated only by onPageSelected, so it keeps its previous value until the pager reports a
     * selection.
     */
    public int picturePosition;
    /**
     * Cap shown after the slash and compared against the adapter's selected count.
     */
    public int lintSize = 10;


    @Override
    protected int getContentLayoutID() {
        return R.layout.fragment_picturebig;
    }

    @Override
    protected void initViewUI() {
        pictureBigVPAdapter = new PictureBigVPAdapter(getContext());
        pictureBigVPAdapter.setClickListener(this);
        viewPager.setAdapter(pictureBigVPAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                picturePosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public void show(ArrayList<PictureBean> list, ArrayList<PictureBean> selectList, int position) {
        // The adapter gets the data before the page is chosen. setCurrentItem with false jumps
        // without a scroll animation.
        pictureBigVPAdapter.setData(list, selectList);
        viewPager.setCurrentItem(position, false);
        if (list == null || list.isEmpty()) {
            empty.setVisibility(View.VISIBLE);
        } else {
            empty.setVisibility(View.GONE);
        }
        notifySelectNum();
    }


    @Override
    public void handleMessage(Message message) {

    }

    @OnClick({2131165276})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activity_picturebig_cancelImg:
                ((SelectPictureFragment) getParentFragment()).clickCanclePictureBigPage();
                break;

            default:
                break;
        }
    }


    @Override
    public void clickItem(int position) {
        notifySelectNum();
    }

    /**
     * With lintSize 10: a sum of 10 sets isLimte to true and shows "10 / 10"; a sum of 3 clears it
     * and shows "3 / 10"; a sum of 0 also hides the bottom bar.
     */
    private void notifySelectNum() {
        int sum = pictureBigVPAdapter.getSelectSum();
        if (sum >= lintSize) {
            pictureBigVPAdapter.isLimte = true;
        } else {
            pictureBigVPAdapter.isLimte = false;
        }
        numText.setText(sum + " / " + lintSize);
        if (sum == 0) {
            bottomRel.setVisibility(View.GONE);
        } else {
            bottomRel.setVisibility(View.VISIBLE);
        }
    }
}
