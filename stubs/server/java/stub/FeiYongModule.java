// Stand-in back-end, 费用管理 (fee acceptance): dealers (lx 31), modern-channel fees (2, 3, 4, 48, 11, 12, 13,
// 174, 51), traditional-channel fees (9, 16, 15, 18), guides and pay slips (5, 17, 19, 14, 176, 172, 173), the
// unusual lists (6, 7, 8, 10), the cost query (47, 50), entry fees (101-106, 142) and POS sales (175, 169, 171).
// Seed: feiyong.json. Regions (lx 40-42) are served by QuDaoModule.
package stub;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FeiYongModule implements StubServer.Module {
    /** 合格: the record is locked. */
    static final String QUALIFIED = "024002";
    /** 不合格: the record shows in the unusual lists. */
    static final String UNQUALIFIED = "024003";

    private StubServer server;

    @Override
    public String seed() {
        return "feiyong.json";
    }

    @Override
    public void register(StubServer server) {
        this.server = server;
        // the dealers of the user's office (shared table "dealers")
        server.on("31", req -> {
            Map<String, Object> user = ShellModule.user(server, req.p("yhm"));
            return list("distributorData", user == null ? new ArrayList<>() : where("dealers", "BSCBM", user.get("BSCBM")),
                    "没有经销商数据");
        });

        // ---- modern channel
        server.on("2", req -> list("modernData", outlets("modern", req), "没有网点数据"));
        server.on("3", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> p : where("projects", "FYID", req.p("fyid"))) {
                if (!req.p("mode").equals("1") || UNQUALIFIED.equals(p.get("SHZT"))) {
                    rows.add(p);
                }
            }
            return list("projectData", rows, "没有项目数据");
        });
        StubServer.Handler items = req -> list("projectItemsData", items(req.p("fyid"), req.p("xmid")), "没有项目明细");
        server.on("4", items);
        server.on("48", items);
        server.on("11", req -> list("modernPicturesData",
                where(where("modernPhotos", "FYID", req.p("fyid")), "XMID", req.p("xmid")), "没有照片"));
        server.on("12", req -> {
            Map<String, Object> fee = one("modern", "FYID", req.p("fyid"));
            if (fee == null) {
                return StubServer.fail("没有该费用");
            }
            List<Map<String, Object>> xmmx = StubServer.GSON.fromJson(req.p("xmmx"),
                    new TypeToken<List<Map<String, Object>>>() {
                    }.getType());
            String xmid = "";
            for (Map<String, Object> m : xmmx) {
                xmid = String.valueOf(m.get("XMID"));
                Map<String, Object> item = one("items", "FYXMMXID", text(m.get("XMMXID")));
                if (item != null) {
                    item.put("SJZXQK", m.get("SJZXQK"));
                }
            }
            for (int i = 0; i < req.files.size(); i++) {
                String name = req.fileNames.get(i);
                Map<String, Object> photo = photo("modernPhotos", req.files.get(i), "FYID", req.p("fyid"));
                photo.put("XMID", name.contains("+") ? name.substring(0, name.indexOf('+')) : xmid);
                photo.put("ZPXH", where(where("modernPhotos", "FYID", req.p("fyid")), "XMID", photo.get("XMID")).size());
            }
            for (Map<String, Object> p : where("projects", "FYID", req.p("fyid"))) {
                if (p.get("XMID").equals(xmid)) {
                    saved(p, req.p("czlx"), "SHZT");
                }
            }
            return saved(fee, req.p("czlx"), "SHZT");
        });
        server.on("13", req -> {
            String table = req.p("type").equals("1") ? "traditionPhotos" : "modernPhotos";
            return server.table(table).remove(one(table, "ZPID", req.p("zpid"))) ? ok("删除成功") : StubServer.fail("没有该照片");
        });
        server.on("174", req -> {
            for (Map<String, Object> p : where("projects", "FYID", req.p("fyid"))) {
                for (Map<String, Object> item : items(req.p("fyid"), text(p.get("XMID")))) {
                    if (text(item.get("SJZXQK")).isEmpty()) {
                        return StubServer.fail("项目“" + p.get("XMMC") + "”还没有填写实际执行情况，确定提交吗？");
                    }
                }
            }
            return ok("可以提交");
        });
        // 空店 / 未执行不验收 (type 0 modern project, 1 traditional, 2 guide) and 验收提醒 (3): sent only while the
        // box is ticked; czlx 0 saves the mark, 1 also submits the record
        server.on("51", req -> {
            switch (req.p("type")) {
                case "0":
                    List<Map<String, Object>> rows = items(req.p("fyid"), req.p("xmid"));
                    for (Map<String, Object> item : rows) {
                        item.put("SFWZXBYS", "true");
                    }
                    return rows.isEmpty() ? StubServer.fail("没有该项目") : flag(one("modern", "FYID", req.p("fyid")), null, "SHZT", req);
                case "1":
                    return flag(one("tradition", "CTFYID", req.p("fyid")), "SFWZXBYS", "FYHGQK", req);
                case "3":
                    return flag(one("tradition", "CTFYID", req.p("fyid")), "SFXYYS", "FYHGQK", req);
                default:
                    return flag(one("guides", "DGYSID", req.p("fyid")), "SFWZXBYS", "ZPHGQK", req);
            }
        });

        // ---- traditional channel
        server.on("9", req -> list("traditionData", outlets("tradition", req), "没有网点数据"));
        server.on("16", req -> list("traditionItemsData", where("tradition", "CTFYID", req.p("fyid")), "没有明细"));
        server.on("15", req -> list("traditionPicturesData", where("traditionPhotos", "CTFYID", req.p("fyid")), "没有照片"));
        server.on("18", req -> {
            Map<String, Object> fee = one("tradition", "CTFYID", req.p("fyid"));
            if (fee == null) {
                return StubServer.fail("没有该费用");
            }
            fee.put("SJJDDPS", req.p("sjjddps"));
            fee.put("SJCLGG", req.p("sjclgg"));
            for (String url : req.files) {
                photo("traditionPhotos", url, "CTFYID", req.p("fyid"))
                        .put("ZPXH", where("traditionPhotos", "CTFYID", req.p("fyid")).size());
            }
            return saved(fee, req.p("czlx"), "FYHGQK");
        });

        // ---- guides (type 0) and pay slips (type 1)
        server.on("5", req -> list("guideData", where(outlets("guideOutlets", req), "TYPE", req.p("type")), "没有网点数据"));
        server.on("17", req -> list("guideData", where(where(where("guides", "WDBH", req.p("wdbh")), "JXSBM", req.p("jxsbm")),
                "TYPE", req.p("type")), "该网点没有导购"));
        server.on("19", req -> list("guidePicturesData", where(where("guidePhotos", "DGYSID", req.p("dgysid")),
                "TYPE", req.p("type")), "没有照片"));
        server.on("14", req -> server.table("guidePhotos").remove(one("guidePhotos", "ZPID", req.p("zpid")))
                ? ok("删除成功") : StubServer.fail("没有该照片"));
        server.on("176", req -> {
            Map<String, Object> guide = one("guides", "DGYSID", req.p("dgysid"));
            if (guide == null) {
                return StubServer.fail("没有该导购");
            }
            guide.put("SJXM", req.p("sjxm"));
            guide.put("SJLXFS", req.p("sjlxfs"));
            guidePhotos(guide, req, "0");
            return saved(guide, req.p("czlx"), "ZPHGQK");
        });
        server.on("172", req -> {
            Map<String, Object> guide = one("guides", "DGYSID", req.p("fyid"));
            if (guide == null) {
                return StubServer.fail("没有该导购");
            }
            Map<String, Object> pay = pay(guide, Double.parseDouble(req.p("hssqgz")));
            List<Object> data = new ArrayList<>();
            data.add(pay);
            return StubServer.ok("Data", data);
        });
        server.on("173", req -> {
            Map<String, Object> guide = one("guides", "DGYSID", req.p("dgysid"));
            if (guide == null) {
                return StubServer.fail("没有该导购");
            }
            guide.put("HZSJJE", req.p("hzsjje"));
            guide.put("SJGSBT", req.p("gsbt"));
            guide.put("SJJRFLJ", req.p("jrflj"));
            guide.put("SJRMGZ", req.p("rmgz"));
            guide.put("HSSQGZ", req.p("hssqgz"));
            guide.put("SJXSE", req.p("sjxse"));
            guide.put("DXXS", req.p("dxxs"));
            guidePhotos(guide, req, "1");
            return saved(guide, req.p("czlx"), "HZDHGQK");
        });

        // ---- unusual lists (the user's records that failed review)
        server.on("6", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> fee : unusual("modern", req, "MDMC")) {
                if (!where(where("projects", "FYID", fee.get("FYID")), "SHZT", UNQUALIFIED).isEmpty()) {
                    rows.add(fee);
                }
            }
            return list("modernUnqualifiedData", rows, "没有不合格的数据");
        });
        server.on("10", req -> list("traditionUnqualifiedData",
                dated(where(unusual("tradition", req, "MDMC"), "FYHGQK", UNQUALIFIED), "YSHSHSJ"), "没有不合格的数据"));
        server.on("7", req -> list("guideData", dated(where(where(unusual("guides", req, "MDMC"), "TYPE", "0"),
                "ZPHGQK", UNQUALIFIED), "ZPSHSJ"), "没有不合格的数据"));
        server.on("8", req -> list("receiptsData", dated(where(where(unusual("guides", req, "MDMC"), "TYPE", "1"),
                "HZDHGQK", UNQUALIFIED), "HZDSHSJ"), "没有不合格的数据"));

        // ---- cost query: 0 modern, 2 pay slips, 3 traditional; pages of pagesize
        server.on("47", req -> {
            String table = req.p("type").equals("3") ? "tradition" : req.p("type").equals("2") ? "guides" : "modern";
            List<Map<String, Object>> rows = where(search(where(table, "JXSBM", req.p("jxsbm")), "WDMC", req.p("search")),
                    "YHM", req.p("yhm"));
            if (table.equals("guides")) {
                rows = where(rows, "TYPE", "1");
            }
            return list("costData", page(rows, req), "没有更多数据");
        });
        server.on("50", req -> list("guideInfo", where(where("guides", "WDBH", req.p("wdbh")), "TYPE", "0"), "没有导购"));

        // ---- entry fees
        server.on("101", req -> list("modernData", outlets("jdOutlets", req), "没有网点数据"));
        server.on("102", req -> {
            Map<String, Object> cost = null;
            // the outlet's fee for the order (YSSX "1"/"2") and its month(s): YSYF, and SYSYF for the second order
            for (Map<String, Object> c : where(where(where(where(where("jdCosts", "WDBH", req.p("wdbh")), "BMBM", req.p("jxsbm")),
                    "BUDGETBM", req.p("YSSX")), "FYSYF", req.p("YSYF")), "SYSYF", req.p("SYSYF"))) {
                cost = c;
            }
            if (cost == null) {
                return StubServer.fail("没有该网点的进店费用");
            }
            String fyid = text(cost.get("FYID"));
            Map<String, Object> answer = StubServer.ok();
            List<Object> costData = new ArrayList<>();
            costData.add(cost);
            answer.put("CostData", costData);
            answer.put("Product", where("jdProducts", "FYID", fyid));
            String[][] groups = {{"ht1", "054001", "1"}, {"Fp1", "054002", "1"}, {"Shd1", "054003", "1"},
                    {"Pf1", "054005", "1"}, {"Pos1", "054006", "1"}, {"Ht2", "054001", "2"}, {"Fp2", "054002", "2"},
                    {"Shd2", "054003", "2"}};
            for (String[] g : groups) {
                answer.put(g[0], where(where(where("jdPhotos", "FYID", fyid), "ZPLX", g[1]), "YSSX", g[2]));
            }
            return answer;
        });
        server.on("142", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> p : where("jdProducts", "FYID", req.p("fyid"))) {
                Map<String, Object> row = new LinkedHashMap<>(p);
                List<Map<String, Object>> photos = where(where("jdPhotos", "FYID", p.get("FYID")), "CPBM", p.get("CPBM"));
                row.put("FYsMessage", where(photos, "YSSX", "1"));
                row.put("SYsMessage", where(photos, "YSSX", "2"));
                rows.add(row);
            }
            return list("ProductData", rows, "没有产品数据");
        });
        server.on("103", req -> {
            Map<String, Object> yssj = StubServer.GSON.fromJson(req.p("yssj"), new TypeToken<Map<String, Object>>() {
            }.getType());
            Map<String, Object> cost = one("jdCosts", "FYID", text(yssj.get("fyid")));
            if (cost == null) {
                return StubServer.fail("没有该进店费用");
            }
            String round = "052002".equals(yssj.get("yssx")) ? "2" : "1";
            for (Object o : (List<?>) yssj.get("Ys")) {
                Map<?, ?> ys = (Map<?, ?>) o;
                Map<String, Object> product = one("jdProducts", "MXID", text(ys.get("mxid")));
                if (product != null) {
                    product.put("YSJE", text(ys.get("ysje")));
                }
            }
            for (Object o : (List<?>) yssj.get("ZP")) {
                Map<?, ?> zp = (Map<?, ?>) o;
                String url = server.saveFile(text(zp.get("fileName")), Base64.getMimeDecoder().decode(text(zp.get("IMAGE"))));
                Map<String, Object> photo = photo("jdPhotos", url, "FYID", cost.get("FYID"));
                photo.put("TPID", photo.get("ZPID"));
                photo.put("ZPLX", zp.get("ZpLx"));
                photo.put("CPBM", text(zp.get("Product")).trim());
                photo.put("YSSX", round);
                photo.put("WDBH", cost.get("WDBH"));
            }
            cost.put("YSSXMC", yssj.get("yssx"));
            cost.put(round.equals("1") ? "FYSYF" : "SYSYF", text(yssj.get("ysyf")));
            cost.put("SFWZXBYS", String.valueOf("1".equals(yssj.get("sfwzxbys"))));
            if ("1".equals(yssj.get("czlx"))) {
                cost.put("SHZT", "");
                cost.put("DQBZMC", round.equals("1") ? "第一次验收已提交" : "第二次验收已提交");
            }
            return ok("1".equals(yssj.get("czlx")) ? "提交成功" : "保存成功");
        });
        server.on("104", req -> {
            Map<String, Object> photo = one("jdPhotos", "TPID", req.p("TPID"));
            return photo != null && server.table("jdPhotos").remove(photo) ? ok("删除成功") : StubServer.fail("没有该照片");
        });
        server.on("105", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> c : where(where("jdCosts", "YHM", req.p("yhm")), "SHZT", UNQUALIFIED)) {
                Map<String, Object> row = new LinkedHashMap<>(c);
                row.put("Product", where("jdProducts", "FYID", c.get("FYID")));
                rows.add(row);
            }
            return list("CostUnqualifiedData", rows, "没有不合格的门店进店费用数据");
        });
        server.on("106", req -> {
            List<Map<String, Object>> rows = search(where(where("jdCosts", "YHM", req.p("yhm")), "BMBM", req.p("JXSBM")),
                    "WDMC", req.p("search"));
            rows = where(where(rows, "YSSXMC", req.p("yssx")), "FYSYF", req.p("ysyf"));
            return list("CostData", page(rows, req), "没有更多数据");
        });

        // ---- POS sales (实际供货销售额)
        server.on("175", req -> list("guideData", outlets(req.p("type").equals("0") ? "modern" : "tradition", req),
                "没有网点数据"));
        server.on("169", req -> {
            Map<String, Object> sales = sales(req);
            List<Object> rows = new ArrayList<>();
            rows.add(sales);
            return StubServer.ok("costData", rows);
        });
        server.on("171", req -> {
            sales(req).put("WDSJXSE", req.p("sjxe"));
            return ok("保存成功");
        });
    }

    // ---- store helpers

    /** The rows of the table whose column equals the value; an empty value filters nothing. */
    List<Map<String, Object>> where(String table, String column, Object value) {
        return where(server.table(table), column, value);
    }

    static List<Map<String, Object>> where(List<Map<String, Object>> rows, String column, Object value) {
        List<Map<String, Object>> out = new ArrayList<>();
        synchronized (rows) {
            for (Map<String, Object> row : rows) {
                if (text(value).isEmpty() || text(value).equals(text(row.get(column)))) {
                    out.add(row);
                }
            }
        }
        return out;
    }

    static List<Map<String, Object>> search(List<Map<String, Object>> rows, String column, String text) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            if (text(row.get(column)).contains(text) || text(row.get("MDMC")).contains(text)) {
                out.add(row);
            }
        }
        return out;
    }

    Map<String, Object> one(String table, String column, Object value) {
        List<Map<String, Object>> rows = text(value).isEmpty() ? new ArrayList<>() : where(table, column, value);
        return rows.isEmpty() ? null : rows.get(0);
    }

    static String text(Object o) {
        if (o instanceof Double && (Double) o == Math.floor((Double) o)) {
            return String.valueOf(((Double) o).longValue());
        }
        return o == null ? "" : String.valueOf(o);
    }

    static Map<String, Object> list(String key, List<? extends Object> rows, String empty) {
        return rows.isEmpty() ? StubServer.fail(empty) : StubServer.ok(key, rows);
    }

    static Map<String, Object> ok(String message) {
        Map<String, Object> m = StubServer.ok();
        m.put("Message", message);
        return m;
    }

    /** The user's fee records of the dealer that are still open for acceptance (not yet submitted). */
    List<Map<String, Object>> outlets(String table, StubServer.Req req) {
        List<Map<String, Object>> rows = search(where(where(table, "YHM", req.p("yhm")), "JXSBM", req.p("jxsbm")),
                "MDMC", req.p("search"));
        List<Map<String, Object>> open = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            if (!"true".equals(row.get("YTJ"))) {
                open.add(row);
            }
        }
        return open;
    }

    List<Map<String, Object>> unusual(String table, StubServer.Req req, String column) {
        return search(where(table, "YHM", req.p("yhm")), column, req.p("search"));
    }

    /** Copies of the rows with the millisecond column written as the app's date. */
    static List<Map<String, Object>> dated(List<Map<String, Object>> rows, String column) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            Map<String, Object> copy = new LinkedHashMap<>(row);
            if (row.get(column) instanceof Number) {
                copy.put(column, StubServer.date(((Number) row.get(column)).longValue()));
            }
            out.add(copy);
        }
        return out;
    }

    static List<Map<String, Object>> page(List<Map<String, Object>> rows, StubServer.Req req) {
        int size = Integer.parseInt(req.p("pagesize"));
        int from = Integer.parseInt(req.p("pagenumber")) * size;
        return rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size()));
    }

    List<Map<String, Object>> items(String fyid, String xmid) {
        return where(where("items", "FYID", fyid), "XMID", xmid);
    }

    /**
     * A save (czlx 0) keeps the record open; a submit (czlx 1) closes it for acceptance and puts it back
     * under review (its review column emptied, so it leaves the unusual list).
     */
    static Map<String, Object> saved(Map<String, Object> record, String czlx, String review) {
        if (czlx.equals("1")) {
            record.put("YTJ", "true");
            record.put(review, "");
            return ok("提交成功");
        }
        return ok("保存成功");
    }

    /** Ticks the record's column (keeping its JSON type), then saves or submits it as czlx says. */
    static Map<String, Object> flag(Map<String, Object> record, String column, String review, StubServer.Req req) {
        if (record == null) {
            return StubServer.fail("没有该费用");
        }
        if (column != null) {
            record.put(column, record.get(column) instanceof Boolean ? (Object) Boolean.TRUE : "true");
        }
        return saved(record, req.p("czlx"), review);
    }

    Map<String, Object> photo(String table, String url, String key, Object value) {
        Map<String, Object> photo = new LinkedHashMap<>();
        photo.put("ZPID", server.newId());
        photo.put(key, value);
        photo.put("ZPDZ", url);
        server.table(table).add(photo);
        return photo;
    }

    /** Guide photos (type 0) or pay-slip photos (type 1: files named 1_* are slips, 2_* welfare). */
    void guidePhotos(Map<String, Object> guide, StubServer.Req req, String type) {
        for (int i = 0; i < req.files.size(); i++) {
            String zplx = type.equals("1") && req.fileNames.get(i).startsWith("2_") ? "2" : "1";
            Map<String, Object> photo = photo("guidePhotos", req.files.get(i), "DGYSID", guide.get("DGYSID"));
            photo.put("FYID", guide.get("FYID"));
            photo.put("ZPLJ", photo.get("ZPID"));
            photo.put("TYPE", type);
            photo.put("ZPLX", zplx);
            photo.put("ZPXH", String.valueOf(where(where(where("guidePhotos", "DGYSID", guide.get("DGYSID")), "TYPE", type),
                    "ZPLX", zplx).size()));
        }
    }

    /**
     * The pay worked out from the pre-tax pay: the attainment DXXS = POS sales / monthly target (2 places);
     * the hot-sale part SJRMGZ = pre-tax pay × min(DXXS, 1); the attendance subsidy SJGSCQBT is the rest.
     */
    static Map<String, Object> pay(Map<String, Object> guide, double hssqgz) {
        double target = Double.parseDouble(text(guide.get("BYMB")));
        double dxxs = target == 0 ? 0 : Math.round(Double.parseDouble(text(guide.get("SJXSE"))) / target * 100) / 100.0;
        double rmgz = Math.round(hssqgz * Math.min(dxxs, 1) * 100) / 100.0;
        Map<String, Object> pay = new LinkedHashMap<>();
        pay.put("SJGSCQBT", String.valueOf(Math.round((hssqgz - rmgz) * 100) / 100.0));
        pay.put("SJRMGZ", String.valueOf(rmgz));
        pay.put("DXXS", String.valueOf(dxxs));
        return pay;
    }

    /** The outlet's sales row of the month and channel, made when there is none yet. */
    Map<String, Object> sales(StubServer.Req req) {
        List<Map<String, Object>> rows = where(where(where("sales", "WDBH", req.p("wdbh")), "QDLX", req.p("qdlx")),
                "YF", req.p("yf"));
        if (!rows.isEmpty()) {
            return rows.get(0);
        }
        Map<String, Object> row = new LinkedHashMap<>();
        for (Map<String, Object> target : where("targets", "WDBH", req.p("wdbh"))) {
            row.putAll(target);
        }
        row.put("WDBH", req.p("wdbh"));
        row.put("QDLX", req.p("qdlx"));
        row.put("YF", req.p("yf"));
        row.put("WDSJXSE", "");
        server.table("sales").add(row);
        return row;
    }
}
