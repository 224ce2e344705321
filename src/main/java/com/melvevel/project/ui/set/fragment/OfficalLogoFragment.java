/*
 * Edits the text lines and the security code of the logo chosen in a three-column grid, storing
 * them per selected key through OfficalLogoDBUtil. initViewUI builds the grid and calls
 * refreshViews, which reads the selected key from the adapter and shows, hides, enables and fills
 * the inputs for that key. Item clicks, the auto switch and the size picker call refreshViews
 * again. The save buttons call saveLogo, which writes the inputs back under the same key and
 * notifies an OfficalLogoActivity host. The adapter must exist before refreshViews or saveLogo
 * runs, so initViewUI has to come first.
 */
package com.melvevel.project.ui.set.fragment;

import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvevel.project.R;

import com.melvevel.project.adapter.OfficalLogoAdapter;
import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.base.BaseFragment;
import com.melvevel.project.db.OfficalLogoDBUtil;
import com.melvevel.project.db.SecurityCodeSizeUtil;
import com.melvevel.project.ui.set.OfficalLogoActivity;
import com.melvevel.project.ui.view.SecuritySizeView;
import com.melvevel.project.util.ImageLoadUtil;
import com.melvevel.project.util.KeyboardUtil;

public class OfficalLogoFragment extends BaseFragment implements OfficalLogoAdapter.OnItemClickListener {
    /**
     * Null until initViewUI creates it, which is why onResume checks it.
     */
    public OfficalLogoAdapter adapter;
    @BindView(R.id.fragment_officallogo_pictureLogoRel)
    public RelativeLayout pictureLogoRel;
    @BindView(R.id.fragment_officallogo_pictureLogoImg)
    public ImageView pictureLogoImg;
    @BindView(R.id.fragment_officallogo_titleEdit)
    public EditText titleEdit;
    @BindView(R.id.fragment_officallogo_contentEdit)
    public EditText contentEdit;
    @BindView(R.id.fragment_officallogo_bottomEdit)
    public EditText bottomEdit;
    @BindView(R.id.fragment_officallogo_recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.fragment_officallogo_securitySizeBtn)
    public Button securitySizeBtn;
    @BindView(R.id.fragment_officallogo_autoCreatBtn)
    public ImageView autoCreatBtn;
    @BindView(R.id.fragment_officallogo_securityEdit)
    public EditText securityEdit;
    @BindView(R.id.fragment_officallogo_securitySizeView)
    public SecuritySizeView securitySizeView;
    @Override
    public int getContentLayoutID() {
        return R.layout.fragment_officallogo;
    }

    @Override
    public void handleMessage(Message msg) {

    }

    @Override
    public void initViewUI() {
        /* 布局管理器:
              支持横向或竖向的列表滚动
              支持类似网格展示的排列效果
              支持交错网格的效果
              在创建的适合需要时才指定
        */
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        // The adapter gets this fragment as its item click listener, so picking a logo ends in
        // onItemClick.
        adapter = new OfficalLogoAdapter(getContext(), this);
        recyclerView.setAdapter(adapter);
        // Fills the inputs for the adapter's current selection at once, before any item is
        // clicked.
        refreshViews();
    }

    @OnClick({R.id.fragment_officallogo_cancelImg, R.id.fragment_officallogo_sureBtn,
            R.id.fragment_rightlogo_confirmBtn, R.id.fragment_officallogo_securitySizeBtn,
            R.id.fragment_officallogo_autoCreatBtn, R.id.fragment_officallogo_emptyImg})
    public void onClick(View view){
        switch (view.getId()){
            // Cancel and both confirm buttons all save; cancel does not throw away edits.
            case R.id.fragment_officallogo_cancelImg:
            case R.id.fragment_officallogo_sureBtn:
            case R.id.fragment_rightlogo_confirmBtn:
                saveLogo();
                break;
            case R.id.fragment_officallogo_securitySizeBtn:
                //开启安防码自动生成
                OfficalLogoDBUtil.setAutoSecurityCode(true);
                // The picker works on the currently selected key. Once a size is chosen,
                // refreshFragment reruns refreshViews so the width label and the switch image
                // catch up with the new state.
                securitySizeView.showSizeView(adapter.getSelectedKey(), new SecuritySizeView.OnSizeSelectListener() {
                    @Override
                    public void onSizeSelected() {
                        refreshFragment(OfficalLogoFragment.this);
                    }
                });
                break;
            case R.id.fragment_officallogo_autoCreatBtn:
                // Flips the stored auto flag, then redraws so the switch image and the security
                // input follow it.
                OfficalLogoDBUtil.setAutoSecurityCode(!OfficalLogoDBUtil.isAutoSecurityCode());
                refreshViews();
                break;
            case R.id.fragment_officallogo_emptyImg:
                // Tapping the empty area only hides the keyboard; nothing is saved.
                KeyboardUtil.hideKeyboardByView(view);
                break;

        }
    }


    @Override
    public void onItemClick(int position) {
        // refreshViews reads the selected key from the adapter, so the inputs show the stored
        // values of whatever logo is now selected.
        refreshViews();
    }

