/*
 * Room access to the profile_data table: observe one profile, insert one.
 */
package com.quatavan.app.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.quatavan.app.database.data.Profile

@Dao
interface AccountsDao {

   @Query("SELECT * from profile_data")
   fun getProfile(): LiveData<Profile>

   /**
    * An insert whose subscriberI already exists leaves the stored row unchanged.
    */
   @Insert(onConflict = OnConflictStrategy.IGNORE)
   suspend fun insertProfile(profile: Profile)

}
