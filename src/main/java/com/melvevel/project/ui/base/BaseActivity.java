package com.melvevel.project.ui.base;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.melvevel.project.ui.util.WeakHandler;
import androidx.fragment.app.FragmentActivity;

import android.os.Message;

import com.melvevel.project.R;
import com.melvevel.project.data.event.EventContent;
import com.melvevel.project.ui.view.TitleView;

import app.prefs.PreferenceStore;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import support.ErrorHelper;

public abstract class BaseActivity extends FragmentActivity implements WeakHandler.WeakHandlerCallBack {
    public WeakHandler handler;

    /**
     * Final so subclasses plug in through the abstract hooks. The bus is joined only when
     * useEventBus() is true, and onDestroy leaves it under the same check, so useEventBus() must
     * return the same value every time.
     */
    @Override
    final public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        if(useEventBus()){
            EventBus.getDefault().register(this);
        }

        handler = new WeakHandler(this);
            // The window feature must be requested before any content is set, which is why this
            // comes before setContentView.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // With a zero layout id nothing is inflated and initView never runs, because initView
            // is only called from setContentView.
            if(getLayoutResId()!=0){
                setContentView(getLayoutResId());
            }else{
                ErrorHelper.report("layout resource Id is Null");
            }
    }

    /**
     * set to content view
     */
    @Override
    final public void setContentView(int layoutResID) {
        // Orientation is locked to the current one only when no "LANDSCAPE" preference is stored.
        if(PreferenceStore.instance.getString("LANDSCAPE") == null) {
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }

        super.setContentView(layoutResID);
        TitleView titleView = findViewById(R.id.title_view);
        // Runs after inflation so findViewById works inside initView; every setContentView call
        // runs it again.
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(handler!=null){
            handler.removeCallbacks(null);
            handler.removeMessages(0,null);
            handler = null;
        }
        if(useEventBus()){
            EventBus.getDefault().unregister(this);
        }
    }

    public abstract boolean useEventBus();//true for open eventBus, false for otherwise
    public abstract int   getLayoutResId();//get this activity layout resource ID
    public abstract void  initView();///start to initial view an setting listener
    public abstract void   handleEvent(EventContent m);///handle event coming from Event Bus

    @Subscribe
    public void onEventMainUI(EventContent m) {
        // Null events are dropped, so handleEvent never receives null.
        if(m !=null){
            handleEvent(m);
        }
    }

    /** Screens only post Runnables to handler; no message is sent to it. */
    @Override
    public void handleMessage(Message msg) {
    }

    public final String loadString(int id) {
        return getResources().getString(id);
    }
}
