/*
 * Runs the location picker panel used while editing a watermark. It merges saved addresses with
 * the tracker's current place names into one list, and lets the user add, delete, pick or lock an
 * address. The chosen text is pushed to whichever host activity the fragment sits in.
 * loadLocations builds locationList and hands it to showLocations, which copies it into the
 * adapter, and list events arrive at handleAction. The lock lives in the preference
 * "key_constant_location", and refreshLockState mirrors it into the adapter,
 * BaseWaterMarkView.location and the controls after every change. initViews must run first,
 * because every other method uses the views and adapter it assigns.
 */
package app.watermark.edit;

import com.melvevel.project.ui.util.CityShowFormate;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.dispatch.MultiTypeCallback;

import com.melvevel.project.R;
import com.melvevel.project.data.db.LocationBean;
import com.melvevel.project.location.LocationTracker;
import com.melvevel.project.ui.camera.CameraActivity;
import com.melvevel.project.ui.pictureedit.PictureFastEditActivity;
import com.melvevel.project.ui.pictureedit.PictureVideoEditActivity;
import com.melvevel.project.ui.view.EditContentView;
import com.melvevel.project.ui.view.list.CityListView;
import com.melvevel.project.ui.watermark.view.BaseWaterMarkView;
import com.melvevel.project.ui.wmedit.adapter.LocationAdapter;

import database2.DatabaseHolder;


import ads.response.TypedDelegate;

import app.adapter.BackgroundTask;

import app.ui.base.BaseInflateFragment;

import app.media.MediaHelper;

import java.util.ArrayList;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

import app.prefs.PreferenceStore;

import ads.cache.util.ViewUtils;

import app.listeners.MultiTextWatcher;

import edit.WatermarkSettings;

public class LocationFragment extends BaseInflateFragment implements View.OnClickListener {

	public TextView titleView;

	public CityListView cityListView;
	public EditText searchEdit;
	public RecyclerView locationRecycler;
	public ImageView searchDeleteImg;
	public LinearLayout refreshLinear;
	public ImageView lockImg;
	public TextView lockText;
	public LinearLayout albumNameLinear;
	public RelativeLayout locationRecyclerRel;
	public RelativeLayout searchRel;
	public LinearLayout editLinear;
	public LinearLayout bottomLinear;
	public LinearLayout addAddressLinear;
	public EditContentView editContentView;
	public RelativeLayout addressList;
	public ProgressBar progress;


	public LocationAdapter adapter;

	/**
	 * Saved addresses first, then tracker results; handleAction edits it, but the adapter keeps
	 * its own copy that only changes when showLocations runs again.
	 */
	public List locationList;

	/**
	 * While true, loadLocations still rebuilds locationList but does not push it to the adapter.
	 */
	public boolean refreshing;

	@Override
	public final int layoutResId() {
		return R.layout.fragment_location;
	}

	@Override
	public final void initViews(View contentView) {
		titleView = contentView.findViewById(R.id.fragment_location_title);
		cityListView = contentView.findViewById(R.id.fragment_location_cityList);
		searchEdit = contentView.findViewById(R.id.fragment_location_searchEdit);
		locationRecycler = contentView.findViewById(R.id.fragment_location_locationRecyclerView);
		searchDeleteImg = contentView.findViewById(R.id.fragment_location_searchDeleteImg);
		searchDeleteImg.setOnClickListener(this);
		refreshLinear = contentView.findViewById(R.id.fragment_location_refreshLinear);
		refreshLinear.setOnClickListener(this);
		ImageView refreshImg = contentView.findViewById(R.id.fragment_location_refreshImg);
		lockImg = contentView.findViewById(R.id.fragment_location_lockImg);
		lockText = contentView.findViewById(R.id.fragment_location_lockText);

		albumNameLinear = contentView.findViewById(R.id.fragment_location_albumNameLinear);

		locationRecyclerRel = contentView.findViewById(R.id.fragment_location_locationRecyclerRel);
		searchRel = contentView.findViewById(R.id.fragment_location_searchRel);
		editLinear = contentView.findViewById(R.id.fragment_location_editLinear);
		editLinear.setOnClickListener(this);
		
		bottomLinear = contentView.findViewById(R.id.fragment_location_bottomLinear);
		addAddressLinear = contentView.findViewById(R.id.fragment_location_addAdressLinear);
		addAddressLinear.setOnClickListener(this);
		editContentView = contentView.findViewById(R.id.fragment_location_editContentView);

		addressList = contentView.findViewById(R.id.fragment_location_addressList);

		progress = contentView.findViewById(R.id.fragment_location_progress);

		contentView.findViewById(R.id.fragment_location_titleLinear).setOnClickListener(this);
		contentView.findViewById(R.id.fragment_location_titleTips).setOnClickListener(this);
		contentView.findViewById(R.id.fragment_location_close).setOnClickListener(this);
		contentView.findViewById(R.id.fragment_location_lockLinear).setOnClickListener(this);
		contentView.findViewById(R.id.fragment_location_locationRecycler_close).setOnClickListener(this);

		LinearLayoutManager manage = new LinearLayoutManager(requireContext());
		locationRecycler.setLayoutManager(manage);
		adapter = new LocationAdapter(requireContext());
		adapter.itemClickListener = this;
		locationRecycler.setAdapter(adapter);
		String hintPre;
		// The hint joins the two strings with a full-width comma.
		hintPre = getString(R.string.search_location) + "，" + getString(R.string.add_address);
		searchEdit.setHint(hintPre);

		// Runs after the lock views, search row and adapter are assigned, because it writes to all
		// of them.
		refreshLockState();
		searchEdit.addTextChangedListener(new MultiTextWatcher(4, this));

		editContentView.setClickListener(new MultiTypeCallback(20, this));

		cityListView.setClickListener(new TypedDelegate(23, this));
	}

