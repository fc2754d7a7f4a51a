/*
 * Drives the fee-management screens end to end under Robolectric. Each test opens a screen, makes
 * choices through pickers and dialogs, and submits. It then checks the toast and the records that
 * the server field's tables hold afterwards. Shared helpers do four jobs: pick an outlet in the
 * launched picker activity and feed its result back by hand, deliver a small real JPEG as a camera
 * result, switch connectivity off and on to force the offline draft and cache paths, and set the
 * year-month picker. Offline tests save first, restore the network, resend from the drafts or
 * cache screen, then check that local storage is empty. Wherever a result must appear before the
 * next step, the tests poll with waitUntil or idle the main looper.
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
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorbeto.wenruishushi.activity.fei_yong_guan_li.FeiYongSelecteActivity;
import com.lorbeto.wenruishushi.activity.fei_yong_guan_li.FeiYongSelecteListActivity;
import com.lorbeto.wenruishushi.activity.fei_yong_guan_li.SQYSActivity;
import com.lorbeto.wenruishushi.activity.fei_yong_guan_li.SelecteModernInfoActivity;
import com.lorbeto.wenruishushi.view.selectname.CityInfo;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lorbeto.wenruishushi.activity.fei_yong_guan_li.EntranceFeeActivity;
import com.lorbeto.wenruishushi.activity.fei_yong_guan_li.EntranceFeeCacheDetailActivity;
import com.lorbeto.wenruishushi.activity.fei_yong_guan_li.EntranceFeeCacheListActivity;
import com.lorbeto.wenruishushi.activity.fei_yong_guan_li.EntranceFeeExceptionActivity;
import com.lorbeto.wenruishushi.activity.fei_yong_guan_li.EntranceFeeExceptionDetailsActivity;
import com.lorbeto.wenruishushi.activity.fei_yong_guan_li.EntranceFeeScreenActivity;
import com.lorbeto.wenruishushi.activity.fei_yong_guan_li.EntranceFeeScreenDetailActivity;
import com.lorbeto.wenruishushi.activity.fei_yong_guan_li.FeiYongManageActivity;
import com.lorbeto.wenruishushi.activity.fei_yong_guan_li.FeiYongManageUnuaualActivity;
import com.lorbeto.wenruishushi.activity.fei_yong_guan_li.TraditionalUnusualDetailActivity;
import com.lorbeto.wenruishushi.activity.fei_yong_guan_li.XuChuanListActivity;
import com.lorbeto.wenruishushi.fragment.DaoGouFragment;
import com.lorbeto.wenruishushi.fragment.DaoGouHuiZhiUnusualFragment;
import com.lorbeto.wenruishushi.fragment.DaoGouHuiZhiFragment;
import com.lorbeto.wenruishushi.fragment.DaoGou_XC_listFragment;
import com.lorbeto.wenruishushi.fragment.HuiZhiDan_XC_ListFragment;
import com.lorbeto.wenruishushi.fragment.Modern_ChannelFragment02;
import com.lorbeto.wenruishushi.fragment.Traditional_ChannelFragment;
import com.lorbeto.wenruishushi.fragment.Traditional_UnusualFragment;
import com.lorbeto.wenruishushi.utils.DbUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** 费用管理: each job from login on the stand-in, opened as the menu opens it. */
public class FeiYongTest extends AppTestSupport {

    /** The outlet picker the screen started: taps the outlet and hands the pick back to the screen. */
    private static void pickOutlet(Activity screen, String name) {
        // A one-element array lets the lambda below store the intent it finds, because a local
        // captured by a lambda must be effectively final.
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes the intent from the shadow application's queue. It is
        // therefore read once inside the poll and kept, rather than fetched again afterwards.
        waitUntil(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        Intent request = started[0];
        Activity picker;
        try {
            // The picker class comes from the intent's component name, so this works for whichever
            // picker the screen launched. Starting it with that same request intent lets the
            // picker see the extras the screen put on it.
            picker = start(Class.forName(request.getComponent().getClassName()).asSubclass(Activity.class), request);
        } catch (ClassNotFoundException e) {
            // A missing class becomes an AssertionError, so the test fails rather than the helper
            // declaring a checked exception.
            throw new AssertionError(e);
        }
        ListView list = picker.findViewById(R.id.lv_select_contact);
        // Scans the adapter's items as CityInfo and matches the name field exactly. Only the first
        // match is clicked; the break stops further clicks.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (((CityInfo) list.getAdapter().getItem(i)).name.equals(name)) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                break;
            }
        }
        // The picker finishing is the only sign that the click was taken. If no item matched,
        // nothing was clicked and this assertion names the missing outlet.
        assertTrue(name + " not offered", picker.isFinishing());
        // Robolectric does not route a finished activity's result back by itself. receiveResult
        // hands the picker's result code and intent to the screen as if the picker had returned.
        // The idle afterwards runs whatever the screen posted in response.
        shadowOf(screen).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads the text of a view by id from an activity. It fails with a cast or null error if the
     * id is not a TextView on that screen.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * POS sales entry: dealer, channel and outlet are chosen, and the loaded target and rate are
     * checked before the actual figure is saved.
     */
    @Test
    public void posSalesAreEnteredForTheOutletOfTheChosenMonthAndChannel() {
        SQYSActivity screen = open(SQYSActivity.class);
        // The month field is read before anything else. The saved YF is then compared with
        // whatever the screen showed by default, not with a fixed date.
        String month = text(screen, R.id.date_values);
        tap(screen.findViewById(R.id.jxs_values));
        pick("济南鑫源商贸");
        tap(screen.findViewById(R.id.qdlx_values));
        pick("现代渠道");
        tap(screen.findViewById(R.id.outlets_values));
        pickOutlet(screen, "历下便民超市");
        // The target sales appear only after the outlet's data arrives, hence the wait. 50000 and
        // 6% are what this outlet's record yields in the test data.
        waitUntil(() -> text(screen, R.id.mbxs_values).equals("50000"));
        assertEquals("6%", text(screen, R.id.gscdfyfl_values));
        ((EditText) screen.findViewById(R.id.sjposxse_value)).setText("42000");
        tap(screen.findViewById(R.id.save));
        waitUntil(screen::isFinishing);
        assertEquals("实际POS销额保存成功。", ShadowToast.getTextOfLatestToast());
        // The row keyed by WDBH W0001 is the one written for 历下便民超市. The asserts show the typed
        // sales, the screen's month and the channel code for 现代渠道 were all stored.
        Map<String, Object> sales = row("sales", "WDBH", "W0001");
        assertEquals("42000", sales.get("WDSJXSE"));
        assertEquals(month, sales.get("YF"));
        assertEquals("10", sales.get("QDLX"));
    }

