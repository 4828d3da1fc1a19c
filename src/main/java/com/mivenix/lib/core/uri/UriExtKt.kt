package com.mivenix.lib.core.uri
