/*
 * Wraps the application's shared xUtils DbManager behind a lazily created singleton. For each of
 * ten cached entity types it offers save, delete-by-id and read-all methods, plus one read of
 * ScheduleEntity2 filtered by date. Every call goes straight to the single static dbManager taken
 * from BaseApplication when the class loads. Each database method catches the library exception
 * (DbException, or IOException in close) and prints it, so saves and deletes fail silently and
 * reads return null on error.
 */
package com.lorbeto.wenruishushi.utils;

import com.lorbeto.wenruishushi.base.BaseApplication;
import com.lorbeto.wenruishushi.entity.ChannelMessageCacheUnfinishEntity;
import com.lorbeto.wenruishushi.entity.CompanyFirstShenHeCache;
import com.lorbeto.wenruishushi.entity.DaoGouEntity;
import com.lorbeto.wenruishushi.entity.EntranceFeeCacheEntity;
import com.lorbeto.wenruishushi.entity.HuiZhiDanXCEntity;
import com.lorbeto.wenruishushi.entity.LiHuoCacheEntity;
import com.lorbeto.wenruishushi.entity.ModernChannelEntity;
import com.lorbeto.wenruishushi.entity.ScheduleEntity;
import com.lorbeto.wenruishushi.entity.ScheduleEntity2;
import com.lorbeto.wenruishushi.entity.TraditionalChannelEntity;

import java.io.IOException;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.common.util.LogUtil;
import org.xutils.ex.DbException;

/**
 * 数据存取工具类
 */
public class DbUtils {

	/**
	 * Static and assigned once at class load, so BaseApplication.getInstance() must already return
	 * a ready application the first time DbUtils is touched; every method shares this manager.
	 */
	private static  DbManager dbManager = BaseApplication.getInstance().getDbManger();
	/**
	 * Created lazily by getInstance(); the instance has no state of its own beyond the shared
	 * static manager.
	 */
	private static DbUtils dbUtils;
  
	private DbUtils() {
	}

	public static DbUtils getInstance() {
		// Double-checked locking: the outer check skips the lock once the instance exists, and the
		// inner check stops two threads that both saw null from creating two instances.
		if (dbUtils == null) {
			synchronized (DbUtils.class) {
				if (dbUtils == null) {
					dbUtils = new DbUtils();
				}
			}
		}
		return dbUtils;
	}

	/**
	 * 保存日历备忘录信息
	 */
	public void saveScheduleInfo(ScheduleEntity entity) {
		try {
			// saveOrUpdate writes by primary key, updating the row with the entity's id if it
			// exists and inserting otherwise, so re-saving the same entity does not add a second
			// row.
			dbManager.saveOrUpdate(entity);
			LogUtil.d("__________________保存用户信息成功");
		} catch (DbException e) {
			// The failure is only logged, so the caller gets no signal that the entity was not
			// stored.
			LogUtil.d("保存用户信息DB" + e.getLocalizedMessage());
			e.printStackTrace();
		}
	}

	/**
	 * 清空日历备忘录
	 */
	public void deleteScheduleInfo(int id) {
		try {
			// Removes only the row whose primary key equals id; the int is boxed for the lookup.
			dbManager.deleteById(ScheduleEntity.class, id);
		} catch (DbException e) {
			LogUtil.d("清空用户信息DB" + e.getMessage());
			e.printStackTrace();
		}
	}

	/**
	 * 获取当前日历备忘录
	 */
	public List<ScheduleEntity> getScheduleInfo() {
		// Stays null when the query throws, so callers need a null check before iterating.
		List<ScheduleEntity> mUser = null;
		try {
			mUser = dbManager.findAll(ScheduleEntity.class);
			LogUtil.d("____________获取当前用户信息");
		} catch (DbException e) {
			LogUtil.d("获取当前用户信息DB" + e.getMessage());
			e.printStackTrace();
		}
		return mUser;
	}
	
	
	
	
	/**
	 * 保存日历备忘录信息
	 */
	public void saveScheduleInfo2(ScheduleEntity2 entity) {
		try {
			dbManager.saveOrUpdate(entity);
			LogUtil.d("__________________日历备忘录信息成功");
		} catch (DbException e) {
			LogUtil.d("日历备忘录信息DB" + e.getLocalizedMessage());
			e.printStackTrace();
		}
	}

	/**
	 * 清空日历备忘录
	 */
	public void deleteScheduleInfo2(int id) {
		try {
			dbManager.deleteById(ScheduleEntity2.class, id);
		} catch (DbException e) {
			LogUtil.d("清空日历备忘录DB" + e.getMessage());
			e.printStackTrace();
		}
	}

