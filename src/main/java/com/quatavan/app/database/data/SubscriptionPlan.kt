/*
 * Plain value holding one subscription plan: cost, duration with its unit, dlCir, dlMir, ulCir,
 * ulMir, status and type.
 */
package com.quatavan.app.database.data

data class SubscriptionPlan(
    val id: Long,
    val name: String,
    val cost: Double,
    val duration: Int,
    val unit: String,
    val dlCir: Int,
    val dlMir: Int,
    val ulCir: Int,
    val ulMir: Int,
    val status: String,
    val type: Int,
    val typeName: String,
    val activationType: String,
    val groupName: String
)
