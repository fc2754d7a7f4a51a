/*
 * Holds one response as plain Java objects: a status string and ten lists of records. One list
 * holds CostDataBean, one holds ProductBean, and eight lists have element classes that all carry
 * the same fourteen String fields. The outer class and every nested class only store values
 * through getter and setter pairs; there is no parsing, validation, copying or cross-checking
 * between lists. All state starts as null and changes only through the setters, which keep the
 * exact reference passed in, so a list handed in or read out is shared with whoever else holds it.
 * Every class implements Serializable, so the whole tree can be written as one object graph,
 * provided the list objects placed in it are serializable too.
 */
package com.lorbeto.wenruishushi.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so Java supplies the public no-argument one, and an instance built
 * that way has every field null until its setter is called. With no serialVersionUID in the class,
 * Java serialization derives one from the class shape; adding, removing or retyping a field
 * changes it, and streams written before the change no longer read back into the changed class.
 */
public class JinDianFeiYongYanShouEntity implements Serializable {

    /**
     * Kept as a String rather than a boolean or enum, so any test on it is a text comparison.
     * Before setOk runs it reads back as null, and calling equals on that null value throws
     * NullPointerException.
     */
    private String ok;
    /**
     * The capitalised list field names differ from the property names their accessors imply: field
     * CostData against getCostData, which implies costData. Anything that maps by field name sees
     * the first form, and anything that maps by accessor sees the second, so renaming either side
     * can change what such a mapping matches.
     */
    private List<CostDataBean> CostData;
    private List<ProductBean> Product;
    /**
     * Apart from ok, ht1 is the only field whose name equals the lower-cased property of its
     * accessors (getHt1 and setHt1 give ht1), while its partner Ht2 and the other lists start with
     * a capital. This asymmetry is part of what field-based mapping sees, so it is not cosmetic.
     */
    private List<Ht1Bean> ht1;
    /**
     * Fp1, Shd1, Pf1 and Pos1 each hold their own element class even though the classes match
     * field for field, so the compiler keeps records of one list from being added to another.
     * Moving a record across lists means building a new object and copying all fourteen values.
     */
    private List<Fp1Bean> Fp1;
    private List<Shd1Bean> Shd1;
    private List<Pf1Bean> Pf1;
    private List<Pos1Bean> Pos1;
    /**
     * Ht2, Fp2 and Shd2 mirror ht1, Fp1 and Shd1 with separate element classes. No field here ties
     * a suffix-1 list to its suffix-2 partner, and the two lists of a pair may differ in length or
     * be null independently.
     */
    private List<Ht2Bean> Ht2;
    private List<Fp2Bean> Fp2;
    private List<Shd2Bean> Shd2;

    /**
     * Returns null until setOk has been called; no default string is supplied.
     */
    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from the result changes
     * this entity. A null result means the list was never set or was set to null, not that it is
     * empty.
     */
    public List<CostDataBean> getCostData() {
        return CostData;
    }

    /**
     * Keeps the caller's reference as is: later changes the caller makes to that list show through
     * getCostData. Passing null clears the field rather than failing.
     */
    public void setCostData(List<CostDataBean> CostData) {
        this.CostData = CostData;
    }

    /**
     * Like getCostData, returns the live list. CostData and Product are independent, so their
     * lengths need not match, and nothing here pairs an entry of one with an entry of the other.
     */
    public List<ProductBean> getProduct() {
        return Product;
    }

    public void setProduct(List<ProductBean> Product) {
        this.Product = Product;
    }

    public List<Ht1Bean> getHt1() {
        return ht1;
    }

    /**
     * Same reference-keeping behaviour as setCostData. This setter and getHt1 are the two places
     * that name the lower-case ht1 field, so renaming that field means editing both.
     */
    public void setHt1(List<Ht1Bean> ht1) {
        this.ht1 = ht1;
    }

    public List<Fp1Bean> getFp1() {
        return Fp1;
    }

    public void setFp1(List<Fp1Bean> Fp1) {
        this.Fp1 = Fp1;
    }

    public List<Shd1Bean> getShd1() {
        return Shd1;
    }

    public void setShd1(List<Shd1Bean> Shd1) {
        this.Shd1 = Shd1;
    }

    public List<Pf1Bean> getPf1() {
        return Pf1;
    }

    public void setPf1(List<Pf1Bean> Pf1) {
        this.Pf1 = Pf1;
    }

