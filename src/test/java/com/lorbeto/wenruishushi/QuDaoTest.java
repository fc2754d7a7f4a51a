/*
 * Robolectric tests of the 渠道管理 screens, each driven as a user would. The helpers pick dealers,
 * set spinners, type into fields, tap rows and buttons of the latest MaterialDialog or popup, and
 * answer camera requests with small JPEG files. Most helpers idle the main looper after a click,
 * so listeners posted by that click have run before the next step. Each test then checks a toast,
 * that the screen finishes, and the rows the server keeps in its tables (qdOutlets, qdAssessments,
 * qdLiHuo, qdLiHuoPhotos) or the local drafts held through DbUtils. Records are looked up by their
 * review id, such as SH0004 or SH0006.
 */
package com.lorbeto.wenruishushi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.baiyu.contacts.ContactsActivity;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lorbeto.wenruishushi.entity.ChannelMessageCacheUnfinishEntity;
import com.lorbeto.wenruishushi.utils.DbUtils;
import com.lorbeto.wenruishushi.view.cameraView.CameraView;
import com.lorbeto.wenruishushi.activity.qu_dao_guan_li.LiHuoUnusualListActivity;
import com.lorbeto.wenruishushi.activity.qu_dao_guan_li.LiHuoCacheListActivity;
import com.lorbeto.wenruishushi.activity.qu_dao_guan_li.CompanyShenHeCacheActivity;
import com.lorbeto.wenruishushi.activity.qu_dao_guan_li.ChannelMessageCacheActivity;
import com.lorbeto.wenruishushi.activity.qu_dao_guan_li.ChannelMessageCacheUnfinishActivity;
import com.lorbeto.wenruishushi.activity.qu_dao_guan_li.ChannelMessageSelecteActivity;
import com.lorbeto.wenruishushi.activity.qu_dao_guan_li.ChannelMessageAddActivity;
import com.lorbeto.wenruishushi.activity.qu_dao_guan_li.JxsMonthAassessmentActivity;
import com.lorbeto.wenruishushi.activity.qu_dao_guan_li.CompanyFirstShenHeActivity;
import com.lorbeto.wenruishushi.activity.qu_dao_guan_li.ChannelMessageUnusualActivity;
import com.lorbeto.wenruishushi.activity.qu_dao_guan_li.ChannelMessageUpdateActivity;
import com.lorbeto.wenruishushi.activity.qu_dao_guan_li.ChannelMessageSelecteInfoActivity;
import com.lorbeto.wenruishushi.activity.qu_dao_guan_li.ChannelMessageShenHeActivity;
import com.lorbeto.wenruishushi.activity.qu_dao_guan_li.ChannelMessageShenHeInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

/** 渠道管理: each job from login, opened with the Intent ApplicationRepaintFragment.goToPage builds. */
public class QuDaoTest extends AppTestSupport {

    /** The record of the stand-in's outlet table with this review id. */
    private static Map<String, Object> record(String shid) {
        // Linear scan that returns the first row whose SHID equals the id. It returns null when no
        // row has it, so a caller's get then throws NullPointerException.
        for (Map<String, Object> r : server.table("qdOutlets")) {
            if (shid.equals(r.get("SHID"))) {
                return r;
            }
        }
        return null;
    }

