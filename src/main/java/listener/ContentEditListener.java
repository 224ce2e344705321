package listener;

import com.melvevel.project.data.db.CustomItemEditBean;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

import app.watermark.edit.CommonEditFragment;
import database2.DatabaseHolder;
import task.CustomEditCallback;

/**
 * Result of CommonEditFragment's custom-item editor (kind 4): the confirmed colour type, title and
 * content go into the edited item, or into a new selected item of the fragment's watermark when
 * none was given; the row is saved and the list redrawn.
 */
public final class ContentEditListener implements CustomEditCallback {
    public final int kind;
    public final CommonEditFragment fragment;
    public final CustomItemEditBean bean;

    public ContentEditListener(int kind, CommonEditFragment fragment, CustomItemEditBean bean) {
        this.kind = kind;
        this.fragment = fragment;
        this.bean = bean;
    }

    @Override
    public void onConfirm(int lightType, String title, String content) {
        CustomItemEditBean item = bean;
        if (item == null) {
            item = new CustomItemEditBean();
            item.customEditBeanId = System.currentTimeMillis();
            item.waterMarkTag = fragment.watermarkTag;
            item.isSelect = true;
        }
        item.lightType = lightType;
        item.title = title;
        item.content = content;
        DbManager db = DatabaseHolder.db;
        if (db != null) {
            try {
                db.saveOrUpdate(item);
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
        fragment.refreshViews();
    }
}