    public List<Pos1Bean> getPos1() {
        return Pos1;
    }

    public void setPos1(List<Pos1Bean> Pos1) {
        this.Pos1 = Pos1;
    }

    /**
     * Reads Ht2, which is a different field from ht1 although the names differ only in case and
     * digit; getHt1 and getHt2 return separate lists.
     */
    public List<Ht2Bean> getHt2() {
        return Ht2;
    }

    public void setHt2(List<Ht2Bean> Ht2) {
        this.Ht2 = Ht2;
    }

    public List<Fp2Bean> getFp2() {
        return Fp2;
    }

    public void setFp2(List<Fp2Bean> Fp2) {
        this.Fp2 = Fp2;
    }

    public List<Shd2Bean> getShd2() {
        return Shd2;
    }

    /**
     * Like the other nine list setters, it performs no null check and does not copy, so any list
     * in this object can be null while others are populated.
     */
    public void setShd2(List<Shd2Bean> Shd2) {
        this.Shd2 = Shd2;
    }

    /**
     * Flat record of 29 String fields with a getter and setter for each, and nothing else. Being a
     * static nested class, it holds no reference to an enclosing JinDianFeiYongYanShouEntity, so
     * it can be created and serialized on its own; the outer object ties these records together
     * only through the CostData list.
     */
    public static class CostDataBean implements Serializable {

        /**
         * FYID, BMBM, WDBH and YSYF also appear, with the same names, in each of the eight
         * fourteen-field record classes below. This class does not compare or join on them; it
         * only stores them.
         */
        private String FYID;
        private String BMBM;
        private String JXSMC;
        private String WDBH;
        private String SFBXYS;
        /**
         * Stored separately from SFBXYS: setting one never updates the other, so code that writes
         * one of them and reads the other sees a stale or null value.
         */
        private String SFBXYSMC;
        private String SFWZXBYS;
        private String MDMC;
        private String MDLX;
        private String YYMJ;
        private String MDDZ;
        private String YSYF;
        private String DQBZ;
        private String SFYCYSMC;
        private String SFCQYSMC;
        private String KASHSJ;
        private String YSSXMC;
        /**
         * The six fields FYSTJR, FYSSJ, FYSSHR, FYSSHSJ, FZPSFHGMC and FZPSHYJ are matched one to
         * one by SYSTJR, SYSSJ, SYSSHR, SYSSHSJ, SZPSFHGMC and SZPSHYJ. The two groups are plain
         * independent fields with no ordering or consistency check between them.
         */
        private String FYSTJR;
        private String FYSSJ;
        private String FYSSHR;
        private String FYSSHSJ;
        private String FZPSFHGMC;
        private String FZPSHYJ;
        private String SYSTJR;
        private String SYSSJ;
        private String SYSSHR;
        private String SYSSHSJ;
        private String SZPSFHGMC;
        private String SZPSHYJ;

        /**
         * The accessors are declared in a different order from the fields, with this trio first.
         * Java serialization works from the fields, so accessor order does not affect it.
         */
        public String getSFBXYS() {
            return SFBXYS;
        }

        /**
         * Accepts any string, including null or empty, without trimming or checking it.
         */
        public void setSFBXYS(String SFBXYS) {
            this.SFBXYS = SFBXYS;
        }

        public String getSFBXYSMC() {
            return SFBXYSMC;
        }

        public void setSFBXYSMC(String SFBXYSMC) {
            this.SFBXYSMC = SFBXYSMC;
        }

        public String getSFWZXBYS() {
            return SFWZXBYS;
        }

        public void setSFWZXBYS(String SFWZXBYS) {
            this.SFWZXBYS = SFWZXBYS;
        }

        public String getFYID() {
            return FYID;
        }

        public void setFYID(String FYID) {
            this.FYID = FYID;
        }

        public String getBMBM() {
            return BMBM;
        }

