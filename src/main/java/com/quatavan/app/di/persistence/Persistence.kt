/*
 * Dagger module that builds one singleton Room database, named by a string resource, and hands its
 * accounts DAO to the graph so every consumer shares that database.
 */
package com.quatavan.app.di.persistence

import android.app.Application

import androidx.room.Room

import com.quatavan.app.R
import com.quatavan.app.database.AppDatabase
import com.quatavan.app.database.dao.AccountsDao

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
object Persistence {
    @Singleton
    @Provides
    fun provideProfileDao(appDatabase: AppDatabase): AccountsDao = appDatabase.accountsDao()

    /**
     * On a schema version change with no migration, Room drops and recreates the tables,
     * discarding stored data.
     */
    @Singleton
    @Provides
    fun provideAppDatabase(application: Application): AppDatabase =
        Room.databaseBuilder(
            application,
            AppDatabase::class.java,
            application.getString(R.string.database)
        ).fallbackToDestructiveMigration().build()
}