    /**
     * Changing the dealer must drop an outlet that belongs to the previous dealer. Saving then
     * stops at validation.
     */
    @Test
    public void posSalesOutletIsChosenAgainAfterTheDealerChanges() {
        SQYSActivity screen = open(SQYSActivity.class);
        tap(screen.findViewById(R.id.jxs_values));
        pick("济南鑫源商贸");
        tap(screen.findViewById(R.id.qdlx_values));
        pick("现代渠道");
        tap(screen.findViewById(R.id.outlets_values));
        pickOutlet(screen, "历下便民超市");
        waitUntil(() -> text(screen, R.id.mbxs_values).equals("50000"));
        // 历下便民超市 is not 济南百川食品's outlet
        tap(screen.findViewById(R.id.jxs_values));
        pick("济南百川食品");
        assertEquals("", text(screen, R.id.outlets_values));
        ((EditText) screen.findViewById(R.id.sjposxse_value)).setText("42000");
        tap(screen.findViewById(R.id.save));
        // This is checked without waiting, so the validation toast must be raised synchronously
        // inside the tap on save.
        assertEquals("请选择网点名称", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feeQueryListsTheDealersModernFeesAndOpensOne() {
        FeiYongSelecteActivity screen = open(FeiYongSelecteActivity.class);
        regionOfficeDealer(screen, "济南鑫源商贸");
        tap(screen.findViewById(R.id.select_lx));
        pick("现代渠道");
        tap(screen.findViewById(R.id.next));
        Activity list = startNext();
        RecyclerView rv = list.findViewById(R.id.rv);
        // Both the adapter count and the laid-out child count must reach 2.
        // findViewHolderForAdapterPosition and the text dump only see rows that have been laid
        // out.
        waitUntil(() -> rv.getAdapter().getItemCount() == 2 && rv.getChildCount() == 2);
        String shown = texts(rv);
        assertTrue(shown, shown.contains("历下便民超市") && shown.contains("泉城路副食店"));
        // 槐荫惠民超市 is present in the data but must be left out by the dealer and channel filter.
        assertTrue(shown, !shown.contains("槐荫惠民超市"));
        // Position 1 is 泉城路副食店, which the detail's outlet name confirms.
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        Activity detail = startNext();
        assertTrue(detail instanceof SelecteModernInfoActivity);
        // the item names shown without the project's name: 端架陈列数量 -> 预算数量 / 实际数量
        waitUntil(() -> texts(detail.getWindow().getDecorView()).contains("预算数量："));
        assertEquals("泉城路副食店", text(detail, R.id.mdmc_value));
    }

    @Test
    public void feeQueryRowsOpenTheirOwnRecordAfterTheSearchIsCleared() {
        // The list is started directly with the extras jxsbm J001 and state 0, skipping the query
        // form. The opened query screen only serves as the intent's context.
        FeiYongSelecteListActivity list = start(FeiYongSelecteListActivity.class, new Intent(
                open(FeiYongSelecteActivity.class), FeiYongSelecteListActivity.class).putExtra("jxsbm", "J001").putExtra("state", 0));
        RecyclerView rv = list.findViewById(R.id.rv);
        waitUntil(() -> rv.getChildCount() == 2);
        androidx.appcompat.widget.SearchView search = list.findViewById(R.id.search_view);
        // A submitted query narrows the list to one row. Clearing it without submitting must still
        // bring both rows back.
        search.setQuery("泉城路", true);
        waitUntil(() -> rv.getAdapter().getItemCount() == 1);
        search.setQuery("", false);
        waitUntil(() -> rv.getAdapter().getItemCount() == 2 && rv.getChildCount() == 2);
        // After the search is cleared, row 0 must show 历下便民超市 and open that same record. This
        // proves the click follows the full list again rather than the filtered one.
        assertTrue(texts(rv.getChildAt(0)), texts(rv.getChildAt(0)).contains("历下便民超市"));
        rv.getChildAt(0).performClick();
        Activity detail = startNext();
        waitUntil(() -> texts(detail.getWindow().getDecorView()).contains("预算数量："));
        assertEquals("历下便民超市", text(detail, R.id.mdmc_value));
    }

    // ---- 费用验收: the four tabs

    private static View page(FragmentActivity screen, Class<? extends Fragment> tab) {
        // Returns the tab fragment's root view. This is null if the fragment exists but has not
        // created its view.
        return fragment(screen, tab).getView();
    }

    /**
     * Scans only the fragments currently attached to the support fragment manager and returns the
     * first instance of the class. A tab the pager has not created yet fails here with
     * AssertionError.
     */
    private static Fragment fragment(FragmentActivity screen, Class<? extends Fragment> tab) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError(tab + " not shown");
    }

    /**
     * This overload reads text inside a fragment page rather than an activity.
     */
    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private static void type(View page, int id, String value) {
        ((EditText) page.findViewById(id)).setText(value);
    }

    /** The camera's answer: a JPEG in the app's pictures folder, handed back as CameraView does. */
    private static void photoTaken(Fragment tab, String name) throws IOException {
        // The file goes into the app's external pictures folder. mkdirs covers a folder that does
        // not exist yet in the test environment.
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES), name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 40x30 ARGB bitmap is compressed to JPEG at quality 80, so the file is a real
            // decodable image for whatever reads or uploads it.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        // The result is delivered straight to the fragment rather than through the activity, with
        // the file's absolute path under resultPath.
        tab.onActivityResult(1000, 77777, new Intent().putExtra("resultPath", file.getAbsolutePath()));
    }