        public void setBMBM(String BMBM) {
            this.BMBM = BMBM;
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

        public String getMDMC() {
            return MDMC;
        }

        public void setMDMC(String MDMC) {
            this.MDMC = MDMC;
        }

        public String getMDLX() {
            return MDLX;
        }

        public void setMDLX(String MDLX) {
            this.MDLX = MDLX;
        }

        public String getYYMJ() {
            return YYMJ;
        }

        public void setYYMJ(String YYMJ) {
            this.YYMJ = YYMJ;
        }

        public String getMDDZ() {
            return MDDZ;
        }

        public void setMDDZ(String MDDZ) {
            this.MDDZ = MDDZ;
        }

        public String getYSYF() {
            return YSYF;
        }

        public void setYSYF(String YSYF) {
            this.YSYF = YSYF;
        }

        public String getDQBZ() {
            return DQBZ;
        }

        public void setDQBZ(String DQBZ) {
            this.DQBZ = DQBZ;
        }

        public String getSFYCYSMC() {
            return SFYCYSMC;
        }

        public void setSFYCYSMC(String SFYCYSMC) {
            this.SFYCYSMC = SFYCYSMC;
        }

        public String getSFCQYSMC() {
            return SFCQYSMC;
        }

        public void setSFCQYSMC(String SFCQYSMC) {
            this.SFCQYSMC = SFCQYSMC;
        }

        public String getKASHSJ() {
            return KASHSJ;
        }

        public void setKASHSJ(String KASHSJ) {
            this.KASHSJ = KASHSJ;
        }

        /**
         * YSSXMC here and YSSX in the fourteen-field record classes are separate fields on
         * separate classes; nothing in this file derives one from the other.
         */
        public String getYSSXMC() {
            return YSSXMC;
        }

        public void setYSSXMC(String YSSXMC) {
            this.YSSXMC = YSSXMC;
        }

        public String getFYSTJR() {
            return FYSTJR;
        }

        public void setFYSTJR(String FYSTJR) {
            this.FYSTJR = FYSTJR;
        }

        public String getFYSSJ() {
            return FYSSJ;
        }

        public void setFYSSJ(String FYSSJ) {
            this.FYSSJ = FYSSJ;
        }

        public String getFYSSHR() {
            return FYSSHR;
        }

        public void setFYSSHR(String FYSSHR) {
            this.FYSSHR = FYSSHR;
        }

        public String getFYSSHSJ() {
            return FYSSHSJ;
        }

        public void setFYSSHSJ(String FYSSHSJ) {
            this.FYSSHSJ = FYSSHSJ;
        }

        public String getFZPSFHGMC() {
            return FZPSFHGMC;
        }

        public void setFZPSFHGMC(String FZPSFHGMC) {
            this.FZPSFHGMC = FZPSFHGMC;
        }

        public String getFZPSHYJ() {
            return FZPSHYJ;
        }

        public void setFZPSHYJ(String FZPSHYJ) {
            this.FZPSHYJ = FZPSHYJ;
        }

        public String getSYSTJR() {
            return SYSTJR;
        }

        public void setSYSTJR(String SYSTJR) {
            this.SYSTJR = SYSTJR;
        }

        public String getSYSSJ() {
            return SYSSJ;
        }

        public void setSYSSJ(String SYSSJ) {
            this.SYSSJ = SYSSJ;
        }

        public String getSYSSHR() {
            return SYSSHR;
        }

        public void setSYSSHR(String SYSSHR) {
            this.SYSSHR = SYSSHR;
        }

        public String getSYSSHSJ() {
            return SYSSHSJ;
        }

        public void setSYSSHSJ(String SYSSHSJ) {
            this.SYSSHSJ = SYSSHSJ;
        }

        public String getSZPSFHGMC() {
            return SZPSFHGMC;
        }

        public void setSZPSFHGMC(String SZPSFHGMC) {
            this.SZPSFHGMC = SZPSFHGMC;
        }

        public String getSZPSHYJ() {
            return SZPSHYJ;
        }

        public void setSZPSHYJ(String SZPSHYJ) {
            this.SZPSHYJ = SZPSHYJ;
        }
    }

    /**
     * Six String fields. MXID, CPBM, ZCJE and YSJE also exist with the same names in each of the
     * eight fourteen-field record classes, while CPMC and GGXH exist only here. The class keeps no
     * link to those records.
     */
    public static class ProductBean implements Serializable {

        private String MXID;
        private String CPBM;
        private String CPMC;
        private String GGXH;
        private String ZCJE;
        private String YSJE;

        public String getMXID() {
            return MXID;
        }

        public void setMXID(String MXID) {
            this.MXID = MXID;
        }

        /**
         * ZCJE and YSJE are stored as text, with no arithmetic anywhere in this class. Compared as
         * Strings, "10" sorts before "9", so any numeric comparison or sum has to parse them
         * first, and parsing fails on null or non-numeric text.
         */
        public String getZCJE() {
            return ZCJE;
        }