    /** Taps the row of the MaterialDialog list shown last that reads the text. */
    private static void tapItem(String text) {
        // Waits for a showing MaterialDialog that contains the text. The parent of the matching
        // TextView is clicked because the list row, not its label, carries the listener.
        until(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing()
                && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null);
        ((View) withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text).getParent()).performClick();
        // Runs the work the click posted to the main thread before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the positive button of the MaterialDialog shown last. */
    private static void confirm() {
        // Waits for the dialog first, because the button is read from whatever dialog is latest at
        // that moment.
        until(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing());
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Checks the rows of the popup picker shown last and confirms with its "完成". */
    private static void popup(String... names) {
        // Only a popup that is showing counts, so a picker already dismissed by an earlier "完成" is
        // not reused.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        View root = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Each name is clicked once in the given order. A name that is not shown makes withText
        // return null and the click throw.
        for (String name : names) {
            withText(root, name).performClick();
        }
        withText(root, "完成").performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search that returns the first view whose whole text is equal, including line
     * breaks; e.g. "泉城路副食店\n(W0002)" needs the "\n".
     */
    private static View withText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A photo as the camera screen leaves it: a JPEG file whose path comes back as "resultPath". */
    private static void takePhoto(Activity a, int id) {
        // Clicking the photo slot makes the screen ask for the camera. That request is then
        // answered with result code 77777 and a freshly written file.
        click(a, id);
        ShadowActivity.IntentForResult camera = startedForResult(a, CameraView.class);
        shadowOf(a).receiveResult(camera.intent, 77777, new Intent().putExtra("resultPath", jpeg(a).getAbsolutePath()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen started last (Robolectric hands out the newest first), which must be of the class. */
    private static ShadowActivity.IntentForResult startedForResult(Activity a, Class<? extends Activity> cls) {
        // The peek does not consume, so the loop waits until the newest started-for-result Intent
        // targets the wanted class. Older entries cannot satisfy it.
        until(() -> shadowOf(a).peekNextStartedActivityForResult() != null
                && cls.getName().equals(shadowOf(a).peekNextStartedActivityForResult().intent.getComponent().getClassName()));
        // Takes the newest entry; the loop below then drains the rest.
        ShadowActivity.IntentForResult last = shadowOf(a).getNextStartedActivityForResult();
        while (shadowOf(a).getNextStartedActivityForResult() != null) {
            // the older ones (the login's main screen, this screen itself) are of no interest
        }
        return last;
    }

    private static File jpeg(Activity a) {
        // nanoTime keeps the names distinct when one test takes several photos.
        File file = new File(a.getCacheDir(), "lorbeto-" + System.nanoTime() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A blank 40×40 bitmap written as JPEG at quality 90. An IOException fails the test as
            // an AssertionError.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return file;
    }

    private static void select(Activity a, int spinner, String item) {
        Spinner s = a.findViewById(spinner);
        // Spinner data may arrive by request after the screen opens, so the adapter is awaited
        // first.
        waitUntil(() -> s.getAdapter() != null);
        for (int i = 0; i < s.getAdapter().getCount(); i++) {
            // The match uses String.valueOf of each adapter item, so items must print as their
            // label.
            if (item.equals(String.valueOf(s.getAdapter().getItem(i)))) {
                s.setSelection(i);
                // Idling lets OnItemSelected listeners run, which can fill dependent spinners.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // Fails the test when no item reads the label.
        throw new AssertionError(item + " not in the spinner");
    }

    /** Fills the outlet form of 网点录入 as a user does, for dealer 济南鑫源商贸. */
    private static void fillOutletForm(Activity a, String name) {
        click(a, R.id.jxs_id);
        pick("济南鑫源商贸");
        select(a, R.id.dalx_id, "补录");
        select(a, R.id.channel_name, "传统渠道");
        select(a, R.id.wdlx_id, "零售店");
        Spinner staff = a.findViewById(R.id.fzyw_id);
        // The staff list fills only after a dealer is chosen. Selecting before it has more than
        // one entry would find no 王五.
        waitUntil(() -> staff.getAdapter() != null && staff.getAdapter().getCount() > 1);
        select(a, R.id.fzyw_id, "王五");
        type(a, R.id.xtmc_id, "无");
        type(a, R.id.wdmc_id, name);
        select(a, R.id.wdwz_id, "城区店");
        type(a, R.id.sjyymj, "80");
        // The area band is derived from the typed area: 80 must turn into "50-100㎡" before the
        // form goes on.
        waitUntil(() -> "50-100㎡".equals(((TextView) a.findViewById(R.id.yymj_id)).getText().toString()));
        type(a, R.id.wddz_id, "济南市历下区解放路3号");
        type(a, R.id.lxr_id, "周九");
        type(a, R.id.lxfs_id, "13800000009");
        // These spinners are set by position 1, whatever item it holds, without idling.
        for (int id : new int[]{R.id.jyzt_id, R.id.bpzt_id, R.id.ghly_id}) {
            ((Spinner) a.findViewById(id)).setSelection(1);
        }
        for (int id : new int[]{R.id.sfzm_id, R.id.sfecjd, R.id.jpsfjd, R.id.sfxdzcl_id, R.id.sfxtfyj_id, R.id.sfxpxbqmd_id, R.id.sfshmdmb_id}) {
            select(a, id, "否");
        }
        for (int id : new int[]{R.id.sfdb_id, R.id.sffx, R.id.gdwsfjfx}) {
            select(a, id, "是");
        }
        // The date dialog is accepted at its initial date.
        click(a, R.id.jdrq_id);
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        type(a, R.id.yjxs_id, "20");
        type(a, R.id.jd_sku, "2");
        type(a, R.id.syjhe, "1000");
        // Products are picked from a multi-choice dialog and accepted with its positive button.
        click(a, R.id.gwcp_id);
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing());
        tapItem("烤肠 40g*8");
        confirm();
        // The three fixed photo slots of the form, each answered with its own file.
        takePhoto(a, R.id.wddzImage_id);
        takePhoto(a, R.id.bpclImage_id);
        takePhoto(a, R.id.clztImage_id);
    }

    /** The company review screen of the dealer's n-th record waiting for it (公司网点档案审核). */
    private static Activity companyReview(int position) {
        // Type "2" is the company review query (公司网点档案审核) that the menu opens.
        Activity select = open(ChannelMessageSelecteActivity.class, "type", "2");
        click(select, R.id.select_jxs);
        pick("济南鑫源商贸");
        click(select, R.id.next);
        // The list must show two rows for this dealer; position 0 and 1 lead to SH0006 and SH0007.
        return tap(listed(startNext(), R.id.rv, 2), position);
    }

    /** A photo for a 理货 grid: its add tile, the location (none here: "继续拍照"), then the camera. */
    private static void liHuoPhoto(Activity a, int grid) {
        RecyclerView rv = a.findViewById(grid);
        // The add tile is only a child once the grid has laid out.
        waitUntil(() -> rv.getChildCount() > 0);
        // Drains earlier camera requests so that the peek below sees only what this tap starts. A
        // stale entry would make the dialog step be skipped.
        while (shadowOf(a).getNextStartedActivityForResult() != null) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The add tile is the grid's last child.
        tap(rv.getChildAt(rv.getChildCount() - 1).findViewById(R.id.fiv));
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing()
                || shadowOf(a).peekNextStartedActivityForResult() != null);
        // With no camera request yet, the location dialog is up, and its positive button ("继续拍照")
        // leads on to the camera.
        if (shadowOf(a).peekNextStartedActivityForResult() == null) {
            confirm();
        }
        ShadowActivity.IntentForResult camera = startedForResult(a, CameraView.class);
        shadowOf(a).receiveResult(camera.intent, 77777, new Intent().putExtra("resultPath", jpeg(a).getAbsolutePath()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void toast(String text) {
        // Only the latest toast is compared, so an earlier toast with the text does not count.
        until(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** waitUntil, telling the screen's last toast when it times out. */
    private static void until(java.util.function.BooleanSupplier condition) {
        try {
            waitUntil(condition);
        } catch (AssertionError e) {
            // The last toast usually tells why the screen did not get where the test waited.
            throw new AssertionError("last toast: " + ShadowToast.getTextOfLatestToast(), e);
        }
    }

    @Test
    public void outletReviewPassesTheRecordOnAndTheRegionReturnsIt() {
        // 网点审核: the pending record passes to 大区审核
        Activity list = open(ChannelMessageShenHeActivity.class, "type", "1");
        // One pending record is expected in the 网点审核 list.
        Activity info = tap(listed(list, R.id.rv, 1), 0);
        assertTrue(info instanceof ChannelMessageShenHeInfoActivity);
        click(info, R.id.ok_but);
        toast("审核成功");
        assertTrue(info.isFinishing());
        // Passing moves SH0004 from pending to state "2", which the 大区审核 list below shows.
        assertEquals("2", record("SH0004").get("SHZT"));
        // 大区审核 returns it with an opinion: it goes back to its author's 网点异常 list
        Activity region = start(ChannelMessageShenHeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChannelMessageShenHeActivity.class).putExtra("type", "2"));
        // The 大区审核 list holds two records; the first is the one just passed.
        RecyclerView rv = listed(region, R.id.rv, 2);
        Activity second = tap(rv, 0);
        // Refusing opens an input dialog; its text becomes the opinion sent with the refusal.
        click(second, R.id.no_but);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getInputEditText().setText("地址不详");
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        waitUntil(second::isFinishing);
        Map<String, Object> r = record("SH0004");
        // A refused record goes back to state "0" with the opinion and the logged-in reviewer.
        assertEquals("0", r.get("SHZT"));
        assertEquals("地址不详", r.get("SHYJ"));
        assertEquals("zhangsan", r.get("SHR"));
    }

    /** The staff list (负责业务员) arrives by its own request; a user submits once it is shown. */
    private static void staffShown(Activity info) {
        android.widget.Spinner staff = info.findViewById(R.id.fzyw_id);
        // Submitting before the staff spinner has a selection would send no 负责业务员.
        waitUntil(() -> staff.getSelectedItem() != null);
    }

    @Test
    public void maintenanceChangesAFiledOutlet() {
        RecyclerView rv = listed(open(ChannelMessageUpdateActivity.class), R.id.rv, 2);
        // Row 1 of the maintenance list is SH0002.
        Activity info = tap(rv, 1);
        EditText phone = info.findViewById(R.id.lxfs_id);
        // The form fills by request; typing before the old number appears would be overwritten.
        waitUntil(() -> "13800000001".equals(phone.getText().toString()));
        phone.setText("13900000002");
        staffShown(info);
        click(info, R.id.message_update);
        confirm();
        toast("更新成功");
        assertEquals("13900000002", record("SH0002").get("LXFS"));
        // Fields the user left alone keep their filed values.
        assertEquals("泉城路副食店", record("SH0002").get("WDMC"));
    }

    @Test
    public void returnedOutletIsCorrectedAndGoesBackToReview() {
        Activity info = tap(listed(open(ChannelMessageUnusualActivity.class), R.id.rv, 1), 0);
        EditText name = info.findViewById(R.id.wdmc_id);
        // The returned record SH0008 is loaded when its name appears.
        waitUntil(() -> "红旗商店".equals(name.getText().toString()));
        ((EditText) info.findViewById(R.id.wddz_id)).setText("济南市历下区红旗街10号");
        staffShown(info);
        click(info, R.id.message_submit);
        confirm();
        toast("更新成功");
        Map<String, Object> r = record("SH0008");
        // Resubmitting a returned record sets it pending again, state "1".
        assertEquals("1", r.get("SHZT"));
        assertEquals("济南市历下区红旗街10号", r.get("WDDZ"));
    }

    @Test
    public void dealerAssessmentIsSentWithItsCodesAndTheSalesStructureMustMakeAHundred() {
        Activity a = open(JxsMonthAassessmentActivity.class);
        click(a, R.id.jxs_id);
        pick("济南百川食品");
        click(a, R.id.pgjg_id);
        // Each popup picks its labels; the record sends codes in their place, checked below.
        popup("需整改");
        click(a, R.id.pgnr_id);
        popup("资金不足", "人车不足");
        click(a, R.id.zyms_id);
        popup("行商");
        click(a, R.id.lqcpkz_id);
        popup("良好");
        click(a, R.id.clzk_id);
        popup("车况良好");
        click(a, R.id.lljsdb_id);
        popup("是");
        click(a, R.id.zrzc_id);
        popup("否");
        click(a, R.id.xlbf_id);
        popup("是");
        int[] numbers = {R.id.kfmj_id, R.id.xqmj_id, R.id.xqrk_id, R.id.xcpsl_id, R.id.dbgdts_id, R.id.nbgdts_id, R.id.zdmd_id,
                R.id.ptmd_id, R.id.gw_id, R.id.zw_id, R.id.dw_id, R.id.dxgz_id, R.id.tcjx_id, R.id.rjgz_id};
        // Fourteen plain number fields, each set to 5.
        for (int id : numbers) {
            type(a, id, "5");
        }
        type(a, R.id.dypp_id, "金锣");
        type(a, R.id.depp_id, "双汇");
        type(a, R.id.dspp_id, "雨润");
        int[] structure = {R.id.kaab_id, R.id.kccd_id, R.id.gtpf_id, R.id.otjtd_id, R.id.otxyd_id, R.id.otgcd_id, R.id.qt_id};
        // Seven share fields of 10 each give 70, so the first submit is refused.
        for (int id : structure) {
            type(a, id, "10");
        }
        click(a, R.id.message_add);
        // Read at once, because the refusal toast comes from the click itself.
        assertEquals("销售结构占比总和必须为100", ShadowToast.getTextOfLatestToast());
        // Raising the last share to 40 makes 6 × 10 + 40 = 100.
        type(a, R.id.qt_id, "40");
        click(a, R.id.message_add);
        toast("提交成功");
        // The first row of qdAssessments is taken as the one this test sent.
        Map<String, Object> sent = server.table("qdAssessments").get(0);
        assertEquals("J002", sent.get("jxsbm"));
        assertEquals("04302", sent.get("pgjg"));
        assertEquals("04402", sent.get("zyms"));
        assertEquals("04601", sent.get("clzk"));
        assertEquals("40", sent.get("qtxszb"));
        assertEquals("zhangsan", sent.get("yhm"));
    }

    @Test
    public void addedOutletGoesToReviewWithItsPhotosAndProducts() {
        // The same fill as keptOffline, but sent online.
        Activity a = open(ChannelMessageAddActivity.class);
        fillOutletForm(a, "解放路便利店");
        // the dealer changed afterwards: only the new dealer's products go up
        click(a, R.id.jxs_id);
        pick("济南百川食品");
        Spinner staff = a.findViewById(R.id.fzyw_id);
        // The new dealer's staff list has exactly two entries, which shows the dealer change took
        // effect.
        waitUntil(() -> staff.getAdapter() != null && staff.getAdapter().getCount() == 2);
        select(a, R.id.fzyw_id, "孙八");
        // The name is typed again after the dealer change.
        type(a, R.id.wdmc_id, "解放路便利店");
        click(a, R.id.dwcp_id);
        tapItem("鲜肉肠 250g");
        confirm();
        click(a, R.id.message_add);
        // The submit asks for confirmation before anything is sent.
        confirm();
        toast("提交成功");
        Map<String, Object> r = null;
        for (Map<String, Object> o : server.table("qdOutlets")) {
            // The last row with the name wins, so the newest insert is checked.
            r = "解放路便利店".equals(o.get("WDMC")) ? o : r;
        }
        assertEquals("1", r.get("SHZT"));
        assertEquals("J002", r.get("JXSBM"));
        // Only the second dealer's product P12 is sent, in the comma-led form the record keeps.
        assertEquals(",P12", r.get("CPBM"));
        assertEquals("zhangsan", r.get("LRR"));
        // Photos are uploaded, and their address under the server's files/ path is stored.
        assertTrue(String.valueOf(r.get("WDDZZPDZ")), String.valueOf(r.get("WDDZZPDZ")).startsWith(server.url() + "files/"));
    }

    /** 网点录入 filled in and sent with no network, so it is kept as a draft; the network is back on return. */
    private static Activity keptOffline() {
        Activity a = open(ChannelMessageAddActivity.class);
        fillOutletForm(a, "解放路便利店");
        ShadowConnectivityManager net = shadowOf(a.getSystemService(ConnectivityManager.class));
        // The current network is kept so that it can be restored after the send.
        NetworkInfo online = a.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        // No active network makes the send keep the form as a draft.
        net.setActiveNetworkInfo(null);
        click(a, R.id.message_add);
        // Restored right after the click, so later steps in the caller run online.
        net.setActiveNetworkInfo(online);
        return a;
    }

    @Test
    public void offlineOutletIsKeptAsADraftAndSubmittedFromTheDrafts() {
        Activity a = keptOffline();
        // No request with lx 137 reached the server while offline.
        assertTrue(server.log.stream().noneMatch(r -> r.p("lx").equals("137")));
        // 草稿箱: the draft reopens with its dealer, its numbers and its photos, and goes up from there
        Activity drafts = start(ChannelMessageCacheActivity.class, new Intent(a, ChannelMessageCacheActivity.class));
        // One draft is expected in 草稿箱.
        Activity draft = tap(listed(drafts, R.id.rv, 1), 0);
        // The dealer field shows name and code joined by ";".
        assertEquals("济南鑫源商贸;J001", ((TextView) draft.findViewById(R.id.jxs_id)).getText().toString());
        assertEquals("2", ((TextView) draft.findViewById(R.id.jd_sku)).getText().toString());
        // kept again from the draft screen: still the same dealer and numbers
        type(draft, R.id.jpskus, "");
        click(draft, R.id.toobar_tv2);
        toast("数据已暂存");
        ChannelMessageCacheUnfinishEntity kept = DbUtils.getInstance().getChannelMessageCacheUnfinishEntity().get(0);
        // The kept dealer code reads "J001;济南鑫源商贸;J001" exactly as stored, and the numbers survive
        // a second save.
        assertEquals("J001;济南鑫源商贸;J001", kept.getJxsbm());
        assertEquals("2", kept.getJdsku());
        assertEquals("1000", kept.getSyjhe());
        // its last fixed photo taken away and the draft kept so: reopened, that slot takes a new photo
        draft.findViewById(R.id.clztImage_id).performLongClick();
        confirm();
        click(draft, R.id.toobar_tv2);
        // The saved entity is passed in as "info", the way the draft list opens a draft.
        Activity again = start(ChannelMessageCacheUnfinishActivity.class, new Intent(draft, ChannelMessageCacheUnfinishActivity.class)
                .putExtra("info", DbUtils.getInstance().getChannelMessageCacheUnfinishEntity().get(0)));
        // The emptied slot has to take a new photo before the draft can be submitted.
        takePhoto(again, R.id.clztImage_id);
        type(again, R.id.wdmc_id, "解放路便利店");
        click(again, R.id.message_add);
        confirm();
        waitUntil(again::isFinishing);
        assertTrue(server.table("qdOutlets").stream().anyMatch(o -> "解放路便利店".equals(o.get("WDMC")) && "1".equals(o.get("SHZT"))));
        // After a successful send, the draft table is either null or empty.
        assertTrue(DbUtils.getInstance().getChannelMessageCacheUnfinishEntity() == null || DbUtils.getInstance().getChannelMessageCacheUnfinishEntity().isEmpty());
    }

    @Test
    public void draftWhosePhotoIsGoneIsNeitherSentNorLost() {
        Activity a = keptOffline();
        ChannelMessageCacheUnfinishEntity kept = DbUtils.getInstance().getChannelMessageCacheUnfinishEntity().get(0);
        // the phone has since cleared the draft's 店招 photo
        assertTrue(new File(kept.getPhotoPath().split(";")[0]).delete());
        Activity draft = start(ChannelMessageCacheUnfinishActivity.class, new Intent(a, ChannelMessageCacheUnfinishActivity.class)
                .putExtra("info", kept));
        type(draft, R.id.wdmc_id, "解放路便利店");
        click(draft, R.id.message_add);
        confirm();
        // A missing file stops the send with "照片读取失败".
        toast("照片读取失败");
        assertTrue(server.log.stream().noneMatch(r -> r.p("lx").equals("137")));
        // The draft stays in the database.
        assertEquals(1, DbUtils.getInstance().getChannelMessageCacheUnfinishEntity().size());
        // Removes the draft this test created.
        DbUtils.getInstance().deleteChannelMessageCacheUnfinishEntity(kept.getId());
    }

    @Test
    public void liHuoRequestGoesUpWithItsPhotosByProject() {
        Activity list = open(LiHuoCacheListActivity.class);
        click(list, R.id.add_but);
        // The add button opens the request form.
        Activity a = startNext();
        click(a, R.id.js_value);
        pick("济南鑫源商贸");
        click(a, R.id.wdmc);
        // The outlet is chosen in ContactsActivity, which the form starts for a result.
        ShadowActivity.IntentForResult picker = startedForResult(a, ContactsActivity.class);
        // The picker is started for real with the same Intent, so its list and result are real.
        Activity contacts = start(ContactsActivity.class, picker.intent);
        withText(contacts.getWindow().getDecorView(), "泉城路副食店\n(W0002)").performClick();
        // Its result code and Intent are handed back to the form as the result of that request.
        shadowOf(a).receiveResult(picker.intent, shadowOf(contacts).getResultCode(), shadowOf(contacts).getResultIntent());
        click(a, R.id.tzxm);
        tapItem("签陈列");
        confirm();
        // Each of the four grids gets one photo.
        for (int grid : new int[]{R.id.mtz_rv, R.id.bpzcl_rv, R.id.jpzcl_rv, R.id.qcl_rv}) {
            liHuoPhoto(a, grid);
        }
        click(a, R.id.sub_but);
        toast("提交成功");
        // Row 1 is taken as the new request; row 0 is the returned request used by the next test.
        Map<String, Object> request = server.table("qdLiHuo").get(1);
        assertEquals("W0002", request.get("WDBH"));
        assertEquals("签陈列", request.get("TZXM"));
        StringBuilder kinds = new StringBuilder();
        for (Map<String, Object> p : server.table("qdLiHuoPhotos")) {
            if (p.get("LHSQID").equals(request.get("LHSQID"))) {
                kinds.append(p.get("LHXM")).append(p.get("ZPLX")).append(' ');
            }
        }
        // One entry per grid in order. Only the project chosen above, 签陈列 (QCL), carries photo
        // type 1.
        assertEquals("MTZ0 BCL0 JCL0 QCL1 ", kinds.toString());
    }

    @Test
    public void returnedLiHuoRequestIsCorrectedAndResubmitted() {
        Activity a = tap(listed(open(LiHuoUnusualListActivity.class), R.id.recyclerView, 1), 0);
        RecyclerView front = a.findViewById(R.id.mtz_rv);
        // the request's photos from the stand-in: each grid shows its photo next to the add tile
        waitUntil(() -> front.getAdapter().getItemCount() == 2 && ((TextView) a.findViewById(R.id.fhyj)).getText().length() > 0);
        type(a, R.id.twzsm, "移到入口左侧主货架");
        click(a, R.id.sub_but);
        toast("提交成功");
        Map<String, Object> request = server.table("qdLiHuo").get(0);
        // Resubmitting sets the request's ZT to 125001 and stores the new explanation.
        assertEquals("125001", request.get("ZT"));
        assertEquals("移到入口左侧主货架", request.get("TWZSM"));
    }

    @Test
    public void outletQueryListsTheDealersFiledOutletsAndShowsOne() {
        Activity select = open(ChannelMessageSelecteActivity.class, "type", "1");
        click(select, R.id.select_jxs);
        pick("济南鑫源商贸");
        click(select, R.id.next);
        // The dealer's filed outlets, two of them, are listed on the next screen.
        RecyclerView rv = listed(startNext(), R.id.rv, 2);
        assertTrue(texts(rv), texts(rv).contains("泉城路副食店"));
        Activity info = tap(rv, 0);
        assertTrue(info instanceof ChannelMessageSelecteInfoActivity);
        // The product names arrive after the screen opens, so both are awaited before the text is
        // read.
        waitUntil(() -> texts(info.getWindow().getDecorView()).contains("低温香肠 200g")
                && texts(info.getWindow().getDecorView()).contains("火腿肠 30g*10"));
        String shown = texts(info.getWindow().getDecorView());
        assertTrue(shown, shown.contains("历下便民超市") && shown.contains("火腿肠 30g*10") && shown.contains("2026-12-01"));
    }

    @Test
    public void companyReviewReturnsAnOutletWithItsOpinion() {
        Activity review = companyReview(0);
        assertTrue(review instanceof CompanyFirstShenHeActivity);
        // Row 0 (SH0006) opens the first-visit layout.
        waitUntil(() -> review.findViewById(R.id.first_layout).getVisibility() == View.VISIBLE);
        ((EditText) review.findViewById(R.id.shyj)).setText("店招与实际不符");
        click(review, R.id.no_but);
        confirm();
        waitUntil(review::isFinishing);
        // Refusing returns SH0006 to state "0" with the typed opinion.
        assertEquals("0", record("SH0006").get("SHZT"));
        assertEquals("店招与实际不符", record("SH0006").get("SHYJ"));
    }

    @Test
    public void companyReviewOfARevisitFilesTheOutlet() {
        Activity review = companyReview(1);
        // Row 1 (SH0007) is a revisit; the second layout shows bhcs_two "2".
        waitUntil(() -> review.findViewById(R.id.two_layout).getVisibility() == View.VISIBLE
                && "2".equals(((TextView) review.findViewById(R.id.bhcs_two)).getText().toString()));
        click(review, R.id.ok_but);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getInputEditText().setText("同意");
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        waitUntil(review::isFinishing);
        Map<String, Object> r = record("SH0007");
        // Passing the revisit files it, state "9", with the dialog text as opinion and ECBHJE 300.
        assertEquals("9", r.get("SHZT"));
        assertEquals("同意", r.get("SHYJ"));
        assertEquals("300", r.get("ECBHJE"));
    }

    @Test
    public void cachedCompanyReviewIsRefusedOnTheSpotAndSubmittedFromTheCache() {
        Activity review = companyReview(0);
        waitUntil(() -> review.findViewById(R.id.first_layout).getVisibility() == View.VISIBLE);
        takePhoto(review, R.id.xc_dz);
        select(review, R.id.xklx, "空白店");
        type(review, R.id.syjhesfdb, "1000");
        type(review, R.id.sjjdskus, "3");
        type(review, R.id.jpjdskus, "1");
        select(review, R.id.sjgdwsffx, "是");
        select(review, R.id.sfdb, "是");
        type(review, R.id.sjyymj_xc, "80");
        select(review, R.id.sfqh, "否");
        type(review, R.id.bhcs, "1");
        type(review, R.id.bhje, "200");
        // Saving caches the review locally.
        click(review, R.id.save_but);
        click(review, R.id.ok_but);
        // A cached review may only be submitted from the cache, so ok_but is refused.
        assertEquals("已缓存，不允许提交", ShadowToast.getTextOfLatestToast());
        // No request with lx 238 was sent.
        assertTrue(server.log.stream().noneMatch(r -> r.p("lx").equals("238")));
        // 缓存: the cached review, found by its name, goes up from its detail screen and leaves the cache
        ActivityController<CompanyShenHeCacheActivity> cache = Robolectric.buildActivity(CompanyShenHeCacheActivity.class,
                new Intent(review, CompanyShenHeCacheActivity.class)).setup();
        // The search box narrows the list to one row.
        type(cache.get(), R.id.searchBox, "惠民");
        Activity detail = tap(listed(cache.get(), R.id.rv, 1), 0);
        assertEquals("惠民超市", ((TextView) detail.findViewById(R.id.wdmc)).getText().toString());
        click(detail, R.id.ok_but);
        waitUntil(detail::isFinishing);
        // Pausing and resuming reloads the list, which must no longer show the sent review.
        cache.pause().resume();
        assertFalse(texts(listed(cache.get(), R.id.rv, 1)).contains("惠民超市"));
        Map<String, Object> r = record("SH0006");
        assertEquals("9", r.get("SHZT"));
        assertEquals("空白店", r.get("YS_wdxkLx"));
        // The review reaches state "9", carries the cached answers, and leaves the cache empty.
        assertTrue(DbUtils.getInstance().getCompanyFirstShenHeCacheList().isEmpty());
    }

    @Test
    public void newVisitDateInTheMonthOfTheLastVisitLeavesTheArchiveTypeFree() {
        // W0001 (审批状态 109007) was last visited this month
        record("SH0001").put("JDRQ", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        // Row 0 of the maintenance list is SH0001.
        Activity info = tap(listed(open(ChannelMessageUpdateActivity.class), R.id.rv, 2), 0);
        waitUntil(() -> "历下便民超市".equals(((TextView) info.findViewById(R.id.wdmc_id)).getText().toString()));
        click(info, R.id.jdrq_id);
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Spinner dalx = info.findViewById(R.id.dalx_id);
        // Waits until the new visit date shows as today.
        waitUntil(() -> ((TextView) info.findViewById(R.id.jdrq_id)).getText().toString().equals(new SimpleDateFormat("yyyy-MM-dd").format(new Date())));
        // A visit in the month of the last one leaves 档案类型 at 补录 and still editable.
        assertEquals("补录", dalx.getSelectedItem());
        assertTrue(dalx.isEnabled());
    }
}
