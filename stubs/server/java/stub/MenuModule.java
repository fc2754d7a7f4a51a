// Stand-in back-end, the main menu: pending counts (lx 45), the user's menu (lx 44) and the record of
// each menu use (lx 0). The users and their menu titles come from shell.json, the counts from the outlet
// records of 渠道管理.
package stub;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MenuModule implements StubServer.Module {

    /**
     * The user's pending counts from the outlet records of 渠道管理 (QuDaoModule's review states): returned
     * outlets the user entered (WDFJSL), outlets awaiting 网点审核 (WDWSHSL), 大区审核 (DQWDWSHSL) and the
     * company archive review (XXWDWSHSL).
     */
    public static Map<String, Object> counts(StubServer server, String yhm) {
        int returned = 0, outlet = 0, region = 0, company = 0;
        synchronized (server.table("qdOutlets")) {
            for (Map<String, Object> o : server.table("qdOutlets")) {
                String state = String.valueOf(o.get("SHZT"));
                returned += "0".equals(state) && yhm.equals(o.get("LRR")) ? 1 : 0;
                outlet += "1".equals(state) ? 1 : 0;
                region += "2".equals(state) ? 1 : 0;
                company += "3".equals(state) ? 1 : 0;
            }
        }
        Map<String, Object> counts = new LinkedHashMap<>();
        counts.put("XXWDWSHSL", company);
        counts.put("WDFJSL", returned);
        counts.put("WDWSHSL", outlet);
        counts.put("DQWDWSHSL", region);
        return counts;
    }

    @Override
    public String seed() {
        return null;
    }

    @Override
    public void register(StubServer server) {
        server.on("45", req -> {
            Map<String, Object> user = ShellModule.user(server, req.p("yhm"));
            if (user == null) {
                return StubServer.fail("无此用户");
            }
            List<Object> data = new ArrayList<>();
            data.add(counts(server, req.p("yhm")));
            return StubServer.ok("storeNumberData", data);
        });
        server.on("44", req -> {
            Map<String, Object> user = ShellModule.user(server, req.p("yhm"));
            if (user == null) {
                return StubServer.fail("无此用户");
            }
            List<Object> sections = new ArrayList<>();
            int id = 10000;
            for (Map.Entry<?, ?> section : ((Map<?, ?>) user.get("menus")).entrySet()) {
                List<Object> children = new ArrayList<>();
                for (Object title : (List<?>) section.getValue()) {
                    Map<String, Object> child = new LinkedHashMap<>();
                    child.put("MKID", String.valueOf(++id));
                    child.put("MKMC", title);
                    children.add(child);
                }
                Map<String, Object> node = new LinkedHashMap<>();
                node.put("MKID", String.valueOf(++id));
                node.put("MKMC", section.getKey());
                node.put("ChildNodes", children);
                sections.add(node);
            }
            return StubServer.ok("menuRolesData", sections);
        });
        server.on("0", req -> {
            Map<String, Object> use = new LinkedHashMap<>(req.params);
            server.table("menuUse").add(use);
            return StubServer.ok();
        });
    }
}