        public void setZCJE(String ZCJE) {
            this.ZCJE = ZCJE;
        }

        public String getYSJE() {
            return YSJE;
        }

        public void setYSJE(String YSJE) {
            this.YSJE = YSJE;
        }

        public String getCPBM() {
            return CPBM;
        }

        public void setCPBM(String CPBM) {
            this.CPBM = CPBM;
        }

        public String getCPMC() {
            return CPMC;
        }

        public void setCPMC(String CPMC) {
            this.CPMC = CPMC;
        }

        public String getGGXH() {
            return GGXH;
        }

        public void setGGXH(String GGXH) {
            this.GGXH = GGXH;
        }
    }

    /**
     * The first of eight classes (Ht1Bean, Fp1Bean, Shd1Bean, Pf1Bean, Pos1Bean, Ht2Bean, Fp2Bean
     * and Shd2Bean) that each declare the same fourteen String fields with identical getters and
     * setters. They share no superclass or interface beyond Serializable, so code cannot handle
     * them through one type, and a field added to one must be added to all eight to keep them
     * alike.
     */
    public static class Ht1Bean implements Serializable {

        /**
         * TPID, YSSX, ZPLX, ZPXH, ZPDZ and ZT appear only in the fourteen-field classes. The other
         * eight fields reuse names from CostDataBean (WDBH, BMBM, YSYF, FYID) or ProductBean
         * (ZCJE, YSJE, CPBM, MXID).
         */
        private String TPID;
        private String WDBH;
        private String BMBM;
        private String YSSX;
        private String ZPLX;
        private String ZPXH;
        private String ZPDZ;
        private String ZT;
        private String ZCJE;
        private String YSJE;
        private String CPBM;
        private String YSYF;
        private String MXID;
        private String FYID;

        public String getMXID() {
            return MXID;
        }

        public void setMXID(String MXID) {
            this.MXID = MXID;
        }

        /**
         * Same text-only storage as ProductBean's ZCJE. The two classes hold separate values, and
         * setting one does not change the other.
         */
        public String getZCJE() {
            return ZCJE;
        }

        public void setZCJE(String ZCJE) {
            this.ZCJE = ZCJE;
        }

        public String getYSJE() {
            return YSJE;
        }

        public void setYSJE(String YSJE) {
            this.YSJE = YSJE;
        }

        public String getTPID() {
            return TPID;
        }

        public void setTPID(String TPID) {
            this.TPID = TPID;
        }

        public String getFYID() {
            return FYID;
        }

        public void setFYID(String FYID) {
            this.FYID = FYID;
        }

        public String getYSYF() {
            return YSYF;
        }

        public void setYSYF(String YSYF) {
            this.YSYF = YSYF;
        }

        public String getBMBM() {
            return BMBM;
        }

        public void setBMBM(String BMBM) {
            this.BMBM = BMBM;
        }

        public String getWDBH() {
            return WDBH;
        }

        public void setWDBH(String WDBH) {
            this.WDBH = WDBH;
        }

        public String getYSSX() {
            return YSSX;
        }

        public void setYSSX(String YSSX) {
            this.YSSX = YSSX;
        }

        public String getZPLX() {
            return ZPLX;
        }

        public void setZPLX(String ZPLX) {
            this.ZPLX = ZPLX;
        }

        public String getCPBM() {
            return CPBM;
        }

        public void setCPBM(String CPBM) {
            this.CPBM = CPBM;
        }

        /**
         * Returns the stored string unchanged; no constant set or enum restricts what ZT may hold.
         */
        public String getZT() {
            return ZT;
        }

        public void setZT(String ZT) {
            this.ZT = ZT;
        }

        public String getZPXH() {
            return ZPXH;
        }

        public void setZPXH(String ZPXH) {
            this.ZPXH = ZPXH;
        }

        public String getZPDZ() {
            return ZPDZ;
        }

        public void setZPDZ(String ZPDZ) {
            this.ZPDZ = ZPDZ;
        }
    }

    /**
     * Field for field the same as Ht1Bean, but a distinct type: an Fp1Bean cannot be added to a
     * List<Ht1Bean> or cast to Ht1Bean. Java serialization also records the class name, so a
     * stream holding one cannot be read back as the other.
     */
    public static class Fp1Bean implements Serializable {

