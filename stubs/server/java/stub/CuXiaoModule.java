// Stand-in back-end, 促销管理 (promotion fees): the fee list (lx 143), a fee's activity types (144), the
// detail rows of one type (145) with their photos (146, delete 147), a row's acceptance saved (148), the
// fee submitted (149), and the implementation-rate checks (150 / 151) with their photos (166 / 167).
// The dealers (lx 42) are ShellModule's, the outlets (lx 43) QuDaoModule's. Seed: cuxiao.json.
package stub;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class CuXiaoModule implements StubServer.Module {
    static final int PAGE_SIZE = 10;
    /** Status (enum 085) of a fee waiting for its acceptance, and after it was submitted. */
    static final String TO_ACCEPT = "085001", ACCEPTED = "085002";
    /** Photo kinds of the 临促人员 rows, told apart by the file-name prefix the app gives them. */
    static final String DEVICE_PHOTO = "074002", WORK_PHOTO = "074003";

    @Override
    public String seed() {
        return "cuxiao.json";
    }

    @Override
    public void register(StubServer server) {
        server.on("143", req -> {
            List<Map<String, Object>> all = rows(server, "cxFees", f -> month(f.get("YF")).equals(req.p("yf"))
                    && (req.p("jxsbm").isEmpty() || req.p("jxsbm").equals(f.get("JXSBM")))
                    && ("0".equals(req.p("type")) ? TO_ACCEPT.equals(f.get("DQBZ"))
                    : req.p("type").isEmpty() || req.p("type").equals(f.get("DQBZ"))));
            int page = Integer.parseInt(req.p("pageNumber"));
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> f : all.subList(Math.min(all.size(), (page - 1) * PAGE_SIZE), Math.min(all.size(), page * PAGE_SIZE))) {
                f.put("YF", month(f.get("YF")));
                rows.add(f);
            }
            return rows.isEmpty() ? StubServer.fail("没有促销费用") : StubServer.ok("promotionCostData", rows);
        });
        server.on("144", req -> {
            List<Map<String, Object>> rows = rows(server, "cxTypes", t -> req.p("fyid").equals(t.get("FYBM")));
            return rows.isEmpty() ? StubServer.fail("该费用没有活动") : StubServer.ok("promotionActivityTypeData", rows);
        });
        server.on("145", req -> StubServer.ok("promotionActivityDetailsData", rows(server, "cxRows",
                r -> req.p("fyid").equals(r.get("FYBM")) && req.p("type").equals(r.get("HDLX")))));
        server.on("146", req -> {
            List<Map<String, Object>> rows = rows(server, "cxPhotos", p -> req.p("fyid").equals(p.get("FYBM"))
                    && req.p("type").equals(p.get("HDLX")) && req.p("xmid").equals(p.get("FYMXID")));
            rows.forEach(p -> p.put("ZPDZ", server.photo(p.get("ZPDZ"))));
            return StubServer.ok("activityPicturesData", rows);
        });
        server.on("147", req -> server.table("cxPhotos").removeIf(p -> req.p("zpid").equals(p.get("ZPID")))
                ? StubServer.ok() : StubServer.fail("照片不存在"));
        server.on("148", req -> {
            Map<String, Object> r = ShellModule.find(server, "cxRows", "ID", req.p("xmid"));
            if (r.isEmpty() || !req.p("type").equals(r.get("HDLX"))) {
                return StubServer.fail("无此活动明细");
            }
            r.put("SFWZXBYS", String.valueOf("1".equals(req.p("sfwzxbys"))));
            String[][] fields = {{"078001", "SJZXDD", "sjddxm", "SJZXSL", "sjslld"},
                    {"078002", "SJLCXM", "sjddxm", "SJZXMD", "sjmd", "SJLCDH", "sjlcdh", "SJZXRQ", "sjrq"},
                    {"078003", "SJDD", "sjddxm", "SJZHLD", "sjslld"},
                    {"078004", "SJZXDD", "sjddxm", "SJGGXH", "sjgg", "SJSL", "sjslld", "SJDJ", "sjzywldj"}, {"078005"}};
            for (String[] f : fields) {
                for (int i = 1; f[0].equals(r.get("HDLX")) && i < f.length; i += 2) {
                    r.put(f[i], req.p(f[i + 1]));
                }
            }
            int n = rows(server, "cxPhotos", p -> r.get("FYMXID").equals(p.get("FYMXID"))).size();
            for (int i = 0; i < req.files.size(); i++) {
                String name = req.fileNames.get(i);
                Map<String, Object> p = new LinkedHashMap<>();
                p.put("ZPID", server.newId());
                p.put("FYBM", r.get("FYBM"));
                p.put("FYMXID", r.get("FYMXID"));
                p.put("HDLX", r.get("HDLX"));
                p.put("ZPDZ", req.files.get(i));
                p.put("ZPXH", String.valueOf(++n));
                p.put("ZPLX", name.startsWith("SB_") ? DEVICE_PHOTO : name.startsWith("GZ_") ? WORK_PHOTO : "");
                server.table("cxPhotos").add(p);
            }
            return StubServer.ok();
        });
        server.on("149", req -> {
            Map<String, Object> f = ShellModule.find(server, "cxFees", "FYBM", req.p("fyid"));
            if (!TO_ACCEPT.equals(f.get("DQBZ"))) {
                return StubServer.fail(f.isEmpty() ? "无此费用" : "该费用不在验收节点");
            }
            f.put("DQBZ", ACCEPTED);
            f.put("DQBZMC", "已验收");
            f.put("TJR", req.p("yhm"));
            f.put("TJSJ", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            return StubServer.ok();
        });
        server.on("150", req -> {
            List<Map<String, Object>> rows = rows(server, "cxRates",
                    r -> req.p("jxsbm").equals(r.get("JXSBM")) && req.p("wdbh").equals(r.get("WDBH")));
            return rows.isEmpty() ? StubServer.fail("该网点还没有检核记录") : StubServer.ok("implementationRateData", rows);
        });
        server.on("166", req -> {
            List<Map<String, Object>> rows = rows(server, "cxRatePhotos", p -> req.p("zxlid").equals(p.get("ZXLID")));
            rows.forEach(p -> p.put("ZPDZ", server.photo(p.get("ZPDZ"))));
            return StubServer.ok("implementationPicturesData", rows);
        });
        server.on("167", req -> server.table("cxRatePhotos").removeIf(p -> req.p("zpid").equals(p.get("ZPID")))
                ? StubServer.ok() : StubServer.fail("照片不存在"));
        server.on("151", req -> {
            if (req.p("jxsbm").isEmpty() || req.p("wdbh").isEmpty()) {
                return StubServer.fail("经销商和网点不能为空");
            }
            List<Map<String, Object>> found = rows(server, "cxRates",
                    r -> req.p("jxsbm").equals(r.get("JXSBM")) && req.p("wdbh").equals(r.get("WDBH")));
            Map<String, Object> r = found.isEmpty() ? new LinkedHashMap<>() : ShellModule.find(server, "cxRates", "ID", (String) found.get(0).get("ID"));
            if (r.isEmpty()) {
                Map<String, Object> outlet = ShellModule.find(server, "qdOutlets", "WDBH", req.p("wdbh"));
                r.put("ID", server.newId());
                r.put("JXSBM", req.p("jxsbm"));
                r.put("JXSMC", ShellModule.find(server, "dealers", "JXSBM", req.p("jxsbm")).getOrDefault("JXSMC", ""));
                r.put("WDBH", req.p("wdbh"));
                r.put("WDMC", outlet.getOrDefault("WDMC", ""));
                r.put("WDDZ", outlet.getOrDefault("WDDZ", ""));
                server.table("cxRates").add(r);
            }
            for (String[] f : new String[][]{{"CXDPZSL", "cxdpzsl"}, {"ZXDWSL", "zxdwsl"}, {"ZXBDWSL", "zxbdwsl"},
                    {"WZXSL", "wzxsl"}, {"ZXBDWMX", "zxbdwmx"}, {"WZXMX", "wzxmx"}, {"BZ", "bz"}}) {
                r.put(f[0], req.p(f[1]));
            }
            int n = rows(server, "cxRatePhotos", p -> r.get("ID").equals(p.get("ZXLID"))).size();
            for (String url : req.files) {
                Map<String, Object> p = new LinkedHashMap<>();
                p.put("ZPID", server.newId());
                p.put("ZXLID", r.get("ID"));
                p.put("ZPXH", String.valueOf(++n));
                p.put("ZPDZ", url);
                server.table("cxRatePhotos").add(p);
            }
            return StubServer.ok();
        });
    }

    /** Copies of the table's rows that match. */
    private static List<Map<String, Object>> rows(StubServer server, String table, Predicate<Map<String, Object>> wanted) {
        List<Map<String, Object>> rows = new ArrayList<>();
        synchronized (server.table(table)) {
            for (Map<String, Object> r : server.table(table)) {
                if (wanted.test(r)) {
                    rows.add(new LinkedHashMap<>(r));
                }
            }
        }
        return rows;
    }

    /** A month of the seed, "MONTH+n" (months from this one), as yyyy-MM; other months as they are. */
    private static String month(Object value) {
        String v = String.valueOf(value);
        if (!v.startsWith("MONTH")) {
            return v;
        }
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, Integer.parseInt(v.substring(5)));
        return new SimpleDateFormat("yyyy-MM").format(c.getTime());
    }
}