	/**
	 * 获取指定日期的日历备忘录
	 */
	public List<ScheduleEntity2> getScheduleInfo2(int year,int month,int day) {
		List<ScheduleEntity2> mUser = null;
		try {
			// Matches rows whose year, month and day columns all equal the arguments, so the month
			// passed here must use the same numbering as the month stored on the entity.
			mUser = dbManager.selector(ScheduleEntity2.class).where("year", "=", year).and("month", "=", month).and("day", "=", day).findAll();
		
			LogUtil.d("____________获取当前日历备忘录信息");
		} catch (DbException e) {
			LogUtil.d("获取当前用户日历备忘录DB" + e.getMessage());
			e.printStackTrace();
		}
		return mUser;
	}
	
	
	
	
	/**
	 * 获取全部日历备忘录
	 */
	public List<ScheduleEntity2> getAllScheduleInfo2() {
		List<ScheduleEntity2> mUser = null;
		try {
			// No filter is applied, so this returns ScheduleEntity2 rows for every date.
			mUser = dbManager.findAll(ScheduleEntity2.class);
			LogUtil.d("____________获取当前用户信息");
		} catch (DbException e) {
			LogUtil.d("获取当前用户信息DB" + e.getMessage());
			e.printStackTrace();
		}
		return mUser;
	}
	
	
	/**
	 * 保存现代渠道
	 */
	public void saveModernChannelEntity(ModernChannelEntity entity) {
		try {
			// Same saveOrUpdate-by-id behaviour as saveScheduleInfo, applied to
			// ModernChannelEntity rows.
			dbManager.saveOrUpdate(entity);
			LogUtil.d("__________________保存现代渠道报单成功");
		} catch (DbException e) {
			LogUtil.d("保存现代渠道报单异常："+e.getLocalizedMessage());
			e.printStackTrace();
		}
	}

	/**
	 * 清空现代渠道
	 */
	public void deleteModernChannelEntity(int id) {
		try {
			// Deletes a single ModernChannelEntity by primary key; other cached rows are kept.
			dbManager.deleteById(ModernChannelEntity.class, id);
		} catch (DbException e) {
			LogUtil.d("清空暂存现代渠道报单信息异常："+e.getMessage());
			e.printStackTrace();
		}
	}

	/**
	 * 获取当前现代渠道
	 */
	public List<ModernChannelEntity> getModernChannelEntity() {
		List<ModernChannelEntity> mUser = null;
		try {
			// Returns all ModernChannelEntity rows, or null after a DbException.
			mUser = dbManager.findAll(ModernChannelEntity.class);
			LogUtil.d("____________获取暂存现代渠道报单信息");
		} catch (DbException e) {
			LogUtil.d("获取暂存现代渠道报单信息异常："+e.getMessage());
			e.printStackTrace();
		}
		return mUser;
	}
	
	
	
	
	/**
	 * 保存传统渠道
	 */
	public void saveTraditionalChannelEntity(TraditionalChannelEntity entity) {
		try {
			// Insert-or-update by the TraditionalChannelEntity's id; errors are logged and
			// swallowed.
			dbManager.saveOrUpdate(entity);
			LogUtil.d("__________________保存传统渠道报单成功");
		} catch (DbException e) {
			LogUtil.d("保存传统渠道报单异常："+e.getLocalizedMessage());
			e.printStackTrace();
		}
	}

	/**
	 * 清空传统渠道
	 */
	public void deleteTraditionalChannelEntity(int id) {
		try {
			// Removes one TraditionalChannelEntity row by primary key.
			dbManager.deleteById(TraditionalChannelEntity.class, id);
		} catch (DbException e) {
			LogUtil.d("清空暂存传统渠道报单信息异常："+e.getMessage());
			e.printStackTrace();
		}
	}

	/**
	 * 获取当前传统渠道
	 */
	public List<TraditionalChannelEntity> getTraditionalChannelEntity() {
		List<TraditionalChannelEntity> mUser = null;
		try {
			// Returns every TraditionalChannelEntity row, or null when the query throws.
			mUser = dbManager.findAll(TraditionalChannelEntity.class);
			LogUtil.d("____________获取暂存传统渠道报单信息");
		} catch (DbException e) {
			LogUtil.d("获取暂存传统渠道报单信息异常："+e.getMessage());
			e.printStackTrace();
		}
		return mUser;
	}
	
	
	/**
	 * 保存导购
	 */
	public void saveDaoGouEntity(DaoGouEntity entity) {
		try {
			// DaoGouEntity rows are written insert-or-update by id, like the other save methods.
			dbManager.saveOrUpdate(entity);
			LogUtil.d("__________________保存导购报单成功");
		} catch (DbException e) {
			LogUtil.d("保存导购报单异常："+e.getLocalizedMessage());
			e.printStackTrace();
		}
	}

