/*
 * Declares an empty class that the repository receives as a constructor dependency.
 */
package com.dorlavo.star.vip.a_refactor.feature.privilege.data.mapper

class VipPrivilegeDataMapper
