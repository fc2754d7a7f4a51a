/*
 * Robolectric tests that drive the 硬件管理 and 资料跟进 screens through taps, pickers and dialogs, then
 * check the requests the stub server captured and the rows in its tables. Each test opens an
 * activity, fills its fields, submits and waits until it finishes. The private helpers do the
 * repeated UI steps: find/collect search view trees, date turns date wheels, photo answers the
 * camera with a real JPEG, and confirm fills and accepts a MaterialDialog. The assertions rely on
 * the stub server's seeded records, such as hardware 501 and acceptances 701 and 702.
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
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lorbeto.wenruishushi.activity.ying_jian_guan_li.YingJianChaXunActivity;
import com.lorbeto.wenruishushi.activity.ying_jian_guan_li.YingJianDetailActivity;
import com.lorbeto.wenruishushi.activity.ying_jian_guan_li.YingJianListActivity;
import com.lorbeto.wenruishushi.activity.ying_jian_guan_li.YingJianLuRuActivity;
import com.lorbeto.wenruishushi.activity.zhi_wang_gen_jin.ZiLiaoAbnormalDetailActivity;
import com.lorbeto.wenruishushi.activity.zhi_wang_gen_jin.ZiLiaoAbnormalListActivity;
import com.lorbeto.wenruishushi.activity.zhi_wang_gen_jin.ZiLiaoLuRuActivity;
import com.lorbeto.wenruishushi.activity.zhi_wang_gen_jin.ZiLiaoSelecteActivity;
import com.lorbeto.wenruishushi.activity.zhi_wang_gen_jin.ZiLiaoSelecteDetailActivity;
import com.lorbeto.wenruishushi.activity.zhi_wang_gen_jin.ZiLiaoSelecteListActivity;
import com.lorbeto.wenruishushi.activity.zhi_wang_gen_jin.ZiLiaoShenHeDetailActivity;
import com.lorbeto.wenruishushi.activity.zhi_wang_gen_jin.ZiLiaoShenHeListActivity;
import com.lorbeto.wenruishushi.view.cameraView.CameraView;
import com.lorbeto.wenruishushi.view.selectname.ZiLiaoScoringSiteSelect;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import stub.StubServer;

/** 硬件管理 and 资料跟进: each job from login, opened with the Intent ApplicationRepaintFragment.goToPage builds. */
public class YingJianZiLiaoTest extends AppTestSupport {

    /** The n-th view of the class under v (depth first), or null. */
    private static <T extends View> T find(View v, Class<T> cls, int n) {
        // Every match is collected before indexing, so n counts across the whole tree in
        // depth-first pre-order. For example, n = 2 gives the third NumberPicker, and an n at or
        // past the match count gives null.
        List<View> all = new java.util.ArrayList<>();
        collect(v, cls, all);
        return all.size() > n ? cls.cast(all.get(n)) : null;
    }

