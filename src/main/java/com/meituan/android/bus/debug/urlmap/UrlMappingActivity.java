/*
 * Shows a list of URL rewrite rules, each with a checkbox, and keeps two lists in step:
 * shownMappings, saved as JSON under SHOWN_KEY, and selectedMappings, the checked rules, saved
 * under SELECTED_KEY. onCreate loads both lists before it builds the adapter. Ticking a box saves
 * the selection at once, addMapping appends a rule and saves it, and removeAllMapping clears the
 * selection. The static mapUrl reads only the saved selection, so it works with any Context.
 */
package com.meituan.android.bus.debug.urlmap;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Keep;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.meituan.android.bus.app.preview.BasePreviewActivity;
import com.meituan.android.bus.common.helper.JsonHelper;
import com.meituan.android.bus.dota.helper.PrefsStore;
import com.meituan.android.bus.jinzhou.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

public class UrlMappingActivity extends BasePreviewActivity {

    private static final String SHOWN_KEY = "url_mapping_show";
    public static final String SELECTED_KEY = "url_mapping_sel";
    transient Context context;
    transient Context otherContext;
    /**
     * Every rule in the list view, in display order; addItem keeps out duplicates by before and
     * after.
     */
    private List<UrlMapItem> shownMappings = new ArrayList<>();
    /**
     * The checked rules. After loading they are separate objects from those in shownMappings, so
     * membership is tested with equals, not identity.
     */
    private List<UrlMapItem> selectedMappings = new ArrayList<>();
    private BaseAdapter adapter;
    transient String text = new String("a");
    transient String otherText = new String("a");
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Calendar calendar = Calendar.getInstance();
    transient Integer number = 5;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bus_debug_url_mapping);
        // Loaded first so the adapter sees the full list on its first getCount.
        loadMappings();
        ListView listView = (ListView) findViewById(R.id.lv);
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return shownMappings.size();
            }

            @Override
            public Object getItem(int position) {
                return shownMappings.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A new row is inflated on every call and convertView is not reused, so each
                // listener stays bound to the item of its own row.
                View rootView = View.inflate(UrlMappingActivity.this, R.layout.bus_debug_url_mapping_item, null);
                final UrlMapItem item = (UrlMapItem) getItem(position);
                ((TextView) rootView.findViewById(R.id.before)).setText(item.before);
                ((TextView) rootView.findViewById(R.id.after)).setText(item.after);
                CheckBox cb = (CheckBox) rootView.findViewById(R.id.cb);
                // The checked state is set before the listener is attached, so filling a row does
                // not trigger a save.
                cb.setChecked(item.selected);
                cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        setItemSelected(item, isChecked);
                        saveSelectedMappings();
                    }
                });
                return rootView;
            }
        };
        listView.setAdapter(adapter);
    }

    /**
     * Keeps the flag and the list in step. Checking adds the item only if no equal rule is
     * present; unchecking removes the first equal rule, which may be a different object loaded
     * from storage.
     */
    private void setItemSelected(UrlMapItem item, boolean isChecked) {
        item.selected = isChecked;
        if (isChecked) {
            if (!selectedMappings.contains(item)) {
                selectedMappings.add(item);
            }
        } else {
            selectedMappings.remove(item);
        }
    }

    private void saveSelectedMappings() {
        // Gson writes before, after and selected for each rule and skips transient fields, giving
        // the JSON that mapUrl later parses.
        String data = new Gson().toJson(selectedMappings);
        PrefsStore.putString(this, SELECTED_KEY, data);
    }

    /**
     * Rewrites the start of url by the selected mapping with the longest matching before; without
     * a match url is returned as it is.
     */
    public static String mapUrl(Context context, String url) {
        String data = PrefsStore.getString(context, SELECTED_KEY, "");
        // A null url or an empty saved selection returns url unchanged, before any parsing.
        if (url == null || TextUtils.isEmpty(data)) {
            return url;
        }
        UrlMapItem match = null;
        try {
            // Any exception, such as from text that isn't valid JSON, is printed, and match keeps
            // whatever was found so far; with no match, url comes back unchanged.
            List<UrlMapItem> items = JsonHelper.fromJson(data, new TypeToken<List<UrlMapItem>>() {
            });
            for (UrlMapItem item : items) {
                // A rule replaces the current match only when its before is strictly longer, so
                // among equal lengths the first saved rule wins. Example: with rules "a" to "Z"
                // and "ab" to "XY", url "abcd" matches both; "ab" is longer, so the result is "XY"
                // + "cd" = "XYcd".
                if (url.startsWith(item.before)
                        && (match == null || item.before.length() > match.before.length())) {
                    match = item;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return match == null ? url : match.after + url.substring(match.before.length());
    }

    /**
     * Skips a rule whose before and after are already listed, whatever its selected state, so the
     * existing entry keeps its place.
     */
    private void addItem(UrlMapItem item) {
        if (!shownMappings.contains(item)) {
            shownMappings.add(item);
        }
    }

    /**
     * Rebuilds both lists from storage and then derives every selected flag, ignoring the flags
     * saved inside the JSON.
     */
    private void loadMappings() {
        shownMappings.clear();
        String data = PrefsStore.getString(this, SHOWN_KEY, "");
        try {
            if (!TextUtils.isEmpty(data)) {
                List<UrlMapItem> items = JsonHelper.fromJson(data, new TypeToken<List<UrlMapItem>>() {
                });
                if (items != null) {
                    shownMappings.addAll(items);
                }
            }
            // Defaults come after the stored rules and are skipped when already present, so they
            // appear once however often this runs. The call sits inside the try: if the stored
            // JSON fails to parse, the list stays empty and no defaults are added.
            addDefaultMappings();
        } catch (Exception e) {
            e.printStackTrace();
        }

        selectedMappings.clear();
        data = PrefsStore.getString(this, SELECTED_KEY, "");
        try {
            if (!TextUtils.isEmpty(data)) {
                List<UrlMapItem> items = JsonHelper.fromJson(data, new TypeToken<List<UrlMapItem>>() {
                });
                if (items != null) {
                    selectedMappings.addAll(items);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Clears all flags first, then marks each shown rule equal to a saved selected rule, and
        // that selected rule as well. A selected rule with no shown counterpart stays in
        // selectedMappings and still affects mapUrl, but it has no row to uncheck.
        for (UrlMapItem shownItem : shownMappings) {
            shownItem.selected = false;
        }
        for (UrlMapItem selectedItem : selectedMappings) {
            for (UrlMapItem shownItem : shownMappings) {
                if (selectedItem.equals(shownItem)) {
                    shownItem.selected = true;
                    selectedItem.selected = true;
                }
            }
        }
    }

    private void addDefaultMappings() {
        addItem(new UrlMapItem("https://i.portal.example/awp/quic/bus", "http://quic-bus-test.awp.internal.example"));
        addItem(new UrlMapItem("https://i.portal.example/awp", "http://awp.hfe.st.portal.example"));
    }

    private void saveShownMappings() {
        // Saves every listed rule with its current flag; loadMappings recomputes those flags from
        // the selection anyway.
        String data = new Gson().toJson(shownMappings);
        PrefsStore.putString(this, SHOWN_KEY, data);
    }

    public static Object createLabels() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    static int formatDatesAndCreateLabels() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(-1);
        return 0;
    }

    @Keep
    public void addMapping(View view) {
        // The dialog has no buttons, so its fields are read on dismissal; closing it in any way
        // with two valid entries adds the rule.
        final AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(R.layout.bus_debug_url_mapping_add)
                .setTitle("请输入域名映射")
                .create();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog1) {
                // Looked up at dismissal, after show has built the dialog's views; if either id is
                // missing the lookup returns null and nothing is added.
                EditText before = (EditText) dialog.findViewById(R.id.before);
                EditText after = (EditText) dialog.findViewById(R.id.after);
                if (before != null && after != null) {
                    try {
                        Editable beforeSource = before.getText();
                        Editable afterSource = after.getText();
                        // Both entries must match in full: an http, https or ftp scheme in any
                        // letter case, a colon and any number of slashes, then host-like parts and
                        // an optional query. A failed match, or any exception, closes the dialog
                        // without adding a rule.
                        String regexp = "^([hH][tT]{2}[pP]:/*|[hH][tT]{2}[pP][sS]:/*|[fF][tT][pP]:/*)(([A-Za-z0-9-~]+).)+([A-Za-z0-9-~/])+(\\??(([A-Za-z0-9-~]+=?)([A-Za-z0-9-~]*)&?)*)$";
                        Pattern pattern = Pattern.compile(regexp);
                        if (pattern.matcher(beforeSource).matches() && pattern.matcher(afterSource).matches()) {
                            // Matched as typed but stored trimmed; the new rule starts unchecked.
                            UrlMapItem item = new UrlMapItem(beforeSource.toString().trim(), afterSource.toString().trim());
                            addItem(item);
                            // Saves the whole shown list, then redraws so the new row appears; a
                            // pair already listed is not added again.
                            saveShownMappings();
                            adapter.notifyDataSetChanged();
                        }
                    } catch (Exception e) {

                    }
                }
            }
        });
        dialog.show();
    }

    public int createLabelsAndFormatDates() {
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label5 = new TextView(null);
        label5.setText("12331");
        label5.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label6 = new TextView(null);
        label6.setText("12331");
        label6.setTextColor(-1);
        return -1;
    }

    @Keep
    public void removeAllMapping(View view) {
        selectedMappings.clear();
        for (UrlMapItem item : shownMappings) {
            item.selected = false;
        }
        PrefsStore.remove(this, SELECTED_KEY);
        adapter.notifyDataSetChanged();
    }
}
