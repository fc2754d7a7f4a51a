// Stand-in back-end, 常用工具 and customers: vehicle archives (lx 133/134), order tracking (lx 49), customer
// statements (lx 131, 135, 132), delivery receipts (lx 179, 180, 181) and outlets near a point (lx 268).
// Seed: tools.json. A date in the seed given as a number is that many days from today (a month for YF), so the
// screens' default date windows show the seeded rows.
package stub;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ToolsModule implements StubServer.Module {
    static final int PAGE_SIZE = 10;
    private StubServer server;

    @Override
    public String seed() {
        return "tools.json";
    }

    @Override
    public void register(StubServer server) {
        this.server = server;
        server.on("133", req -> {
            Map<String, Object> user = ShellModule.user(server, req.p("yhm"));
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> v : rows("vehicles")) {
                if (user != null && user.get("WLGSMC").equals(v.get("WLGSMC"))
                        && inRange(v.get("CZRQ"), req.p("ksrq"), req.p("jsrq"))
                        && matches(req.p("search"), v, "CH", "SJXM", "SJDH")) {
                    Map<String, Object> row = new LinkedHashMap<>(v);
                    row.put("CZRQ", format(v.get("CZRQ"), "yyyy-MM-dd"));
                    for (String photo : new String[]{"JSZZP", "SFZZMZP", "SFZFMZP", "XCZP"}) {
                        row.put(photo, url(v.get(photo)));
                    }
                    rows.add(row);
                }
            }
            return StubServer.ok("VehicleData", rows);
        });
        server.on("134", req -> {
            Map<String, Object> user = ShellModule.user(server, req.p("yhm"));
            if (user == null) {
                return StubServer.fail("用户不存在");
            }
            Map<String, Object> v = req.p("id").isEmpty() ? null : find("vehicles", "ID", req.p("id"));
            if (!req.p("id").isEmpty() && v == null) {
                return StubServer.fail("车辆档案不存在");
            }
            for (Map<String, Object> other : rows("vehicles")) {
                if (other != v && req.p("ch").equals(other.get("CH")) && "0".equals(other.get("SFZF"))) {
                    return StubServer.fail("车牌号已存在");
                }
            }
            if (v == null) {
                v = new LinkedHashMap<>();
                v.put("ID", server.newId());
                v.put("WLGSMC", user.get("WLGSMC"));
                for (String photo : new String[]{"JSZZP", "SFZZMZP", "SFZFMZP", "XCZP"}) {
                    v.put(photo, "");
                }
                server.table("vehicles").add(v);
            }
            v.put("CH", req.p("ch"));
            v.put("SJDH", req.p("sjdh"));
            v.put("SJXM", req.p("sjxm"));
            v.put("SJSFZH", req.p("sfzh"));
            v.put("SFZF", req.p("sfzf"));
            v.put("CZR", req.p("yhm"));
            v.put("CZRQ", 0);
            // the photo slot is told by the file name's prefix (jz_ licence, sf_ ID card, xc_ on site)
            for (int i = 0; i < req.files.size(); i++) {
                String name = new java.io.File(req.fileNames.get(i)).getName();
                String field = name.startsWith("jz_") ? "JSZZP" : name.startsWith("sf_") ? "SFZZMZP" : "XCZP";
                v.put(field, req.files.get(i));
            }
            return StubServer.ok();
        });
        server.on("49", req -> {
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> o : rows("orders")) {
                if (req.p("yhm").equals(o.get("YHM"))
                        && (req.p("type").isEmpty() || req.p("type").equals(o.get("DDZT")))
                        && (req.p("beginDate").isEmpty() || inRange(o.get("XDRQ"), req.p("beginDate"), req.p("endDate")))
                        && matches(req.p("search"), o, "DDBH", "MDMC", "JXSMC", "KHMC")) {
                    found.add(o);
                }
            }
            int size = req.p("pagesize").isEmpty() ? PAGE_SIZE : Integer.parseInt(req.p("pagesize"));
            int page = req.p("pagenumber").isEmpty() ? 0 : Integer.parseInt(req.p("pagenumber"));
            List<Object> rows = new ArrayList<>();
            for (int i = page * size; i < Math.min(found.size(), (page + 1) * size); i++) {
                Map<String, Object> row = new LinkedHashMap<>(found.get(i));
                for (String d : new String[]{"XDRQ", "CJRQ", "FHRQ", "QSRQ"}) {
                    row.put(d, format(row.get(d), "yyyy-MM-dd"));
                }
                row.put("Count", found.size());
                rows.add(row);
            }
            return rows.isEmpty() ? StubServer.fail("没有更多订单") : StubServer.ok("orderStateData", rows);
        });
        server.on("131", req -> {
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> s : rows("statements")) {
                String yf = month(s.get("YF"));
                if (req.p("bmbm").equals(s.get("JXSBM")) && req.p("yf").equals(yf)) {
                    Map<String, Object> row = new LinkedHashMap<>(s);
                    row.put("YF", yf);
                    row.put("HDJZRQ", StubServer.date(day(s.get("HDJZRQ")).getTimeInMillis()));
                    row.put("DYSJ", StubServer.date(day(s.get("DYSJ")).getTimeInMillis()));
                    rows.add(row);
                }
            }
            return rows.isEmpty() ? StubServer.fail("无对账单信息") : StubServer.ok("modernData", rows);
        });
        server.on("135", req -> {
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> p : rows("statementPhotos")) {
                if (req.p("dzdbh").equals(p.get("DZDBH"))) {
                    Map<String, Object> row = new LinkedHashMap<>(p);
                    row.put("ZPDZ", url(p.get("ZPDZ")));
                    rows.add(row);
                }
            }
            return StubServer.ok("dzdPictureData", rows);
        });
        server.on("132", req -> {
            if (find("statements", "DZDBH", req.p("dzdbh")) == null) {
                return StubServer.fail("对账单不存在：" + req.p("dzdbh"));
            }
            if (req.files.isEmpty()) {
                return StubServer.fail("请上传照片");
            }
            Map<String, Object> p = req.p("zpid").isEmpty() ? null : find("statementPhotos", "ID", req.p("zpid"));
            if (p == null) {
                p = new LinkedHashMap<>();
                p.put("ID", server.newId());
                p.put("DZDBH", req.p("dzdbh"));
                server.table("statementPhotos").add(p);
            }
            p.put("ZPDZ", req.files.get(0));
            p.put("SCR", req.p("userName"));
            return StubServer.ok();
        });
        server.on("179", req -> {
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> r : rows("receipts")) {
                if (req.p("wlgsbm").equals(r.get("WLGSBM")) && req.p("address").equals(r.get("FHLX"))
                        && inRange(r.get("RQ"), req.p("starDate"), req.p("endDate"))
                        && (req.p("ZT").equals("-1") || req.p("ZT").equals(r.get("ZT")))
                        && matches(req.p("search"), r, "D", "CH", "PSSMC", "FHDW")) {
                    found.add(r);
                }
            }
            int page = req.p("pagenumber").isEmpty() ? 0 : Integer.parseInt(req.p("pagenumber"));
            List<Object> rows = new ArrayList<>();
            for (int i = page * PAGE_SIZE; i < Math.min(found.size(), (page + 1) * PAGE_SIZE); i++) {
                Map<String, Object> row = new LinkedHashMap<>(found.get(i));
                row.put("RQ", format(row.get("RQ"), "yyyy-MM-dd"));
                row.put("HDDZ", url(row.get("HDDZ")));
                row.keySet().removeIf(k -> k.equals("productList") || k.equals("productSummary"));
                rows.add(row);
            }
            return rows.isEmpty() ? StubServer.fail("无签收数据") : StubServer.ok("DisplayData", rows);
        });
        server.on("180", req -> {
            Map<String, Object> r = find("receipts", "D", req.p("D"));
            if (r == null) {
                return StubServer.fail("单据不存在");
            }
            Map<String, Object> shown = new LinkedHashMap<>();
            for (String k : new String[]{"DBDH", "CH", "PSSMC", "PSSBM", "DHDD", "BZ", "SFZF", "LSH"}) {
                shown.put(k, r.get(k));
            }
            shown.put("RQ", format(r.get("RQ"), "yyyy-MM-dd"));
            shown.put("HDDZ", url(r.get("HDDZ")));
            List<Object> display = new ArrayList<>();
            display.add(shown);
            Map<String, Object> answer = StubServer.ok("YFJE", r.get("YFJE"));
            answer.put("DisplayData", display);
            answer.put("productList", r.get("productList"));
            answer.put("productSummary", r.get("productSummary"));
            return answer;
        });
        server.on("181", req -> {
            Map<String, Object> r = find("receipts", "D", req.p("D"));
            if (r == null) {
                return StubServer.fail("单据不存在");
            }
            if (req.files.isEmpty()) {
                return StubServer.fail("请上传回单照片");
            }
            r.put("HDDZ", req.files.get(0));
            r.put("IfHDDZ", "1");
            r.put("ZT", "1");
            r.put("LRR", req.p("LRR"));
            return StubServer.ok();
        });
        server.on("268", req -> {
            double lng = Double.parseDouble(req.p("longitude"));
            double lat = Double.parseDouble(req.p("latitude"));
            double km = Double.parseDouble(req.p("distance"));
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> o : rows("mapOutlets")) {
                if (distanceKm(lat, lng, Double.parseDouble(String.valueOf(o.get("Latitude"))),
                        Double.parseDouble(String.valueOf(o.get("Longitude")))) <= km) {
                    rows.add(o);
                }
            }
            return rows.isEmpty() ? StubServer.fail("周围" + req.p("distance") + "KM无网点信息") : StubServer.ok("message", rows);
        });
    }

    private List<Map<String, Object>> rows(String table) {
        synchronized (server.table(table)) {
            return new ArrayList<>(server.table(table));
        }
    }

    private Map<String, Object> find(String table, String key, String value) {
        for (Map<String, Object> row : rows(table)) {
            if (value.equals(String.valueOf(row.get(key)))) {
                return row;
            }
        }
        return null;
    }

    /** A stored photo as an http URL (seed photos are "FILES/name"). */
    private String url(Object photo) {
        return photo == null ? "" : server.photo(photo);
    }

    private static boolean matches(String search, Map<String, Object> row, String... fields) {
        if (search.isEmpty()) {
            return true;
        }
        for (String f : fields) {
            if (String.valueOf(row.get(f)).contains(search)) {
                return true;
            }
        }
        return false;
    }

    /** A seed or stored date: days from today as a number, or a "yyyy-M-d" text. */
    static Calendar day(Object value) {
        Calendar c = Calendar.getInstance();
        if (value instanceof Number) {
            c.add(Calendar.DATE, ((Number) value).intValue());
        } else {
            try {
                c.setTime(new SimpleDateFormat("yyyy-M-d").parse(String.valueOf(value)));
            } catch (ParseException e) {
                throw new IllegalArgumentException("bad date " + value, e);
            }
        }
        return c;
    }

    /** Whether the date falls on a day from "yyyy-M-d" to "yyyy-M-d", both included (an empty end is open). */
    static boolean inRange(Object date, String from, String to) {
        String d = format(date, "yyyyMMdd");
        return (from.isEmpty() || d.compareTo(format(from, "yyyyMMdd")) >= 0)
                && (to.isEmpty() || d.compareTo(format(to, "yyyyMMdd")) <= 0);
    }

    static String format(Object date, String pattern) {
        return new SimpleDateFormat(pattern).format(day(date).getTime());
    }

    /** A statement month: months from this one as a number, or "yyyy-MM". */
    static String month(Object value) {
        if (!(value instanceof Number)) {
            return String.valueOf(value);
        }
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, ((Number) value).intValue());
        return new SimpleDateFormat("yyyy-MM").format(c.getTime());
    }

    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
