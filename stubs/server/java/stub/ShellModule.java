// Stand-in back-end, the start: login (lx 21) and the notices list (lx 20). Seed: shell.json.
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
            List<Object> userInfo = new ArrayList<>();
            userInfo.add(info);
            return StubServer.ok("userInfo", userInfo);
        });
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
