package com.lorbeto.wenruishushi;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorbeto.wenruishushi.activity.LoginActivity;
import com.lorbeto.wenruishushi.activity.MainActivity;
import com.lorbeto.wenruishushi.config.SharedData;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;
import java.util.function.BooleanSupplier;

import stub.StubServer;

/** Starts the app under Robolectric against the in-process stand-in back-end. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestSupport {
    protected static final StubServer server = StubServer.shared();

    @Before
    public void reset() throws ReflectiveOperationException {
        server.reset();
        // SharedData keeps the preferences of the first test's application in a static field
        java.lang.reflect.Field cached = SharedData.class.getDeclaredField("sharedPreferences");
        cached.setAccessible(true);
        cached.set(null, null);
        // static state an earlier test may leave behind: a pending location callback
        setStatic(com.lorbeto.wenruishushi.utils.MyAMapLocationUtils.class, "gdLocationState", null);
    }

    /**
     * A user's tap, as a user makes it after a pause: past AppUtil's double-click window and ButterKnife's
     * debounce (which re-enables clicks from the main looper of the test that clicked last), with the looper
     * idle before and after. Returns whether the view handled it.
     */
    public static boolean tap(View view) {
        try {
            setStatic(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
            setStatic(com.lorbeto.wenruishushi.utils.AppUtil.class, "lastClickTime", 0L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
        boolean handled = view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return handled;
    }

    /** Lets the answers to requests a test left running arrive in that test, not in the next one. */
    @org.junit.After
    public void drain() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void setStatic(Class<?> cls, String name, Object value) throws ReflectiveOperationException {
        java.lang.reflect.Field field = cls.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** Idles the main looper until the condition holds (xUtils answers arrive there), at most 30 s. */
    public static void waitUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 30_000;
        shadowOf(Looper.getMainLooper()).idle();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    public static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The activity the app started last, started for real; fails when none was started. */
    public static Activity startNext() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity started", next);
        try {
            return start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Launches the login screen and logs in; returns the screen reached (main screen on success). */
    public static LoginActivity typeLogin(String user, String password) {
        LoginActivity login = start(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        ((EditText) login.findViewById(R.id.user_name)).setText(user);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.login).performClick();
        return login;
    }

    public static MainActivity login(String user, String password) {
        LoginActivity login = typeLogin(user, password);
        waitUntil(login::isFinishing);
        return (MainActivity) startNext();
    }

    public static void click(Activity screen, int id) {
        tap(screen.findViewById(id));
    }

    public static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** The list once it shows this many rows. */
    public static RecyclerView listed(Activity screen, int id, int count) {
        RecyclerView rv = screen.findViewById(id);
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == count && rv.getChildCount() == count);
        return rv;
    }

    /** Taps the row and starts the screen it opens. */
    public static Activity tap(RecyclerView rv, int position) {
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        return startNext();
    }

    /** The last request the stand-in got with this lx. */
    public static StubServer.Req sent(String lx) {
        synchronized (server.log) {
            for (int i = server.log.size() - 1; i >= 0; i--) {
                if (lx.equals(server.log.get(i).p("lx"))) {
                    return server.log.get(i);
                }
            }
        }
        throw new AssertionError("lx " + lx + " not sent");
    }

    /** Picks 华东大区, 济南办事处 and the dealer in the screen's select_daqu, select_quyu and select_jxs pickers. */
    public static void regionOfficeDealer(Activity screen, String dealer) {
        tap(screen.findViewById(R.id.select_daqu));
        pick("华东大区");
        tap(screen.findViewById(R.id.select_quyu));
        pick("济南办事处");
        tap(screen.findViewById(R.id.select_jxs));
        pick(dealer);
    }

    /** Logs in and opens a menu title's screen with the Intent ApplicationRepaintFragment.goToPage builds. */
    public static <T extends Activity> T open(Class<T> cls, String... extras) {
        login("zhangsan", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return start(cls, intent);
    }

    /** Waits for the list dialog shown last (SpinnerDialog, sheets, pickers) and taps its first row containing the text. */
    public static void pick(String text) {
        waitUntil(() -> listIn(ShadowDialog.getLatestDialog()) != null);
        ListView list = listIn(ShadowDialog.getLatestDialog());
        StringBuilder offered = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (String.valueOf(list.getAdapter().getItem(i)).contains(text)) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, list.getAdapter().getItemId(i));
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
            offered.append(list.getAdapter().getItem(i)).append(' ');
        }
        throw new AssertionError(text + " not offered: " + offered);
    }

    private static ListView listIn(Dialog d) {
        ListView list = d == null || !d.isShowing() ? null : find(d.getWindow().getDecorView(), ListView.class);
        return list == null || list.getAdapter() == null || list.getAdapter().getCount() == 0 ? null : list;
    }

    /** The first view of the class under root, depth first, or null. */
    public static <T extends View> T find(View root, Class<T> cls) {
        if (cls.isInstance(root)) {
            return cls.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), cls);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The stand-in's row of the table whose key column holds the value. */
    public static Map<String, Object> row(String table, String key, String value) {
        synchronized (server.table(table)) {
            for (Map<String, Object> r : server.table(table)) {
                if (value.equals(String.valueOf(r.get(key)))) {
                    return r;
                }
            }
        }
        throw new AssertionError(key + "=" + value + " not in " + table);
    }

    /** Every shown text under the view, one per line. */
    public static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            sb.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return sb.toString();
    }
}
