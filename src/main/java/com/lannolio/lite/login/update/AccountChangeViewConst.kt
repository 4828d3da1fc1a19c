/*
 * Type codes and argument keys for an account change view; type values 1 to 3 go under ARG_TYPE.
 */
package com.lannolio.lite.login.update

object AccountChangeViewConst {
    const val TYPE_BIND_PHONE = 1
    const val TYPE_CHANGE_PHONE = 2
    const val TYPE_CHANGE_PASSWORD =3


    const val ARG_TYPE = "type"
    const val ARG_CODE_OR_PWD_STR = "codeOrPwdStr"
    const val ARG_IS_PWD = "isPwd";


}
