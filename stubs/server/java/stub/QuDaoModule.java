// Stand-in back-end, 渠道管理 (outlet management): products, staff,
// outlet records with their reviews (网点审核 → 大区审核 → 公司档案), corrections, maintenance, 理货 requests and
// the monthly dealer assessment. Seed: qudao.json (with ShellModule's dealers). Records keep the field names the
// app's entities read.
package stub;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import com.google.gson.reflect.TypeToken;

/**
 * Answers the outlet requests from in-memory tables on the shared StubServer: register must run
 * first, since it stores the server that every helper reads, then binds each lx code to a handler.
 * Handlers edit the live row that first returns, so changes persist, or send copies from rows, cut
 * to the named keys, with absolute turning stored photo names into served addresses. A record's
 * SHZT moves from new or 0 to 1 by lx 137, from 1 to 2 to 3 or back to 0 by lx 39, and from 3 to 9
 * by lx 238 or 265, or to 0 by lx 238; MenuModule.counts counts these states.
 */
public class QuDaoModule implements StubServer.Module {
    /** Review states of an outlet record (SHZT). */
    static final String RETURNED = "0", OUTLET_REVIEW = "1", REGION_REVIEW = "2", COMPANY_REVIEW = "3", FILED = "9";

    private StubServer server;

    @Override
    public String seed() {
        return "qudao.json";
    }

    @Override
    public void register(StubServer s) {
        server = s;
        // the dealer picker (lx 31): FeiYongModule (the dealers of the user's office); regions, offices and
        // dealers (lx 40, 41, 42): ShellModule
        s.on("46", req -> {
            List<Object> rows = rows("qdStaff", m -> m.get("JXSBM").equals(req.p("jxsbm")), "YGBM", "XM");
            return rows.isEmpty() ? StubServer.fail("该经销商没有业务员") : StubServer.ok("businessPersonalData", rows);
        });
        s.on("32", req -> StubServer.ok("productData", rows("qdProducts",
                p -> p.get("JXSBM").equals(req.p("jxsbm")) && p.get("CPLX").equals(req.p("cplx")), "CPBM", "CPMC", "GGXH")));
        // is the outlet name already taken at this dealer (by another outlet)?
        s.on("33", req -> {
            boolean taken = first("qdOutlets", o -> o.get("WDMC").equals(req.p("wdmc"))
                    && o.get("JXSBM").equals(req.p("jxsbm")) && !o.get("WDBH").equals(req.p("wdbh"))) != null;
            Map<String, Object> m = StubServer.ok("Message", taken ? "1" : "0");
            m.put("message", taken ? "1" : "0");
            return m;
        });
        s.on("248", req -> {
            double area;
            try {
                area = Double.parseDouble(req.p("sjyymj"));
            } catch (NumberFormatException e) {
                return StubServer.fail("营业面积不是数字");
            }
            return StubServer.ok("Message", rows("qdAreaBrackets", b -> ((Number) b.get("MIN")).doubleValue() <= area
                    && area < ((Number) b.get("MAX")).doubleValue(), "YYMJKJMC"));
        });
        s.on("153", req -> {
            List<Object> rows = rows("qdActivityRecords", r -> r.get("WDBH").equals(req.p("wdbh")) && !req.p("wdbh").isEmpty(), null);
            if (rows.isEmpty()) {
                rows = rows("qdActivityTemplate", r -> true, null);
                for (Object r : rows) {
                    ((Map<String, Object>) r).put("WDBH", req.p("wdbh"));
                    ((Map<String, Object>) r).put("XDJL", "");
                    ((Map<String, Object>) r).put("XDJLMC", "");
                }
            }
            return StubServer.ok("Message", rows);
        });
        registerOutlets(s);
        registerReviews(s);
        registerLiHuo(s);
        s.on("55", req -> StubServer.ok("enumData", rows("qdEnums", e -> e.get("TYPE").equals(req.p("type")), "BM", "MC")));
        s.on("56", req -> {
            Map<String, Object> a = new LinkedHashMap<>(req.params);
            a.remove("lx");
            a.remove("path");
            server.table("qdAssessments").add(a);
            return StubServer.ok();
        });
    }

