/*
 * Drives the display-store (陈列店) and promotion (促销) screens end to end under Robolectric. Each
 * test logs in as zhangsan, starts a screen with the Intent the app would send, taps and picks
 * through it, and waits on the main looper for the server's answers. Assertions read the shown
 * text, the latest toast, whether the screen is finishing, and the rows the server's tables hold
 * after a submit. The promotion screens read the static Constants.ISCUXIAOYANSHOU, which each
 * promotion test sets before it starts its screen.
 */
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
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.android.material.tabs.TabLayout;
import com.lorbeto.wenruishushi.activity.MainActivity;
import com.lorbeto.wenruishushi.activity.chen_lie_dian_guan_li.ChenLieDianSelecteActivity;
import com.lorbeto.wenruishushi.activity.chen_lie_dian_guan_li.ChenLieDianSelecteInfoActivity;
import com.lorbeto.wenruishushi.activity.chen_lie_dian_guan_li.ChenLieDianSelecteLinQiInfoActivity;
import com.lorbeto.wenruishushi.activity.chen_lie_dian_guan_li.ChenLieDianShenHeActivity;
import com.lorbeto.wenruishushi.activity.chen_lie_dian_guan_li.ChenLieDianShenHeInfoActivity;
import com.lorbeto.wenruishushi.activity.chen_lie_dian_guan_li.ChenLieDianUnusualActivity;
import com.lorbeto.wenruishushi.activity.chen_lie_dian_guan_li.ChenLieDianUnusualInfoActivity;
import com.lorbeto.wenruishushi.activity.cu_xiao_guan_li.CXZXLJHActivity;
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

    /**
     * Unlike the inherited tap, this fails the test when the view has no click listener, since
     * performClick then returns false.
     */
    private static void click(View view) {
        assertTrue(tap(view));
    }

    /**
     * Searches depth first for the first TextView whose whole text equals the given text, so "7"
     * matches a day cell reading 7 but not one reading 17. Returns null when no view matches.
     */
    private static TextView withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Waits until both the adapter's count and the number of attached child views equal count, so
     * the rows are bound as well as loaded. The adapter must already be set.
     */
    private static RecyclerView rows(Activity a, int count) {
        RecyclerView rv = a.findViewById(R.id.rv);
        waitUntil(() -> rv.getAdapter().getItemCount() == count && rv.getChildCount() == count);
        return rv;
    }

    /** The fee list once it shows this fee (an empty list shows one placeholder row). */
    private static RecyclerView fee(Activity a, String fybm) {
        // Matches the code as a substring of all the text shown under the list, so any row that
        // carries it satisfies the wait.
        RecyclerView rv = a.findViewById(R.id.rv);
        waitUntil(() -> texts(rv).contains(fybm));
        return rv;
    }

    /**
     * Looks only at the activity's top-level fragments and returns the first one of the class.
     */
    private static <T extends Fragment> T tab(Activity a, Class<T> cls) {
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError(cls.getSimpleName() + " not shown");
    }

    /**
     * Only the latest toast counts, so a matching toast that another toast has already replaced
     * keeps the wait going until it times out.
     */
    private static void waitToast(String text) {
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The camera's answer: a photo file, handed back as CameraView does. */
    private static void takePhoto(Activity a) throws Exception {
        // The result carries a file path, so the bundled seed_photo.jpg is first copied to a
        // temporary file.
        File photo = File.createTempFile("photo", ".jpg");
        Files.copy(ChenLieCuXiaoTest.class.getResourceAsStream("/stubdata/files/seed_photo.jpg"), photo.toPath(),
                StandardCopyOption.REPLACE_EXISTING);
        // Takes the intent the app started for a result, so the tap before this call must have
        // opened the camera. The result comes back with code 77777 and the path in resultPath.
        Intent camera = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(camera, 77777, new Intent().putExtra("resultPath", photo.getPath()));
        // Lets any work that the result posted to the main looper run before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether the app has sent this operation to the stand-in. */
    private static boolean wasSent(String lx) {
        // Holds the log's lock while scanning, because the server thread appends to the log.
        // Unlike sent, it only asks whether any request had this lx.
        synchronized (server.log) {
            return server.log.stream().anyMatch(r -> lx.equals(r.p("lx")));
        }
    }

    /** 陈列店查询 (mode "1") and 协议临期门店 (mode "2"): region, office and dealer picked, then 下一步. */
    private static Activity displayStoresOf(String mode, String dealer) throws Exception {
        // The mode extra picks which list the next screen shows. The screen started after 下一步 is
        // returned without waiting for its rows.
        MainActivity main = login("zhangsan", "123456");
        Activity picker = start(ChenLieDianSelecteActivity.class,
                new Intent(main, ChenLieDianSelecteActivity.class).putExtra("mode", mode));
        regionOfficeDealer(picker, dealer);
        click(picker.findViewById(R.id.next));
        return startNext();
    }

    @Test
    public void displayStoreQueryListsTheDealersStoresAndShowsOne() throws Exception {
        // The dealer is given as the picker shows it, with name and code joined by a semicolon.
        // Two of its stores are listed.
        Activity list = displayStoresOf("1", "济南鑫源商贸;J001");
        String shown = texts(rows(list, 2));
        assertTrue(shown, shown.contains("历下便民超市") && shown.contains("泉城路副食店"));
        click(rows(list, 2).getChildAt(0));
        Activity info = startNext();
        assertTrue(info instanceof ChenLieDianSelecteInfoActivity);
        RecyclerView agreement = info.findViewById(R.id.xyphone_view);
        // The detail screen loads the agreement list on its own, so its text is read only after
        // that list's one row arrives.
        waitUntil(() -> agreement.getAdapter().getItemCount() == 1);
        shown = texts(info.getWindow().getDecorView());
        assertTrue(shown, shown.contains("W0001") && shown.contains("3000"));
    }

    @Test
    public void expiringAgreementIsRenewedWithAPhoto() throws Exception {
        Activity list = displayStoresOf("2", "济南鑫源商贸;J001");
        String shown = texts(rows(list, 1));
        assertTrue(shown, shown.contains("泉城路副食店"));
        click(rows(list, 1).getChildAt(0));
        Activity info = startNext();
        assertTrue(info instanceof ChenLieDianSelecteLinQiInfoActivity);
        RecyclerView photos = info.findViewById(R.id.xyphone_view);
        // The one child is the tile that opens the camera.
        waitUntil(() -> photos.getChildCount() == 1);
        click(photos.getChildAt(0));
        takePhoto(info);
        ((EditText) info.findViewById(R.id.xyqdfy_id)).setText("2200");
        click(info.findViewById(R.id.message_submit));
        waitToast("提交成功");
        assertTrue(info.isFinishing());
        // After the submit, store CL02 has SPZT 0 and SQXYQDFY set to the new fee, and exactly one
        // photo is filed under outlet W0002.
        Map<String, Object> store = row("displayStores", "CLSQID", "CL02");
        assertEquals("0", store.get("SPZT"));
        assertEquals("2200", store.get("SQXYQDFY"));
        assertEquals(1, server.table("qdPhotos").stream().filter(p -> "W0002".equals(p.get("WDBH"))).count());
    }

    /** Back on the list from a detail screen: until the reload is answered, no row of the emptied list shows. */
    private static void backOnTheList(Activity list) {
        // The pause and resume drive the list's own resume path while the answer is held back.
        // Once the lock is released, rows waits for the one row to come back.
        RecyclerView rv = rows(list, 1);
        // the stand-in logs a request before answering it, so it holds the answer while the test holds its log
        synchronized (server.log) {
            InstrumentationRegistry.getInstrumentation().callActivityOnPause(list);
            InstrumentationRegistry.getInstrumentation().callActivityOnResume(list);
            shadowOf(Looper.getMainLooper()).idle();
            // a row still shown here opens an entry the list no longer holds
            assertEquals(0, rv.getChildCount());
        }
        rows(list, 1);
    }

    @Test
    public void expiringAgreementsShowNoOldRowWhileReloading() throws Exception {
        backOnTheList(displayStoresOf("2", "济南鑫源商贸;J001"));
    }

    @Test
    public void expiringAgreementsAreThoseOfThePickedDealer() throws Exception {
        Activity list = displayStoresOf("2", "济南百川食品;J002");
        // The list for J002 ends with the state view showing 暂无数据 and an empty adapter.
        waitUntil(() -> texts(list.findViewById(R.id.nsv_state_view)).contains("暂无数据"));
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.rv)).getAdapter().getItemCount());
    }

    @Test
    public void returnedAgreementIsCorrectedAndResubmitted() throws Exception {
        MainActivity main = login("zhangsan", "123456");
        // Opens the returned-agreement list straight from the main screen. Its single row leads to
        // a detail screen that shows the store name and 费用过高.
        Activity list = start(ChenLieDianUnusualActivity.class, new Intent(main, ChenLieDianUnusualActivity.class));
        click(rows(list, 1).getChildAt(0));
        Activity info = startNext();
        assertTrue(info instanceof ChenLieDianUnusualInfoActivity);
        String shown = texts(info.getWindow().getDecorView());
        assertTrue(shown, shown.contains("市南海鲜超市") && shown.contains("费用过高"));
        EditText fee = info.findViewById(R.id.xyqdfy_id);
        fee.setText("2400");
        click(info.findViewById(R.id.message_submit));
        waitToast("提交成功");
        // Resubmitting sets CL04's SPZT back to 0 and stores the corrected fee.
        Map<String, Object> store = row("displayStores", "CLSQID", "CL04");
        assertEquals("0", store.get("SPZT"));
        assertEquals("2400", store.get("SQXYQDFY"));
    }

    @Test
    public void pendingAgreementIsApproved() throws Exception {
        MainActivity main = login("zhangsan", "123456");
        Activity list = start(ChenLieDianShenHeActivity.class, new Intent(main, ChenLieDianShenHeActivity.class));
        String shown = texts(rows(list, 1));
        assertTrue(shown, shown.contains("东方食杂店"));
        click(rows(list, 1).getChildAt(0));
        Activity info = startNext();
        assertTrue(info instanceof ChenLieDianShenHeInfoActivity);
        // The fee field arrives filled from the pending agreement with 1500.
        assertEquals("1500", ((EditText) info.findViewById(R.id.xyqdfy_id)).getText().toString());
        click(info.findViewById(R.id.ok_but));
        waitToast("操作成功");
        assertTrue(info.isFinishing());
        // Approval leaves SPZT at 1 and puts the logged-in user in DQSHR.
        Map<String, Object> store = row("displayStores", "CLSQID", "CL03");
        assertEquals("1", store.get("SPZT"));
        assertEquals("zhangsan", store.get("DQSHR"));
    }

    private static CuXiaoSelecteActivity promotionFees(int mode) {
        MainActivity main = login("zhangsan", "123456");
        // The value is set before the screen starts. Because it is static, every test sets its own
        // value rather than relying on what the last test left.
        Constants.ISCUXIAOYANSHOU = mode;
        return start(CuXiaoSelecteActivity.class, new Intent(main, CuXiaoSelecteActivity.class));
    }

    @Test
    public void promotionQueryListsTheMonthsFeesAndShowsOneReadOnly() throws Exception {
        CuXiaoSelecteActivity fees = promotionFees(1);
        String shown = texts(rows(fees, 2));
        // Mode 1 starts on the two fees coded 2612 and leaves out CX2611001.
        assertTrue(shown, shown.contains("CX2612001") && shown.contains("CX2612002") && !shown.contains("CX2611001"));
        click(fees.findViewById(R.id.select_jxs));
        pick("济南百川食品;J002");
        // Waiting for CX2612001 to disappear shows the dealer filter has applied before the single
        // row is counted.
        waitUntil(() -> !texts(fees.findViewById(R.id.rv)).contains("CX2612001"));
        shown = texts(rows(fees, 1));
        assertTrue(shown, shown.contains("CX2612002") && shown.contains("已验收"));
        // the 节点 (status) filter on top of the dealer's
        click(fees.findViewById(R.id.select_zt));
        pick("待验收;085001");
        // No fee of J002 is at 待验收, and the screen reports that with a toast.
        waitToast("没有促销费用");
        click(fees.findViewById(R.id.select_zt));
        pick("已验收;085002");

        click(fee(fees, "CX2612002").getChildAt(0));
        Activity fee = startNext();
        assertTrue(fee instanceof CuXiaoListActivity);
        TabLayout tabs = fee.findViewById(R.id.tabs);
        waitUntil(() -> tabs.getTabCount() == 1);
        // Mode 1 shows one tab, hides save and disables the fields, while values such as the
        // quantity 1 are still shown.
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
        String shown = texts(fee(fees, "CX2612001"));
        assertTrue(shown, shown.contains("待验收") && !shown.contains("CX2612002"));
        click(rows(fees, 1).getChildAt(0));
        Activity fee = startNext();
        TabLayout tabs = fee.findViewById(R.id.tabs);
        // Acceptance brings five tabs, against the single tab in query mode.
        waitUntil(() -> tabs.getTabCount() == 5);
        XXTGYSFragment xxtg = tab(fee, XXTGYSFragment.class);
        View form = xxtg.getView();
        RecyclerView photos = form.findViewById(R.id.phone_view);
        // the seeded photo of the first row, and the add tile
        waitUntil(() -> photos.getAdapter().getItemCount() == 2 && photos.getChildCount() == 2);
        // Tapping the second child, the add tile, opens the camera, and the returned photo makes
        // three items.
        click(photos.getChildAt(1));
        takePhoto(fee);
        assertEquals(3, photos.getAdapter().getItemCount());
        ((EditText) form.findViewById(R.id.sjdd_values)).setText("历下便民超市东门");
        ((EditText) form.findViewById(R.id.sjsl_values)).setText("2");
        // The checkbox is left unchecked, which the saved row records as the string false.
        assertFalse(((CheckBox) form.findViewById(R.id.zxzt_values)).isChecked());
        click(form.findViewById(R.id.save));
        waitToast("保存成功");
        Map<String, Object> m101 = row("cxRows", "ID", "M101");
        assertEquals("历下便民超市东门", m101.get("SJZXDD"));
        assertEquals("2", m101.get("SJZXSL"));
        assertEquals("false", m101.get("SFWZXBYS"));
        // the saved photo comes back with the row (saved by ID, read by FYMXID)
        waitUntil(() -> photos.getAdapter().getItemCount() == 3);

        // This save is looked up from the activity rather than the tab, and it submits the fee:
        // the toast reads 提交成功, the screen finishes and the fee's DQBZ becomes 085002.
        click(fee.findViewById(R.id.save));
        waitToast("提交成功");
        assertTrue(fee.isFinishing());
        assertEquals("085002", row("cxFees", "FYBM", "CX2612001").get("DQBZ"));
    }

    /** 促销费用验收's fee CX2612001, opened once its five tabs are there. */
    private static Activity feeWithItsTabs() {
        CuXiaoSelecteActivity fees = promotionFees(2);
        click(fee(fees, "CX2612001").getChildAt(0));
        Activity fee = startNext();
        waitUntil(() -> ((TabLayout) fee.findViewById(R.id.tabs)).getTabCount() == 5);
        return fee;
    }

    @Test
    public void temporaryStaffPhotosComeBackInTheirOwnGroups() throws Exception {
        Activity fee = feeWithItsTabs();
        TabLayout tabs = fee.findViewById(R.id.tabs);
        // Tab 1 holds LCRYYSFragment, whose form has two photo groups.
        tabs.getTabAt(1).select();
        View form = tab(fee, LCRYYSFragment.class).getView();
        RecyclerView device = form.findViewById(R.id.sb_phone_view);
        RecyclerView work = form.findViewById(R.id.gzffd_phone_view);
        // the seeded 设备照片 and the two add tiles
        waitUntil(() -> device.getChildCount() == 2 && work.getChildCount() == 1);
        // The work group's only child is its add tile.
        click(work.getChildAt(0));
        takePhoto(fee);
        ((EditText) form.findViewById(R.id.sjxm_values)).setText("李红");
        ((EditText) form.findViewById(R.id.sjdh_values)).setText("13900000001");
        ((EditText) form.findViewById(R.id.sjmd_values)).setText("历下便民超市");
        click(form.findViewById(R.id.sjrq_values));
        // The date field starts SelectSJRQActivity for a result. The test starts that screen
        // itself with the same intent and passes its result back by hand.
        Intent calendar = shadowOf(fee).getNextStartedActivityForResult().intent;
        Activity dates = start(SelectSJRQActivity.class, calendar);
        // Day 7 is tapped before day 6, yet the saved value still lists 6 first.
        click(withText(dates.getWindow().getDecorView(), "7"));
        click(withText(dates.getWindow().getDecorView(), "6"));
        click(dates.findViewById(R.id.save));
        shadowOf(fee).receiveResult(calendar, shadowOf(dates).getResultCode(), shadowOf(dates).getResultIntent());
        click(form.findViewById(R.id.save));
        waitToast("保存成功");
        // The new photo lands only in the work group, while the device group keeps its seeded
        // photo and add tile.
        waitUntil(() -> work.getAdapter().getItemCount() == 2);
        assertEquals(2, device.getAdapter().getItemCount());
        // The saved dates are month-day pairs without leading zeros, so in March the expected
        // value is 3-6,3-7.
        int month = java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1;
        assertEquals(month + "-6," + month + "-7", row("cxRows", "ID", "M103").get("SJZXRQ"));
    }

    @Test
    public void temporaryStaffNameTappedBeforeTheRowsArriveThenPicked() throws Exception {
        Activity fee = feeWithItsTabs();
        TabLayout tabs = fee.findViewById(R.id.tabs);
        View form = tab(fee, LCRYYSFragment.class).getView();
        // a pause first (tap clears the double-tap guard); then the tab asks for its rows and the
        // name is tapped before they arrive
        tap(fee.findViewById(R.id.toobar_tv));
        tabs.getTabAt(1).select();
        // Uses performClick rather than tap, since tap idles the main looper first and could let
        // the rows arrive before the name is tapped.
        form.findViewById(R.id.lcxm_valuesid).performClick();
        waitUntil(() -> texts(form).contains("李红"));
        // Once the rows are shown, a second tap offers 李红 in the picker.
        tap(form.findViewById(R.id.lcxm_valuesid));
        pick("李红");
        assertEquals("李红", ((TextView) form.findViewById(R.id.lcxm_valuesid)).getText().toString());
    }

    @Test
    public void implementationRateLoadsTheOutletsRecordAndSavesANewOne() throws Exception {
        MainActivity main = login("zhangsan", "123456");
        Constants.ISCUXIAOYANSHOU = 2;
        CXZXLJHActivity form = start(CXZXLJHActivity.class, new Intent(main, CXZXLJHActivity.class));
        // Outlet picker entries read name;code;address.
        click(form.findViewById(R.id.jxs_values));
        pick("济南鑫源商贸;J001");
        click(form.findViewById(R.id.wdmc_values));
        pick("历下便民超市;W0001;济南市历下区文化东路12号");
        EditText inScope = form.findViewById(R.id.lsccxzxyfddps_values);
        // Choosing W0001 loads its existing record, with 10 in scope and the reason text.
        waitUntil(() -> "10".equals(inScope.getText().toString()));
        String shown = texts(form.getWindow().getDecorView());
        assertTrue(shown, shown.contains("火腿肠买赠力度不足"));

        click(form.findViewById(R.id.wdmc_values));
        pick("泉城路副食店;W0002;济南市历下区泉城路88号");
        // Switching outlet clears the loaded counts before new ones are typed.
        waitUntil(() -> inScope.getText().length() == 0);
        inScope.setText("6");
        ((EditText) form.findViewById(R.id.zxdwdps_values)).setText("6");
        RecyclerView photos = form.findViewById(R.id.phone_view);
        waitUntil(() -> photos.getChildCount() == 1);
        click(photos.getChildAt(0));
        takePhoto(form);
        click(form.findViewById(R.id.save));
        waitToast("提交成功");
        Map<String, Object> saved = row("cxRates", "WDBH", "W0002");
        assertEquals("6", saved.get("CXDPZSL"));
        assertEquals("泉城路副食店", saved.get("WDMC"));
        // The photo is tied to the saved rate through a ZXLID equal to the rate's ID, and after
        // the submit the outlet field is emptied for the next entry.
        assertEquals(1, server.table("cxRatePhotos").stream().filter(p -> saved.get("ID").equals(p.get("ZXLID"))).count());
        assertEquals("", ((android.widget.TextView) form.findViewById(R.id.wdmc_values)).getText().toString());
    }

    @Test
    public void implementationRateRefusesAShortfallWithoutItsCountsAndLeavesNoProgressUp() throws Exception {
        MainActivity main = login("zhangsan", "123456");
        Constants.ISCUXIAOYANSHOU = 2;
        CXZXLJHActivity form = start(CXZXLJHActivity.class, new Intent(main, CXZXLJHActivity.class));
        click(form.findViewById(R.id.jxs_values));
        pick("济南鑫源商贸;J001");
        click(form.findViewById(R.id.wdmc_values));
        pick("历下便民超市;W0001;济南市历下区文化东路12号");
        EditText reduced = form.findViewById(R.id.zxdldxysqdps_values);
        // W0001's record brings 2 for the reduced count, which is cleared below to trigger the
        // check.
        waitUntil(() -> "2".equals(reduced.getText().toString()));
        // 10 in scope, 4 done in full: the reduced-strength count is needed
        ((EditText) form.findViewById(R.id.zxdwdps_values)).setText("4");
        reduced.setText("");
        click(form.findViewById(R.id.save));
        // Read without waiting, because the refusal is expected during the tap itself, with no
        // dialog left showing and no request with lx 151 sent.
        assertEquals("执行但力度小于预算单品数不能为空", ShadowToast.getTextOfLatestToast());
        Dialog latest = ShadowDialog.getLatestDialog();
        assertFalse(latest != null && latest.isShowing());
        assertFalse(wasSent("151"));
    }
}
