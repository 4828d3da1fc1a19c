/*
 * A serializable holder for a title plus optional privilege and name edit values.
 */
package com.dorlavo.star.family.manger

import java.io.Serializable

data class EditStatusBean (var titleBean:String, var isAdministrativePrivileges:Boolean?=null,var changeTempAdminStatus:Boolean?=null,var changeTempName:String):Serializable {

}
