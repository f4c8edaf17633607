/*
 * Builds a debug settings screen from an XML preference resource whose values live in their own
 * shared-preferences file. It wires three entries to actions and gives the hostFlag entry a
 * summary that follows its value. onCreate must name the file, inflate the XML and only then bind,
 * because every binding looks its preference up by key. The actions open the URL mapping screen,
 * open a typed address through the web intent builder, or show a dialog of user, device and build
 * values. The static isDebugEnabled reads a flag from the same file without needing a fragment.
 */
package com.meituan.android.bus.debug;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.meituan.android.bus.dota.dota.DialogHelper;
import com.meituan.android.bus.dota.helper.BusLinks.UriIntentBuilder;
import com.meituan.android.bus.debug.urlmap.UrlMappingActivity;
import com.meituan.android.bus.display.BusConfig;
import com.meituan.android.bus.external.web.handler.preview.UserInfo;
import com.meituan.android.bus.external.web.handler.preview.UserSessionManager;
import com.meituan.android.bus.external.web.utils.DeviceUtil;
import com.meituan.android.bus.jinzhou.R;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class BusDebugFragment extends PreferenceFragment {

    /**
     * Name of the shared-preferences file used by both the fragment's preferences and
     * isDebugEnabled. Changing it moves both together, but values already saved under the old name
     * are no longer read.
     */
    public static final String PREFS_NAME = "bus_debug_config";

    transient Button button;
    transient InputStream inputStream;
    transient InputStream otherInputStream;
    transient Button otherButton;
    transient TextView textView;
    transient Activity activity;
    transient Button thirdButton;
    transient TextView otherTextView;
    transient Long count = 10L;
    transient Long otherCount = 10L;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Calendar calendar = Calendar.getInstance();
    transient SimpleDateFormat otherDateFormat = new SimpleDateFormat();
    transient Integer number = 5;
    transient String text = new String("a");
    transient Long thirdCount = 10L;
    transient String otherText = new String("a");

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the XML is inflated so the inflated preferences load and save their
        // values in this file rather than the default one.
        getPreferenceManager().setSharedPreferencesName(PREFS_NAME);
        addPreferencesFromResource(R.xml.debug);

        // Both binders call findPreference, which only finds entries after
        // addPreferencesFromResource has run; called earlier, the lookups return null and the
        // calls on them throw.
        bindPreferenceClicks();
        bindHostFlag();
    }

    /**
     * Reads the boolean i_test from the debug file and returns false when it was never stored.
     * Because it is static, any Context can check it with no fragment created.
     */
    public static boolean isDebugEnabled(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean("i_test", false);
    }

    /**
     * Keeps the hostFlag summary showing the label of the chosen host entry. The stored value is a
     * string holding an index into bus_face_host_entries: with nothing saved, the default "0"
     * selects entries[0], and a saved "2" selects entries[2]. A non-integer value throws
     * NumberFormatException, and an index outside the array throws ArrayIndexOutOfBoundsException.
     */
    private void bindHostFlag() {
        final String[] entries = getResources().getStringArray(R.array.bus_face_host_entries);
        SharedPreferences sharedPreferences = getPreferenceManager().getSharedPreferences();
        findPreference("hostFlag").setSummary(entries[Integer.parseInt(sharedPreferences.getString("hostFlag", "0"))]);
        findPreference("hostFlag").setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                // newValue is the value about to be saved, and the preferences still hold the old
                // one at this point, so the summary is taken from newValue. Returning true lets
                // the change be stored.
                preference.setSummary(entries[Integer.parseInt(newValue.toString())]);
                return true;
            }
        });
    }

    /**
     * Gives each of the three action entries a click handler; every handler returns true to mark
     * the click as handled.
     */
    private void bindPreferenceClicks() {
        findPreference("open_url_mapping").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                startActivity(new Intent(getActivity(), UrlMappingActivity.class));
                return true;
            }
        });

        findPreference("open_web_url").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                // The dialog holds only a URI-typed text field and no buttons, so the address is
                // acted on when the dialog is dismissed in any way, not by a confirm action.
                final EditText et = new EditText(getActivity());
                et.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI);
                et.setHint("请输入i版地址");
                final AlertDialog dialog = new AlertDialog.Builder(getActivity()).setView(et).create();
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Dismissing with an empty field does nothing. Otherwise the trimmed text
                        // becomes the url parameter, so "  abc " is sent as "abc". Text made only
                        // of spaces passes this check and is sent as an empty string.
                        if (!TextUtils.isEmpty(et.getText())) {
                            Intent intent = new UriIntentBuilder("web").appendParam("url", (Object) et.getText().toString().trim()).toIntent();
                            startActivity(intent);
                        }
                    }
                });
                dialog.show();

                return true;
            }
        });

        findPreference("look_base_info").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                StringBuilder sb = new StringBuilder();
                // With no current user a fresh UserInfo is used instead, so the report still lists
                // every label, showing that object's default userId and uuid.
                UserInfo userInfo = UserSessionManager.getInstance(getActivity()).getCurrentUser();
                if (userInfo == null) {
                    userInfo = new UserInfo();
                }
                // A blank line follows each label and value, so the dialog shows five separated
                // rows: user id, uuid, device id, version name and channel.
                sb.append("UserId:")
                        .append(userInfo.userId)
                        .append("\n\n")
                        .append("uuid:")
                        .append(userInfo.uuid)
                        .append("\n\n")
                        .append("deviceId:")
                        .append(DeviceUtil.deviceId(getActivity()))
                        .append("\n\n")
                        .append("version:")
                        .append(BusConfig.getVersionName(getActivity()))
                        .append("\n\n")
                        .append("channel:")
                        .append(BusConfig.channel)
                        .append("\n\n");
                DialogHelper.showAlert(getActivity(), sb.toString());
                return true;
            }
        });
    }

    public static Object formatCurrentDate() {
        new SimpleDateFormat().format(new Date());
        return null;
    }

    private static int buildLabels() {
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
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label5 = new TextView(null);
        label5.setText("12331");
        label5.setTextColor(-1);
        TextView label6 = new TextView(null);
        label6.setText("12331");
        label6.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    private Object buildLabel() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        return null;
    }

    private static int buildLabelAndFormatDates() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    public static void formatDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    public int buildLabelsAndFormatDates() {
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
        return -1;
    }

    void formatTimestamps() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    void createLabels() {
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
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }
}
