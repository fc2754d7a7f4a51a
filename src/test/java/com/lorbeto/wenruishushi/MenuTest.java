/*
 * Robolectric tests of the main screen's menu. Each test logs a user in and waits until the
 * expected number of section rows is on screen. Each section's grid is then laid out in full, so
 * that every title cell exists as a view. The first test checks which titles a role's text shows.
 * The second test taps every title in turn and checks the class and one value of the Intent each
 * tap starts. It then waits until the server log holds one tap record per title.
 */
package com.lorbeto.wenruishushi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorbeto.wenruishushi.activity.MainActivity;
import com.lorbeto.wenruishushi.config.Constants;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashMap;
import java.util.Map;

public class MenuTest extends AppTestSupport {

    /** The main screen's menu, once lx 45 and lx 44 have answered. */
    private static ViewGroup menuShown(MainActivity main, int sections) {
        // Sections are added after the login's requests answer, so the count is polled rather than
        // read once. A count that never equals `sections` makes waitUntil fail with an
        // AssertionError.
        ViewGroup container = main.findViewById(R.id.container);
        waitUntil(() -> container.getChildCount() == sections);
        return container;
    }

    /** The menu cell (the grid row the adapter listens on) showing the title. */
    private static View title(ViewGroup container, String text) {
        // Sections are searched in order and the first cell with an exactly equal title wins, even
        // if a later section shows the same title.
        for (int i = 0; i < container.getChildCount(); i++) {
            RecyclerView grid = container.getChildAt(i).findViewById(R.id.app_content);
            // lay the whole grid out, as scrolling the menu would
            grid.measure(View.MeasureSpec.makeMeasureSpec(container.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            grid.layout(0, 0, grid.getMeasuredWidth(), grid.getMeasuredHeight());
            for (int j = 0; j < grid.getChildCount(); j++) {
                TextView cell = grid.getChildAt(j).findViewById(R.id.applicationId);
                if (cell.getText().toString().equals(text)) {
                    // The row view is returned, not the TextView, because the row is what gets
                    // clicked.
                    return grid.getChildAt(j);
                }
            }
        }
        // Fails the test when no section shows the title.
        throw new AssertionError("no menu title " + text);
    }

    @Test
    public void eachUserSeesTheSectionsAndTitlesOfTheirRole() {
        // User lisi is expected to have exactly three sections.
        ViewGroup container = menuShown(login("lisi", "123456"), 3);
        String shown = texts(container);
        assertTrue(shown, shown.contains("渠道管理") && shown.contains("陈列店管理") && shown.contains("资料跟进"));
        assertTrue(shown, shown.contains("大区审核") && shown.contains("资料审核"));
        // Titles of other roles must be absent, not only this role's titles present.
        assertFalse(shown, shown.contains("费用管理") || shown.contains("车辆档案"));
    }

    @Test
    public void everyTitleOpensItsScreenWithItsExtras() {
        // Each value is a simple class name, optionally followed by one "key=value". LinkedHashMap
        // keeps the taps in this order, so a failure names the first title that goes wrong.
        Map<String, String> screens = new LinkedHashMap<>();
        screens.put("网点录入", "ChannelMessageAddActivity");
        screens.put("草稿箱", "ChannelMessageCacheActivity");
        screens.put("网点查询", "ChannelMessageSelecteActivity type=1");
        screens.put("公司网点档案审核", "ChannelMessageSelecteActivity type=2");
        screens.put("网点审核", "ChannelMessageShenHeActivity type=1");
        screens.put("大区审核", "ChannelMessageShenHeActivity type=2");
        screens.put("网点异常", "ChannelMessageUnusualActivity");
        screens.put("网点维护", "ChannelMessageUpdateActivity");
        screens.put("网点理货申请", "LiHuoCacheListActivity");
        screens.put("理货申请异常", "LiHuoUnusualListActivity");
        screens.put("经销商评估", "JxsMonthAassessmentActivity");
        screens.put("费用验收", "FeiYongManageActivity");
        screens.put("异常报单", "FeiYongManageUnuaualActivity");
        screens.put("续传报单", "XuChuanListActivity");
        screens.put("费用查询", "FeiYongSelecteActivity");
        screens.put("进店费用验收", "EntranceFeeActivity");
        screens.put("进店继续报单", "EntranceFeeCacheListActivity");
        screens.put("进店异常报单", "EntranceFeeExceptionActivity");
        screens.put("进店费用查询", "EntranceFeeScreenActivity");
        screens.put("实际供货销售额录入", "SQYSActivity");
        screens.put("陈列店查询", "ChenLieDianSelecteActivity mode=1");
        screens.put("协议临期门店", "ChenLieDianSelecteActivity mode=2");
        screens.put("陈列店异常", "ChenLieDianUnusualActivity");
        screens.put("陈列店审核", "ChenLieDianShenHeActivity");
        screens.put("促销费用验收", "CuXiaoSelecteActivity 验收=2");
        screens.put("促销费用查询", "CuXiaoSelecteActivity 验收=1");
        screens.put("促销执行率检核", "CXZXLJHActivity 验收=2");
        screens.put("网点硬件录入", "YingJianLuRuActivity");
        screens.put("网点硬件查询", "YingJianChaXunActivity");
        screens.put("资料录入", "ZiLiaoLuRuActivity");
        screens.put("资料审核", "ZiLiaoShenHeListActivity type=0");
        screens.put("抽查验收", "ZiLiaoShenHeListActivity type=1");
        screens.put("资料查询", "ZiLiaoSelecteActivity");
        screens.put("验收资料异常", "ZiLiaoAbnormalListActivity");
        screens.put("日程安排", "ScheduleActivity2");
        screens.put("订单跟踪", "OrderTrackingActivity2");
        screens.put("车辆档案", "VehicleArchivesActivity");
        screens.put("客户对账", "CustomerReconciliationActivity");
        screens.put("客户签收", "CustomerSignListActivity");

        // User zhangsan is expected to have seven sections and to see every title in the map.
        ViewGroup container = menuShown(login("zhangsan", "123456"), 7);
        for (Map.Entry<String, String> e : screens.entrySet()) {
            title(container, e.getKey()).performClick();
            // getNextStartedActivity consumes the Intent, so each pass sees only the screen its
            // own tap opened. It is null when the tap started nothing, which the next assert
            // reports under the title.
            Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertNotNull(e.getKey(), opened);
            String[] expected = e.getValue().split(" ");
            // Comparing with "." plus the simple name matches the class in whatever package it
            // lives.
            assertTrue(e.getKey(), opened.getComponent().getClassName().endsWith("." + expected[0]));
            if (expected.length > 1) {
                String[] extra = expected[1].split("=");
                // "验收" is not an Intent extra; the tap sets the static Constants.ISCUXIAOYANSHOU
                // instead. For "促销费用验收" the expected "2" is compared with String.valueOf of that
                // field. Any other key is read with getStringExtra, e.g.
                // "ChannelMessageSelecteActivity type=2" expects extra type equal to "2".
                String got = extra[0].equals("验收") ? String.valueOf(Constants.ISCUXIAOYANSHOU) : opened.getStringExtra(extra[0]);
                assertEquals(e.getKey(), extra[1], got);
            }
        }
        // each tap is recorded (lx 0) with the title
        waitUntil(() -> countTaps() == screens.size());
    }

    /**
     * Holds the log's lock while streaming over it, so entries appended meanwhile cannot break the
     * iteration. Only lx "0" records with a non-empty ModuleName count, so the total must reach
     * exactly one per tapped title (39).
     */
    private static int countTaps() {
        synchronized (server.log) {
            return (int) server.log.stream().filter(r -> r.p("lx").equals("0") && !r.p("ModuleName").isEmpty()).count();
        }
    }
}