    private void registerOutlets(StubServer s) {
        // review lists: 1 网点审核, 2 大区审核, 3 公司档案 (by dealer), 0 the user's returned records
        s.on("34", req -> {
            String type = req.p("type");
            List<Object> rows = outlets(o -> o.get("SHZT").equals(type)
                    && (!type.equals(RETURNED) || o.get("LRR").equals(req.p("yhm")))
                    && (req.p("jxsbm").isEmpty() || o.get("JXSBM").equals(req.p("jxsbm"))), false);
            return rows.isEmpty() ? StubServer.fail("没有数据") : StubServer.ok("storeData", rows);
        });
        // filed outlets the user entered (网点维护), filed outlets of a dealer (网点查询)
        s.on("36", req -> StubServer.ok("storeData",
                outlets(o -> o.get("SHZT").equals(FILED) && o.get("LRR").equals(req.p("yhm")), true)));
        s.on("43", req -> {
            List<Object> rows = outlets(o -> o.get("SHZT").equals(FILED) && o.get("JXSBM").equals(req.p("jxsbm")), true);
            return rows.isEmpty() ? StubServer.fail("没有数据") : StubServer.ok("storeData", rows);
        });
        s.on("35", req -> products(first("qdOutlets", o -> o.get("SHID").equals(req.p("shid"))), req.p("type"),
                "storeProductUnGeneratedData"));
        s.on("37", req -> products(first("qdOutlets", o -> o.get("WDBH").equals(req.p("wdbh"))), req.p("type"),
                "storeProductData"));
        s.on("38", req -> {
            Map<String, Object> o = first("qdOutlets", r -> r.get("WDBH").equals(req.p("wdbh")));
            String[] slots = {"WDDZZPDZ", "HTCLZPDZ", "BPCLZPDZ"};
            int i = "012".indexOf(req.p("type"));
            if (o == null || i < 0 || req.p("type").length() != 1) {
                return StubServer.fail("没有该网点照片");
            }
            o.put(slots[i], "");
            return StubServer.ok();
        });
        s.on("53", req -> {
            Map<String, Object> m = StubServer.ok("message", photos(req.p("wdbh"), "QT"));
            m.put("Product", photos(req.p("wdbh"), "XY"));
            return m;
        });
        s.on("54", req -> server.table("qdPhotos").removeIf(p -> p.get("ID").equals(req.p("zpid")))
                ? StubServer.ok() : StubServer.fail("照片不存在"));
        // a new outlet (wdbh "") or a returned one corrected (wdbh + shid): to 网点审核
        s.on("137", req -> {
            Map<String, Object> o;
            if (req.p("wdbh").isEmpty()) {
                o = new LinkedHashMap<>();
                String id = server.newId();
                o.put("WDBH", "WD" + id);
                o.put("SHID", "SH" + id);
                o.put("WDYSLX", "网点验收");
                o.put("WDSPZT", "109001");
                o.put("LRR", req.p("yhm"));
                o.put("LRSJ", now());
                for (String k : new String[]{"WDDZZPDZ", "HTCLZPDZ", "BPCLZPDZ", "SCJHDJZP", "SHR", "SHSJ", "SHYJ",
                        "CLSQID", "CLDAZT", "CLDAZTMC", "ECSFLS", "ECBHCS", "ECBHJE", "SHBZ", "YSSX"}) {
                    o.put(k, "");
                }
                o.put("SFZF", "0");
            } else {
                o = first("qdOutlets", r -> r.get("WDBH").equals(req.p("wdbh")) && r.get("SHID").equals(req.p("shid")));
                if (o == null || !RETURNED.equals(o.get("SHZT"))) {
                    return StubServer.fail("该网点不是异常网点，不能重新提交");
                }
            }
            if (first("qdOutlets", r -> r.get("WDMC").equals(req.p("wdmc")) && r.get("JXSBM").equals(req.p("jxsbm"))
                    && !r.get("WDBH").equals(req.p("wdbh"))) != null) {
                return StubServer.fail("网点已录入");
            }
            fill(o, req);
            o.put("SHZT", OUTLET_REVIEW);
            o.put("SFYXSQCLD", req.p("sfsqcld"));
            if (req.p("wdbh").isEmpty()) {
                server.table("qdOutlets").add(o);
            }
            return StubServer.ok();
        });
        // 网点维护: a filed outlet changed in place
        s.on("138", req -> {
            Map<String, Object> o = first("qdOutlets", r -> r.get("WDBH").equals(req.p("wdbh")) && FILED.equals(r.get("SHZT")));
            if (o == null) {
                return StubServer.fail("没有该网点");
            }
            fill(o, req);
            return StubServer.ok();
        });
    }

