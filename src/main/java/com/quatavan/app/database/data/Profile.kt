/*
 * Room entity stored in profile_data, one row per subscriber keyed by subscriberI, holding contact
 * details, the address within a building and the subscription state.
 */
package com.quatavan.app.database.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "profile_data")
data class Profile(
    @PrimaryKey val subscriberI: Long,
    @ColumnInfo(name = "PHONE") val contactNumber: String?,
    @ColumnInfo(name = "FIRST_NAME") val firstName: String,
    @ColumnInfo(name = "LAST_NAME") val lastName: String,
    @ColumnInfo(name = "UNIT_NO") val unitNumber: String,
    @ColumnInfo(name = "LOCATION") val location: String,
    @ColumnInfo(name = "TOWER") val towerName: String?,
    @ColumnInfo(name = "EMAIL") val email: String?,
    @ColumnInfo(name = "SUBS_PLAN") val purchaseModal: String?,
    @ColumnInfo(name = "SUBS_TYPE") val subscriberType: String?,
    @ColumnInfo(name = "parent") val parent: String?,
    @ColumnInfo(name = "child") val child: String?,
    @ColumnInfo(name = "strPendingInvite") val pendingInvite: String?,
    @ColumnInfo(name = "bAutoExtendActive") val autoRenew: Boolean,
    @ColumnInfo(name = "dtSubsNextPayBy") val dueDate: String?,
    @ColumnInfo(name = "SALES_AGNT") val salesAgent: String?,
    @ColumnInfo(name = "floorNumber") val floorNumber: String?
)
