// Stand-in back-end, 陈列店管理 (display stores): the lists (lx 139: 1 审核, 2 查询, 3 异常, 4 协议临期), an
// agreement resubmitted with its photos (lx 140) and the review / delete (lx 141). The outlets and their
// photos (lx 53 / 54) are 渠道管理's (QuDaoModule: tables qdOutlets, qdPhotos). Seed: chenlie.json.
package stub;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ChenLieModule implements StubServer.Module {
    static final int PAGE_SIZE = 10;
    static final long EXPIRING_DAYS = 30;

    @Override
    public String seed() {
        return "chenlie.json";
    }

    @Override
    public void register(StubServer server) {
        server.on("139", req -> {
            String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            String soon = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + EXPIRING_DAYS * 86400000L));
            List<Map<String, Object>> all = new ArrayList<>();
            for (Map<String, Object> s : server.table("displayStores")) {
                String state = (String) s.get("SPZT");
                Map<String, Object> row = view(server, s);
                boolean wanted;
                switch (req.p("type")) {
                    case "1":
                        wanted = "0".equals(state);
                        break;
                    case "2":
                        wanted = "1".equals(state) && req.p("jxsbm").equals(row.get("BMBM"));
                        break;
                    case "3":
                        wanted = "2".equals(state);
                        break;
                    default:
                        String end = day(s.get("XYJSSJ"));
                        wanted = "1".equals(state) && end.compareTo(today) >= 0 && end.compareTo(soon) <= 0
                                && (req.p("jxsbm").isEmpty() || req.p("jxsbm").equals(row.get("BMBM")));
                }
                if (wanted && (String.valueOf(row.get("MDMC")) + row.get("XTMC")).contains(req.p("search"))) {
                    all.add(row);
                }
            }
            int page = Integer.parseInt(req.p("pageNumber"));
            List<Object> rows = new ArrayList<>(all.subList(Math.min(all.size(), (page - 1) * PAGE_SIZE), Math.min(all.size(), page * PAGE_SIZE)));
            return rows.isEmpty() ? StubServer.fail("没有数据") : StubServer.ok("DisplayData", rows);
        });
        server.on("140", req -> {
            Map<String, Object> s = null;
            for (Map<String, Object> r : server.table("displayStores")) {
                if (req.p("wdbh").equals(r.get("WDBH")) && !"3".equals(r.get("SPZT"))) {
                    s = r;
                }
            }
            if (s == null) {
                return StubServer.fail("该网点不是陈列店");
            }
            s.put("SQXYQDFY", req.p("xyqdfy"));
            s.put("XYKSSJ", req.p("xykssj"));
            s.put("XYJSSJ", req.p("xyjssj"));
            s.put("SPZT", "0");
            s.put("JDRQ", now());
            for (String url : req.files) {
                Map<String, Object> p = new LinkedHashMap<>();
                p.put("ID", server.newId());
                p.put("WDBH", req.p("wdbh"));
                p.put("KIND", "XY");
                p.put("ZPDZ", url);
                server.table("qdPhotos").add(p);
            }
            return StubServer.ok();
        });
        server.on("141", req -> {
            Map<String, Object> s = ShellModule.find(server, "displayStores", "CLSQID", req.p("clsqid"));
            if (s.isEmpty()) {
                return StubServer.fail("无此陈列店申请");
            }
            String type = req.p("type");
            if ("1".equals(type)) {
                s.put("XYQDFY", req.p("xyqdfy"));
                s.put("XYKSSJ", req.p("xykssj"));
                s.put("XYJSSJ", req.p("xyjssj"));
            }
            s.put("SPZT", "1".equals(type) ? "1" : "2".equals(type) ? "2" : "3");
            s.put("DQSHR", req.p("yhm"));
            s.put("DQSHSJ", now());
            s.put("DQSHYJ", req.p("shyj"));
            return StubServer.ok();
        });
    }

    /** A date of the seed, "TODAY+n" (days from today), as yyyy-MM-dd; other dates as they are. */
    private static String day(Object value) {
        String v = String.valueOf(value);
        return v.startsWith("TODAY") ? new SimpleDateFormat("yyyy-MM-dd").format(
                new Date(System.currentTimeMillis() + Long.parseLong(v.substring(5)) * 86400000L)) : v;
    }

    /** As dateToString3 shows it after dropping the last seven characters. */
    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date());
    }

    /** A display store as DisplayDataBean reads it: its outlet's data, every field non-null. */
    private static Map<String, Object> view(StubServer server, Map<String, Object> s) {
        Map<String, Object> o = ShellModule.find(server, "qdOutlets", "WDBH", (String) s.get("WDBH"));
        Map<String, Object> row = new LinkedHashMap<>();
        for (String key : new String[]{"DQBM", "DQMC", "BSCBM", "BSCMC", "BMBM", "BMMC", "MDQD", "XTMC", "MDMC", "MDWZ",
                "MDLX", "YYMJ", "MDDZ", "MDLXR", "LXFS", "JYZT", "BPZT", "GHLY", "SFZM", "BPYJXS", "JDSJ", "JDRQ", "SFZF",
                "XYQDFY", "XYKSSJ", "XYJSSJ", "QYSHYJ", "QYSHR", "QYSHSJ", "DQSHYJ", "DQSHR", "DQSHSJ", "SFCZXYZP", "SFQR",
                "QRR", "QRSJ", "SFCJ", "ZXCJYJ", "ZXCJR", "ZXCJSJ", "SQSFZF", "ZFYY", "ZFR", "ZFSJ", "SQXYQDFY",
                "BPCLZPDZ", "WDDZZPDZ", "HTCLZPDZ"}) {
            row.put(key, "");
        }
        row.putAll(ShellModule.withParents(server, ShellModule.find(server, "dealers", "JXSBM", String.valueOf(o.get("JXSBM")))));
        row.put("BMBM", o.get("JXSBM"));
        row.put("BMMC", o.get("JXSMC"));
        row.put("MDQD", o.get("WDQDMC"));
        row.put("XTMC", o.get("XTMC"));
        row.put("MDMC", o.get("WDMC"));
        row.put("MDWZ", o.get("WDWZ"));
        row.put("MDLX", o.get("WDLX"));
        row.put("YYMJ", o.get("YYMJ"));
        row.put("MDDZ", o.get("WDDZ"));
        row.put("MDLXR", o.get("WDLXR"));
        row.put("LXFS", o.get("LXFS"));
        row.put("JYZT", o.get("JYZTMC"));
        row.put("BPZT", o.get("BPZTMC"));
        for (String photo : new String[]{"WDDZZPDZ", "HTCLZPDZ", "BPCLZPDZ"}) {
            row.put(photo, o.containsKey(photo) ? server.photo(o.get(photo)) : "");
        }
        row.putAll(s);
        row.remove("SPZT");
        row.put("XYKSSJ", day(s.get("XYKSSJ")));
        row.put("XYJSSJ", day(s.get("XYJSSJ")));
        row.put("SFZF", "3".equals(s.get("SPZT")) ? "作废" : "正常");
        row.replaceAll((k, v) -> v == null ? "" : v);
        return row;
    }
}
