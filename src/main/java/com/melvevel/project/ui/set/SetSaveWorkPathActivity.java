/*
 * Lets the user browse folders and choose one as the save path for work files. initView takes
 * defaultPath and savedPath from j3_2, starts in the parent of savedPath, and fills the list
 * through loadFolders. Tapping the path text climbs one level through navigateUp, which only
 * replaces currentPath when a folder is opened. A new-folder dialog hands the typed name to the
 * listeners it is built with. Back presses go to a BackKeyCallback registered with code 3.
 */
package com.melvevel.project.ui.set;

import app.ui.handlers.PreviewPathAdapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.BackKeyCallback;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.j3_2;
import com.melvevel.project.R;
import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.event.EventContent;
import com.melvevel.project.ui.base.BaseActivity;

import common.DialogCancelListener;

import dialog.DialogClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import folder.ColorSelectListener;

import app.torrifen.CommonUtils;

public class SetSaveWorkPathActivity extends BaseActivity implements View.OnClickListener {
	
	public TextView rootPathText;
	
	public RecyclerView folderRecycler;
	
	public TextView titleText;
	
	/**
	 * Upper bound of navigation: at this path, navigateUp stops climbing and asks for a second
	 * press to leave. It is set in initView, and navigateUp calls equals on it, so initView must
	 * run first.
	 */
	public String defaultPath ;
	
	/**
	 * Time of the last "press again to exit" toast. Starting at 0, the first press at defaultPath
	 * always shows the toast rather than finishing.
	 */
	public long fitstTime = INITIAL_STATE;
	
	public static final int INITIAL_STATE = 0;
	
	public PreviewPathAdapter folderAdapter;
	
	public String savedPath;
	
	/**
	 * Folder whose subfolders are listed. It is also the one shown in rootPathText, once
	 * loadFolders has succeeded for it.
	 */
	public String currentPath;
	
	
	/**
	 * Either exits, with a double press at defaultPath, or moves currentPath to its parent and
	 * reloads. currentPath is changed before loading, so if the parent has no listable subfolders
	 * the screen is finished rather than left showing the old list.
	 */
	public final void navigateUp() {
		if(defaultPath.equals(currentPath)) {
			// at the default folder a second press within one second leaves the screen
			if(System.currentTimeMillis() - fitstTime > 1000) {
				fitstTime = System.currentTimeMillis();
				CommonUtils.showShortToast(loadString(R.string.Click_Exit_again));
			} else {
				finish();
			}
		} else {
			currentPath = getParentPath(currentPath);
			boolean loadSuccess = loadFolders(currentPath);
			if (!loadSuccess) {
				finish();
				return;
			}
		}
	}
	
