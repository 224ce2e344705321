/*
 * Content page of the watermark theme editor. It shows the editable title, content and bottom
 * texts of the selected tag, each with a colour swatch. Tapping a text opens an edit dialog whose
 * LogoTextCallback writes the result to the view and to preferences. Tapping a swatch row points
 * the parent WatermarkThemeFragment's shared PTTextColorView at that row's colour key and shows
 * it. refreshContent decides, per tag, which rows appear and which default colours apply.
 */
package zennobex;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.melvevel.project.R;
import com.melvevel.project.ui.pictureedit.view.PTTextColorView;
import com.melvevel.project.ui.set.OfficalLogoActivity;

import action.ActionCallback;
import app.ui.base.BaseInflateFragment;
import app.util.AppUtils;
import edit.WatermarkSettings;

public class ThemeContentFragment extends BaseInflateFragment implements View.OnClickListener {
    /**
     * Shown instead of scrollView when the tag has no editable texts.
     */
    public TextView emptyText;
    public View scrollView;
    public TextView titleText;
    public TextView contentText;
    public TextView bottomText;
    /**
     * Each swatch's background shows the stored colour. The surrounding Rel views are the click
     * targets.
     */
    public View titleColorView;
    public View contentColorView;
    public View bottomColorView;
    public View titleColorRel;
    public View contentColorRel;
    public View bottomColorRel;

    public ThemeContentFragment() {
    }


    @Override
    public int layoutResId() {
        return R.layout.fragment_offlgthemecontent;
    }

    @Override
    public void initViews(View view) {
        emptyText = (TextView) view.findViewById(R.id.fragment_offlgthemecontent_emptyText);
        scrollView = view.findViewById(R.id.fragment_offlgthemecontent_scrollView);
        titleText = (TextView) view.findViewById(R.id.fragment_offlgthemecontent_titleText);
        // Every text and colour row sends its taps to onClick, which dispatches by view id.
        titleText.setOnClickListener(this);
        titleColorRel = view.findViewById(R.id.fragment_offlgthemecontent_titleColorRel);
        titleColorRel.setOnClickListener(this);
        titleColorView = view.findViewById(R.id.fragment_offlgthemecontent_titleColorView);
        contentText = (TextView) view.findViewById(R.id.fragment_offlgthemecontent_contentText);
        contentText.setOnClickListener(this);
        contentColorRel = view.findViewById(R.id.fragment_offlgthemecontent_contentColorRel);
        contentColorRel.setOnClickListener(this);
        contentColorView = view.findViewById(R.id.fragment_offlgthemecontent_contentColorView);
        bottomText = (TextView) view.findViewById(R.id.fragment_offlgthemecontent_bottomText);
        bottomText.setOnClickListener(this);
        bottomColorRel = view.findViewById(R.id.fragment_offlgthemecontent_bottomColorRel);
        bottomColorRel.setOnClickListener(this);
        bottomColorView = view.findViewById(R.id.fragment_offlgthemecontent_bottomColorView);
        // Fills the rows as soon as the views are bound.
        this.refreshContent();

    }

