/*
 * Tells Room how to open, create, check and empty the SQLite file behind AppDatabase, which holds
 * the single table profile_data. createOpenHelper wires a RoomOpenHelper whose delegate creates
 * that table, drops it on a destructive migration, checks its layout on open and forwards create
 * and open events to registered callbacks. The identity hash stored in room_master_table is
 * compared on open with the one passed to RoomOpenHelper, so the schema and that hash must change
 * together. The invalidation tracker watches profile_data, and accountsDao hands out one
 * AccountsDao_Impl per database.
 */
package com.quatavan.app.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.quatavan.app.database.dao.AccountsDao;
import com.quatavan.app.database.dao.AccountsDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** What Room's compiler makes from {@link AppDatabase} and the Profile entity; written by hand (no Room processor runs). */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Set once by accountsDao; volatile so the unlocked check there sees a fully built DAO made by
  // another thread.
  private volatile AccountsDao _accountsDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // 1 is the schema version that Room stores in the file and compares with on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // subscriberI is the primary key, and it and bAutoExtendActive are NOT NULL integers.
        // FIRST_NAME, LAST_NAME, UNIT_NO and LOCATION are the required text columns. The columns
        // must match onValidateSchema one for one, or each open fails validation.
        db.execSQL("CREATE TABLE IF NOT EXISTS `profile_data` (`subscriberI` INTEGER NOT NULL, `PHONE` TEXT, `FIRST_NAME` TEXT NOT NULL, `LAST_NAME` TEXT NOT NULL, `UNIT_NO` TEXT NOT NULL, `LOCATION` TEXT NOT NULL, `TOWER` TEXT, `EMAIL` TEXT, `SUBS_PLAN` TEXT, `SUBS_TYPE` TEXT, `parent` TEXT, `child` TEXT, `strPendingInvite` TEXT, `bAutoExtendActive` INTEGER NOT NULL, `dtSubsNextPayBy` TEXT, `SALES_AGNT` TEXT, `floorNumber` TEXT, PRIMARY KEY(`subscriberI`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The master table keeps one row, with id 42, holding the identity hash; INSERT OR REPLACE
        // overwrites that row instead of adding another.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '94b269fa2c4330635233ca52c987740b')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only the entity table is dropped. Callbacks hear onDestructiveMigration after its data
        // is gone.
        db.execSQL("DROP TABLE IF EXISTS `profile_data`");
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The open handle is stored first, then the invalidation tracker is set up on it, then
        // callbacks run, so callbacks see a database that is already tracked.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Before a migration runs, any full-text sync triggers are dropped so the migration's
        // table changes don't fire them.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Expected layout from the entity. Each Column gives the name, SQLite type, notNull,
        // primary-key position (1 for subscriberI, 0 for the rest) and a null default.
        final HashMap<String, TableInfo.Column> _columnsProfileData = new HashMap<String, TableInfo.Column>(17);
        _columnsProfileData.put("subscriberI", new TableInfo.Column("subscriberI", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileData.put("PHONE", new TableInfo.Column("PHONE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileData.put("FIRST_NAME", new TableInfo.Column("FIRST_NAME", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileData.put("LAST_NAME", new TableInfo.Column("LAST_NAME", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileData.put("UNIT_NO", new TableInfo.Column("UNIT_NO", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileData.put("LOCATION", new TableInfo.Column("LOCATION", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileData.put("TOWER", new TableInfo.Column("TOWER", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileData.put("EMAIL", new TableInfo.Column("EMAIL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileData.put("SUBS_PLAN", new TableInfo.Column("SUBS_PLAN", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileData.put("SUBS_TYPE", new TableInfo.Column("SUBS_TYPE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileData.put("parent", new TableInfo.Column("parent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileData.put("child", new TableInfo.Column("child", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileData.put("strPendingInvite", new TableInfo.Column("strPendingInvite", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileData.put("bAutoExtendActive", new TableInfo.Column("bAutoExtendActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileData.put("dtSubsNextPayBy", new TableInfo.Column("dtSubsNextPayBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileData.put("SALES_AGNT", new TableInfo.Column("SALES_AGNT", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileData.put("floorNumber", new TableInfo.Column("floorNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProfileData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProfileData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProfileData = new TableInfo("profile_data", _columnsProfileData, _foreignKeysProfileData, _indicesProfileData);
        // TableInfo.read gets the table's actual layout from the file. equals compares columns,
        // foreign keys and indices, so a renamed column, a changed type or a lost NOT NULL all
        // fail here.
        final TableInfo _existingProfileData = TableInfo.read(db, "profile_data");
        if (!_infoProfileData.equals(_existingProfileData)) {
          // A false result makes Room throw on open, with this message listing the expected and
          // found layouts side by side.
          return new RoomOpenHelper.ValidationResult(false, "profile_data(com.quatavan.app.database.data.Profile).\n"
              + " Expected:\n" + _infoProfileData + "\n"
              + " Found:\n" + _existingProfileData);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "94b269fa2c4330635233ca52c987740b", "94b269fa2c4330635233ca52c987740b");
    // The file name comes from the config; a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables and no views, so both maps are empty and only profile_data is observed;
    // observed queries reading it run again after a committed write to it.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "profile_data");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, because the delete, checkpoint and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs inside a transaction, so the table is emptied fully or not at all.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `profile_data`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction, a full WAL checkpoint writes the log back into the main file.
      // VACUUM can't run inside a transaction, hence the check; it then shrinks the file so
      // deleted rows leave no free pages behind.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO to the type converters its queries need, so Room can check, when the database
    // is built, that each one was supplied.
    _typeConvertersMap.put(AccountsDao.class, AccountsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations are declared, so this spec set and the migration list below are both
    // empty.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  @Override
  public AccountsDao accountsDao() {
    // Double-checked locking. The fast path skips the lock once the DAO exists. Inside the lock
    // the null check repeats, so two threads racing on first use still share one instance.
    if (_accountsDao != null) {
      return _accountsDao;
    } else {
      synchronized (this) {
        if (_accountsDao == null) {
          _accountsDao = new AccountsDao_Impl(this);
        }
        return _accountsDao;
      }
    }
  }
}
