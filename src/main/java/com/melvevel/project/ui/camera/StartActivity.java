package com.melvevel.project.ui.camera;

import watermark.WatermarkUtils;

import android.Manifest;
import android.content.Intent;
import android.graphics.Paint;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import permission.rx.RequestEachTransformer;
import permission.rx.RxPermissionsHost;

import app.camera.helpers.MultiDelegate;

import com.google.firebase.b_2;
import com.melvevel.project.R;
import com.melvevel.project.data.event.EventContent;
import com.melvevel.project.ui.base.BaseActivity;
import com.melvevel.project.ui.set.PrivacyActivity;

import io.reactivex.Observable;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;

import app.prefs.BooleanConsumer;
import app.prefs.PreferenceStore;

public class StartActivity extends BaseActivity implements View.OnClickListener {
    public final static int DEFAULT_STATE = 0;
    public TextView privacyPolicyText;
    public ImageView chineseInfoImg,englishInfoImg;

    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.activity_start_enbtn) {
            // 请求权限
            MultiDelegate delegate = new MultiDelegate(0, this);
            RxPermissionsHost rxPermissionsHost = new RxPermissionsHost(this);
            // Coarse and fine location are requested together with the camera, and the results are
            // handed to PermissionConsumer.
            String[] str = {"android.permission.CAMERA", "android.permission.ACCESS_COARSE_LOCATION", Manifest.permission.ACCESS_FINE_LOCATION};
            Observable.just(RxPermissionsHost.lock).compose(new RequestEachTransformer(rxPermissionsHost, str))
                    .subscribe(new BooleanConsumer(delegate, 2));

        } else if(v.getId()==R.id.activity_start_privacyPolicyText){
            Intent intent=new Intent(StartActivity.this,PrivacyActivity.class);
            intent.putExtra("type",0);
            startActivity(intent);
        }
    }

    @Override
    public final void initView() {
        chineseInfoImg=findViewById(R.id.activity_start_chineseInfoImg);
        englishInfoImg=findViewById(R.id.activity_start_englishInfoImg);
        privacyPolicyText=findViewById(R.id.activity_start_privacyPolicyText);
        privacyPolicyText.setOnClickListener(this);
        findViewById(R.id.activity_start_enbtn).setOnClickListener(this);
        if(WatermarkUtils.isChinese()){
            chineseInfoImg.setVisibility(View.VISIBLE);
            englishInfoImg.setVisibility(View.GONE);
        }else{
            chineseInfoImg.setVisibility(View.GONE);
            englishInfoImg.setVisibility(View.VISIBLE);
        }
        // The click listener is already set, so a failure here only loses the underline.
        try{
            privacyPolicyText.setPaintFlags(privacyPolicyText.getPaintFlags()| Paint.UNDERLINE_TEXT_FLAG);
        }catch (Exception e){

        }

            // 用于判断首页是否直接到达相机
        boolean flag =  PreferenceStore.instance.getString("key_start_applicition") != null;


        // A direct jump to the camera needs the stored start key, b_2.G(this) to be false, and all
        // three device tests below to pass.
        if (flag && !b_2.G(this)) {
            // 手机dpi 是否不是 320
            boolean dpi = getResources().getDisplayMetrics().densityDpi != 320;
            // 手机内存是否大于4G
            boolean is4G = false;
            // 手机cpu 核心是否不是 A53
            boolean notA53 = true;

            // 获取手机内存
            String strCpuDir = null;
            try {
                FileReader fr = new FileReader("/proc/meminfo");
                BufferedReader br = new BufferedReader(fr, 4096);
                // The first line of /proc/meminfo is "MemTotal: <n> kB", so field 1 is the kB
                // count. Any failure leaves strCpuDir null.
                strCpuDir = br.readLine().split("\\s+")[1];
                br.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Converts kB to GiB, rounded up. For example, 3,900,000 kB / 1,048,576 ≈ 3.72, which
            // rounds up to 4; that is not above 4, so is4G stays false. 6,000,000 kB ≈ 5.72 rounds
            // up to 6 and passes. A null value counts as 0.
            if (4 < (strCpuDir != null ? (int) Math.ceil(new Float(Float.valueOf(strCpuDir) / (1024 * 1024)).doubleValue()) : 0)) {
                is4G = true;
            }


            // 获取手机cpu
            Process process = null;
            try {
                process = Runtime.getRuntime().exec("cat /proc/cpuinfo");
                InputStreamReader inputStreamReader = new InputStreamReader(process.getInputStream());
                BufferedReader input = new BufferedReader(inputStreamReader);
                String line;
                while ((line = input.readLine()) != null) {
                    // Any cpuinfo line naming A53 in either case blocks the jump; a read failure
                    // leaves notA53 true.
                    if (line.contains("A53") || line.contains("a53")) {
                        notA53 = false;
                        break;
                    }
                }
                if (notA53) {
                    input.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

            Log.e("ceshi","是否直接打开相机页面："+dpi+", "+is4G+", "+notA53);

            if(dpi && is4G && notA53){
                startActivity(new Intent(this,CameraActivity.class));
                // finish() removes this screen, so pressing back from the camera does not return
                // here.
                finish();
            }
        }
    }



    @Override
    public final int getLayoutResId() {
        return R.layout.activity_start;
    }

    @Override
    public final boolean useEventBus() {
        return false;
    }

    /**
     * 事件
     */
    @Override
    public final void handleEvent(EventContent m) {

    }

}
