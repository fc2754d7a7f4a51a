/*
 * Holds a parsed reply carrying an ok field as text and a list of store records, where each record
 * gathers the identity, contact, operating-state, plan, photo and review columns for one entry.
 * Both the wrapper and StoreDataBean implement Serializable, so a reply or a single record can be
 * passed on through Java serialization. Many states come as a code plus a separate name field, and
 * the review flags come as a boolean plus a text twin. Every value is set independently, and
 * nothing keeps a code and its name, or a flag and its text, in agreement.
 */
package com.lorbeto.wenruishushi.entity;

import java.io.Serializable;
import java.util.List;

public class ChannelMessageUnusualEntity implements Serializable{

    /**
     * Kept as text. Whatever success marker it carries is interpreted by callers, and nothing here
     * treats storeData differently based on it.
     */
    private String ok;
    /**
     * Null until setStoreData is called; the list elements must stay Serializable for a serialized
     * wrapper to carry them.
     */
    private List<StoreDataBean> storeData;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    public List<StoreDataBean> getStoreData() {
        return storeData;
    }

    public void setStoreData(List<StoreDataBean> storeData) {
        this.storeData = storeData;
    }

    /**
     * Must implement Serializable along with the wrapper, since serializing a wrapper whose list
     * holds records that are not Serializable fails with NotSerializableException.
     */
    public static class StoreDataBean implements Serializable{


        /**
         * 经销商编码
         */
        private String JXSBM;
        /**
         * 经销商名称
         */
        private String JXSMC;
        /**
         * Also appears in the sample as N00147; like every identifier here it is text, compared by
         * exact string equality.
         */
        private String WDBH;
        private String FZYWXM;
        private String LXFS;
        private String LRR;
        /**
         * Kept as text; the format of this and the other time fields is whatever the sender used,
         * and nothing here parses them.
         */
        private String LRSJ;

        /**
         * Declared with its accessors beside it instead of in the field block; member order in
         * this class has no effect on behaviour.
         */
        private String  SCJHDJZP;
        public String getSCJHDJZP() {
            return SCJHDJZP;
        }

        public void setSCJHDJZP(String SCJHDJZP) {
            this.SCJHDJZP = SCJHDJZP;
        }


        /**
         * Text like YYMJ. The cached entity's sjyymj column is also a String, so copying between
         * them needs no conversion.
         */
        private String SJYYMJ;

        public String getSJYYMJ() {
            return SJYYMJ;
        }

        public void setSJYYMJ(String SJYYMJ) {
            this.SJYYMJ = SJYYMJ;
        }

        private String JPSFJD;
        private String JPSKU;
        /**
         * Amounts stay text: the sample value 100.00 is held as the string "100.00". Summing or
         * comparing amounts therefore needs parsing, and a value such as "100" is not equal to it
         * as a string.
         */
        private String JPYJXSE;
        private String SFECJD;

        public String getJPSFJD() {
            return JPSFJD;
        }

        public void setJPSFJD(String JPSFJD) {
            this.JPSFJD = JPSFJD;
        }

        public String getJPSKU() {
            return JPSKU;
        }

        public void setJPSKU(String JPSKU) {
            this.JPSKU = JPSKU;
        }

        public String getJPYJXSE() {
            return JPYJXSE;
        }

        public void setJPYJXSE(String JPYJXSE) {
            this.JPYJXSE = JPYJXSE;
        }

        public String getSFECJD() {
            return SFECJD;
        }

        public void setSFECJD(String SFECJD) {
            this.SFECJD = SFECJD;
        }

        /**
         * Reads JDJGSJ, declared a few lines further down; Java lets instance methods use fields
         * declared later in the class, so moving declarations around changes nothing.
         */
        public String getJDJGSJ() {
            return JDJGSJ;
        }

        public void setJDJGSJ(String JDJGSJ) {
            this.JDJGSJ = JDJGSJ;
        }

        private String JDJGSJ;
        private String BPZTMC;
        private String BZ;

        public String getSYJHE() {
            return SYJHE;
        }

        public void setSYJHE(String SYJHE) {
            this.SYJHE = SYJHE;
        }

        public String getSFFX() {
            return SFFX;
        }

        public void setSFFX(String SFFX) {
            this.SFFX = SFFX;
        }

        public String getGDSFFX() {
            return GDSFFX;
        }

        public void setGDSFFX(String GDSFFX) {
            this.GDSFFX = GDSFFX;
        }

        private String SYJHE;
        private String SFFX;
        private String GDSFFX;
        public String getSKU() {
            return SKU;
        }

        public void setSKU(String SKU) {
            this.SKU = SKU;
        }

        /**
         * Separate from JPSKU; the two are independent fields and nothing here links them.
         */
        private String SKU;

