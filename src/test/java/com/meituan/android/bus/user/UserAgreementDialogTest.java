/*
 * Tests UserAgreementDialog as the gate in front of the third home tab for a logged-in user. The
 * tab's fragment is added only after the user agrees, declining leaves it absent, and the links in
 * the dialog open WebActivity. Before each test, a user is logged in by calling UserSessionManager
 * callbacks through reflection, and a home screen is built. After each test, the same route logs
 * the user out. Agreement is stored in PrefsStore under the user id, and the server's agreement
 * text fetched while the dialog is open is used the next time it shows.
 */
package com.meituan.android.bus.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meituan.android.bus.TestBackend;
import com.meituan.android.bus.dota.helper.PrefsStore;
import com.meituan.android.bus.external.web.WebActivity;
import com.meituan.android.bus.external.web.handler.preview.UserInfo;
import com.meituan.android.bus.external.web.handler.preview.UserSessionManager;
import com.meituan.android.bus.home.HomePageActivity;
import com.meituan.android.bus.jinzhou.R;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;

@RunWith(RobolectricTestRunner.class)
public class UserAgreementDialogTest {
    Application app;
    HomePageActivity home;

    @BeforeClass
    public static void server() throws Exception {
        TestBackend.start();
    }

    /** The sign-in screen's result, as the session manager receives it (package-private there). */
    static void session(String method, Object... args) throws Exception {
        // Chooses the signature by argument count: with no arguments, a method with no parameters;
        // otherwise exactly one UserInfo parameter. Any other name or shape throws
        // NoSuchMethodException.
        Method m = UserSessionManager.class.getDeclaredMethod(method, args.length == 0 ? new Class[0] : new Class[]{UserInfo.class});
        m.setAccessible(true);
        m.invoke(UserSessionManager.getInstance(RuntimeEnvironment.getApplication()), args);
    }

    @Before
    public void loggedInAtHome() throws Exception {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        UserInfo user = new UserInfo();
        user.userId = "u1";
        user.token = "token";
        user.uuid = "uuid";
        // Logging in before the home screen is built means the screen starts in the logged-in
        // state.
        session("onLoginSuccess", user);
        home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void logOut() throws Exception {
        // Undoes the login on the singleton session manager, so the next test's login starts from
        // a logged-out state.
        session("onLogout");
    }

    Dialog clickUserTab() {
        ((ViewGroup) home.findViewById(R.id.bottom_navigation_container)).getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog fragment is found by its tag; if none is present, the null result makes
        // getDialog() throw.
        UserAgreementDialog dialog = (UserAgreementDialog) home.getSupportFragmentManager().findFragmentByTag("UserAgreementDialog");
        return dialog.getDialog();
    }

    Fragment userTab() {
        // Tab fragments are tagged with their label, so null means this tab's fragment has not
        // been added.
        return home.getSupportFragmentManager().findFragmentByTag("我的");
    }

    @Test
    public void loginTabWaitsForTheAgreementThenOpens() {
        Dialog dialog = clickUserTab();
        assertTrue(dialog.isShowing());
        assertEquals("用户协议与隐私政策", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        // While the dialog is showing, the tab's fragment has not been added yet.
        assertNull(userTab());

        ViewGroup links = dialog.findViewById(R.id.url_container);
        assertEquals("《用户协议》", ((TextView) links.getChildAt(0)).getText().toString());
        // The second link opens the privacy page in WebActivity; the first link's label is checked
        // just above.
        links.getChildAt(1).performClick();
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://i.portal.example/awp/quic/bus/agreement/privacy", page.getStringExtra("url"));

        dialog.findViewById(R.id.positive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertTrue(userTab().isVisible());
        assertTrue(UserAgreementDialog.isUserAgreed());
        // Agreement is saved as "1" under the user id key; "0" is only the default read when
        // nothing is stored.
        assertEquals("1", PrefsStore.getString(app, "u1", "0"));
    }

    @Test
    public void declinedAgreementKeepsTheTabClosedAndTheServersTextShowsNextTime() throws Exception {
        Dialog dialog = clickUserTab();
        // While it is open the dialog fetches the server's text for the next time.
        TestBackend.await(() -> !PrefsStore.getString(app, "USER_PERMISSION_CONTENT", "").isEmpty());
        dialog.findViewById(R.id.negative).performClick();
        // Idling applies the dismissal; the tab must stay unopened and the agreed flag must stay
        // false.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertNull(userTab());
        assertFalse(UserAgreementDialog.isUserAgreed());

        dialog = clickUserTab();
        // On the second showing, the dialog is built again and its decline button keeps the same
        // text.
        assertEquals("暂不同意", ((TextView) dialog.findViewById(R.id.negative)).getText().toString());
        ((ViewGroup) dialog.findViewById(R.id.url_container)).getChildAt(0).performClick();
        // Now that the server text is cached, the first link points at the user agreement page
        // under the bus.server base instead of the bundled address.
        assertEquals(System.getProperty("bus.server") + "/bus/tyche/agreement/user.html",
                shadowOf(app).getNextStartedActivity().getStringExtra("url"));
    }
}
