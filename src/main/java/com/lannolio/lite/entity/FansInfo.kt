/*
 * User entry that adds a flag telling whether this user is a fan.
 */
package com.lannolio.lite.entity

class FansInfo : UserModel() {
    var isFan: Boolean = false
}