    /**
     * 保存LOGO的输入
     */
    public void saveLogo(){
        // Each value is written under the key that is selected at the moment of saving.
        OfficalLogoDBUtil.setTitle(adapter.getSelectedKey(), titleEdit.getText().toString());
        OfficalLogoDBUtil.setContent(adapter.getSelectedKey(), contentEdit.getText().toString());
        OfficalLogoDBUtil.setBottom(adapter.getSelectedKey(), bottomEdit.getText().toString());
        adapter.notifyLogoChanged();

        //保存安防码文字
        if(securityEdit.isEnabled()){
            OfficalLogoDBUtil.setSecurityCode(adapter.getSelectedKey(), securityEdit.getText().toString());
        }
        // Only an OfficalLogoActivity host is told about the save; other hosts get no callback.
        if(getActivity() instanceof OfficalLogoActivity){
            ((OfficalLogoActivity)getActivity()).onLogoSaved();
        }
    }

    public final void refreshViews(){

        // The width button shows only for security-code logos. Its label is the localized text
        // plus the stored width of the current key; a width of 120 gives that text followed by "
        // 120px".
        if(adapter.isSecurityCodeLogo()){
            securitySizeBtn.setVisibility(View.VISIBLE);
            int width = SecurityCodeSizeUtil.getWidth(adapter.getSelectedKey());
            securitySizeBtn.setText(getString(R.string.Security_code_width)+" "+width+"px");
        }else {
            securitySizeBtn.setVisibility(View.GONE);
        }

        //安防码是否自动生成
        boolean isAuto = OfficalLogoDBUtil.isAutoSecurityCode();
        if(isAuto){
            autoCreatBtn.setImageResource(R.drawable.icon_switch_p);
        }else {
            autoCreatBtn.setImageResource(R.drawable.icon_switch_n);
        }

        // Default state: disabled, showing the "not shown" text. Only the manual branch below
        // enables it, so picture logos and edit-disabled logos keep this state.
        securityEdit.setEnabled(false);
        securityEdit.setText(BaseApplication.getString2(R.string.not_show));
        securityEdit.setHint(BaseApplication.getString2(R.string.enter_securitycode));

        // A picture logo shows an image instead of text, and the text inputs keep whatever they
        // held before.
        if(adapter.getSelectedKey().equals("OfficalLG_TagPicture")){
            //自定义图片水印
            pictureLogoRel.setVisibility(View.VISIBLE);
            //刷新ImageView
            int count = adapter.logoKeys.length;
            // Picture logos come after the fixed logo keys in the adapter's positions, so the list
            // index is the position minus the key count. With 10 keys, position 12 loads
            // pictureLogos entry 2.
            ImageLoadUtil.loadImage(adapter.pictureLogos.get(adapter.selectedPosition-count).path, pictureLogoImg);

        }else {
            pictureLogoRel.setVisibility(View.GONE);

            //第二排 显示不显示
            if(adapter.isBottomHidden()){
                // INVISIBLE, unlike GONE, keeps the row's space, so the other inputs do not move.
                bottomEdit.setVisibility(View.INVISIBLE);
            }else {
                bottomEdit.setVisibility(View.VISIBLE);
            }
            if(adapter.isContentHidden()){
                contentEdit.setVisibility(View.INVISIBLE);
            }else {
                contentEdit.setVisibility(View.VISIBLE);
            }

            if(adapter.isEditDisabled()){
                //输入框不可编辑
                titleEdit.setEnabled(false);
                contentEdit.setEnabled(false);
                bottomEdit.setEnabled(false);
                KeyboardUtil.hideKeyboard(getActivity());
            }else {
                //具体输入框的显示
                titleEdit.setEnabled(true);
                // Enabling follows visibility, so a hidden row cannot take focus or input.
                if(contentEdit.getVisibility()==View.VISIBLE){
                    contentEdit.setEnabled(true);
                }else {
                    contentEdit.setEnabled(false);
                }
                if(bottomEdit.getVisibility()==View.VISIBLE){
                    bottomEdit.setEnabled(true);
                }else {
                    bottomEdit.setEnabled(false);
                }
                //安防码
                if (isAuto) {
                    //自动生成
                    securityEdit.setEnabled(false);
                    securityEdit.setHint(BaseApplication.getString2(R.string.Auto_generated));
                    securityEdit.setText("");
                } else {
                    //手动输入
                    securityEdit.setEnabled(true);
                    securityEdit.setHint(BaseApplication.getString2(R.string.enter_securitycode));
                    securityEdit.setText(OfficalLogoDBUtil.getSecurityCode(adapter.getSelectedKey()));
                }
            }
            //3个默认显示的输入框
            titleEdit.setText(OfficalLogoDBUtil.getTitle(adapter.getSelectedKey()));
            contentEdit.setText(OfficalLogoDBUtil.getContent(adapter.getSelectedKey()));
            bottomEdit.setText(OfficalLogoDBUtil.getBottom(adapter.getSelectedKey()));
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // adapter is null until initViewUI runs, so this guard skips the refresh if the fragment
        // resumes first.
        if(adapter!=null){
            adapter.refreshData();
        }
    }

    /**
     * Used by the size-picker callback; it only forwards to refreshViews.
     */
    public static void refreshFragment(OfficalLogoFragment fragment){
        fragment.refreshViews();
    }

}