	/**
	 * Dispatches the close icon, the path text (go up one level) and the new-folder button.
	 */
	@Override
	public void onClick(View v) {
		if(v.getId() == R.id.view_title_closeImg) {
			finish();
		} else if(v.getId() == R.id.activity_setsaveworkpath_rootPath) {
			navigateUp();
		}else if(v.getId() == R.id.activity_setsaveworkpath_newCreateBtn) {
			ColorSelectListener pl = new ColorSelectListener(SetSaveWorkPathActivity.this);
			AlertDialog.Builder builder = new AlertDialog.Builder(SetSaveWorkPathActivity.this);
			builder.setTitle(BaseApplication.getString2(R.string.newcreate_folder));
			
			final RelativeLayout editLayout = new RelativeLayout(SetSaveWorkPathActivity.this);
			final EditText edit = new EditText(this);
			edit.setHint(BaseApplication.getString2(R.string.use_zimu_shuzi));
			// -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the field spans the dialog with 45
			// px side and top margins.
			RelativeLayout.LayoutParams parmas = new RelativeLayout.LayoutParams(-1, -2);
			parmas.leftMargin = 45;
			parmas.rightMargin = 45;
			parmas.topMargin = 45;
			editLayout.addView(edit, parmas);
			
			edit.setFocusable(true);
			edit.setFocusableInTouchMode(true);
			edit.requestFocus();
			builder.setView(editLayout);
			
			// The keyboard is requested 550 ms later, after the dialog has been shown and the
			// field has taken focus.
			edit.postDelayed(() -> ((android.view.inputmethod.InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).showSoftInput(edit, 0), 550L);
			builder.setPositiveButton(R.string.complete, new DialogClickListener(1, edit, pl));
			builder.setNegativeButton(R.string.cancel, new DialogCancelListener(pl));
			builder.create().show();
			
		}
	}
	
	@Override
	public final int getLayoutResId() {
		return R.layout.activity_setsaveworkpath;
	}
	
	/**
	 * Binds views and click handlers, reads the two paths, and sets up a vertical list backed by
	 * PreviewPathAdapter before the first load. The adapter must exist before loadFolders, which
	 * writes into its folderNames.
	 */
	@Override
	public final void initView() {
		titleText = findViewById(R.id.view_title_lefttitle);
		getOnBackPressedDispatcher().addCallback(this, new BackKeyCallback(this, 3));
		rootPathText = findViewById(R.id.activity_setsaveworkpath_rootPath);
		rootPathText.setOnClickListener(this);
		folderRecycler = findViewById(R.id.activity_setsaveworkpath_recycle);
		findViewById(R.id.view_title_closeImg).setOnClickListener(this);
		findViewById(R.id.activity_setsaveworkpath_newCreateBtn).setOnClickListener(this);
		
		titleText.setText(loadString(R.string.shezhilujin));
		defaultPath = j3_2.J();
		
		savedPath = j3_2.s();
		
		// Starts one level above the saved path, so the saved folder itself appears in the list.
		// For example, "/a/b/c" opens "/a/b".
		currentPath = getParentPath(savedPath);
		
		LinearLayoutManager m = new LinearLayoutManager(this);
		m.setOrientation(1);
		folderRecycler.setLayoutManager(m);
		folderAdapter = new PreviewPathAdapter(this, this);
		folderRecycler.setAdapter(folderAdapter);
		
		loadFolders(currentPath);
		
	}
	
	@Override
	public final boolean useEventBus() {
		return false;
	}
	
	@Override
	public final void handleEvent(EventContent e) {
	}
	
	/**
	 * Lists the direct subdirectories of path whose names are non-empty and contain no ".". A
	 * null, empty, missing or regular-file path gives an empty list. On an empty result it shows a
	 * toast and returns false, leaving the adapter and rootPathText unchanged. Otherwise it
	 * replaces the adapter's list in place, refreshes it, shows path and returns true.
	 */
	public final boolean loadFolders(String path) {
		List<String> names = new ArrayList<>();
		if(!TextUtils.isEmpty(path)) {
			File dirFile = new File(path);
			if(!dirFile.isFile() && dirFile.exists()) {
				File[] fileList = dirFile.listFiles();
				if(fileList != null) {
					for(File file : fileList) {
						if(file.isDirectory()) {
							String folderName = getFolderName(file.getAbsolutePath());
							// Skipping names with a dot also drops hidden folders such as
							// ".cache".
							if(!TextUtils.isEmpty(folderName) && !folderName.contains(".")) {
								names.add(folderName);
							}
						}
					}
				}
			}
		}
		if(names.size() == 0) {
			CommonUtils.showShortToast(loadString(R.string.not_childfolder));
			return false;
		} else{
			ArrayList<String> folderNames = folderAdapter.folderNames;
			folderNames.clear();
			folderNames.addAll(names);
			folderAdapter.notifyDataSetChanged();
			rootPathText.setText(path);
			return true;
		}
	}
	
	/**
	 * Returns the text after the last "/", for example "/a/b" gives "b". A null or empty input
	 * gives null.
	 */
	private String getFolderName(String defaultPath) {
		if(TextUtils.isEmpty(defaultPath)) {
			return null;
		} else{
			int start = defaultPath.lastIndexOf("/") + 1;
			return defaultPath.substring(start, defaultPath.length());
		}
	}
	
	/**
	 * Cuts the path at its last "/", for example "/a/b/c" gives "/a/b". Null or empty input is
	 * returned unchanged.
	 */
	private String getParentPath(String defaultPath) {
		if(TextUtils.isEmpty(defaultPath)) {
			return defaultPath;
		} else{
			int start = defaultPath.lastIndexOf("/");
			return defaultPath.substring(0, start);
		}
	}
	
}
