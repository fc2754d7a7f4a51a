/*
 * Keeps one process-wide instance that carries five entity objects from one part of the program to
 * another: one caller stores an entity through a setter and a later caller reads it back through
 * the matching getter obtained via getInstance(). Every field starts null and keeps its last value
 * until replaced, and nothing here orders reads and writes across threads.
 */
package com.lorbeto.wenruishushi.utils;

import com.lorbeto.wenruishushi.entity.DaoGouOutLetsEntity;
import com.lorbeto.wenruishushi.entity.HuiZhiDanEntity;
import com.lorbeto.wenruishushi.entity.OutletsEntity;
import com.lorbeto.wenruishushi.entity.TraditionalOutletEntity;
import com.lorbeto.wenruishushi.entity.ZiLiaoWangDianEntity;

public class DataHolder {

	/**
	 * Created eagerly when the class loads, so getInstance() never returns null.
	 */
	private static final DataHolder holder = new DataHolder();
	private OutletsEntity outletsEntity;
	private DaoGouOutLetsEntity daoGouOutLetsEntity;
	private HuiZhiDanEntity huiZhiDanEntity;
	/**
	 * Holds a TraditionalOutletEntity even though its accessors are the generic getData and
	 * setData.
	 */
	private TraditionalOutletEntity data;
	private ZiLiaoWangDianEntity zlwd;

	public static DataHolder getInstance() {
		return holder;
	}

	public OutletsEntity getOutletsEntity() {
		return outletsEntity;
	}

	public void setOutletsEntity(OutletsEntity outletsEntity) {
		this.outletsEntity = outletsEntity;
	}

	public DaoGouOutLetsEntity getDaoGouOutLetsEntity() {
		return daoGouOutLetsEntity;
	}

	public void setDaoGouOutLetsEntity(DaoGouOutLetsEntity daoGouOutLetsEntity) {
		this.daoGouOutLetsEntity = daoGouOutLetsEntity;
	}

	public HuiZhiDanEntity getHuiZhiDanEntity() {
		return huiZhiDanEntity;
	}

	public void setHuiZhiDanEntity(HuiZhiDanEntity huiZhiDanEntity) {
		this.huiZhiDanEntity = huiZhiDanEntity;
	}

	public TraditionalOutletEntity getData() {
		return data;
	}

	public void setData(TraditionalOutletEntity data) {
		this.data = data;
	}

	public ZiLiaoWangDianEntity getZlwd() {
		return zlwd;
	}

	public void setZlwd(ZiLiaoWangDianEntity zlwd) {
		this.zlwd = zlwd;
	}

}