        private String TPID;
        private String WDBH;
        private String BMBM;
        private String YSSX;
        private String ZPLX;
        private String ZPXH;
        private String ZPDZ;
        private String ZT;
        private String ZCJE;
        private String YSJE;
        private String CPBM;
        private String YSYF;
        private String MXID;
        private String FYID;

        public String getMXID() {
            return MXID;
        }

        public void setMXID(String MXID) {
            this.MXID = MXID;
        }

        public String getZCJE() {
            return ZCJE;
        }

        public void setZCJE(String ZCJE) {
            this.ZCJE = ZCJE;
        }

        public String getYSJE() {
            return YSJE;
        }

        public void setYSJE(String YSJE) {
            this.YSJE = YSJE;
        }

        public String getTPID() {
            return TPID;
        }

        public void setTPID(String TPID) {
            this.TPID = TPID;
        }

        public String getFYID() {
            return FYID;
        }

        public void setFYID(String FYID) {
            this.FYID = FYID;
        }

        public String getYSYF() {
            return YSYF;
        }

        public void setYSYF(String YSYF) {
            this.YSYF = YSYF;
        }

        public String getBMBM() {
            return BMBM;
        }

        public void setBMBM(String BMBM) {
            this.BMBM = BMBM;
        }

        public String getWDBH() {
            return WDBH;
        }

        public void setWDBH(String WDBH) {
            this.WDBH = WDBH;
        }

        public String getYSSX() {
            return YSSX;
        }

        public void setYSSX(String YSSX) {
            this.YSSX = YSSX;
        }

        public String getZPLX() {
            return ZPLX;
        }

        public void setZPLX(String ZPLX) {
            this.ZPLX = ZPLX;
        }

        public String getCPBM() {
            return CPBM;
        }

        public void setCPBM(String CPBM) {
            this.CPBM = CPBM;
        }

        public String getZT() {
            return ZT;
        }

        public void setZT(String ZT) {
            this.ZT = ZT;
        }

        public String getZPXH() {
            return ZPXH;
        }

        public void setZPXH(String ZPXH) {
            this.ZPXH = ZPXH;
        }

        public String getZPDZ() {
            return ZPDZ;
        }

        public void setZPDZ(String ZPDZ) {
            this.ZPDZ = ZPDZ;
        }
    }

    /**
     * Neither equals nor hashCode is overridden, so two Shd1Bean objects with equal field values
     * are still unequal. Duplicates in the Shd1 list are therefore not detected by List.contains
     * or a HashSet.
     */
    public static class Shd1Bean implements Serializable {

        private String TPID;
        private String WDBH;
        private String BMBM;
        private String YSSX;
        private String ZPLX;
        private String ZPXH;
        private String ZPDZ;
        private String ZT;
        private String ZCJE;
        private String YSJE;
        private String CPBM;
        private String YSYF;
        private String MXID;
        private String FYID;

        public String getMXID() {
            return MXID;
        }

        public void setMXID(String MXID) {
            this.MXID = MXID;
        }

        public String getZCJE() {
            return ZCJE;
        }

        public void setZCJE(String ZCJE) {
            this.ZCJE = ZCJE;
        }

        public String getYSJE() {
            return YSJE;
        }

        public void setYSJE(String YSJE) {
            this.YSJE = YSJE;
        }

        public String getTPID() {
            return TPID;
        }

        public void setTPID(String TPID) {
            this.TPID = TPID;
        }

        public String getFYID() {
            return FYID;
        }

        public void setFYID(String FYID) {
            this.FYID = FYID;
        }

        public String getYSYF() {
            return YSYF;
        }

        public void setYSYF(String YSYF) {
            this.YSYF = YSYF;
        }

        public String getBMBM() {
            return BMBM;
        }

        public void setBMBM(String BMBM) {
            this.BMBM = BMBM;
        }

        public String getWDBH() {
            return WDBH;
        }

        public void setWDBH(String WDBH) {
            this.WDBH = WDBH;
        }

        public String getYSSX() {
            return YSSX;
        }

        public void setYSSX(String YSSX) {
            this.YSSX = YSSX;
        }

        public String getZPLX() {
            return ZPLX;
        }

        public void setZPLX(String ZPLX) {
            this.ZPLX = ZPLX;
        }

        public String getCPBM() {
            return CPBM;
        }

        public void setCPBM(String CPBM) {
            this.CPBM = CPBM;
        }

