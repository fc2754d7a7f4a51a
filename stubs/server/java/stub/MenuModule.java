// Stand-in back-end, the main menu: pending counts (lx 45), the user's menu (lx 44) and the record of
// each menu use (lx 0). The users and their menu titles come from shell.json.
package stub;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MenuModule implements StubServer.Module {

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
            Map<String, Object> counts = new LinkedHashMap<>();
            for (String key : new String[]{"XXWDWSHSL", "WDFJSL", "WDWSHSL", "DQWDWSHSL"}) {
                counts.put(key, user.containsKey(key) ? user.get(key) : 0);
            }
            List<Object> data = new ArrayList<>();
            data.add(counts);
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
