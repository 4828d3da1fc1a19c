/*
 * Combines the preferences reader and editor into one interface type.
 */
package com.lannolio.lite.commom.utils

import android.content.SharedPreferences

interface EditablePreferences : SharedPreferences.Editor, SharedPreferences
