/*
 * Empty marker interface with no members to implement.
 */
package com.lin.router.api

interface LinRouterInjector
