/*
 * Room database at schema version 1 whose single entity is Profile, read and written through
 * AccountsDao.
 */
package com.quatavan.app.database

import androidx.room.Database
import androidx.room.RoomDatabase

import com.quatavan.app.database.dao.AccountsDao
import com.quatavan.app.database.data.Profile

@Database(
    entities = [Profile::class],
    version = 1,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {

    abstract fun accountsDao(): AccountsDao
}