        public String getZT() {
            return ZT;
        }

        public void setZT(String ZT) {
            this.ZT = ZT;
        }

        public String getZPXH() {
            return ZPXH;
        }

        public void setZPXH(String ZPXH) {
            this.ZPXH = ZPXH;
        }

        public String getZPDZ() {
            return ZPDZ;
        }

        public void setZPDZ(String ZPDZ) {
            this.ZPDZ = ZPDZ;
        }
    }

    /**
     * Like the other seven, this class declares no toString, so printing an instance shows only
     * the class name and identity hash code, not its field values.
     */
    public static class Pf1Bean implements Serializable {

        private String TPID;
        private String WDBH;
        private String BMBM;
        private String YSSX;
        private String ZPLX;
        private String ZPXH;
        private String ZPDZ;
        private String ZT;
        private String ZCJE;
        private String YSJE;
        private String CPBM;
        private String YSYF;
        private String MXID;
        private String FYID;

        public String getMXID() {
            return MXID;
        }

        public void setMXID(String MXID) {
            this.MXID = MXID;
        }

        public String getZCJE() {
            return ZCJE;
        }

        public void setZCJE(String ZCJE) {
            this.ZCJE = ZCJE;
        }

        public String getYSJE() {
            return YSJE;
        }

        public void setYSJE(String YSJE) {
            this.YSJE = YSJE;
        }

        public String getTPID() {
            return TPID;
        }

        public void setTPID(String TPID) {
            this.TPID = TPID;
        }

        public String getFYID() {
            return FYID;
        }

        public void setFYID(String FYID) {
            this.FYID = FYID;
        }

        public String getYSYF() {
            return YSYF;
        }

        public void setYSYF(String YSYF) {
            this.YSYF = YSYF;
        }

        public String getBMBM() {
            return BMBM;
        }

        public void setBMBM(String BMBM) {
            this.BMBM = BMBM;
        }

        public String getWDBH() {
            return WDBH;
        }

        public void setWDBH(String WDBH) {
            this.WDBH = WDBH;
        }

        public String getYSSX() {
            return YSSX;
        }

        public void setYSSX(String YSSX) {
            this.YSSX = YSSX;
        }

        public String getZPLX() {
            return ZPLX;
        }

        public void setZPLX(String ZPLX) {
            this.ZPLX = ZPLX;
        }

        public String getCPBM() {
            return CPBM;
        }

        public void setCPBM(String CPBM) {
            this.CPBM = CPBM;
        }

        public String getZT() {
            return ZT;
        }

        public void setZT(String ZT) {
            this.ZT = ZT;
        }

        public String getZPXH() {
            return ZPXH;
        }

        public void setZPXH(String ZPXH) {
            this.ZPXH = ZPXH;
        }

        public String getZPDZ() {
            return ZPDZ;
        }

        public void setZPDZ(String ZPDZ) {
            this.ZPDZ = ZPDZ;
        }
    }

    /**
     * All fields are mutable and unsynchronized, so an instance shared between threads needs
     * outside synchronization for setter writes to be reliably seen by readers.
     */
    public static class Pos1Bean implements Serializable {

        private String TPID;
        private String WDBH;
        private String BMBM;
        private String YSSX;
        private String ZPLX;
        private String ZPXH;
        private String ZPDZ;
        private String ZT;
        private String ZCJE;
        private String YSJE;
        private String CPBM;
        private String YSYF;
        private String MXID;
        private String FYID;

        public String getMXID() {
            return MXID;
        }

        public void setMXID(String MXID) {
            this.MXID = MXID;
        }

        public String getZCJE() {
            return ZCJE;
        }

        public void setZCJE(String ZCJE) {
            this.ZCJE = ZCJE;
        }

        public String getYSJE() {
            return YSJE;
        }

        public void setYSJE(String YSJE) {
            this.YSJE = YSJE;
        }

        public String getTPID() {
            return TPID;
        }

        public void setTPID(String TPID) {
            this.TPID = TPID;
        }

        public String getFYID() {
            return FYID;
        }

        public void setFYID(String FYID) {
            this.FYID = FYID;
        }

        public String getYSYF() {
            return YSYF;
        }

        public void setYSYF(String YSYF) {
            this.YSYF = YSYF;
        }

        public String getBMBM() {
            return BMBM;
        }

        public void setBMBM(String BMBM) {
            this.BMBM = BMBM;
        }

