/*
 * Exercises the tool and business screens end to end under Robolectric against the test server in
 * `server`: schedule, order tracking, vehicle records, customer statements and receipts, and the
 * outlet map. Each test signs in through open or login and opens one screen by a plain Intent. It
 * drives the screen with clicks and picks, and answers camera, picker or editor requests through
 * answer, so no real child activity is ever needed. Assertions read the rows shown, the requests
 * in server.log (through sent and logged), the rows the server stored (through row), and Android's
 * alarm, notification, location and sensor shadows. Schedule entries live in the app's local
 * database, which outlives a single test, so open clears it first.
 */
package com.lorbeto.wenruishushi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.Marker;
import com.kyleduo.switchbutton.SwitchButton;
import com.lorbeto.wenruishushi.activity.AddScheduleActivity;
import com.lorbeto.wenruishushi.activity.VehicleArchivesActivity;
import com.lorbeto.wenruishushi.activity.VehicleArchivesDetailActivity;
import com.lorbeto.wenruishushi.activity.chang_yong_gong_ju.NewScheduleDetailActivity;
import com.lorbeto.wenruishushi.activity.chang_yong_gong_ju.OrderTrackingActivity2;
import com.lorbeto.wenruishushi.activity.chang_yong_gong_ju.OrderTrackingDetailActivity;
import com.lorbeto.wenruishushi.activity.chang_yong_gong_ju.ScheduleActivity2;
import com.lorbeto.wenruishushi.activity.wang_shang_yin_hang.CustomerReconciliationActivity;
import com.lorbeto.wenruishushi.activity.wang_shang_yin_hang.CustomerSignDetailActivity;
import com.lorbeto.wenruishushi.activity.wang_shang_yin_hang.CustomerSignListActivity;
import com.lorbeto.wenruishushi.entity.ScheduleEntity2;
import com.lorbeto.wenruishushi.receiver.AlarmReceiver;
import com.lorbeto.wenruishushi.utils.DbUtils;
import com.lorbeto.wenruishushi.view.zbmap.WdDataShowActivity;
import com.lorbeto.wenruishushi.view.zbmap.WdZbSearchListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import stub.StubServer;

public class ToolsTest extends AppTestSupport {

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Opens a menu entry's screen as ApplicationRepaintFragment.goToPage does (a plain Intent). */
    private static <T extends Activity> T open(Class<T> screen) {
        login("zhangsan", "123456");
        // the app's database stays open across tests: start without earlier tests' schedule entries
        List<ScheduleEntity2> left = DbUtils.getInstance().getAllScheduleInfo2();
        // A null list from getAllScheduleInfo2 is treated as empty, so the cleanup loop simply
        // runs zero times.
        for (ScheduleEntity2 e : left == null ? new java.util.ArrayList<ScheduleEntity2>() : left) {
            DbUtils.getInstance().deleteScheduleInfo2(e.getId());
        }
        // The screen is started only after login, so it finds the signed-in user in SharedData.
        return start(screen, new Intent(app(), screen));
    }

