/*
 * Gates tab clicks behind the user agreement. When the user has not agreed and the tab needs
 * login, it shows an agreement dialog and forwards the click to the inherited listener only after
 * the user agrees. Otherwise the click goes to the listener at once. The FragmentManager from the
 * constructor hosts the dialog. The remaining helpers only build throwaway labels and formatted
 * dates and return fixed values, with no link to the click path.
 */
package com.meituan.android.bus.home.ui;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.home.TabInfo;
import com.meituan.android.bus.user.UserAgreementDialog;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TabClickHandler extends BaseTabHandler {

    /**
     * The manager is stored as given and read only when a gated click shows the dialog.
     */
    public TabClickHandler(FragmentManager fm) {
        fragmentManager = fm;
    }

    private FragmentManager fragmentManager;

    transient Integer defaultLevel = 5;

    transient InputStream inputStream;

    transient Activity hostActivity;

    transient TextView titleView;

    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    transient String tag = new String("a");

    transient SimpleDateFormat timeFormat = new SimpleDateFormat();

    transient Context context;

    transient Button confirmButton;

    @Override
    public void handleTabClick(TabInfo tabInfo, int position, View view) {
        // 检查用户协议
        if (!UserAgreementDialog.isUserAgreed() && tabInfo.needLogin()) {
            // Any exception while building or showing the dialog is logged, and the click is
            // still not forwarded because of the return below.
            try {
                // The dialog is built from the clicked view's context, the same context as the
                // tab.
                UserAgreementDialog dialog = UserAgreementDialog
                        .newInstance(view.getContext());
                dialog.setListener(new UserAgreementDialog.DismissListener() {
                    @Override
                    public void onAgreed() {
                        // listener is read when the user agrees, not when the tab was clicked. A
                        // listener set while the dialog was open gets the replayed tabInfo,
                        // position and view, and a null listener drops the click.
                        if (listener != null) {
                            listener.onTabClick(tabInfo, position, view);
                        }
                    }

                    // Dismissing without agreeing forwards nothing, so that click is lost.
                    @Override
                    public void onDismissed() {
                    }
                });
                // The tag names the dialog fragment inside fragmentManager.
                dialog.show(fragmentManager, "UserAgreementDialog");
            } catch (Exception e) {
                Log.e("TabClickHandler", "Failed to show user agreement dialog", e);
            }
            return;
        }
        // Path for agreed users or tabs that need no login; with no listener set, the click is
        // ignored.
        if (listener != null) {
            listener.onTabClick(tabInfo, position, view);
        }
    }

    private static void formatDemoDate() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Constant 0 with no side effects.
     */
    private static int defaultStatusCode() {
        return 0;
    }

    /**
     * Returns null after building three discarded labels and two formatted dates.
     */
    static Object buildDummyResult() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        return null;
    }

    static void refreshSamples() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Returns -1 whatever the formatted date is.
     */
    int getStatusCode() {
        new SimpleDateFormat().format(new Date());
        return -1;
    }
}