        public String getWDBH() {
            return WDBH;
        }

        public void setWDBH(String WDBH) {
            this.WDBH = WDBH;
        }

        public String getYSSX() {
            return YSSX;
        }

        public void setYSSX(String YSSX) {
            this.YSSX = YSSX;
        }

        public String getZPLX() {
            return ZPLX;
        }

        public void setZPLX(String ZPLX) {
            this.ZPLX = ZPLX;
        }

        public String getCPBM() {
            return CPBM;
        }

        public void setCPBM(String CPBM) {
            this.CPBM = CPBM;
        }

        public String getZT() {
            return ZT;
        }

        public void setZT(String ZT) {
            this.ZT = ZT;
        }

        public String getZPXH() {
            return ZPXH;
        }

        public void setZPXH(String ZPXH) {
            this.ZPXH = ZPXH;
        }

        public String getZPDZ() {
            return ZPDZ;
        }

        public void setZPDZ(String ZPDZ) {
            this.ZPDZ = ZPDZ;
        }
    }

    /**
     * Matches Ht1Bean by name but shares no code with it. Changing a field in Ht1Bean leaves
     * Ht2Bean as it was, so the ht1 and Ht2 lists can drift apart in shape if only one class is
     * edited.
     */
    public static class Ht2Bean implements Serializable {

        private String TPID;
        private String WDBH;
        private String BMBM;
        private String YSSX;
        private String ZPLX;
        private String ZPXH;
        private String ZPDZ;
        private String ZT;
        private String ZCJE;
        private String YSJE;
        private String CPBM;
        private String YSYF;
        private String MXID;
        private String FYID;

        public String getMXID() {
            return MXID;
        }

        public void setMXID(String MXID) {
            this.MXID = MXID;
        }

        public String getZCJE() {
            return ZCJE;
        }

        public void setZCJE(String ZCJE) {
            this.ZCJE = ZCJE;
        }

        public String getYSJE() {
            return YSJE;
        }

        public void setYSJE(String YSJE) {
            this.YSJE = YSJE;
        }

        public String getTPID() {
            return TPID;
        }

        public void setTPID(String TPID) {
            this.TPID = TPID;
        }

        public String getFYID() {
            return FYID;
        }

        public void setFYID(String FYID) {
            this.FYID = FYID;
        }

        public String getYSYF() {
            return YSYF;
        }

        public void setYSYF(String YSYF) {
            this.YSYF = YSYF;
        }

        public String getBMBM() {
            return BMBM;
        }

        public void setBMBM(String BMBM) {
            this.BMBM = BMBM;
        }

        public String getWDBH() {
            return WDBH;
        }

        public void setWDBH(String WDBH) {
            this.WDBH = WDBH;
        }

        public String getYSSX() {
            return YSSX;
        }

        public void setYSSX(String YSSX) {
            this.YSSX = YSSX;
        }

        public String getZPLX() {
            return ZPLX;
        }

        public void setZPLX(String ZPLX) {
            this.ZPLX = ZPLX;
        }

        public String getCPBM() {
            return CPBM;
        }

        public void setCPBM(String CPBM) {
            this.CPBM = CPBM;
        }

        public String getZT() {
            return ZT;
        }

        public void setZT(String ZT) {
            this.ZT = ZT;
        }

        public String getZPXH() {
            return ZPXH;
        }

        public void setZPXH(String ZPXH) {
            this.ZPXH = ZPXH;
        }

        public String getZPDZ() {
            return ZPDZ;
        }

        public void setZPDZ(String ZPDZ) {
            this.ZPDZ = ZPDZ;
        }
    }

    /**
     * Counterpart of Fp1Bean with the same fourteen fields and no link to it; the outer Fp2 list
     * is typed to hold only this class.
     */
    public static class Fp2Bean implements Serializable {

        private String TPID;
        private String WDBH;
        private String BMBM;
        private String YSSX;
        private String ZPLX;
        private String ZPXH;
        private String ZPDZ;
        private String ZT;
        private String ZCJE;
        private String YSJE;
        private String CPBM;
        private String YSYF;
        private String MXID;
        private String FYID;

        public String getMXID() {
            return MXID;
        }

        public void setMXID(String MXID) {
            this.MXID = MXID;
        }

        public String getZCJE() {
            return ZCJE;
        }

        public void setZCJE(String ZCJE) {
            this.ZCJE = ZCJE;
        }

