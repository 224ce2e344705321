/*
 * Shows the list of saved watermark locations, lets the user search it, add, edit and delete
 * custom addresses, and lock one address in place. setData fills the shared `data` list from
 * DBLocationUtil and hands it to LocationUtil's POI lookup before showing it. Typing in the search
 * box filters `data` into a temporary list. Adapter clicks come back through clickListener, and
 * the chosen path is pushed to the hosting CameraActivity or PictureVideoEditActivity. The lock is
 * stored in PreferenceStore under "key_constant_location", and initLockView copies it into
 * BaseWaterMarkView.sLocation and the adapter, then switches the lock icon, text and visible
 * controls.
 */
package com.melvevel.project.ui.wmedit;

import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvevel.project.R;
import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.db.LocationBean;
import com.melvevel.project.db.util.DBLocationUtil;
import com.melvevel.project.location.LocationUtil;
import com.melvevel.project.ui.base.BaseFragment;
import com.melvevel.project.ui.camera.CameraActivity;
import com.melvevel.project.ui.pictureedit.PictureVideoEditActivity;
import com.melvevel.project.ui.util.CityShowFormate;
import com.melvevel.project.ui.view.EditContentView;
import com.melvevel.project.ui.view.list.CityListView;
import com.melvevel.project.ui.watermark.view.BaseWaterMarkView;
import com.melvevel.project.ui.wmedit.adapter.LocationAdapter;
import app.prefs.PreferenceStore;
import com.melvevel.project.util.SoftKeyBoardUtil;
import com.melvevel.project.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Function：水印定位Fragment
 */
public class LocationFragment extends BaseFragment implements LocationAdapter.ClickListener {

    @BindView(R.id.fragment_location_title)
    TextView title;
    @BindView(R.id.fragment_location_cityList)
    CityListView cityListView;
    @BindView(R.id.fragment_location_searchEdit)
    EditText searchEdit;
    @BindView(R.id.fragment_location_locationRecyclerView)
    RecyclerView myRecyclerView;
    @BindView(R.id.fragment_location_searchDeleteImg)
    ImageView deleteImg;

    @BindView(R.id.fragment_location_refreshLinear)
    LinearLayout refreshLinear;
    @BindView(R.id.fragment_location_refreshImg)
    ImageView refreshImg;

    @BindView(R.id.fragment_location_lockImg)
    ImageView lockImg;
    @BindView(R.id.fragment_location_lockText)
    TextView lockText;
    @BindView(R.id.fragment_location_albumNameLinear)
    LinearLayout albumNameLinear;
    @BindView(R.id.fragment_location_locationRecyclerRel)
    RelativeLayout locationRecyclerRel;

    @BindView(R.id.fragment_location_searchRel)
    RelativeLayout searchRel;
    @BindView(R.id.fragment_location_editLinear)
    LinearLayout editLinear;

    @BindView(R.id.fragment_location_bottomLinear)
    LinearLayout bottomLinear;
    @BindView(R.id.fragment_location_editContentView)
    EditContentView editContentView;
    @BindView(R.id.fragment_location_addressList)
    RelativeLayout addressList;
    @BindView(R.id.fragment_location_progress)
    ProgressBar progress;


    private LocationAdapter mLocationAdapter;
    /**
     * Master list of saved and POI locations. Search results are built as separate lists and never
     * replace it.
     */
    private List<LocationBean> data;
    /**
     * True while a filtered search result is on screen, so setData can refresh `data` without
     * overwriting the filtered view.
     */
    private boolean isTempData;

    private int locationNetWorkType;

    @Override
    protected int getContentLayoutID() {
        return R.layout.fragment_location;
    }

    @Override
    public void handleMessage(Message message) {

    }

    @Override
    protected void initViewUI() {
        // initLocationList must run first, because initLockView writes
        // mLocationAdapter.locationPath and would hit a null adapter otherwise.
        initLocationList();
        initLockView();
        initEditView();
        initCityListView();
    }

    private void initLocationList() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        myRecyclerView.setLayoutManager(manager);
        mLocationAdapter = new LocationAdapter(getContext());
        mLocationAdapter.setListener(this);
        myRecyclerView.setAdapter(mLocationAdapter);

