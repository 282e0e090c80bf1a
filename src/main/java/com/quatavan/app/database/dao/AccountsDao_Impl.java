/*
 * Stores and observes the one profile row of the profile_data table through Room. The constructor
 * builds an insertion adapter whose statement binds seventeen Profile values in column order.
 * insertProfile runs that adapter inside a transaction from a coroutine. getProfile returns
 * LiveData that re-runs a one-row query whenever profile_data changes and rebuilds a Profile from
 * the cursor. Both paths share the same RoomDatabase, and the column names and order in the insert
 * statement, the binding code and the cursor reads must stay in step with each other and with the
 * Profile constructor.
 */
package com.quatavan.app.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quatavan.app.database.data.Profile;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class AccountsDao_Impl implements AccountsDao {
  /**
   * Database handle shared by the insertion adapter, the insert transaction and the invalidation
   * tracker that drives getProfile.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every insertProfile call.
   */
  private final EntityInsertionAdapter<Profile> __insertionAdapterOfProfile;

  public AccountsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProfile = new EntityInsertionAdapter<Profile>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR IGNORE, a row that conflicts with a uniqueness constraint on profile_data
        // is skipped without an error. Inserting a profile whose key already exists therefore
        // leaves the stored row as it was instead of replacing it.
        return "INSERT OR IGNORE INTO `profile_data` (`subscriberI`,`PHONE`,`FIRST_NAME`,`LAST_NAME`,`UNIT_NO`,`LOCATION`,`TOWER`,`EMAIL`,`SUBS_PLAN`,`SUBS_TYPE`,`parent`,`child`,`strPendingInvite`,`bAutoExtendActive`,`dtSubsNextPayBy`,`SALES_AGNT`,`floorNumber`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 17, which are 1-based and follow the column list above. Each
      // nullable string getter is checked first, so a null value becomes SQL NULL through bindNull
      // instead of being passed to bindString.
      @Override
      public void bind(SupportSQLiteStatement stmt, Profile value) {
        // The subscriber id is bound as a long with no null check, unlike the string columns that
        // follow.
        stmt.bindLong(1, value.getSubscriberI());
        if (value.getContactNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getContactNumber());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLastName());
        }
        if (value.getUnitNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUnitNumber());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLocation());
        }
        if (value.getTowerName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTowerName());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEmail());
        }
        if (value.getPurchaseModal() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPurchaseModal());
        }
        if (value.getSubscriberType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSubscriberType());
        }
        if (value.getParent() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getParent());
        }
        if (value.getChild() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getChild());
        }
        if (value.getPendingInvite() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPendingInvite());
        }
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 or 0; getProfile turns any
        // nonzero value back into true.
        _tmp = value.getAutoRenew() ? 1 : 0;
        stmt.bindLong(14, _tmp);
        if (value.getDueDate() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDueDate());
        }
        if (value.getSalesAgent() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSalesAgent());
        }
        if (value.getFloorNumber() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getFloorNumber());
        }
      }
    };
  }

  /**
   * Suspend entry point: CoroutinesRoom.execute with inTransaction set to true runs the callable
   * on Room's transaction dispatcher and resumes the continuation with Unit when it finishes.
   */
  @Override
  public Object insertProfile(final Profile profile, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The begin, setTransactionSuccessful and endTransaction calls must stay paired. If insert
        // throws, setTransactionSuccessful is skipped, and endTransaction in the finally block
        // rolls the insert back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfProfile.insert(profile);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<Profile> getProfile() {
    // LIMIT 1 with no ORDER BY returns only one row. If the table ever held several rows, which
    // one comes back is not fixed by this query.
    final String _sql = "SELECT * from profile_data LIMIT 1";
    // Zero bind arguments. The statement is kept for the whole life of the returned LiveData and
    // is released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData watches only profile_data, and the false flag means the query is not wrapped in
    // a transaction. While the LiveData has active observers, the callable runs again after each
    // write to that table, so an insertProfile that actually adds a row pushes a new value.
    return __db.getInvalidationTracker().createLiveData(new String[]{"profile_data"}, false, new Callable<Profile>() {
      @Override
      public Profile call() throws Exception {
        // Runs the query directly on the database with no cancellation signal; the cursor is
        // closed in the finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name each time the query runs, and each lookup
          // throws if the name is missing. Renaming a column in the entity means changing these
          // strings and the insert statement together.
          final int _cursorIndexOfSubscriberI = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriberI");
          final int _cursorIndexOfContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "PHONE");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "FIRST_NAME");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "LAST_NAME");
          final int _cursorIndexOfUnitNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "UNIT_NO");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCATION");
          final int _cursorIndexOfTowerName = CursorUtil.getColumnIndexOrThrow(_cursor, "TOWER");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "EMAIL");
          final int _cursorIndexOfPurchaseModal = CursorUtil.getColumnIndexOrThrow(_cursor, "SUBS_PLAN");
          final int _cursorIndexOfSubscriberType = CursorUtil.getColumnIndexOrThrow(_cursor, "SUBS_TYPE");
          final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(_cursor, "parent");
          final int _cursorIndexOfChild = CursorUtil.getColumnIndexOrThrow(_cursor, "child");
          final int _cursorIndexOfPendingInvite = CursorUtil.getColumnIndexOrThrow(_cursor, "strPendingInvite");
          final int _cursorIndexOfAutoRenew = CursorUtil.getColumnIndexOrThrow(_cursor, "bAutoExtendActive");
          final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dtSubsNextPayBy");
          final int _cursorIndexOfSalesAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "SALES_AGNT");
          final int _cursorIndexOfFloorNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "floorNumber");
          final Profile _result;
          // An empty table skips this branch, sets the result to null, and observers receive null.
          if(_cursor.moveToFirst()) {
            final long _tmpSubscriberI;
            // Read without an isNull check, which matches the insert side binding this column with
            // no null case.
            _tmpSubscriberI = _cursor.getLong(_cursorIndexOfSubscriberI);
            final String _tmpContactNumber;
            if (_cursor.isNull(_cursorIndexOfContactNumber)) {
              _tmpContactNumber = null;
            } else {
              _tmpContactNumber = _cursor.getString(_cursorIndexOfContactNumber);
            }
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpUnitNumber;
            if (_cursor.isNull(_cursorIndexOfUnitNumber)) {
              _tmpUnitNumber = null;
            } else {
              _tmpUnitNumber = _cursor.getString(_cursorIndexOfUnitNumber);
            }
            final String _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            }
            final String _tmpTowerName;
            if (_cursor.isNull(_cursorIndexOfTowerName)) {
              _tmpTowerName = null;
            } else {
              _tmpTowerName = _cursor.getString(_cursorIndexOfTowerName);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpPurchaseModal;
            if (_cursor.isNull(_cursorIndexOfPurchaseModal)) {
              _tmpPurchaseModal = null;
            } else {
              _tmpPurchaseModal = _cursor.getString(_cursorIndexOfPurchaseModal);
            }
            final String _tmpSubscriberType;
            if (_cursor.isNull(_cursorIndexOfSubscriberType)) {
              _tmpSubscriberType = null;
            } else {
              _tmpSubscriberType = _cursor.getString(_cursorIndexOfSubscriberType);
            }
            final String _tmpParent;
            if (_cursor.isNull(_cursorIndexOfParent)) {
              _tmpParent = null;
            } else {
              _tmpParent = _cursor.getString(_cursorIndexOfParent);
            }
            final String _tmpChild;
            if (_cursor.isNull(_cursorIndexOfChild)) {
              _tmpChild = null;
            } else {
              _tmpChild = _cursor.getString(_cursorIndexOfChild);
            }
            final String _tmpPendingInvite;
            if (_cursor.isNull(_cursorIndexOfPendingInvite)) {
              _tmpPendingInvite = null;
            } else {
              _tmpPendingInvite = _cursor.getString(_cursorIndexOfPendingInvite);
            }
            final boolean _tmpAutoRenew;
            final int _tmp;
            // Any nonzero integer counts as true. For example, a stored 1 gives true and a stored
            // 0 gives false, which reverses the 1 or 0 written by bind.
            _tmp = _cursor.getInt(_cursorIndexOfAutoRenew);
            _tmpAutoRenew = _tmp != 0;
            final String _tmpDueDate;
            if (_cursor.isNull(_cursorIndexOfDueDate)) {
              _tmpDueDate = null;
            } else {
              _tmpDueDate = _cursor.getString(_cursorIndexOfDueDate);
            }
            final String _tmpSalesAgent;
            if (_cursor.isNull(_cursorIndexOfSalesAgent)) {
              _tmpSalesAgent = null;
            } else {
              _tmpSalesAgent = _cursor.getString(_cursorIndexOfSalesAgent);
            }
            final String _tmpFloorNumber;
            if (_cursor.isNull(_cursorIndexOfFloorNumber)) {
              _tmpFloorNumber = null;
            } else {
              _tmpFloorNumber = _cursor.getString(_cursorIndexOfFloorNumber);
            }
            // The arguments are positional and must follow the Profile constructor's parameter
            // order. Swapping two adjacent string values here would still compile but put data
            // into the wrong fields.
            _result = new Profile(_tmpSubscriberI,_tmpContactNumber,_tmpFirstName,_tmpLastName,_tmpUnitNumber,_tmpLocation,_tmpTowerName,_tmpEmail,_tmpPurchaseModal,_tmpSubscriberType,_tmpParent,_tmpChild,_tmpPendingInvite,_tmpAutoRenew,_tmpDueDate,_tmpSalesAgent,_tmpFloorNumber);
          } else {
            // Reached only when moveToFirst fails, which means the query returned no rows.
            _result = null;
          }
          return _result;
        } finally {
          // The finally block closes the cursor even when a column lookup or read throws, so each
          // re-run of the query does not leave a cursor open.
          _cursor.close();
        }
      }

      // Returns the shared query statement to RoomSQLiteQuery's pool once the callable becomes
      // garbage and its finalizer runs, since the statement lives as long as the callable rather
      // than a single query run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * No type converters are needed, because every column is read and bound as a long, int or
   * string.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