	/**
	 * 清空导购
	 */
	public void deleteDaoGouEntity(int id) {
		try {
			// Deletes the DaoGouEntity whose primary key equals id.
			dbManager.deleteById(DaoGouEntity.class, id);
		} catch (DbException e) {
			LogUtil.d("清空暂存导购报单信息异常："+e.getMessage());
			e.printStackTrace();
		}
	}

	/**
	 * 获取当导购
	 */
	public List<DaoGouEntity> getDaoGouEntity() {
		List<DaoGouEntity> mUser = null;
		try {
			// Returns all DaoGouEntity rows, or null when the query fails.
			mUser = dbManager.findAll(DaoGouEntity.class);
			LogUtil.d("____________获取暂存导购报单信息");
		} catch (DbException e) {
			LogUtil.d("获取暂存导购报单信息异常："+e.getMessage());
			e.printStackTrace();
		}
		return mUser;
	}
	
	
	/**
	 * 保存回执单
	 */
	public void saveHuiZhiDanXCEntity(HuiZhiDanXCEntity entity) {
		try {
			// Writes the HuiZhiDanXCEntity by id; a DbException is only logged.
			dbManager.saveOrUpdate(entity);
			LogUtil.d("__________________保存工资单报单成功");
		} catch (DbException e) {
			LogUtil.d("保存工资单报单异常："+e.getLocalizedMessage());
			e.printStackTrace();
		}
	}

	/**
	 * 清空回执单
	 */
	public void deleteHuiZhiDanXCEntity(int id) {
		try {
			// Removes one HuiZhiDanXCEntity row by primary key.
			dbManager.deleteById(HuiZhiDanXCEntity.class, id);
		} catch (DbException e) {
			LogUtil.d("清空暂存工资单报单信息异常："+e.getMessage());
			e.printStackTrace();
		}
	}

	/**
	 * 获取回执单
	 */
	public List<HuiZhiDanXCEntity> getHuiZhiDanXCEntity() {
		List<HuiZhiDanXCEntity> mUser = null;
		try {
			// Returns every HuiZhiDanXCEntity row, or null after a failure.
			mUser = dbManager.findAll(HuiZhiDanXCEntity.class);
			LogUtil.d("____________获取暂存工资单报单信息");
		} catch (DbException e) {
			LogUtil.d("获取暂存导购报单信息异常："+e.getMessage());
			e.printStackTrace();
		}
		return mUser;
	}
	
	
	/**
	 * 保存入场费
	 */
	public void saveEntranceFeeCacheEntity(EntranceFeeCacheEntity entity) {
		try {
			// EntranceFeeCacheEntity is inserted or updated by its id.
			dbManager.saveOrUpdate(entity);
			LogUtil.d("__________________保存工资单报单成功");
		} catch (DbException e) {
			LogUtil.d("保存工资单报单异常："+e.getLocalizedMessage());
			e.printStackTrace();
		}
	}

	/**
	 * 清空入场费
	 */
	public void deleteEntranceFeeCacheEntity(int id) {
		try {
			// Deletes the EntranceFeeCacheEntity row with this primary key.
			dbManager.deleteById(EntranceFeeCacheEntity.class,id);
		} catch (DbException e) {
			LogUtil.d("清空暂存工资单报单信息异常："+e.getMessage());
			e.printStackTrace();
		}
	}

	/**
	 * 获入场费
	 */
	public List<EntranceFeeCacheEntity> getEntranceFeeCacheEntity() {
		List<EntranceFeeCacheEntity> mUser = null;
		try {
			mUser = dbManager.findAll(EntranceFeeCacheEntity.class);
			LogUtil.d("____________获取暂存工资单报单信息");
		} catch (DbException e) {
			// This catch prints the stack trace without a LogUtil message, unlike the other read
			// methods, and the result stays null.
			e.printStackTrace();
		}
		return mUser;
	}
	
	
	/**
	 * 保存渠道暂存
	 */
	public void saveChannelMessageCacheUnfinishEntity(ChannelMessageCacheUnfinishEntity entity) {
		try {
			// Insert-or-update of a ChannelMessageCacheUnfinishEntity keyed by its id.
			dbManager.saveOrUpdate(entity);
			LogUtil.d("__________________保存渠道信息成功");
		} catch (DbException e) {
			LogUtil.d("保存渠道信息异常："+e.getLocalizedMessage());
			e.printStackTrace();
		}
	}

