package com.qc.lib_player

/**
 * The texture fallback's listener under the name the dispatcher creates it by.
 */
typealias InitTextureVideoListener = BmTextureVideoListener