	//界面展示
	public final void showLocations(List data) {
		// The adapter's existing list is cleared and refilled in place, and null data leaves it
		// empty. Any exception from the refresh is swallowed, so the visibility step below still
		// runs.
		if (adapter != null) {
			ArrayList dataList = adapter.arrayList;
			try {
				dataList.clear();
				if (data != null) {
					dataList.addAll(data);
				}
				adapter.notifyDataSetChanged();
			} catch (Exception e) {
				//刷新失败时忽略
			}

			if (addAddressLinear != null) {
				// The add-address row shows only when nothing is listed, e.g. no saved addresses
				// and no tracker result.
				if (adapter.arrayList.size() == 0) {
					addAddressLinear.setVisibility(View.VISIBLE);
				} else {
					addAddressLinear.setVisibility(View.GONE);
				}
			}
		}
	}

	//添加位置
	public final void addLocation(String name) {
		// A bean is built only when both the database and the name are non-null. It gets type 2
		// and the current millisecond time as locationID.
		LocationBean bean = null;
		DbManager dbHolder = DatabaseHolder.db;
		if (dbHolder != null && name != null) {
			bean = new LocationBean();
			bean.type = 2;
			bean.locationID = System.currentTimeMillis();
			bean.locationPath = name;

			try {
				dbHolder.saveOrUpdate(bean);
			} catch (DbException e) {
				// A failed save is only printed; the bean is still listed and applied below.
				e.printStackTrace();
			}
		}
		if (bean != null) {
			// New entries go to the front of locationList, then are applied with cancel false, so
			// the host may show its not-editable toast.
			locationList.add(0, bean );
			applyLocation(bean.locationPath, false);
		}
	}


	//列表的事件回调 position为点击位置 action为操作类型
	public final void handleAction(LocationBean locationBean, int position, int action) {
		// Hides the keyboard before any action.
		ViewUtils.hideKeyboard(getActivity());
		// Action 0 with position -1 saves the bean first; any other position applies it directly.
		// Action 1 always saves, action 2 deletes, and action 3 locks.
		if (action == 0) {
			if (position == -1) {
				addLocation(locationBean.locationPath);
			} else {
				applyLocation(locationBean.locationPath, false);
			}
		} else if (action == 1) {
			addLocation(locationBean.locationPath);
		} else if (action == 2) {
			DbManager dbHolder = DatabaseHolder.db;
			if (dbHolder != null && locationBean != null) {
				try {
					dbHolder.delete(locationBean);
				} catch (DbException e) {
					e.printStackTrace();
				}
			}
			// Removes by equality from locationList only; the adapter is not refreshed here.
			locationList.remove(locationBean);
		} else if (action == 3) {
			// The bean passed in from the list is locked, and it is also applied at once.
			selectLocation(locationBean);
			applyLocation(locationBean.locationPath, false);
			MediaHelper.showShortToast(getString(R.string.address_locked));
		}

		// Every action ends by clearing the search text.
		searchEdit.setText("");
	}

	//选择地址
	public final void selectLocation(LocationBean locationBean) {
		// A null bean skips the preference write, so leaving lock mode this way keeps the stored
		// lock as it was.
		if (locationBean != null) {
			String locationPath = locationBean.locationPath;
			PreferenceStore.instance.putString("key_constant_location", locationPath);
		}
		refreshLockState();

		// Restores the normal layout, the reverse of the lock-mode branch in onClick.
		albumNameLinear.setVisibility(View.VISIBLE);
		locationRecyclerRel.setVisibility(View.GONE);
		bottomLinear.setVisibility(View.VISIBLE);
		adapter.editMode = false;
		adapter.notifyDataSetChanged();
	}

