/*
 * Shows a paged full-size preview of pictures with a counter of selected items against maxCount.
 * initViews sets up the ViewPager with a PictureBigVPAdapter and gives that adapter this fragment
 * as its clickListener. onClick acts only on the cancel image, which asks the parent fragment to
 * close the preview. refreshCount derives the counter, the bottom bar and the adapter's
 * hasSelection flag from the adapter's selected items.
 */
package app.editpicture;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.melvevel.project.R;
import com.melvevel.project.ui.pictureedit.adapter.PictureBigVPAdapter;

import app.ui.base.BaseInflateFragment;
import photo.edit.ProgressListenerAdapter;

public class PictureBigFragment extends BaseInflateFragment implements View.OnClickListener {

    public int maxCount = 10;
    public RelativeLayout bottomLayout;
    public TextView countText;
    public ViewPager picturePager;//大图预览
    public View emptyView;
    public int currentIndex;
    public PictureBigVPAdapter pictureAdapter;

    @Override
    public final int layoutResId() {
        return R.layout.fragment_picturebig;
    }

    @Override
    public final void initViews(View view) {

        picturePager = (ViewPager) view.findViewById(R.id.fragment_picturebig_viewpage);
        emptyView = (View) view.findViewById(R.id.fragment_picturebig_empty);
        bottomLayout = (RelativeLayout) view.findViewById(R.id.fragment_picturebig_bottomRel);
        countText = (TextView) view.findViewById(R.id.fragment_picturebig_numText);

        view.findViewById(R.id.activity_picturebig_cancelImg).setOnClickListener(this);

        pictureAdapter = new PictureBigVPAdapter(getContext());
        pictureAdapter.clickListener = this;
        picturePager.setAdapter(pictureAdapter);
        picturePager.addOnPageChangeListener(new ProgressListenerAdapter(2, this));
    }

    public final void refreshCount() {
        //刷新选择计数
        int size = pictureAdapter.selectedItems.size();//已选择的item数量
        // The flag turns true at or above the limit. With maxCount 10, ten selected items give "10
        // / 10" and true, nine give "9 / 10" and false, and zero hides the bottom bar.
        if (size >= maxCount) {
            pictureAdapter.hasSelection = true;
        } else {
            pictureAdapter.hasSelection = false;
        }
        countText.setText(size + " / " + maxCount);
        if (size == 0) {
            bottomLayout.setVisibility(View.GONE);
        } else {
            bottomLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onClick(View view) {
        // The parent fragment must implement SelectVideoHost, or the cast throws
        // ClassCastException.
        if (view.getId() == R.id.activity_picturebig_cancelImg) {
            ((SelectVideoHost) getParentFragment()).closeBigPicture();
        }
    }
}
