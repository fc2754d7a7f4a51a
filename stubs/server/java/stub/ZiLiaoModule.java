// Stand-in back-end, 资料跟进 (acceptance documents): outlets awaiting acceptance (lx 125), submit or
// resubmit an acceptance with its photo groups (lx 126), the lists (lx 127), one acceptance's photos
// (lx 128), delete a photo (lx 129) and the review, one or a batch (lx 130).
// Seed: ziliao.json (acceptance tasks per outlet and acceptances; outlets and dealers from shell.json).
package stub;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ZiLiaoModule implements StubServer.Module {
    static final int PAGE_SIZE = 10;
    static final String[] GROUPS = {"DZ", "WZ", "CL", "PX"};

    @Override
    public String seed() {
        return "ziliao.json";
    }

    @Override
    public void register(StubServer server) {
        server.on("125", req -> {
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> task : server.table("acceptanceTasks")) {
                Map<String, Object> outlet = ShellModule.find(server, "outlets", "WDBH", (String) task.get("WDBH"));
                if (req.p("jxsbm").equals(outlet.get("JXSBM")) && String.valueOf(outlet.get("MDMC")).contains(req.p("search"))) {
                    Map<String, Object> row = new LinkedHashMap<>(task);
                    row.put("BMBM", outlet.get("JXSBM"));
                    row.put("MDMC", outlet.get("MDMC"));
                    row.put("MDDZ", outlet.get("MDDZ"));
                    rows.add(row);
                }
            }
            return rows.isEmpty() ? StubServer.fail("该经销商下无待验收网点") : StubServer.ok("branchesNettingData", rows);
        });
        server.on("126", req -> {
            Map<String, Object> a = ShellModule.find(server, "acceptances", "Id", req.p("fyid"));
            if (a.isEmpty()) {
                Map<String, Object> task = ShellModule.find(server, "acceptanceTasks", "YSID", req.p("fyid"));
                if (task.isEmpty()) {
                    return StubServer.fail("无此验收网点");
                }
                a.put("Id", server.newId());
                a.put("YSID", task.get("YSID"));
                a.put("WDBH", task.get("WDBH"));
                a.put("JXSBM", ShellModule.find(server, "outlets", "WDBH", (String) task.get("WDBH")).get("JXSBM"));
                a.put("SFCJ", false);
                a.put("photos", new ArrayList<>());
                server.table("acceptances").add(a);
            }
            a.put("SPBZ", "0");
            a.put("BZ", req.p("bz"));
            a.put("YSTJR", req.p("yhm"));
            a.put("YSTJSJ", now());
            a.put("SFHWZ", "1".equals(req.p("sfhwz")));
            a.put("SFHCL", "1".equals(req.p("sfhcl")));
            a.put("SFHPX", "1".equals(req.p("sfhpx")));
            a.put("YWSHR", "");
            a.put("YWSHSJ", "");
            a.put("YWSHYJ", "");
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> photos = (List<Map<String, Object>>) a.get("photos");
            // photo groups are told apart by the file-name prefix dz_, wz_, cl_, px_
            for (int i = 0; i < req.files.size(); i++) {
                String name = new java.io.File(req.fileNames.get(i)).getName();
                Map<String, Object> p = new LinkedHashMap<>();
                p.put("ZPID", server.newId());
                p.put("YSXMLX", name.substring(0, 2).toUpperCase());
                p.put("ZPDZ", req.files.get(i));
                p.put("ZPXH", photos.size() + 1);
                photos.add(p);
            }
            return StubServer.ok();
        });
        server.on("127", req -> {
            List<Map<String, Object>> all = new ArrayList<>();
            for (Map<String, Object> a : server.table("acceptances")) {
                String type = req.p("type");
                boolean wanted = "0".equals(type) ? "0".equals(a.get("SPBZ"))
                        : "1".equals(type) ? req.p("jxsbm").equals(a.get("JXSBM"))
                        : "2".equals(a.get("SPBZ")) && req.p("yhm").equals(a.get("YSTJR"));
                Map<String, Object> row = view(server, a);
                if (wanted && String.valueOf(row.get("MDMC")).contains(req.p("search"))) {
                    all.add(row);
                }
            }
            int page = Integer.parseInt(req.p("pagenumber"));
            List<Object> rows = new ArrayList<>(all.subList(Math.min(all.size(), (page - 1) * PAGE_SIZE), Math.min(all.size(), page * PAGE_SIZE)));
            return rows.isEmpty() ? StubServer.fail("没有更多数据") : StubServer.ok("branchesToAuditData", rows);
        });
        server.on("128", req -> {
            Map<String, Object> a = ShellModule.find(server, "acceptances", "Id", req.p("fyid"));
            if (a.isEmpty()) {
                return StubServer.fail("无此验收记录");
            }
            Map<String, Object> groups = new LinkedHashMap<>();
            for (String g : GROUPS) {
                groups.put(g, new ArrayList<>());
            }
            for (Object o : (List<?>) a.get("photos")) {
                @SuppressWarnings("unchecked")
                Map<String, Object> p = new LinkedHashMap<>((Map<String, Object>) o);
                p.put("ZPDZ", server.photo(p.get("ZPDZ")));
                p.put("YSXMLXMC", p.get("YSXMLX"));
                p.put("ZWYSID", a.get("Id"));
                ((List<Object>) groups.get(p.get("YSXMLX"))).add(p);
            }
            return StubServer.ok("branchesPictureData", Arrays.asList(groups));
        });
        server.on("129", req -> {
            for (Map<String, Object> a : server.table("acceptances")) {
                if (((List<?>) a.get("photos")).removeIf(p -> req.p("zpid").equals(((Map<?, ?>) p).get("ZPID")))) {
                    return StubServer.ok();
                }
            }
            return StubServer.fail("照片不存在");
        });
        server.on("130", req -> {
            for (String id : req.p("fyid").split("\\|")) {
                Map<String, Object> a = ShellModule.find(server, "acceptances", "Id", id);
                if (a.isEmpty()) {
                    return StubServer.fail("无此验收记录:" + id);
                }
                a.put("SPBZ", "0".equals(req.p("type")) ? "1" : "2");
                a.put("SFCJ", "1".equals(req.p("sfcj")));
                a.put("YWSHR", req.p("yhm"));
                a.put("YWSHSJ", now());
                a.put("YWSHYJ", req.p("shyj"));
            }
            return StubServer.ok();
        });
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    /** An acceptance as the lists read it: outlet, dealer, state names, every opinion field non-null. */
    private static Map<String, Object> view(StubServer server, Map<String, Object> a) {
        Map<String, Object> outlet = ShellModule.find(server, "outlets", "WDBH", (String) a.get("WDBH"));
        Map<String, Object> row = new LinkedHashMap<>();
        for (String key : new String[]{"YSFQR", "YSFQSJ", "QYSHR", "QYSHSJ", "QYSHYJ", "DQSHR", "DQSHSJ", "DQSHYJ",
                "QDKSHR", "QDKSHSJ", "QDKSHYJ", "XTMC"}) {
            row.put(key, "");
        }
        row.putAll(a);
        row.remove("photos");
        row.put("YSFQR", a.get("YSTJR"));
        row.put("YSFQSJ", a.get("YSTJSJ"));
        row.put("SPBZMC", "0".equals(a.get("SPBZ")) ? "待审核" : "1".equals(a.get("SPBZ")) ? "已通过" : "已否回");
        row.put("JXSMC", ShellModule.find(server, "dealers", "JXSBM", (String) a.get("JXSBM")).get("JXSMC"));
        row.put("MDMC", outlet.get("MDMC"));
        row.put("MDDZ", outlet.get("MDDZ"));
        row.put("SFHWZMC", Boolean.TRUE.equals(a.get("SFHWZ")) ? "是" : "否");
        row.put("SFHCLMC", Boolean.TRUE.equals(a.get("SFHCL")) ? "是" : "否");
        row.put("SFHPXMC", Boolean.TRUE.equals(a.get("SFHPX")) ? "是" : "否");
        return row;
    }
}