    /**
     * Shows only the rows the selected tag supports, loaded from WatermarkSettings. Does nothing
     * unless isAdded() returns true.
     */
    public final void refreshContent() {
        if (!this.isAdded()) {

        } else {

            String tag= WatermarkSettings.getSelectedTag();
            // The empty tag and the picture tag both show emptyText in place of the rows.
            if (!"RLG_TagEmpty".equals(tag) && !"OfficalLG_TagPicture".equals(tag)) {
                emptyText.setVisibility(View.GONE);
                scrollView.setVisibility(View.VISIBLE);
                titleText.setText(WatermarkSettings.getTitleText(tag));

                String color;
                // Default title colour when none is stored: black for Tag5, grey for Tag6 and
                // white for every other tag.
                color = !"OfficalLG_Tag5".equals(tag) ? ("OfficalLG_Tag6".equals(tag) ? "#FF8A8A8A" : "#ffffffff") : "#ff000000";

                // getTextColor is given the default above. Color.parseColor throws
                // IllegalArgumentException for a string it cannot parse.
                String colorValue = WatermarkSettings.getTextColor(tag, "key_textcolor_title_type", color);
                titleColorView.setBackgroundColor(Color.parseColor(colorValue));
                // Tag6, Tag2 and TagTX have no content row.
                if ("OfficalLG_Tag6".equals(tag) || "OfficalLG_Tag2".equals(tag) || "OfficalLG_TagTX".equals(tag)) {
                    contentText.setVisibility(View.GONE);
                    contentColorRel.setVisibility(View.GONE);

                } else {
                    contentText.setVisibility(View.VISIBLE);
                    contentColorRel.setVisibility(View.VISIBLE);
                    contentText.setText(WatermarkSettings.getContentText(tag));
                    // The content colour defaults to white for every tag.
                    colorValue = WatermarkSettings.getTextColor(tag, "key_textcolor_content_type", "#ffffffff");
                    contentColorView.setBackgroundColor(Color.parseColor(colorValue));
                }

                // The bottom row appears for every tag except Tag0, Tag6, Tag5, Tag2 and TagTX.
                // For example, Tag1 shows it and Tag5 does not.
                if (!"OfficalLG_Tag0".equals(tag) && !"OfficalLG_Tag6".equals(tag) && !"OfficalLG_Tag5".equals(tag) && !"OfficalLG_Tag2".equals(tag) && !"OfficalLG_TagTX".equals(tag)) {
                    bottomText.setVisibility(View.VISIBLE);
                    bottomColorRel.setVisibility(View.VISIBLE);
                    bottomText.setText(WatermarkSettings.getBottomText(tag));
                    // The bottom default is black for Tag1, Tag3, Tag4 and Tag7 and white for the
                    // rest. The key used just below is the same string onClick gives the colour
                    // picker, so the two must change together.
                    color = !"OfficalLG_Tag1".equals(tag) && !"OfficalLG_Tag3".equals(tag) && !"OfficalLG_Tag4".equals(tag) && !"OfficalLG_Tag7".equals(tag) ? "#ffffffff" : "#ff000000";
                    colorValue = WatermarkSettings.getTextColor(tag, "key_textcolor_bttom_type", color);
                    bottomColorView.setBackgroundColor(Color.parseColor(colorValue));

                } else {
                    bottomText.setVisibility(View.GONE);
                    bottomColorRel.setVisibility(View.GONE);
                }
            } else {
                this.emptyText.setVisibility(View.VISIBLE);
                this.scrollView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows or hides the host activity's bottom bar through setBottomVisible. When the host is not
     * an OfficalLogoActivity, including when getActivity() returns null, nothing happens.
     */
    public final void setLogoEditing(boolean visible) {
        if (this.getActivity() instanceof OfficalLogoActivity) {
            OfficalLogoActivity aty = (OfficalLogoActivity) this.getActivity();
            if (aty != null) {
                aty.setBottomVisible(visible);

            }
        }
    }

    @Override
    public void onClick(View view) {
        // The tag becomes the callback's key suffix, so an edit is stored for the tag that was
        // selected at tap time.
        String tag = WatermarkSettings.getSelectedTag();
        if (view.getId() == R.id.fragment_offlgthemecontent_titleText) {
            // The bottom bar is shown while the dialog is open, and the callback hides it again
            // on either outcome.
            setLogoEditing(true);
            LogoTextCallback callback = new LogoTextCallback(this, tag, 0);
            // The dialog opens filled with the current text. requireContext throws
            // IllegalStateException if the fragment is not attached.
            AppUtils.showEditDialog(this.requireContext(), titleText.getText().toString(), "标题", callback);


        } else {
            Object parentFragment;
            // Every colour row reuses the parent's single PTTextColorView. A tap replaces its
            // listener with an ActionCallback for this row's key, then shows the picker and
            // refreshes its adapter. A missing colour view makes the tap do nothing.
            if (view.getId() == R.id.fragment_offlgthemecontent_titleColorRel) {
                parentFragment = this.getParentFragment();
                if (((WatermarkThemeFragment) parentFragment).textColorView != null) {
                    parentFragment = this.getParentFragment();
                    PTTextColorView colorView = ((WatermarkThemeFragment) parentFragment).textColorView;
                    if (colorView != null) {
                        // This key is the same one refreshContent reads for the title swatch.
                        colorView.listener = new ActionCallback(12, (WatermarkThemeFragment) parentFragment, "key_textcolor_title_type");
                        colorView.setVisibility(View.VISIBLE);
                        colorView.adapter.notifyDataSetChanged();
                    }
                }


            } else {
                if (view.getId() == R.id.fragment_offlgthemecontent_contentText) {
                    this.setLogoEditing(true);
                    // Mode 1 sends the result to contentText and the content key.
                    LogoTextCallback callback = new LogoTextCallback(this, tag, 1);
                    AppUtils.showEditDialog(this.requireContext(), contentText.getText().toString(), "内容", callback);

                } else {
                    if (view.getId() == R.id.fragment_offlgthemecontent_contentColorRel) {
                        parentFragment = this.getParentFragment();
                        if (((WatermarkThemeFragment) parentFragment).textColorView != null) {
                            parentFragment = this.getParentFragment();
                            PTTextColorView colorView = ((WatermarkThemeFragment) parentFragment).textColorView;
                            if (colorView != null) {
                                // This key is the same one refreshContent reads for the content
                                // swatch.
                                colorView.listener = new ActionCallback(12, (WatermarkThemeFragment) parentFragment, "key_textcolor_content_type");
                                colorView.setVisibility(View.VISIBLE);
                                colorView.adapter.notifyDataSetChanged();
                            }
                        }


                    } else {
                        if (view.getId() == R.id.fragment_offlgthemecontent_bottomText) {
                            setLogoEditing(true);
                            // Mode 2 falls into the callback's default branch, which handles the
                            // bottom text.
                            LogoTextCallback callback = new LogoTextCallback(this, tag, 2);
                            AppUtils.showEditDialog(this.requireContext(), bottomText.getText().toString(), "时间", callback);


                        } else {
                            if (view.getId() == R.id.fragment_offlgthemecontent_bottomColorRel) {
                                parentFragment = this.getParentFragment();
                                if (((WatermarkThemeFragment) parentFragment).textColorView != null) {
                                    parentFragment = this.getParentFragment();
                                    PTTextColorView colorView = ((WatermarkThemeFragment) parentFragment).textColorView;
                                    if (colorView != null) {
                                        // This key is the same one refreshContent uses for the
                                        // bottom swatch.
                                        colorView.listener = new ActionCallback(12, (WatermarkThemeFragment) parentFragment, "key_textcolor_bttom_type");
                                        colorView.setVisibility(View.VISIBLE);
                                        colorView.adapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
