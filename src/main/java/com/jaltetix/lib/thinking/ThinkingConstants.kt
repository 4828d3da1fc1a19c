package com.jaltetix.lib.thinking

object ThinkingConstants {

}
