/*
 * Dagger module that builds the two repositories from their network services and, for accounts,
 * the DAO.
 */
package com.quatavan.app.di.repository

import com.quatavan.app.database.dao.AccountsDao
import com.quatavan.app.network.accounts.AccountsService
import com.quatavan.app.network.prepaidEngine.PrepaidEngineService
import com.quatavan.app.repository.AccountsRepository
import com.quatavan.app.repository.PrepaidEngineRepository

import dagger.Module
import dagger.Provides

@Module
object Repository {

    /**
     * Unscoped, so each injection gets a fresh repository; the constructor takes the DAO first,
     * then the service.
     */
    @Provides
    fun provideAccountsRepository(
        accountsService: AccountsService,
        accountsDao: AccountsDao
    ): AccountsRepository = AccountsRepository(accountsDao, accountsService)

    @Provides
    fun providesPrepaidEngineRepository(
        prepaidEngineService: PrepaidEngineService
    ): PrepaidEngineRepository = PrepaidEngineRepository(prepaidEngineService)

}