    private void registerReviews(StubServer s) {
        // 网点审核 (type 2) and 大区审核 (type 3) pass a record on; type 0 returns it to its author
        s.on("39", req -> {
            String type = req.p("type");
            Map<String, Object> o = first("qdOutlets", r -> r.get("SHID").equals(req.p("shid")));
            if (o == null || !(o.get("SHZT").equals(OUTLET_REVIEW) || o.get("SHZT").equals(REGION_REVIEW))
                    || type.equals("2") && !o.get("SHZT").equals(OUTLET_REVIEW)
                    || type.equals("3") && !o.get("SHZT").equals(REGION_REVIEW)) {
                return StubServer.fail("该数据已审核");
            }
            o.put("SHZT", type.equals("0") ? RETURNED : type.equals("2") ? REGION_REVIEW : COMPANY_REVIEW);
            reviewed(o, req.p("shr"), req.p("shyj"));
            return StubServer.ok();
        });
        // 公司网点档案审核, panel 1: pass (1) files the outlet, 0 returns it
        s.on("238", req -> {
            Map<String, Object> o = first("qdOutlets", r -> r.get("SHID").equals(req.p("shid")) && COMPANY_REVIEW.equals(r.get("SHZT")));
            if (o == null) {
                return StubServer.fail("该数据已审核");
            }
            for (String k : new String[]{"wdxkLx", "jheSfdb", "sjSku", "sjgdSffx", "lsyy", "fwsfdb", "yymjsfdb", "jpSku",
                    "clwz", "bpclxs", "jpclxs", "clpm", "sfqh", "lqpzs", "lqpds", "lqpmx", "gqpmx", "yjmc", "sftf", "sfzy",
                    "sfls", "fywtms", "bhcs", "bhje", "qtwt", "qtwtt", "shbz"}) {
                o.put("YS_" + k, req.p(k));
            }
            for (int i = 0; i < req.files.size(); i++) {
                String name = new java.io.File(req.fileNames.get(i)).getName();
                reviewPhoto(req.p("shid"), name.substring(0, Math.max(0, name.indexOf('_'))), req.files.get(i));
            }
            o.put("SHZT", req.p("type").equals("1") ? FILED : RETURNED);
            reviewed(o, req.p("shr"), req.p("shyj"));
            return StubServer.ok();
        });
        // panel 2: 1 keeps the answers and photos, 2 also files the outlet
        s.on("265", req -> {
            Map<String, Object> o = first("qdOutlets", r -> r.get("SHID").equals(req.p("shid")) && COMPANY_REVIEW.equals(r.get("SHZT")));
            if (o == null) {
                return StubServer.fail("该数据已审核");
            }
            o.put("ECSFLS", req.p("sfls"));
            o.put("ECBHCS", req.p("bhcs"));
            o.put("ECBHJE", req.p("bhje"));
            o.put("SHBZ", req.p("shbz"));
            for (int i = 0; i < req.files.size(); i++) {
                String name = new java.io.File(req.fileNames.get(i)).getName();
                reviewPhoto(req.p("shid"), name.substring(0, Math.max(0, name.indexOf('_'))), req.files.get(i));
            }
            if (req.p("type").equals("2")) {
                o.put("SHZT", FILED);
                reviewed(o, req.p("shr"), req.p("shyj"));
            }
            return StubServer.ok();
        });
        s.on("266", req -> StubServer.ok("Message", absolute(rows("qdReviewPhotos",
                p -> p.get("SHID").equals(req.p("shid")), "ZPID", "ZPLX", "ZPXH", "ZPDZ"), "ZPDZ")));
        s.on("267", req -> server.table("qdReviewPhotos").removeIf(p -> p.get("ZPID").equals(req.p("zpid")))
                ? StubServer.ok() : StubServer.fail("照片不存在"));
    }

