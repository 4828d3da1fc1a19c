/*
 * Class marker annotation, kept in class files, invisible to runtime reflection.
 */
package com.lin.router.api

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class LinRoute