    /** Chooses the dealer and the outlet on a tab, as its two fields ask. */
    private static void dealerAndOutlet(FeiYongManageActivity screen, View page, String outlet) {
        // The dealer is always 济南鑫源商贸. The outlet result is delivered to the activity, which is
        // why screen is passed and not the page.
        tap(page.findViewById(R.id.jxs_values));
        pick("济南鑫源商贸");
        tap(page.findViewById(R.id.outlets_values));
        pickOutlet(screen, outlet);
    }

    @Test
    public void modernChannelActualValuesAreSavedForTheOutletsFirstProject() {
        FeiYongManageActivity screen = open(FeiYongManageActivity.class);
        View page = page(screen, Modern_ChannelFragment02.class);
        dealerAndOutlet(screen, page, "历下便民超市");
        // The project rows' labels show the outlet's data has loaded. The approved quantity 2 is
        // then checked against the typed actual value.
        waitUntil(() -> text(page, R.id.name0).equals("申请数量:") && text(page, R.id.ename1).equals("实际天数:"));
        assertEquals("2", text(page, R.id.evalue0));
        // 3 is more than the approved 2, so submit is refused with a toast and nothing is written
        // yet.
        type(page, R.id.evalue0, "3");
        tap(page.findViewById(R.id.submit_btn));
        assertEquals("实际数量不能大于验收数量！", ShadowToast.getTextOfLatestToast());
        type(page, R.id.evalue0, "1");
        type(page, R.id.evalue1, "28");
        tap(page.findViewById(R.id.submit_btn));
        waitUntil(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // MX01 and MX02 are the outlet's two project items, taken in the order of rows 0 and 1.
        assertEquals("1", row("items", "FYXMMXID", "MX01").get("SJZXQK"));
        assertEquals("28", row("items", "FYXMMXID", "MX02").get("SJZXQK"));
    }

    @Test
    public void modernChannelSubmitWarnsOfAnUnfilledProjectThenSendsThePhotoAndClosesTheOutlet() throws IOException {
        FeiYongManageActivity screen = open(FeiYongManageActivity.class);
        Fragment tab = fragment(screen, Modern_ChannelFragment02.class);
        View page = tab.getView();
        dealerAndOutlet(screen, page, "历下便民超市");
        // The second row already holds 30 from the server. That value is the one expected to be
        // sent unchanged.
        waitUntil(() -> text(page, R.id.evalue1).equals("30"));
        photoTaken(tab, "lorbeto-shelf.jpg");
        // Menu item id 1 starts submission. The first dialog is confirmed with positive, and the
        // warning that follows is answered with its negative button.
        shadowOf(screen).clickMenuItem(1);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // lx 174: a project of the outlet has no actual value yet; 确定 submits all the same
        waitUntil(() -> texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("还没有填写实际执行情况"));
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.NEGATIVE).performClick();
        waitUntil(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        // The photo record for M001 is tied to project X01. Its address under the server's files/
        // path shows that the JPEG was uploaded before the record was written.
        Map<String, Object> photo = row("modernPhotos", "FYID", "M001");
        assertEquals("X01", photo.get("XMID"));
        assertTrue(String.valueOf(photo.get("ZPDZ")).startsWith(server.url() + "files/"));
        assertEquals("30", row("items", "FYXMMXID", "MX02").get("SJZXQK"));
        // YTJ becomes "true" once the outlet's modern fee has been submitted.
        assertEquals("true", row("modern", "FYID", "M001").get("YTJ"));
    }

    @Test
    public void traditionalChannelAcceptanceIsSavedWithItsPhoto() throws IOException {
        FeiYongManageActivity screen = open(FeiYongManageActivity.class);
        Fragment tab = fragment(screen, Traditional_ChannelFragment.class);
        View page = tab.getView();
        dealerAndOutlet(screen, page, "泉城路副食店");
        // The loaded actual quantity 8 and the spec 1.2米 show the fee record for this outlet has
        // arrived.
        waitUntil(() -> text(page, R.id.actual_quantity_values).equals("8"));
        assertEquals("1.2米", text(page, R.id.spec_values));
        type(page, R.id.actual_quantity_values, "6");
        photoTaken(tab, "lorbeto-shelf.jpg");
        tap(page.findViewById(R.id.submit_btn));
        waitUntil(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, Object> fee = row("tradition", "CTFYID", "T001");
        assertEquals("6", fee.get("SJJDDPS"));
        // The spec is stored as shown, because the test never edits it.
        assertEquals("1.2米", fee.get("SJCLGG"));
        Map<String, Object> photo = row("traditionPhotos", "CTFYID", "T001");
        assertTrue(String.valueOf(photo.get("ZPDZ")).startsWith(server.url() + "files/"));
    }

    @Test
    public void traditionalEmptyStoreIsMarkedInsteadOfSendingActualValues() {
        FeiYongManageActivity screen = open(FeiYongManageActivity.class);
        View page = page(screen, Traditional_ChannelFragment.class);
        dealerAndOutlet(screen, page, "泉城路副食店");
        waitUntil(() -> text(page, R.id.actual_quantity_values).equals("8"));
        // The box starts unchecked. Checking it changes both the toast (提交成功 instead of 保存成功) and
        // what is stored.
        assertFalse(((android.widget.CheckBox) page.findViewById(R.id.state)).isChecked());
        ((android.widget.CheckBox) page.findViewById(R.id.state)).setChecked(true);
        type(page, R.id.actual_quantity_values, "6");
        tap(page.findViewById(R.id.submit_btn));
        waitUntil(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, Object> fee = row("tradition", "CTFYID", "T001");
        assertEquals("true", fee.get("SFWZXBYS"));
        // The 6 typed above is not kept: with the box checked, SJJDDPS is stored empty and
        // SFWZXBYS is "true".
        assertEquals("", fee.get("SJJDDPS"));
    }

    @Test
    public void guideActualNameAndPhoneAreSavedForTheOutletsGuide() {
        FeiYongManageActivity screen = open(FeiYongManageActivity.class);
        View page = page(screen, DaoGouFragment.class);
        dealerAndOutlet(screen, page, "历下便民超市");
        // The guide's name and phone come preloaded from the outlet's guide record DG01.
        waitUntil(() -> text(page, R.id.actual_name_values).equals("王芳"));
        assertEquals("13800000001", text(page, R.id.phone_values));
        type(page, R.id.actual_name_values, "王芳芳");
        type(page, R.id.actual_phone_values, "13900000009");
        tap(page.findViewById(R.id.submit_btn));
        waitUntil(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, Object> guide = row("guides", "DGYSID", "DG01");
        assertEquals("王芳芳", guide.get("SJXM"));
        assertEquals("13900000009", guide.get("SJLXFS"));
    }

    /**
     * With no active network info, the app sees itself as offline. The manager is returned so the
     * same one can be switched back on.
     */
    private static ConnectivityManager offline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        return cm;
    }

    private static void online(ConnectivityManager cm) {
        // The arguments are detailed state, network type, subtype 0, availability true and state;
        // this reports a connected Wi-Fi network.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    @Test
    public void guideSavedOfflineWithoutAPhotoIsResentFromTheDraftsTab() {
        FeiYongManageActivity screen = open(FeiYongManageActivity.class);
        View page = page(screen, DaoGouFragment.class);
        dealerAndOutlet(screen, page, "历下便民超市");
        waitUntil(() -> text(page, R.id.actual_name_values).equals("王芳"));
        type(page, R.id.actual_phone_values, "13900000009");
        // Connectivity is cut only after the form has loaded online, so only the submit meets the
        // missing network.
        ConnectivityManager cm = offline();
        tap(page.findViewById(R.id.submit_btn));
        // The draft toast is asserted at once, so the offline save completes within the tap.
        assertEquals("已保存到续传报单中。", ShadowToast.getTextOfLatestToast());
        online(cm);

        // The drafts screen is started fresh with an explicit intent. The guide draft appears in
        // its DaoGou_XC_listFragment tab.
        XuChuanListActivity drafts = start(XuChuanListActivity.class, new Intent(RuntimeEnvironment.getApplication(), XuChuanListActivity.class));
        RecyclerView rv = page(drafts, DaoGou_XC_listFragment.class).findViewById(R.id.rv);
        waitUntil(() -> rv.getChildCount() == 1 && texts(rv).contains("历下便民超市"));
        // The row's circularButton1 resends the draft after the positive answer in the confirm
        // dialog.
        tap(rv.getChildAt(0).findViewById(R.id.circularButton1));
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        waitUntil(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("13900000009", row("guides", "DGYSID", "DG01").get("SJLXFS"));
        // Accepts either null or an empty list from DbUtils, since both mean the draft was removed
        // after the resend.
        assertTrue(DbUtils.getInstance().getDaoGouEntity() == null || DbUtils.getInstance().getDaoGouEntity().isEmpty());
    }

    /** The pay-slip tab for 历下便民超市's guide, with the pre-tax pay typed into its dialog. */
    private static View paySlip(FeiYongManageActivity screen) {
        // The pay-slip tab loads this outlet's guide HZ01. The target 20000 and POS sales 18000
        // appear once it arrives.
        View page = page(screen, DaoGouHuiZhiFragment.class);
        dealerAndOutlet(screen, page, "历下便民超市");
        waitUntil(() -> text(page, R.id.bymb_value).equals("20000"));
        assertEquals("18000", text(page, R.id.sjposxse_value));
        tap(page.findViewById(R.id.hssqgz_value));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog holds one input field for the pre-tax pay. 4000 is typed there and the 确定
        // button is found by its text.
        find(dialog.getWindow().getDecorView(), EditText.class).setText("4000");
        findText(dialog.getWindow().getDecorView(), "确定").performClick();
        // lx 172 works the pay out: attainment 18000 / 20000 = 0.9 of 4000 is hot-sale pay, the rest subsidy
        waitUntil(() -> text(page, R.id.rmgz_value).equals("3600.0"));
        assertEquals("400.0", text(page, R.id.btcq_moneyValue));
        // The actual amount 3800 and the extra 200 are typed by the caller's flow before it
        // submits.
        type(page, R.id.money_value, "3800");
        type(page, R.id.jrfl_moneyValue, "200");
        return page;
    }

    /**
     * Depth-first search that returns the first TextView whose whole text equals the argument. A
     * Button is a TextView, so this finds dialog buttons too. It returns null when nothing
     * matches.
     */
    private static View findText(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void paySlipIsSavedWithThePayWorkedOutFromThePreTaxPay() {
        FeiYongManageActivity screen = open(FeiYongManageActivity.class);
        View page = paySlip(screen);
        tap(page.findViewById(R.id.submit_btn));
        waitUntil(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // The stored record keeps the typed pre-tax pay and actual amount, the hot-sale pay
        // computed by the screen, and the attainment 0.9 as DXXS.
        Map<String, Object> guide = row("guides", "DGYSID", "HZ01");
        assertEquals("3800", guide.get("HZSJJE"));
        assertEquals("4000", guide.get("HSSQGZ"));
        assertEquals("3600.0", guide.get("SJRMGZ"));
        assertEquals("0.9", guide.get("DXXS"));
    }

    @Test
    public void paySlipOfAnOutletWithoutGuidesShowsNoGuideOfTheOutletBefore() {
        FeiYongManageActivity screen = open(FeiYongManageActivity.class);
        View page = page(screen, DaoGouHuiZhiFragment.class);
        dealerAndOutlet(screen, page, "历下便民超市");
        waitUntil(() -> text(page, R.id.bymb_value).equals("20000"));
        tap(page.findViewById(R.id.outlets_values));
        pickOutlet(screen, "泉城路副食店");
        // A single space in phone_value is the sign that the second outlet's empty guide data has
        // replaced the first outlet's values.
        waitUntil(() -> text(page, R.id.phone_value).equals(" "));
        assertEquals("", text(page, R.id.bymb_value));
        assertEquals("", text(page, R.id.money_value));
        type(page, R.id.sjposxse_value, "15000");
        tap(page.findViewById(R.id.submit_btn));
        // With the target cleared, submit is refused before anything is sent, even though POS
        // sales were typed.
        assertEquals("本月目标不能为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void paySlipPhotosKeptOnTheServerAreDeletedOneAfterTheOther() {
        // two pay-slip photos of the guide HZ01 already on the server
        String[] files = {"seed_photo.jpg", "seed_dz.jpg"};
        // Two photo records are seeded into the server table before the screen opens, so the grid
        // loads them. FYID is copied from guide HZ01's row so they belong to the same fee, and
        // ZPXH numbers them 1 and 2.
        for (int i = 0; i < files.length; i++) {
            Map<String, Object> photo = new java.util.LinkedHashMap<>();
            photo.put("ZPID", "SLIP" + i);
            photo.put("DGYSID", "HZ01");
            photo.put("FYID", row("guides", "DGYSID", "HZ01").get("FYID"));
            photo.put("ZPDZ", server.url() + "files/" + files[i]);
            photo.put("TYPE", "1");
            photo.put("ZPLX", "1");
            photo.put("ZPXH", String.valueOf(i + 1));
            server.table("guidePhotos").add(photo);
        }
        FeiYongManageActivity screen = open(FeiYongManageActivity.class);
        View page = page(screen, DaoGouHuiZhiFragment.class);
        dealerAndOutlet(screen, page, "历下便民超市");
        RecyclerView grid = page.findViewById(R.id.phone_view);
        // the first photo is deleted, then the one left
        for (int left = 2; left > 0; left--) {
            // A copy of the loop counter, because the lambdas below can only capture an
            // effectively final local.
            int shown = left;
            // The grid shows one item more than there are photos, so two photos mean three items.
            waitUntil(() -> grid.getAdapter().getItemCount() == shown + 1 && grid.getChildCount() == shown + 1);
            // A long press on position 0 asks to delete that photo, and the positive button
            // confirms.
            grid.findViewHolderForAdapterPosition(0).itemView.performLongClick();
            ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
            // The next round may start either when the grid has shrunk by one or when the 没有该照片
            // toast has appeared.
            waitUntil(() -> grid.getAdapter().getItemCount() == shown || "没有该照片".equals(ShadowToast.getTextOfLatestToast()));
        }
        // The table is read while holding its monitor. The final count of HZ01 photo rows must be
        // zero.
        synchronized (server.table("guidePhotos")) {
            assertEquals(0, server.table("guidePhotos").stream().filter(p -> "HZ01".equals(p.get("DGYSID"))).count());
        }
    }

    @Test
    public void paySlipKeptOfflineIsResentFromTheDraftsTab() {
        FeiYongManageActivity screen = open(FeiYongManageActivity.class);
        View page = paySlip(screen);
        ConnectivityManager cm = offline();
        tap(page.findViewById(R.id.submit_btn));
        assertEquals("已保存到续传报单中。", ShadowToast.getTextOfLatestToast());
        // While offline nothing reaches the server, so HZSJJE for HZ01 stays empty until the draft
        // is resent.
        assertEquals("", row("guides", "DGYSID", "HZ01").get("HZSJJE"));
        online(cm);

        XuChuanListActivity drafts = start(XuChuanListActivity.class, new Intent(RuntimeEnvironment.getApplication(), XuChuanListActivity.class));
        View tab = page(drafts, HuiZhiDan_XC_ListFragment.class);
        RecyclerView rv = tab.findViewById(R.id.rv);
        // The pay-slip draft is listed in the HuiZhiDan_XC_ListFragment tab as one row for 历下便民超市.
        waitUntil(() -> rv.getChildCount() == 1);
        assertTrue(texts(rv), texts(rv).contains("历下便民超市"));
        tap(rv.getChildAt(0).findViewById(R.id.circularButton1));
        MaterialDialog ask = (MaterialDialog) ShadowDialog.getLatestDialog();
        ask.getActionButton(DialogAction.POSITIVE).performClick();
        waitUntil(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("3800", row("guides", "DGYSID", "HZ01").get("HZSJJE"));
        // After the resend, the pay-slip draft store must be null or empty.
        assertTrue(DbUtils.getInstance().getHuiZhiDanXCEntity() == null || DbUtils.getInstance().getHuiZhiDanXCEntity().isEmpty());
    }

    // ---- 异常报单

    @Test
    public void unusualTraditionalFeeIsCorrectedAndLeavesTheList() {
        FeiYongManageUnuaualActivity screen = open(FeiYongManageUnuaualActivity.class);
        RecyclerView rv = page(screen, Traditional_UnusualFragment.class).findViewById(R.id.recyclerView);
        // The list holds one sent-back traditional fee for 历下便民超市, which opens
        // TraditionalUnusualDetailActivity.
        waitUntil(() -> rv.getChildCount() == 1 && texts(rv).contains("历下便民超市"));
        rv.getChildAt(0).performClick();
        Activity detail = startNext();
        assertTrue(detail instanceof TraditionalUnusualDetailActivity);
        // The detail shows the earlier quantity 5 with the review remark 陈列不足. Correcting it to 8
        // and submitting closes the detail.
        waitUntil(() -> text(detail, R.id.actual_quantity_values).equals("5"));
        assertEquals("陈列不足", text(detail, R.id.shyj_values));
        ((EditText) detail.findViewById(R.id.actual_quantity_values)).setText("8");
        tap(detail.findViewById(R.id.submit_btn));
        waitUntil(detail::isFinishing);
        assertEquals("8", row("tradition", "CTFYID", "T002").get("SJJDDPS"));
    }

    @Test
    public void unusualPaySlipWithoutPosSalesAsksForThem() {
        FeiYongManageUnuaualActivity screen = open(FeiYongManageUnuaualActivity.class);
        ((androidx.viewpager.widget.ViewPager) screen.findViewById(R.id.viewpager)).setCurrentItem(3);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = page(screen, DaoGouHuiZhiUnusualFragment.class).findViewById(R.id.rsv);
        waitUntil(() -> rv.getChildCount() == 1 && texts(rv).contains("泉城路副食店"));
        rv.getChildAt(0).performClick();
        Activity detail = startNext();
        // POS sales 18000 come prefilled. Emptying them makes submit stop with the validation
        // toast.
        assertEquals("18000", text(detail, R.id.sjposxse_value));
        ((EditText) detail.findViewById(R.id.sjposxse_value)).setText("");
        tap(detail.findViewById(R.id.submit_btn));
        assertEquals("实际POS销售额不能为空", ShadowToast.getTextOfLatestToast());
    }

    // ---- 进店费用

    /** The year-month picker: sets its wheels and confirms. */
    private static void month(int year, int month) {
        // Waits for a showing AlertDialog because the picker appears after the tap is processed.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        // The parent of the first NumberPicker in the dialog is the row holding both wheels. By
        // position, child 0 is the year and child 1 is the month.
        ViewGroup row = (ViewGroup) find(dialog.getWindow().getDecorView(), android.widget.NumberPicker.class).getParent();
        ((android.widget.NumberPicker) row.getChildAt(0)).setValue(year);
        ((android.widget.NumberPicker) row.getChildAt(1)).setValue(month);
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        // The idle delivers the positive click's effect to the screen before the caller reads the
        // field.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void entryFeeQueryListsTheMonthsFirstAcceptancesAndOpensOne() {
        EntranceFeeScreenActivity screen = open(EntranceFeeScreenActivity.class);
        regionOfficeDealer(screen, "济南鑫源商贸");
        tap(screen.findViewById(R.id.ysyf_values));
        // 2026 and 11 end up in the field as "2026-11".
        month(2026, 11);
        assertEquals("2026-11", text(screen, R.id.ysyf_values));
        tap(screen.findViewById(R.id.lx_values));
        pick("第一次验收");
        tap(screen.findViewById(R.id.next));
        Activity list = startNext();
        RecyclerView rv = list.findViewById(R.id.rv);
        waitUntil(() -> rv.getChildCount() == 2);
        assertTrue(texts(rv), texts(rv).contains("历下便民超市") && texts(rv).contains("泉城路副食店"));
        rv.getChildAt(0).performClick();
        Activity detail = startNext();
        assertTrue(detail instanceof EntranceFeeScreenDetailActivity);
        // The header counts the fee's products. Two products means the detail's data has loaded.
        waitUntil(() -> texts(detail.getWindow().getDecorView()).contains("进店产品详情(共2件产品)"));
        assertEquals("历下便民超市", text(detail, R.id.outlets_values));
    }

    @Test
    public void entryFeeSentBackIsCorrectedAndResaved() {
        EntranceFeeExceptionActivity screen = open(EntranceFeeExceptionActivity.class);
        RecyclerView rv = screen.findViewById(R.id.rsv);
        waitUntil(() -> rv.getChildCount() == 1 && texts(rv).contains("泉城路副食店"));
        // The sent-back row also shows its reason, 合同照片缺失.
        assertTrue(texts(rv), texts(rv).contains("合同照片缺失"));
        rv.getChildAt(0).performClick();
        Activity detail = startNext();
        assertTrue(detail instanceof EntranceFeeExceptionDetailsActivity);
        ViewGroup products = detail.findViewById(R.id.yszp_layout);
        waitUntil(() -> products.getChildCount() == 1);
        assertTrue(texts(products), texts(products).contains("火腿肠"));
        ((EditText) products.getChildAt(0).findViewById(R.id.ysje_value2)).setText("500");
        tap(detail.findViewById(R.id.submit_but));
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.NEGATIVE).performClick();
        waitUntil(detail::isFinishing);
        assertEquals("500", row("jdProducts", "MXID", "CP03").get("YSJE"));
    }

    /** 进店费用验收 up to the product amount: dealer, outlet, the order with its month(s) from 2026-11, 火腿肠 at 900. */
    private static EntranceFeeActivity entryFeeFilledIn(String order) {
        // Each step below needs the one before it: outlet after dealer, order before month. For
        // 第二次预算, a second month is also asked for.
        EntranceFeeActivity screen = open(EntranceFeeActivity.class);
        tap(screen.findViewById(R.id.jxs_values));
        pick("济南鑫源商贸");
        tap(screen.findViewById(R.id.outlets_values));
        pickOutlet(screen, "历下便民超市");
        tap(screen.findViewById(R.id.yssx_values));
        pick(order);
        tap(screen.findViewById(R.id.ysyf_values));
        month(2026, 11);
        if (order.equals("第二次预算")) {
            tap(screen.findViewById(R.id.deysyf_values));
            month(2026, 12);
        }
        // the fee's products come as rows (lx 102, then 142)
        ViewGroup products = screen.findViewById(R.id.yszp_layout);
        // The fee's products arrive as two rows. Row 0 is 火腿肠, whose amount is set to 900.
        waitUntil(() -> products.getChildCount() == 2);
        // The field stays 否 for this outlet's fee.
        assertEquals("否", text(screen, R.id.sfbxys));
        assertTrue(texts(products), texts(products).contains("火腿肠"));
        ((EditText) products.getChildAt(0).findViewById(R.id.ysje_value2)).setText("900");
        return screen;
    }

    /** 提交, answered 保存 (the dialog's negative button), until the stand-in has it. */
    private static void saved(EntranceFeeActivity screen) {
        // The dialog's result is awaited only through the toast, so callers get control back after
        // the server has stored the amounts.
        tap(screen.findViewById(R.id.submit_but));
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.NEGATIVE).performClick();
        waitUntil(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void entryFeeAcceptanceSavesTheProductAmount() {
        EntranceFeeActivity screen = entryFeeFilledIn("第一次预算");
        // The lx 102 request carries the order as "1" and the month 2026-11 as its first day,
        // "2026-11-01".
        assertEquals("1", sent("102").p("YSSX"));
        assertEquals("2026-11-01", sent("102").p("YSYF"));
        saved(screen);
        assertEquals("900", row("jdProducts", "MXID", "CP01").get("YSJE"));
        // Only the row that was given an amount is written; CP02 stays empty.
        assertEquals("", row("jdProducts", "MXID", "CP02").get("YSJE"));
    }

    @Test
    public void entryFeeSavesTheRowsLeftAfterOneIsDeleted() {
        EntranceFeeActivity screen = entryFeeFilledIn("第一次预算");
        ViewGroup products = screen.findViewById(R.id.yszp_layout);
        // Deleting row 0 moves the former second row to index 0. The 700 typed next therefore
        // belongs to CP02.
        tap(products.getChildAt(0).findViewById(R.id.delete));
        ((EditText) products.getChildAt(0).findViewById(R.id.ysje_value2)).setText("700");
        saved(screen);
        assertEquals("", row("jdProducts", "MXID", "CP01").get("YSJE"));
        assertEquals("700", row("jdProducts", "MXID", "CP02").get("YSJE"));
    }

    @Test
    public void entryFeeRowAddedBeforeTheOrderChangesIsNotSaved() {
        EntranceFeeActivity screen = entryFeeFilledIn("第一次预算");
        ViewGroup products = screen.findViewById(R.id.yszp_layout);
        // A third row, 午餐肉, is added at index 2 and given 300 before the order is changed.
        tap(screen.findViewById(R.id.add_cp_zp));
        pick("午餐肉");
        ((EditText) products.getChildAt(2).findViewById(R.id.ysje_value2)).setText("300");
        // the second order's fee is loaded in place of the first's
        tap(screen.findViewById(R.id.yssx_values));
        pick("第二次预算");
        tap(screen.findViewById(R.id.deysyf_values));
        month(2026, 12);
        // Loading the second order replaces all rows with its two products, dropping the added row
        // and its amount.
        waitUntil(() -> products.getChildCount() == 2);
        ((EditText) products.getChildAt(0).findViewById(R.id.ysje_value2)).setText("500");
        saved(screen);
        // Only the second order's product CP04 is written. CP02 from the first order stays empty.
        assertEquals("500", row("jdProducts", "MXID", "CP04").get("YSJE"));
        assertEquals("", row("jdProducts", "MXID", "CP02").get("YSJE"));
    }

    /** The one cached entry fee, opened from the cache list with its two product rows. */
    private static Activity cachedEntryFee() {
        // The cache list is started fresh each time. It must hold exactly one entry, and its
        // detail opens with both product rows.
        EntranceFeeCacheListActivity cached = start(EntranceFeeCacheListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EntranceFeeCacheListActivity.class));
        RecyclerView rv = cached.findViewById(R.id.rsv);
        waitUntil(() -> rv.getChildCount() == 1);
        assertTrue(texts(rv), texts(rv).contains("历下便民超市"));
        rv.getChildAt(0).performClick();
        Activity detail = startNext();
        assertTrue(detail instanceof EntranceFeeCacheDetailActivity);
        ViewGroup products = detail.findViewById(R.id.yszp_layout);
        waitUntil(() -> products.getChildCount() == 2);
        return detail;
    }

    @Test
    public void entryFeeKeptOfflineIsSubmittedFromTheCache() {
        EntranceFeeActivity screen = entryFeeFilledIn("第二次预算");
        ConnectivityManager cm = offline();
        tap(screen.findViewById(R.id.submit_but));
        // The offline submit keeps one cache entry locally, and CP04 on the server is still empty.
        assertEquals(1, DbUtils.getInstance().getEntranceFeeCacheEntity().size());
        assertEquals("", row("jdProducts", "MXID", "CP04").get("YSJE"));
        online(cm);
        Activity detail = cachedEntryFee();
        // kept offline again from the cached entry, it opens once more with its products
        offline();
        tap(detail.findViewById(R.id.submit_but));
        assertEquals("数据已暂存", ShadowToast.getTextOfLatestToast());
        online(cm);
        // Opened again from the cache list, the entry still has both product rows. Submitting it
        // online closes the detail.
        detail = cachedEntryFee();
        tap(detail.findViewById(R.id.submit_but));
        waitUntil(detail::isFinishing);
        // 900 was typed into row 0 by entryFeeFilledIn. For the second order, row 0 is CP04.
        assertEquals("900", row("jdProducts", "MXID", "CP04").get("YSJE"));
        // the second month goes out with the cached entry and is kept with the fee
        assertEquals("2026-12-01", row("jdCosts", "FYID", "JD003").get("SYSYF"));
        // A successful submit from the cache leaves the entrance-fee cache null or empty.
        assertTrue(DbUtils.getInstance().getEntranceFeeCacheEntity() == null || DbUtils.getInstance().getEntranceFeeCacheEntity().isEmpty());
    }
}