    private void registerLiHuo(StubServer s) {
        // the dealer's filed outlets for the 理货 outlet picker
        s.on("251", req -> StubServer.ok("message", outlets(o -> o.get("SHZT").equals(FILED)
                && o.get("JXSBM").equals(req.p("jxsbm")) && ((String) o.get("WDMC")).contains(req.p("search")), false)));
        s.on("252", req -> StubServer.ok("message", rows("qdLiHuo",
                l -> l.get("ZT").equals(req.p("type")) && l.get("TJR").equals(req.p("yhm")), null)));
        s.on("253", req -> StubServer.ok("message", absolute(rows("qdLiHuoPhotos",
                p -> p.get("LHSQID").equals(req.p("lhsqid")), null), "ZPDZ")));
        s.on("254", req -> server.table("qdLiHuoPhotos").removeIf(p -> p.get("LHSQID").equals(req.p("lhsqid"))
                && p.get("ID").equals(req.p("zpid"))) ? StubServer.ok() : StubServer.fail("照片不存在"));
        // a new request (lhsqid "") or a returned one corrected: to 审批 (125001), its photos added
        s.on("255", req -> {
            Map<String, Object> outlet = first("qdOutlets", o -> o.get("WDBH").equals(req.p("wdbh")));
            if (outlet == null) {
                return StubServer.fail("请选择网点");
            }
            Map<String, Object> l;
            if (req.p("lhsqid").isEmpty()) {
                l = new LinkedHashMap<>();
                l.put("LHSQID", "LH" + server.newId());
                l.put("TJR", req.p("yhm"));
                for (String k : new String[]{"SPR", "SPSJ", "SPYJ"}) {
                    l.put(k, "");
                }
                server.table("qdLiHuo").add(l);
            } else {
                l = first("qdLiHuo", r -> r.get("LHSQID").equals(req.p("lhsqid")));
                if (l == null) {
                    return StubServer.fail("没有该申请");
                }
            }
            for (String k : new String[]{"WDBH", "WDMC", "WDDZ", "JXSBM", "JXSMC", "WDLX", "WDLXR", "LXFS"}) {
                l.put(k, outlet.get(k));
            }
            for (String k : new String[]{"tzxm", "zpxsm", "twzsm", "kpmsm", "lfzpxs", "lfzsm", "bz"}) {
                l.put(k.toUpperCase(), req.p(k));
            }
            l.put("TJSJ", now());
            l.put("ZT", "125001");
            l.put("ZTMC", "待审批");
            for (int i = 0; i < req.files.size(); i++) {
                // MTZ0-a.jpg, BCL-b.jpg, ZPX1-c.jpg: project code, then 0 before / 1 after
                String name = new java.io.File(req.fileNames.get(i)).getName();
                String code = name.substring(0, Math.max(0, name.indexOf('-')));
                Map<String, Object> p = new LinkedHashMap<>();
                p.put("ID", server.newId());
                p.put("LHSQID", l.get("LHSQID"));
                p.put("LHXM", code.replaceAll("[0-9]", ""));
                p.put("ZPLX", code.endsWith("1") ? 1 : 0);
                p.put("ZPDZ", req.files.get(i));
                server.table("qdLiHuoPhotos").add(p);
            }
            return StubServer.ok();
        });
    }

    // ---- outlets

