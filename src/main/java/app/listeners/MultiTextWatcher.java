/*
 * Reacts to edits in text fields, choosing by kind which target to cast and update once the text
 * has changed. It keeps a remaining-character counter current, re-applies TextInputLayout state,
 * reorders a history adapter so entries beginning with the typed text come first, or filters a
 * location list around the search text. afterTextChanged is the only callback that acts; kind and
 * target are fixed at construction, and a target of the wrong type fails with ClassCastException
 * on the first edit.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.google.android.material.textfield.TextInputLayout;
import com.melvevel.project.data.db.LocationBean;
import com.melvevel.project.data.db.WMContentHistoryBean;
import com.melvevel.project.ui.set.FeedBackActivity;
import com.melvevel.project.ui.view.EditContentView;

import app.watermark.edit.LocationFragment;

import java.util.ArrayList;
import java.util.List;

import ads.cache.util.ViewUtils;

/**
 * A TextWatcher whose behavior is selected by its kind.
 */
public final class MultiTextWatcher implements TextWatcher {

    /**
     * Kinds 0 to 3 select fixed branches; every other value is treated as the location search.
     */
    public final int kind;
    public final Object target;

    public MultiTextWatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        switch (kind) {
            case 0, 1, 2, 3 -> {}
            default -> System.currentTimeMillis();
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        switch (kind) {
            case 0 -> {
                var a = (FeedBackActivity) target;
                // Counts down from 50: 12 typed characters show 38/50.
                a.contentNumText.setText((50 - editable.length()) + "/50");
            }
            case 1 -> {
                var b = (com.google.android.material.textfield.f_2) target;
                // Acts only while b.a reports no suffix text.
                if (b.a.getSuffixText() == null) {
                    b.e(com.google.android.material.textfield.f_2.d(b));
                }
            }
            case 2 -> {
                var c = (TextInputLayout) target;
                c.refreshDrawableState();
                // Switching the counter off and on, and setting the placeholder to its own value,
                // makes TextInputLayout run those setters again after each edit.
                if (c.isCounterEnabled()) { c.setCounterEnabled(false); c.setCounterEnabled(true); }
                if (c.getPlaceholderText() != null) c.setPlaceholderText(c.getPlaceholderText());
            }
            case 3 -> {
                var d = (EditContentView) target;
                // break leaves the switch, so nothing happens without an adapter or an editable.
                if (d.adapter == null || editable == null) break;
                String str = editable.toString();
                // filteredList is the same list object as adapter.items, which is why matches are
                // collected into temp first: removing during the for-each would throw
                // ConcurrentModificationException.
                List<WMContentHistoryBean> filteredList = d.adapter.items;
                // Clearing the text drops the remembered query and reloads the full item list.
                if (TextUtils.isEmpty(str)) {
                    d.adapter.editHost = null;
                    d.adapter.reloadItems();
                } else {
                    String k = d.adapter.editHost != null ? (String) d.adapter.editHost : null;
                    // Repeated callbacks with unchanged text do nothing, since editHost holds the
                    // last query handled.
                    if (k == null || !k.equals(str)) {
                        d.adapter.editHost = str;
                        // An empty list still records the query but skips the reorder.
                        if (filteredList.size() == 0) break;
                        // entries starting with the typed text move to the top
                        List<WMContentHistoryBean> temp = new ArrayList<>();
                        for (WMContentHistoryBean item : filteredList) {
                            // A prefix test only: typing Ho moves Home up but leaves The Home
                            // where it was.
                            if (item.content.indexOf(str) == 0) {
                                temp.add(item);
                            }
                        }
                        d.adapter.items.removeAll(temp);
                        // removeAll then addAll at index 0 puts the matches first in their
                        // original relative order, with the remaining items following in theirs.
                        d.adapter.items.addAll(0, temp);
                        d.adapter.notifyDataSetChanged();
                    }
                }
            }
            default -> {
                var e = (LocationFragment) target;
                // The clear button shows only while there is text.
                if (editable.toString().length() > 0) {
                    e.searchDeleteImg.setVisibility(View.VISIBLE);
                } else {
                    e.searchDeleteImg.setVisibility(View.GONE);
                }
                String searchKeyword = editable.toString();
                // Created lazily so the filtering below never sees a null list; the new empty list
                // is kept on the fragment.
                if (e.locationList == null) e.locationList = new ArrayList<>();
                List<LocationBean> locations = e.locationList;
                if (!TextUtils.isEmpty(searchKeyword)) {
                    ArrayList<LocationBean> r = new ArrayList<>();
                    LocationBean newLocationBean = null;
                    // An exact path match is shown on its own: with Park in the list, typing Park
                    // shows just that entry.
                    for (int i = 0; i < locations.size(); i++) {
                        if (locations.get(i).locationPath.equals(searchKeyword)) {
                            newLocationBean = locations.get(i);
                            break;
                        }
                    }
                    if (newLocationBean != null) {
                        r.add(newLocationBean);
                    } else {
                        // Without an exact match, typing Park over Central Park and Parkway gives
                        // the new type 1 entry for Park, then Central Park, then Parkway, since
                        // the typed entry is inserted at index 0 after the substring matches.
                        for (int i = 0; i < locations.size(); i++) {
                            String pathName = locations.get(i).locationPath;
                            boolean isContains = pathName.contains(searchKeyword) || pathName.contains(searchKeyword);
                            if (isContains) {
                                r.add(locations.get(i));
                            }
                        }
                        LocationBean locationBean = new LocationBean();
                        locationBean.type = 1;
                        locationBean.locationPath = searchKeyword;
                        r.add(0, locationBean);
                    }
                    // refreshing is true while a filtered result is shown and false once the full
                    // list is back.
                    e.refreshing = true;
                    e.showLocations(r);
                } else {
                    // Clearing the search hides the keyboard and restores the whole list.
                    ViewUtils.hideKeyboard(e.getActivity());
                    e.refreshing = false;
                    e.showLocations(locations);
                }
            }
        }
    }

    private void stubEditA(int start, int count, int after, CharSequence s) {}
    private void stubEditB(int start, int count, int after, CharSequence s) {}
    private void stubEditC(int start, int count, int after, CharSequence s) {}
    private void stubEditD(int start, int count, int after, CharSequence s) {}
    private void stubEditE(int start, int before, int count, CharSequence s) {}
    private void stubEditF(int start, int before, int count, CharSequence s) {}
    private void stubEditG(int start, int before, int count, CharSequence s) {}
    private void stubEditH(int start, int before, int count, CharSequence s) {}
    private void stubEditI(int start, int before, int count, CharSequence s) {}
}