	/**
	 * 清空渠道暂存
	 */
	public void deleteChannelMessageCacheUnfinishEntity(int id) {
		try {
			// Removes one ChannelMessageCacheUnfinishEntity by primary key.
			dbManager.deleteById(ChannelMessageCacheUnfinishEntity.class, id);
		} catch (DbException e) {
			LogUtil.d("清空渠道信息异常："+e.getMessage());
			e.printStackTrace();
		}
	}

	/**
	 * 获当前渠道暂存
	 */
	public List<ChannelMessageCacheUnfinishEntity> getChannelMessageCacheUnfinishEntity() {
		List<ChannelMessageCacheUnfinishEntity> mUser = null;
		try {
			// Returns all ChannelMessageCacheUnfinishEntity rows, or null when the query throws.
			mUser = dbManager.findAll(ChannelMessageCacheUnfinishEntity.class);
			LogUtil.d("____________获取暂存渠道信息");
		} catch (DbException e) {
			LogUtil.d("获取渠道信息异常："+e.getMessage());
			e.printStackTrace();
		}
		return mUser;
	}
	/**
	 * 保存公司初审暂存
	 */
	public void saveCompanyFirstShenHeCache(CompanyFirstShenHeCache entity) {
		try {
			// CompanyFirstShenHeCache is written insert-or-update by id.
			dbManager.saveOrUpdate(entity);
			LogUtil.d("__________________保存信息成功");
		} catch (DbException e) {
			LogUtil.d("保存信息异常："+e.getLocalizedMessage());
			e.printStackTrace();
		}
	}

	/**
	 * 清空公司初审暂存
	 */
	public void deleteCompanyFirstShenHeCache(int id) {
		try {
			// Deletes the CompanyFirstShenHeCache row whose primary key equals id.
			dbManager.deleteById(CompanyFirstShenHeCache.class, id);
		} catch (DbException e) {
			LogUtil.d("清空渠道信息异常："+e.getMessage());
			e.printStackTrace();
		}
	}

	/**
	 * 获取公司初审暂存
	 */
	public List<CompanyFirstShenHeCache> getCompanyFirstShenHeCacheList() {
		List<CompanyFirstShenHeCache> mUser = null;
		try {
			// Returns every CompanyFirstShenHeCache row, or null on DbException.
			mUser = dbManager.findAll(CompanyFirstShenHeCache.class);
			LogUtil.d("____________获取暂存渠道信息");
		} catch (DbException e) {
			LogUtil.d("获取渠道信息异常："+e.getMessage());
			e.printStackTrace();
		}
		return mUser;
	}
	
	
	/**
	 * 保存理货暂存
	 */
	public void saveLiHuoCacheEntity(LiHuoCacheEntity entity) {
		try {
			// LiHuoCacheEntity is inserted or updated by its id; failures are only logged.
			dbManager.saveOrUpdate(entity);
			LogUtil.d("__________________保存信息成功");
		} catch (DbException e) {
			LogUtil.d("保存信息异常："+e.getLocalizedMessage());
			e.printStackTrace();
		}
	}

	/**
	 * 清空理货暂存
	 */
	public void deleteLiHuoCacheEntity(int id) {
		try {
			// Removes one LiHuoCacheEntity row by primary key.
			dbManager.deleteById(LiHuoCacheEntity.class, id);
		} catch (DbException e) {
			LogUtil.d("清空渠道信息异常："+e.getMessage());
			e.printStackTrace();
		}
	}

	/**
	 * 获取理货暂存
	 */
	public List<LiHuoCacheEntity> getLiHuoCacheEntityList() {
		List<LiHuoCacheEntity> mUser = null;
		try {
			// Returns all LiHuoCacheEntity rows, or null after a failed query.
			mUser = dbManager.findAll(LiHuoCacheEntity.class);
			LogUtil.d("____________获取暂存信息");
		} catch (DbException e) {
			LogUtil.d("获取信息异常："+e.getMessage());
			e.printStackTrace();
		}
		return mUser;
	}
	
	/**
	 * Closes the shared static manager. It is never reassigned, so every DbUtils call made after
	 * close() reaches a closed manager; call close() only once all database work is finished.
	 */
	public void close() {

		// Guards against the lookup at class load having produced no manager.
		if (dbManager != null) {
			try {
				dbManager.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

	}

}