        public String getJXSBM() {
            return JXSBM;
        }

        public void setJXSBM(String JXSBM) {
            this.JXSBM = JXSBM;
        }

        public String getJXSMC() {
            return JXSMC;
        }

        public void setJXSMC(String JXSMC) {
            this.JXSMC = JXSMC;
        }

        public String getWDBH() {
            return WDBH;
        }

        public void setWDBH(String WDBH) {
            this.WDBH = WDBH;
        }

        public String getFZYWXM() {
            return FZYWXM;
        }

        public void setFZYWXM(String FZYWXM) {
            this.FZYWXM = FZYWXM;
        }

        public String getYWYGBM() {
            return YWYGBM;
        }

        public void setYWYGBM(String YWYGBM) {
            this.YWYGBM = YWYGBM;
        }

        private String YWYGBM;


        /**
         * CLSQID : 1705093
         * BPZT : S1
         * BPZTMC : 意动技巧
         * WDBH : N00147
         * JPYJXSE : 100.00
         * JPSKU : AA2
         * JPSFJD : 5
         * WDQDMC : 直营店
         * WDQD : N00100
         */

        private String CLSQID;
        // 布品状态-BPZT-BPZTMC
        private String BPZT;
        //网店名称
        private String WDMC;
        // 网点渠道
        private String WDQD;
        //网点渠道名称
        private String WDQDMC;

        private String XTMC;

        //网点所在区位
        private String WDWZ;

        //网点类型
        private String WDLX;

        //营业面积
        private String YYMJ;

        /**
         * In the sample, WDQD holds N00100 and WDQDMC holds its display name; the two are set
         * independently.
         */
        public String getWDQD() {
            return WDQD;
        }

        public void setWDQD(String WDQD) {
            this.WDQD = WDQD;
        }

        public String getWDQDMC() {
            return WDQDMC;
        }

        public void setWDQDMC(String WDQDMC) {
            this.WDQDMC = WDQDMC;
        }

        public String getXTMC() {
            return XTMC;
        }

        public void setXTMC(String XTMC) {
            this.XTMC = XTMC;
        }

        public String getWDMC() {
            return WDMC;
        }

        public void setWDMC(String WDMC) {
            this.WDMC = WDMC;
        }

        public String getWDWZ() {
            return WDWZ;
        }

        public void setWDWZ(String WDWZ) {
            this.WDWZ = WDWZ;
        }

        public String getWDLX() {
            return WDLX;
        }

        public void setWDLX(String WDLX) {
            this.WDLX = WDLX;
        }

        public String getYYMJ() {
            return YYMJ;
        }

        public void setYYMJ(String YYMJ) {
            this.YYMJ = YYMJ;
        }


        //经营状态-JYZT-JYZTMC
        private String JYZT;
        /**
         * JYZT and this name field are set by separate setters, so nothing here keeps them
         * matching, and either may be null while the other is filled.
         */
        private String JYZTMC;

        public String getBPZTMC() {
            return BPZTMC;
        }

        public void setBPZTMC(String BPZTMC) {
            this.BPZTMC = BPZTMC;
        }


        //规划来源
        private  String  GHLY;

        /**
         * A boolean defaults to false, so a record on which setSFZM is never called reads the same
         * as an explicit false. SFZMMC, a nullable String, is the only place where absence shows
         * as null.
         */
        private  boolean  SFZM;
        private  String  SFZMMC;

        //意见稀释
        private String   BPYJXS;

        //最后核定日期
        private  String  JDRQ;
        /**
         * Unlike the flags around it, SFZF is held as a String, so it starts as null and has no
         * boolean twin or name field.
         */
        private  String  SFZF;


        public String getLRR() {
            return LRR;
        }

        public void setLRR(String LRR) {
            this.LRR = LRR;
        }

        //录入时间
        public String getLRSJ() {
            return LRSJ;
        }

        public void setLRSJ(String LRSJ) {
            this.LRSJ = LRSJ;
        }

        public String getBZ() {
            return BZ;
        }

        public void setBZ(String BZ) {
            this.BZ = BZ;
        }


        //档案
        private  String   DALX;
        public String getDALX() {
            return DALX;
        }

        public void setDALX(String DALX) {
            this.DALX = DALX;
        }

        public String getDALXMC() {
            return DALXMC;
        }

        public void setDALXMC(String DALXMC) {
            this.DALXMC = DALXMC;
        }

        private  String   DALXMC;


        /***************影像合集*****************/
        //网点照片
        private  String   WDDZZPDZ;
        //合同照片
        private  String   HTCLZPDZ;
        //布品产品照片
        private  String   BPCLZPDZ;

        /**
         * Each photo group is one String; whether it holds a single path or several joined
         * together is decided by the sender and callers, not here.
         */
        public String getWDDZZPDZ() {
            return WDDZZPDZ;
        }

