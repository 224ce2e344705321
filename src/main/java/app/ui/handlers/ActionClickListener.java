/*
 * Turns a tap into one of fifteen branches chosen by the integer kind given at construction,
 * acting on target and the row position captured when the listener was made. Each branch casts
 * target to the type its kind expects, so pairing a kind with the wrong object fails with
 * ClassCastException on the tap, not when the listener is built. A typical branch changes
 * selection state on the adapter and calls a notify method so rows redraw. It then forwards the
 * position to a listener or owner that may be null and is skipped if so. Some branches also write
 * values through PreferenceStore.
 */
package app.ui.handlers;


import android.view.View;

import androidx.viewpager.widget.ViewPager;

import edit.EditActionCallback;

import com.melvevel.project.R;
import com.melvevel.project.app.BaseApplication;

import app.torrifen.CommonUtils;


import app.picture.select.PictureBigFragment;




import java.util.Collections;

// One listener class serves many adapters and views; kind selects which one target is.
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick; values without a case of their own, 11 included, run
     * the default branch.
     */
    public final int kind;
    /**
     * The adapter or view the branch acts on; its runtime class must match what that kind's branch
     * casts it to.
     */
    public final Object target;
    /**
     * Row index fixed when the listener was created; it is used directly as a list or array index,
     * so it must still be in range for the kind's list or color table when the tap happens.
     */
    public final int position;

    /**
     * Argument order is position, target, kind, unlike the constructors of GenericClickListener.
     */
    public ActionClickListener(int position, Object target, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        int position = this.position;
        Object target = this.target;
        // Kinds 0 to 15 are handled explicitly. Any other value, including a negative one, reaches
        // default, which expects an EditOptionAdapter whose source is a PTTextColorView.
        switch (kind) {
            // Asks the adapter's activity, as a PreviewActivity, to show the tapped item; a null
            // activity makes the tap do nothing.
            case 0:
                com.melvevel.project.ui.preview.PreviewActivity activity0 =
                        (com.melvevel.project.ui.preview.PreviewActivity) ((PreviewPathAdapter) target).activity;
                if (activity0 != null) activity0.showItem(position);
                break;
            case 1:
                com.melvevel.project.ui.preview.adapter.ImageBigAdapter imageBigAdapter =
                        (com.melvevel.project.ui.preview.adapter.ImageBigAdapter) target;
                com.melvevel.project.data.db.ALbumBean aLbumBean =
                        (com.melvevel.project.data.db.ALbumBean) imageBigAdapter.albums.get(position);
                // Flips the album item's selection and redraws every row, then reports the tap to
                // the browse fragment if one is attached.
                if (aLbumBean.isSelect) {
                    aLbumBean.isSelect = false;
                } else {
                    aLbumBean.isSelect = true;
                }
                imageBigAdapter.notifyDataSetChanged();
                photo.edit.ImageBrowseFragment imageBrowseFragment = imageBigAdapter.listener;
                if (imageBrowseFragment != null) {
                    imageBrowseFragment.onImageTapped(position);
                    break;
                }
                break;
            case 2:
                com.melvevel.project.ui.preview.adapter.ImageSelectAdapter imageSelectAdapter =
                        (com.melvevel.project.ui.preview.adapter.ImageSelectAdapter) target;
                // Reports the tap with a second argument of 0; GenericClickListener sends 1 for a
                // tap that toggled selection and 0 otherwise.
                photo.edit.PictureSelectFragment pictureSelectFragment = imageSelectAdapter.listener;
                if (pictureSelectFragment != null) {
                    pictureSelectFragment.onItemClick(position, 0);
                    break;
                }
                break;
            case 3:
                listener.ColorSelectListener colorSelectListener =
                        ((com.melvevel.project.ui.preview.adapter.TextColorAdapter) target).colorListener;
                if (colorSelectListener != null) {
                    // The listener's target must be an AddTextFragment. The same color from
                    // WatermarkColors.textColorIds[position] goes to the zoom preview text, the
                    // edit text and its hint, so position must be below that array's length.
                    photo.edit.AddTextFragment addTextFragment = (photo.edit.AddTextFragment) colorSelectListener.target;
                    addTextFragment.zoomText.setTextColor(addTextFragment.getResources()
                            .getColor(watermark.WatermarkColors.textColorIds[position]));
                    addTextFragment.editText.setTextColor(addTextFragment.getResources()
                            .getColor(watermark.WatermarkColors.textColorIds[position]));
                    addTextFragment.editText.setHintTextColor(addTextFragment.getResources()
                            .getColor(watermark.WatermarkColors.textColorIds[position]));
                    break;
                }
                break;
            case 4:
                // Marks the row selected and redraws before telling the owner, so the highlight is
                // in place even when the owner is null.
                history.HistoryAdapter historyAdapter = (history.HistoryAdapter) target;
                historyAdapter.selectedPosition = position;
                historyAdapter.notifyDataSetChanged();
                listener.ColorSelectListener colorSelectListener4 = (listener.ColorSelectListener) historyAdapter.owner;
                if (colorSelectListener4 != null) colorSelectListener4.onItemSelected(position);
                break;
            case 5:
                history.LogoStore logoStore = (history.LogoStore) target;
                String[] logoTags = logoStore.logoTags;
                // The last row (position count - 1) is not a logo: it passes the host activity and
                // a ColorSelectListener wrapping this listener to b_2.m and changes no selection.
                if (position == logoStore.count - 1) {
                    listener.ColorSelectListener colorSelectListener5 = new listener.ColorSelectListener(this);
                    Object context = logoStore.context;
                    com.google.firebase.b_2.m(
                            (androidx.fragment.app.FragmentActivity) context, colorSelectListener5);
                } else {
                    // Captured before selectedPosition is overwritten, so it is true only when the
                    // already selected row is tapped again; the fragment receives it at the end.
                    boolean sameSelection = logoStore.selectedPosition == position;
                    logoStore.selectedPosition = position;
                    logoStore.notifyDataSetChanged();
                    int selected = logoStore.selectedPosition;
                    // Rows below logoTags.length map to a tag; later rows are picture logos.
                    // Example: with 3 tags, position 1 stores logoTags[1], while position 4 stores
                    // the picture tag plus the path of logos.get(4 - 3), which is logos.get(1).
                    String tag = logoTags.length > selected ? logoTags[selected] : "OfficalLG_TagPicture";
                    app.prefs.PreferenceStore.instance.putString("KEY_OfficalLogoUtil_officalLGTag", tag);
                    if (tag.equals("OfficalLG_TagPicture")) {
                        app.prefs.PreferenceStore.instance.putString(
                                "key_OfficalLogoUtil_logopath",
                                ((com.melvevel.project.data.db.OfficalLogoBean)
                                        logoStore.logos.get(position - logoTags.length)).path);
                    }
                    // Runs for first taps and repeat taps alike; only the flag passed differs.
                    zennobex.WatermarkSelectFragment watermarkSelectFragment = logoStore.listener;
                    if (watermarkSelectFragment != null) {
                        watermarkSelectFragment.applyPreviewSelection(sameSelection);
                    }
                }
                break;
            case 6:
                // The adapter's source must be a WMTextColorView.
                com.melvevel.project.ui.view.WMTextColorView wMTextColorView =
                        (com.melvevel.project.ui.view.WMTextColorView) ((app.adapter.EditOptionAdapter) target).source;
                app.watermark.edit.WaterMarkThemeStringCallback callback2 = wMTextColorView.listener;
                if (callback2 != null) {
                    com.melvevel.project.ui.wmedit.WaterMarkThemeActivity waterMarkThemeActivity =
                            callback2.activity;
                    String waterMarkTag = waterMarkThemeActivity.waterMarkTag;
                    int[] colorIds = watermark.WatermarkColors.textColorIds;
                    // The tapped position is saved under a key that ends with the theme activity's
                    // waterMarkTag, so each tag keeps its own text color choice; the activity then
                    // redraws.
                    app.prefs.PreferenceStore.instance.putInt(
                            position, ("key_wmtextcolorposition" + waterMarkTag));
                    waterMarkThemeActivity.refreshContent();
                }
                // The color view closes on every tap, even when no listener is
                // set.
                wMTextColorView.setVisibility(View.GONE);
                break;
            case 7:
                com.melvevel.project.ui.view.list.StringListAdapter stringListAdapter =
                        (com.melvevel.project.ui.view.list.StringListAdapter) target;
                // Only forwards the position; the adapter's own state is untouched.
                if (stringListAdapter.onItemClickListener != null) {
                    stringListAdapter.onItemClickListener.onItemSelected(position);
                    break;
                }
                break;
            case 8:
                // Same steps as kind 4, but the owner must be a WaterMarkGroupFragment and
                // receives onGroupSelected.
                history.HistoryAdapter historyAdapter8 = (history.HistoryAdapter) target;
                historyAdapter8.selectedPosition = position;
                historyAdapter8.notifyDataSetChanged();
                app.camera.ui.WaterMarkGroupFragment waterMarkGroupFragment =
                        (app.camera.ui.WaterMarkGroupFragment) historyAdapter8.owner;
                if (waterMarkGroupFragment != null) {
                    waterMarkGroupFragment.onGroupSelected(position);
                    break;
                }
                break;
            case 9:
                app.task.EditItemAdapter editItemAdapter = (app.task.EditItemAdapter) target;
                // The adapter's owner is an EditActionCallback whose own owner is the
                // BuildEditFragment holding the list and adapter changed below.
                EditActionCallback buildEditCallback = (EditActionCallback) editItemAdapter.owner;
                if (buildEditCallback != null) {
                    app.watermark.edit.BuildEditFragment buildEditFragment = buildEditCallback.owner;
                    // Only the tapped row is redrawn, through notifyItemChanged, before its editor
                    // opens.
                    buildEditFragment.selectedPosition = position;
                    ((com.melvevel.project.data.db.BuildEditBean) buildEditFragment.buildEdits.get(position))
                            .isSelect = true;
                    buildEditFragment.buildAdapter.notifyItemChanged(position);
                    // The tapped row opens its editor (text, format or location panel).
                    buildEditFragment.buildAdapter.onItemClick(position);
                    break;
                }
                break;
            case 10:
                com.melvevel.project.ui.wmedit.adapter.CustomItemEditAdapter customItemEditAdapter =
                        (com.melvevel.project.ui.wmedit.adapter.CustomItemEditAdapter) target;
                app.watermark.edit.LonLatSelectCallback callback = customItemEditAdapter.listener;
                if (callback != null) {
                    app.watermark.edit.CommonEditFragment commonEditFragment = callback.fragment;
                    // The bean comes from the fragment's customItemAdapter list at the tapped
                    // position and is passed to showCustomEditDialog.
                    commonEditFragment.showCustomEditDialog(
                            (com.melvevel.project.data.db.CustomItemEditBean)
                                    commonEditFragment.customItemAdapter.itemList.get(position));
                    break;
                }
                break;
            case 12:
                com.melvevel.project.ui.pictureedit.adapter.PTRecyclerAdapter gridImageAdapter =
                        (com.melvevel.project.ui.pictureedit.adapter.PTRecyclerAdapter) target;
                // Removes the tapped picture and redraws all rows. The listener hears about it
                // only when this removal empties the list, for example removing position 0 from a
                // one-item list.
                gridImageAdapter.mData.remove(position);
                gridImageAdapter.notifyDataSetChanged();
                adaptersupport.PingTuEditListener addImageClickListener = gridImageAdapter.listener;
                if (addImageClickListener != null) {
                    if (gridImageAdapter.mData.size() == 0) {
                        addImageClickListener.onPictureRemoved();
                        break;
                    }
                }
                break;
            case 13:
                com.melvevel.project.ui.pictureedit.adapter.PictureBigVPAdapter pictureBigVPAdapter =
                        (com.melvevel.project.ui.pictureedit.adapter.PictureBigVPAdapter) target;
                com.melvevel.project.data.info.PictureBean pictureBean =
                        (com.melvevel.project.data.info.PictureBean) pictureBigVPAdapter.beans.get(position);
                // Tapping a chosen picture always unselects it. Tapping an unchosen one selects it
                // unless enabled is true; then the editpicture_maximum string shows as a toast and
                // the method returns before any sort, renumbering or redraw.
                if (pictureBigVPAdapter.spareList.contains(pictureBean)) {
                    pictureBean.isSelect = false;
                    pictureBigVPAdapter.spareList.remove(pictureBean);
                } else {
                    if (pictureBigVPAdapter.enabled) {
                        CommonUtils.showShortToast(
                                BaseApplication.instance
                                        .getResources()
                                        .getString(R.string.editpicture_maximum));
                        return;
                    }
                    pictureBean.isSelect = true;
                    // This timestamp sets the order of spareList below.
                    pictureBean.selectTime = System.currentTimeMillis();
                    pictureBigVPAdapter.spareList.add(pictureBean);
                }
                // Sorting by selectTime keeps spareList in the order pictures were picked,
                // whatever order they sit in beans.
                Collections.sort(
                        pictureBigVPAdapter.spareList, (first, second) -> Long.compare(((com.melvevel.project.data.info.PictureBean) first).selectTime, ((com.melvevel.project.data.info.PictureBean) second).selectTime));
                // Numbers the chosen pictures from 1 in pick order; index is incremented before
                // use, so element index - 1 gets index. Example: picks A, B, C get 1, 2, 3;
                // unselecting B leaves A at 1 and renumbers C to 2.
                int index = 0;
                while (index < pictureBigVPAdapter.spareList.size()) {
                    index++;
                    ((com.melvevel.project.data.info.PictureBean)
                                    pictureBigVPAdapter.spareList.get(index - 1))
                            .index = index;
                }
                pictureBigVPAdapter.notifyDataSetChanged();
                PictureBigFragment pictureBigFragment = pictureBigVPAdapter.listener;
                if (pictureBigFragment != null) {
                    // Lets the fragment update its count after the list has been renumbered.
                    pictureBigFragment.refreshCount();
                    break;
                }
                break;
            case 14:
                com.melvevel.project.ui.pictureedit.adapter.PictureEditPreviewAdapter pictureEditPreviewAdapter =
                        (com.melvevel.project.ui.pictureedit.adapter.PictureEditPreviewAdapter) target;
                // Selection and redraw happen whether or not a page callback is attached.
                pictureEditPreviewAdapter.selectedPosition = position;
                pictureEditPreviewAdapter.notifyDataSetChanged();
                app.pictureedit.callbacks.VideoEditHandlers previewPageCallback = pictureEditPreviewAdapter.clickListener;
                if (previewPageCallback != null) {
                    // activity and its pictureFragment must be non-null here. A null pager means
                    // the page is not changed.
                    ViewPager viewPager = previewPageCallback.activity.pictureFragment.pager;
                    if (viewPager != null) {
                        // Passing false jumps to the page without smooth scrolling.
                        viewPager.setCurrentItem(position, false);
                        break;
                    }
                }
                break;
            default:
                // Default case: target must be an EditOptionAdapter holding a PTTextColorView.
                com.melvevel.project.ui.pictureedit.view.PTTextColorView pTTextColorView =
                        (com.melvevel.project.ui.pictureedit.view.PTTextColorView) ((app.adapter.EditOptionAdapter) target).source;
                viewlistener.ThemeColorListener themeColorListener = pTTextColorView.listener;
                if (themeColorListener != null) {
                    // position must be in range for PTTextColors.colorIds; the color value, not
                    // the position, goes to the listener, and the view hides afterwards whether or
                    // not a listener is set.
                    themeColorListener.onColorSelected(ptcolors.PTTextColors.colorIds[position]);
                }
                pTTextColorView.setVisibility(View.GONE);
                break;
        }
    }
}
