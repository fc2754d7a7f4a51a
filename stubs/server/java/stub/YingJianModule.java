// Stand-in back-end, 硬件管理 (outlet hardware): outlets of a dealer (lx 184), hardware kinds (lx 185),
// save / update / void a record (lx 186), the record list (lx 187) and one record (lx 188).
// Seed: yingjian.json (hardware kinds and records; outlets and dealers come from shell.json).
package stub;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class YingJianModule implements StubServer.Module {

    @Override
    public String seed() {
        return "yingjian.json";
    }

    @Override
    public void register(StubServer server) {
        server.on("184", req -> {
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> o : server.table("outlets")) {
                if (req.p("jxsbm").equals(o.get("JXSBM")) && String.valueOf(o.get("MDMC")).contains(req.p("search"))) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("WDBH", o.get("WDBH"));
                    row.put("MDMC", o.get("MDMC"));
                    rows.add(row);
                }
            }
            return rows.isEmpty() ? StubServer.fail("该经销商下无网点") : StubServer.ok("Data", rows);
        });
        server.on("185", req -> StubServer.ok("Data", server.table("hardwareKinds")));
        server.on("186", req -> {
            if (req.p("mxid").isEmpty()) {
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("ID", server.newId());
                r.put("LSH", "YJ" + r.get("ID"));
                for (String key : new String[]{"JXSBM", "WDBH", "YJBM", "YJGG", "YJSL", "YJTFSJ", "BZ"}) {
                    r.put(key, req.p(key));
                }
                r.put("SFZF", "0");
                r.put("ZFYY", "");
                r.put("LRR", req.p("czr"));
                r.put("LRSJ", System.currentTimeMillis());
                // photo groups are told apart by the file-name prefix
                for (int i = 0; i < req.files.size(); i++) {
                    String name = new java.io.File(req.fileNames.get(i)).getName();
                    String group = name.startsWith("wddzzp_") ? "WDDZZPDZ" : name.startsWith("yjzp_") ? "YJZPDZ" : "TFXYZP";
                    String key = group.equals("WDDZZPDZ") ? group : group + (r.containsKey(group + "A") ? "B" : "A");
                    r.put(key, req.files.get(i));
                }
                server.table("hardware").add(r);
                return StubServer.ok();
            }
            Map<String, Object> r = ShellModule.find(server, "hardware", "ID", req.p("mxid"));
            if (r.isEmpty()) {
                return StubServer.fail("无此硬件记录");
            }
            r.put("YJSL", req.p("yjsl"));
            r.put("SFZF", req.p("sfzf"));
            r.put("ZFYY", req.p("zfyy"));
            return StubServer.ok();
        });
        server.on("187", req -> {
            List<Object> rows = new ArrayList<>();
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
            for (Map<String, Object> r : server.table("hardware")) {
                Map<String, Object> row = view(server, r);
                String when = "1".equals(req.p("cxsjlx")) ? (String) r.get("YJTFSJ")
                        : day.format(new Date(((Number) r.get("LRSJ")).longValue()));
                if (when.compareTo(req.p("ksrq")) >= 0 && when.compareTo(req.p("jsrq")) <= 0
                        && matches(req.p("dqbm"), row.get("DQBM")) && matches(req.p("bscbm"), row.get("BSCBM"))
                        && matches(req.p("jxsbm"), r.get("JXSBM")) && matches(req.p("wdbh"), r.get("WDBH"))
                        && ("-1".equals(req.p("zt")) || req.p("zt").equals(r.get("SFZF")))) {
                    rows.add(row);
                }
            }
            return rows.isEmpty() ? StubServer.fail("无硬件记录") : StubServer.ok("Data", rows);
        });
        server.on("188", req -> {
            Map<String, Object> r = ShellModule.find(server, "hardware", "ID", req.p("id"));
            if (r.isEmpty()) {
                return StubServer.fail("无此硬件记录");
            }
            List<Object> rows = new ArrayList<>();
            rows.add(view(server, r));
            return StubServer.ok("Data", rows);
        });
    }

    private static boolean matches(String sent, Object value) {
        return sent.isEmpty() || sent.equals(value);
    }

    /** A record as the list and the detail read it, with its outlet, dealer, office and region. */
    private static Map<String, Object> view(StubServer server, Map<String, Object> r) {
        Map<String, Object> outlet = ShellModule.find(server, "outlets", "WDBH", (String) r.get("WDBH"));
        Map<String, Object> row = ShellModule.withParents(server, ShellModule.find(server, "dealers", "JXSBM", (String) r.get("JXSBM")));
        row.putAll(r);
        row.put("WDMC", outlet.get("MDMC"));
        row.put("WDDZ", outlet.get("MDDZ"));
        row.put("WDLX", outlet.containsKey("WDLX") ? outlet.get("WDLX") : "");
        row.put("YYMJ", outlet.containsKey("YYMJ") ? outlet.get("YYMJ") : "");
        row.put("YJMC", ShellModule.find(server, "hardwareKinds", "YJBM", (String) r.get("YJBM")).get("YJMC"));
        row.put("ZTMC", "1".equals(r.get("SFZF")) ? "作废" : "正常");
        row.put("LRSJ", StubServer.date(((Number) r.get("LRSJ")).longValue()));
        for (String photo : new String[]{"WDDZZPDZ", "YJZPDZA", "YJZPDZB", "TFXYZPA", "TFXYZPB"}) {
            row.putIfAbsent(photo, "");
        }
        return row;
    }
}
