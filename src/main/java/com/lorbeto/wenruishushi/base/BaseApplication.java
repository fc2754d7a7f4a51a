package com.lorbeto.wenruishushi.base;

import android.app.Application;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.services.core.ServiceSettings;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

/**
 * The app's Application: sets up xUtils (http, image, the local database of the @Table entities),
 * Universal-Image-Loader and the AMap privacy consent that its location and search clients require.
 */
public class BaseApplication extends Application {
    private static BaseApplication instance;
    private DbManager dbManager;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        x.Ext.init(this);
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
        ServiceSettings.updatePrivacyShow(this, true, true);
        ServiceSettings.updatePrivacyAgree(this, true);
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        // xUtils creates each @Table entity's table when it is first saved or queried.
        try {
            dbManager = x.getDb(new DbManager.DaoConfig().setDbName("wenruishushi.db").setDbVersion(1));
        } catch (DbException e) {
            throw new IllegalStateException(e);
        }
    }

    public DbManager getDbManger() {
        return dbManager;
    }
}
