/*
 * Shows videos to choose from in a three-column grid with title, count, empty and progress views,
 * and closes itself from its cancel or confirm button. The adapter gets this fragment as its
 * listener so it can call back into it, but onClick acts only on the two button ids. Closing hides
 * the parent's video frame and then reports code 10000000 to the host activity.
 */
package app.pictureedit.callbacks;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.picture.select.SelectPictureFragment;
import app.picture.select.ViewClickListener;
import app.ui.base.BaseInflateFragment;

import com.melvevel.project.R;
import com.melvevel.project.ui.base.BaseActivity;
import com.melvevel.project.ui.pictureedit.adapter.SelectVideoAdapter;

public class SelectVideoFragment extends BaseInflateFragment implements View.OnClickListener {



    public RecyclerView recyclerView;
    public TextView titleText;
    public TextView numText;
    public View emptyView;
    public View progressView;
    public SelectVideoAdapter adapter;

    @Override
    public final int layoutResId() {
        return R.layout.fragment_selectvideo;
    }

    @Override
    public final void initViews(View view) {
        // Every view is looked up from the inflated layout, so initViews must run before onClick
        // or any use of these fields.
        recyclerView = (RecyclerView) view.findViewById(R.id.fragment_selectvideo_recyclerView);

        titleText = (TextView) view.findViewById(R.id.fragment_selectvideo_titleText);
        numText = (TextView) view.findViewById(R.id.fragment_selectvideo_numText);
        emptyView = view.findViewById(R.id.fragment_selectvideo_empty);
        progressView = view.findViewById(R.id.fragment_selectvideo_progressRel);

        view.findViewById(R.id.fragment_selectvideo_cancelImg).setOnClickListener(this);
        view.findViewById(R.id.fragment_selectvideo_sureBtnRel).setOnClickListener(this);
        // The adapter is created and given its listener before it is attached to the grid.
        adapter = new SelectVideoAdapter(getContext());
        adapter.listener = this;
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public final void onClick(View view) {
        // The parent must be a SelectPictureFragment and its host activity a ViewClickListener, or the casts throw.
        // A null activity still hides the container but skips the callback.
        if (view.getId() == R.id.fragment_selectvideo_cancelImg || view.getId() ==  R.id.fragment_selectvideo_sureBtnRel) {
            SelectPictureFragment selHost = (SelectPictureFragment) getParentFragment();
            // The frame is hidden before the callback, so the host activity is notified only after
            // the selection panel is already closed.
            selHost.videoFrame.setVisibility(View.GONE);
            BaseActivity selActivity = selHost.hostActivity;
            if (selActivity != null) {
                ((ViewClickListener) selActivity).onViewClick(10000000);
            }
        }
    }
}