        public void setWDDZZPDZ(String WDDZZPDZ) {
            this.WDDZZPDZ = WDDZZPDZ;
        }

        public String getHTCLZPDZ() {
            return HTCLZPDZ;
        }

        public void setHTCLZPDZ(String HTCLZPDZ) {
            this.HTCLZPDZ = HTCLZPDZ;
        }

        public String getBPCLZPDZ() {
            return BPCLZPDZ;
        }

        public void setBPCLZPDZ(String BPCLZPDZ) {
            this.BPCLZPDZ = BPCLZPDZ;
        }


        /*************************************/

        private  String   SHID;
        /**
         * The review columns SHID, SHR, SHSJ and SHYJ are plain Strings with no link to the flag
         * fields below. A record can carry review text while all flags are still at their false
         * default.
         */
        public String getSHID() {
            return SHID;
        }

        public void setSHID(String SHID) {
            this.SHID = SHID;
        }

        public String getSHR() {
            return SHR;
        }

        public void setSHR(String SHR) {
            this.SHR = SHR;
        }

        public String getSHSJ() {
            return SHSJ;
        }

        public void setSHSJ(String SHSJ) {
            this.SHSJ = SHSJ;
        }

        public String getSHYJ() {
            return SHYJ;
        }

        public void setSHYJ(String SHYJ) {
            this.SHYJ = SHYJ;
        }

        //审核人，审核时间，审核意见
        private  String   SHR;
        /**
         * Review time, like every time field here, is text whose format is set by the sender.
         */
        private  String   SHSJ;
        private  String   SHYJ;


        /**************** 下面是有关审核字段*******************/
        private  boolean   PXFXSFDB;

        //?PXFXSFDBMC=否
        private  String   PXFXSFDBMC;

        //?SFXDZCLD=是否系定总处理单
        private  boolean   SFXDZCLD;

        //?SFXDZCLDMC=否
        private  String   SFXDZCLDMC;



        //?SFXTFYJ=是否需要推送意见
        private  boolean   SFXTFYJ;
        /**
         * Boolean accessors use the is prefix while text accessors use get, so SFXTFYJ is read
         * through isSFXTFYJ and its text twin through getSFXTFYJMC.
         */
        public boolean isSFXTFYJ() {
            return SFXTFYJ;
        }

        public void setSFXTFYJ(boolean SFXTFYJ) {
            this.SFXTFYJ = SFXTFYJ;
        }


        //?SFXTFYJMC=否
        private  String   SFXTFYJMC;


        //?SFXPXBQ=是否需要推送品导标签
        private  boolean   SFXPXBQ;

        //?SFXPXBQMC=否
        private  String   SFXPXBQMC;

        //?SFSHMD=是否属于害虫名单，如果是的话就不能布品
        private  boolean   SFSHMD;

        //?SFSHMDMC=是
        private  String   SFSHMDMC;



        //?SFYXSQCLD=是否有效申请处理单
        private  String   SFYXSQCLD;

        //?CLDAZT=处理单案主体
        private  String   CLDAZT;

        //?CLDAZTMC=布品成功

        private  String   CLDAZTMC;

        //?XYQDFY=协议签定费用
        private  String   XYQDFY;

        //?XYKSSJ=协议开始时间
        private  String   XYKSSJ;

        //?XYJSSJ=协议结束时间

        /****************上面是有关审核字段********************/
        private  String   XYJSSJ;


        private  String  WDDZ;
        public String getWDDZ() {
            return WDDZ;
        }

        public void setWDDZ(String WDDZ) {
            this.WDDZ = WDDZ;
        }

        public String getWDLXR() {
            return WDLXR;
        }

        public void setWDLXR(String WDLXR) {
            this.WDLXR = WDLXR;
        }
        private  String  WDLXR;

        /**
         * LXFS is declared near the top of the class; the contact details WDDZ, WDLXR and LXFS are
         * all nullable text with no format check.
         */
        public String getLXFS() {
            return LXFS;
        }

        public void setLXFS(String LXFS) {
            this.LXFS = LXFS;
        }

        //经营状态JYZT , JYZTMC
        public String getJYZT() {
            return JYZT;
        }

        public void setJYZT(String JYZT) {
            this.JYZT = JYZT;
        }

        public String getJYZTMC() {
            return JYZTMC;
        }

        public void setJYZTMC(String JYZTMC) {
            this.JYZTMC = JYZTMC;
        }

        /**
         * Returns the status code, S1 in the sample, while getBPZTMC returns its separately stored
         * name; reading one tells nothing about whether the other was set.
         */
        public String getBPZT() {
            return BPZT;
        }

        public void setBPZT(String BPZT) {
            this.BPZT = BPZT;
        }