        public String getYSJE() {
            return YSJE;
        }

        public void setYSJE(String YSJE) {
            this.YSJE = YSJE;
        }

        public String getTPID() {
            return TPID;
        }

        public void setTPID(String TPID) {
            this.TPID = TPID;
        }

        public String getFYID() {
            return FYID;
        }

        public void setFYID(String FYID) {
            this.FYID = FYID;
        }

        public String getYSYF() {
            return YSYF;
        }

        public void setYSYF(String YSYF) {
            this.YSYF = YSYF;
        }

        public String getBMBM() {
            return BMBM;
        }

        public void setBMBM(String BMBM) {
            this.BMBM = BMBM;
        }

        public String getWDBH() {
            return WDBH;
        }

        public void setWDBH(String WDBH) {
            this.WDBH = WDBH;
        }

        public String getYSSX() {
            return YSSX;
        }

        public void setYSSX(String YSSX) {
            this.YSSX = YSSX;
        }

        public String getZPLX() {
            return ZPLX;
        }

        public void setZPLX(String ZPLX) {
            this.ZPLX = ZPLX;
        }

        public String getCPBM() {
            return CPBM;
        }

        public void setCPBM(String CPBM) {
            this.CPBM = CPBM;
        }

        public String getZT() {
            return ZT;
        }

        public void setZT(String ZT) {
            this.ZT = ZT;
        }

        public String getZPXH() {
            return ZPXH;
        }

        public void setZPXH(String ZPXH) {
            this.ZPXH = ZPXH;
        }

        public String getZPDZ() {
            return ZPDZ;
        }

        public void setZPDZ(String ZPDZ) {
            this.ZPDZ = ZPDZ;
        }
    }

    /**
     * Last of the eight fourteen-field classes. Like the rest, it is a static nested class, so new
     * JinDianFeiYongYanShouEntity.Shd2Bean() creates one without an outer instance, and every
     * field is null until set.
     */
    public static class Shd2Bean implements Serializable {

        private String TPID;
        private String WDBH;
        private String BMBM;
        private String YSSX;
        private String ZPLX;
        private String ZPXH;
        private String ZPDZ;
        private String ZT;
        private String ZCJE;
        private String YSJE;
        private String CPBM;
        private String YSYF;
        private String MXID;
        private String FYID;

        public String getMXID() {
            return MXID;
        }

        public void setMXID(String MXID) {
            this.MXID = MXID;
        }

        public String getZCJE() {
            return ZCJE;
        }

        public void setZCJE(String ZCJE) {
            this.ZCJE = ZCJE;
        }

        public String getYSJE() {
            return YSJE;
        }

        public void setYSJE(String YSJE) {
            this.YSJE = YSJE;
        }

        public String getTPID() {
            return TPID;
        }

        public void setTPID(String TPID) {
            this.TPID = TPID;
        }

        public String getFYID() {
            return FYID;
        }

        public void setFYID(String FYID) {
            this.FYID = FYID;
        }

        public String getYSYF() {
            return YSYF;
        }

        public void setYSYF(String YSYF) {
            this.YSYF = YSYF;
        }

        public String getBMBM() {
            return BMBM;
        }

        public void setBMBM(String BMBM) {
            this.BMBM = BMBM;
        }

        public String getWDBH() {
            return WDBH;
        }

        public void setWDBH(String WDBH) {
            this.WDBH = WDBH;
        }

        public String getYSSX() {
            return YSSX;
        }

        public void setYSSX(String YSSX) {
            this.YSSX = YSSX;
        }

        public String getZPLX() {
            return ZPLX;
        }

        public void setZPLX(String ZPLX) {
            this.ZPLX = ZPLX;
        }

        public String getCPBM() {
            return CPBM;
        }

        public void setCPBM(String CPBM) {
            this.CPBM = CPBM;
        }

        public String getZT() {
            return ZT;
        }

        public void setZT(String ZT) {
            this.ZT = ZT;
        }

        public String getZPXH() {
            return ZPXH;
        }

        public void setZPXH(String ZPXH) {
            this.ZPXH = ZPXH;
        }

        public String getZPDZ() {
            return ZPDZ;
        }

        /**
         * As with every setter in these classes, the value is stored without checks, so null and
         * empty strings stay distinct and both survive serialization.
         */
        public void setZPDZ(String ZPDZ) {
            this.ZPDZ = ZPDZ;
        }
    }
}