    /** Copies the lx 137/138 form fields into the record, with the labels and photos the lists show. */
    private void fill(Map<String, Object> o, StubServer.Req req) throws Exception {
        Map<String, Object> dealer = first("dealers", d -> d.get("JXSBM").equals(req.p("jxsbm")));
        o.put("JXSBM", req.p("jxsbm"));
        o.put("JXSMC", dealer == null ? "" : dealer.get("JXSMC"));
        if (req.params.containsKey("dalx")) {
            o.put("DALX", req.p("dalx"));
            o.put("DALXMC", req.p("dalx").equals("026001") ? "新开" : req.p("dalx").equals("026002") ? "补录" : "");
        }
        if (req.params.containsKey("wdqd")) {
            o.put("WDQD", req.p("wdqd"));
            o.put("WDQDMC", req.p("wdqd").equals("10") ? "现代渠道" : "传统渠道");
        }
        String[][] plain = {{"FZYWXM", "fzywxm"}, {"YWYGBM", "ywygbm"}, {"XTMC", "xtmc"}, {"WDMC", "wdmc"}, {"WDWZ", "wdwz"},
                {"WDLX", "wdlx"}, {"YYMJ", "yymj"}, {"WDDZ", "wddz"}, {"WDLXR", "wdlxr"}, {"LXFS", "lxfs"}, {"GHLY", "ghly"},
                {"JDRQ", "jdrq"}, {"BPYJXS", "yjxs"}, {"BZ", "bz"}, {"SFECJD", "sfecjd"}, {"JDJGSJ", "jdjgsj"}, {"SKU", "sku"},
                {"SYJHE", "syjhe"}, {"SFFX", "sffx"}, {"GDSFFX", "gdsffx"}, {"CPBM", "cpbm"}, {"XYQDFY", "xyqdfy"},
                {"XYKSSJ", "xykssj"}, {"XYJSSJ", "xyjssj"}, {"SJYYMJ", "sjyymj"}, {"JPSFJD", "jpsfjd"}, {"JPSKU", "jpsku"},
                {"JPYJXSE", "jpyjxse"}, {"Longitude", "longitude"}, {"Latitude", "latitude"}};
        for (String[] f : plain) {
            o.put(f[0], req.p(f[1]));
        }
        o.put("JYZT", req.p("jyzt"));
        o.put("JYZTMC", req.p("jyzt").equals("0") ? "正常" : "停业");
        o.put("BPZT", req.p("bpzt"));
        o.put("BPZTMC", req.p("bpzt").equals("0") ? "在售" : "未售");
        String[][] flags = {{"SFZM", "sfzm"}, {"PXFXSFDB", "pxfxsfdb"}, {"SFXDZCLD", "sfxdzcld"}, {"SFXTFYJ", "sfxtfyj"},
                {"SFXPXBQ", "sfxpxbq"}, {"SFSHMD", "sfshmd"}};
        for (String[] f : flags) {
            o.put(f[0], req.p(f[1]).equals("1"));
            o.put(f[0] + "MC", req.p(f[1]).equals("1") ? "是" : "否");
        }
        String[][] photos = {{"WDDZZPDZ", "dzimage", "dzfilename"}, {"HTCLZPDZ", "htimage", "htfilename"},
                {"BPCLZPDZ", "bpimage", "bpfilename"}};
        for (String[] f : photos) {
            if (!req.p(f[1]).isEmpty()) {
                o.put(f[0], save(req.p(f[2]), req.p(f[1])));
            }
        }
        String wdbh = (String) o.get("WDBH");
        if (!req.p("qtclzpJson").isEmpty()) {
            List<Map<String, String>> other = StubServer.GSON.fromJson(req.p("qtclzpJson"),
                    new TypeToken<List<Map<String, String>>>() {
                    }.getType());
            for (Map<String, String> p : other) {
                String url = save(p.get("filename"), p.get("fileimage"));
                if (p.get("filename").startsWith("JHDJ_")) {
                    o.put("SCJHDJZP", url);
                } else {
                    addPhoto(wdbh, "QT", url);
                }
            }
        }
        for (String url : req.files) {
            addPhoto(wdbh, "XY", url);
        }
        if (!req.p("wdhdjl").isEmpty()) {
            server.table("qdActivityRecords").removeIf(r -> r.get("WDBH").equals(wdbh));
            List<Map<String, Object>> records = StubServer.GSON.fromJson(req.p("wdhdjl"),
                    new TypeToken<List<LinkedHashMap<String, Object>>>() {
                    }.getType());
            for (Map<String, Object> r : records) {
                r.put("WDBH", wdbh);
                server.table("qdActivityRecords").add(r);
            }
        }
    }

