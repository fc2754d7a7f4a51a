/*
 * Drives login and the personal tab end to end under Robolectric against the test server in
 * `server`. Each test logs in, or types into the login screen, and waits for the views that fill
 * in asynchronously. It then checks what is shown, what SharedData keeps, and what the server
 * logged or stored. A screen opened by a click is taken with startNext before it is inspected.
 * noticesShown and personalPage are the shared steps that select a bottom tab and wait for its
 * fragment.
 */
package com.lorbeto.wenruishushi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lorbeto.wenruishushi.activity.AboutMeActivity;
import com.lorbeto.wenruishushi.activity.AppSetActivity;
import com.lorbeto.wenruishushi.activity.LoginActivity;
import com.lorbeto.wenruishushi.activity.MainActivity;
import com.lorbeto.wenruishushi.activity.NoticalDetailActivity;
import com.lorbeto.wenruishushi.activity.SuggestionsActivity;
import com.lorbeto.wenruishushi.config.SharedData;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class StartTest extends AppTestSupport {

    /**
     * Checks the notice tab, then waits in two stages: first until the fragment's RecyclerView is
     * inflated, then until both its adapter and its laid-out rows hold more than one item, since
     * the list fills in after the tab switch. Callers can then read rows and view holders straight
     * away.
     */
    private static RecyclerView noticesShown(MainActivity main) {
        ((android.widget.RadioButton) main.findViewById(R.id.tab_notice)).setChecked(true);
        waitUntil(() -> main.findViewById(R.id.rv) != null);
        RecyclerView rv = main.findViewById(R.id.rv);
        waitUntil(() -> rv.getAdapter().getItemCount() > 1 && rv.getChildCount() > 1);
        return rv;
    }

    @Test
    public void loginShowsTheUsersNoticesAndSavesTheUser() {
        // login hands back the main screen reached with this seeded user's credentials.
        MainActivity main = login("zhangsan", "123456");
        RecyclerView rv = noticesShown(main);
        // first page of the 12 notices for everyone (lisi's own notice is not among them)
        assertEquals(10 + 2, rv.getAdapter().getItemCount());
        // The notice texts are collected from the laid-out rows, so the contains checks cover only
        // what is actually on screen.
        String shown = texts(rv);
        assertTrue(shown, shown.contains("第1期销售通知"));
        assertFalse(shown, shown.contains("李四的大区通知"));
        // These four values come from the login reply and are read back from SharedData exactly as
        // the seeded user has them.
        assertEquals("zhangsan", SharedData.getUserName());
        assertEquals("张三", SharedData.getUserXsm());
        assertEquals("022001", SharedData.getYHZ());
        assertEquals("kh", SharedData.getKhlx());
        // the password is not kept on the device
        assertNull(SharedData.getUserPwd());
        // the counts the stand-in derives from the outlet records
        assertEquals(stub.MenuModule.counts(server, "zhangsan").get("WDWSHSL"), SharedData.getWDWSHSL());
        // a saved login opens the main screen directly
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // Earlier launches are cleared first, so startNext below sees only what LoginActivity
        // itself starts; LoginActivity finishing during its own start shows the saved user was
        // found.
        assertTrue(start(LoginActivity.class, null).isFinishing());
        assertTrue(startNext() instanceof MainActivity);
    }

    @Test
    public void turnedMainScreenKeepsOneSetOfTabs() {
        // typeLogin leaves LoginActivity on screen; once it finishes, the MainActivity Intent it
        // started is taken from the application's started-activity queue and run through setup.
        waitUntil(typeLogin("zhangsan", "123456")::isFinishing);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        // recreate acts like a configuration change such as rotation; after the looper idles,
        // main_container must hold exactly one child, so the tab fragment is not added again on
        // top of the restored one.
        main.recreate();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(1, ((android.view.ViewGroup) main.get().findViewById(R.id.main_container)).getChildCount());
    }

    @Test
    public void wrongPasswordShowsTheServersErrorAndStays() {
        LoginActivity login = typeLogin("zhangsan", "wrong");
        // The server's reply arrives asynchronously, so the test waits for a toast before reading
        // its text; the login screen must stay open and no user name may be saved.
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertNull(SharedData.getUserName());
    }

    @Test
    public void emptyFieldIsRefusedBeforeSending() {
        // With an empty password the login stops at local validation: the toast is already there
        // without waiting, and server.log stays empty, so no request went out.
        typeLogin("zhangsan", "");
        assertEquals("请输入用户名和密码", ShadowToast.getTextOfLatestToast());
        assertTrue(server.log.isEmpty());
    }

    @Test
    public void tappedNoticeOpensItsDetail() {
        RecyclerView rv = noticesShown(login("zhangsan", "123456"));
        // Clicking the row at adapter position 2 opens the detail whose text contains the 第2期
        // notice and its body.
        rv.findViewHolderForAdapterPosition(2).itemView.performClick();
        Activity detail = startNext();
        assertTrue(detail instanceof NoticalDetailActivity);
        String shown = texts(detail.getWindow().getDecorView());
        assertTrue(shown, shown.contains("第2期销售通知"));
        assertTrue(shown, shown.contains("请于本月12日前"));
    }

    /** The main screen of a logged-in user, on its 我的 tab. */
    private static MainActivity personalPage() {
        MainActivity main = login("zhangsan", "123456");
        ((android.widget.RadioButton) main.findViewById(R.id.tab_personal)).setChecked(true);
        // set_text exists only once the personal fragment is inflated, so its presence marks the
        // tab switch as done.
        waitUntil(() -> main.findViewById(R.id.set_text) != null);
        return main;
    }

    @Test
    public void logoutReturnsToLoginWithTheSavedUserGone() {
        MainActivity main = personalPage();
        // The personal tab greets the logged-in user by name.
        assertTrue(texts(main.findViewById(R.id.main_container)).contains("欢迎‘zhangsan’登录"));
        main.findViewById(R.id.set_text).performClick();
        Activity settings = startNext();
        assertTrue(settings instanceof AppSetActivity);
        settings.findViewById(R.id.about_text).performClick();
        Activity about = startNext();
        assertTrue(about instanceof AboutMeActivity);
        assertEquals("版本 1.0", ((android.widget.TextView) about.findViewById(R.id.version)).getText().toString());
        // The settings screen stays alive while the about screen is opened, so logout is clicked
        // on that same instance; it clears the saved user name and starts LoginActivity again,
        // whose login button must be present.
        settings.findViewById(R.id.logout).performClick();
        Activity again = startNext();
        assertTrue(again instanceof LoginActivity);
        assertNull(SharedData.getUserName());
        assertNotNull(again.findViewById(R.id.login));
    }

    @Test
    public void suggestionIsStoredWithTheUserAndAnEmptyOneRefused() {
        tap(personalPage().findViewById(R.id.suggestions));
        Activity page = startNext();
        assertTrue(page instanceof SuggestionsActivity);
        // An empty submission is refused locally: the toast appears and the suggestions table
        // stays empty.
        tap(page.findViewById(R.id.submit_but));
        assertEquals("请输入意见或建议", ShadowToast.getTextOfLatestToast());
        assertTrue(server.table("suggestions").isEmpty());
        ((EditText) page.findViewById(R.id.suggestion_text)).setText("希望增加离线地图");
        tap(page.findViewById(R.id.submit_but));
        // A real submission finishes the screen once the server answers; the stored row carries
        // the logged-in user's name in YHM and the text in YJNR.
        waitUntil(page::isFinishing);
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertEquals("zhangsan", server.table("suggestions").get(0).get("YHM"));
        assertEquals("希望增加离线地图", server.table("suggestions").get(0).get("YJNR"));
    }
}
