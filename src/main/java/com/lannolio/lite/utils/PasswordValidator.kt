/*
 * Checks a password against one regex: 6 to 16 characters from letters, digits and the listed
 * symbols, with at least one letter and one digit.
 */
package com.lannolio.lite.utils

object PasswordValidator {
    // 定义正则表达式
    private val PASSWORD_REGEX = Regex(
        "^(?=.*[A-Za-z])(?=.*\\d)" + // 必须包含字母和数字
                "[A-Za-z\\d!@#$%^&*()_\\-+=\\{\\}\\[\\]:;\"'<>,.?/\\\\|~`]{6,16}$" // 允许的字符及长度
    )

    @JvmStatic
    fun main(args: Array<String>) {
        // 测试示例
        println(isValid("123456"))               // false
        println(isValid("123456a"))              // true
        println(isValid("12346~@!~@#@$#@%#@$%")) // false
        println(isValid("!@#$%^&*()_-+={}[]:;\"'<>,.?/\\|~`")) // false
        println(isValid("!@$\"\\#123a"))            // true
    }

    // 检查密码是否符合要求
    fun isValid(password: String): Boolean {
        // matches needs the whole string to fit, so one character outside the set, such as a
        // space, makes the result false.
        return password.matches(PASSWORD_REGEX)
    }
}
