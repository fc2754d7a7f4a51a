// Stand-in back-end, the start: login (lx 21), the notices list (lx 20), suggestions (lx 22) and the region /
// office / dealer pickers every module shares (lx 40, 41, 42). Seed: shell.json (users, notices, regions, offices,
// dealers and the outlets every module's records point at).
package stub;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ShellModule implements StubServer.Module {
    static final int PAGE_SIZE = 10;

    @Override
    public String seed() {
        return "shell.json";
    }

    @Override
    public void register(StubServer server) {
        server.on("21", req -> {
            Map<String, Object> user = user(server, req.p("yhm"));
            if (user == null || !req.p("mm").equals(user.get("MM"))) {
                return StubServer.fail("用户名或密码错误");
            }
            Map<String, Object> info = new LinkedHashMap<>(user);
            info.remove("menus");
            info.putAll(MenuModule.counts(server, req.p("yhm")));
            List<Object> userInfo = new ArrayList<>();
            userInfo.add(info);
            return StubServer.ok("userInfo", userInfo);
        });
        server.on("22", req -> {
            Map<String, Object> suggestion = new LinkedHashMap<>();
            suggestion.put("YHM", req.p("yhm"));
            suggestion.put("YJNR", req.p("yjnr"));
            server.table("suggestions").add(suggestion);
            return StubServer.ok("Message", "提交成功");
        });
        server.on("40", req -> pick(server, "regions", "DQBM", "", "bigRegionData", "无大区数据"));
        server.on("41", req -> pick(server, "offices", "DQBM", req.p("dqbm"), "agencyOfficeData", "无办事处数据"));
        server.on("42", req -> pick(server, "dealers", "BSCBM", req.p("bscbm"), "officeDistributorData", "无经销商数据"));
        server.on("20", req -> {
            List<Map<String, Object>> mine = new ArrayList<>();
            synchronized (server.table("notices")) {
                for (Map<String, Object> n : server.table("notices")) {
                    String to = String.valueOf(n.get("JSR"));
                    if (to.isEmpty() || to.equals(req.p("yhm"))) {
                        mine.add(n);
                    }
                }
            }
            int page = Integer.parseInt(req.p("dqym"));
            List<Object> rows = new ArrayList<>();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(mine.size(), page * PAGE_SIZE); i++) {
                Map<String, Object> row = new LinkedHashMap<>(mine.get(i));
                row.put("FSSJ", StubServer.date(((Number) row.get("FSSJ")).longValue()));
                row.put("XHID", i + 1);
                row.put("Count", mine.size());
                rows.add(row);
            }
            if (rows.isEmpty()) {
                return StubServer.fail("没有更多公告");
            }
            return StubServer.ok("guidePicturesData", rows);
        });
    }

    private static Object pick(StubServer server, String table, String key, String value, String listName, String empty) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : server.table(table)) {
            if (value.isEmpty() || value.equals(row.get(key))) {
                rows.add(withParents(server, row));
            }
        }
        return rows.isEmpty() ? StubServer.fail(empty) : StubServer.ok(listName, rows);
    }

    /** The row with the names and codes of its office and region filled in (DQBM/DQMC, BSCBM/BSCMC). */
    static Map<String, Object> withParents(StubServer server, Map<String, Object> row) {
        Map<String, Object> full = new LinkedHashMap<>(row);
        if (full.containsKey("BSCBM")) {
            full.putAll(find(server, "offices", "BSCBM", (String) full.get("BSCBM")));
        }
        if (full.containsKey("DQBM")) {
            full.putAll(find(server, "regions", "DQBM", (String) full.get("DQBM")));
        }
        return full;
    }

    /** The first row of the table whose key has the value, or an empty row. */
    static Map<String, Object> find(StubServer server, String table, String key, String value) {
        for (Map<String, Object> row : server.table(table)) {
            if (String.valueOf(row.get(key)).equals(value)) {
                return row;
            }
        }
        return new LinkedHashMap<>();
    }

    /** The seeded user with this login name, or null. */
    static Map<String, Object> user(StubServer server, String yhm) {
        synchronized (server.table("users")) {
            for (Map<String, Object> u : server.table("users")) {
                if (yhm.equals(u.get("YHM"))) {
                    return u;
                }
            }
        }
        return null;
    }
}