    private static void collect(View v, Class<?> cls, List<View> into) {
        // A matching parent is added before its children, so a matching ViewGroup comes before any
        // of its matching descendants.
        if (cls.isInstance(v)) {
            into.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), cls, into);
            }
        }
    }

    /** Turns the date wheels of the TimePickerDialog shown last and taps 确定. */
    private static void date(int year, int month, int day) {
        // The dialog only appears once the click handler has run on the looper, so this polls
        // until the latest dialog is a showing AlertDialog.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        int[] values = {year, month, day};
        // Values go to the first three NumberPickers found depth-first, so the dialog's wheels
        // must be laid out as year, month, day in that order.
        for (int i = 0; i < 3; i++) {
            find(d.getWindow().getDecorView(), NumberPicker.class, i).setValue(values[i]);
        }
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling runs the queued main-looper work, so the chosen date reaches the screen before
        // the next step reads or submits it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the grid's add cell (and 相机 in the sheet, when there is one); the camera leaves a JPEG in the pictures dir. */
    private static void photo(Activity a, int grid, boolean sheet) {
        RecyclerView rv = a.findViewById(grid);
        // Waits until every adapter item is bound as a child, so the last position has a view
        // holder; the add cell is taken to be the grid's last item.
        waitUntil(() -> rv.getChildCount() == rv.getAdapter().getItemCount());
        rv.findViewHolderForAdapterPosition(rv.getAdapter().getItemCount() - 1).itemView.performClick();
        if (sheet) {
            pick("相机");
        }
        // The tap must have started CameraView for a result; the assertion fails if it opened
        // anything else.
        ShadowActivity.IntentForResult camera = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(CameraView.class.getName(), camera.intent.getComponent().getClassName());
        // nanoTime keeps file names distinct when one test takes several photos, as hardware entry
        // does for its two grids.
        File file = new File(a.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "IMG_" + System.nanoTime() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Writes a real 40×40 JPEG, so whatever reads the returned path finds a decodable
            // image.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        // The result is delivered for the same intent that started the camera, carrying the new
        // file's path under "resultPath".
        shadowOf(a).receiveResult(camera.intent, 77777, new Intent().putExtra("resultPath", file.getPath()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types into the MaterialDialog shown last (when it has an input) and taps its positive button. */
    private static void confirm(String input) {
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing());
        MaterialDialog d = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Passing null skips typing, for dialogs with no input field, such as the delete
        // confirmation in the abnormal-document test.
        if (input != null) {
            d.getInputEditText().setText(input);
        }
        d.getActionButton(DialogAction.POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> photos(String id) {
        return (List<Map<String, Object>>) row("acceptances", "Id", id).get("photos");
    }

    // ---- 硬件管理

    @Test
    public void hardwareEntrySubmitsTheRecordWithItsPhotoGroups() {
        Activity a = open(YingJianLuRuActivity.class);
        click(a, R.id.jxs_values);
        pick("济南鑫源商贸");
        click(a, R.id.outlets_values);
        pick("历下便民超市");
        click(a, R.id.yjmc_values);
        pick("冰柜");
        type(a, R.id.yjgg_values, "单门");
        type(a, R.id.tfsl_values, "3");
        // The row count is taken before either submit, so the later before + 1 check also shows
        // that the first, rejected submit added no row.
        int before = server.table("hardware").size();
        click(a, R.id.submit_but);
        // The first submit has no 投放时间 yet, so it has to stop at this toast.
        assertEquals("请选择投放时间", ShadowToast.getTextOfLatestToast());
        click(a, R.id.tfsj_values);
        date(2026, 12, 5);
        // Both grids open a sheet first, so photo taps 相机 before the camera starts.
        photo(a, R.id.wddz_list, true);
        photo(a, R.id.yjzp_list, true);
        click(a, R.id.submit_but);
        waitUntil(a::isFinishing);

        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        List<Map<String, Object>> records = server.table("hardware");
        assertEquals(before + 1, records.size());
        // The newly added record is taken to be the table's last row.
        Map<String, Object> r = records.get(records.size() - 1);
        assertEquals("W0001", r.get("WDBH"));
        assertEquals("YJ01", r.get("YJBM"));
        assertEquals("单门", r.get("YJGG"));
        assertEquals("3", r.get("YJSL"));
        assertEquals("2026-12-05", r.get("YJTFSJ"));
        assertEquals("zhangsan", r.get("LRR"));
        assertTrue(String.valueOf(r.get("WDDZZPDZ")).startsWith("http"));
        assertTrue(String.valueOf(r.get("YJZPDZA")).startsWith("http"));
        // No photo was taken for the 投放协议 group, so the record has no key for it.
        assertFalse(r.containsKey("TFXYZPA"));
        List<String> names = sent("186").fileNames;
        assertEquals(2, names.size());
        // Upload order follows the grid order, outlet photo then hardware photo, as the file-name
        // prefixes show.
        assertTrue(names.toString(), names.get(0).startsWith("wddzzp_IMG_") && names.get(1).startsWith("yjzp_IMG_"));
    }

    /** 网点硬件查询 for 历下便民超市 of 济南鑫源商贸, from 2026-11-(fromDay) to 2026-(toMonth)-(toDay). */
    private static Activity hardwareQuery(int fromDay, int toMonth, int toDay) {
        Activity a = open(YingJianChaXunActivity.class);
        click(a, R.id.jxs);
        pick("济南鑫源商贸");
        click(a, R.id.wdmc);
        pick("历下便民超市");
        click(a, R.id.kssj);
        date(2026, 11, fromDay);
        click(a, R.id.jssj);
        date(2026, toMonth, toDay);
        return a;
    }

    @Test
    public void hardwareQuerySendsTheChosenStateAndTimeTypeThenUpdatesTheCount() {
        // The range 2026-11-21 to 2026-11-30 contains record 501's placement date but not its
        // entry date, so only querying by placement time can list it.
        Activity a = hardwareQuery(21, 11, 30);
        click(a, R.id.zt);
        pick("正常");
        click(a, R.id.cxlx);
        pick("按硬件投放时间查询");
        click(a, R.id.next);
        Activity list = startNext();
        assertTrue(list instanceof YingJianListActivity);
        // record 501 was placed on 2026-11-25 and entered on 2026-12-01
        RecyclerView rv = listed(list, R.id.rv, 1);
        StubServer.Req query = sent("187");
        // The state 正常 is sent as "0" and 按硬件投放时间查询 as cxsjlx "1".
        assertEquals("0", query.p("zt"));
        assertEquals("1", query.p("cxsjlx"));
        assertEquals("01", query.p("dqbm"));
        assertEquals("0101", query.p("bscbm"));
        assertTrue(texts(rv), texts(rv).contains("冰柜(双门)"));

        Activity detail = tap(rv, 0);
        assertTrue(detail instanceof YingJianDetailActivity);
        TextView state = detail.findViewById(R.id.zt);
        // The detail screen fills in after it opens, so the test waits until the state text shows
        // 正常 before reading or editing fields.
        waitUntil(() -> "正常".equals(state.getText().toString()));
        assertEquals("历下便民超市", ((TextView) detail.findViewById(R.id.outlets_values)).getText().toString());
        type(detail, R.id.tfsl_values, "4");
        click(detail, R.id.gxBut);
        waitUntil(detail::isFinishing);
        assertEquals("4", row("hardware", "ID", "501").get("YJSL"));
        // SFZF stays "0", so an update alone does not void the record.
        assertEquals("0", row("hardware", "ID", "501").get("SFZF"));
    }

    @Test
    public void voidedHardwareIsListedUnderVoidWithItsReasonAndNoActions() {
        // The range 2026-11-01 to 2026-12-31 covers both record 501's placement and entry dates,
        // so it is listed with the default time type.
        Activity a = hardwareQuery(1, 12, 31);
        click(a, R.id.next);
        Activity list = startNext();
        // the defaults: every state, by entry time
        assertEquals("-1", waitSent("187").p("zt"));
        assertEquals("2", sent("187").p("cxsjlx"));
        Activity detail = tap(listed(list, R.id.rv, 1), 0);
        waitUntil(() -> "正常".equals(((TextView) detail.findViewById(R.id.zt)).getText().toString()));
        click(detail, R.id.fcBut);
        confirm("门店装修");
        waitUntil(detail::isFinishing);
        assertEquals("1", row("hardware", "ID", "501").get("SFZF"));
        assertEquals("门店装修", row("hardware", "ID", "501").get("ZFYY"));

        // The same query screen is reused; only its state changes to 作废 before querying again.
        click(a, R.id.zt);
        pick("作废");
        click(a, R.id.next);
        RecyclerView rv = listed(startNext(), R.id.rv, 1);
        assertTrue(texts(rv), texts(rv).contains("作废"));
        Activity voided = tap(rv, 0);
        TextView reason = voided.findViewById(R.id.fcyy);
        waitUntil(() -> "门店装修".equals(reason.getText().toString()));
        // For a voided record, the action buttons are hidden and the quantity field is disabled.
        assertEquals(View.GONE, voided.findViewById(R.id.butLayout).getVisibility());
        assertFalse(voided.findViewById(R.id.tfsl_values).isEnabled());
    }

    private static StubServer.Req waitSent(String lx) {
        // The one-element array lets the lambda hand the request back out.
        StubServer.Req[] found = new StubServer.Req[1];
        waitUntil(() -> {
            try {
                found[0] = sent(lx);
                return true;
            } catch (AssertionError notYet) {
                return false;
            }
        });
        return found[0];
    }

    // ---- 资料跟进

    @Test
    public void documentEntryPicksTheOutletAndUploadsTheShopSignPhoto() {
        Activity a = documentEntryFor("历下便民超市");
        // The address is filled in from the outlet chosen in the picker.
        assertEquals("济南市历下区文化东路12号", ((TextView) a.findViewById(R.id.wddz_id)).getText().toString());
        // The shop-sign grid opens the camera directly, with no sheet.
        photo(a, R.id.dz_view, false);
        type(a, R.id.bz_id, "新店招");
        click(a, R.id.message_add);
        waitUntil(a::isFinishing);

        assertEquals("织网验收数据提交成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> added = row("acceptances", "YSID", "YS01");
        assertEquals("0", added.get("SPBZ"));
        assertEquals("新店招", added.get("BZ"));
        // The good-position flag is stored as Boolean false for this record.
        assertEquals(Boolean.FALSE, added.get("SFHWZ"));
        List<Map<String, Object>> photos = photos((String) added.get("Id"));
        assertEquals(1, photos.size());
        // Only the shop-sign group had a photo, so one photo of type DZ is stored.
        assertEquals("DZ", photos.get(0).get("YSXMLX"));
    }

    /** 资料录入 with 济南鑫源商贸 and the outlet picked in the outlet picker it starts. */
    private static Activity documentEntryFor(String outlet) {
        Activity a = open(ZiLiaoLuRuActivity.class);
        click(a, R.id.jxs_id);
        pick("济南鑫源商贸");
        click(a, R.id.wdmc_id);
        ShadowActivity.IntentForResult[] pickSite = new ShadowActivity.IntentForResult[1];
        // Polls started-for-result intents until one targets the site picker, so any other intent
        // started before it is passed over.
        waitUntil(() -> (pickSite[0] = shadowOf(a).getNextStartedActivityForResult()) != null
                && pickSite[0].intent.getComponent().getClassName().equals(ZiLiaoScoringSiteSelect.class.getName()));
        Activity picker = start(ZiLiaoScoringSiteSelect.class, pickSite[0].intent);
        ListView sites = picker.findViewById(R.id.lv_select_contact);
        // The stub supplies two sites for this dealer, and the list must show both rows before one
        // is chosen.
        waitUntil(() -> sites.getChildCount() == 2);
        int at = -1;
        // Rows are scanned by adapter count but read as child views, which works because both rows
        // are on screen; the last matching row wins.
        for (int i = 0; i < sites.getAdapter().getCount(); i++) {
            if (texts(sites.getChildAt(i)).contains(outlet)) {
                at = i;
            }
        }
        sites.performItemClick(sites.getChildAt(at), at, at);
        assertTrue(picker.isFinishing());
        // The picker's result code and data are handed back to the entry screen by hand, as if the
        // picker had returned.
        shadowOf(a).receiveResult(pickSite[0].intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        return a;
    }

    @Test
    public void documentEntryNeedsAPhotoForEachSwitchedOnGroup() {
        Activity a = documentEntryFor("历下便民超市");
        photo(a, R.id.dz_view, false);
        ((com.kyleduo.switchbutton.SwitchButton) a.findViewById(R.id.sfhcl_but)).setChecked(true);
        click(a, R.id.message_add);
        assertEquals("好陈列图片不能为空", ShadowToast.getTextOfLatestToast());
        photo(a, R.id.hcl_view, false);
        click(a, R.id.message_add);
        waitUntil(a::isFinishing);
        assertEquals("1", sent("126").p("sfhcl"));
        List<String> names = sent("126").fileNames;
        // The shop-sign photo is sent before the display photo, with prefixes dz_ and cl_.
        assertTrue(names.toString(), names.size() == 2 && names.get(0).startsWith("dz_") && names.get(1).startsWith("cl_"));
    }

    @Test
    public void documentReviewPassesOneRecordFromItsDetail() {
        // type "0" opens the list in review mode (资料审核); the spot-check test passes "1" for 资料验收.
        Activity list = open(ZiLiaoShenHeListActivity.class, "type", "0");
        assertEquals("资料审核", ((TextView) list.findViewById(R.id.toobar_tv)).getText().toString());
        RecyclerView rv = listed(list, R.id.recyclerView, 1);
        assertTrue(texts(rv), texts(rv).contains("泉城路副食店"));
        Activity detail = tap(rv, 0);
        assertTrue(detail instanceof ZiLiaoShenHeDetailActivity);
        // the outlet's shop-sign and good-position photos (its record has 好位置 on)
        listed(detail, R.id.dz_view, 1);
        listed(detail, R.id.hwz_view, 1);
        click(detail, R.id.tongguo_but);
        waitUntil(detail::isFinishing);
        StubServer.Req review = sent("130");
        // A single review from the detail screen is sent as neither a batch nor a spot check.
        assertEquals("0", review.p("sfbatch"));
        assertEquals("0", review.p("sfcj"));
        assertEquals("1", row("acceptances", "Id", "701").get("SPBZ"));
        assertEquals("zhangsan", row("acceptances", "Id", "701").get("YWSHR"));
    }

    @Test
    public void spotCheckPassesTickedRecordsInABatch() {
        Activity list = open(ZiLiaoShenHeListActivity.class, "type", "1");
        assertEquals("资料验收", ((TextView) list.findViewById(R.id.toobar_tv)).getText().toString());
        RecyclerView rv = listed(list, R.id.recyclerView, 1);
        click(list, R.id.edit_but);
        // In edit mode a tap ticks the row instead of opening it, which the selected count of 1
        // confirms.
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1", ((TextView) list.findViewById(R.id.select_num)).getText().toString());
        click(list, R.id.yjsh_but);
        waitUntil(list::isFinishing);
        assertEquals("网点织网验收数据审核成功", ShadowToast.getTextOfLatestToast());
        StubServer.Req review = sent("130");
        assertEquals("1", review.p("sfbatch"));
        assertEquals("701", review.p("fyid"));
        // A batch pass from this mode marks the record as spot-checked and approved.
        assertEquals(Boolean.TRUE, row("acceptances", "Id", "701").get("SFCJ"));
        assertEquals("1", row("acceptances", "Id", "701").get("SPBZ"));
        // the list starts again, in the same mode, without the passed record
        Activity again = startNext();
        assertEquals("资料验收", ((TextView) again.findViewById(R.id.toobar_tv)).getText().toString());
        // With 701 passed, the relaunched list has nothing left and reports 无请求数据.
        waitUntil(() -> "无请求数据".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void rejectedReviewGoesBackToItsSubmitterWithTheOpinion() {
        Activity detail = tap(listed(open(ZiLiaoShenHeListActivity.class, "type", "0"), R.id.recyclerView, 1), 0);
        listed(detail, R.id.dz_view, 1);
        click(detail, R.id.fouhui_but);
        confirm("位置照片太暗");
        waitUntil(detail::isFinishing);
        // A rejection sets SPBZ to "2", which puts the record on the abnormal list.
        assertEquals("2", row("acceptances", "Id", "701").get("SPBZ"));

        Activity abnormal = start(ZiLiaoAbnormalListActivity.class, new Intent(detail, ZiLiaoAbnormalListActivity.class));
        RecyclerView rv = listed(abnormal, R.id.rv, 2);
        assertTrue(texts(rv), texts(rv).contains("泉城路副食店"));
        // The abnormal list holds two records in no fixed order, so the row showing 泉城路副食店 is
        // tapped.
        Activity shown = tap(rv, texts(rv.getChildAt(0)).contains("泉城路副食店") ? 0 : 1);
        assertEquals("位置照片太暗", ((TextView) shown.findViewById(R.id.fhyj_id)).getText().toString());
    }

    @Test
    public void documentQueryListsTheDealersRecordsAndShowsOne() {
        Activity a = open(ZiLiaoSelecteActivity.class);
        click(a, R.id.jxs_id);
        pick("济南鑫源商贸");
        click(a, R.id.toobar_tv2);
        Activity list = startNext();
        assertTrue(list instanceof ZiLiaoSelecteListActivity);
        RecyclerView rv = listed(list, R.id.rv, 1);
        // The query is sent with type "1" and the code of the chosen dealer.
        assertEquals("1", sent("127").p("type"));
        assertEquals("J001", sent("127").p("jxsbm"));
        Activity detail = tap(rv, 0);
        assertTrue(detail instanceof ZiLiaoSelecteDetailActivity);
        listed(detail, R.id.dz_view, 1);
        listed(detail, R.id.hwz_view, 1);
        // The text of the whole content view is gathered, so the status, outlet and step can be
        // checked wherever they are laid out.
        String shown = texts(detail.findViewById(android.R.id.content));
        assertTrue(shown, shown.contains("待审核") && shown.contains("泉城路副食店") && shown.contains("业务审批"));
    }

    @Test
    public void abnormalDocumentIsReshotWithoutItsServerPhotoAndResubmitted() {
        Activity list = open(ZiLiaoAbnormalListActivity.class);
        Activity detail = tap(listed(list, R.id.rv, 1), 0);
        assertTrue(detail instanceof ZiLiaoAbnormalDetailActivity);
        assertEquals("店招照片不清晰", ((TextView) detail.findViewById(R.id.fhyj_id)).getText().toString());
        // Two cells: the photo already on the server and the add cell.
        RecyclerView dz = listed(detail, R.id.dz_view, 2);
        // A long press on the server photo asks for confirmation; that dialog has no input, hence
        // null.
        dz.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        confirm(null);
        waitUntil(() -> dz.getAdapter().getItemCount() == 1);
        // Deleting the server photo sends request 129 with that photo's id.
        assertEquals("7021", sent("129").p("zpid"));
        photo(detail, R.id.dz_view, false);
        click(detail, R.id.submit_but);
        waitUntil(detail::isFinishing);

        Map<String, Object> record = row("acceptances", "Id", "702");
        assertEquals("0", record.get("SPBZ"));
        List<Map<String, Object>> photos = photos("702");
        assertEquals(1, photos.size());
        // The only photo left is the new shot, uploaded with the dz_IMG_ name prefix.
        assertTrue(String.valueOf(photos.get(0).get("ZPDZ")).contains("dz_IMG_"));
    }
}