	/**
	 * 刷新锁定状态
	 */
	public final void refreshLockState() {
		String constantLocation = PreferenceStore.instance.getString("key_constant_location");
		// An empty stored value leaves currentLocation untouched, so the last location stays on
		// the watermark.
		if (!TextUtils.isEmpty(constantLocation)) {
			BaseWaterMarkView.location = constantLocation;
		}
		//记录选中lockLocationPath
		adapter.selectLocation = constantLocation;

		// Unlocked shows the search, edit and refresh controls. Locked hides them, so the address
		// can only change after unlocking.
		if (TextUtils.isEmpty(constantLocation)) {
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

	//获取本地的定位地址
	public final void loadLocations() {
		if (titleView != null && !TextUtils.isEmpty(CityShowFormate.getCity())) {
			titleView.setText(CityShowFormate.getCity());
		}

		//获取已保存的地址数据
		locationList = MediaHelper.loadLocations();
		// A null result becomes an empty list, so the appends below always have a target.
		if (locationList == null) {
			locationList = new ArrayList();
		}

		//追加当前定位得到的地址
		List list = locationList;
		if (list == null) {
			list = new ArrayList();
		}
		LocationTracker tracker = LocationTracker.INSTANCE;
		List poiNames = tracker.poiNames;
		// Place names win; the single address is used only when there are none. Appended beans
		// carry only locationPath, with no ID or type, and are not saved.
		if (poiNames != null && poiNames.size() > 0) {
			for (int i = 0; i < poiNames.size(); i++) {
				LocationBean bean = new LocationBean();
				bean.locationPath = (String) poiNames.get(i);
				list.add(bean);
			}
		} else if (!TextUtils.isEmpty(tracker.address)) {
			LocationBean bean = new LocationBean();
			bean.locationPath = tracker.address;
			list.add(bean);
		}

		//界面更新
		if (!refreshing) {
			// Shows the combined list only when refreshing is false.
			showLocations(locationList);
		}
	}

	public final void applyLocation(String markValue, boolean cancel) {
		// The host activity's type picks the path; a camera host handles everything itself.
		if (getActivity() instanceof CameraActivity) {
			((CameraActivity) getActivity()).applyLocation(markValue, cancel);
		} else if (getActivity() instanceof PictureVideoEditActivity) {
			PictureVideoEditActivity activity = (PictureVideoEditActivity) getActivity();
			// The location panel is hidden before anything else, even when the value is null.
			activity.locationContainer.setVisibility(View.GONE);
			// A null value clears the location on the host and stops here.
			if (markValue == null) {
				activity.refreshWatermark();
				return;
			}
			// The toast appears when cancel is false and the current watermark has no location
			// item, index -1. The value is still applied after it.
			if (!cancel && WatermarkSettings.getEditType(activity.watermarkTag) == -1) {
				MediaHelper.showShortToast(activity.getString(R.string.not_editable));
			}
			BaseWaterMarkView waterMarkView = activity.waterMarkView;
			if (waterMarkView != null) {
				waterMarkView.setWMLocation(markValue);
			}
			// Preview, item-edit and list views are updated only while their containers are
			// visible.
			if (activity.waterMarkGroupContainer.getVisibility() == View.VISIBLE) {
				BaseWaterMarkView previewView = activity.watermarkFragment.currentWaterMark;
				if (previewView != null) {
					previewView.setWMLocation(markValue);
				}
			}
			if (activity.commonEditContainer.getVisibility() == View.VISIBLE) {
				CommonEditFragment editFragment = activity.commonEditFragment;
				// An empty string is never written into the item-edit fragment.
				if (!TextUtils.isEmpty(markValue)) {
					editFragment.addressText = markValue;
					editFragment.addressContent.setText(markValue);
				}
			}
			if (activity.buildEditContainer.getVisibility() == View.VISIBLE) {
				activity.buildEditFragment.updateAddress(markValue);
			}
		} else if (getActivity() instanceof PictureFastEditActivity) {
			// The same steps as the branch above, with the null case handled in the else branch.
			PictureFastEditActivity activity = (PictureFastEditActivity) getActivity();
			activity.locationContainer.setVisibility(View.GONE);
			if (markValue != null) {
				if (!cancel && WatermarkSettings.getEditType(activity.watermarkTag) == -1) {
					MediaHelper.showShortToast(activity.getString(R.string.not_editable));
				}
				BaseWaterMarkView waterMarkView = activity.waterMarkView;
				if (waterMarkView != null) {
					waterMarkView.setWMLocation(markValue);
				}
				if (activity.waterMarkGroupContainer.getVisibility() == View.VISIBLE) {
					BaseWaterMarkView previewView = activity.waterMarkFragment.currentWaterMark;
					if (previewView != null) {
						previewView.setWMLocation(markValue);
					}
				}
				if (activity.commonEditContainer.getVisibility() == View.VISIBLE) {
					CommonEditFragment editFragment = activity.commonEditFragment;
					if (!TextUtils.isEmpty(markValue)) {
						editFragment.addressText = markValue;
						editFragment.addressContent.setText(markValue);
					}
				}
				if (activity.buildEditContainer.getVisibility() == View.VISIBLE) {
					activity.buildEditFragment.updateAddress(markValue);
				}
			} else {
				activity.refreshViews();
			}
		}
	}

	@Override
	public final void onClick(View view) {
		if (view.getId() == R.id.fragment_location_titleLinear
				|| view.getId() == R.id.fragment_location_titleTips) {
			CityListView cityListView = LocationFragment.this.cityListView;
			cityListView.setVisibility(View.VISIBLE);
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) cityListView.recyclerContainer.getLayoutParams();
			// The city list opens at a fixed height taken from a dimension resource, then loads
			// the city list.
			params.height = (int) cityListView.getResources().getDimension(R.dimen.view_citylist_height);
			cityListView.recyclerContainer.setLayoutParams(params);
			cityListView.adapter.setDataList(CityShowFormate.getCityShowFormateList());

		} else if (view.getId() == R.id.fragment_location_close) {
			searchEdit.setText("");
			// Closing re-applies the current location with cancel true, which suppresses the
			// not-editable toast.
			applyLocation(BaseWaterMarkView.location, true);

		} else if (view.getId() == R.id.fragment_location_searchDeleteImg) {
			searchEdit.setText("");
		
		} else if (view.getId() == R.id.fragment_location_lockLinear) {
			searchEdit.setText("");
			// No lock yet enters lock mode: the list is shown and the adapter is put in lockMode.
			// An existing lock is cleared from the preference and from currentLocation.
			if (TextUtils.isEmpty(adapter.selectLocation)) {
			albumNameLinear.setVisibility(View.GONE);
				locationRecyclerRel.setVisibility(View.VISIBLE);
				bottomLinear.setVisibility(View.GONE);
				adapter.editMode = true;
				adapter.notifyDataSetChanged();
			} else {
				PreferenceStore.instance.putString("key_constant_location", "");

				albumNameLinear.setVisibility(View.VISIBLE);
				locationRecyclerRel.setVisibility(View.GONE);
				bottomLinear.setVisibility(View.VISIBLE);
				adapter.editMode = false;
				adapter.notifyDataSetChanged();

				BaseWaterMarkView.location = null;
			}

			// Runs after both branches, so the icon, text and controls match the new preference.
			refreshLockState();

		} else if (view.getId() == R.id.fragment_location_locationRecycler_close) {
			// Leaves lock mode without changing the stored lock.
			selectLocation(null);

		} else if (view.getId() == R.id.fragment_location_editLinear
				|| view.getId() == R.id.fragment_location_addAdressLinear) {
			editContentView.setVisibility(View.VISIBLE);
			String add = getString(R.string.add_address);
			editContentView.setData(0, add, null, null);

		} else if (view.getId() == R.id.fragment_location_refreshLinear) {
			// A visible spinner means a refresh is already pending, so the tap is ignored.
			if (progress.getVisibility() == View.VISIBLE) {
				return;
			}
			LocationTracker tracker = LocationTracker.INSTANCE;
			boolean started;
			// Locks on the tracker so the throttle check and the update of lastUpdateTime happen
			// as one step.
			synchronized (tracker) {
				tracker.ensureInitialized();
				long currentTimeMillis = System.currentTimeMillis();
				//10秒内不重复刷新
				if (tracker.lastUpdateTime != 0L && currentTimeMillis - tracker.lastUpdateTime < 10000L) {
					// Throttle example: last update at 5000 ms and now 12000 gives 7000, which is
					// under 10000, so no request. A lastUpdateTime of 0 always allows one.
					started = false;
				} else {
					started = tracker.requestLocation(currentTimeMillis);
					if (started) {
						// The time is recorded only when a request actually started, so a failed
						// start can be retried immediately.
						tracker.lastUpdateTime = currentTimeMillis;
					}
				}
			}

			if (started) {
				// Clears currentLocation, hides the list and shows the spinner; the posted task
				// runs 1.2 s later.
				BaseWaterMarkView.location = null;
				addressList.setVisibility(View.GONE);
				progress.setVisibility(View.VISIBLE);
				appCompatDelegate.postDelayed(new BackgroundTask(9, this), 1200L);
			}
		}
	}
}
