package com.lorbeto.wenruishushi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lorbeto.wenruishushi.activity.MainActivity;
import com.lorbeto.wenruishushi.activity.cu_xiao_guan_li.CuXiaoListActivity;
import com.lorbeto.wenruishushi.activity.cu_xiao_guan_li.CuXiaoSelecteActivity;
import com.lorbeto.wenruishushi.activity.cu_xiao_guan_li.SelectSJRQActivity;
import com.lorbeto.wenruishushi.activity.cu_xiao_guan_li.fragments.LCRYYSFragment;
import com.lorbeto.wenruishushi.activity.cu_xiao_guan_li.fragments.XXTGCXFragment;
import com.lorbeto.wenruishushi.activity.cu_xiao_guan_li.fragments.XXTGYSFragment;
import com.lorbeto.wenruishushi.config.Constants;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Map;

/** 陈列店管理 and 促销管理: each job from the login, opened as the menu opens it. */
public class ChenLieCuXiaoTest extends AppTestSupport {

    private static long lastClick;

    /** A tap; taps come at least 0.5 s apart, as AppUtil.isFastDoubleClick drops quicker ones. */
    private static void click(View view) throws InterruptedException {
        Thread.sleep(Math.max(0, lastClick + 510 - System.currentTimeMillis()));
        lastClick = System.currentTimeMillis();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the picker dialog (SpinnerDialog) and taps its row with this text. */
    private static void pick(String item) {
        ListView[] list = new ListView[1];
        waitUntil(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            list[0] = d != null && d.isShowing() ? find(d.getWindow().getDecorView(), ListView.class) : null;
            return list[0] != null && list[0].getCount() > 0;
        });
        for (int i = 0; i < list[0].getCount(); i++) {
            if (item.equals(list[0].getItemAtPosition(i))) {
                list[0].performItemClick(null, i, i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError(item + " not offered");
    }

    private static <T extends View> T find(View view, Class<T> cls) {
        if (cls.isInstance(view)) {
            return cls.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), cls);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static TextView text(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = text(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static RecyclerView rows(Activity a, int count) {
        RecyclerView rv = a.findViewById(R.id.rv);
        waitUntil(() -> rv.getAdapter().getItemCount() == count && rv.getChildCount() == count);
        return rv;
    }

    private static <T extends Fragment> T tab(Activity a, Class<T> cls) {
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError(cls.getSimpleName() + " not shown");
    }

    private static void waitToast(String text) {
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The camera's answer: a photo file, handed back as CameraView does. */
    private static void takePhoto(Activity a) throws Exception {
        File photo = File.createTempFile("photo", ".jpg");
        Files.copy(ChenLieCuXiaoTest.class.getResourceAsStream("/stubdata/files/seed_photo.jpg"), photo.toPath(),
                StandardCopyOption.REPLACE_EXISTING);
        Intent camera = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(camera, 77777, new Intent().putExtra("resultPath", photo.getPath()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Map<String, Object> row(String table, String key, String value) {
        for (Map<String, Object> r : server.table(table)) {
            if (value.equals(r.get(key))) {
                return r;
            }
        }
        throw new AssertionError(value + " not in " + table);
    }

    private static CuXiaoSelecteActivity promotionFees(int mode) {
        MainActivity main = login("zhangsan", "123456");
        Constants.ISCUXIAOYANSHOU = mode;
        return start(CuXiaoSelecteActivity.class, new Intent(main, CuXiaoSelecteActivity.class));
    }

    @Test
    public void promotionQueryListsTheMonthsFeesAndShowsOneReadOnly() throws Exception {
        CuXiaoSelecteActivity fees = promotionFees(1);
        String shown = texts(rows(fees, 2));
        assertTrue(shown, shown.contains("CX2612001") && shown.contains("CX2612002") && !shown.contains("CX2611001"));
        click(fees.findViewById(R.id.select_jxs));
        pick("济南百川食品;J002");
        shown = texts(rows(fees, 1));
        assertTrue(shown, shown.contains("CX2612002") && shown.contains("已验收"));

        click(rows(fees, 1).getChildAt(0));
        Activity fee = startNext();
        assertTrue(fee instanceof CuXiaoListActivity);
        TabLayout tabs = fee.findViewById(R.id.tabs);
        waitUntil(() -> tabs.getTabCount() == 1);
        assertEquals(View.GONE, fee.findViewById(R.id.save).getVisibility());
        View form = tab(fee, XXTGCXFragment.class).getView();
        waitUntil(() -> texts(form).contains("槐荫惠民超市"));
        assertFalse(form.findViewById(R.id.sjdd_values).isEnabled());
        assertEquals("1", ((EditText) form.findViewById(R.id.sjsl_values)).getText().toString());
    }

    @Test
    public void promotionAcceptanceSavesARowWithItsPhotoAndSubmitsTheFee() throws Exception {
        CuXiaoSelecteActivity fees = promotionFees(2);
        // only the fee waiting for acceptance
        String shown = texts(rows(fees, 1));
        assertTrue(shown, shown.contains("CX2612001") && shown.contains("待验收"));
        click(rows(fees, 1).getChildAt(0));
        Activity fee = startNext();
        TabLayout tabs = fee.findViewById(R.id.tabs);
        waitUntil(() -> tabs.getTabCount() == 5);
        XXTGYSFragment xxtg = tab(fee, XXTGYSFragment.class);
        View form = xxtg.getView();
        RecyclerView photos = form.findViewById(R.id.phone_view);
        // the seeded photo of the first row, and the add tile
        waitUntil(() -> photos.getAdapter().getItemCount() == 2 && photos.getChildCount() == 2);
        click(photos.getChildAt(1));
        takePhoto(fee);
        assertEquals(3, photos.getAdapter().getItemCount());
        ((EditText) form.findViewById(R.id.sjdd_values)).setText("历下便民超市东门");
        ((EditText) form.findViewById(R.id.sjsl_values)).setText("2");
        assertFalse(((CheckBox) form.findViewById(R.id.zxzt_values)).isChecked());
        click(form.findViewById(R.id.save));
        waitToast("保存成功");
        Map<String, Object> m101 = row("cxRows", "ID", "M101");
        assertEquals("历下便民超市东门", m101.get("SJZXDD"));
        assertEquals("2", m101.get("SJZXSL"));
        assertEquals("false", m101.get("SFWZXBYS"));
        // the saved photo comes back with the row (saved by ID, read by FYMXID)
        waitUntil(() -> photos.getAdapter().getItemCount() == 3);

        click(fee.findViewById(R.id.save));
        waitToast("提交成功");
        assertTrue(fee.isFinishing());
        assertEquals("085002", row("cxFees", "FYBM", "CX2612001").get("DQBZ"));
    }

    @Test
    public void temporaryStaffPhotosComeBackInTheirOwnGroups() throws Exception {
        CuXiaoSelecteActivity fees = promotionFees(2);
        click(rows(fees, 1).getChildAt(0));
        Activity fee = startNext();
        TabLayout tabs = fee.findViewById(R.id.tabs);
        waitUntil(() -> tabs.getTabCount() == 5);
        tabs.getTabAt(1).select();
        View form = tab(fee, LCRYYSFragment.class).getView();
        RecyclerView device = form.findViewById(R.id.sb_phone_view);
        RecyclerView work = form.findViewById(R.id.gzffd_phone_view);
        // the seeded 设备照片 and the two add tiles
        waitUntil(() -> device.getChildCount() == 2 && work.getChildCount() == 1);
        click(work.getChildAt(0));
        takePhoto(fee);
        ((EditText) form.findViewById(R.id.sjxm_values)).setText("李红");
        ((EditText) form.findViewById(R.id.sjdh_values)).setText("13900000001");
        ((EditText) form.findViewById(R.id.sjmd_values)).setText("历下便民超市");
        click(form.findViewById(R.id.sjrq_values));
        Intent calendar = shadowOf(fee).getNextStartedActivityForResult().intent;
        Activity dates = start(SelectSJRQActivity.class, calendar);
        click(text(dates.getWindow().getDecorView(), "7"));
        click(text(dates.getWindow().getDecorView(), "6"));
        click(dates.findViewById(R.id.save));
        shadowOf(fee).receiveResult(calendar, shadowOf(dates).getResultCode(), shadowOf(dates).getResultIntent());
        click(form.findViewById(R.id.save));
        waitToast("保存成功");
        waitUntil(() -> work.getAdapter().getItemCount() == 2);
        assertEquals(2, device.getAdapter().getItemCount());
        int month = java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1;
        assertEquals(month + "-6," + month + "-7", row("cxRows", "ID", "M103").get("SJZXRQ"));
    }
}