    /** Outlet records as the lists send them: photo addresses absolute; 36/43 send JDRQ as /Date(ms)/. */
    private List<Object> outlets(Predicate<Map<String, Object>> which, boolean dateForm) throws Exception {
        List<Object> rows = absolute(rows("qdOutlets", which, null), "WDDZZPDZ", "HTCLZPDZ", "BPCLZPDZ", "SCJHDJZP");
        for (Object r : rows) {
            Map<String, Object> m = (Map<String, Object>) r;
            if (dateForm && !String.valueOf(m.get("JDRQ")).isEmpty()) {
                m.put("JDRQ", StubServer.date(new SimpleDateFormat("yyyy-MM-dd").parse((String) m.get("JDRQ")).getTime()));
            }
        }
        return rows;
    }

    /** The record's products of one type (03 高温, 06 低温), from its comma list of codes. */
    private Object products(Map<String, Object> o, String type, String key) {
        if (o == null) {
            return StubServer.fail("没有该网点");
        }
        Set<String> codes = new LinkedHashSet<>(java.util.Arrays.asList(String.valueOf(o.get("CPBM")).split(",")));
        return StubServer.ok(key, rows("qdProducts", p -> codes.contains(p.get("CPBM")) && p.get("CPLX").equals(type),
                "CPBM", "CPMC", "GGXH"));
    }

    private List<Object> photos(String wdbh, String kind) {
        return absolute(rows("qdPhotos", p -> p.get("WDBH").equals(wdbh) && p.get("KIND").equals(kind), "ID", "ZPDZ"), "ZPDZ");
    }

    private void addPhoto(String wdbh, String kind, String url) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("ID", server.newId());
        p.put("WDBH", wdbh);
        p.put("KIND", kind);
        p.put("ZPDZ", url);
        server.table("qdPhotos").add(p);
    }

    private void reviewPhoto(String shid, String kind, String url) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("ZPID", server.newId());
        p.put("SHID", shid);
        p.put("ZPLX", kind);
        p.put("ZPXH", String.valueOf(server.table("qdReviewPhotos").size() + 1));
        p.put("ZPDZ", url);
        server.table("qdReviewPhotos").add(p);
    }

    private static void reviewed(Map<String, Object> o, String shr, String shyj) {
        o.put("SHR", shr);
        o.put("SHYJ", shyj.trim());
        o.put("SHSJ", now());
    }

    /** A base64 photo (the app's encoder breaks lines) stored and served by the stand-in. */
    private String save(String name, String base64) throws java.io.IOException {
        return server.saveFile(name, Base64.getMimeDecoder().decode(base64));
    }

    // ---- store helpers

    private Map<String, Object> first(String table, Predicate<Map<String, Object>> which) {
        synchronized (server.table(table)) {
            for (Map<String, Object> r : server.table(table)) {
                if (which.test(r)) {
                    return r;
                }
            }
        }
        return null;
    }

    /** Copies of the matching rows, with only the given keys (all when none are given). */
    private List<Object> rows(String table, Predicate<Map<String, Object>> which, String... keys) {
        List<Object> out = new ArrayList<>();
        synchronized (server.table(table)) {
            for (Map<String, Object> r : server.table(table)) {
                if (!which.test(r)) {
                    continue;
                }
                Map<String, Object> m = new LinkedHashMap<>();
                if (keys == null || keys.length == 0 || keys[0] == null) {
                    m.putAll(r);
                } else {
                    for (String k : keys) {
                        m.put(k, r.get(k));
                    }
                }
                out.add(m);
            }
        }
        return out;
    }

    /** Seeded photos are named "FILES/…"; answers carry them as the stand-in's own http addresses. */
    private List<Object> absolute(List<Object> rows, String... keys) {
        for (Object r : rows) {
            for (String k : keys) {
                ((Map<String, Object>) r).put(k, server.photo(((Map<String, Object>) r).get(k)));
            }
        }
        return rows;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