        public String getGHLY() {
            return GHLY;
        }

        public void setGHLY(String GHLY) {
            this.GHLY = GHLY;
        }

        public boolean isSFZM() {
            return SFZM;
        }

        public void setSFZM(boolean SFZM) {
            this.SFZM = SFZM;
        }

        public String getSFZMMC() {
            return SFZMMC;
        }

        public void setSFZMMC(String SFZMMC) {
            this.SFZMMC = SFZMMC;
        }

        public String getBPYJXS() {
            return BPYJXS;
        }

        public void setBPYJXS(String BPYJXS) {
            this.BPYJXS = BPYJXS;
        }

        public String getJDRQ() {
            return JDRQ;
        }

        public void setJDRQ(String JDRQ) {
            this.JDRQ = JDRQ;
        }

        public String getSFZF() {
            return SFZF;
        }

        public void setSFZF(String SFZF) {
            this.SFZF = SFZF;
        }

        /**
         * The boolean and its text twin PXFXSFDBMC are set by separate setters, so a record can
         * report one value here and a different one in the text.
         */
        public boolean isPXFXSFDB() {
            return PXFXSFDB;
        }

        public void setPXFXSFDB(boolean PXFXSFDB) {
            this.PXFXSFDB = PXFXSFDB;
        }

        public String getPXFXSFDBMC() {
            return PXFXSFDBMC;
        }

        public void setPXFXSFDBMC(String PXFXSFDBMC) {
            this.PXFXSFDBMC = PXFXSFDBMC;
        }

        public boolean isSFXDZCLD() {
            return SFXDZCLD;
        }

        public void setSFXDZCLD(boolean SFXDZCLD) {
            this.SFXDZCLD = SFXDZCLD;
        }

        public String getSFXDZCLDMC() {
            return SFXDZCLDMC;
        }

        public void setSFXDZCLDMC(String SFXDZCLDMC) {
            this.SFXDZCLDMC = SFXDZCLDMC;
        }

        public String getSFXTFYJMC() {
            return SFXTFYJMC;
        }

        public void setSFXTFYJMC(String SFXTFYJMC) {
            this.SFXTFYJMC = SFXTFYJMC;
        }

        public boolean isSFXPXBQ() {
            return SFXPXBQ;
        }

        public void setSFXPXBQ(boolean SFXPXBQ) {
            this.SFXPXBQ = SFXPXBQ;
        }

        public String getSFXPXBQMC() {
            return SFXPXBQMC;
        }

        public void setSFXPXBQMC(String SFXPXBQMC) {
            this.SFXPXBQMC = SFXPXBQMC;
        }

        /**
         * Only reports the stored flag; this class does not itself stop any action when it is
         * true, and a record never given the flag reports false.
         */
        public boolean isSFSHMD() {
            return SFSHMD;
        }

        public void setSFSHMD(boolean SFSHMD) {
            this.SFSHMD = SFSHMD;
        }

        public String getSFSHMDMC() {
            return SFSHMDMC;
        }

        public void setSFSHMDMC(String SFSHMDMC) {
            this.SFSHMDMC = SFSHMDMC;
        }

        /**
         * Returns text, not a boolean, even though its field comment describes a whether-question,
         * so callers compare strings and must handle null.
         */
        public String getSFYXSQCLD() {
            return SFYXSQCLD;
        }

        public void setSFYXSQCLD(String SFYXSQCLD) {
            this.SFYXSQCLD = SFYXSQCLD;
        }

        public String getCLDAZT() {
            return CLDAZT;
        }

        public void setCLDAZT(String CLDAZT) {
            this.CLDAZT = CLDAZT;
        }

        public String getCLDAZTMC() {
            return CLDAZTMC;
        }

        public void setCLDAZTMC(String CLDAZTMC) {
            this.CLDAZTMC = CLDAZTMC;
        }

        public String getXYQDFY() {
            return XYQDFY;
        }

        public void setXYQDFY(String XYQDFY) {
            this.XYQDFY = XYQDFY;
        }

        /**
         * Start and end of the agreement are separate strings; nothing here checks that both are
         * present or that the end comes after the start.
         */
        public String getXYKSSJ() {
            return XYKSSJ;
        }

        public void setXYKSSJ(String XYKSSJ) {
            this.XYKSSJ = XYKSSJ;
        }

        public String getXYJSSJ() {
            return XYJSSJ;
        }

        public void setXYJSSJ(String XYJSSJ) {
            this.XYJSSJ = XYJSSJ;
        }

        /**
         * The id comes as text, as in the sample 1705093, so it keeps any leading zeros and is
         * compared as a string, not a number.
         */
        public String getCLSQID() {
            return CLSQID;
        }

        public void setCLSQID(String CLSQID) {
            this.CLSQID = CLSQID;
        }
    }
}