    private static RecyclerView rows(Activity screen, int id) {
        RecyclerView rv = screen.findViewById(id);
        // Waits until the adapter is set, holds at least one item and at least one row view is
        // laid out, so getChildAt(0) and texts work on rows that exist.
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0 && rv.getChildCount() > 0);
        return rv;
    }
    /** Whether the stand-in got such a request (the log grows on the server's threads). */
    private static boolean logged(java.util.function.Predicate<StubServer.Req> request) {
        // The whole scan runs under the lock on server.log, because the log is appended to from
        // other threads.
        synchronized (server.log) {
            return server.log.stream().anyMatch(request);
        }
    }

    /** The camera screen's answer: a photo file under the given path. */
    private static Intent photo(String name) throws IOException {
        // Writes a real 40×30 JPEG into the app's cache directory, so code that reads resultPath
        // finds a decodable file; a distinct name per call keeps the photos of one test apart,
        // e.g. shot0.jpg, shot1.jpg and shot2.jpg.
        File f = new File(app().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return new Intent().putExtra("resultPath", f.getAbsolutePath());
    }

    /** Answers the screen's last startActivityForResult (camera, picker, editor) with the given result. */
    private static void answer(Activity screen, int resultCode, Intent data) {
        // Takes, and removes from the queue, the next for-result Intent the screen started, then
        // delivers the result against that Intent so the matching request code reaches
        // onActivityResult; idling the main looper runs whatever the screen posts in response.
        Intent asked = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(asked, resultCode, data);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    // ---- 日程安排

    @Test
    public void scheduleEntryIsSavedWithItsReminderThenDone() {
        ScheduleActivity2 schedule = open(ScheduleActivity2.class);
        click(schedule, R.id.fab);
        // peek rather than get: the for-result Intent stays queued, so answer can consume it later
        // and return RESULT_OK to the schedule list.
        AddScheduleActivity add = start(AddScheduleActivity.class, shadowOf(schedule).peekNextStartedActivityForResult().intent);
        ((EditText) add.findViewById(R.id.etScheduleDesc)).setText("拜访济南鑫源商贸");
        ((SwitchButton) add.findViewById(R.id.alarm_message)).setChecked(true);
        // With the alarm switch on, saving stores the entry, sets a reminder and finishes the add
        // screen during the click itself.
        click(add, R.id.tvFinish);
        assertTrue(add.isFinishing());

        ShadowAlarmManager alarms = shadowOf((AlarmManager) app().getSystemService(Context.ALARM_SERVICE));
        // The reminder's PendingIntent must target AlarmReceiver and carry the entry text in its
        // values extra.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertNotNull(alarm);
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(AlarmReceiver.class.getName(), fired.getComponent().getClassName());
        assertEquals("拜访济南鑫源商贸", fired.getStringExtra("values"));
        // when it goes off, the reminder shows the entry's text
        try {
            // Sending the PendingIntent delivers the broadcast; idling then lets AlarmReceiver
            // post its notification, whose content text must be the entry text.
            alarm.operation.send();
        } catch (android.app.PendingIntent.CanceledException e) {
            // A cancelled PendingIntent turns into a test failure rather than a checked exception.
            throw new AssertionError(e);
        }
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.app.Notification shown = shadowOf((android.app.NotificationManager) app()
                .getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        assertEquals("拜访济南鑫源商贸", shadowOf(shown).getContentText().toString());

        // Returning RESULT_OK to the list makes it reload, after which the new entry shows as 未完成.
        answer(schedule, Activity.RESULT_OK, new Intent());
        RecyclerView rv = rows(schedule, R.id.rvScheduleList);
        String row = texts(rv);
        assertTrue(row, row.contains("拜访济南鑫源商贸") && row.contains("未完成"));

        // A long press opens a MaterialDialog; its positive button marks the entry done, and after
        // idling the same row reads 已完成.
        rv.getChildAt(0).performLongClick();
        ((com.afollestad.materialdialogs.MaterialDialog) ShadowDialog.getLatestDialog())
                .getActionButton(com.afollestad.materialdialogs.DialogAction.POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(texts(rv).contains("已完成"));
    }

    @Test
    public void editedReminderIsSetUnderTheEditedEntrysId() {
        ScheduleActivity2 schedule = open(ScheduleActivity2.class);
        // Two entries are added, so the reminder check below must pick out the id of the entry
        // actually opened rather than the only one.
        for (String text : new String[]{"早会", "晚会"}) {
            click(schedule, R.id.fab);
            AddScheduleActivity add = start(AddScheduleActivity.class, shadowOf(schedule).peekNextStartedActivityForResult().intent);
            ((EditText) add.findViewById(R.id.etScheduleDesc)).setText(text);
            click(add, R.id.tvFinish);
            answer(schedule, Activity.RESULT_OK, new Intent());
        }
        RecyclerView rv = rows(schedule, R.id.rvScheduleList);
        rv.getChildAt(0).performClick();
        // The detail Intent carries the entry as the serializable info extra; its id is read
        // before editing so the new alarm's id extra can be compared with it.
        Intent edit = shadowOf(schedule).peekNextStartedActivityForResult().intent;
        int firstId = ((ScheduleEntity2) edit.getSerializableExtra("info")).getId();
        NewScheduleDetailActivity detail = start(NewScheduleDetailActivity.class, edit);
        ((EditText) detail.findViewById(R.id.etScheduleDesc)).setText("早会改到九点");
        ((SwitchButton) detail.findViewById(R.id.alarm_message)).setChecked(true);
        click(detail, R.id.tvFinish);
        // The alarm set by saving the edit carries the opened entry's id and the edited text.
        Intent fired = shadowOf(shadowOf((AlarmManager) app().getSystemService(Context.ALARM_SERVICE))
                .peekNextScheduledAlarm().operation).getSavedIntent();
        assertEquals(firstId, fired.getIntExtra("id", -1));
        assertEquals("早会改到九点", fired.getStringExtra("values"));

        // edited again with the reminder switched off, its alarm is gone
        answer(schedule, Activity.RESULT_OK, new Intent());
        // Rows are found by their text because the list reloads after answer, and its order is not
        // relied on.
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (texts(rv.getChildAt(i)).contains("早会改到九点")) {
                rv.getChildAt(i).performClick();
            }
        }
        // Saving with the switch off must leave no scheduled alarm at all, so the earlier reminder
        // is cancelled rather than left behind.
        NewScheduleDetailActivity again = start(NewScheduleDetailActivity.class, shadowOf(schedule).peekNextStartedActivityForResult().intent);
        ((SwitchButton) again.findViewById(R.id.alarm_message)).setChecked(false);
        click(again, R.id.tvFinish);
        assertTrue(shadowOf((AlarmManager) app().getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms().isEmpty());
    }

    @Test
    public void deletingAnEntryCancelsItsReminder() {
        ScheduleActivity2 schedule = open(ScheduleActivity2.class);
        click(schedule, R.id.fab);
        AddScheduleActivity add = start(AddScheduleActivity.class, shadowOf(schedule).peekNextStartedActivityForResult().intent);
        ((EditText) add.findViewById(R.id.etScheduleDesc)).setText("送货");
        ((SwitchButton) add.findViewById(R.id.alarm_message)).setChecked(true);
        click(add, R.id.tvFinish);
        answer(schedule, Activity.RESULT_OK, new Intent());
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app().getSystemService(Context.ALARM_SERVICE));
        // Exactly one alarm exists before deleting, so the zero below shows this entry's reminder
        // was removed.
        assertEquals(1, alarms.getScheduledAlarms().size());

        // The dialog's negative button deletes the entry: afterwards the alarm manager holds no
        // alarms and the local table is empty.
        rows(schedule, R.id.rvScheduleList).getChildAt(0).performLongClick();
        ((com.afollestad.materialdialogs.MaterialDialog) ShadowDialog.getLatestDialog())
                .getActionButton(com.afollestad.materialdialogs.DialogAction.NEGATIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(0, alarms.getScheduledAlarms().size());
        assertTrue(DbUtils.getInstance().getAllScheduleInfo2().isEmpty());
    }

    // ---- 订单跟踪

    @Test
    public void orderTrackingListsTheWeeksOrdersAndOpensOneWithItsProgress() {
        OrderTrackingActivity2 orders = open(OrderTrackingActivity2.class);
        RecyclerView rv = rows(orders, R.id.rv);
        String shown = texts(rv);
        // the user's orders of the last seven days; an older one and another user's are left out
        assertEquals(3, rv.getAdapter().getItemCount());
        assertTrue(shown, shown.contains("DD20001") && shown.contains("已生成计划") && shown.contains("历下区银座超市"));
        assertFalse(shown, shown.contains("DD19001") || shown.contains("DD30001"));
        // Request 49 asks for page 0, the first page.
        assertEquals("0", sent("49").p("pagenumber"));

        // Opening the first row shows its order number, contact and vehicle plate on the detail
        // screen.
        rv.getChildAt(0).performClick();
        Activity detail = startNext();
        assertTrue(detail instanceof OrderTrackingDetailActivity);
        String info = texts(detail.getWindow().getDecorView());
        assertTrue(info, info.contains("DD20001") && info.contains("刘经理") && info.contains("鲁A12345"));
    }

    @Test
    public void stateTabListsOnlyOrdersInThatState() {
        OrderTrackingActivity2 orders = open(OrderTrackingActivity2.class);
        RecyclerView rv = rows(orders, R.id.rv);
        // The state filter is the only ListView found in the window; performItemClick is given the
        // row view built by its adapter for position 1.
        ListView states = find(orders.getWindow().getDecorView(), ListView.class);
        states.performItemClick(states.getAdapter().getView(1, null, states), 1, 1);
        // Choosing state 1 sends type 0, leaves only DD20002 in the list and shows 未做计划 in the
        // dropdown header.
        waitUntil(() -> rv.getAdapter().getItemCount() == 1 && texts(rv).contains("DD20002"));
        assertEquals("0", sent("49").p("type"));
        assertTrue(texts(orders.findViewById(R.id.dropDownMenu)).contains("未做计划"));
    }

    // ---- 车辆档案

    @Test
    public void newVehicleWithThreePhotosIsSavedAndListed() throws IOException {
        VehicleArchivesActivity list = open(VehicleArchivesActivity.class);
        RecyclerView rv = rows(list, R.id.rv);
        String shown = texts(rv);
        // Two seeded vehicles are listed, one 正常 and one 作废.
        assertEquals(2, rv.getAdapter().getItemCount());
        assertTrue(shown, shown.contains("鲁A12345") && shown.contains("正常") && shown.contains("作废"));

        click(list, R.id.add_message);
        VehicleArchivesDetailActivity detail = (VehicleArchivesDetailActivity) startNext();
        // The new-record form is filled in with the user's logistics company, 顺达物流.
        assertTrue(texts(detail.getWindow().getDecorView()).contains("顺达物流"));
        ((EditText) detail.findViewById(R.id.ch_id)).setText("鲁A54321");
        ((EditText) detail.findViewById(R.id.sjxm_id)).setText("李师傅");
        ((EditText) detail.findViewById(R.id.sjdh_id)).setText("13912345678");
        ((EditText) detail.findViewById(R.id.sfzh_id)).setText("11010519491231002X");
        int[] slots = {R.id.jsz_id, R.id.sfzzmz_id, R.id.sjxcz_id};
        // Each of the three photo slots opens a chooser; picking 相机 starts a camera request, which
        // is answered with a photo file whose path is in resultPath.
        for (int i = 0; i < slots.length; i++) {
            click(detail, slots[i]);
            pick("相机");
            answer(detail, Activity.RESULT_OK, photo("shot" + i + ".jpg"));
        }
        click(detail, R.id.bc_but);
        waitUntil(detail::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The server stores the record under its plate in CH, not voided (SFZF 0), with the
        // company name, and each photo field holds an uploaded address starting with http.
        Map<String, Object> saved = row("vehicles", "CH", "鲁A54321");
        assertEquals("李师傅", saved.get("SJXM"));
        assertEquals("0", saved.get("SFZF"));
        assertEquals("顺达物流", saved.get("WLGSMC"));
        for (String field : new String[]{"JSZZP", "SFZZMZP", "XCZP"}) {
            assertTrue(field, String.valueOf(saved.get(field)).startsWith("http"));
        }
        // The UpdateCache.aspx call is waited for on its own, since it can reach the log on a
        // server thread after the screen has finished.
        waitUntil(() -> logged(r -> r.p("path").endsWith("UpdateCache.aspx")));
    }

    @Test
    public void voidingAVehicleKeepsItsServerPhotosAndMarksIt() {
        VehicleArchivesActivity list = open(VehicleArchivesActivity.class);
        RecyclerView rv = rows(list, R.id.rv);
        rv.getChildAt(0).performClick();
        VehicleArchivesDetailActivity detail = (VehicleArchivesDetailActivity) startNext();
        assertEquals("鲁A12345", ((EditText) detail.findViewById(R.id.ch_id)).getText().toString());
        ((EditText) detail.findViewById(R.id.sjxm_id)).setText("王建国");
        // The void button saves the edited driver name and marks the record voided in one request.
        click(detail, R.id.zf_but);
        waitUntil(detail::isFinishing);
        // Request 134 carries the record's id 7 and sfzf 1, with no files attached.
        StubServer.Req req = sent("134");
        assertEquals("7", req.p("id"));
        assertEquals("1", req.p("sfzf"));
        // the photos already on the server are not sent again
        assertTrue(req.files.isEmpty());
        // The stored row keeps its seed_photo addresses while the driver name and the voided flag
        // are updated.
        Map<String, Object> v = row("vehicles", "ID", "7");
        assertEquals("王建国", v.get("SJXM"));
        assertEquals("1", v.get("SFZF"));
        assertTrue(String.valueOf(v.get("JSZZP")).contains("seed_photo"));
    }

    @Test
    public void invalidPlateIsRefusedBeforeSending() {
        VehicleArchivesActivity list = open(VehicleArchivesActivity.class);
        click(list, R.id.add_message);
        VehicleArchivesDetailActivity detail = (VehicleArchivesDetailActivity) startNext();
        ((EditText) detail.findViewById(R.id.ch_id)).setText("ABC1234");
        // ABC1234 fails the plate check locally: a toast appears and no request 134 is logged.
        click(detail, R.id.bc_but);
        assertEquals("请输入正确的车牌号", ShadowToast.getTextOfLatestToast());
        assertFalse(logged(r -> r.p("lx").equals("134")));
    }

    // ---- 客户对账

    @Test
    public void statementPhotoIsSubmittedForTheChosenStatement() throws IOException {
        CustomerReconciliationActivity screen = open(CustomerReconciliationActivity.class);
        TextView dealer = screen.findViewById(R.id.jxs_id);
        // For zhangsan the dealer name arrives from the server and the region row stays hidden.
        waitUntil(() -> dealer.getText().length() > 0);
        assertEquals("济南鑫源商贸", dealer.getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.dq_layout).getVisibility());

        android.widget.ImageView photo = screen.findViewById(R.id.photo);
        // The initial drawable is kept, so the wait below can see it replaced once the chosen
        // statement's photos come back.
        Object blank = photo.getDrawable();
        click(screen, R.id.dzdh_id);
        // Choosing DZ202401 fills the amount owed, 12800.50, and sends request 135 with that
        // statement number.
        pick("DZ202401");
        TextView owed = screen.findViewById(R.id.qkze_id);
        assertEquals("12800.50", owed.getText().toString());
        // the statement's photos (none yet) have come back and reset the photo
        waitUntil(() -> photo.getDrawable() != blank);
        assertEquals("DZ202401", sent("135").p("dzdbh"));

        // The photo view starts a camera request directly, with no chooser, and it is answered
        // with a JPEG.
        click(screen, R.id.photo);
        answer(screen, Activity.RESULT_OK, photo("statement.jpg"));
        click(screen, R.id.message_add);
        waitUntil(screen::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The stored photo row for DZ202401 holds an uploaded address and the uploader zhangsan in
        // SCR.
        Map<String, Object> p = row("statementPhotos", "DZDBH", "DZ202401");
        assertTrue(String.valueOf(p.get("ZPDZ")).startsWith("http"));
        assertEquals("zhangsan", p.get("SCR"));
    }

    @Test
    public void financeUserPicksRegionOfficeAndDealerBeforeTheStatements() {
        login("lisi", "123456");
        CustomerReconciliationActivity screen = start(CustomerReconciliationActivity.class,
                new Intent(app(), CustomerReconciliationActivity.class));
        // lisi sees the region row and must choose region, office and dealer in that order before
        // statements can be listed.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.dq_layout).getVisibility());
        int[] fields = {R.id.dq_id, R.id.bsc_id, R.id.jxs_id};
        String[] choices = {"华东大区", "济南办事处", "济南鑫源商贸"};
        for (int i = 0; i < fields.length; i++) {
            click(screen, fields[i]);
            pick(choices[i]);
        }
        // After the office is picked, request 42 carries the office code 0101 as bscbm.
        assertEquals("0101", sent("42").p("bscbm"));
        click(screen, R.id.dzdh_id);
        // Opening the statement list sends request 131, which is waited for because it goes out
        // asynchronously; it carries the dealer code J001 and type cw.
        waitUntil(() -> logged(r -> r.p("lx").equals("131")));
        assertEquals("J001", sent("131").p("bmbm"));
        assertEquals("cw", sent("131").p("type"));
        pick("DZ202402");
        // Picking DZ202402 fills the ckze_id amount, 200.00.
        assertEquals("200.00", ((TextView) screen.findViewById(R.id.ckze_id)).getText().toString());
    }

    @Test
    public void anotherRegionDropsTheChosenDealer() {
        login("lisi", "123456");
        CustomerReconciliationActivity screen = start(CustomerReconciliationActivity.class,
                new Intent(app(), CustomerReconciliationActivity.class));
        // The region is picked a second time after a dealer was chosen, which must empty the
        // dealer field.
        int[] fields = {R.id.dq_id, R.id.bsc_id, R.id.jxs_id, R.id.dq_id};
        String[] choices = {"华东大区", "济南办事处", "济南鑫源商贸", "华北大区"};
        for (int i = 0; i < fields.length; i++) {
            click(screen, fields[i]);
            pick(choices[i]);
        }
        assertEquals("", ((TextView) screen.findViewById(R.id.jxs_id)).getText().toString());
        click(screen, R.id.dzdh_id);
        // With no dealer chosen, asking for statements is refused with a toast and no request 131
        // is logged.
        assertEquals("请选择经销商", ShadowToast.getTextOfLatestToast());
        assertFalse(logged(r -> r.p("lx").equals("131")));
    }

    // ---- 客户签收

    @Test
    public void receiptPhotoIsSavedForADelivery() throws IOException {
        CustomerSignListActivity list = open(CustomerSignListActivity.class);
        RecyclerView rv = rows(list, R.id.rv);
        String shown = texts(rv);
        assertEquals(2, rv.getAdapter().getItemCount());
        // Two deliveries are listed, one 未上传 and one 已上传, the first including 0123.
        assertTrue(shown, shown.contains("0123") && shown.contains("未上传") && shown.contains("已上传"));

        rv.getChildAt(0).performClick();
        CustomerSignDetailActivity detail = (CustomerSignDetailActivity) startNext();
        TextView number = detail.findViewById(R.id.hzh_values);
        // The detail fills in from the server, so the test waits for the number before checking
        // the address and the product list.
        waitUntil(() -> number.getText().length() > 0);
        assertEquals("LSH0123", number.getText().toString());
        assertEquals("济南市历下区泉城路1号", ((TextView) detail.findViewById(R.id.dhdz_values)).getText().toString());
        assertTrue(texts(detail.findViewById(R.id.cp_view)).contains("火腿肠"));

        click(detail, R.id.hdzp_values);
        pick("拍照");
        // After 拍照 the camera request is answered with result code 77777 instead of RESULT_OK, a
        // code this screen accepts as a photo result.
        answer(detail, 77777, photo("receipt.jpg"));
        click(detail, R.id.save);
        waitUntil(detail::isFinishing);
        assertEquals("保存成功。", ShadowToast.getTextOfLatestToast());
        // The server marks delivery 0123 as uploaded (ZT 1) and stores the photo address in HDDZ.
        Map<String, Object> r = row("receipts", "D", "0123");
        assertEquals("1", r.get("ZT"));
        assertTrue(String.valueOf(r.get("HDDZ")).startsWith("http"));
    }

    // ---- 网点地图

    /** The device is in Jinan's old town, with location allowed. */
    private static void locatedInJinan() {
        // Permission, an enabled GPS provider and a current fix are all set, so the map screen
        // gets a position without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(36.665);
        here.setLongitude(117.02);
        here.setTime(System.currentTimeMillis());
        shadowOf(lm).simulateLocation(here);
    }

    private static void outletsShown(Activity map) {
        TextView ct = map.findViewById(R.id.hz_ct);
        // The traditional-outlet count is filled in only after the outlet query returns, so
        // non-empty text marks the map as loaded.
        waitUntil(() -> ct.getText().length() > 0);
    }

    @Test
    public void outletMapClustersTheOutletsAroundTheUser() {
        locatedInJinan();
        WdDataShowActivity map = open(WdDataShowActivity.class);
        outletsShown(map);
        TextView ct = map.findViewById(R.id.hz_ct);
        assertEquals("传统门店：3家", ct.getText().toString());
        assertEquals("现代门店：1家", ((TextView) map.findViewById(R.id.hz_xd)).getText().toString());
        // The counts read three traditional outlets and one modern outlet, and request 268 carries
        // distance 5.
        assertEquals("5", sent("268").p("distance"));
        // the two outlets 100 m apart share a cluster: three cluster markers and the user's own
        List<Marker> markers = ((TextureMapView) map.findViewById(R.id.map)).getMap().getMapScreenMarkers();
        assertEquals(4, markers.size());
        // Clicking the marker titled 黑虎泉便利店 opens a navigation chooser; choosing 高德地图 with that
        // app not installed shows a toast.
        for (Marker m : markers) {
            if ("黑虎泉便利店".equals(m.getTitle())) {
                ((TextureMapView) map.findViewById(R.id.map)).getMap().clickMarker(m);
            }
        }
        pick("高德地图");
        assertEquals("请安装高德地图", ShadowToast.getTextOfLatestToast());

        click(map, R.id.search_layout);
        // The search list shows four outlets and leaves out 章丘明水便利店.
        WdZbSearchListActivity search = (WdZbSearchListActivity) startNext();
        RecyclerView rv = rows(search, R.id.wdRv);
        assertEquals(4, rv.getAdapter().getItemCount());
        assertFalse(texts(rv).contains("章丘明水便利店"));
    }

    @Test
    public void headingStillTurnsTheLocationMarkerAfterAPause() {
        SensorManager sensors = (SensorManager) app().getSystemService(Context.SENSOR_SERVICE);
        // An orientation sensor is added before the screen starts, so the screen can find it when
        // it registers its listener.
        Sensor compass = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        shadowOf(sensors).addSensor(compass);
        locatedInJinan();
        login("zhangsan", "123456");
        ActivityController<WdDataShowActivity> screen = Robolectric.buildActivity(WdDataShowActivity.class,
                new Intent(app(), WdDataShowActivity.class)).setup();
        outletsShown(screen.get());
        // The pause and resume must leave the compass listener registered; otherwise the event
        // below would never reach the screen.
        screen.pause().resume();
        // A heading of 90 is sent; the location marker, found by its snippet, must end with a
        // rotate angle of 270.
        shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(compass).setValues(new float[]{90, 0, 0}).build());
        Marker me = null;
        for (Marker m : ((TextureMapView) screen.get().findViewById(R.id.map)).getMap().getMapScreenMarkers()) {
            if ("我的位置".equals(m.getSnippet())) {
                me = m;
            }
        }
        assertEquals(270f, me.getRotateAngle(), 0.01f);
    }
}