        String hint = getString(R.string.search_location) + "，" + getString(R.string.add_address);
        searchEdit.setHint(hint);
    }


    private void initLockView() {
        // An empty value means unlocked, because unlocking stores "" rather than removing the key.
        String locationPath = PreferenceStore.instance.getString("key_constant_location");
        if (!TextUtils.isEmpty(locationPath)) {
            // Only a non-empty locked path overrides the global watermark location. When unlocked,
            // whatever sLocation already holds is left as is.
            BaseWaterMarkView.sLocation = locationPath;
        }
        mLocationAdapter.locationPath = locationPath;

        // While unlocked, search, add and refresh are shown. While locked, all three are hidden.
        if (TextUtils.isEmpty(locationPath)) {
            lockImg.setImageResource(R.drawable.icon_lock_open);
            lockText.setText(getString(R.string.locking));

            searchRel.setVisibility(View.VISIBLE);
            editLinear.setVisibility(View.VISIBLE);
            refreshLinear.setVisibility(View.VISIBLE);
        } else {
            lockImg.setImageResource(R.drawable.icon_lock_up);
            lockText.setText(getString(R.string.unlock));

            searchRel.setVisibility(View.GONE);
            editLinear.setVisibility(View.GONE);
            refreshLinear.setVisibility(View.GONE);
        }


    }

    private void initEditView() {
        searchEdit.addTextChangedListener(new TextWatcher() {
            long actionTime;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                actionTime = System.currentTimeMillis();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().length() > 0) {
                    deleteImg.setVisibility(View.VISIBLE);
                } else {
                    deleteImg.setVisibility(View.GONE);
                }
                // Runs on every change, including the setText("") calls elsewhere, so clearing the
                // box always restores the full list.
                getDataSub(editable.toString());
            }
        });

        editContentView.setClickListener(new EditContentView.ClickListener() {
            @Override
            public void onClick(int type, String title, String content) {
                // The editor's confirm saves the entered text as a new custom address and makes it
                // current.
                addPath(content);
            }
        });
    }


    /**
     * Drops any active search state before reloading, so the full list is shown, then re-applies
     * the stored lock.
     */
    public void initData() {
        isTempData = false;
        setData();
        initLockView();
    }

    public void setData() {
        setTitle();

        // The database may return null. An empty list keeps the later loops, add(0) and remove
        // calls working.
        data = DBLocationUtil.getData();
        if (data == null) data = new ArrayList<>();
        LocationUtil.INSTANCE().getPoiData(data);

        // While a search result is displayed, the refreshed list is kept off the adapter so the
        // filter stays visible.
        if (!isTempData) {
            addData(data);
        }
    }

    private void setTitle() {
        if (title != null && !TextUtils.isEmpty(CityShowFormate.getCity())) {
            title.setText(CityShowFormate.getCity());
        }
    }

    /**
     * Rebuilds the adapter contents for a query. An exact, case-sensitive match shows only that
     * entry. Otherwise every entry whose path contains the query is shown, with the raw query
     * prepended as a type 1 entry. Example: with paths "Park Road" and "Park Lane", the query
     * "Park" gives [custom "Park", "Park Road", "Park Lane"], while "Park Road" gives just ["Park
     * Road"].
     */
    private void getDataSub(String searchDesc) {
        if (data == null) data = new ArrayList<>();
        // An empty query hides the keyboard and goes back to the unfiltered master list.
        if (TextUtils.isEmpty(searchDesc)) {
            SoftKeyBoardUtil.hideSoftKeyBoard(getActivity());
            isTempData = false;
            addData(data);
            return;
        }

        List<LocationBean> tempData = new ArrayList<>();
        LocationBean itemData = isEqualLocation(searchDesc);
        if (itemData != null) {
            tempData.add(itemData);
        } else {
            for (int i = 0; i < data.size(); i++) {
                // Each entry's locationPath must be non-null here, or contains throws a
                // NullPointerException.
                String locationPath = data.get(i).locationPath;
                if (locationPath.contains(searchDesc) || locationPath.contains(searchDesc)) {
                    tempData.add(data.get(i));
                }
            }

            // 搜索内容作为自定义地址放在首位
            LocationBean value = new LocationBean();
            value.type = 1;
            value.locationPath = searchDesc;
            tempData.add(0, value);
        }

        isTempData = true;
        addData(tempData);
    }

    private void addData(List<LocationBean> data) {
        // Guards calls made before initViewUI has created the adapter.
        if (mLocationAdapter != null) {
            mLocationAdapter.setData(data);
        }
    }

    /**
     * Linear scan returning the first entry whose path equals the query exactly, or null if there
     * is none.
     */
    private LocationBean isEqualLocation(String searchDesc) {
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).locationPath.equals(searchDesc)) return data.get(i);
        }
        return null;
    }

    @OnClick({R.id.fragment_location_titleLinear, R.id.fragment_location_titleTips, R.id.fragment_location_close,
            R.id.fragment_location_searchDeleteImg, R.id.fragment_location_refreshLinear, R.id.fragment_location_editLinear,
            R.id.fragment_location_lockLinear, R.id.fragment_location_locationRecycler_close})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fragment_location_searchDeleteImg:
                searchEdit.setText("");
                break;
            case R.id.fragment_location_titleLinear:
            case R.id.fragment_location_titleTips:
                setStringListViewVisibility();
                break;
            case R.id.fragment_location_close:
                searchEdit.setText("");
                // Close clears the search and re-sends the current global location with
                // enableLocation set to true.
                setLocationPath(BaseWaterMarkView.sLocation, true);
                break;
            case R.id.fragment_location_refreshLinear:
                // Refresh clears the global location, hides the list behind a spinner for 1200 ms,
                // then shows it again with a toast. No data is reloaded in this branch.
                BaseWaterMarkView.sLocation = null;

                addressList.setVisibility(View.GONE);
                progress.setVisibility(View.VISIBLE);
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        addressList.setVisibility(View.VISIBLE);
                        progress.setVisibility(View.GONE);
                        ToastUtil.showToast(BaseApplication.getString2(R.string.location_refresh_end));
                    }
                }, 1200);
                break;
            case R.id.fragment_location_editLinear://编辑新增
                editContentView.setVisibility(View.VISIBLE);
                editContentView.setData(0, getString(R.string.add_address), null, null);
                break;
            case R.id.fragment_location_lockLinear://加锁
                // Clearing the search first makes the adapter show the full `data` list, which the
                // lock click later indexes by position.
                searchEdit.setText("");
                // If nothing is locked, the fragment enters selection mode: the album name and
                // bottom bar are hidden and the list is shown in lock mode. Otherwise it unlocks
                // by storing "", restoring the layout and clearing the global location.
                if (TextUtils.isEmpty(mLocationAdapter.locationPath)) {//显示地址选择
                    albumNameLinear.setVisibility(View.GONE);
                    locationRecyclerRel.setVisibility(View.VISIBLE);
                    bottomLinear.setVisibility(View.GONE);

                    mLocationAdapter.isLockAddress(true);
                } else {
                    PreferenceStore.instance.putString("key_constant_location", "");

                    albumNameLinear.setVisibility(View.VISIBLE);
                    locationRecyclerRel.setVisibility(View.GONE);
                    bottomLinear.setVisibility(View.VISIBLE);

                    mLocationAdapter.isLockAddress(false);
                    BaseWaterMarkView.sLocation = null;
                }

                // Re-reads the preference so the lock icon, text and control visibility match the
                // new state.
                initLockView();
                break;
            case R.id.fragment_location_locationRecycler_close:
                // Passing null closes selection mode without storing anything.
                closeSelectLocation(null);
                break;
        }
    }

    /**
     * The path is saved before initLockView runs, because initLockView reads the preference back
     * to update sLocation, the adapter and the lock controls.
     */
    private void closeSelectLocation(LocationBean value) {
        if (value != null) {
            String locationPath = value.locationPath;
            PreferenceStore.instance.putString("key_constant_location", locationPath);
        }

        initLockView();
        albumNameLinear.setVisibility(View.VISIBLE);
        locationRecyclerRel.setVisibility(View.GONE);
        bottomLinear.setVisibility(View.VISIBLE);

        mLocationAdapter.isLockAddress(false);
    }

    private void setLocationPath(String path, boolean enableLocation) {
        // Only the two known host activities receive the path. Any other host gets nothing.
        if (getActivity() instanceof CameraActivity) {
            ((CameraActivity) getActivity()).setLocationData(path, enableLocation);
        } else if (getActivity() instanceof PictureVideoEditActivity) {
            ((PictureVideoEditActivity) getActivity()).setLocationData(path, enableLocation);
        }
    }

    private void setLocationPath(String path) {
        // Ordinary selections forward the path with enableLocation set to false.
        setLocationPath(path, false);
    }

    /**
     * Handles adapter callbacks: type 0 selects (position -1 is the custom row), 1 edits, 2
     * deletes and 3 locks. Each ends by clearing the search text, which reloads the list.
     */
    @Override
    public void clickListener(LocationBean value, int position, int type) {
        SoftKeyBoardUtil.hideSoftKeyBoard(getActivity());
        if (type == 0) {
            if (position == -1) {
                addPath(value.locationPath);//添加自定义内容
            } else {
                setLocationPath(value.locationPath);//普通item点击
            }
        } else if (type == 1) {//编辑
            addPath(value.locationPath);
        } else if (type == 2) {//删除
            DBLocationUtil.delete(value);
            // The entry is removed from both the database and the master list. The setText("") at
            // the end then redraws the list without it.
            data.remove(value);
        } else if (type == 3) {//加锁
            // position indexes `data`, not whatever list the adapter shows, so it is only correct
            // while the unfiltered list is displayed.
            closeSelectLocation(data.get(position));
            setLocationPath(data.get(position).locationPath);
            ToastUtil.showToast(getString(R.string.address_locked));
        }
        // Triggers afterTextChanged and getDataSub(""), which hides the keyboard and shows the
        // updated `data`.
        searchEdit.setText("");
    }

    /**
     * 保存自定义地址，并设为当前地址
     */
    private void addPath(String path) {
        // Only a non-null saved bean is put at the top of `data` and sent to the host. On null,
        // nothing changes.
        LocationBean value = DBLocationUtil.savePath(path);
        if (value != null) {
            data.add(0, value);
            setLocationPath(value.locationPath);
        }
    }

    private void initCityListView() {
        cityListView.setClickListener(new CityListView.ClickListener() {
            @Override
            public void setContent(String content) {
                // Picking a city only refreshes the title from CityShowFormate, and only when it
                // reports a non-empty city.
                setTitle();
            }
        });
    }

    public void setStringListViewVisibility() {
        cityListView.show();
    }

    /**
     * If the city list is open, it is hidden and false is returned. Otherwise the list is left
     * alone and true is returned.
     */
    public boolean isEnableGone() {
        if (cityListView.getVisibility() == View.VISIBLE) {
            cityListView.setVisibility(View.GONE);
            return false;
        }
        return true;
    }


}
