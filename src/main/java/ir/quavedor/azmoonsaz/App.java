/*
 * Opens the app's greenDAO database once, when the process starts, and keeps the resulting
 * DaoSession. Other code reaches it by casting the Application to App and calling getDaoSession.
 */
package ir.quavedor.azmoonsaz;

import android.app.Application;

import ir.quavedor.azmoonsaz.model.DaoMaster;
import ir.quavedor.azmoonsaz.model.DaoSession;

public class App extends Application {
    private DaoSession daoSession;

    @Override
    public void onCreate() {
        super.onCreate();
        // One session over the app's database for the whole process.
        daoSession = new DaoMaster(new DaoMaster.DevOpenHelper(this, "azmoonsaz.db").getWritableDb()).newSession();
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
