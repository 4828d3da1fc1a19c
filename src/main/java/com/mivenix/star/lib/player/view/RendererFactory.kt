/*
 * Declares an empty class with no constructor parameters or members.
 */
package com.mivenix.star.lib.player.view

class RendererFactory
